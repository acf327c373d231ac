package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

public abstract class qx1 {
   public static ps1 primaryIconCache;
   public static ps1 secondaryIconCache;
   /**
    * Sized 91 and filled nowhere in this class, so every entry stays 0.0F unless other code writes
    * to it.
    */
   public static final float[] lookupTable = new float[91];
   /**
    * Shared zero-length result that collectionToArray returns for empty input, so callers must not
    * expect a fresh array each time.
    */
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final hc0 crossfadeSpec;
   public static final hc0 crossfadeSpecLooping;
   public static final zj0 suspendedMarker;
   /**
    * Four easing names kept in a fixed order; code that reads this array by position depends on
    * that order.
    */
   public static final String[] easingNames;
   public static final qi defaultFloatSpec;
   public static final no4 whitePointA;
   public static final no4 whitePointD65;
   public static final no4 whitePointD50;
   public static final no4 whitePointD55;
   /**
    * Three components of one white point, kept as a separate array from the four two-value
    * whitePoint fields above.
    */
   public static final float[] whitePointXyz;
   public static final qi defaultIntSpec;
   public static final he1 defaultHolderSpec;
   public static final boolean[] defaultFlags;
   public static final kc3 savedStateRegistryOwnerKey;
   public static final kc3 viewModelStoreOwnerKey;
   public static final kc3 defaultArgsKey;
   public static final float defaultWeight;
   public static final int[] appCompatThemeAttrs;
   public static final int[] materialThemeAttrs;
   /**
    * Upper-case digits indexed by a nibble value from 0 to 15; canonicalize uses them to write
    * each escaped byte as two characters.
    */
   public static final char[] HEX_DIGITS;

   static {
      // Each spec pairs a fixed int key with a content object built from an l2 of its own, and the
      // looping variant only differs in both.
      l2 crossfadeContent = new l2(11);
      crossfadeSpec = new hc0(false, 1032898006, crossfadeContent);
      l2 loopingContent = new l2(19);
      crossfadeSpecLooping = new hc0(false, -1753415983, loopingContent);
      suspendedMarker = zj0.COROUTINE_SUSPENDED;
      easingNames = new String[]{"standard", "accelerate", "decelerate", "linear"};
      defaultFloatSpec = new qi(6);
      whitePointA = new no4(0.31006F, 0.31616F);
      whitePointD65 = new no4(0.34567F, 0.3585F);
      whitePointD50 = new no4(0.32168F, 0.33767F);
      whitePointD55 = new no4(0.31271F, 0.32902F);
      whitePointXyz = new float[]{0.964212F, 1.0F, 0.825188F};
      defaultIntSpec = new qi(9);
      defaultHolderSpec = new he1(13);
      defaultFlags = new boolean[3];
      savedStateRegistryOwnerKey = new kc3(7);
      viewModelStoreOwnerKey = new kc3(8);
      defaultArgsKey = new kc3(9);
      defaultWeight = 1.0F;
      // Each array holds one attribute id, and checkTheme walks every index of whatever array it
      // gets, so adding ids here widens the check.
      appCompatThemeAttrs = new int[]{2130968874};
      materialThemeAttrs = new int[]{2130968881};
      HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   }

   /**
    * Reads the boolean at index 1 of td3.G and, only when it is set, demands a Material theme; the
    * AppCompat check runs in every case, after the Material one.
    */
   public static void checkCompatibleTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(attrs, td3.G, defStyleAttr, defStyleRes);
      boolean enforceMaterialTheme = array.getBoolean(1, false);
      // Recycled as soon as the flag is read, because a second styled-attributes array is obtained
      // further down the call chain.
      array.recycle();
      if (enforceMaterialTheme) {
         TypedValue value = new TypedValue();
         // Runs the Material check when the attribute does not resolve, or when it resolves to
         // TypedValue type 18 (an int boolean) whose data is 0, i.e. false.
         if (!context.getTheme().resolveAttribute(2130969271, value, true) || value.type == 18 && value.data == 0) {
            checkTheme(context, materialThemeAttrs, "Theme.MaterialComponents");
         }
      }
      checkTheme(context, appCompatThemeAttrs, "Theme.AppCompat");
   }

   /**
    * Pins a widget whose behaviour in an axis is 4 to fixed positions inside a container whose
    * behaviour in that axis is not 2, writing equalities into the system for both anchors. Example
    * for the horizontal axis: left margin 16, container.q() 360 and right margin 16 give left 16
    * and right 344, so widget.U becomes 328, or widget.b0 if that is larger.
    */
   public static void checkMatchParent(jg0 container, u82 system, ig0 widget) {
      // Both axis flags start at -1 and become 2 only for an axis that this method resolves, so
      // callers can tell which axes were fixed here.
      widget.o = -1;
      tf0 baselineAnchor = widget.M;
      int[] dimensionBehaviors = widget.p0;
      tf0 bottomAnchor = widget.L;
      tf0 topAnchor = widget.J;
      tf0 rightAnchor = widget.K;
      tf0 leftAnchor = widget.I;
      widget.p = -1;
      int[] containerBehaviors = container.p0;
      if (containerBehaviors[0] != 2 && dimensionBehaviors[0] == 4) {
         int left = leftAnchor.g;
         // The right edge is measured back from container.q() by the right anchor's g value, while
         // the left edge is the left anchor's g value taken as is.
         int right = container.q() - rightAnchor.g;
         // Each anchor gets its variable from system.k before system.d ties it to the computed
         // position, so these two calls must stay in this order.
         leftAnchor.i = system.k(leftAnchor);
         rightAnchor.i = system.k(rightAnchor);
         system.d(leftAnchor.i, left);
         system.d(rightAnchor.i, right);
         widget.o = 2;
         widget.Y = left;
         int width = widget.U = right - left;
         int minWidth = widget.b0;
         // A span smaller than widget.b0 is raised to it; only the stored size changes, and the
         // values already passed to system.d keep the smaller span.
         if (width < minWidth) {
            widget.U = minWidth;
         }
      }
      if (containerBehaviors[1] != 2 && dimensionBehaviors[1] == 4) {
         int top = topAnchor.g;
         int bottom = container.k() - bottomAnchor.g;
         topAnchor.i = system.k(topAnchor);
         bottomAnchor.i = system.k(bottomAnchor);
         system.d(topAnchor.i, top);
         system.d(bottomAnchor.i, bottom);
         // The baseline is pinned at top plus widget.a0 when a0 is positive or widget.g0 equals 8,
         // otherwise the baseline anchor gets no variable.
         if (widget.a0 > 0 || widget.g0 == 8) {
            system.d(baselineAnchor.i = system.k(baselineAnchor), widget.a0 + top);
         }
         widget.p = 2;
         widget.Z = top;
         int height = widget.V = bottom - top;
         int minHeight = widget.c0;
         if (height < minHeight) {
            widget.V = minHeight;
         }
      }
   }

   /**
    * Rejects a byte range that does not fit in size. Example: size 10, offset 4, byteCount 7 fails
    * because 10 - 4 = 6 is less than 7. OR-ing offset and byteCount turns a negative value in
    * either one into a negative result with one comparison.
    */
   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   /**
    * Requires a text appearance only when the boolean at index 2 of td3.G is set. With explicit
    * indices every one of them must hold a resource id in the caller's styleable; without them the
    * resource id at index 0 of td3.G must be set instead.
    */
   public static void checkTextAppearance(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
      TypedArray array = context.obtainStyledAttributes(attrs, td3.G, defStyleAttr, defStyleRes);
      boolean valid = false;
      if (!array.getBoolean(2, false)) {
         array.recycle();
         return;
      }
      // Labelled block so that the first missing index can leave both the loop and the block at
      // once, leaving valid false.
      check: {
         if (textAppearanceIndices.length != 0) {
            TypedArray styled = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
            for (int index : textAppearanceIndices) {
               // -1 is the fallback passed to getResourceId, so it means the attribute has no
               // resource.
               if (styled.getResourceId(index, -1) == -1) {
                  styled.recycle();
                  break check;
               }
            }
            styled.recycle();
            valid = true;
         } else if (array.getResourceId(0, -1) != -1) {
            valid = true;
         }
      }
      // The outer array is recycled on every path that reaches here; the early return above
      // recycles it itself.
      array.recycle();
      if (valid) {
         return;
      }
      k.k("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
   }

   /**
    * Resolves every attribute against the context theme and stops at the first index with no
    * value, handing the message built with themeName to k.k; the array is recycled on both paths.
    */
   public static void checkTheme(Context context, int[] themeAttrs, String themeName) {
      TypedArray array = context.obtainStyledAttributes(themeAttrs);
      for (int index = 0; index < themeAttrs.length; index++) {
         if (!array.hasValue(index)) {
            array.recycle();
            k.k(h04.x("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
            return;
         }
      }
      array.recycle();
   }

   /**
    * Maps a Java class name, primitive name or kotlin.jvm.internal companion class to its Kotlin
    * qualified name; any other input gives null. Boxed and primitive names share a result, e.g.
    * "int" and "java.lang.Integer" both give "kotlin.Int".
    */
   public static String kotlinQualifiedNameOf(String javaName) {
      switch (javaName) {
         case "kotlin.jvm.internal.DoubleCompanionObject": return "kotlin.Double.Companion";
         case "java.lang.Integer":
         case "int": return "kotlin.Int";
         case "java.lang.Cloneable": return "kotlin.Cloneable";
         case "java.lang.annotation.Annotation": return "kotlin.Annotation";
         case "java.lang.Comparable": return "kotlin.Comparable";
         case "java.util.Map": return "kotlin.collections.Map";
         case "java.util.Set": return "kotlin.collections.Set";
         case "double":
         case "java.lang.Double": return "kotlin.Double";
         case "kotlin.jvm.internal.ByteCompanionObject": return "kotlin.Byte.Companion";
         case "java.lang.CharSequence": return "kotlin.CharSequence";
         case "java.util.Collection": return "kotlin.collections.Collection";
         case "java.lang.Float":
         case "float": return "kotlin.Float";
         case "java.lang.Short":
         case "short": return "kotlin.Short";
         case "kotlin.jvm.internal.CharCompanionObject": return "kotlin.Char.Companion";
         case "kotlin.jvm.internal.LongCompanionObject": return "kotlin.Long.Companion";
         case "java.util.Map$Entry": return "kotlin.collections.Map.Entry";
         case "byte":
         case "java.lang.Byte": return "kotlin.Byte";
         case "char":
         case "java.lang.Character": return "kotlin.Char";
         case "long":
         case "java.lang.Long": return "kotlin.Long";
         case "boolean":
         case "java.lang.Boolean": return "kotlin.Boolean";
         case "java.util.List": return "kotlin.collections.List";
         case "kotlin.jvm.internal.ShortCompanionObject": return "kotlin.Short.Companion";
         case "kotlin.jvm.internal.EnumCompanionObject": return "kotlin.Enum.Companion";
         case "java.lang.Enum": return "kotlin.Enum";
         case "kotlin.jvm.internal.FloatCompanionObject": return "kotlin.Float.Companion";
         case "java.util.Iterator": return "kotlin.collections.Iterator";
         case "java.util.ListIterator": return "kotlin.collections.ListIterator";
         case "kotlin.jvm.internal.StringCompanionObject": return "kotlin.String.Companion";
         case "java.lang.Number": return "kotlin.Number";
         case "java.lang.Object": return "kotlin.Any";
         case "java.lang.String": return "kotlin.String";
         case "java.lang.Iterable": return "kotlin.collections.Iterable";
         case "kotlin.jvm.internal.BooleanCompanionObject": return "kotlin.Boolean.Companion";
         case "java.lang.Throwable": return "kotlin.Throwable";
         case "kotlin.jvm.internal.IntCompanionObject": return "kotlin.Int.Companion";
         case "kotlin.jvm.functions.Function0": return "kotlin.Function0";
         case "kotlin.jvm.functions.Function1": return "kotlin.Function1";
         case "kotlin.jvm.functions.Function2": return "kotlin.Function2";
         case "kotlin.jvm.functions.Function3": return "kotlin.Function3";
         case "kotlin.jvm.functions.Function4": return "kotlin.Function4";
         case "kotlin.jvm.functions.Function5": return "kotlin.Function5";
         case "kotlin.jvm.functions.Function6": return "kotlin.Function6";
         case "kotlin.jvm.functions.Function7": return "kotlin.Function7";
         case "kotlin.jvm.functions.Function8": return "kotlin.Function8";
         case "kotlin.jvm.functions.Function9": return "kotlin.Function9";
         case "kotlin.jvm.functions.Function10": return "kotlin.Function10";
         case "kotlin.jvm.functions.Function11": return "kotlin.Function11";
         case "kotlin.jvm.functions.Function12": return "kotlin.Function12";
         case "kotlin.jvm.functions.Function13": return "kotlin.Function13";
         case "kotlin.jvm.functions.Function14": return "kotlin.Function14";
         case "kotlin.jvm.functions.Function15": return "kotlin.Function15";
         case "kotlin.jvm.functions.Function16": return "kotlin.Function16";
         case "kotlin.jvm.functions.Function17": return "kotlin.Function17";
         case "kotlin.jvm.functions.Function18": return "kotlin.Function18";
         case "kotlin.jvm.functions.Function19": return "kotlin.Function19";
         case "kotlin.jvm.functions.Function20": return "kotlin.Function20";
         case "kotlin.jvm.functions.Function21": return "kotlin.Function21";
         case "kotlin.jvm.functions.Function22": return "kotlin.Function22";
         default: return null;
      }
   }

   /**
    * Walks a group tree stored flat in reader.b, five ints per group, where slot 3 of a group
    * holds its span counted from the group itself. Example: group 10 with span 6 ends before 16,
    * and its first child 11 is followed by 11 plus that child's own span. A group for which
    * reader.l is true is added through reader.n and its children are not visited.
    */
   public static final void collectNodes(cy3 reader, ArrayList nodes, int group) {
      boolean isNode = reader.l(group);
      int[] groups = reader.b;
      if (isNode) {
         nodes.add(reader.n(group));
         return;
      }
      int end = groups[group * 5 + 3] + group;
      for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
         collectNodes(reader, nodes, child);
      }
   }

   /**
    * Returns exactly -1, 0 or 1 rather than a difference, so there is no overflow for values at
    * opposite ends of the int range.
    */
   public static int compareInts(int first, int second) {
      if (first < second) {
         return -1;
      }
      if (first == second) {
         return 0;
      }
      return 1;
   }

   public static int compareLongs(long first, long second) {
      if (first < second) {
         return -1;
      }
      if (first == second) {
         return 0;
      }
      return 1;
   }

   /**
    * Builds the copy with source.c() and then writes each index from source.a into it, so the loop
    * bound is the size of the copy, copy.b().
    */
   public static final vl copyAnimationVector(vl source) {
      vl copy = source.c();
      int size = copy.b();
      for (int index = 0; index < size; index++) {
         copy.e(index, source.a(index));
      }
      return copy;
   }

   /**
    * Looks up the handle for the key stored under yg.f, creating it on first use and caching it in
    * the owner's handles map so later calls with the same key get the same object. Required extras
    * are checked in order: registry owner, store owner, then the key; the first one missing
    * produces a message for k.k and a null result.
    */
   public static final pm3 createSavedStateHandle(ql0 extras) {
      zm3 registryOwner = (zm3) extras.a(savedStateRegistryOwnerKey);
      Bundle restored = null;
      if (registryOwner != null) {
         in4 storeOwner = (in4) extras.a(viewModelStoreOwnerKey);
         if (storeOwner != null) {
            Bundle defaultArgs = (Bundle) extras.a(defaultArgsKey);
            String key = (String) extras.a(yg.f);
            if (key != null) {
               // The provider must have been registered under this exact key by
               // enableSavedStateHandles; any other registered type is treated as absent.
               vm3 provider = registryOwner.getSavedStateRegistry().b("androidx.lifecycle.internal.SavedStateHandlesProvider");
               sm3 handlesProvider;
               if (provider instanceof sm3) {
                  handlesProvider = (sm3) provider;
               } else {
                  handlesProvider = null;
               }
               if (handlesProvider != null) {
                  LinkedHashMap handles = getSavedStateHandlesViewModel(storeOwner).a;
                  pm3 handle = (pm3) handles.get(key);
                  if (handle == null) {
                     // handlesProvider.b() is called before its c field is read, so state pending
                     // in the registry is in c by the time it is consumed.
                     handlesProvider.b();
                     Bundle restoredState = handlesProvider.c;
                     // Saved state is read once per key: the entry is removed after use and c is
                     // set to null when the last one is gone, so a later creation for the same key
                     // falls back to defaultArgs.
                     if (restoredState != null && restoredState.containsKey(key)) {
                        restored = restoredState.getBundle(key);
                        // A key present with no bundle still counts as saved state and is replaced
                        // by an empty bundle built by gf.s, which then wins over defaultArgs.
                        if (restored == null) {
                           restored = gf.s(Arrays.copyOf(new n23[0], 0));
                        }
                        restoredState.remove(key);
                        if (restoredState.isEmpty()) {
                           handlesProvider.c = null;
                        }
                     }
                     if (restored != null) {
                        defaultArgs = restored;
                     }
                     pm3 created;
                     if (defaultArgs == null) {
                        created = new pm3();
                     } else {
                        // The class loader is set before any value is read so that values in the
                        // bundle can be loaded with pm3's loader.
                        ClassLoader classLoader = pm3.class.getClassLoader();
                        defaultArgs.setClassLoader(classLoader);
                        int size = defaultArgs.size();
                        pd2 values = new pd2(size);
                        for (String name : defaultArgs.keySet()) {
                           values.put(name, defaultArgs.get(name));
                        }
                        pd2 built = values.b();
                        created = new pm3(built);
                     }
                     handles.put(key, created);
                     return created;
                  }
                  return handle;
               }
               zg4.g("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
               return null;
            }
            k.k("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
         }
         k.k("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
         return null;
      }
      k.k("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
      return null;
   }

   /**
    * Draws every paragraph of multiParagraph.h in list order with the same brush, alpha, shadow,
    * decoration and draw style, calling canvas.o with 0 and that paragraph's b() after each one.
    */
   public static final void paintParagraphs(qo2 multiParagraph, v30 canvas, q00 brush, float alpha, ru3 shadow, z84 decoration, re0 drawStyle) {
      ArrayList infos = multiParagraph.h;
      int size = infos.size();
      for (int index = 0; index < size; index++) {
         q23 info = (q23) infos.get(index);
         info.a.g(canvas, brush, alpha, shadow, decoration, drawStyle);
         canvas.o(0.0F, info.a.b());
      }
   }

   /**
    * Allowed only while the lifecycle is INITIALIZED or CREATED; in any later state the message
    * goes to k.k and nothing is registered. Registration is skipped when a provider already sits
    * under the key, so calling it twice adds only one provider and one observer.
    */
   public static final void enableSavedStateHandles(zm3 owner) {
      h72 state = owner.getLifecycle().b();
      if (state != h72.INITIALIZED && state != h72.CREATED) {
         k.k("Failed requirement.");
         return;
      }
      if (owner.getSavedStateRegistry().b("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
         sm3 provider = new sm3(owner.getSavedStateRegistry(), (in4) owner);
         owner.getSavedStateRegistry().c("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
         owner.getLifecycle().a(new cg3(provider, 3));
      }
   }

   /**
    * True only when every bit of flags is set in value; flags of 0 always gives true.
    */
   public static final boolean hasFlags(int value, int flags) {
      return (value & flags) == flags;
   }

   public static final boolean equalsLong(long first, long second) {
      return first == second;
   }

   /**
    * Binary search over locations sorted by their b field. Example with b values 2, 5, 9:
    * searching 5 returns index 1; searching 6 ends with low 2 and returns -3, the negated
    * insertion point minus one, so a miss is always negative even when the insertion point is 0.
    */
   public static final int binarySearchLocation(int location, List locations) {
      int high = locations.size() - 1;
      int low = 0;
      while (low <= high) {
         // An unsigned shift keeps the midpoint correct even if low + high exceeds the int range.
         int mid = (low + high) >>> 1;
         int comparison = compareInts(((ey1) locations.get(mid)).b, location);
         if (comparison < 0) {
            low = mid + 1;
            continue;
         }
         if (comparison <= 0) {
            return mid;
         }
         high = mid - 1;
      }
      low++;
      return -low;
   }

   /**
    * Reads the debug.layout system property through reflection, caching the Class and the Method
    * in re.Q0 and re.R0 so later calls skip the lookups. Any exception, a missing method or a
    * non-Boolean result all give false.
    */
   public static boolean isDebugLayoutEnabled() {
      try {
         if (re.Q0 == null) {
            re.Q0 = Class.forName("android.os.SystemProperties");
         }
         Method cached = re.R0;
         if (cached == null) {
            Class systemProperties = re.Q0;
            re.R0 = systemProperties != null ? systemProperties.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
         }
         Method getBoolean = re.R0;
         Object result;
         if (getBoolean != null) {
            result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
         } else {
            result = null;
         }
         return areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Turns every entry of the set into a qn2 holding status, key id, shortened type URL and output
    * prefix name, then requires the primary entry's id to be among them. A missing primary id
    * throws GeneralSecurityException, which is rethrown wrapped in IllegalStateException; a null
    * primary skips that check.
    */
   public static void checkKeysetInfo(ia3 primitiveSet) {
      ArrayList entries = new ArrayList<>();
      Iterator iterator = ((ConcurrentMap) primitiveSet.b).values().iterator();
      while (iterator.hasNext()) {
         for (sa3 entry : (List<sa3>) iterator.next()) {
            int ordinal = entry.d.ordinal();
            g8 status;
            // Status ordinals 1, 2 and 3 map to g8.F, g8.G and g8.H; any other ordinal, 0
            // included, sends "Unknown key status" to zg4.g and ends the method before the primary
            // check.
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     zg4.g("Unknown key status");
                     return;
                  }
                  status = g8.H;
               } else {
                  status = g8.G;
               }
            } else {
               status = g8.F;
            }
            int keyId = entry.f;
            String typeUrl = entry.g;
            if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
               // 34 is the length of the prefix tested on the line above, so only the part after
               // it is kept.
               typeUrl = typeUrl.substring(34);
            }
            String outputPrefix = entry.e.name();
            entries.add(new qn2(status, keyId, typeUrl, outputPrefix));
         }
      }
      sa3 primary = (sa3) primitiveSet.c;
      Integer primaryId;
      if (primary != null) {
         primaryId = primary.f;
      } else {
         primaryId = null;
      }
      try {
         if (primaryId != null) {
            int id = primaryId;
            int size = entries.size();
            int index = 0;
            Object candidate;
            // Linear scan that matches on the key id only, so several entries sharing the
            // primary's id still pass.
            do {
               if (index >= size) {
                  throw new GeneralSecurityException("primary key ID is not present in entries");
               }
               candidate = entries.get(index);
               index++;
            } while (((qn2) candidate).b != id);
         }
         Collections.unmodifiableList(entries);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Gets the view model that holds the per-key handles map used by createSavedStateHandle, under
    * one fixed key, so every call for the same owner reaches the same map.
    */
   public static final tm3 getSavedStateHandlesViewModel(in4 owner) {
      yg provider = kc3.g(owner, new jr0(1), 4);
      u60 modelClass = ph3.a(tm3.class);
      return (tm3) ((p9) provider.b).D(modelClass, "androidx.lifecycle.internal.SavedStateHandlesVM");
   }

   /**
    * False for the eight HTTP hop-by-hop header names, compared case-insensitively; true for every
    * other name.
    */
   public static boolean isEndToEndHeader(String name) {
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
              && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
              && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
              && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }

   /**
    * True when pos starts a '%' followed by two characters that each give a value other than -1
    * from gs4.l. The test lowPos < limit means the whole escape must lie before limit: for "%20"
    * with limit 3, lowPos 2 passes.
    */
   public static final boolean isPercentEncoded(int pos, int limit, String input) {
      int lowPos = pos + 2;
      return lowPos < limit && input.charAt(pos) == '%' && gs4.l(input.charAt(pos + 1)) != -1 && gs4.l(input.charAt(lowPos)) != -1;
   }

   public static TypedArray obtainCheckedStyledAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
      checkCompatibleTheme(context, attrs, defStyleAttr, defStyleRes);
      checkTextAppearance(context, attrs, styleable, defStyleAttr, defStyleRes, textAppearanceIndices);
      return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
   }

   /**
    * Decodes input[pos, limit). Bit 1 of defaultsMask resets pos to 0, bit 2 sets limit to the
    * string length, and a clear bit 4 makes '+' decode as a space. Example with mask 0: "a+b%20c"
    * becomes "a b c". When neither '%' nor a '+' that counts is found, the plain substring is
    * returned with no buffer built.
    */
   public static String percentDecode(String input, int pos, int limit, int defaultsMask) {
      boolean plusIsSpace = false;
      if ((defaultsMask & 1) != 0) {
         pos = 0;
      }
      if ((defaultsMask & 2) != 0) {
         limit = input.length();
      }
      if ((defaultsMask & 4) == 0) {
         plusIsSpace = true;
      }
      int index = pos;
      while (index < limit) {
         char current = input.charAt(index);
         if (current != '%' && (current != '+' || !plusIsSpace)) {
            index++;
            continue;
         }
         u00 out = new u00();
         // Copies the untouched run before the first special character in one step, then decodes
         // from there to limit.
         out.O(pos, index, input);
         while (index < limit) {
            int codePoint = input.codePointAt(index);
            int lowPos;
            if (codePoint == 37 && (lowPos = index + 2) < limit) {
               int high = gs4.l(input.charAt(index + 1));
               int low = gs4.l(input.charAt(lowPos));
               if (high != -1 && low != -1) {
                  out.J((high << 4) + low);
                  // Skips the '%' (one char) and both digits, e.g. an escape at index 4 resumes at
                  // 7. The byte written is high * 16 + low, so "%20" gives 32.
                  index = Character.charCount(codePoint) + lowPos;
                  continue;
               }
            } else if (codePoint == 43 && plusIsSpace) {
               out.J(32);
               index++;
               continue;
            }
            // A '%' without two valid digits after it, or too close to limit, is copied as is
            // rather than rejected, so "%zz" and a trailing "%2" survive unchanged.
            out.Q(codePoint);
            index += Character.charCount(codePoint);
         }
         return out.D();
      }
      return input.substring(pos, limit);
   }

   /**
    * Always overwrites the slot with ee0.a, even when the check below fails, and then compares the
    * old value with expected by identity; a mismatch is reported through he0.a with both values.
    */
   public static final void clearSlot(gy3 writer, int index, Object expected) {
      int address = writer.h(index);
      Object[] slots = writer.c;
      Object previous = slots[address];
      slots[address] = ee0.a;
      if (expected == previous) {
         return;
      }
      he0.a("Slot table is out of sync (expected " + expected + ", got " + previous + ")");
   }

   /**
    * Drops every frame up to and including the last one from className, so the trace starts at
    * that class's caller. Example: frames A, qx1, qx1, B keep only B. When no frame matches,
    * lastIndex goes from -1 to 0 and the whole trace is kept.
    */
   public static void sanitizeStackTrace(RuntimeException exception, String className) {
      StackTraceElement[] stackTrace = exception.getStackTrace();
      int length = stackTrace.length;
      int lastIndex = -1;
      for (int index = 0; index < length; index++) {
         if (className.equals(stackTrace[index].getClassName())) {
            lastIndex = index;
         }
      }
      lastIndex++;
      exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
   }

   /**
    * Companion of kotlinQualifiedNameOf that returns only the simple name; all ten companion
    * classes give "Companion", "java.util.Map$Entry" gives "Entry", and any other unknown input
    * gives null.
    */
   public static String kotlinSimpleNameOf(String javaName) {
      switch (javaName) {
         case "kotlin.jvm.internal.DoubleCompanionObject":
         case "kotlin.jvm.internal.ByteCompanionObject":
         case "kotlin.jvm.internal.CharCompanionObject":
         case "kotlin.jvm.internal.LongCompanionObject":
         case "kotlin.jvm.internal.ShortCompanionObject":
         case "kotlin.jvm.internal.EnumCompanionObject":
         case "kotlin.jvm.internal.FloatCompanionObject":
         case "kotlin.jvm.internal.StringCompanionObject":
         case "kotlin.jvm.internal.BooleanCompanionObject":
         case "kotlin.jvm.internal.IntCompanionObject": return "Companion";
         case "java.lang.Integer":
         case "int": return "Int";
         case "java.lang.Cloneable": return "Cloneable";
         case "java.lang.annotation.Annotation": return "Annotation";
         case "java.lang.Comparable": return "Comparable";
         case "java.util.Map": return "Map";
         case "java.util.Set": return "Set";
         case "double":
         case "java.lang.Double": return "Double";
         case "java.lang.CharSequence": return "CharSequence";
         case "java.util.Collection": return "Collection";
         case "java.lang.Float":
         case "float": return "Float";
         case "java.lang.Short":
         case "short": return "Short";
         case "java.util.Map$Entry": return "Entry";
         case "byte":
         case "java.lang.Byte": return "Byte";
         case "char":
         case "java.lang.Character": return "Char";
         case "long":
         case "java.lang.Long": return "Long";
         case "boolean":
         case "java.lang.Boolean": return "Boolean";
         case "java.util.List": return "List";
         case "java.lang.Enum": return "Enum";
         case "java.util.Iterator": return "Iterator";
         case "java.util.ListIterator": return "ListIterator";
         case "java.lang.Number": return "Number";
         case "java.lang.Object": return "Any";
         case "java.lang.String": return "String";
         case "java.lang.Iterable": return "Iterable";
         case "java.lang.Throwable": return "Throwable";
         case "kotlin.jvm.functions.Function0": return "Function0";
         case "kotlin.jvm.functions.Function1": return "Function1";
         case "kotlin.jvm.functions.Function2": return "Function2";
         case "kotlin.jvm.functions.Function3": return "Function3";
         case "kotlin.jvm.functions.Function4": return "Function4";
         case "kotlin.jvm.functions.Function5": return "Function5";
         case "kotlin.jvm.functions.Function6": return "Function6";
         case "kotlin.jvm.functions.Function7": return "Function7";
         case "kotlin.jvm.functions.Function8": return "Function8";
         case "kotlin.jvm.functions.Function9": return "Function9";
         case "kotlin.jvm.functions.Function10": return "Function10";
         case "kotlin.jvm.functions.Function11": return "Function11";
         case "kotlin.jvm.functions.Function12": return "Function12";
         case "kotlin.jvm.functions.Function13": return "Function13";
         case "kotlin.jvm.functions.Function14": return "Function14";
         case "kotlin.jvm.functions.Function15": return "Function15";
         case "kotlin.jvm.functions.Function16": return "Function16";
         case "kotlin.jvm.functions.Function17": return "Function17";
         case "kotlin.jvm.functions.Function18": return "Function18";
         case "kotlin.jvm.functions.Function19": return "Function19";
         case "kotlin.jvm.functions.Function20": return "Function20";
         case "kotlin.jvm.functions.Function21": return "Function21";
         case "kotlin.jvm.functions.Function22": return "Function22";
         default: return null;
      }
   }

   /**
    * Always throws; it has no return path.
    */
   public static void throwUndefinedForReified() {
      throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
   }

   /**
    * The exception's trace is trimmed by sanitizeStackTrace so it starts at the code that read the
    * property, not inside this helper.
    */
   public static void throwUninitializedPropertyAccessException(String propertyName) {
      String message = h04.x("lateinit property ", propertyName, " has not been initialized");
      di4 exception = new di4(message);
      sanitizeStackTrace(exception, qx1.class.getName());
      throw exception;
   }

   /**
    * Each argument owns a three-bit slot in dirty (network at bits 0-2, summary at 3-5,
    * hideBalances at 6-8); 4, 32 or 256 is set when the composer reports a change and 2, 16 or 128
    * otherwise. Mask 0x93 keeps bit 0 and the three "no change" bits, so the comparison with 146
    * is false only when all three arguments came out as unchanged and bit 0 is clear.
    */
   public static final void PortfolioCard(tt2 network, ut2 summary, boolean hideBalances, fe0 composerParam, int changed) {
      ei1 composer = (ei1) composerParam;
      composer.e0(732032148);
      int dirty = changed | (composer.e(network.ordinal()) ? 4 : 2) | (composer.i(summary) ? 32 : 16) | (composer.h(hideBalances) ? 256 : 128);
      if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         Object remembered = composer.Q();
         // ee0.a marks an empty remembered slot (clearSlot writes the same value), so the state
         // from nn3.B(tc.BUCKET) is created once and then reused on later passes.
         if (remembered == ee0.a) {
            remembered = nn3.B(tc.BUCKET);
            composer.m0(remembered);
         }
         jq2 groupingState = (jq2) remembered;
         ph0.l(null, 0.0F, null, false, null, pp0.e0(-1231970475, new ct0(summary, colors, hideBalances, network, groupingState), composer), composer, 1572864, 63);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         // The restart object gets the caller's original changed value, not dirty, so a restart
         // recomputes the flags from scratch.
         restartScope.d = new qk0(network, summary, hideBalances, changed, 4);
      }
   }

   /**
    * Copies a collection whose iterator may yield more or fewer items than size() reported. Fewer
    * items end with a trimmed copy of length next; more items grow the array by about half, e.g.
    * next 4 gives (4 * 3 + 1) >>> 1 = 6.
    */
   public static final Object[] collectionToArray(Collection collection) {
      int size = collection.size();
      if (size == 0) {
         return EMPTY_ARRAY;
      }
      Iterator iterator = collection.iterator();
      if (!iterator.hasNext()) {
         return EMPTY_ARRAY;
      }
      Object[] result = new Object[size];
      int index = 0;
      while (true) {
         int next = index + 1;
         result[index] = iterator.next();
         if (next >= result.length) {
            if (!iterator.hasNext()) {
               return result;
            }
            int newSize = next * 3 + 1 >>> 1;
            // A non-growing result means the multiplication overflowed; growth is capped at
            // 2147483645, and already being at that cap throws OutOfMemoryError.
            if (newSize <= next) {
               newSize = 2147483645;
               if (next >= 2147483645) {
                  throw new OutOfMemoryError();
               }
            }
            result = Arrays.copyOf(result, newSize);
         } else if (!iterator.hasNext()) {
            return Arrays.copyOf(result, next);
         }
         index = next;
      }
   }

   /**
    * Same growth rules as collectionToArray, but the result reuses target when the items fit and
    * otherwise gets a new array of target's component type. When target is reused with room left
    * over, the slot right after the last item is set to null.
    */
   public static final Object[] collectionToTypedArray(Collection collection, Object[] target) {
      int size = collection.size();
      int index = 0;
      if (size == 0) {
         // An empty collection with a non-empty target gets null in slot 0 and returns target
         // itself; a zero-length target is returned as is.
         if (target.length > 0) {
            target[0] = null;
            return target;
         }
      } else {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result;
            if (size <= target.length) {
               result = target;
            } else {
               Object created = Array.newInstance(target.getClass().getComponentType(), size);
               result = (Object[]) created;
            }
            while (true) {
               int next = index + 1;
               result[index] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }
                  int newSize = next * 3 + 1 >>> 1;
                  if (newSize <= next) {
                     newSize = 2147483645;
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                  }
                  result = Arrays.copyOf(result, newSize);
               } else if (!iterator.hasNext()) {
                  if (result == target) {
                     target[next] = null;
                     return target;
                  }
                  return Arrays.copyOf(result, next);
               }
               index = next;
            }
         }
         // Reached when size() was positive but the iterator had no items, which is handled like
         // an empty collection.
         if (target.length > 0) {
            target[0] = null;
         }
      }
      return target;
   }

   /**
    * Shows one desk as a card: the title is desk.b and the subtitle joins desk.d.b, the network's
    * b and a status with " · ". Example: a desk with a wallet whose g is RUNNING on a network with
    * b "Mainnet" yields "<d.b> · Mainnet · Running". Flag slots are 3 bits each, for five
    * arguments, tested with mask 0x2493 against 9362.
    */
   public static final void DeskCard(ss0 desk, xs0 snapshot, boolean hideBalances, sg1 onRetry, sg1 onClick, fe0 composerParam, int changed) {
      tt2 network = desk.f;
      ei1 composer = (ei1) composerParam;
      composer.e0(1432794794);
      int dirty = changed | (composer.i(desk) ? 4 : 2) | (composer.g(snapshot) ? 32 : 16) | (composer.h(hideBalances) ? 256 : 128) | (composer.i(onRetry) ? 2048 : 1024)
              | (composer.i(onClick) ? 16384 : 8192);
      if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         // colors.j is used on MAINNET and colors.h on any other network.
         long accent = network == tt2.MAINNET ? colors.j : colors.h;
         String name = desk.b;
         // pp0.N(desk) wins over the run state: such a desk reads "No wallet" whatever desk.g
         // holds.
         String status = pp0.N(desk) ? "No wallet" : desk.g == bu0.RUNNING ? "Running" : "Paused";
         // The boolean argument is true when pp0.N(desk) holds or the snapshot is a vs0, the same
         // two cases that DeskActions handles with "Connect wallet" and "Retry".
         lh0.h(name, null, desk.d.b + " \u00b7 " + network.b + " \u00b7 " + status, pp0.e0(-541020468, new o83(desk, accent, 0), composer),
                 pp0.e0(1811768363, new p83(desk, snapshot, hideBalances, onRetry), composer), pp0.N(desk) || snapshot instanceof vs0, onClick,
                 false, false, composer, 0x380000 & dirty << 6 | 0x6c00, 386);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new vo0(desk, snapshot, hideBalances, onRetry, onClick, changed, 6);
      }
   }

   /**
    * Fills eight chars from the nibbles of value, most significant first, then skips leading chars
    * equal to '0'. Example: 255 gives nibbles 0,0,0,0,0,0,15,15, so start is 6 when digits[0] is
    * '0'. Zero returns early because skipping would leave no digit at all; negative values keep
    * all eight because the top nibble is never 0.
    */
   public static final String toHexString(int value) {
      if (value == 0) {
         return "0";
      }
      char[] digits = gf.a;
      char[] chars = new char[8];
      chars[0] = digits[value >> 28 & 0xf];
      chars[1] = digits[value >> 24 & 0xf];
      chars[2] = digits[value >> 20 & 0xf];
      chars[3] = digits[value >> 16 & 0xf];
      chars[4] = digits[value >> 12 & 0xf];
      chars[5] = digits[value >> 8 & 0xf];
      chars[6] = digits[value >> 4 & 0xf];
      chars[7] = digits[value & 0xf];
      int start = 0;
      while (start < 8 && chars[start] == '0') {
         start++;
      }
      return p34.A(chars, start, 8);
   }

   /**
    * Fills the action area of a desk card with one of four outcomes, checked in this order:
    * pp0.N(desk) shows "Connect wallet", a vs0 snapshot shows a Retry button bound to onRetry, a
    * us0 snapshot shows the wallet figures, and any other snapshot shows a 64-wide line skeleton.
    */
   public static final void DeskActions(ss0 desk, xs0 snapshot, boolean hideBalances, sg1 onRetry, fe0 composerParam, int changed) {
      ei1 composer = (ei1) composerParam;
      composer.e0(-2011575404);
      int dirty = changed | (composer.i(desk) ? 4 : 2) | (composer.g(snapshot) ? 32 : 16) | (composer.h(hideBalances) ? 256 : 128) | (composer.i(onRetry) ? 2048 : 1024);
      if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         if (pp0.N(desk)) {
            composer.c0(-388673956);
            ra4.b("Connect wallet", null, colors.p, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(ch4.a)).l,
                    composer, 6, 0, 131066);
            composer.q(false);
         } else if (snapshot instanceof vs0) {
            composer.c0(-388668220);
            // dirty >> 6 & 0x70 moves onRetry's flag from bits 9-11 into bits 3-5, the slot of the
            // second argument of ProgressButton; 6 fills the slot of the fixed label.
            ButtonContent2.ProgressButton("Retry", onRetry, null, false, composer, dirty >> 6 & 0x70 | 6, 12);
            composer.q(false);
         } else {
            boolean loaded = snapshot instanceof us0;
            gn2 base = gn2.a;
            // Each branch opens with composer.c0 and its own key and closes with
            // composer.q(false), so the branches keep distinct identities; the keys must stay
            // unique within this function.
            if (loaded) {
               composer.c0(836306544);
               WalletSummary wallet = ((us0) snapshot).a.a;
               cx end = y21.t;
               composer.k(AppLocals.b);
               v90 columnPolicy = t90.a(new vq(2.0F, new k(6)), end, composer, 48);
               int compositeKey = Long.hashCode(composer.T);
               f53 localMap = composer.m();
               jn2 columnModifier = de0.I(composer, base);
               ve0 factory = vd0.b;
               composer.g0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.p0();
               }
               bp3.s(composer, vd0.e, columnPolicy);
               bp3.s(composer, vd0.d, localMap);
               bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
               bp3.q(composer, vd0.g);
               bp3.s(composer, vd0.c, columnModifier);
               // A null wallet summary shows "No balance yet" in place of the equity amount
               // instead of a zero.
               if (wallet != null) {
                  composer.c0(621474739);
                  double equity = wallet.a;
                  le1 amountStyle = le1.e;
                  pp0.j(hideBalances, equity, null, on2.Usd, 16, amountStyle, false, composer, dirty >> 6 & 0xe | 0x36c00, 68);
                  composer.q(false);
               } else {
                  composer.c0(621777826);
                  ra4.b("No balance yet", null, colors.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                          ((ah4) composer.k(ch4.a)).l, composer, 6, 0, 131066);
                  composer.q(false);
               }
               // With hideBalances set, the percentage from desk.i is replaced by four bullet
               // characters.
               if (hideBalances) {
                  composer.c0(621935244);
                  ra4.b("\u2022\u2022\u2022\u2022", null, colors.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                          ((ah4) composer.k(ch4.a)).l, composer, 6, 0, 131066);
                  composer.q(false);
               } else {
                  composer.c0(622060484);
                  pp0.j(false, desk.i, null, on2.Pct, 13, null, false, composer, 27654, 100);
                  composer.q(false);
               }
               composer.q(true);
               composer.q(false);
            } else {
               composer.c0(-388634052);
               jn2 placeholderModifier = zw3.i(base, 64.0F);
               SkeletonPlaceholder(SkeletonShape.Line, placeholderModifier, composer, 54, 0);
               composer.q(false);
            }
         }
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new p83(desk, snapshot, hideBalances, onRetry, changed);
      }
   }

   public static String colorModelName(long model) {
      if (equalsLong(model, 12884901888L)) {
         return "Rgb";
      }
      if (equalsLong(model, 12884901889L)) {
         return "Xyz";
      }
      if (equalsLong(model, 12884901890L)) {
         return "Lab";
      }
      if (equalsLong(model, 17179869187L)) {
         return "Cmyk";
      }
      return "Unknown";
   }

   /**
    * Shows an icon, a title, an optional message and an optional action in a centred padded
    * column. Bits of defaults mark arguments left out by the caller: 2 the modifier, 8 the icon,
    * 0x10 the action. A left-out modifier becomes gn2.a, a left-out icon becomes re0.t() and a
    * left-out action becomes null.
    */
   public static final void EmptyState(String title, jn2 modifier, String message, ps1 icon, ih1 action, fe0 composerParam, int changed, int defaults) {
      ei1 composer = (ei1) composerParam;
      composer.e0(-1835704396);
      int dirty;
      // A nonzero 6 in the title's slot means the caller already supplied its flag, so the
      // composer is asked only when that slot is empty; every other argument follows the same
      // rule.
      if ((changed & 6) == 0) {
         dirty = (composer.g(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      jn2 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         actualModifier = modifier;
         dirty |= composer.g(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(message) ? 256 : 128;
      }
      ps1 actualIcon;
      if ((changed & 0xc00) == 0) {
         int iconBits;
         if ((defaults & 8) == 0) {
            actualIcon = icon;
            if (composer.g(icon)) {
               iconBits = 2048;
            } else {
               iconBits = 1024;
            }
         } else {
            actualIcon = icon;
            iconBits = 1024;
         }
         dirty |= iconBits;
      } else {
         actualIcon = icon;
      }
      int actionDefault = defaults & 0x10;
      ih1 actualAction;
      if (actionDefault != 0) {
         dirty |= 0x6000;
         actualAction = action;
      } else if ((changed & 0x6000) == 0) {
         actualAction = action;
         dirty |= composer.i(action) ? 16384 : 8192;
      } else {
         actualAction = action;
      }
      if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.Y();
         gn2 base = gn2.a;
         // When bit 0 of changed is set and composer.C() is false, the passed values are kept and
         // only the icon's flag is cleared if the icon was left out.
         if ((changed & 1) != 0 && !composer.C()) {
            composer.W();
            dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
         } else {
            if (modifierDefault != 0) {
               actualModifier = base;
            }
            if ((defaults & 8) != 0) {
               actualIcon = re0.t();
               // Clearing bits 10-12 drops the stale flag of an icon replaced by its default,
               // before the flags are forwarded below.
               dirty &= ~0x1c00;
            }
            if (actionDefault != 0) {
               actualAction = null;
            }
         }
         composer.r();
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         jn2 padded = pp0.W(zw3.a(actualModifier, 1.0F), 32.0F);
         cx centerHorizontally = y21.s;
         v90 columnPolicy = t90.a(fc3.j, centerHorizontally, composer, 54);
         int compositeKey = Long.hashCode(composer.T);
         f53 localMap = composer.m();
         jn2 columnModifier = de0.I(composer, padded);
         ve0 factory = vd0.b;
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         bp3.s(composer, vd0.e, columnPolicy);
         bp3.s(composer, vd0.d, localMap);
         bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
         bp3.q(composer, vd0.g);
         bp3.s(composer, vd0.c, columnModifier);
         long iconTint = colors.i;
         // dirty >> 9 & 0xe moves the icon's flag from bits 10-12 down to the first argument slot
         // of es1.a.
         es1.a(actualIcon, null, zw3.e(base, 36.0F), iconTint, composer, dirty >> 9 & 0xe | 0x1b0, 0);
         tn3.h(composer, zw3.b(base, 12.0F));
         ra4.b(title, null, colors.g, po3.i(15), null, null, 0L, new v74(3), 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000,
                 0, 261098);
         if (message != null) {
            ac1.t(composer, -115295757, base, 6.0F, composer);
            ra4.b(message, null, colors.i, po3.h(12.5), null, null, 0L, new v74(3), 0L, 0, false, 0, 0, null, composer,
                    dirty >> 6 & 0xe | 0x6000, 0, 261098);
            composer.q(false);
         } else {
            composer.c0(-115137192);
            composer.q(false);
         }
         if (actualAction != null) {
            ac1.t(composer, -115105758, base, 16.0F, composer);
            // The action runs inside the column after a 16-unit spacer, receiving its own flag
            // moved down from bits 13-15.
            actualAction.invoke(composer, dirty >> 12 & 0xe);
            composer.q(false);
         } else {
            composer.c0(-115023112);
            composer.q(false);
         }
         composer.q(true);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         // Stores the resolved modifier, icon and action, not the raw arguments, together with the
         // original changed and defaults.
         restartScope.d = new q24(title, actualModifier, message, actualIcon, actualAction, changed, defaults, 0);
      }
   }

   /**
    * Builds the equity header: a label row with a hide toggle and a network tag, the total in USDC
    * with an optional stale mark, today's realized P&L and, depending on summary, an open P&L row
    * or its loading line. Shared node setters are pulled into locals once and reused by the three
    * nested layouts.
    */
   public static final void EquitySummary(tt2 network, xt2 equity, ut2 summary, boolean hideBalances, sg1 onToggleHidden, fe0 composerParam, int changed) {
      ei1 composer = (ei1) composerParam;
      composer.e0(-824422640);
      int dirty = changed | (composer.e(network.ordinal()) ? 4 : 2) | (composer.g(equity) ? 32 : 16) | (composer.i(summary) ? 256 : 128)
              | (composer.h(hideBalances) ? 2048 : 1024) | (composer.i(onToggleHidden) ? 16384 : 8192);
      if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
         AppColors colors = re0.s(composer);
         gn2 base = gn2.a;
         jn2 fillWidth = zw3.a(base, 1.0F);
         v90 columnPolicy = t90.a(fc3.i, y21.r, composer, 0);
         int columnKey = Long.hashCode(composer.T);
         f53 columnLocals = composer.m();
         jn2 columnModifier = de0.I(composer, fillWidth);
         ve0 factory = vd0.b;
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         ok setMeasurePolicy = vd0.e;
         bp3.s(composer, setMeasurePolicy, columnPolicy);
         ok setLocalMap = vd0.d;
         bp3.s(composer, setLocalMap, columnLocals);
         ok setCompositeKey = vd0.f;
         bp3.s(composer, setCompositeKey, Integer.valueOf(columnKey));
         ke applyKey = vd0.g;
         bp3.q(composer, applyKey);
         ok setModifier = vd0.c;
         bp3.s(composer, setModifier, columnModifier);
         dx centerVertically = y21.p;
         pl3 headerPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
         int headerKey = Long.hashCode(composer.T);
         f53 headerLocals = composer.m();
         jn2 headerModifier = de0.I(composer, base);
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         bp3.s(composer, setMeasurePolicy, headerPolicy);
         bp3.s(composer, setLocalMap, headerLocals);
         h04.r(headerKey, composer, setCompositeKey, composer, applyKey);
         bp3.s(composer, setModifier, headerModifier);
         tt2 mainnet = tt2.MAINNET;
         // Only MAINNET reads "Total equity"; every other network reads "Practice equity".
         ra4.b(network == mainnet ? "Total equity" : "Practice equity", null, colors.h, po3.i(13), null, null, 0L, null, 0L, 0,
                 false, 0, 0, null, composer, 24576, 0, 262122);
         re0.y(composer);
         tn3.h(composer, pp0.Y(base, 2.0F, 0.0F, 2));
         // dirty >> 12 & 0xe moves onToggleHidden's flag from bits 12-14 into the first slot of
         // kg0.b.
         kg0.b(onToggleHidden, null, composer, dirty >> 12 & 0xe);
         tn3.h(composer, new m42(1.0F, true));
         ue0.k(network == mainnet ? np1.Mainnet : np1.Testnet, null, false, composer, 0, 6);
         composer.q(true);
         re0.y(composer);
         tn3.h(composer, zw3.b(base, 8.0F));
         dx bottom = y21.q;
         re0.y(composer);
         pl3 amountPolicy = ol3.a(new vq(8.0F, new k(6)), bottom, composer, 48);
         int amountKey = Long.hashCode(composer.T);
         f53 amountLocals = composer.m();
         jn2 amountModifier = de0.I(composer, base);
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         bp3.s(composer, setMeasurePolicy, amountPolicy);
         bp3.s(composer, setLocalMap, amountLocals);
         h04.r(amountKey, composer, setCompositeKey, composer, applyKey);
         bp3.s(composer, setModifier, amountModifier);
         double total = equity.a;
         // equity.c drives three things: the stale argument passed to pp0.j, the "STALE" tag
         // beside the amount and the undercount warning below it.
         boolean stale = equity.c;
         le1 amountStyle = le1.f;
         pp0.j(hideBalances, total, null, on2.Usd, 40, amountStyle, stale, composer, dirty >> 9 & 0xe | 0x36c00, 4);
         long mutedColor = colors.i;
         t24 typographyLocal = ch4.a;
         lb4 currencyStyle = ((ah4) composer.k(typographyLocal)).n;
         re0.y(composer);
         ra4.b("USDC", pp0.a0(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, currencyStyle, composer,
                 6, 0, 131064);
         if (stale) {
            composer.c0(440932520);
            long warningColor = colors.p;
            re0.y(composer);
            ue0.h("STALE", warningColor, pp0.a0(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), false, composer, 6, 24);
            composer.q(false);
         } else {
            composer.c0(441050723);
            composer.q(false);
         }
         composer.q(true);
         if (stale) {
            composer.c0(-580043658);
            re0.y(composer);
            tn3.h(composer, zw3.b(base, 4.0F));
            ra4.b("At least one venue read failed, so this total may undercount.", null, colors.p, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).l, composer, 6, 0, 131066);
            composer.q(false);
         } else {
            composer.c0(-579780344);
            composer.q(false);
         }
         h04.t(composer, base, 12.0F, composer);
         double realized = equity.b;
         // Moves hideBalances' flag from bits 9-11 down to bits 6-8, PnlRow's slot for that
         // argument, and sets 6 so PnlRow takes the label flag as given instead of comparing the
         // label.
         int rowFlags = dirty >> 3 & 0x380 | 6;
         PnlRow("Today's P&L (realized)", realized, hideBalances, null, composer, rowFlags, 8);
         h04.t(composer, base, 4.0F, composer);
         // summary.a of 0 shows nothing; otherwise a positive summary.b shows the open P&L row and
         // anything else shows the label with a skeleton line at 30 percent width.
         if (summary.a == 0) {
            composer.c0(1920969598);
            composer.q(false);
         } else if (summary.b > 0) {
            composer.c0(-579428897);
            double openPnl = summary.f;
            int uncounted = summary.c;
            // The note is null when summary.c is 0; otherwise the noun follows the count: 1 gives
            // "1 desk not counted", 3 gives "3 desks not counted".
            PnlRow("Open P&L", openPnl, hideBalances, uncounted > 0 ? uncounted + " " + (uncounted == 1 ? "desk" : "desks") + " not counted" : null, composer, rowFlags,
                    0);
            composer.q(false);
         } else {
            composer.c0(-578989565);
            re0.y(composer);
            pl3 loadingPolicy = ol3.a(new vq(8.0F, new k(6)), centerVertically, composer, 48);
            int loadingKey = Long.hashCode(composer.T);
            f53 loadingLocals = composer.m();
            jn2 loadingModifier = de0.I(composer, base);
            composer.g0();
            if (composer.S) {
               composer.l(factory);
            } else {
               composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, loadingPolicy);
            bp3.s(composer, setLocalMap, loadingLocals);
            h04.r(loadingKey, composer, setCompositeKey, composer, applyKey);
            bp3.s(composer, setModifier, loadingModifier);
            ra4.b("Open P&L", null, colors.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).k, composer, 6,
                    0, 131066);
            jn2 placeholderModifier = zw3.a(base, 0.3F);
            SkeletonPlaceholder(SkeletonShape.Line, placeholderModifier, composer, 54, 0);
            composer.q(true);
            composer.q(false);
         }
         // The practice-funds note appears only for TESTNET, so a network that is neither MAINNET
         // nor TESTNET gets the practice label above but no note.
         if (network == tt2.TESTNET) {
            composer.c0(-578618278);
            re0.y(composer);
            tn3.h(composer, zw3.b(base, 8.0F));
            ra4.b("Practice funds only. Testnet balances have no real value.", null, colors.q, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).l, composer, 6, 0, 131066);
            composer.q(false);
         } else {
            composer.c0(-578358808);
            composer.q(false);
         }
         composer.q(true);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new vo0(network, equity, summary, hideBalances, onToggleHidden, changed);
      }
   }

   /**
    * Shows an icon, error.b and, when error.d is true and onRetry is non-null, a Retry button 160
    * wide. Bit 8 of changed chooses how the error is compared: clear uses composer.g, set uses
    * composer.i, and ErrorScreen passes it set.
    */
   public static final void ErrorMessage(AppError error, sg1 onRetry, jn2 modifier, fe0 composerParam, int changed, int defaults) {
      ei1 composer = (ei1) composerParam;
      composer.e0(-649461484);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.g(error) : composer.i(error)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.i(onRetry) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      jn2 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         actualModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= composer.g(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }
      if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
         gn2 base = gn2.a;
         if (modifierDefault != 0) {
            actualModifier = base;
         }
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         // The modifier, gn2.a when defaults bit 4 is set, is combined with zw3.c before the
         // 32-unit padding, so the combination is applied under the padding.
         jn2 padded = pp0.W(actualModifier.d(zw3.c), 32.0F);
         cx centerHorizontally = y21.s;
         v90 columnPolicy = t90.a(fc3.j, centerHorizontally, composer, 54);
         int compositeKey = Long.hashCode(composer.T);
         f53 localMap = composer.m();
         jn2 columnModifier = de0.I(composer, padded);
         ve0 factory = vd0.b;
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         bp3.s(composer, vd0.e, columnPolicy);
         bp3.s(composer, vd0.d, localMap);
         bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
         bp3.q(composer, vd0.g);
         bp3.s(composer, vd0.c, columnModifier);
         ps1 icon = hq.K();
         long iconTint = colors.i;
         es1.a(icon, null, zw3.e(base, 40.0F), iconTint, composer, 432, 0);
         tn3.h(composer, zw3.b(base, 14.0F));
         ra4.b(error.b, null, colors.h, po3.i(14), null, null, 0L, new v74(3), 0L, 0, false, 0, 0, null, composer, 24576, 0,
                 261098);
         if (error.d && onRetry != null) {
            ac1.t(composer, 235021375, base, 20.0F, composer);
            // dirty & 0x70 keeps onRetry's flag in bits 3-5, the same slot TintedButton uses for
            // its second argument.
            ButtonContent2.TintedButton("Retry", onRetry, zw3.i(base, 160.0F), false, null, composer, dirty & 0x70 | 0x186, 24);
            composer.q(false);
         } else {
            composer.c0(235179940);
            composer.q(false);
         }
         composer.q(true);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new pn1(error, onRetry, actualModifier, changed, defaults);
      }
   }

   /**
    * Resolves left-out arguments from defaults (2 the modifier, 4 the message, 8 the icon, 0x10
    * the action) and then calls EmptyState with defaults 0, so EmptyState takes every value as
    * given.
    */
   public static final void EmptyStateWithDefaults(String title, jn2 modifier, String message, ps1 icon, ih1 action, fe0 composerParam, int changed, int defaults) {
      ei1 composer = (ei1) composerParam;
      composer.e0(486782147);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      jn2 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         actualModifier = modifier;
         dirty |= composer.g(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      int messageDefault = defaults & 4;
      String actualMessage;
      if (messageDefault != 0) {
         dirty |= 0x180;
         actualMessage = message;
      } else if ((changed & 0x180) == 0) {
         actualMessage = message;
         dirty |= composer.g(message) ? 256 : 128;
      } else {
         actualMessage = message;
      }
      int iconBits;
      ps1 actualIcon;
      // The icon flag is computed whether or not the caller already set bits 10-12 of changed,
      // unlike the other arguments.
      if ((defaults & 8) == 0) {
         actualIcon = icon;
         if (composer.g(icon)) {
            iconBits = 2048;
         } else {
            iconBits = 1024;
         }
      } else {
         actualIcon = icon;
         iconBits = 1024;
      }
      int fullDirty = dirty | iconBits;
      int actionDefault = defaults & 0x10;
      ih1 actualAction;
      if (actionDefault != 0) {
         fullDirty |= 0x6000;
         actualAction = action;
      } else if ((changed & 0x6000) == 0) {
         actualAction = action;
         fullDirty |= composer.i(action) ? 16384 : 8192;
      } else {
         actualAction = action;
      }
      if (composer.T(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
         composer.Y();
         if ((changed & 1) != 0 && !composer.C()) {
            composer.W();
            if ((defaults & 8) != 0) {
               fullDirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               actualModifier = gn2.a;
            }
            if (messageDefault != 0) {
               actualMessage = null;
            }
            if ((defaults & 8) != 0) {
               actualIcon = re0.t();
               fullDirty &= ~0x1c00;
            }
            if (actionDefault != 0) {
               actualAction = null;
            }
         }
         composer.r();
         // fullDirty & 0xfffe clears bit 0 and drops anything above bit 15, so the forwarded flags
         // cover exactly the five argument slots.
         EmptyState(title, actualModifier, actualMessage, actualIcon, actualAction, composer, fullDirty & 0xfffe, 0);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new q24(title, actualModifier, actualMessage, actualIcon, actualAction, changed, defaults, 1);
      }
   }

   /**
    * Checks error and onRetry with the composer on every pass, and modifier only when the caller
    * left its slot empty, then calls ErrorMessage with those flags plus bit 8 so ErrorMessage
    * compares the error through composer.i.
    */
   public static final void ErrorScreen(AppError error, sg1 onRetry, jn2 modifier, fe0 composerParam, int changed) {
      ei1 composer = (ei1) composerParam;
      composer.e0(1747147749);
      int dirty = (composer.i(error) ? 4 : 2) | changed | (composer.i(onRetry) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(modifier) ? 256 : 128;
      }
      if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
         ErrorMessage(error, onRetry, modifier, composer, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380, 0);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new vi(error, onRetry, modifier, changed, 16);
      }
   }

   /**
    * A full-width tinted strip with a 16-unit icon, the message taking the remaining width through
    * a weight of 1, and a Retry button only when a retry action is present. Defaults bit 2
    * replaces the modifier with gn2.a and bit 4 sets the retry action to null.
    */
   public static final void ErrorBanner(String message, jn2 modifier, sg1 onRetry, fe0 composerParam, int changed, int defaults) {
      ei1 composer = (ei1) composerParam;
      composer.e0(-2096458953);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(message) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      jn2 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         actualModifier = modifier;
         dirty |= composer.g(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      int retryDefault = defaults & 4;
      sg1 actualRetry;
      if (retryDefault != 0) {
         dirty |= 0x180;
         actualRetry = onRetry;
      } else if ((changed & 0x180) == 0) {
         actualRetry = onRetry;
         dirty |= composer.i(onRetry) ? 256 : 128;
      } else {
         actualRetry = onRetry;
      }
      if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
         gn2 base = gn2.a;
         if (modifierDefault != 0) {
            actualModifier = base;
         }
         if (retryDefault != 0) {
            actualRetry = null;
         }
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         jn2 banner = pp0.X(yt4.P(zw3.a(actualModifier, 1.0F), e90.b(0.12F, colors.o), gl3.b(10.0F)), 12.0F, 10.0F);
         dx centerVertically = y21.p;
         pl3 rowPolicy = ol3.a(new vq(8.0F, new k(6)), centerVertically, composer, 54);
         int compositeKey = Long.hashCode(composer.T);
         f53 localMap = composer.m();
         jn2 rowModifier = de0.I(composer, banner);
         ve0 factory = vd0.b;
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         bp3.s(composer, vd0.e, rowPolicy);
         bp3.s(composer, vd0.d, localMap);
         bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
         bp3.q(composer, vd0.g);
         bp3.s(composer, vd0.c, rowModifier);
         ps1 icon = hq.K();
         long iconTint = colors.o;
         es1.a(icon, null, zw3.e(base, 16.0F), iconTint, composer, 432, 0);
         long textColor = colors.o;
         long fontSize = po3.h(12.5);
         ra4.b(message, new m42(1.0F, true), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000,
                 0, 262120);
         if (actualRetry != null) {
            composer.c0(840731239);
            // dirty >> 3 & 0x70 moves onRetry's flag from bits 6-8 into the second slot of
            // ProgressButton.
            ButtonContent2.ProgressButton("Retry", actualRetry, null, false, composer, dirty >> 3 & 0x70 | 6, 12);
            composer.q(false);
         } else {
            composer.c0(840800431);
            composer.q(false);
         }
         composer.q(true);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new pn1(message, actualModifier, actualRetry, changed, defaults, 5);
      }
   }

   /**
    * Draws a placeholder for the shape's ordinal: 0 a row with a 30-unit circle, two text bars and
    * a 64-wide bar; 1 a full-width block 96 high; 2 two stacked bars; 3 a full-width block 200
    * high; 4 a bar at 60 percent width; 5 a 30-unit circle. Any other ordinal throws the exception
    * built by v04.h.
    */
   public static final void SkeletonPlaceholder(SkeletonShape shape, jn2 modifier, fe0 composerParam, int changed, int defaults) {
      cx start = y21.r;
      ei1 composer = (ei1) composerParam;
      composer.e0(1717480036);
      int modifierDefault = defaults & 2;
      int dirty;
      jn2 actualModifier;
      if (modifierDefault != 0) {
         dirty = changed | 0x30;
         actualModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         actualModifier = modifier;
         dirty = changed | (composer.g(modifier) ? 32 : 16);
      } else {
         actualModifier = modifier;
         dirty = changed;
      }
      // Only the modifier has a flag slot here, so mask 0x13 keeps bit 0 and bits 1 and 4, and 18
      // means the shape and the modifier both came in as unchanged.
      if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
         gn2 base = gn2.a;
         if (modifierDefault != 0) {
            actualModifier = base;
         }
         composer.c0(-1144887555);
         t24 colorsLocal = AppLocals.a;
         long baseColor = ((AppColors) composer.k(colorsLocal)).c;
         long highlightColor = ((AppColors) composer.k(colorsLocal)).d;
         m82 brush;
         // When the zn2.a local is true the brush holds two copies of baseColor, so the
         // placeholder is a flat colour and no transition is created.
         if ((Boolean) composer.k(zn2.a)) {
            List flatColors = kz.H(new e90[]{new e90(baseColor), new e90(baseColor)});
            brush = new m82(flatColors, null, 0L, 9187343241974906880L);
            composer.q(false);
         } else {
            au1 transition = ph0.S("shimmer", composer, 0);
            xt1 sweepSpec = kz.C(kz.U(1100, 0, mp1.b, 2), ki3.Restart, 4);
            n23[] stops = new n23[3];
            // The band start is the animated value times 1260 minus 260 and the end is 260 further
            // on. If the value runs from 0 to 1, the start runs from -260 to 1000; at 0.5 the band
            // covers 370 to 630.
            float sweep = ((Number) ph0.t(transition, 0.0F, 1.0F, sweepSpec, "shimmerSweep", composer, 29112, 0).c.getValue()).floatValue()
                    * 1260.0F - 260.0F;
            stops[0] = new n23(Float.valueOf(0.0F), new e90(baseColor));
            stops[1] = new n23(Float.valueOf(0.5F), new e90(highlightColor));
            stops[2] = new n23(Float.valueOf(1.0F), new e90(baseColor));
            // Packs an offset into one long: the float bits of the x value in the high 32 bits and
            // the bits of 0.0F in the low 32, masked so the y bits cannot spill into the sign of
            // x.
            long startOffset = (long) Float.floatToRawIntBits(sweep) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long endOffset = (long) Float.floatToRawIntBits(sweep + 260.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            ArrayList stopColors = new ArrayList<>(3);
            // Colours and positions are copied out of stops into parallel lists in the same order,
            // so index i of both lists describes one stop.
            for (int index = 0; index < 3; index++) {
               long color = ((e90) stops[index].b).a;
               stopColors.add(new e90(color));
            }
            ArrayList stopPositions = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
               stopPositions.add(Float.valueOf(((Number) stops[index].a).floatValue()));
            }
            brush = new m82(stopColors, stopPositions, startOffset, endOffset);
            composer.q(false);
         }
         int ordinal = shape.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        if (ordinal != 5) {
                           throw v04.h(composer, 1230881614, false);
                        }
                        composer.c0(1230935207);
                        sz.a(yt4.O(zw3.e(actualModifier, 30.0F), brush, gl3.a, 4), composer, 0);
                        composer.q(false);
                     } else {
                        composer.c0(1230928659);
                        sz.a(yt4.O(zw3.b(zw3.a(actualModifier, 0.6F), 12.0F), brush, gl3.b(4.0F), 4), composer, 0);
                        composer.q(false);
                     }
                  } else {
                     composer.c0(1230922129);
                     sz.a(yt4.O(zw3.b(zw3.a(actualModifier, 1.0F), 200.0F), brush, gl3.b(12.0F), 4), composer, 0);
                     composer.q(false);
                  }
               } else {
                  composer.c0(1230912128);
                  v90 columnPolicy = t90.a(new vq(8.0F, new k(6)), start, composer, 6);
                  int compositeKey = Long.hashCode(composer.T);
                  f53 localMap = composer.m();
                  jn2 columnModifier = de0.I(composer, actualModifier);
                  ve0 factory = vd0.b;
                  composer.g0();
                  if (composer.S) {
                     composer.l(factory);
                  } else {
                     composer.p0();
                  }
                  bp3.s(composer, vd0.e, columnPolicy);
                  bp3.s(composer, vd0.d, localMap);
                  bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
                  bp3.q(composer, vd0.g);
                  bp3.s(composer, vd0.c, columnModifier);
                  sz.a(yt4.O(zw3.b(zw3.i(base, 72.0F), 10.0F), brush, gl3.b(4.0F), 4), composer, 0);
                  sz.a(yt4.O(zw3.b(zw3.i(base, 104.0F), 18.0F), brush, gl3.b(4.0F), 4), composer, 0);
                  // Two q(true) calls close nodes opened with g0; a mismatch with the g0 calls
                  // above would unbalance every later group.
                  composer.q(true);
                  composer.q(false);
               }
            } else {
               composer.c0(1230905520);
               sz.a(yt4.O(zw3.b(zw3.a(actualModifier, 1.0F), 96.0F), brush, gl3.b(16.0F), 4), composer, 0);
               composer.q(false);
            }
         } else {
            composer.c0(1230881943);
            jn2 rowPadding = pp0.Y(zw3.a(actualModifier, 1.0F), 0.0F, 10.0F, 1);
            dx centerVertically = y21.p;
            pl3 rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            f53 rowLocals = composer.m();
            jn2 rowModifier = de0.I(composer, rowPadding);
            ve0 factory = vd0.b;
            composer.g0();
            if (composer.S) {
               composer.l(factory);
            } else {
               composer.p0();
            }
            ok setMeasurePolicy = vd0.e;
            bp3.s(composer, setMeasurePolicy, rowPolicy);
            ok setLocalMap = vd0.d;
            bp3.s(composer, setLocalMap, rowLocals);
            ok setCompositeKey = vd0.f;
            bp3.s(composer, setCompositeKey, Integer.valueOf(rowKey));
            ke applyKey = vd0.g;
            bp3.q(composer, applyKey);
            ok setModifier = vd0.c;
            bp3.s(composer, setModifier, rowModifier);
            sz.a(yt4.O(zw3.e(base, 30.0F), brush, gl3.a, 4), composer, 0);
            tn3.h(composer, zw3.i(base, 12.0F));
            m42 weighted = new m42(1.0F, true);
            v90 linesPolicy = t90.a(new vq(6.0F, new k(6)), start, composer, 6);
            int linesKey = Long.hashCode(composer.T);
            f53 linesLocals = composer.m();
            jn2 linesModifier = de0.I(composer, weighted);
            composer.g0();
            if (composer.S) {
               composer.l(factory);
            } else {
               composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, linesPolicy);
            bp3.s(composer, setLocalMap, linesLocals);
            h04.r(linesKey, composer, setCompositeKey, composer, applyKey);
            bp3.s(composer, setModifier, linesModifier);
            sz.a(yt4.O(zw3.b(zw3.a(base, 0.45F), 13.0F), brush, gl3.b(4.0F), 4), composer, 0);
            sz.a(yt4.O(zw3.b(zw3.a(base, 0.3F), 10.0F), brush, gl3.b(4.0F), 4), composer, 0);
            composer.q(true);
            sz.a(yt4.O(zw3.b(zw3.i(base, 64.0F), 13.0F), brush, gl3.b(4.0F), 4), composer, 0);
            composer.q(true);
            composer.q(false);
         }
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new o22(shape, actualModifier, changed, defaults, 1);
      }
   }

   /**
    * Fills the available space with a box and centres a 26-unit progress indicator in colors.j
    * inside it. After the body runs, modifier is replaced with gn2.a, so the restart object
    * receives gn2.a instead of the caller's value.
    */
   public static final void LoadingIndicator(jn2 modifier, fe0 composerParam, int changed) {
      ei1 composer = (ei1) composerParam;
      composer.e0(1320079368);
      // Setting 6 fills the modifier's flag slot, so the composer is never asked about the
      // modifier.
      int dirty = changed | 6;
      if (composer.T(dirty & 1, (dirty & 3) != 2)) {
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         s91 fillSize = zw3.c;
         wj2 boxPolicy = sz.d(y21.f, false);
         int compositeKey = Long.hashCode(composer.T);
         f53 localMap = composer.m();
         jn2 boxModifier = de0.I(composer, fillSize);
         ve0 factory = vd0.b;
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         bp3.s(composer, vd0.e, boxPolicy);
         bp3.s(composer, vd0.d, localMap);
         bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
         bp3.q(composer, vd0.g);
         bp3.s(composer, vd0.c, boxModifier);
         gn2 base = gn2.a;
         lb3.a(zw3.e(base, 26.0F), colors.j, 2.5F, 0L, 0, 0.0F, composer, 390);
         composer.q(true);
         modifier = base;
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new ModifierOnlyRestart(modifier, changed, 3);
      }
   }

   /**
    * One row showing the label, the signed amount and an optional note; defaults bit 8 sets the
    * note to null. value is compared with composer.c, hideBalances with composer.h and the two
    * strings with composer.g.
    */
   public static final void PnlRow(String label, double value, boolean hideBalances, String note, fe0 composerParam, int changed, int defaults) {
      ei1 composer = (ei1) composerParam;
      composer.e0(-946384953);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.c(value) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(hideBalances) ? 256 : 128;
      }
      int noteDefault = defaults & 8;
      String actualNote;
      if (noteDefault != 0) {
         dirty |= 0xc00;
         actualNote = note;
      } else if ((changed & 0xc00) == 0) {
         actualNote = note;
         dirty |= composer.g(note) ? 2048 : 1024;
      } else {
         actualNote = note;
      }
      if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
         if (noteDefault != 0) {
            actualNote = null;
         }
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         dx centerVertically = y21.p;
         composer.k(AppLocals.b);
         pl3 rowPolicy = ol3.a(new vq(8.0F, new k(6)), centerVertically, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         f53 localMap = composer.m();
         jn2 rowModifier = de0.I(composer, gn2.a);
         ve0 factory = vd0.b;
         composer.g0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }
         bp3.s(composer, vd0.e, rowPolicy);
         bp3.s(composer, vd0.d, localMap);
         bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
         bp3.q(composer, vd0.g);
         bp3.s(composer, vd0.c, rowModifier);
         long labelColor = colors.h;
         t24 typographyLocal = ch4.a;
         ra4.b(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).k, composer, dirty & 0xe, 0, 131066);
         // Passes hideBalances' flag moved from bits 6-8 down to the first slot and keeps value's
         // flag in bits 3-5, matching the argument order of pp0.j.
         pp0.j(hideBalances, value, null, on2.Signed, 14, null, false, composer, dirty >> 6 & 0xe | 0x6c00 | dirty & 0x70, 100);
         if (actualNote != null) {
            composer.c0(755797881);
            ra4.b(actualNote, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).l, composer,
                    dirty >> 9 & 0xe, 0, 131066);
            composer.q(false);
         } else {
            composer.c0(755895903);
            composer.q(false);
         }
         composer.q(true);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new n83(label, value, hideBalances, actualNote, changed, defaults);
      }
   }

   /**
    * Flags for network, equity, hideBalances and expanded are always taken from the composer and
    * ORed over changed, then the content lambda is handed to ph0.l carrying every argument plus
    * the current colors.
    */
   public static final void EquityPanel(tt2 network, xt2 equity, boolean hideBalances, boolean expanded, fe0 composerParam, int changed) {
      ei1 composer = (ei1) composerParam;
      composer.e0(-1532902395);
      int dirty = (composer.e(network.ordinal()) ? 4 : 2) | changed | (composer.g(equity) ? 32 : 16) | (composer.h(hideBalances) ? 256 : 128)
              | (composer.h(expanded) ? 2048 : 1024);
      if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
         AppColors colors = (AppColors) composer.k(AppLocals.a);
         ph0.l(null, 0.0F, null, false, null, pp0.e0(-712656506, new k83(expanded, equity, network, hideBalances, colors), composer), composer, 1572864, 63);
      } else {
         composer.W();
      }
      rf3 restartScope = composer.u();
      if (restartScope != null) {
         restartScope.d = new l83(network, equity, hideBalances, expanded, changed);
      }
   }

   /**
    * Removes every location whose b lies in [start, end). A miss from binarySearchLocation, e.g.
    * -3, is turned back into insertion point 2 through index + 1 = -2 and then negation, so
    * removal starts at the first b not below start.
    */
   public static final void removeLocationsInRange(List locations, int start, int end) {
      int index = binarySearchLocation(start, locations);
      if (index < 0) {
         index++;
         index = -index;
      }
      // Removal happens in place at the same index, and the size is reread on each pass, so the
      // loop stops at the first b that is end or more or when the list runs out.
      while (index < locations.size() && ((ey1) locations.get(index)).b < end) {
         locations.remove(index);
      }
   }

   public static boolean floatEquals(float value, Float other) {
      // A null other gives false, never an exception.
      return other != null && value == other.floatValue();
   }

   /**
    * Two nulls are equal; otherwise first's own equals decides, so the result depends on first's
    * type when the two types differ.
    */
   public static boolean areEqual(Object first, Object second) {
      if (first == null) {
         return second == null;
      }
      return first.equals(second);
   }

   /**
    * Compares byteCount bytes starting at each offset and stops at the first difference; a
    * byteCount of 0 or less returns true with nothing compared.
    */
   public static final boolean rangeEquals(int firstOffset, int secondOffset, int byteCount, byte[] first, byte[] second) {
      for (int index = 0; index < byteCount; index++) {
         if (first[index + firstOffset] != second[index + secondOffset]) {
            return false;
         }
      }
      return true;
   }

   /**
    * Unpacks defaultsMask into flags for canonicalize, with clear bits meaning true. Example: a
    * mask of 3 uses the whole string and turns on alreadyEncoded, strict, plusIsSpace and
    * unicodeAllowed. It passes 128 as canonicalize's own mask, and 128 sets none of the bits
    * canonicalize tests, so the values computed here pass through unchanged.
    */
   public static String canonicalizeWithMask(String input, int pos, int limit, String encodeSet, int defaultsMask) {
      int start = (defaultsMask & 1) != 0 ? 0 : pos;
      int end = (defaultsMask & 2) != 0 ? input.length() : limit;
      boolean alreadyEncoded = (defaultsMask & 8) == 0;
      boolean strict = (defaultsMask & 0x10) == 0;
      boolean plusIsSpace = (defaultsMask & 0x20) == 0;
      boolean unicodeAllowed = (defaultsMask & 0x40) == 0;
      return canonicalize(input, start, end, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
   }

   /**
    * Percent-encodes code points that are controls, DEL, non-ASCII when allowUnicode is false,
    * found in encodeSet, a '%' that must not stay, or '+' when plusIsSpace holds; everything else
    * is copied. When nothing needs encoding the plain substring is returned. allowUnicode starts
    * false and takes unicodeAllowed only when bit 0x40 of defaultsMask is clear.
    */
   public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int defaultsMask) {
      boolean allowUnicode = false;
      if ((defaultsMask & 1) != 0) {
         pos = 0;
      }
      if ((defaultsMask & 2) != 0) {
         limit = input.length();
      }
      if ((defaultsMask & 8) != 0) {
         alreadyEncoded = false;
      }
      if ((defaultsMask & 0x10) != 0) {
         strict = false;
      }
      if ((defaultsMask & 0x40) == 0) {
         allowUnicode = unicodeAllowed;
      }
      int index = pos;
      while (index < limit) {
         int codePoint = input.codePointAt(index);
         // A '%' stays only when alreadyEncoded holds and, in strict mode, isPercentEncoded
         // confirms a two-digit escape right after it.
         if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode) && !i34.M(encodeSet, (char) codePoint)
                 && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(index, limit, input))) && (codePoint != 43 || !plusIsSpace)) {
            index += Character.charCount(codePoint);
            continue;
         }
         u00 out = new u00();
         out.O(pos, index, input);
         u00 utf8Buffer = null;
         int current;
         for (; index < limit; index += Character.charCount(current)) {
            current = input.codePointAt(index);
            // With alreadyEncoded set, tab, line feed, form feed and carriage return are dropped
            // from the output rather than escaped.
            if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
               String plus = "+";
               // Identity check on purpose: only the form encode set turns spaces into '+'.
               if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                  out.P("+");
               } else if (current == 43 && plusIsSpace) {
                  // A literal '+' under plusIsSpace is kept as '+' when the input is treated as
                  // already encoded, and written as "%2B" otherwise so it cannot be read back as a
                  // space.
                  if (!alreadyEncoded) {
                     plus = "%2B";
                  }
                  out.P(plus);
               } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                       && !i34.M(encodeSet, (char) current) && (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(index, limit, input)))) {
                  out.Q(current);
               } else {
                  if (utf8Buffer == null) {
                     utf8Buffer = new u00();
                  }
                  // The code point goes into utf8Buffer and each byte read back is written as '%'
                  // and two HEX_DIGITS. Example: byte 0xC3 gives (0xC3 & 0xff) >> 4 = 12 and 0xC3
                  // & 0xf = 3, so "%C3".
                  utf8Buffer.Q(current);
                  while (!utf8Buffer.r()) {
                     byte readByte = utf8Buffer.readByte();
                     out.J(37);
                     out.J(HEX_DIGITS[(readByte & 0xff) >> 4 & 0xf]);
                     out.J(HEX_DIGITS[readByte & 0xf]);
                  }
               }
            }
         }
         // Only reached once the first character that needs work is found; everything before it
         // was copied unchanged into out in one step.
         return out.D();
      }
      return input.substring(pos, limit);
   }
}
