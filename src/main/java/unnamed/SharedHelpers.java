/*
 * Static helpers grouped in one class. The first group checks index and range bounds and builds
 * their error messages; checkRange relies on outOfBoundsMessage for its wording. analyzeMomentum
 * grades a long or short setup from candle data, using percentChange and formatOneDecimal.
 * meanDistance calls meanOffset first, and both average the offsets of event records that are
 * active and valid. Other helpers filter a collected element flow, escape bytes, attach Android
 * text spans and adjust typefaces. getSmartToyIcon builds its vector icon once and keeps it in the
 * smartToyIcon field for later calls.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SharedHelpers {
    public static ButtonConfig fallbackIcon;
    /**
     * Null until the first call to getSmartToyIcon, which stores the built icon here for every
     * later call to return.
     */
    public static ButtonConfig smartToyIcon;

    /**
     * Returns silently only when 0 <= i < i2. A negative index throws "must not be negative". An
     * index at or past the size throws "must be less than size", for example (5, 5). A
     * non-negative index with a negative size goes to Assertions.fail instead of throwing.
     */
    public static void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            if (i >= 0) {
                if (i2 < 0) {
                    Assertions.fail(BoolHash.concatInt(i2, "negative size: "));
                    return;
                }
                throw new IndexOutOfBoundsException(Messages.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2)));
            }
            throw new IndexOutOfBoundsException(Messages.format("%s (%s) must not be negative", "index", Integer.valueOf(i)));
        }
    }

    /**
     * Unpacks two floats from j, the high 32 bits as the first and the low 32 bits as the second.
     * It returns -atan2(first, second) in degrees, which lies in [-180, 180]. For example, first 1
     * and second 0 give -90. Both zero short-circuits to 0.
     */
    public static final float angleDegrees(long j) {
        int i = (int) (j >> 32);
        if (Float.intBitsToFloat(i) == 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) == 0.0f) {
            return 0.0f;
        }
        return ((-((float) Math.atan2(Float.intBitsToFloat(i), Float.intBitsToFloat((int) (j & 4294967295L))))) * 180.0f) / 3.1415927f;
    }

    /**
     * A non-null converter takes priority over the type checks. Without one, a CharSequence or
     * null is appended as is, and StringBuilder writes "null" for the null case. A Character is
     * appended as one char, and anything else goes through toString.
     */
    public static void appendFormatted(StringBuilder sb, Object obj, UnaryFunction unaryFunction) throws IOException {
        if (unaryFunction != null) {
            ((Appendable) sb).append((CharSequence) unaryFunction.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) obj.toString());
        }
    }

    /**
     * Needs at least 61 candles, because percentChange reads the close 60 bars before the last
     * one. Returns null when there are fewer candles, when the last close is not positive, or when
     * the 20-bar move is under 0.5% either way. The side comes from the sign of the 20-bar change.
     * The nullable d and d2 add warnings only past ±15 and ±30 respectively.
     */
    public static MomentumAnalysis analyzeMomentum(List<CandleData> list, DeskMode deskMode, Double d, Double d2) {
        if (list.size() < 61) {
            return null;
        }
        int collectionSizeOrDefault = CollectionUtils3.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        for (CandleData candleData : list) {
            arrayList.add(Double.valueOf(candleData.close));
        }
        double doubleValue = ((Number) CollectionUtils2.last(arrayList)).doubleValue();
        if (doubleValue <= 0.0d) {
            return null;
        }
        // Changes over 6, 20 and 60 bars, measured back from the last close, as fractions where
        // 0.03 means 3%.
        double percentChange = percentChange(arrayList, doubleValue, 6);
        double percentChange2 = percentChange(arrayList, doubleValue, 20);
        double percentChange3 = percentChange(arrayList, doubleValue, 60);
        // For example, a 20-bar change of 0.004 returns null, while -0.006 picks SHORT.
        if (Math.abs(percentChange2) < 0.005d) {
            return null;
        }
        PositionSide positionSide = percentChange2 > 0.0d ? PositionSide.LONG : PositionSide.SHORT;
        String str = positionSide.label;
        // This sign multiplier makes "agrees with the side" a positive product for both LONG and
        // SHORT. The 20-bar horizon always agrees, so the count below ends between 1 and 3.
        double d3 = positionSide == PositionSide.LONG ? 1.0d : -1.0d;
        List listOf = CollectionUtils.listOf(new Double[]{Double.valueOf(percentChange), Double.valueOf(percentChange2), Double.valueOf(percentChange3)});
        // number of momentum horizons that point to the chosen side
        int i2;
        if (listOf.isEmpty()) {
            i2 = 0;
        } else {
            Iterator it = listOf.iterator();
            i2 = 0;
            while (it.hasNext()) {
                if (((Number) it.next()).doubleValue() * d3 > 0.0d) {
                    i2++;
                    if (i2 < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // average true range over the last 14 bars
        double d4 = 0.0d;
        // Each true range is the largest of high minus low and the two gaps from the previous
        // close. Starting at size - 14 reads bar size - 15, which the 61-bar minimum guarantees.
        for (int size = list.size() - 14; size < list.size(); size++) {
            int i3 = size - 1;
            d4 += Math.max(list.get(size).high - list.get(size).low, Math.max(Math.abs(list.get(size).high - list.get(i3).close), Math.abs(list.get(size).low - list.get(i3).close)));
        }
        double d5 = d4 / 14.0d;
        double average = CollectionUtils2.average(CollectionUtils2.takeLast(20, arrayList));
        // Distance of the last close from the 20-bar mean, in ATR units. For example, close 105,
        // mean 100 and ATR 2.5 give 2.0. A zero ATR gives 0, so a flat series counts as not
        // extended.
        double abs = d5 > 0.0d ? Math.abs(doubleValue - average) / d5 : 0.0d;
        int collectionSizeOrDefault2 = CollectionUtils3.collectionSizeOrDefault(list, 10);
        ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault2);
        for (CandleData candleData2 : list) {
            arrayList2.add(Double.valueOf(candleData2.volume));
        }
        List sorted = CollectionUtils2.sorted(CollectionUtils2.takeLast(20, CollectionUtils2.toList(arrayList2)));
        // Takes the element at size / 2 of the sorted last 20 volumes, which is index 10 of 20,
        // the upper of the two middle values.
        double doubleValue2 = !sorted.isEmpty() ? ((Number) sorted.get(sorted.size() / 2)).doubleValue() : 0.0d;
        // Ratio of the last bar's volume to that median. A zero median yields a neutral ratio of
        // 1.0.
        double doubleValue3 = doubleValue2 > 0.0d ? ((CandleData) CollectionUtils2.last(list)).volume / doubleValue2 : 1.0d;
        // The first list collects supporting notes. The second collects warnings, which cost 20
        // score points each and limit the grade.
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        if (i2 == 3) {
            arrayList3.add(new MomentumNote("alignment 6/20/60", StringUtils.concat("All three momentum horizons agree with the ", str, " side.")));
        } else if (i2 == 2) {
            arrayList3.add(new MomentumNote("alignment 2 of 3", StringUtils.concat("Two of the three momentum horizons agree with the ", str, " side.")));
        }
        if (doubleValue3 >= 1.2d) {
            arrayList3.add(new MomentumNote(StringUtils.concat("volume ", formatOneDecimal(doubleValue3), "x"), StringUtils.concat("Last bar volume is ", formatOneDecimal(doubleValue3), "x the 20 bar median.")));
        }
        // Stretch limit in ATR by mode ordinal: 0 gives 1.5, 1 gives 2.0, 2 gives 2.5 and 3 gives
        // 3.0. Any other ordinal calls Assertions.unreachable and returns null if that call
        // returns.
        int ordinal = deskMode.ordinal();
        double d6;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Assertions.unreachable();
                        return null;
                    }
                    d6 = 3.0d;
                } else {
                    d6 = 2.5d;
                }
            } else {
                d6 = 2.0d;
            }
        } else {
            d6 = 1.5d;
        }
        // compare <= 0 means the distance is at most 1 ATR. The score bonus and the summary choice
        // below reuse this result.
        int compare = Double.compare(abs, 1.0d);
        if (compare <= 0) {
            arrayList3.add(new MomentumNote(StringUtils.concat("location ", formatOneDecimal(abs), " ATR"), StringUtils.concat("Price sits ", formatOneDecimal(abs), " ATR from the 20 bar mean, not extended.")));
        }
        // The warning triggers only when strictly beyond the mode limit; a distance exactly at the
        // limit passes.
        if (abs > d6) {
            arrayList4.add(new MomentumNote(StringUtils.concat("late entry ", formatOneDecimal(abs), " ATR"), StringUtils.concat("Price is ", formatOneDecimal(abs), " ATR beyond the 20 bar mean; the move is already stretched.")));
        }
        if (percentChange * d3 < 0.0d) {
            arrayList4.add(new MomentumNote("fading 6 bar", StringUtils.concat("Short horizon momentum has rolled against the ", str, " side.")));
        }
        // Funding counts against a LONG only above 15 and against a SHORT only below -15. A null
        // value adds nothing.
        if (d != null && ((positionSide == PositionSide.LONG && d.doubleValue() > 15.0d) || (positionSide == PositionSide.SHORT && d.doubleValue() < -15.0d))) {
            arrayList4.add(new MomentumNote(StringUtils.concat("paid funding ", formatOneDecimal(Math.abs(d.doubleValue())), "% APR"), "This side pays funding into a crowded book."));
        }
        if (d2 != null) {
            if ((positionSide == PositionSide.LONG && d2.doubleValue() > 30.0d) || (positionSide == PositionSide.SHORT && d2.doubleValue() < -30.0d)) {
                arrayList4.add(new MomentumNote(StringUtils.concat("crowded basis ", String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(d2.doubleValue()))}, 1)), " bps"), "The mark trades rich to oracle on this side, a crowding tell."));
            }
        }
        // The score adds 30 per agreeing horizon, 15 for a volume ratio of at least 1.2, and 15
        // for being within 1 ATR. It then subtracts 20 per warning and clamps to 0..100. For
        // example, 3 horizons, volume 1.3 and distance 0.8 with no warnings give 90 + 15 + 15 =
        // 120, clamped to 100.
        int i4 = i2 * 30;
        if (doubleValue3 >= 1.2d) {
            i4 += 15;
        }
        if (compare <= 0) {
            i4 += 15;
        }
        int clamp = MathUtils2.clamp(i4 - (arrayList4.size() * 20), 0, 100);
        // Grade A needs all three horizons, no warnings, a volume ratio of at least 1.0 and a
        // distance within the limit. Grade B needs two or more horizons, at most one warning and a
        // distance within 1.25 times the limit. With mode 0, a distance of 1.8 is at most 1.875
        // but adds a late-entry warning, so it can reach only B.
        Grade grade = i2 == 3 && arrayList4.isEmpty() && doubleValue3 >= 1.0d && abs <= d6 ? Grade.A : (i2 >= 2 && arrayList4.size() <= 1 && abs <= d6 * 1.25d) ? Grade.B : Grade.C;
        String str2 = positionSide == PositionSide.LONG ? "uptrend" : "downtrend";
        String summary = null;
        // The summary checks warnings in priority order, late entry first and paid funding second.
        // A fading or basis warning alone leaves the text to the alignment cases.
        for (int i5 = 0; i5 < arrayList4.size(); i5++) {
            if (StringMatching.startsWith(((MomentumNote) arrayList4.get(i5)).title, "late entry", false)) {
                summary = StringUtils.concat("Trend intact but stretched ", formatOneDecimal(abs), " ATR from the mean, graded down for entry timing.");
                break;
            }
        }
        if (summary == null) {
            for (int i5 = 0; i5 < arrayList4.size(); i5++) {
                if (StringMatching.startsWith(((MomentumNote) arrayList4.get(i5)).title, "paid funding", false)) {
                    summary = "Trend aligned but this side pays funding into a crowded book.";
                    break;
                }
            }
        }
        if (summary == null) {
            if (i2 == 3 && compare <= 0) {
                summary = StringUtils.concat("Early ", str2, ", aligned across 6, 20 and 60 bar momentum, not yet extended.");
            } else if (i2 == 3) {
                summary = StringUtils.concat("Established ", str2, ", aligned across all three momentum horizons.");
            } else if (doubleValue3 >= 1.5d) {
                // The first letter is capitalized, so "uptrend with volume 1.6x..." becomes
                // "Uptrend with volume 1.6x...".
                summary = str2 + " with volume " + formatOneDecimal(doubleValue3) + "x the 20 bar median.";
                if (summary.length() > 0) {
                    summary = String.valueOf(summary.charAt(0)).toUpperCase(Locale.ROOT) + summary.substring(1);
                }
            } else if (i2 != 2) {
                summary = "Mixed momentum with a " + str.toLowerCase(Locale.ROOT) + " lean, observation only.";
            } else {
                summary = StringUtils.concat("Developing ", str2, ", two of three momentum horizons aligned.");
            }
        }
        return new MomentumAnalysis(positionSide, grade, clamp, summary, arrayList3, arrayList4, i2, abs, doubleValue3);
    }

    /**
     * Fractional change from the value i places before the last to d. For example, a base of 100
     * and d of 103 give 0.03. A non-positive base gives 0, and the list must hold more than i
     * values.
     */
    public static final double percentChange(ArrayList arrayList, double d, int i) {
        double doubleValue = ((Number) arrayList.get((arrayList.size() - 1) - i)).doubleValue();
        return doubleValue > 0.0d ? (d - doubleValue) / doubleValue : 0.0d;
    }

    /**
     * Accepts only 0 <= start <= end <= size. The message reports the first failing bound,
     * checking start, then end, then their order. For example, (2, 1, 5) reports that end 1 is
     * less than start 2.
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? outOfBoundsMessage(start, size, "start index") : (end < 0 || end > size) ? outOfBoundsMessage(end, size, "end index") : Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Sums the start offsets when z is true, or the end offsets otherwise, of records that are
     * both active and valid. The sum uses OffsetMath and is divided by the number of records
     * counted.
     */
    public static final long meanOffset(EventSource eventSource, boolean z) {
        List<EventRecord> list = eventSource.records;
        int size = list.size();
        int i = 0;
        long j = 0;
        for (int i2 = 0; i2 < size; i2++) {
            EventRecord eventRecord = list.get(i2);
            if (eventRecord.active && eventRecord.valid) {
                j = OffsetMath.plus(j, z ? eventRecord.startOffset : eventRecord.endOffset);
                i++;
            }
        }
        // packed pair of NaN floats marks an unspecified offset
        return i == 0 ? 9205357640488583168L : OffsetMath.divideBy(i, j);
    }

    public static final float meanDistance(EventSource eventSource, boolean z) {
        long meanOffset = meanOffset(eventSource, z);
        // Both passes count the same records, so a marker result here also rules out dividing by a
        // zero count below.
        if (OffsetMath.isEqual(meanOffset, 9205357640488583168L)) {
            return 0.0f;
        }
        List<EventRecord> list = eventSource.records;
        int size = list.size();
        int i = 0;
        float f2 = 0.0f;
        for (int i2 = 0; i2 < size; i2++) {
            EventRecord eventRecord = list.get(i2);
            if (eventRecord.active && eventRecord.valid) {
                f2 = OffsetMath.getDistance(OffsetMath.minus(z ? eventRecord.startOffset : eventRecord.endOffset, meanOffset)) + f2;
                i++;
            }
        }
        return f2 / i;
    }

    /**
     * Collects the node's output into a ChannelPair, which gathers incoming elements plus the
     * predicates in outgoing. It then keeps each element that every predicate accepts. For
     * example, incoming [S, a, S, S, b, S] becomes [a, S, b]. A rejected element does not update
     * previous, so S, a rejected x, S keeps only one S.
     */
    public static final ElementSet createFilteredFlow(NodeOwner node) {
        ChannelPair channelPair = new ChannelPair();
        FilterReference filterReference = new FilterReference(1, channelPair, ChannelPair.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 6);
        MultiplexedAction pairAction = new MultiplexedAction(channelPair, 3);
        MultiplexedAction combinedAction = new MultiplexedAction(pairAction, filterReference);
        FlowUtils.collect(node, FilterDefaults.INSTANCE, combinedAction);
        ElementList result = new ElementList();
        ElementList incoming = channelPair.incoming;
        Object[] elements = incoming.elements;
        int count = incoming.size;
        Element previous = null;
        boolean leading = true;
        Sentinel sentinel = Sentinel.EMPTY;
        // drops leading and repeated sentinels and elements rejected by a filter
        for (int i = 0; i < count; i++) {
            Element element = (Element) elements[i];
            if (!leading || element != sentinel) {
                leading = false;
                // Sentinels skip the predicates, and a sentinel is dropped when the last kept
                // element was also a sentinel.
                if (element != sentinel || previous != sentinel) {
                    boolean accepted = true;
                    if (element != sentinel) {
                        ElementList outgoing = channelPair.outgoing;
                        Object[] filters = outgoing.elements;
                        int filterCount = outgoing.size;
                        for (int j = 0; j < filterCount; j++) {
                            if (!((Boolean) ((UnaryFunction) filters[j]).invoke(element)).booleanValue()) {
                                accepted = false;
                                break;
                            }
                        }
                    }
                    if (accepted) {
                        result.add(element);
                        previous = element;
                    }
                }
            }
        }
        // A trailing sentinel can survive the loop, so it is removed here.
        if (((Element) (result.isEmpty() ? null : result.elements[result.size - 1])) == sentinel) {
            result.removeAt(result.size - 1);
        }
        // The result caches its view, which is created on first use and reused after that.
        ElementIterator view = result.view;
        if (view == null) {
            view = new ElementIterator(result, 0);
            result.view = view;
        }
        return new ElementSet(view);
    }

    /**
     * A negative index is reported first. A negative size goes to Assertions.fail and returns null
     * if that call returns. Otherwise the message says the index exceeds the size.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            return Messages.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            Assertions.fail(BoolHash.concatInt(i2, "negative size: "));
            return null;
        }
        return Messages.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Quotes and the backslash get backslash escapes, and bytes 7 to 13 get named escapes. Other
     * printable ASCII bytes are copied as they are, and every other byte becomes a three-digit
     * octal escape.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte byteAt = byteSequence.byteAt(i);
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt == 39) {
                sb.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (byteAt < 32 || byteAt > 126) {
                            // octal escape
                            sb.append('\\');
                            // Java bytes are signed, so any byte of 0x80 or above arrives negative
                            // and lands here. The masks keep only 2, 3 and 3 bits, so -1 becomes
                            // \377. Adding 48 turns each digit into its character, starting from
                            // '0'.
                            sb.append((char) (((byteAt >>> 6) & 3) + 48));
                            sb.append((char) (((byteAt >>> 3) & 7) + 48));
                            sb.append((char) ((byteAt & 7) + 48));
                            break;
                        } else {
                            sb.append((char) byteAt);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static String formatOneDecimal(double d) {
        // Locale.US keeps a dot as the decimal separator. For example, 1.96 formats as "2.0".
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    /**
     * Returns the attached parent when there is one. Otherwise it returns a ViewParent stored
     * under that tag id on the view, or null if neither exists.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(2131296814);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static final ButtonConfig getSmartToyIcon() {
        ButtonConfig buttonConfig = smartToyIcon;
        if (buttonConfig != null) {
            return buttonConfig;
        }
        // A 24-by-24 viewport filled solid black. The four closed subpaths are the body outline, a
        // circle at (9, 11.5), a rounded bar spanning x 8 to 16 over y 15 to 17, and a circle at
        // (15, 11.5).
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.SmartToy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = FillTypes.NonZero;
        SolidBrush solidBrush = new SolidBrush(Color2.Black);
        VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
        pathBuilder.moveTo(20.0f, 9.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.curveTo(4.9f, 5.0f, 4.0f, 5.9f, 4.0f, 7.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.curveTo(23.0f, 10.34f, 21.66f, 9.0f, 20.0f, 9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(7.5f, 11.5f);
        pathBuilder.curveTo(7.5f, 10.67f, 8.17f, 10.0f, 9.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.reflectiveCurveTo(9.83f, 13.0f, 9.0f, 13.0f);
        pathBuilder.reflectiveCurveTo(7.5f, 12.33f, 7.5f, 11.5f);
        pathBuilder.close();
        pathBuilder.moveTo(15.0f, 17.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(0.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(0.0f);
        pathBuilder.curveTo(16.0f, 16.55f, 15.55f, 17.0f, 15.0f, 17.0f);
        pathBuilder.close();
        pathBuilder.moveTo(15.0f, 13.0f);
        pathBuilder.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilder.reflectiveCurveTo(14.17f, 10.0f, 15.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.reflectiveCurveTo(15.83f, 13.0f, 15.0f, 13.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush, null, 1.0f, 0, 2, 1.0f);
        ButtonConfig build = imageVectorBuilder.build();
        smartToyIcon = build;
        return build;
    }

    /**
     * Empty text always gets the character range. Otherwise, when offset i maps to the same
     * position as its neighbour on either side, the word range is returned instead.
     */
    public static final SelectionBoundary getTextBoundary(TextResolver textResolver, int i) {
        ParagraphSource paragraph = textResolver.paragraph;
        OffsetMap offsetMap = textResolver.offsetMap;
        if (paragraph.annotatedText.text.length() != 0) {
            int mapOffset = offsetMap.mapOffset(i);
            if ((i != 0 && mapOffset == offsetMap.mapOffset(i - 1)) || (i != paragraph.annotatedText.text.length() && mapOffset == offsetMap.mapOffset(i + 1))) {
                return textResolver.rangeOfWord(i);
            }
        }
        return textResolver.rangeOfCharacter(i);
    }

    /**
     * Maps each single-bit mask from 1 to 512 to its bit position, so 64 gives 6. Any other value,
     * such as 3, goes to Assertions.fail and yields 0 if that call returns.
     */
    public static int typeToIndex(int typeMask) {
        if (typeMask == 1) return 0;
        if (typeMask == 2) return 1;
        if (typeMask == 4) return 2;
        if (typeMask == 8) return 3;
        if (typeMask == 16) return 4;
        if (typeMask == 32) return 5;
        if (typeMask == 64) return 6;
        if (typeMask == 128) return 7;
        if (typeMask == 256) return 8;
        if (typeMask == 512) return 9;
        Assertions.fail(BoolHash.concatInt(typeMask, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    /**
     * Reads a 5-bit field starting at offset. For example, 736 (binary 1011100000) at offset 5
     * gives 23. The mask also discards sign-extended bits.
     */
    public static final int extractBits(int value, int offset) {
        return (value >> offset) & 31;
    }

    /**
     * Returns null below API 31, when fontWeightAdjustment is undefined (Integer.MAX_VALUE) or 0,
     * or when the typeface is null. Otherwise the weight is shifted and clamped to 1..1000; for
     * example, 400 plus 300 gives 700.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        int i = configuration.fontWeightAdjustment;
        if (i == Integer.MAX_VALUE || i == 0) {
            return null;
        }
        if (typeface == null) {
            return null;
        }
        return Typeface.create(typeface, MappingTables2.coerceIn(i + typeface.getWeight(), 1, 1000), typeface.isItalic());
    }

    /**
     * For the first type tag, a font scale of at most 1.05 converts with toPx. Above that, the raw
     * value is divided by the raw value of toSp(density) and multiplied by density. The second tag
     * multiplies its raw value by density, and any other tag yields NaN.
     */
    public static final float resolveSize(long size, float density, DensityScale fontScale) {
        long typeBits = TextUnitValue.typeBits(size);
        float value;
        if (TextUnitTypes.equalsRaw(typeBits, 4294967296L)) {
            if (!(fontScale.fontScale() > 1.05d)) {
                return fontScale.toPx(size);
            }
            long scaled = fontScale.toSp(density);
            value = TextUnitValue.rawFloat(size) / TextUnitValue.rawFloat(scaled);
        } else {
            if (!TextUnitTypes.equalsRaw(typeBits, 8589934592L)) {
                return Float.NaN;
            }
            value = TextUnitValue.rawFloat(size);
        }
        return value * density;
    }

    /**
     * A color value of 16 sets no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, used here and
     * in the span helpers below.
     */
    public static final void setForegroundColor(Spannable spannable, long j, int i, int i2) {
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorConverter.toArgb(j)), i, i2, 33);
        }
    }

    /**
     * The first type tag becomes an absolute pixel size, rounded to an int. The second becomes a
     * relative size multiplier, and any other tag adds no span.
     */
    public static final void setFontSize(Spannable spannable, long j, DensityScale densityScale, int i, int i2) {
        long typeBits = TextUnitValue.typeBits(j);
        if (TextUnitTypes.equalsRaw(typeBits, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(ComposeHelpersKt.roundFloatToInt(densityScale.toPx(j)), false), i, i2, 33);
            return;
        }
        if (TextUnitTypes.equalsRaw(typeBits, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitValue.rawFloat(j)), i, i2, 33);
        }
    }

    /**
     * A null set adds no span. Otherwise the items' locales, kept in their order, form the
     * LocaleList.
     */
    public static final void setLocales(Spannable spannable, LocaleSet localeSet, int i, int i2) {
        if (localeSet != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(localeSet, 10));
            for (LocaleItem localeItem : (List<LocaleItem>) localeSet.items) {
                arrayList.add(localeItem.locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
            spannable.setSpan(new LocaleSpan(new LocaleList(localeArr2)), i, i2, 33);
        }
    }
}
