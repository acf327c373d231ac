/*
 * Groups unrelated static helpers in one object: byte-buffer text sniffing, font-family XML
 * parsing, date-string parsing, Base64 certificate loading, duration subtraction with overflow
 * handling, HKDF, trade statistics, key-template lookup, view-tree tag walks, file-error
 * diagnostics, and a set of composer-driven UI builders. Several helpers feed others:
 * parseFontFamily uses skipSubtree and readBase64CertificateArrays, parseHttpDate tokenises with
 * indexOfDelimiter, findTaggedAncestor relies on findNearestTaggedDepth and getTaggedWeakHolder,
 * and withParentDiagnostics ends in withFileDiagnostics. The UI builders share one sequence: open
 * a group with a fixed key, fold parameter changes into dirty bits, either run the body or call
 * ei.W(), then give ei.u()'s scope a restart object holding the arguments. Remembered values
 * follow one rule throughout: when ei.Q() returns the ee0.a marker, the value is built and stored
 * with ei.m0.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Base64
import android.util.Xml
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object CommonUtils {

   @JvmField
   var typographyStyleStore: ps1? = null
   @JvmField
   var shapeStyleStore: ps1? = null
   @JvmField
   var colorSchemeStore: vg? = null
   @JvmField
   var densityHolder: vd? = null
   @JvmField
   var layoutDirectionHolder: x30? = null
   @JvmField
   var motionStyleStore: ps1? = null
   @JvmField
   var primaryStyleState: ps1? = null
   @JvmField
   var secondaryStyleState: ps1? = null

   /** Samples up to 16 code points and rejects the buffer if any of them is a non-whitespace control character. */
   @JvmStatic
   fun isPrintableText(buffer: u00): Boolean {
      try {
         // Each pass calls peek.t with the number of bytes the next sequence needs, looks at the
         // lead byte through head, and then decodes one whole code point with head.E(). The loop
         // stops after 16 code points or once peek.b() is true, so input of any size costs at most
         // 16 decodes.
         val peek = me3(b53(buffer))
         var count = 0L
         while (count < 16L && !peek.b()) {
            peek.t(1L)
            val head = peek.b
            val first = head.u(0L)
            // These are UTF-8 lead-byte masks: 110xxxxx needs 2 bytes, 1110xxxx needs 3 and
            // 11110xxx needs 4. For example, 0xE2 and 0xF0 gives 0xE0 (224), so three bytes are
            // requested. ASCII and continuation bytes match none of the masks and stay at one
            // byte.
            if ((first.toInt() and 0xe0) == 192) {
               peek.t(2L)
            } else if ((first.toInt() and 0xf0) == 224) {
               peek.t(3L)
            } else if ((first.toInt() and 0xf8) == 240) {
               peek.t(4L)
            }
            val codePoint = head.E()
            // Tab, newline and carriage return are ISO controls but also whitespace, so they pass.
            // A NUL or 0x7F byte fails at once.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
               return false
            }
            count++
         }
         // Reached when the loop ended without finding a rejected code point, either after 16 code
         // points or because peek.b() stopped it.
         return true
      } catch (e: EOFException) {
      }
      // Reached only through the EOFException, for example a lead byte of 0xE2 with just one byte
      // after it.
      return false
   }

   /**
    * Keeps the keys whose value has a false b flag, in the map's iteration order, and then only
    * those that the predicate accepts. Each value is cast to gr2 and asserted non-null, so a null
    * value throws. Each surviving key is cast to String before the predicate sees it, and the
    * predicate's result must be a Boolean. The returned list holds keys only.
    */
   @JvmStatic
   fun filterVisibleKeys(map: Map<*, *>, predicate: ug1): ArrayList<Any?> {
      val visible = LinkedHashMap<Any?, Any?>()
      for (entry in map.entries) {
         val value = entry.value as gr2?
         if (!value!!.b) {
            visible[entry.key] = entry.value
         }
      }
      val result = ArrayList<Any?>()
      for (key in visible.keys) {
         if (predicate.invoke(key as String) as Boolean) {
            result.add(key)
         }
      }
      return result
   }

   /**
    * Reads a font-family resource into one of two results. When the root carries both the
    * authority and provider-package attributes, the result is an ee1 built from ud1 requests;
    * otherwise it is a ce1 over de1 entries from the <font> children. parser.require throws when
    * the first tag is not font-family. Null is returned when the provider form has neither a query
    * nor fallback children, or when the file form has no <font> children.
    */
   @JvmStatic
   @Throws(IOException::class, XmlPullParserException::class)
   fun parseFontFamily(parser: XmlResourceParser, resources: Resources): be1? {
      // Skips events such as comments or whitespace until the first start tag. Reaching
      // END_DOCUMENT first ends the loop, and the check below then throws.
      var type: Int
      do {
         type = parser.next()
      } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
      if (type != XmlPullParser.START_TAG) {
         throw XmlPullParserException("No start tag found")
      }
      parser.require(XmlPullParser.START_TAG, null, "font-family")
      if (parser.name == "font-family") {
         // Attribute indexes into qd3.b, as read below: 0 authority, 5 package, 6 query, 2
         // fallback query, 1 certificate array id, 3 fetch strategy (default 1), 4 timeout
         // (default 500), 7 system font family. The TypedArray is recycled right after reading,
         // before any child is parsed.
         val attrs = resources.obtainAttributes(Xml.asAttributeSet(parser), qd3.b)
         val authority = attrs.getString(0)
         val providerPackage = attrs.getString(5)
         val query = attrs.getString(6)
         val fallbackQuery = attrs.getString(2)
         val certsResId = attrs.getResourceId(1, 0)
         val fetchStrategy = attrs.getInteger(3, 1)
         val fetchTimeout = attrs.getInteger(4, 500)
         val systemFontFamily = attrs.getString(7)
         attrs.recycle()
         // Provider form. Certificates are loaded once and shared by every request built below; a
         // certificate id of 0 yields an empty list.
         if (authority != null && providerPackage != null) {
            val certificates = readBase64CertificateArrays(resources, certsResId)
            val requests = ArrayList<ud1>()
            // Each child start tag is either handled or passed to skipSubtree, which consumes its
            // matching end tag. The END_TAG that stops this loop is therefore the font-family's
            // own.
            while (parser.next() != XmlPullParser.END_TAG) {
               if (parser.eventType != XmlPullParser.START_TAG) {
                  continue
               }
               if (parser.name == "fallback") {
                  // use closes the fallback attributes even when the missing-query exception below
                  // is thrown.
                  val request = resources.obtainAttributes(Xml.asAttributeSet(parser), qd3.d).use { fallbackAttrs ->
                     val fallbackQueryValue = fallbackAttrs.getString(0)
                     val fallbackFirstOption = fallbackAttrs.getString(1)
                     val fallbackSecondOption = fallbackAttrs.getString(2)
                     if (fallbackQueryValue == null) {
                        throw XmlPullParserException("query attribute must be set in fallback element")
                     }
                     // Nested content inside <fallback> is discarded until its own end tag.
                     while (parser.next() != XmlPullParser.END_TAG) {
                        skipSubtree(parser)
                     }
                     ud1(authority, providerPackage, fallbackQueryValue, certificates, fallbackFirstOption, fallbackSecondOption)
                  }
                  requests.add(request)
                  continue
               }
               skipSubtree(parser)
            }
            // Fallback children take priority: when at least one exists, the root's query and
            // fallback-query attributes are ignored.
            if (!requests.isEmpty()) {
               return ee1(requests, fetchStrategy, fetchTimeout, systemFontFamily)
            }
            // Without fallback children the root query is required. When it is missing, k.k
            // receives the message and the method returns null instead of throwing.
            if (query == null) {
               k.k("The provider font XML requires query attribute or fallback children.")
               return null
            }
            // The request list holds the root query first, then the root fallback query if set.
            // For example, when both are present there are two ud1 entries sharing authority,
            // package and certificates.
            requests.add(ud1(authority, providerPackage, query, certificates, null, null))
            if (fallbackQuery != null) {
               requests.add(ud1(authority, providerPackage, fallbackQuery, certificates, null, null))
            }
            return ee1(requests, fetchStrategy, fetchTimeout, systemFontFamily)
         }
         // File form: one de1 is built per <font> child, in document order, and unknown children
         // are skipped.
         val fonts = ArrayList<de1>()
         while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
               continue
            }
            if (parser.name == "font") {
               val fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), qd3.c)
               // Each font property reads a preferred index when it has a value and otherwise an
               // alternative one, with a default. Weight comes from 8 else 1 (default 400). Italic
               // comes from 6 else 2 and is true only for the value 1. The ttc index comes from 9
               // else 3 (default 0), and variation settings from 7 else 4. The font reference
               // comes from 5 else 0 and is read both as a resource id and as a string.
               val weight = fontAttrs.getInt(if (fontAttrs.hasValue(8)) 8 else 1, 400)
               val italic = 1 == fontAttrs.getInt(if (fontAttrs.hasValue(6)) 6 else 2, 0)
               val ttcIndexAttr = if (fontAttrs.hasValue(9)) 9 else 3
               val variationSettings = fontAttrs.getString(if (fontAttrs.hasValue(7)) 7 else 4)
               val ttcIndex = fontAttrs.getInt(ttcIndexAttr, 0)
               val fontAttr = if (fontAttrs.hasValue(5)) 5 else 0
               val resourceId = fontAttrs.getResourceId(fontAttr, 0)
               val fileName = fontAttrs.getString(fontAttr)
               fontAttrs.recycle()
               // Skips anything nested in <font> until its end tag, so the outer loop resumes at
               // the next sibling.
               while (parser.next() != XmlPullParser.END_TAG) {
                  skipSubtree(parser)
               }
               fonts.add(de1(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
               continue
            }
            skipSubtree(parser)
         }
         // A font-family with no <font> children yields null rather than an empty ce1.
         if (fonts.isEmpty()) {
            return null
         }
         return ce1(fonts.toTypedArray())
      }
      skipSubtree(parser)
      return null
   }

   /**
    * Parses a date from input[0, end) by splitting it into tokens. Each token is matched against
    * four patterns in turn: time (hi0.n), day of month (hi0.m), month name (hi0.l) and year
    * (hi0.k). Any missing or out-of-range field makes k.k receive "Failed requirement." and the
    * result 0L. A valid set of fields is converted with a non-lenient GregorianCalendar built from
    * is4.a, with milliseconds set to zero.
    */
   @JvmStatic
   fun parseHttpDate(end: Int, input: String): Long {
      // pos starts at the first date character, and tokenEnd below is the next non-date character,
      // so each region holds exactly one token. For example, "ab, 12" with end 6 gives the tokens
      // [0,2) and [4,6).
      var pos = indexOfDelimiter(input, 0, end, false)
      val matcher = hi0.n.matcher(input)
      var year = -1
      var hour = -1
      var dayOfMonth = -1
      var month = -1
      var minute = -1
      var second = -1
      while (pos < end) {
         val tokenEnd = indexOfDelimiter(input, pos + 1, end, true)
         matcher.region(pos, tokenEnd)
         // Each token is tried against the patterns in this fixed order, and only for fields still
         // at -1. The first token matching a pattern therefore wins that field, and a token
         // matching nothing is ignored.
         if (hour == -1 && matcher.usePattern(hi0.n).matches()) {
            hour = matcher.group(1)!!.toInt()
            minute = matcher.group(2)!!.toInt()
            second = matcher.group(3)!!.toInt()
         } else if (dayOfMonth == -1 && matcher.usePattern(hi0.m).matches()) {
            dayOfMonth = matcher.group(1)!!.toInt()
         } else if (month == -1 && matcher.usePattern(hi0.l).matches()) {
            val monthName = matcher.group(1)!!.lowercase(Locale.US)
            // Month names are laid out four characters apart in the pattern
            month = i34.U(hi0.l.pattern(), monthName, 0, false, 6) / 4
         } else if (year == -1 && matcher.usePattern(hi0.k).matches()) {
            year = matcher.group(1)!!.toInt()
         }
         // Moves past the delimiter at tokenEnd. When tokenEnd equals end, the search starts at
         // end + 1 and returns end, which ends the loop.
         pos = indexOfDelimiter(input, tokenEnd + 1, end, false)
      }
      // Two-digit years: 70-99 are 19xx, 00-69 are 20xx
      if (70 <= year && year < 100) {
         year += 1900
      }
      if (year >= 0 && year < 70) {
         year += 2000
      }
      // Checked after the two-digit expansion, so an unset year (-1) and any year below 1601 both
      // fail here.
      if (year < 1601) {
         k.k("Failed requirement.")
         return 0L
      }
      if (month == -1) {
         k.k("Failed requirement.")
         return 0L
      }
      if (!(1 <= dayOfMonth && dayOfMonth < 32)) {
         k.k("Failed requirement.")
         return 0L
      }
      if (!(hour >= 0 && hour < 24)) {
         k.k("Failed requirement.")
         return 0L
      }
      if (!(minute >= 0 && minute < 60)) {
         k.k("Failed requirement.")
         return 0L
      }
      if (!(second >= 0 && second < 60)) {
         k.k("Failed requirement.")
         return 0L
      }
      // With setLenient(false), getTimeInMillis throws IllegalArgumentException for an impossible
      // combination, such as day 31 in a 30-day month, instead of rolling over.
      val calendar = GregorianCalendar(is4.a)
      calendar.setLenient(false)
      calendar.set(Calendar.YEAR, year)
      // Calendar.MONTH counts from 0, so the parsed month value is taken as counting from 1.
      calendar.set(Calendar.MONTH, month - 1)
      calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
      calendar.set(Calendar.HOUR_OF_DAY, hour)
      calendar.set(Calendar.MINUTE, minute)
      calendar.set(Calendar.SECOND, second)
      calendar.set(Calendar.MILLISECOND, 0)
      return calendar.getTimeInMillis()
   }

   /**
    * Loads certificate byte arrays from an array resource as a list of lists. When the first
    * element is a reference (type 1), every non-zero element is a string-array id whose entries
    * are Base64-decoded into one inner list. Otherwise the resource itself is read as one string
    * array. An id of 0 or an empty array yields an empty list. Once obtained, the TypedArray is
    * recycled on every path, including the early return.
    */
   @JvmStatic
   fun readBase64CertificateArrays(resources: Resources, arrayResId: Int): List<List<ByteArray>> {
      if (arrayResId == 0) {
         return Collections.emptyList()
      }
      val typedArray = resources.obtainTypedArray(arrayResId)
      val result: ArrayList<List<ByteArray>>
      try {
         if (typedArray.length() == 0) {
            return Collections.emptyList()
         }
         result = ArrayList()
         // Type 1 is a reference: the array holds references to string arrays
         if (typedArray.getType(0) == 1) {
            var index = 0
            while (index < typedArray.length()) {
               // Elements whose id is 0 are skipped rather than added as empty lists, so the outer
               // list can be shorter than the array.
               val resourceId = typedArray.getResourceId(index, 0)
               if (resourceId != 0) {
                  val encoded = resources.getStringArray(resourceId)
                  val decoded = ArrayList<ByteArray>()
                  for (item in encoded) {
                     // Flag 0 is Base64.DEFAULT. Malformed text throws IllegalArgumentException,
                     // which propagates after the finally block recycles the array.
                     decoded.add(Base64.decode(item, 0))
                  }
                  result.add(decoded)
               }
               index++
            }
         } else {
            val encoded = resources.getStringArray(arrayResId)
            val decoded = ArrayList<ByteArray>()
            for (item in encoded) {
               decoded.add(Base64.decode(item, 0))
            }
            result.add(decoded)
         }
      } finally {
         typedArray.recycle()
      }
      return result
   }

   /**
    * Subtracts two long values into a duration built through lh0.B0 in i21 units. Without
    * overflow, the raw difference is converted directly. On overflow, the result comes from either
    * a two-part sum or signedInfinityDuration, chosen by comparing the two i21 constants.
    */
   @JvmStatic
   fun minusMonotonicTime(value: Long, other: Long): Long {
      // The test below flags overflow when the difference's sign differs from value's and matches
      // other's. For example, value Long.MAX_VALUE and other -1 wrap to Long.MIN_VALUE, which is
      // flagged.
      val difference = value - other
      val nanoseconds = i21.NANOSECONDS
      // Overflow of the subtraction
      if (((difference xor value) and (difference xor other).inv()) < 0L) {
         val milliseconds = i21.MILLISECONDS
         if (nanoseconds.compareTo(milliseconds) < 0) {
            // Splits both operands into a part in units of 1,000,000 and a remainder, so neither
            // subtraction can overflow. For value Long.MAX_VALUE and other -1 this gives
            // 9223372036854 - 0 and 775807 - (-1) = 775808, which f21.f combines.
            val millisDifference = value / 1000000L - other / 1000000L
            val nanosDifference = value % 1000000L - other % 1000000L
            return f21.f(lh0.B0(millisDifference, milliseconds), lh0.B0(nanosDifference, nanoseconds))
         }
         // Here the sign of the wrapped difference picks one of the two f21 constants.
         return f21.i(signedInfinityDuration(difference))
      }
      // Common path: there was no overflow, so the difference is exact.
      return lh0.B0(difference, nanoseconds)
   }

   /**
    * Runs only when lj.b.b is present and its a flag is set. Sums the elevation of every View
    * ancestor, stopping at the first parent that is not a View, and stores the total in lj.b.l.
    * The view's own elevation is not included, and for ancestors at 2f and 4f the total is 6f.
    * lj.v() is called only when that total changed, so a repeat call with an unchanged hierarchy
    * does nothing.
    */
   @JvmStatic
   fun updateElevationFromParents(view: View, lj: lj2) {
      val overlayProvider = lj.b.b
      if (overlayProvider != null && overlayProvider.a) {
         var parent = view.parent
         var elevation = 0.0f
         while (parent is View) {
            elevation += parent.elevation
            parent = parent.parent
         }
         val state = lj.b
         if (state.l != elevation) {
            state.l = elevation
            lj.v()
         }
      }
   }

   /**
    * Must be called with the parser on a START_TAG. It consumes events up to and including the
    * matching END_TAG, counting nested tags: for <a><b/></a> started at <a>, the depth goes 2, 1,
    * 0. Text and other events do not change the depth.
    */
   @JvmStatic
   @Throws(IOException::class, XmlPullParserException::class)
   fun skipSubtree(parser: XmlPullParser) {
      var depth = 1
      while (depth > 0) {
         when (parser.next()) {
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_TAG -> depth--
         }
      }
   }

   /**
    * Shows an animated overlay of the given size: a box scaled by a ring animation, holding a
    * canvas that draws a check through nm2. Progress starts at 1 in preview and 0 otherwise, and
    * the oy2 effect keyed on hi4.a drives it. When ei.T rejects the run, ei.W() skips the body and
    * the incoming modifier goes to the restart object.
    */
   @JvmStatic
   fun spinnerOverlay(modifier: jn2?, size: Float, color: Long, composer: fe0, changed: Int) {
      var color = color
      val ei = composer as ei1
      ei.e0(1338437273)
      val dirty = changed or 0x186
      val resultModifier: jn2?
      if (ei.T(dirty and 1, (dirty and 0x93) != 146)) {
         color = e90.g
         val colors = ei.k(vb4.a) as AppColors
         val checkColor = if (e90.c(color, color)) colors.n else color
         val inPreview = ei.k(zn2.a) as Boolean
         // Remembered across recompositions: the k33 is created only when ei.Q() yields the ee0.a
         // marker. Later runs reuse the same k33, so its value is not reset.
         var rememberedProgress = ei.Q()
         val empty = ee0.a
         if (rememberedProgress === empty) {
            val progress = k33(if (inPreview) 1.0f else 0.0f)
            ei.m0(progress)
            rememberedProgress = progress
         }
         val progress = rememberedProgress as k33
         var startEffect = ei.Q()
         if (startEffect === empty) {
            startEffect = oy2(progress, null, 0)
            ei.m0(startEffect)
         }
         pp0.g(ei, startEffect as ih1, hi4.a)
         // Two animations read the same progress target with different specs. In preview both use
         // kz.U(1, 0, null, 6); otherwise the ring uses kz.U(320, 0, null, 6) and the check uses
         // kz.U(420, 160, null, 4).
         val ringScale = gk.b(progress.g(), if (inPreview) kz.U(1, 0, null, 6) else kz.U(320, 0, null, 6), "ring", ei, 3072, 20)
         val checkProgress = gk.b(progress.g(), if (inPreview) kz.U(1, 0, null, 6) else kz.U(420, 160, null, 4), "check", ei, 3072, 20)
         val base = gn2.a
         // Maps the ring value into a scale from 0.7 to 1.0: 0 gives 0.7, 0.5 gives 0.85 and 1
         // gives 1.0.
         val boxModifier = tn3.E(zw3.e(base, size), (ringScale.getValue() as Number).toFloat() * 0.3f + 0.7f)
         val measurePolicy = sz.d(y21.f, false)
         val compositeKeyHash = ei.T.hashCode()
         val localMap = ei.m()
         val materialized = de0.I(ei, boxModifier)
         val factory = vd0.b
         // Node emission, in the same order in every builder here. ei.g0 opens the node, and ei.S
         // picks between creating it through factory and calling ei.p0. The bp3 calls then store
         // the measure policy, locals, key hash and modifier, and ei.q(true) closes the node.
         ei.g0()
         if (ei.S) {
            ei.l(factory)
         } else {
            ei.p0()
         }
         bp3.s(ei, vd0.e, measurePolicy)
         bp3.s(ei, vd0.d, localMap)
         bp3.s(ei, vd0.f, compositeKeyHash)
         bp3.q(ei, vd0.g)
         bp3.s(ei, vd0.c, materialized)
         val canvasModifier = zw3.e(base, size)
         // The draw lambda is rebuilt whenever the check color or the animated value reports a
         // change; otherwise the remembered one is reused.
         val invalid = ei.f(checkColor) or ei.g(checkProgress)
         var drawCheck = ei.Q()
         if (invalid || drawCheck === empty) {
            drawCheck = nm2(checkProgress, 1, checkColor)
            ei.m0(drawCheck)
         }
         yt4.f(0, ei, drawCheck as ug1, canvasModifier)
         ei.q(true)
         resultModifier = base
      } else {
         ei.W()
         resultModifier = modifier
      }
      // When ei.u() returns a scope, its d field receives an my2 holding the arguments, so this
      // function can run again with them. A null scope means no restart object is set.
      val scope = ei.u()
      if (scope != null) {
         scope.d = my2(resultModifier, size, color, changed)
      }
   }

   /**
    * Draws a rounded card of the given size with corner radius cornerRadius, filled with colors.b,
    * holding the image from ud0.H sized at logoSize together with a fixed text string. The callers
    * in this object pass changed = 3504 with fixed sizes: 92/26/46 from splashLogo and 64/18/30
    * from loadingRing.
    */
   @JvmStatic
   fun brandCard(modifier: jn2?, size: Float, cornerRadius: Float, logoSize: Float, composer: fe0, changed: Int) {
      val ei = composer as ei1
      ei.e0(1638739856)
      val dirty = changed or 6
      val resultModifier: jn2?
      if (ei.T(dirty and 1, (dirty and 0x493) != 1170)) {
         val colors = ei.k(vb4.a) as AppColors
         val shape = gl3.b(cornerRadius)
         val base = gn2.a
         val cardModifier = yt4.P(fc3.w(zw3.e(base, size), shape), colors.b, gf.r)
         val measurePolicy = sz.d(y21.f, false)
         val compositeKeyHash = ei.T.hashCode()
         val localMap = ei.m()
         val materialized = de0.I(ei, cardModifier)
         val factory = vd0.b
         ei.g0()
         if (ei.S) {
            ei.l(factory)
         } else {
            ei.p0()
         }
         bp3.s(ei, vd0.e, measurePolicy)
         bp3.s(ei, vd0.d, localMap)
         bp3.s(ei, vd0.f, compositeKeyHash)
         bp3.q(ei, vd0.g)
         bp3.s(ei, vd0.c, materialized)
         ud0.g(ud0.H(ei, 2131230885), "Acme Exchange", zw3.e(base, logoSize), null, null, 0.0f, ei, 56, 120)
         ei.q(true)
         resultModifier = base
      } else {
         ei.W()
         resultModifier = modifier
      }
      val scope = ei.u()
      if (scope != null) {
         scope.d = ny2(resultModifier, size, cornerRadius, logoSize, changed)
      }
   }

   /**
    * Shows brandCard at 92 with radius 26 and logo 46, inside a box scaled from 0.88 to 1.0 as the
    * "splashIn" animation runs: 0 gives 0.88, 0.5 gives 0.94 and 1 gives 1.0. It uses the same
    * remembered-progress pattern as spinnerOverlay, but with oy2(progress, null, 1) and a 520 spec
    * outside preview.
    */
   @JvmStatic
   fun splashLogo(modifier: jn2?, composer: fe0, changed: Int) {
      var resultModifier = modifier
      val ei = composer as ei1
      ei.e0(-956779060)
      val dirty = changed or 6
      if (ei.T(dirty and 1, (dirty and 3) != 2)) {
         val inPreview = ei.k(zn2.a) as Boolean
         var rememberedProgress = ei.Q()
         val empty = ee0.a
         if (rememberedProgress === empty) {
            val progress = k33(if (inPreview) 1.0f else 0.0f)
            ei.m0(progress)
            rememberedProgress = progress
         }
         val progress = rememberedProgress as k33
         var startEffect = ei.Q()
         if (startEffect === empty) {
            startEffect = oy2(progress, null, 1)
            ei.m0(startEffect)
         }
         pp0.g(ei, startEffect as ih1, hi4.a)
         val scale = (gk.b(progress.g(), if (inPreview) kz.U(1, 0, null, 6) else kz.U(520, 0, null, 6), "splashIn", ei,
            3072, 20).getValue() as Number).toFloat() * 0.12f + 0.88f
         val base = gn2.a
         val scaledModifier = tn3.E(base, scale)
         val measurePolicy = sz.d(y21.f, false)
         val compositeKeyHash = ei.T.hashCode()
         val localMap = ei.m()
         val materialized = de0.I(ei, scaledModifier)
         val factory = vd0.b
         ei.g0()
         if (ei.S) {
            ei.l(factory)
         } else {
            ei.p0()
         }
         bp3.s(ei, vd0.e, measurePolicy)
         bp3.s(ei, vd0.d, localMap)
         bp3.s(ei, vd0.f, compositeKeyHash)
         bp3.q(ei, vd0.g)
         bp3.s(ei, vd0.c, materialized)
         brandCard(null, 92.0f, 26.0f, 46.0f, ei, 3504)
         ei.q(true)
         resultModifier = base
      } else {
         ei.W()
      }
      val scope = ei.u()
      if (scope != null) {
         // When the body was skipped, resultModifier is still the caller's modifier; after a run
         // it is the base modifier.
         scope.d = ModifierOnlyRestart(resultModifier, changed, 1)
      }
   }

   /**
    * Builds a labelled text field: an optional uppercase label, the input itself through cw.a with
    * a cq1 decoration, and an optional error line. The first block folds each argument into dirty
    * and dirty1, three bits per argument, marking defaulted arguments and comparing the rest
    * through ei. Defaults are applied unless bit 0 of changed is set and ei.C() is false. The
    * border color follows the error first, then focus, and is otherwise absent. dq1 receives every
    * resolved argument, so a restart repeats the same values.
    */
   @JvmStatic
   fun expandableButton(
      value: String,
      onValueChange: ug1,
      modifier: jn2?,
      label: String?,
      placeholder: String?,
      enabled: Boolean,
      errorText: String?,
      leadingIcon: ih1?,
      trailingIcon: ih1?,
      keyboardType: Int,
      imeAction: Int,
      onImeAction: sg1?,
      singleLine: Boolean,
      textAlign: Int,
      letterSpacing: Long,
      fontSize: Long,
      composer: fe0,
      changed: Int,
      changed1: Int,
      defaults: Int
   ) {
      var enabled = enabled
      var keyboardType = keyboardType
      var imeAction = imeAction
      var singleLine = singleLine
      var textAlign = textAlign
      var letterSpacing = letterSpacing
      var fontSize = fontSize
      val ei = composer as ei1
      ei.e0(1161149913)
      // Argument groups in dirty: value at bits 1-2, onValueChange 4-5, modifier 7-8, label 10-11,
      // placeholder 13-14, enabled 16-17, error 19-20, leading icon 22-23, trailing icon 25-26 and
      // keyboard type 28-29. The higher bit of a pair means the ei comparison returned true, the
      // lower bit means it returned false, and both bits mark a default.
      var dirty = (if (ei.g(value)) 4 else 2) or changed
      if ((changed and 0x30) == 0) {
         dirty = dirty or (if (ei.i(onValueChange)) 32 else 16)
      }
      // Bits of defaults: 4 modifier, 8 label, 0x10 placeholder, 0x20 enabled, 0x40 error, 0x80
      // leading, 0x100 trailing, 0x200 keyboard type, 0x400 imeAction, 0x800 onImeAction, 0x2000
      // textAlign, 0x4000 letterSpacing, 0x8000 fontSize.
      val modifierDefault = defaults and 4
      var currentModifier = modifier
      if (modifierDefault != 0) {
         dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
         dirty = dirty or (if (ei.g(modifier)) 256 else 128)
      }
      val labelDefault = defaults and 8
      var currentLabel = label
      if (labelDefault != 0) {
         dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
         dirty = dirty or (if (ei.g(label)) 2048 else 1024)
      }
      val placeholderDefault = defaults and 0x10
      var currentPlaceholder = placeholder
      if (placeholderDefault != 0) {
         dirty = dirty or 0x6000
      } else if ((changed and 0x6000) == 0) {
         dirty = dirty or (if (ei.g(placeholder)) 16384 else 8192)
      }
      val enabledDefault = defaults and 0x20
      dirty = if (enabledDefault != 0) {
         dirty or 0x30000
      } else {
         dirty or (if (ei.h(enabled)) 131072 else 65536)
      }
      val errorDefault = defaults and 0x40
      var currentError = errorText
      dirty = if (errorDefault != 0) {
         dirty or 0x180000
      } else {
         dirty or (if (ei.g(errorText)) 1048576 else 524288)
      }
      val leadingDefault = defaults and 0x80
      var currentLeading = leadingIcon
      if (leadingDefault != 0) {
         dirty = dirty or 0xc00000
      } else if ((changed and 0xc00000) == 0) {
         dirty = dirty or (if (ei.i(leadingIcon)) 8388608 else 4194304)
      }
      val trailingDefault = defaults and 0x100
      var currentTrailing = trailingIcon
      if (trailingDefault != 0) {
         dirty = dirty or 0x6000000
      } else if ((changed and 0x6000000) == 0) {
         dirty = dirty or (if (ei.i(trailingIcon)) 67108864 else 33554432)
      }
      val keyboardTypeDefault = defaults and 0x200
      if (keyboardTypeDefault != 0) {
         dirty = dirty or 0x30000000
      } else if ((changed and 0x30000000) == 0) {
         dirty = dirty or (if (ei.e(keyboardType)) 536870912 else 268435456)
      }
      val imeActionDefault = defaults and 0x400
      var dirty1 = if (imeActionDefault != 0) {
         changed1 or 6
      } else if ((changed1 and 6) == 0) {
         changed1 or (if (ei.e(imeAction)) 4 else 2)
      } else {
         changed1
      }
      val onImeActionDefault = defaults and 0x800
      var currentOnImeAction = onImeAction
      dirty1 = if (onImeActionDefault != 0) {
         dirty1 or 0x30
      } else {
         dirty1 or (if (ei.i(onImeAction)) 32 else 16)
      }
      // singleLine's group is always set to both bits (0x180). textAlign gets 2048 only when it is
      // not defaulted and ei.e returned true.
      dirty1 = dirty1 or 0x180 or (if ((defaults and 0x2000) == 0 && ei.e(textAlign)) 2048 else 1024)
      val letterSpacingDefault = defaults and 0x4000
      if (letterSpacingDefault != 0) {
         dirty1 = dirty1 or 0x6000
      } else if ((changed1 and 0x6000) == 0) {
         dirty1 = dirty1 or (if (!ei.f(letterSpacing)) 8192 else 16384)
      }
      val fontSizeDefault = defaults and 0x8000
      if (fontSizeDefault != 0) {
         dirty1 = dirty1 or 0x30000
      } else if ((changed1 and 0x30000) == 0) {
         dirty1 = dirty1 or (if (ei.f(fontSize)) 131072 else 65536)
      }
      // 0x12492493 keeps bit 0 plus the lower bit of each dirty group, and 306783378 (0x12492492)
      // is every group at its lower bit with bit 0 clear. The pair 0x12493 and 74898 (0x12492)
      // does the same for dirty1. Any group that differs from that pattern lets the body run;
      // otherwise ei.T decides from bit 0, and a rejected run goes to ei.W().
      if (ei.T(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x12493 and dirty1) != 74898)) {
         ei.Y()
         val empty = ee0.a
         val base = gn2.a
         var borderColor: e90? = null
         // On this path the defaults block is not run and the arguments are used as passed; the
         // textAlign bits are still cleared when textAlign is defaulted.
         if ((changed and 1) != 0 && !ei.C()) {
            ei.W()
            if ((defaults and 0x2000) != 0) {
               dirty1 = dirty1 and 0x1c00.inv()
            }
         } else {
            // Default values: base modifier, no label, enabled, no error or icons, keyboard type
            // 1, ime action 7, a remembered r4(16) callback, text alignment 5, ob4.c letter
            // spacing and po3.i(15) font size.
            if (modifierDefault != 0) {
               currentModifier = base
            }
            if (labelDefault != 0) {
               currentLabel = null
            }
            if (placeholderDefault != 0) {
               currentPlaceholder = ""
            }
            if (enabledDefault != 0) {
               enabled = true
            }
            if (errorDefault != 0) {
               currentError = null
            }
            if (leadingDefault != 0) {
               currentLeading = null
            }
            if (trailingDefault != 0) {
               currentTrailing = null
            }
            if (keyboardTypeDefault != 0) {
               keyboardType = 1
            }
            if (imeActionDefault != 0) {
               imeAction = 7
            }
            if (onImeActionDefault != 0) {
               var rememberedAction = ei.Q()
               if (rememberedAction === empty) {
                  rememberedAction = r4(16)
                  ei.m0(rememberedAction)
               }
               currentOnImeAction = rememberedAction as sg1
            }
            if ((defaults and 0x2000) != 0) {
               dirty1 = dirty1 and 0x1c00.inv()
               textAlign = 5
            }
            if (letterSpacingDefault != 0) {
               letterSpacing = ob4.c
            }
            if (fontSizeDefault != 0) {
               fontSize = po3.i(15)
            }
            singleLine = true
         }
         ei.r()
         val colors = ei.k(vb4.a) as AppColors
         val rememberedSource = ei.Q()
         // The interaction source comes from h04.d(ei) when no value is remembered. It feeds both
         // the focus effect and cw.a.
         val interactionSource = (if (rememberedSource === empty) h04.d(ei) else rememberedSource) as hp2
         var rememberedFocus = ei.Q()
         if (rememberedFocus === empty) {
            rememberedFocus = nn3.B(false)
            ei.m0(rememberedFocus)
         }
         val isFocused = rememberedFocus as jq2
         // oc1 updates isFocused, which starts as false. pp0.g receives the effect with
         // interactionSource as its key.
         var focusEffect = ei.Q()
         if (focusEffect === empty) {
            focusEffect = oc1(interactionSource, isFocused, null, 0)
            ei.m0(focusEffect)
         }
         pp0.g(ei, focusEffect as ih1, interactionSource)
         // An error wins over focus: with an error, the border uses colors.o even while focused.
         // With neither, borderColor stays null.
         if (currentError != null) {
            borderColor = e90(colors.o)
         } else if (isFocused.getValue() as Boolean) {
            borderColor = e90(colors.j)
         }
         // dirty shr 6 moves the enabled group (0x70000) down to 0x1c00, the slot of cw.a's fourth
         // argument, which is enabled.
         val shiftedDirty = dirty shr 6
         val columnPolicy = t90.a(fc3.i, y21.r, ei, 0)
         val compositeKeyHash = ei.T.hashCode()
         val localMap = ei.m()
         val materialized = de0.I(ei, currentModifier)
         val factory = vd0.b
         ei.g0()
         if (ei.S) {
            ei.l(factory)
         } else {
            ei.p0()
         }
         bp3.s(ei, vd0.e, columnPolicy)
         bp3.s(ei, vd0.d, localMap)
         bp3.s(ei, vd0.f, compositeKeyHash)
         bp3.q(ei, vd0.g)
         bp3.s(ei, vd0.c, materialized)
         if (currentLabel != null) {
            ei.c0(1210066203)
            // Locale.ROOT keeps the uppercase form independent of the device locale, so "id"
            // becomes "ID" rather than taking a dotted capital under a Turkish locale.
            val upperLabel = currentLabel.uppercase(Locale.ROOT)
            val labelColor = colors.i
            val labelStyle = (ei.k(ch4.a) as ah4).n
            ra4.b(upperLabel, pp0.a0(base, 0.0f, 0.0f, 0.0f, 6.0f, 7), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
               ei, 48, 0, 131064)
            ei.q(false)
         } else {
            ei.c0(1210283699)
            ei.q(false)
         }
         val textColor = if (enabled) colors.g else e90.b(0.4f, colors.g)
         val textStyle = lb4(textColor, fontSize, le1.d, null, letterSpacing, textAlign, 0L, 16744312)
         val cursorBrush = g04(colors.j)
         val keyboardOptions = m12(keyboardType, imeAction, 115)
         // True when dirty1's onImeAction group holds only its change bit (32). In that case all
         // four keyboard callbacks are rebuilt; otherwise the remembered ones are reused. Each vz0
         // wraps the same callback with a different second argument, 1 to 4.
         val actionChanged = (dirty1 and 0x70) == 32
         var onDone = ei.Q()
         if (actionChanged || onDone === empty) {
            onDone = vz0(currentOnImeAction, 1)
            ei.m0(onDone)
         }
         var onGo = ei.Q()
         if (actionChanged || onGo === empty) {
            onGo = vz0(currentOnImeAction, 2)
            ei.m0(onGo)
         }
         var onNext = ei.Q()
         if (actionChanged || onNext === empty) {
            onNext = vz0(currentOnImeAction, 3)
            ei.m0(onNext)
         }
         var onSearch = ei.Q()
         if (actionChanged || onSearch === empty) {
            onSearch = vz0(currentOnImeAction, 4)
            ei.m0(onSearch)
         }
         val keyboardActions = l12(onDone as ug1, onGo as ug1, onNext as ug1, onSearch as ug1, 24)
         val fieldModifier = zw3.a(base, 1.0f)
         val decoration = pp0.e0(-1325446324,
            cq1(colors, borderColor, singleLine, currentLeading, textAlign, currentTrailing, value, currentPlaceholder, fontSize), ei)
         // Flags passed on: the value and onValueChange bits unchanged, the modifier slot forced
         // to 0x180, the shifted enabled bits, and 0x6000000.
         cw.a(value, onValueChange, fieldModifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, 0, 0, null, null,
            interactionSource, cursorBrush, decoration, ei,
            (dirty and 0xe) or 0x180 or (dirty and 0x70) or (shiftedDirty and 0x1c00) or 0x6000000)
         if (currentError != null) {
            ei.c0(1212969229)
            val errorColor = colors.o
            val errorStyle = (ei.k(ch4.a) as ah4).l
            // (dirty shr 18) and 0xe moves the error group into the first slot, because
            // currentError is ra4.b's first argument. 0x30 fills the second slot.
            ra4.b(currentError, pp0.a0(base, 0.0f, 5.0f, 0.0f, 0.0f, 13), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle,
               ei, ((dirty shr 18) and 0xe) or 0x30, 0, 131064)
            ei.q(false)
         } else {
            ei.c0(1213169427)
            ei.q(false)
         }
         ei.q(true)
      } else {
         ei.W()
      }
      // A restart passes back the resolved values, so defaults applied on this run are replayed as
      // explicit arguments, along with the original changed, changed1 and defaults bits.
      val scope = ei.u()
      if (scope != null) {
         scope.d = dq1(value, onValueChange, currentModifier, currentLabel, currentPlaceholder, enabled, currentError, currentLeading,
            currentTrailing, keyboardType, imeAction, currentOnImeAction, singleLine, textAlign, letterSpacing, fontSize, changed,
            changed1, defaults)
      }
   }

   /**
    * Hosts popup content in an mm2 layout tied to the current view, density and layout direction.
    * The layout is rebuilt only when view or density reports a change, so positionSource and
    * popupId are read only at creation. A wp1 dispose effect is keyed on the layout. The zm2
    * update effect is rebuilt whenever the layout, dismiss callback, config, offset or
    * layout-direction ordinal changes.
    */
   @JvmStatic
   fun hostComposeView(onDismissRequest: sg1, offset: Long, popupConfig: ym2, positionSource: ek, content: hc0, composer: fe0, changed: Int) {
      val ei = composer as ei1
      ei.e0(766784632)
      var dirty = if ((changed and 6) == 0) {
         (if (ei.i(onDismissRequest)) 4 else 2) or changed
      } else {
         changed
      }
      if ((changed and 0x30) == 0) {
         dirty = dirty or (if (ei.f(offset)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
         dirty = dirty or (if (ei.g(popupConfig)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
         // Bit 0x1000 of changed selects the comparison for positionSource: ei.i when the bit is
         // set, ei.g otherwise.
         dirty = dirty or (if (if ((changed and 0x1000) == 0) ei.g(positionSource) else ei.i(positionSource)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
         dirty = dirty or (if (ei.i(content)) 16384 else 8192)
      }
      if (ei.T(dirty and 1, (dirty and 0x2493) != 9362)) {
         val view = ei.k(jf.f) as View
         val density = ei.k(xe0.h) as es0
         val layoutDirection = ei.k(xe0.n) as g32
         val parentContext = ds4.P(ei)
         val currentContent = nn3.G(content, ei)
         val inputs = arrayOf<Any>()
         var idFactory = ei.Q()
         val empty = ee0.a
         if (idFactory === empty) {
            idFactory = ta2(19)
            ei.m0(idFactory)
         }
         // popupId comes from ue0.B0, called with no inputs and the remembered ta2(19) factory,
         // and is cast to UUID.
         val popupId = ue0.B0(inputs, idFactory as sg1, ei, 48) as UUID
         var rememberedScope = ei.Q()
         if (rememberedScope === empty) {
            rememberedScope = pp0.C(ei)
            ei.m0(rememberedScope)
         }
         val coroutineScope = rememberedScope as xj0
         val invalid = ei.g(view) or ei.g(density)
         var rememberedLayout = ei.Q()
         if (invalid || rememberedLayout === empty) {
            val layout = mm2(onDismissRequest, popupConfig, offset, view, layoutDirection, density, popupId, positionSource, coroutineScope)
            rememberedLayout = layout
            val wrappedContent = hc0(true, -1051373467, oj2(currentContent, 2))
            val popupView = layout.m
            // Order on creation: the parent composition context, then the wrapped content, then
            // the o flag, then d(). The layout is stored with ei.m0 only after this setup.
            popupView.setParentCompositionContext(parentContext)
            popupView.n.setValue(wrappedContent)
            popupView.o = true
            popupView.d()
            ei.m0(rememberedLayout)
         }
         val popupLayout = rememberedLayout as mm2
         val layoutChanged = ei.i(popupLayout)
         var disposeEffect = ei.Q()
         if (layoutChanged || disposeEffect === empty) {
            disposeEffect = wp1(popupLayout, 11)
            ei.m0(disposeEffect)
         }
         pp0.c(popupLayout, disposeEffect as ug1, ei)
         // (dirty and 0xe) == 4 marks a changed onDismissRequest, (dirty and 0x380) == 256 a
         // changed popupConfig and (dirty and 0x70) == 32 a changed offset. A changed layout or
         // layout-direction ordinal also rebuilds the effect.
         val updateNeeded = ei.i(popupLayout) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32) or
            ei.e(layoutDirection.ordinal)
         var updateEffect = ei.Q()
         if (updateNeeded || updateEffect === empty) {
            updateEffect = zm2(popupLayout, onDismissRequest, popupConfig, offset, layoutDirection)
            ei.m0(updateEffect)
         }
         pp0.r(updateEffect as sg1, ei)
      } else {
         ei.W()
      }
      val scope = ei.u()
      if (scope != null) {
         scope.d = an2(onDismissRequest, offset, popupConfig, positionSource, content, changed)
      }
   }

   /**
    * Shows a 108-unit box with a ring canvas and brandCard(64, 18, 30) on top, whatever size is
    * passed. In preview the ring is drawn by jy2 without animation, and the function returns right
    * after registering ky2(base, 108, changed, 0). Otherwise a transition named "ring" animates a
    * sweep from 0 to 360 with kz.U(1300, 0, n21.c, 2), repeated with ki3.Restart, and ly2 draws
    * it.
    */
   @JvmStatic
   fun loadingRing(size: Float, changed: Int, composer: fe0, modifier: jn2?) {
      var size = size
      val center = y21.f
      val ei = composer as ei1
      ei.e0(140378558)
      val dirty = changed or 0x36
      val resultModifier: jn2?
      if (ei.T(dirty and 1, (dirty and 0x13) != 18)) {
         val colors = ei.k(vb4.a) as AppColors
         val inPreview = ei.k(zn2.a) as Boolean
         val trackColor = e90.b(0.4f, colors.f)
         val arcColor = colors.j
         val empty = ee0.a
         val base = gn2.a
         // Each branch opens its own c0 group key before emitting anything.
         if (inPreview) {
            ei.c0(-1280278350)
            val boxModifier = zw3.e(base, 108.0f)
            val measurePolicy = sz.d(center, false)
            val compositeKeyHash = ei.T.hashCode()
            val localMap = ei.m()
            val materialized = de0.I(ei, boxModifier)
            val factory = vd0.b
            ei.g0()
            if (ei.S) {
               ei.l(factory)
            } else {
               ei.p0()
            }
            bp3.s(ei, vd0.e, measurePolicy)
            bp3.s(ei, vd0.d, localMap)
            bp3.s(ei, vd0.f, compositeKeyHash)
            bp3.q(ei, vd0.g)
            bp3.s(ei, vd0.c, materialized)
            val canvasModifier = zw3.e(base, 108.0f)
            val invalid = ei.f(trackColor) or ei.f(arcColor)
            var drawRing = ei.Q()
            if (invalid || drawRing === empty) {
               drawRing = jy2(trackColor, arcColor)
               ei.m0(drawRing)
            }
            yt4.f(0, ei, drawRing as ug1, canvasModifier)
            brandCard(null, 64.0f, 18.0f, 30.0f, ei, 3504)
            // Closes the box node and then the preview group opened by c0.
            ei.q(true)
            ei.q(false)
            val previewScope = ei.u()
            if (previewScope != null) {
               previewScope.d = ky2(base, 108.0f, changed, 0)
               return
            }
            return
         }
         ei.c0(-1279738268)
         ei.q(false)
         // The non-preview group is opened and closed empty before the transition, so the animated
         // content sits outside it.
         val transition = ph0.S("ring", ei, 0)
         val spec = kz.C(kz.U(1300, 0, n21.c, 2), ki3.Restart, 4)
         size = 108.0f
         val sweep = ph0.t(transition, 0.0f, 360.0f, spec, "sweep", ei, 29112, 0)
         val boxModifier = zw3.e(base, 108.0f)
         val measurePolicy = sz.d(center, false)
         val compositeKeyHash = ei.T.hashCode()
         val localMap = ei.m()
         val materialized = de0.I(ei, boxModifier)
         val factory = vd0.b
         ei.g0()
         if (ei.S) {
            ei.l(factory)
         } else {
            ei.p0()
         }
         bp3.s(ei, vd0.e, measurePolicy)
         bp3.s(ei, vd0.d, localMap)
         bp3.s(ei, vd0.f, compositeKeyHash)
         bp3.q(ei, vd0.g)
         bp3.s(ei, vd0.c, materialized)
         val canvasModifier = zw3.e(base, 108.0f)
         // Rebuilds the ring drawer when either color or the sweep state reports a change. Both
         // paths set resultModifier to base.
         val invalid = ei.f(trackColor) or ei.g(sweep) or ei.f(arcColor)
         var drawRing = ei.Q()
         if (!invalid && drawRing !== empty) {
            resultModifier = base
         } else {
            resultModifier = base
            val ring = ly2(trackColor, sweep, arcColor)
            ei.m0(ring)
            drawRing = ring
         }
         yt4.f(0, ei, drawRing as ug1, canvasModifier)
         brandCard(null, 64.0f, 18.0f, 30.0f, ei, 3504)
         ei.q(true)
      } else {
         ei.W()
         resultModifier = modifier
      }
      // After a run, only the animated path reaches here, so the restart gets base, 108 and fourth
      // argument 1. A skipped run passes the caller's modifier and size.
      val scope = ei.u()
      if (scope != null) {
         scope.d = ky2(resultModifier, size, changed, 1)
      }
   }

   /** Waits for main-pass pointer events until one matches the type mask and all of its changes pass de0.o, then returns its first change. */
   @JvmStatic
   suspend fun awaitAllPointersDown(scope: m54): Any? {
      // Each event is read in the Main pass. An event qualifies only if its d field shares a bit
      // with 0x42, and then every change must pass de0.o. A single failing change discards the
      // whole event, and the outer loop waits for the next one.
      while (true) {
         val event = scope.b(f73.Main) as e73
         val changes = event.a
         if ((event.d and 0x42) != 0) {
            val size = changes.size
            var index = 0
            while (true) {
               if (index >= size) {
                  // The first change is returned only after all changes have passed.
                  return changes[0]
               }
               if (!de0.o(changes[index] as l73)) {
                  break
               }
               index++
            }
         }
      }
   }

   /** Collects the actions, runs each of them and rethrows the first failure with the later ones suppressed. */
   @JvmStatic
   suspend fun forEachSuspending(items: List<*>, runner: ao0) {
      // runner.a receives a dh built from items and the actions list. The loop below then runs
      // whatever the list holds, in order.
      val actions = ArrayList<Any?>()
      runner.a(dh(items, actions, null, 3))
      var failure: Throwable? = null
      val iterator = actions.iterator()
      while (iterator.hasNext()) {
         val action = iterator.next() as suspend () -> Any?
         try {
            action.invoke()
         } catch (e: Throwable) {
            val first = failure
            if (first == null) {
               failure = e
            } else {
               qe0.m(first, e)
            }
         }
      }
      // The first failure is rethrown only after every action has run. With no failures the method
      // simply returns.
      val error = failure
      if (error != null) {
         throw error
      }
   }

   /**
    * Reports the whole text every time: startOffset 0, the full length as partialEndOffset, and
    * partialStartOffset -1, which ExtractedText treats as a full replacement rather than a partial
    * change. The selection bounds come from db4.f and db4.e on state.b.
    */
   @JvmStatic
   fun toExtractedText(state: ca4): ExtractedText {
      val extractedText = ExtractedText()
      val text = state.a.b
      extractedText.text = text
      extractedText.startOffset = 0
      extractedText.partialEndOffset = text.length
      extractedText.partialStartOffset = -1
      val selection = state.b
      extractedText.selectionStart = db4.f(selection)
      extractedText.selectionEnd = db4.e(selection)
      // Flag value 1 marks single-line text
      extractedText.flags = if (!i34.M(state.a.b, '\n')) 1 else 0
      return extractedText
   }

   /**
    * Wraps e in a new IOException whose message gives the file's canonical path and its free space
    * in bytes, with e kept as the cause. If resolving the canonical path throws, the message
    * instead says the metadata could not be attached, and that second exception is dropped.
    */
   @JvmStatic
   fun withFileDiagnostics(file: File, e: IOException): IOException {
      val builder = StringBuilder("Inoperable file:")
      try {
         builder.append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
      } catch (unused: IOException) {
         builder.append(" failed to attach additional metadata")
      }
      return IOException(builder.toString(), e)
   }

   /**
    * Acts only when the view model holds a qm3 closeable under
    * "androidx.lifecycle.savedstate.vm.tag" and its c flag is false. After controller.e(lifecycle,
    * registry), registry.d() runs at once, except for a state that is not INITIALIZED and orders
    * before STARTED. In that case an nq0 observer is added instead, and d() is not called here.
    */
   @JvmStatic
   fun attachSavedStateCloseable(viewModel: zm4, registry: wm3, lifecycle: i72) {
      val controller = viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag") as qm3?
      if (controller != null && !controller.c) {
         controller.e(lifecycle, registry)
         val state = lifecycle.b()
         if (state != h72.INITIALIZED && state.compareTo(h72.STARTED) < 0) {
            lifecycle.a(nq0(lifecycle, registry))
            return
         }
         registry.d()
      }
   }

   /**
    * Wraps e through withFileDiagnostics. A null parent goes there directly, and every other
    * branch, whatever the parent's existence, type and permissions, returns that same call.
    */
   @JvmStatic
   fun withParentDiagnostics(file: File, e: IOException): IOException {
      val parentFile = file.parentFile
      if (parentFile == null) {
         return withFileDiagnostics(file, e)
      }
      if (parentFile.exists()) {
         if (parentFile.isFile) {
            if (parentFile.canRead()) {
               if (parentFile.canWrite()) {
                  return withFileDiagnostics(file, e)
               }
               return withFileDiagnostics(file, e)
            }
            if (parentFile.canWrite()) {
               return withFileDiagnostics(file, e)
            }
            return withFileDiagnostics(file, e)
         }
         if (parentFile.canRead()) {
            if (parentFile.canWrite()) {
               return withFileDiagnostics(file, e)
            }
            return withFileDiagnostics(file, e)
         }
         if (parentFile.canWrite()) {
            return withFileDiagnostics(file, e)
         }
         return withFileDiagnostics(file, e)
      }
      return withFileDiagnostics(file, e)
   }

   /** HKDF: extracts a pseudorandom key from [ikm] with [salt], then expands it with [info] to [size] bytes. */
   @JvmStatic
   @Throws(InvalidKeyException::class)
   fun hkdfExpand(macAlgorithm: String, ikm: ByteArray, salt: ByteArray, info: ByteArray, size: Int): ByteArray? {
      // The Mac comes from b51.c.a.a by algorithm name. The same instance is keyed twice: first
      // with the salt for the extract step, then with the PRK for the expand step.
      val mac = b51.c.a.a(macAlgorithm) as Mac
      // The counter is a single byte, so at most 255 blocks are allowed; a 32-byte MAC therefore
      // allows up to 8160 bytes. A larger size reaches n91.u and returns null.
      if (size <= mac.macLength * 255) {
         // An empty salt is replaced by a fresh ByteArray of macLength bytes used as the key.
         if (salt.size == 0) {
            mac.init(SecretKeySpec(ByteArray(mac.macLength), macAlgorithm))
         } else {
            mac.init(SecretKeySpec(salt, macAlgorithm))
         }
         val prk = mac.doFinal(ikm)
         val result = ByteArray(size)
         mac.init(SecretKeySpec(prk, macAlgorithm))
         var block = ByteArray(0)
         var counter = 1
         var offset = 0
         // Each block is the MAC over the previous block, info and the counter byte, starting with
         // an empty previous block and counter 1.
         while (true) {
            mac.update(block)
            mac.update(info)
            mac.update(counter.toByte())
            block = mac.doFinal()
            // Stops once the new block would reach or pass size. For example, size 40 with a
            // 32-byte MAC copies block 1 whole at offset 0, then copies the first 8 bytes of block
            // 2. Size 0 computes one block and copies nothing.
            if (block.size + offset >= size) {
               break
            }
            System.arraycopy(block, 0, result, offset, block.size)
            offset += block.size
            counter++
         }
         System.arraycopy(block, 0, result, offset, size - offset)
         return result
      }
      n91.u("size too large")
      return null
   }

   /**
    * Returns a new jn0 for index 1 and a new hl3 for every other value, including 0 and negative
    * numbers.
    */
   @JvmStatic
   fun createByIndex(index: Int): ue0 {
      if (index != 0) {
         if (index != 1) {
            return hl3()
         }
         return jn0()
      }
      return hl3()
   }

   /** Returns the first index in [startIndex, endIndex) holding a date character, or a delimiter when [allowSpace] is set. */
   @JvmStatic
   fun indexOfDelimiter(input: String, startIndex: Int, endIndex: Int, allowSpace: Boolean): Int {
      // With allowSpace false, the scan returns the first date character; with true, it returns
      // the first non-date character, so alternating calls find where tokens start and end.
      // Control characters other than tab, and anything at or above U+007F, count as date
      // characters. For example, "ab, 12" scanned from 1 with true returns 2.
      var i = startIndex
      while (i < endIndex) {
         val c = input[i]
         val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || (c >= '0' && c <= '9') ||
            (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == ':'
         if (dateCharacter == !allowSpace) {
            return i
         }
         i++
      }
      // With no match the result is endIndex, which is also returned when startIndex is at or past
      // endIndex.
      return endIndex
   }

   /**
    * Passes block, wrapped in j93(block, null, 1), to flow.b and returns whatever that suspend
    * call returns.
    */
   @JvmStatic
   suspend fun collectWithFlow(flow: wn0, block: ih1): Any? {
      return flow.b(j93(block, null, 1))
   }

   /**
    * Returns kg0.v(0, chosenWidth, 0, lg0.g(constraints)). The upper width is Int.MAX_VALUE when
    * lg0.d(constraints) is false, or when softWrap is false and overflow is none of 2, 4 and 5;
    * otherwise it is lg0.h(constraints). chosenWidth clamps go3.g(width) between
    * lg0.j(constraints) and that upper width, unless the two are already equal, in which case the
    * upper width is used.
    */
   @JvmStatic
   fun constrainDimension(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
      val maxWidth: Int
      // && binds tighter than ||, so a false lg0.d result is enough on its own for the unbounded
      // case.
      if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !lg0.d(constraints)) {
         maxWidth = Int.MAX_VALUE
      } else {
         maxWidth = lg0.h(constraints)
      }
      return kg0.v(0, if (lg0.j(constraints) != maxWidth) ph0.A(go3.g(width), lg0.j(constraints), maxWidth) else maxWidth, 0,
         lg0.g(constraints))
   }

   /** Depth of the farthest ancestor carrying the same tag as the nearest tagged one; a differing tag stops the walk. */
   @JvmStatic
   fun findNearestTaggedDepth(view: View?, tagKey: Int): Int {
      var current = view
      var depth = 0
      // Stays Int.MAX_VALUE when no view on the path carries the tag.
      var found = Int.MAX_VALUE
      var firstTag: Any? = null
      while (current != null) {
         val tag = current.getTag(tagKey)
         // Depth 0 is the view itself. For an untagged view whose parent has tag A, whose
         // grandparent has tag A and whose next ancestor has tag B, the walk returns 2 at B. Tags
         // are compared with equals, and do3.m supplies each parent until one is not a View.
         if (tag != null) {
            if (firstTag == null) {
               firstTag = tag
            } else if (tag != firstTag) {
               return found
            }
            found = depth
         }
         depth++
         val parent = do3.m(current)
         current = if (parent is View) parent else null
      }
      return found
   }

   /**
    * A detached view returns itself. Otherwise min is the smaller depth found for the two tag ids,
    * or Int.MAX_VALUE if neither appears, and the walk goes up from the view. Along the way, a
    * view holding a live weak holder is returned. At depth min, that view is returned, or the one
    * below it when its parent is not a ViewGroup. Walking off the top returns the child of the
    * topmost View: the chain v0, v1, v2 with no match returns v1, and a lone v0 returns v0.
    */
   @JvmStatic
   fun findTaggedAncestor(view: View): View? {
      if (view.isAttachedToWindow) {
         val min = Math.min(findNearestTaggedDepth(view, 2131296815), findNearestTaggedDepth(view, 2131296818))
         var previous: View = view
         var depth = 0
         var fallback: View = previous
         var current: View? = view
         while (current != null) {
            // The depth check comes before the holder check, so the holder is not consulted at
            // depth min.
            if (depth == min) {
               if (current.parent !is ViewGroup) {
                  return previous
               }
               return current
            }
            if (getTaggedWeakHolder(current) != null) {
               return current
            }
            depth++
            val parent = do3.m(current)
            val next = if (parent is View) parent else null
            fallback = previous
            previous = current
            current = next
         }
         return fallback
      }
      return view
   }

   /**
    * Builds trade statistics from entries passed through d90, two da1 filters (s70(9), then g0
    * with cutoff) and ui1 with gd1(18), and returns gt0.h when nothing is left. Missing profits
    * count as 0. The equity curve starts at 0 and adds the running total after each trade. The
    * maximum drawdown is the largest drop below the running peak. Win rate and average stay null
    * below five trades, while the total and best single profit are always filled.
    */
   @JvmStatic
   fun computeStatistics(entries: List<*>, cutoff: Long?): gt0? {
      val source = d90(entries, 0)
      val filtered = da1(source, true, s70(9))
      val inRange = da1(filtered, true, g0(cutoff, 20))
      val trades = bt3.M(ui1(1, inRange, gd1(18))) as List<*>
      if (trades.isEmpty()) {
         return gt0.h
      }
      val profits = ArrayList<Double>(y80.a0(trades, 10))
      val tradeIterator = trades.iterator()
      while (tradeIterator.hasNext()) {
         val profit = (tradeIterator.next() as fe4).h
         profits.add(profit ?: 0.0)
      }
      val equityCurve = ArrayList<Float>(profits.size + 1)
      equityCurve.add(0.0f)
      var running = 0.0
      // Peak starts at 0, so an opening loss counts as drawdown. Profits 10, -4, -8, 5 give
      // running totals 10, 6, -2, 3, drawdowns 0, 4, 12, 7 (maximum 12), and the equity curve 0,
      // 10, 6, -2, 3.
      var peak = 0.0
      var maxDrawdown = 0.0
      var index = 0
      val profitCount = profits.size
      while (index < profitCount) {
         val profit = profits[index]
         index++
         running = profit + running
         equityCurve.add(running.toFloat())
         if (running > peak) {
            peak = running
         }
         val drawdown = peak - running
         if (drawdown > maxDrawdown) {
            maxDrawdown = drawdown
         }
      }
      val tradeCount = trades.size
      var winCount = 0
      if (!profits.isEmpty()) {
         for (profit in profits) {
            // Only strictly positive profits count as wins; a profit of 0.0, or a missing one, is
            // not a win.
            if (profit > 0.0) {
               winCount++
            }
         }
      }
      // Rates and averages are only reported from five trades on
      val tooFew = tradeCount < 5
      // Rounded to the nearest whole percent and clamped: 1 win of 8 gives 12.5 + 0.5, so 13; 5
      // wins of 6 give 83.33 + 0.5, so 83.
      val winRate: Int? = if (tooFew) null else ph0.A((winCount * 100.0 / tradeCount + 0.5).toInt(), 0, 100)
      val totalProfit: Double = running
      // The average divides the summed profit by the trade count, with missing profits included as
      // 0.
      val averageProfit: Double? = if (tooFew) null else running / tradeCount
      // profits has one entry per trade, so a non-empty trade list always reaches the return with
      // the best profit.
      val profitIterator = profits.iterator()
      if (profitIterator.hasNext()) {
         var best = profitIterator.next()
         while (profitIterator.hasNext()) {
            best = Math.max(best, profitIterator.next())
         }
         return gt0(tradeCount, winRate, totalProfit, averageProfit, best, Math.abs(maxDrawdown), equityCurve)
      }
      zg4.a()
      return null
   }

   /**
    * Looks up a named key template in wh3.d. The map is read inside a lock on the wh3 class and
    * wrapped read-only, and the lookup itself happens after the lock is released. An unknown name
    * throws GeneralSecurityException with the name appended through h04.h.
    */
   @JvmStatic
   @Throws(GeneralSecurityException::class)
   fun getKeyTemplate(name: String): h12 {
      val templates = synchronized(wh3::class.java) {
         Collections.unmodifiableMap(wh3.d)
      }
      val template = templates[name] as h12?
      if (template == null) {
         throw GeneralSecurityException(h04.h("cannot find key template: ", name))
      }
      return template
   }

   /**
    * Returns the ae0 held weakly under the view tag read below. A missing tag, a tag that is not a
    * WeakReference, or a cleared reference all give null.
    */
   @JvmStatic
   fun getTaggedWeakHolder(view: View): ae0? {
      val tag = view.getTag(2131296339)
      val reference = if (tag is WeakReference<*>) tag else null
      if (reference != null) {
         return reference.get() as ae0?
      }
      return null
   }

   /**
    * Returns the local's value when one is provided. Otherwise it returns the process-wide y21.G,
    * created through de0.v(context) when still null, using double-checked locking on y21.F. The
    * first read, outside the lock, avoids locking once G is set; the second read, inside it, stops
    * two threads from both creating a value.
    */
   @JvmStatic
   fun resolveViewModelProvider(local: mc3, composer: fe0): ye3 {
      val ei = composer as ei1
      val provided = ei.k(local) as ye3?
      if (provided == null) {
         val context = ei.k(jf.b) as Context
         val cached = y21.G
         if (cached == null) {
            synchronized(y21.F) {
               val current = y21.G
               if (current == null) {
                  context.applicationContext
                  val created = de0.v(context)
                  y21.G = created
                  return created
               }
               return current
            }
         }
         return cached
      }
      return provided
   }

   /** Packs the drag position as two raw float bits: x in the high half, y in the low half. */
   @JvmStatic
   fun dragEventPosition(wr: wr0): Long {
      val event = wr.b as DragEvent
      val x = event.x
      val y = event.y
      // The y bits are masked to 32 bits, so a negative y, whose raw bits have the sign bit set,
      // cannot overwrite the x half through sign extension. For example, x 1.0f and y 2.0f pack as
      // 0x3F80000040000000.
      return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
   }

   /**
    * Negative durations map to f21.d; zero and positive ones map to f21.c.
    */
   @JvmStatic
   fun signedInfinityDuration(duration: Long): Long {
      if (duration < 0L) {
         return f21.d
      }
      return f21.c
   }
}
