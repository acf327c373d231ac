/*
 * Static helpers for an Android Compose UI: saveable remembered state, composition-local lookup
 * and merging, text hit-testing and ellipsis offsets, drawable-to-bitmap rendering, SVG path-data
 * parsing, a Poly1305 tag, JVM type descriptors, and lazily built stroke icons and status badges.
 * Most helpers stand alone. The call chains run from rememberArray and rememberArrayWith into
 * rememberSaveableWith, from findOffsetAtPosition into findTextLineAt, from measureRangeWidth into
 * measureSelectionWidth, from LabeledValueRow, GradeBadge, NetworkBadge and ApprovalStatusLabel
 * into StatusBadge, and from AiViewCard into AiViewSection. The Poly1305 routine moves bytes
 * through readUnsignedIntLE and writeLongLE, and parseSvgPathData trims its number arrays with
 * copyFloatArray. Shared state is limited to static caches: the reflected Lookup constructor and
 * icon fields held on other classes, each filled on first use and returned afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.Layout;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Declared abstract only for the three instance hooks at the bottom. Every other member is static,
 * so callers use the helpers without creating an instance.
 */
public abstract class UiUtils {
    /**
     * Holds the reflected (Class, int) constructor of MethodHandles.Lookup once
     * invokeSpecialMethod has found it and made it accessible. It is null until the first call and
     * reused by every later call.
     */
    public static Constructor cachedLookupConstructor;
    public static ButtonConfig firstCachedIcon;
    public static ButtonConfig secondCachedIcon;
    public static ButtonConfig thirdCachedIcon;
    public static ButtonConfig fourthCachedIcon;
    public static ButtonConfig fifthCachedIcon;

    /**
     * Scans every line's value from source and keeps the largest when pickMax is true or the
     * smallest when it is false, using NaN as the marker for nothing kept yet. Example: values 3,
     * 7, 5 give 7 for max and 3 for min. An empty array, or one whose values all come back NaN,
     * returns fallback instead.
     */
    public static final float selectExtremeValue(ValueSource source, boolean pickMax, IndexedValue[] lines, float fallback) {
        float result = Float.NaN;
        for (IndexedValue line : lines) {
            float value = source.lineValue(line);
            // The first value always replaces the NaN start, because Float.isNaN(result) is tested
            // first. After that, pickMax == value > result replaces the kept value when the
            // comparison matches the wanted direction; with pickMax false an equal value also
            // replaces it, which leaves the result the same.
            if (Float.isNaN(result) || pickMax == value > result) {
                result = value;
            }
        }
        if (Float.isNaN(result)) {
            return fallback;
        }
        return result;
    }

    /**
     * Resolves a composition-local value. The provider stored for key in map wins, and when map
     * has none the key's default provider is used; either way that provider reads its value from
     * the same map. key.getClass() throws NullPointerException for a null key before the lookup.
     */
    public static final Object readLocalValue(CompositionRef map, LocalKey key) {
        key.getClass();
        Object provider = map.get(key);
        return ((LocalProvider) (provider == null ? key.defaultProvider() : provider)).readValue(map);
    }

    /**
     * Renders items[offset] through items[offset + length - 1] as "[a, b, c]". The builder starts
     * with length * 3 + 2 characters, room for a one-character item plus ", " per element and the
     * two brackets. Length 0 gives "[]".
     */
    public static final String collectionToString(Object[] items, int offset, int length, CollectionRef self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object item = items[offset + index];
            // An element that is the collection itself prints as "(this Collection)" instead of
            // being appended, so a self-containing collection does not call its own toString
            // again.
            if (item == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(item);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Saveable remember keyed by inputs, using ComposeHelpers.autoSaver. The inputs are copied, so
     * the holder keeps its own array for later Arrays.equals checks. The flags expression moves
     * the caller's bits 4-6 up to bits 10-12 and adds 0x180. Bits 4-6 of the result are then zero,
     * so in rememberSaveableWith the test (flags & 0x70 ^ 0x30) > 32 evaluates 48 > 32 and
     * impl.i(saver) is called.
     */
    public static final Object rememberArray(Object[] inputs, ClickAction init, Composer composer, int flags) {
        return rememberSaveableWith(Arrays.copyOf(inputs, inputs.length), ComposeHelpers.autoSaver, init, composer,
                flags << 6 & 0x1c00 | 0x180, 0);
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw float bits. The 0xffffffffL
     * mask stops a negative y from sign-extending over x. findTextLineAt reads x and y back from
     * the same halves.
     */
    public static final long packPointF(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Same as rememberArray but with a caller-supplied saver. Here flags << 3 carries the caller's
     * bits 7-9 into bits 10-12, and bits 4-6 of the passed value are again zero.
     */
    public static final Object rememberArrayWith(Object[] inputs, Transform saver, ClickAction init, Composer composer, int flags) {
        return rememberSaveableWith(Arrays.copyOf(inputs, inputs.length), saver, init, composer,
                0x180 | flags << 3 & 0x1c00, 0);
    }

    /**
     * Adds text-processing actions to a context menu for the selected text. Nothing is added when
     * the selection is collapsed, when text is empty, or when SharedDefaults.queryTextProcessors
     * returns an empty list. Otherwise the items are framed by the same EmptyMarker before and
     * after. Each ResolveInfo becomes one ChannelItem whose key is its index in the list and whose
     * label comes from loadLabel. Example: two processors yield separator, item 0, item 1,
     * separator.
     */
    public static final void queryShareTargets(ChannelPair menu, Context context, boolean editable, String text, long selection) {
        if (!TextRangeUtils.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List list = (List) SharedDefaults.queryTextProcessors.invoke(context);
            if (!list.isEmpty()) {
                // items and target both refer to menu.items, so separators and entries go into one
                // channel in call order.
                Channel items = menu.items;
                Channel target = menu.items;
                EmptyMarker separator = EmptyMarker.INSTANCE;
                items.add(separator);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = (ResolveInfo) list.get(i);
                    IndexedLabel key = new IndexedLabel(i);
                    String label = info.loadLabel(packageManager).toString();
                    // Each action receives the whole text and the packed selection rather than a
                    // substring, together with the context, the resolved activity and the editable
                    // flag.
                    ResolveInfoAction action = new ResolveInfoAction(context, info, editable, text, selection);
                    target.add(new ChannelItem(key, label, 0, action));
                }
                target.add(separator);
            }
        }
    }

    /**
     * Core of the saveable remember helpers. The long impl.T, written in base 36, becomes the
     * registry key, and the registry comes from SaveableRegistryLocal. Two impl.Q() reads are each
     * compared with EmptyComposer.EMPTY: the first yields a MemoizedValue holding a value and the
     * inputs it was made for, the second the effect callback. The method returns the remembered
     * value when the inputs still match, and otherwise returns a fresh init.invoke().
     */
    public static final Object rememberSaveableWith(Object[] inputs, Transform saver, ClickAction init, Composer composer,
            int flags, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        long keyHash = impl.T;
        // checkRadix(36) validates the radix before Long.toString. A hash of 35 becomes "z", 36
        // becomes "10", and a negative hash keeps its minus sign.
        ComposeHelpers.checkRadix(36);
        String key = Long.toString(keyHash, 36);
        key.getClass();
        saver.getClass();
        SaveableRegistry registry = (SaveableRegistry) impl.k(SaveableRegistryLocal.local);
        Object remembered = impl.Q();
        Object value = null;
        RetainedCallback empty = EmptyComposer.EMPTY;
        // EMPTY from the first read means nothing is remembered for this position yet. The
        // registry is then asked for a value saved under key, and that value is restored through
        // the saver. init is used when there is no registry, nothing was saved, or the saver
        // returns null.
        if (remembered == empty) {
            Object restored;
            Object candidate;
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                candidate = saver.restore(restored);
            } else {
                candidate = null;
            }
            Object initial = candidate == null ? init.invoke() : candidate;
            MemoizedValue created = new MemoizedValue(saver, registry, key, initial, inputs);
            // The new holder is handed to impl.m0 and is also the holder the rest of this call
            // reads.
            impl.m0(created);
            remembered = created;
        }
        MemoizedValue holder = (MemoizedValue) remembered;
        // A holder created for other inputs does not supply its value. Its value is taken only
        // when Arrays.equals matches element by element; otherwise value stays null and init runs
        // again below. init also runs when the stored value itself is null.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = init.invoke();
        }
        // The non-short-circuit | between groups makes every impl.i and impl.g call run on each
        // pass. Only the saver term inside the parentheses can be skipped. When bits 4-6 of flags
        // equal exactly 0x20, 0x20 ^ 0x30 is 16, which is not above 32, so the term is true
        // through (flags & 0x30) == 32 without calling impl.i(saver).
        boolean changed = impl.i(holder) | ((flags & 0x70 ^ 0x30) > 32 && impl.i(saver) || (flags & 0x30) == 32)
                | impl.i(registry) | impl.g(key) | impl.i(value) | impl.i(inputs);
        Object effect = impl.Q();
        Object result;
        // The existing effect is kept and value returned only when nothing differs and the second
        // read is not EMPTY. Otherwise a new RememberedCallback capturing holder, saver, registry,
        // key, the chosen value and inputs is passed to impl.m0 and becomes the effect.
        if (!changed && effect != empty) {
            result = value;
        } else {
            RememberedCallback callback = new RememberedCallback(holder, saver, registry, key, result = value, inputs);
            impl.m0(callback);
            effect = callback;
        }
        // The effect, old or new, goes to ComposeHelpers.sideEffect on every call, not only when
        // it was replaced.
        ComposeHelpers.sideEffect((ClickAction) effect, impl);
        return result;
    }

    /**
     * Appends the JVM type descriptor for type: one '[' per array dimension, one letter for each
     * primitive and void, and otherwise 'L', the binary name with dots turned into slashes, and
     * ';'. Examples: int[][] gives "[[I", long gives "J", and String[] gives
     * "[Ljava/lang/String;". Nested classes keep the '$' that getName() returns. IOException is
     * declared because Appendable.append declares it.
     */
    public static final void appendTypeDescriptor(Class type, StringBuilder builder) throws IOException {
        // Unwraps one dimension per pass, so the element type is tested only after all brackets
        // are written.
        while (type.isArray()) {
            ((Appendable) builder).append((CharSequence) "[");
            type = type.getComponentType();
            type.getClass();
        }
        if (type.equals(void.class)) {
            ((Appendable) builder).append((CharSequence) "V");
            return;
        }
        if (type.equals(int.class)) {
            ((Appendable) builder).append((CharSequence) "I");
            return;
        }
        if (type.equals(long.class)) {
            ((Appendable) builder).append((CharSequence) "J");
            return;
        }
        if (type.equals(short.class)) {
            ((Appendable) builder).append((CharSequence) "S");
            return;
        }
        if (type.equals(byte.class)) {
            ((Appendable) builder).append((CharSequence) "B");
            return;
        }
        if (type.equals(boolean.class)) {
            ((Appendable) builder).append((CharSequence) "Z");
            return;
        }
        if (type.equals(char.class)) {
            ((Appendable) builder).append((CharSequence) "C");
            return;
        }
        if (type.equals(float.class)) {
            ((Appendable) builder).append((CharSequence) "F");
            return;
        }
        if (type.equals(double.class)) {
            ((Appendable) builder).append((CharSequence) "D");
            return;
        }
        ((Appendable) builder).append((CharSequence) "L");
        String name = type.getName().replace('.', '/');
        name.getClass();
        ((Appendable) builder).append((CharSequence) name);
        ((Appendable) builder).append((CharSequence) ";");
    }

    /**
     * Sets items[from] through items[to - 1] to null. When from >= to the array is unchanged, and
     * an index past the end throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(Object[] items, int from, int to) {
        items.getClass();
        for (; from < to; from++) {
            items[from] = null;
        }
    }

    /**
     * Computes a 16-byte Poly1305 tag. Key bytes 0-15 give r, bytes 16-31 give s, and the message
     * is consumed in 16-byte blocks. The accumulator h and r are each held as five 26-bit limbs in
     * longs, so limb products and their sums fit in 64 bits. Arithmetic is modulo 2^130 - 5, and
     * the tag is (h + s) mod 2^128 written little-endian.
     */
    public static byte[] computePoly1305Tag(byte[] key, byte[] message) {
        if (key.length == 32) {
            // Poly1305 with 26-bit limbs; r is clamped while it is read.
            long r0 = readUnsignedIntLE(key, 0) & 0x3ffffffL;
            // Each read starts 3 bytes after the last and shifts 2 bits further, placing limbs at
            // bit offsets 0, 26, 52, 78 and 104. For example, offset 3 covers bits 24-55, and >> 2
            // starts the limb at bit 26. The masks both cut each limb to 26 bits and clear the
            // bits the clamp requires.
            long r1 = readUnsignedIntLE(key, 3) >> 2 & 0x3ffff03L;
            long r2 = readUnsignedIntLE(key, 6) >> 4 & 0x3ffc0ffL;
            long r3 = readUnsignedIntLE(key, 9) >> 6 & 0x3f03fffL;
            long r4 = readUnsignedIntLE(key, 12) >> 8 & 0xfffffL;
            // s_i = 5 * r_i. A product term at or above 2^130 wraps to 5 times as much at the
            // bottom, because 2^130 is congruent to 5 modulo 2^130 - 5. d0 to d4 therefore use s
            // for those cross terms.
            long s1 = r1 * 5L;
            long s2 = r2 * 5L;
            long s3 = r3 * 5L;
            long s4 = r4 * 5L;
            // Holds up to 16 message bytes plus the extra 1 byte appended to each block.
            byte[] block = new byte[17];
            long h1 = 0L;
            long h2 = 0L;
            long h3 = 0L;
            long h4 = 0L;
            long h0 = 0L;
            int i = 0;
            while (i < message.length) {
                // The last block may be short. Example: a 20-byte message gives blocks of 16 and 4
                // bytes.
                int min = Math.min(16, message.length - i);
                System.arraycopy(message, i, block, 0, min);
                // The 1 byte goes right after the copied data. For a full block it is block[16],
                // which becomes bit 128 through block[16] << 24 in limb 4. For a 4-byte tail it
                // sits at block[4], and the fill clears block[5] to block[16] so bytes from the
                // previous block do not remain.
                block[min] = 1;
                if (min != 16) {
                    min++;
                    Arrays.fill(block, min, 17, (byte) 0);
                }
                // Adds the block to h limb by limb with the same offsets and shifts as r, but with
                // a full 26-bit mask, since message bits are not clamped.
                long a0 = h0 + (readUnsignedIntLE(block, 0) & 0x3ffffffL);
                long a1 = h1 + (readUnsignedIntLE(block, 3) >> 2 & 0x3ffffffL);
                long a2 = h2 + (readUnsignedIntLE(block, 6) >> 4 & 0x3ffffffL);
                long a3 = h3 + (readUnsignedIntLE(block, 9) >> 6 & 0x3ffffffL);
                long a4 = h4 + (readUnsignedIntLE(block, 12) >> 8 & 0x3ffffffL | block[16] << 24);
                // Schoolbook product of h and r. d_k sums the limb pairs whose indices add to k,
                // using s for pairs that add to k + 5. Each line after the first also adds the
                // carry above bit 26 from the line before.
                long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
                long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
                long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
                long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
                long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
                // Cuts each limb back to 26 bits. The carry out of d4 stands for multiples of
                // 2^130 and re-enters limb 0 multiplied by 5, and limb 0's own overflow then moves
                // into limb 1.
                h4 = d4 & 0x3ffffffL;
                long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
                i += 16;
                h2 = d2 & 0x3ffffffL;
                h3 = d3 & 0x3ffffffL;
                h0 = carry & 0x3ffffffL;
                h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            }
            // After the last block the carries are finished: h1's overflow ripples up through
            // limbs 2 to 4, limb 4's overflow wraps into limb 0 times 5, and limb 0's overflow
            // goes into g1.
            long t2 = h2 + (h1 >> 26);
            long g2 = t2 & 0x3ffffffL;
            long t3 = h3 + (t2 >> 26);
            long g3 = t3 & 0x3ffffffL;
            long t4 = h4 + (t3 >> 26);
            long g4 = t4 & 0x3ffffffL;
            long t0 = (t4 >> 26) * 5L + h0;
            long g0 = t0 & 0x3ffffffL;
            long g1 = (h1 & 0x3ffffffL) + (t0 >> 26);
            // Compute h - p and select it in constant time when it is not negative.
            long q0 = g0 + 5L;
            // q is g + 5 with carries, and q4 takes 2^26 off the top limb, which is 2^130 overall,
            // so q = g - (2^130 - 5). Example: if g equals 2^130 - 3, q is 2 and non-negative, so
            // 2 is the reduced value chosen.
            long q1 = g1 + (q0 >> 26);
            long q2 = g2 + (q1 >> 26);
            long q3 = g3 + (q2 >> 26);
            long q4 = g4 + (q3 >> 26) - 67108864L;
            // q4 >> 63 is all ones when q is negative, meaning g is already below the modulus and
            // is kept, and zero otherwise, meaning q is taken. Both masks are applied to every
            // limb, so the same operations run whichever value is chosen.
            long keepMask = q4 >> 63;
            long takeMask = ~keepMask;
            long w1 = g1 & keepMask | q1 & 0x3ffffffL & takeMask;
            long w2 = g2 & keepMask | q2 & 0x3ffffffL & takeMask;
            long w3 = g3 & keepMask | q3 & 0x3ffffffL & takeMask;
            // Repacks the five 26-bit limbs into four 32-bit words, with limb 1 starting at bit
            // 26, limb 2 at bit 52 and so on. s is added word by word from key bytes 16-31, and
            // each word's overflow carries into the next. f3's final mask drops the bit above
            // 2^128.
            long f0 = readUnsignedIntLE(key, 16) + ((g0 & keepMask | q0 & 0x3ffffffL & takeMask | w1 << 26) & 0xffffffffL);
            long f1 = readUnsignedIntLE(key, 20) + ((w1 >> 6 | w2 << 20) & 0xffffffffL) + (f0 >> 32);
            long f2 = readUnsignedIntLE(key, 24) + ((w2 >> 12 | w3 << 14) & 0xffffffffL) + (f1 >> 32);
            long f3 = readUnsignedIntLE(key, 28) + ((w3 >> 18 | (g4 & keepMask | q4 & takeMask) << 8) & 0xffffffffL)
                    + (f2 >> 32) & 0xffffffffL;
            // Each word is written little-endian, 4 bytes at offsets 0, 4, 8 and 12.
            byte[] tag = new byte[16];
            writeLongLE(tag, f0 & 0xffffffffL, 0);
            writeLongLE(tag, f1 & 0xffffffffL, 4);
            writeLongLE(tag, f2 & 0xffffffffL, 8);
            writeLongLE(tag, f3, 12);
            return tag;
        }
        // Any other key length is passed to SharedSupport.illegalArgument with this message. The
        // null return is reached only if that call returns.
        SharedSupport.illegalArgument("The key length in bytes must be 32.");
        return null;
    }

    /**
     * Turns a drawable into a bitmap of the requested config (null or HARDWARE mean ARGB_8888) and
     * size. A BitmapDrawable whose bitmap already has that config is returned unchanged when
     * allowInexactSize is true, or when SharedHelpers.computeSizeMultiplier reports exactly 1.0
     * for the target. Otherwise the drawable is drawn into a new bitmap. Size.ZERO selects the
     * source's own width and height; other sizes go through BitmapUtils.toPx with scale.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size size, StrokeSpec scale,
            boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The expected config is never HARDWARE, so a hardware bitmap fails this check and is
            // redrawn into a software bitmap.
            if (bitmap.getConfig()
                    == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Size original = Size.ZERO;
                if (SharedHelpers.computeSizeMultiplier(width, height,
                        CommonUi.areEqual(size, original) ? bitmap.getWidth() : BitmapUtils.toPx(size.width, scale),
                        CommonUi.areEqual(size, original) ? bitmap.getHeight() : BitmapUtils.toPx(size.height, scale),
                        scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        Drawable mutated = drawable.mutate();
        Bitmap.Config[] configs = BitmapUtils.VALID_CONFIGS;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutated;
        } else {
            widthSource = null;
        }
        Bitmap bitmap;
        int width;
        // Source width is the wrapped bitmap's width when there is one, else the intrinsic width.
        // A non-positive value, such as the -1 a ColorDrawable reports, falls back to 512.
        if (widthSource != null && (bitmap = widthSource.getBitmap()) != null) {
            width = bitmap.getWidth();
        } else {
            width = mutated.getIntrinsicWidth();
        }
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutated;
        }
        Bitmap sourceBitmap;
        int intrinsicHeight;
        if (heightSource != null && (sourceBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = sourceBitmap.getHeight();
        } else {
            intrinsicHeight = mutated.getIntrinsicHeight();
        }
        // Height follows the same rule, so a drawable without intrinsic size and Size.ZERO renders
        // at 512 by 512 before scaling.
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        Size original = Size.ZERO;
        // The multiplier from SharedHelpers.computeSizeMultiplier applies to both sides before
        // rounding. Example: a 512 by 512 source with a multiplier of 0.5 gives a 256 by 256
        // bitmap.
        double multiplier = SharedHelpers.computeSizeMultiplier(width, height,
                CommonUi.areEqual(size, original) ? width : BitmapUtils.toPx(size.width, scale),
                CommonUi.areEqual(size, original) ? height : BitmapUtils.toPx(size.height, scale), scale);
        int targetWidth = ComposeHelpers.roundToInt(width * multiplier);
        int targetHeight = ComposeHelpers.roundToInt(multiplier * height);
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // The drawable's bounds are saved, replaced with the full target rectangle for drawing,
        // and then restored, so callers see the same bounds afterwards.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutated.setBounds(0, 0, targetWidth, targetHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }

    /**
     * Writes the low 32 bits of value as 4 little-endian bytes into out[offset] through out[offset
     * + 3], ignoring higher bits. Example: 0x100000002 writes 02 00 00 00.
     */
    public static void writeLongLE(byte[] out, long value, int offset) {
        int index = 0;
        while (index < 4) {
            out[offset + index] = (byte) (int) (0xffL & value);
            index++;
            value >>= 8;
        }
    }

    /**
     * Returns a copy of source resized to newLength, truncated when shorter and zero-padded when
     * longer. Example: [1, 2, 3] to length 5 gives [1, 2, 3, 0, 0]. A negative newLength goes to
     * Adjustment.negativeSize instead.
     */
    public static float[] copyFloatArray(float[] source, int newLength) {
        if (newLength >= 0) {
            int length = source.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int min = Math.min(newLength, length);
            float[] copy = new float[newLength];
            System.arraycopy(source, 0, copy, 0, min);
            return copy;
        }
        Adjustment.negativeSize();
        return null;
    }

    /**
     * Reads each 32-bit half of packed as a signed int, converts it to a float value, and stores
     * that float's raw bits back in the same half. Example: halves 3 and -1 become the bit
     * patterns of 3.0f and -1.0f. The low result is masked so its sign extension does not
     * overwrite the high half.
     */
    public static final long swapFloatPairBits(long packed) {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Splits SVG path data into commands and their numbers. A command starts at each ASCII letter
     * except e and E, which belong to exponents, and runs, trimmed, to the next such letter.
     * Numbers are separated by spaces, commas, a minus sign that is neither first nor after an
     * exponent, or a second decimal point. Example: "M10-20.5.5Z" gives M with 10, -20.5 and 0.5,
     * then Z with no values. A malformed number goes to Adjustment.parseError and the method
     * returns null.
     */
    public static PathSegment[] parseSvgPathData(String data) {
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // end starts at 1, so the letter at index 0 opens the first command instead of closing an
        // empty one. After each command, the outer increment steps end past the letter just found.
        for (end = 1; end < data.length(); end++) {
            for (; end < data.length(); end++) {
                char ch = data.charAt(end);
                // (ch - 90) * (ch - 65) <= 0 holds exactly for 'A' through 'Z' (65 to 90), and the
                // second product does the same for 'a' through 'z'.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e' && ch != 'E') {
                    break;
                }
            }
            String command = data.substring(start, end).trim();
            if (!command.isEmpty()) {
                float[] values;
                // z and Z take no numbers, so they get an empty array without tokenizing.
                if (command.charAt(0) != 'z' && command.charAt(0) != 'Z') {
                    try {
                        // A command of n characters cannot hold more than n numbers, so this array
                        // never overflows. copyFloatArray trims it to count afterwards.
                        float[] parsed = new float[command.length()];
                        int length = command.length();
                        int count = 0;
                        // Tokenizing starts at 1 to skip the command letter.
                        int tokenStart = 1;
                        while (tokenStart < length) {
                            // Per-token state. afterExponent marks that the previous character was
                            // e or E, and seenDot that this token already has a '.'. tokenEnds
                            // stops the scan, and nextStartsHere says the stopping character
                            // begins the next number instead of being a separator.
                            int afterExponent = 0;
                            int seenDot = 0;
                            int tokenEnds = 0;
                            int nextStartsHere = 0;
                            int pos;
                            for (pos = tokenStart; pos < command.length(); pos++) {
                                char ch = command.charAt(pos);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                afterExponent = 0;
                                                tokenEnds = 1;
                                                break;
                                            case '-':
                                                // A minus at the token start is a sign. Elsewhere it
                                                // starts a new number unless it follows an exponent,
                                                // so "1e-5" stays one number while "1-5" splits into
                                                // 1 and -5.
                                                if (pos != tokenStart && afterExponent == 0) {
                                                    afterExponent = 0;
                                                    tokenEnds = 1;
                                                    nextStartsHere = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                break;
                                            case '.':
                                                // A second dot also splits the token: "0.5.5"
                                                // becomes 0.5 and .5.
                                                if (seenDot == 0) {
                                                    afterExponent = 0;
                                                    seenDot = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                tokenEnds = 1;
                                                nextStartsHere = 1;
                                                break;
                                            default:
                                                afterExponent = 0;
                                                break;
                                        }
                                    } else {
                                        afterExponent = 1;
                                    }
                                } else {
                                    afterExponent = 0;
                                    tokenEnds = 1;
                                }
                                if (tokenEnds != 0) {
                                    break;
                                }
                            }
                            // Empty tokens, for example from ", " or double spaces, are skipped
                            // rather than parsed.
                            if (tokenStart < pos) {
                                parsed[count] = Float.parseFloat(command.substring(tokenStart, pos));
                                count++;
                            }
                            // When the breaking character belongs to the next number (a minus or a
                            // dot), scanning resumes on it. After a space or comma it resumes one
                            // past.
                            if (nextStartsHere != 0) {
                                tokenStart = pos;
                            } else {
                                tokenStart = pos + 1;
                            }
                        }
                        values = copyFloatArray(parsed, count);
                    } catch (NumberFormatException e) {
                        Adjustment.parseError(InlineHelpers.concat("error in parsing \"", command, "\""), e);
                        return null;
                    }
                } else {
                    values = new float[0];
                }
                char type = command.charAt(0);
                list.add(new PathSegment(type, values));
            }
            start = end;
        }
        // A letter in the final position never reaches the loop body, because the outer increment
        // moves end past the end. This step adds it as a command with no numbers, for example the
        // Z in "M1 2Z".
        if (end - start == 1 && start < data.length()) {
            char type = data.charAt(start);
            float[] values = new float[0];
            list.add(new PathSegment(type, values));
        }
        return (PathSegment[]) list.toArray(new PathSegment[0]);
    }

    /**
     * Builds a composition-local map from EMPTY holding only the entries written here. An entry is
     * written when it may override or when parent has no value for its key. The stored provider is
     * key.updatedProvider(entry, p), where p is the provider previous holds for that key and may
     * be null.
     */
    public static final CompositionRef mergeProviders(ProviderEntry[] entries, CompositionRef parent, CompositionRef previous) {
        CompositionRef empty = CompositionRef.EMPTY;
        MapBuilder builder = new MapBuilder(empty);
        builder.snapshot = empty;
        for (ProviderEntry entry : entries) {
            LocalKey key = (LocalKey) entry.local;
            if (entry.canOverride || !parent.containsKey(key)) {
                builder.put(key, key.updatedProvider(entry, (LocalProvider) previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Returns index when it still points at key, otherwise key's position from
     * list.keyIndex.indexOf. A null key or an empty list returns index without checking, and an
     * index at or beyond size forces the search. A key that is not found also leaves index as
     * given. Example: size 3, index 5, key found at 1 gives 1.
     */
    public static final int indexOfOrFind(int index, IndexedList list, Object key) {
        if (key != null && list.size() != 0 && (index >= list.size() || !key.equals(list.keyAt(index)))) {
            int found = list.keyIndex.indexOf(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Decides whether a FileNotFoundException came from credential-encrypted storage that is still
     * locked. It reads the system property sys.user.<userId>.ce_available through reflection on
     * android.os.SystemProperties.get, and "true" returns the original exception. Otherwise, when
     * a directory is given, it tries to create a probe file there. An IOException returns a
     * DirectBootException wrapping the original; success returns the original.
     */
    public static final Exception wrapDirectBootException(String directory, FileNotFoundException exception) {
        boolean unlocked = false;
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            method.getClass();
            int userId;
            try {
                // The user id comes from writing the current UserHandle into a parcel and reading
                // back its first int. Any failure falls back to user 0 and logs it.
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                userId = parcel.readInt();
            } catch (Throwable e1) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                userId = 0;
            }
            Object available = method.invoke(null, "sys.user." + userId + ".ce_available", "false");
            available.getClass();
            unlocked = ((String) available).equals("true");
        } catch (Throwable e1) {
            SharedHelpers.addSuppressed(exception, e1);
        }
        if (unlocked || directory == null) {
            return exception;
        }
        // A failing write next to the file means the storage is still locked by direct boot.
        File file = new File(directory, "siblingTestFile.txt");
        // An existing probe file is removed first, because createNewFile returns false rather than
        // writing when the file already exists.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e1) {
            return new DirectBootException(exception);
        } finally {
            file.delete();
        }
        return exception;
    }

    /**
     * Builds the message for a value that cannot be saved, with the value's toString at the front.
     */
    public static final String unsavableStateMessage(Object value) {
        return value
                + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Parses a string shaped as type/subtype followed by parameters. LocaleTag.TYPE_SUBTYPE must
     * match starting from index 0, or illegalArgument reports "No subtype found". Groups 1 and 2
     * become type and subtype, lowercased with Locale.ROOT so the result does not depend on the
     * device locale. Parameters are collected into a flat list of alternating names and values,
     * which is stored with the original string.
     */
    public static LocaleTag parseLocaleTag(String value) {
        value.getClass();
        RegexMatch match = LocaleTag.TYPE_SUBTYPE.find(0, value);
        if (match != null) {
            // groupValues is created on first use and reused for the second lookup.
            if ((MatchGroups) match.groupValues == null) {
                match.groupValues = new MatchGroups(match);
            }
            MatchGroups groups = (MatchGroups) match.groupValues;
            groups.getClass();
            String typeValue = (String) groups.get(1);
            Locale locale = Locale.ROOT;
            String type = typeValue.toLowerCase(locale);
            type.getClass();
            if ((MatchGroups) match.groupValues == null) {
                match.groupValues = new MatchGroups(match);
            }
            MatchGroups groups1 = (MatchGroups) match.groupValues;
            groups1.getClass();
            String subtype = ((String) groups1.get(2)).toLowerCase(locale);
            subtype.getClass();
            ArrayList list = new ArrayList<>();
            int last = match.range().last;
            int next;
            // Each pass resumes one character after the previous match. Reaching the end of the
            // string returns the result, and a spot where LocaleTag.PARAMETER finds nothing goes
            // to Errors.formatError with the rest of the string.
            while (true) {
                next = last + 1;
                if (next >= value.length()) {
                    return new LocaleTag(value, type, subtype, (String[]) list.toArray(new String[0]));
                }
                RegexMatch parameter = LocaleTag.PARAMETER.find(next, value);
                if (parameter == null) {
                    break;
                }
                MatchDetails details = (MatchDetails) parameter.groups;
                GroupValue nameGroup = details.get(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.value;
                } else {
                    name = null;
                }
                // A match without a name group moves past the match and adds nothing.
                if (name == null) {
                    last = parameter.range().last;
                    continue;
                }
                GroupValue tokenGroup = details.get(2);
                String parameterValue;
                if (tokenGroup != null) {
                    parameterValue = tokenGroup.value;
                } else {
                    parameterValue = null;
                }
                // The value is group 2 when present, otherwise group 3, which must then be
                // non-null. A group-2 value wrapped in single quotes loses them only when it is
                // longer than 2 characters: 'abc' becomes abc, while '' stays as two quote
                // characters.
                if (parameterValue == null) {
                    GroupValue quotedGroup = details.get(3);
                    quotedGroup.getClass();
                    parameterValue = quotedGroup.value;
                } else if (StringUtils.startsWithChar(parameterValue, '\'') && StringUtils.endsWithChar(parameterValue, '\'')
                        && parameterValue.length() > 2) {
                    parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
                }
                list.add(name);
                list.add(parameterValue);
                last = parameter.range().last;
            }
            Errors.formatError("Parameter is not formatted correctly: \"", value.substring(next), "\" for: \"", value, 34);
            return null;
        }
        SharedSupport.illegalArgument(MessageHelpers.concatWithSuffix('"', "No subtype found for: \"", value));
        return null;
    }

    /**
     * Returns the Plus icon, building it on the first call while BaseIcons.plusIcon is null and
     * storing it there. As in every icon getter, the builder gets the icon name and 24 for each of
     * the four size arguments. Each stroke path gets its own new fill and stroke SolidBrush built
     * from the same two color values. The two addLine calls take the point pairs (12,5)/(12,19)
     * and (5,12)/(19,12).
     */
    public static ButtonConfig getPlusIcon() {
        ButtonConfig cached = BaseIcons.plusIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Plus", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        PathHelpers.addLine(12.0F, 5.0F, nodes, 12.0F, 19.0F);
        // Every addPath call in the icon getters passes the same trailing values 2.0F, 1, 1 and
        // 4.0F.
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(5.0F, 12.0F, nodes2, 19.0F, 12.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        // Stores and returns in one step, so later calls find the icon and skip the build.
        return BaseIcons.plusIcon = builder.build();
    }

    /**
     * ArrowDown icon, cached in NavigationIcons.arrowDownIcon. It is built from three addLine
     * calls with point pairs (12,5)/(12,19), (18,13)/(12,19) and (6,13)/(12,19), which all share
     * (12,19).
     */
    public static ButtonConfig getArrowDownIcon() {
        ButtonConfig cached = NavigationIcons.arrowDownIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("ArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        PathHelpers.addLine(12.0F, 5.0F, nodes, 12.0F, 19.0F);
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(18.0F, 13.0F, nodes2, 12.0F, 19.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        PathHelpers.addLine(6.0F, 13.0F, nodes3, 12.0F, 19.0F);
        IconBuilder.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        return NavigationIcons.arrowDownIcon = builder.build();
    }

    /**
     * ArrowUp icon, cached in ColorConverter.arrowUpIcon. The shaft is the same as ArrowDown's,
     * but the side strokes share (12,5) and come from (18,11) and (6,11).
     */
    public static ButtonConfig getArrowUpIcon() {
        ButtonConfig cached = ColorConverter.arrowUpIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("ArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        PathHelpers.addLine(12.0F, 5.0F, nodes, 12.0F, 19.0F);
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(18.0F, 11.0F, nodes2, 12.0F, 5.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        PathHelpers.addLine(6.0F, 11.0F, nodes3, 12.0F, 5.0F);
        IconBuilder.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        return ColorConverter.arrowUpIcon = builder.build();
    }

    /**
     * Wallet icon, cached in WalletIcons.walletIcon. It is built from an IconPathBuilder sequence
     * starting at (17,8) plus a second path of raw segments starting at (20,12).
     */
    public static ButtonConfig getWalletIcon() {
        ButtonConfig cached = WalletIcons.walletIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Wallet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(17.0F, 8.0F);
        path.verticalBy(-3.0F);
        path.arcBy(1.0F, 1.0F, -1.0F, -1.0F, false);
        path.horizontalBy(-10.0F);
        path.arcBy(2.0F, 2.0F, 0.0F, 4.0F, false);
        path.horizontalBy(12.0F);
        path.arcBy(1.0F, 1.0F, 1.0F, 1.0F, true);
        path.verticalBy(3.0F);
        // This PointSegment is added straight to path.nodes between the verticalBy calls, and that
        // same list is what addPath receives.
        PointSegment moveBy = new PointSegment(0.0F, 4.0F);
        ArrayList nodes = path.nodes;
        nodes.add(moveBy);
        path.verticalBy(3.0F);
        path.arcBy(1.0F, 1.0F, -1.0F, 1.0F, true);
        path.horizontalBy(-12.0F);
        path.arcBy(2.0F, 2.0F, -2.0F, -2.0F, true);
        path.verticalBy(-12.0F);
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new MoveSegment(20.0F, 12.0F));
        nodes2.add(new VerticalSegment(4.0F));
        nodes2.add(new HorizontalSegment(-4.0F));
        nodes2.add(new ArcSegment(2.0F, 2.0F, 0.0F, false, true, 0.0F, -4.0F));
        nodes2.add(new HorizontalSegment(4.0F));
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return WalletIcons.walletIcon = builder.build();
    }

    /**
     * ChevronLeft icon, cached in NavigationIcons.chevronLeftIcon: a MoveSegment to (15,6) and
     * LineSegments (-6,6) then (6,6). The other chevrons use the same three segment types with the
     * values changed.
     */
    public static ButtonConfig getChevronLeftIcon() {
        ButtonConfig cached = NavigationIcons.chevronLeftIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("ChevronLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(15.0F, 6.0F));
        nodes.add(new LineSegment(-6.0F, 6.0F));
        nodes.add(new LineSegment(6.0F, 6.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        return NavigationIcons.chevronLeftIcon = builder.build();
    }

    /**
     * Bell icon, cached in CommonUi.bellIcon. An IconPathBuilder path from (10,5) builds the outer
     * shape, and a raw path from (9,17) adds a radius-3 arc between two VerticalSegments.
     */
    public static ButtonConfig getBellIcon() {
        ButtonConfig cached = CommonUi.bellIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Bell", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(10.0F, 5.0F);
        path.arcBy(2.0F, 2.0F, 4.0F, 0.0F, true);
        path.arcBy(7.0F, 7.0F, 4.0F, 6.0F, true);
        path.verticalBy(3.0F);
        path.arcBy(4.0F, 4.0F, 2.0F, 3.0F, false);
        path.horizontalBy(-16.0F);
        path.arcBy(4.0F, 4.0F, 2.0F, -3.0F, false);
        path.verticalBy(-3.0F);
        path.arcBy(7.0F, 7.0F, 4.0F, -6.0F, true);
        IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(9.0F, 17.0F));
        nodes.add(new VerticalSegment(1.0F));
        nodes.add(new ArcSegment(3.0F, 3.0F, 0.0F, false, false, 6.0F, 0.0F));
        nodes.add(new VerticalSegment(-1.0F));
        IconBuilder.addPath(builder, nodes, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return CommonUi.bellIcon = builder.build();
    }

    /**
     * Check icon, cached in SharedComposables.checkIcon: a MoveSegment to (5,12) then LineSegments
     * (5,5) and (10,-10).
     */
    public static ButtonConfig getCheckIcon() {
        ButtonConfig cached = SharedComposables.checkIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(5.0F, 12.0F));
        nodes.add(new LineSegment(5.0F, 5.0F));
        nodes.add(new LineSegment(10.0F, -10.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        return SharedComposables.checkIcon = builder.build();
    }

    /**
     * ChevronDown icon, cached in AlertIcons.chevronDownIcon: a MoveSegment to (6,9) then
     * LineSegments (6,6) and (6,-6).
     */
    public static ButtonConfig getChevronDownIcon() {
        ButtonConfig cached = AlertIcons.chevronDownIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("ChevronDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(6.0F, 9.0F));
        nodes.add(new LineSegment(6.0F, 6.0F));
        nodes.add(new LineSegment(6.0F, -6.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        return AlertIcons.chevronDownIcon = builder.build();
    }

    /**
     * ChevronRight icon, cached in ColorConverter.chevronRightIcon: a MoveSegment to (9,6) then
     * LineSegments (6,6) and (-6,6).
     */
    public static ButtonConfig getChevronRightIcon() {
        ButtonConfig cached = ColorConverter.chevronRightIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(9.0F, 6.0F));
        nodes.add(new LineSegment(6.0F, 6.0F));
        nodes.add(new LineSegment(-6.0F, 6.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        return ColorConverter.chevronRightIcon = builder.build();
    }

    /**
     * X icon, cached in NodeUpdaters.xIcon: two addLine paths with point pairs (18,6)/(6,18) and
     * (6,6)/(18,18).
     */
    public static ButtonConfig getXIcon() {
        ButtonConfig cached = NodeUpdaters.xIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("X", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        PathHelpers.addLine(18.0F, 6.0F, nodes, 6.0F, 18.0F);
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(6.0F, 6.0F, nodes2, 18.0F, 18.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return NodeUpdaters.xIcon = builder.build();
    }

    /**
     * Names a resource id for display. Ids up to 16777215 (0xFFFFFF, with a zero top byte) come
     * back as decimal text. Larger ids get their full name from Resources.getResourceName, falling
     * back to decimal when NotFoundException is thrown. source and its context must be non-null.
     */
    public static String resourceIdToName(ResourceSource source, int id) {
        source.getClass();
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            Context context = source.context;
            context.getClass();
            String resourceName = context.getResources().getResourceName(id);
            resourceName.getClass();
            return resourceName;
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    /**
     * For an ellipsized left-to-right line that starts left of 0, returns how far to shift the
     * line so its visible part plus the ellipsis sits at the aligned spot; other lines get 0.
     * visibleWidth is the distance from lineLeft to the ellipsis start plus the width of the
     * ellipsis character. The alignment that maps to 1 uses half the spare width, and any other
     * alignment, including null mapped to -1, uses all of it. Example: width 100, lineLeft -20,
     * ellipsis 70 past lineLeft and 10 wide gives visibleWidth 80, and the non-1 result is 20 + 20
     * = 40.
     */
    public static final float computeEllipsisOffsetLeft(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal cache = TextMeasureCache.LOCAL;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float offset;
            if ((paragraphAlignment == null ? -1
                    : AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - visibleWidth;
            }
            return offset + abs;
        }
        return 0.0F;
    }

    /**
     * Full-width row with 4 of vertical padding and centred items. It shows "<index>." in
     * textSecondary at size 12, an 8-wide spacer, title in textPrimary with FlexElement(1, true),
     * another spacer, and a StatusBadge for badge in badgeColor.
     */
    public static final void LabeledValueRow(int index, String title, String badge, long badgeColor, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1289524137);
        // Each parameter owns a pair of bits in dirty: 1-2 for index, 4-5 for title, 7-8 for badge
        // and 10-11 for badgeColor. The impl.e, impl.g or impl.f result picks the upper bit when
        // true and the lower one when false. (dirty & 0x493) != 1170 is false only when bit 0 is
        // clear and all four lower bits are set.
        int dirty = changed | (impl.e(index) ? 4 : 2) | (impl.g(title) ? 32 : 16) | (impl.g(badge) ? 256 : 128)
                | (impl.f(badgeColor) ? 2048 : 1024);
        if (impl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            ChartStyle colors = (ChartStyle) impl.k(AppLocals.colors);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier row = SizeModifiers.fillMaxWidth(base, 1.0F);
            ProvidableLocal spacingLocal = AppLocals.spacing;
            ((TypographyHolder) impl.k(spacingLocal)).getClass();
            Modifier padded = ComposeHelpers.paddingSymmetricMasked(row, 0.0F, 4.0F, 1);
            VerticalAlignment centerVertically = FormatUtils.centerVertically;
            RowPolicy policy = RowPolicies.row(SharedDefaults.start, centerVertically, impl, 48);
            // Long.hashCode folds the long impl.T into an int for setCompositeKeyHash.
            int hashCode = Long.hashCode(impl.T);
            CompositionRef locals = impl.m();
            Modifier materialized = ComposeLayout.materialize(impl, padded);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            // impl.S chooses between impl.l with the node constructor and impl.p0. The five
            // NodeUpdaters calls then give the node its measure policy, local map, key hash and
            // modifier, in the same order as every layout node built here.
            impl.g0();
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, policy);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            TextWidgets.text(index + ".", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleFactory.create(12, FontWeights.MEDIUM, 4), impl, 0, 0, 131066);
            ((TypographyHolder) impl.k(spacingLocal)).getClass();
            Spacers.spacer(impl, SizeModifiers.width(base, 8.0F));
            long textColor = colors.textPrimary;
            TypographyStyle style = ((AppTypography) impl.k(TypographyLocals.current)).bodyMedium;
            // dirty >> 3 & 0xe moves title's bits 4-6 down to 1-3, the position the composables
            // here use for their first parameter.
            TextWidgets.text(title, new FlexElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, impl, dirty >> 3 & 0xe, 0, 131064);
            ((TypographyHolder) impl.k(spacingLocal)).getClass();
            Spacers.spacer(impl, SizeModifiers.width(base, 8.0F));
            // dirty >> 6 & 0x7e moves badge's bits 7-9 to 1-3 and badgeColor's bits 10-12 to 4-6,
            // matching StatusBadge's label and color checks (changed & 6, changed & 0x30).
            // defaults 28 sets bits 2 and 3, so StatusBadge replaces the null modifier with
            // ModifierCompanion.INSTANCE and filled with false.
            StatusBadge(badge, badgeColor, null, false, impl, dirty >> 6 & 0x7e, 28);
            impl.q(true);
        } else {
            impl.W();
        }
        // The block given to the scope returned by impl.u() carries the original arguments and
        // changed, not the computed dirty value.
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new LabeledValueRowBlock(badgeColor, title, index, changed, badge);
        }
    }

    /**
     * Counterpart for right-to-left lines (direction -1) whose right edge extends past the layout
     * width. visibleWidth runs from the ellipsis start to lineRight, plus the ellipsis width. The
     * result is (width - lineRight) minus the same half-or-full spare width, which gives a
     * negative shift. Example: width 100, lineRight 130, visibleWidth 80 and a non-1 alignment
     * give -30 - 20 = -50.
     */
    public static final float computeEllipsisOffsetRight(Layout layout, int line, Paint paint) {
        ThreadLocal cache = TextMeasureCache.LOCAL;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int missing = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisWidth = layout.getLineRight(line) - primaryHorizontal;
                float visibleWidth = paint.measureText("\u2026") + ellipsisWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                if ((paragraphAlignment != null
                        ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]
                        : missing) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - visibleWidth;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /**
     * Column that shows one of three states. AiViewLoading gets a 220-tall full-width Card
     * skeleton, and AiViewError gets an errorState with a fixed message and onRetry. AiViewReady
     * gets a header titled "AI view · " plus the formatted symbol, content built from the insight,
     * a 12 spacer and a caption disclaimer. Any other state throws the error from
     * MessageHelpers.noWhenBranch.
     */
    public static final void AiViewSection(String symbol, AiViewState state, ClickAction onRetry, ClickAction onBack,
            Navigator navigator, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(440823478);
        // Bit pairs start at 1 for symbol, 4 for state, 7 for onRetry, 10 for onBack and 13 for
        // navigator. (dirty & 0x2493) != 9362 is false only when bit 0 is clear and each pair
        // holds its lower bit.
        int dirty = changed | (impl.g(symbol) ? 4 : 2) | (impl.g(state) ? 32 : 16) | (impl.i(onRetry) ? 256 : 128)
                | (impl.i(onBack) ? 2048 : 1024) | (impl.g(navigator) ? 16384 : 8192);
        if (impl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChartStyle colors = (ChartStyle) impl.k(AppLocals.colors);
            ColumnPolicy column = ColumnPolicies.column(SharedDefaults.top, FormatUtils.start, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            CompositionRef locals = impl.m();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeLayout.materialize(impl, base);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.g0();
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            if (state instanceof AiViewLoading) {
                // Each branch passes its own key to impl.c0 and ends with impl.q(false), so the
                // three branches use distinct keys.
                impl.c0(763227622);
                Modifier placeholder = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 220.0F);
                CommonUi.skeleton(SkeletonShape.Card, placeholder, impl, 54, 0);
                impl.q(false);
            } else if (state instanceof AiViewError) {
                impl.c0(763232121);
                // dirty & 0x380 keeps onRetry's bits 7-9 in place, since onRetry is also
                // errorState's third argument.
                CommonUi.errorState("Couldn't generate the AI view.", null, onRetry, impl, dirty & 0x380, 2);
                impl.q(false);
            } else {
                if (!(state instanceof AiViewReady)) {
                    throw MessageHelpers.noWhenBranch(impl, 763228200, false);
                }
                impl.c0(-2109401222);
                AiInsight insight = ((AiViewReady) state).insight;
                String title = "AI view \u00b7 ".concat(StateCollectors.displaySymbol(symbol));
                // The close handler is rebuilt only when navigator's bits 13-15 equal exactly
                // 0x4000 or the impl.Q() value is EMPTY. Otherwise the stored ClickHandler is
                // reused.
                int navigatorChanged = (dirty & 0xe000) != 16384 ? 0 : 1;
                Object close = impl.Q();
                if (navigatorChanged != 0 || close == EmptyComposer.EMPTY) {
                    close = new ClickHandler(navigator, 0);
                    impl.m0(close);
                }
                SectionHeaders.header(title, null, (Callback) close,
                        ComposeHelpers.composableLambda(-706768781, new AiViewLambda(state, colors, insight, onBack, 9), impl),
                        impl, 24576, 6);
                PathHelpers.verticalSpacer((TypographyHolder) impl.k(AppLocals.spacing), base, 12.0F, impl);
                TextWidgets.text("This view is generated by Marketlens models from live market data. It can be wrong or out of date, it is not financial advice, and leverage trading carries a high risk of loss. Do your own research before acting.",
                        null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) impl.k(TypographyLocals.current)).caption, impl, 6, 0, 131066);
                impl.q(false);
            }
            impl.q(true);
        } else {
            impl.W();
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new AiViewBlock(symbol, state, onRetry, onBack, navigator, changed, 0);
        }
    }

    /**
     * Eye icon, cached in DialogComponents.eyeIcon. The first path is a pupil made of two radius-2
     * arcs whose x offsets cancel (+4 then -4) after a PointSegment(-2,0). The second is an
     * outline from (22,12) of two CubicSegment and SmoothCubicSegment pairs.
     */
    public static ButtonConfig getEyeIcon() {
        ButtonConfig cached = DialogComponents.eyeIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Eye", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(12.0F, 12.0F));
        nodes.add(new PointSegment(-2.0F, 0.0F));
        nodes.add(new ArcSegment(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
        nodes.add(new ArcSegment(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new MoveSegment(22.0F, 12.0F));
        nodes2.add(new CubicSegment(-2.667F, 4.667F, -6.0F, 7.0F, -10.0F, 7.0F));
        nodes2.add(new SmoothCubicSegment(-7.333F, -2.333F, -10.0F, -7.0F));
        nodes2.add(new CubicSegment(2.667F, -4.667F, 6.0F, -7.0F, 10.0F, -7.0F));
        nodes2.add(new SmoothCubicSegment(7.333F, 2.333F, 10.0F, 7.0F));
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return DialogComponents.eyeIcon = builder.build();
    }

    /**
     * Wraps AiViewSection in a column with horizontal padding 20 and an 8-unit spacer above it.
     * dirty & 0xfffe forwards every parameter's bits in their same positions, since both
     * composables take the same five parameters in order, and clears bit 0.
     */
    public static final void AiViewCard(String symbol, AiViewState state, ClickAction onRetry, ClickAction onBack,
            Navigator navigator, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-2024808550);
        int dirty = changed | (impl.g(symbol) ? 4 : 2) | (impl.g(state) ? 32 : 16) | (impl.i(onRetry) ? 256 : 128)
                | (impl.i(onBack) ? 2048 : 1024) | (impl.g(navigator) ? 16384 : 8192);
        if (impl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            ProvidableLocal spacingLocal = AppLocals.spacing;
            ((TypographyHolder) impl.k(spacingLocal)).getClass();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier padded = ComposeHelpers.paddingSymmetricMasked(base, 20.0F, 0.0F, 2);
            ColumnPolicy column = ColumnPolicies.column(SharedDefaults.top, FormatUtils.start, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            CompositionRef locals = impl.m();
            Modifier materialized = ComposeLayout.materialize(impl, padded);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.g0();
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            PathHelpers.verticalSpacer((TypographyHolder) impl.k(spacingLocal), base, 8.0F, impl);
            AiViewSection(symbol, state, onRetry, onBack, navigator, impl, dirty & 0xfffe);
            impl.q(true);
        } else {
            impl.W();
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            // Uses AiViewBlock with 1 as the last argument, where AiViewSection passes 0.
            scope.d = new AiViewBlock(symbol, state, onRetry, onBack, navigator, changed, 1);
        }
    }

    /**
     * EyeOff icon, cached in AccountIcons.eyeOffIcon: a diagonal with point pair (3,3)/(21,21), a
     * radius-2 arc from (10.584,10.587), and a partial outline of arcs and cubics from
     * (9.363,5.365).
     */
    public static ButtonConfig getEyeOffIcon() {
        ButtonConfig cached = AccountIcons.eyeOffIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("EyeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        PathHelpers.addLine(3.0F, 3.0F, nodes, 21.0F, 21.0F);
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new MoveSegment(10.584F, 10.587F));
        nodes2.add(new ArcSegment(2.0F, 2.0F, 0.0F, false, false, 2.828F, 2.83F));
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        nodes3.add(new MoveSegment(9.363F, 5.365F));
        nodes3.add(new ArcSegment(9.466F, 9.466F, 0.0F, false, true, 2.637F, -0.365F));
        nodes3.add(new CubicSegment(4.0F, 0.0F, 7.333F, 2.333F, 10.0F, 7.0F));
        nodes3.add(new CubicSegment(-0.778F, 1.361F, -1.612F, 2.524F, -2.503F, 3.488F));
        nodes3.add(new PointSegment(-2.14F, 1.861F));
        nodes3.add(new CubicSegment(-1.631F, 1.1F, -3.415F, 1.651F, -5.357F, 1.651F));
        nodes3.add(new CubicSegment(-4.0F, 0.0F, -7.333F, -2.333F, -10.0F, -7.0F));
        nodes3.add(new CubicSegment(1.369F, -2.395F, 2.913F, -4.175F, 4.632F, -5.341F));
        IconBuilder.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        return AccountIcons.eyeOffIcon = builder.build();
    }

    /**
     * Null-checks source, then passes it with a new ChannelFactory(18) to StateFactory.derive.
     */
    public static DerivedFlow asStateFlowOf(SourceFlow source) {
        source.getClass();
        return StateFactory.derive(new ChannelFactory(18), source);
    }

    /**
     * InfoCircle icon, cached in DialogComponents.infoCircleIcon. It draws a radius-9 circle with
     * the same two-arc pattern as Eye, a segment only 0.01 wide at (12,8), and a three-segment
     * stroke from (11,12).
     */
    public static ButtonConfig getInfoCircleIcon() {
        ButtonConfig cached = DialogComponents.infoCircleIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("InfoCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(12.0F, 12.0F));
        nodes.add(new PointSegment(-9.0F, 0.0F));
        nodes.add(new ArcSegment(9.0F, 9.0F, 0.0F, true, true, 18.0F, 0.0F));
        nodes.add(new ArcSegment(9.0F, 9.0F, 0.0F, true, true, -18.0F, 0.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(12.0F, 8.0F, nodes2, 12.01F, 8.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        nodes3.add(new MoveSegment(11.0F, 12.0F));
        nodes3.add(new LineSegment(1.0F, 0.0F));
        nodes3.add(new LineSegment(0.0F, 4.0F));
        nodes3.add(new LineSegment(1.0F, 0.0F));
        IconBuilder.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        return DialogComponents.infoCircleIcon = builder.build();
    }

    /**
     * Key icon, cached in CardComponents.keyIcon: a radius-4 ring at (8,15) using the two-arc
     * pattern, plus three addLine strokes.
     */
    public static ButtonConfig getKeyIcon() {
        ButtonConfig cached = CardComponents.keyIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Key", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(8.0F, 15.0F));
        nodes.add(new PointSegment(-4.0F, 0.0F));
        nodes.add(new ArcSegment(4.0F, 4.0F, 0.0F, true, true, 8.0F, 0.0F));
        nodes.add(new ArcSegment(4.0F, 4.0F, 0.0F, true, true, -8.0F, 0.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(10.85F, 12.15F, nodes2, 19.0F, 4.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        PathHelpers.addLine(18.0F, 5.0F, nodes3, 20.0F, 7.0F);
        IconBuilder.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        SolidBrush fill4 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke4 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes4 = new ArrayList<>(32);
        PathHelpers.addLine(15.0F, 8.0F, nodes4, 17.0F, 10.0F);
        IconBuilder.addPath(builder, nodes4, fill4, stroke4, 2.0F, 1, 1, 4.0F);
        return CardComponents.keyIcon = builder.build();
    }

    /**
     * Returns the line under a packed position, or -1. Both bounds are widened by the pointer's
     * touch slop, which is 0 without a pointer. Example: top 10, bottom 30 and slop 4 accept y
     * from 6 to 34. x must also lie within -slop to width + slop.
     */
    public static final int findTextLineAt(TextMeasurer paragraphs, long position, PointerMetrics pointer) {
        float slop;
        if (pointer != null) {
            slop = pointer.touchSlop();
        } else {
            slop = 0.0F;
        }
        // The low 32 bits of position carry y and the high 32 bits carry x, as raw float bits.
        int yBits = (int) (0xffffffffL & position);
        int line = paragraphs.lineForY(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < paragraphs.lineTop(line) - slop)
                && !(Float.intBitsToFloat(yBits) > paragraphs.lineBottom(line) + slop)) {
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraphs.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Pill-shaped label whose colors depend on filled. Filled uses color as the background, with
     * onBright text when color's luminance is above 0.45 and WHITE otherwise. Unfilled uses color
     * for the text over color at 0.12 alpha. Example: an unfilled red badge shows red text on a
     * 12% red pill.
     */
    public static final void StatusBadge(String label, long color, Modifier modifier, boolean filled, Composer composer,
            int changed, int defaults) {
        label.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-382505270);
        int dirty;
        // Bits the caller already set for a parameter are kept as given. Only a parameter whose
        // bits are zero in changed is compared here.
        if ((changed & 6) == 0) {
            dirty = (impl.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(color) ? 32 : 16;
        }
        // defaults bit 2 means modifier was not supplied: its bits become 0x180 and
        // ModifierCompanion.INSTANCE is used. Bit 3 does the same for filled, with 0xc00 and
        // false.
        int noModifier = defaults & 4;
        Modifier current;
        if (noModifier != 0) {
            dirty |= 0x180;
            current = modifier;
        } else if ((changed & 0x180) == 0) {
            current = modifier;
            dirty |= impl.g(modifier) ? 256 : 128;
        } else {
            current = modifier;
        }
        int noFilled = defaults & 8;
        if (noFilled != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.h(filled) ? 2048 : 1024;
        }
        // 0x6000 is always set, so bit 13 in the 0x2493 test always matches 9362's bit 13, and the
        // other bits decide the outcome.
        int flags = dirty | 0x6000;
        if (impl.T(flags & 1, (flags & 0x2493) != 9362)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (noModifier != 0) {
                current = base;
            }
            if (noFilled != 0) {
                filled = false;
            }
            ChartStyle colors = (ChartStyle) impl.k(AppLocals.colors);
            long textColor = ColorConverter.luminance(color) > 0.45F ? colors.onBright : Color2.WHITE;
            if (!filled) {
                textColor = color;
            }
            TypographyStyle style = ((AppTypography) impl.k(TypographyLocals.current)).label;
            long background;
            if (filled) {
                background = color;
            } else {
                colors.getClass();
                background = Color2.withAlpha(0.12F, color);
            }
            TextWidgets.text(label,
                    ComposeHelpers.paddingSymmetric(TradeComposables.background(current, background, RoundedShapes.pill()).d(base),
                            10.0F, 3.0F),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, flags & 0xe, 0, 131064);
        } else {
            impl.W();
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new StatusBadgeBlock(label, color, current, filled, changed, defaults);
        }
    }

    /**
     * Lock icon, cached in CardComponents.lockIcon. It has a closed rectangle from (7,11) to
     * (19,21) with radius-2 corner arcs via arcTo, a radius-1 circle at (12,16), and a path from
     * (8,11) of two VerticalSegments joined by a radius-4 arc.
     */
    public static ButtonConfig getLockIcon() {
        ButtonConfig cached = CardComponents.lockIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(7.0F, 11.0F);
        path.lineTo(17.0F, 11.0F);
        path.arcTo(2.0F, 2.0F, 19.0F, 13.0F);
        path.lineTo(19.0F, 19.0F);
        path.arcTo(2.0F, 2.0F, 17.0F, 21.0F);
        path.lineTo(7.0F, 21.0F);
        path.arcTo(2.0F, 2.0F, 5.0F, 19.0F);
        path.lineTo(5.0F, 13.0F);
        path.arcTo(2.0F, 2.0F, 7.0F, 11.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(12.0F, 16.0F));
        nodes.add(new PointSegment(-1.0F, 0.0F));
        nodes.add(new ArcSegment(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
        nodes.add(new ArcSegment(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
        IconBuilder.addPath(builder, nodes, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new MoveSegment(8.0F, 11.0F));
        nodes2.add(new VerticalSegment(-4.0F));
        nodes2.add(new ArcSegment(4.0F, 4.0F, 0.0F, false, true, 8.0F, 0.0F));
        nodes2.add(new VerticalSegment(4.0F));
        IconBuilder.addPath(builder, nodes2, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        return CardComponents.lockIcon = builder.build();
    }

    /**
     * Status badge for four ordinals: Running in positive, Paused and No wallet in warning, Killed
     * in negative, drawn with DialogComponents.pill. dirty | 0x30 fixes modifier's bits. Any other
     * ordinal calls noWhenBranchMatched and returns before impl.u(), so no scope block is set.
     */
    public static final void ModeOption(BotStatus status, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(1858441832);
        int dirty = (impl.e(status.ordinal()) ? 4 : 2) | changed | 0x30;
        if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
            ChartStyle colors = (ChartStyle) impl.k(AppLocals.colors);
            int ordinal = status.ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            SharedSupport.noWhenBranchMatched();
                            return;
                        }
                        label = "Killed";
                    } else {
                        label = "No wallet";
                    }
                } else {
                    label = "Paused";
                }
            } else {
                label = "Running";
            }
            colors.getClass();
            int colorOrdinal = status.ordinal();
            long color;
            if (colorOrdinal != 0) {
                if (colorOrdinal != 1 && colorOrdinal != 2) {
                    if (colorOrdinal != 3) {
                        SharedSupport.noWhenBranchMatched();
                        return;
                    }
                    color = colors.negative;
                } else {
                    color = colors.warning;
                }
            } else {
                color = colors.positive;
            }
            Color2 accent = new Color2(color);
            long muted = colors.textMuted;
            Color2 mutedColor = new Color2(muted);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The pill gets ModifierCompanion.INSTANCE, and that same value replaces modifier for
            // the scope block.
            DialogComponents.pill(label, base, accent, mutedColor, null, impl, 48, 16);
            modifier = base;
        } else {
            impl.W();
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new LabelBlock(status, changed, 20, modifier);
        }
    }

    /**
     * ChartCandle icon, cached in SharedDefaults.chartCandleIcon. It has three closed rectangles
     * with radius-1 corners built like the Lock body, at x 4-8, 10-14 and 16-20. Six addLine wicks
     * sit above and below them at x 6, 12 and 18.
     */
    public static ButtonConfig getChartCandleIcon() {
        ButtonConfig cached = SharedDefaults.chartCandleIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("ChartCandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(5.0F, 6.0F);
        path.lineTo(7.0F, 6.0F);
        path.arcTo(1.0F, 1.0F, 8.0F, 7.0F);
        path.lineTo(8.0F, 10.0F);
        path.arcTo(1.0F, 1.0F, 7.0F, 11.0F);
        path.lineTo(5.0F, 11.0F);
        path.arcTo(1.0F, 1.0F, 4.0F, 10.0F);
        path.lineTo(4.0F, 7.0F);
        path.arcTo(1.0F, 1.0F, 5.0F, 6.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        PathHelpers.addLine(6.0F, 4.0F, nodes, 6.0F, 6.0F);
        IconBuilder.addPath(builder, nodes, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(6.0F, 11.0F, nodes2, 6.0F, 20.0F);
        IconBuilder.addPath(builder, nodes2, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        SolidBrush fill4 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke4 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path2 = new IconPathBuilder(1);
        path2.moveTo(11.0F, 14.0F);
        path2.lineTo(13.0F, 14.0F);
        path2.arcTo(1.0F, 1.0F, 14.0F, 15.0F);
        path2.lineTo(14.0F, 18.0F);
        path2.arcTo(1.0F, 1.0F, 13.0F, 19.0F);
        path2.lineTo(11.0F, 19.0F);
        path2.arcTo(1.0F, 1.0F, 10.0F, 18.0F);
        path2.lineTo(10.0F, 15.0F);
        path2.arcTo(1.0F, 1.0F, 11.0F, 14.0F);
        path2.close();
        IconBuilder.addPath(builder, path2.nodes, fill4, stroke4, 2.0F, 1, 1, 4.0F);
        SolidBrush fill5 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke5 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        PathHelpers.addLine(12.0F, 4.0F, nodes3, 12.0F, 14.0F);
        IconBuilder.addPath(builder, nodes3, fill5, stroke5, 2.0F, 1, 1, 4.0F);
        SolidBrush fill6 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke6 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes4 = new ArrayList<>(32);
        PathHelpers.addLine(12.0F, 19.0F, nodes4, 12.0F, 20.0F);
        IconBuilder.addPath(builder, nodes4, fill6, stroke6, 2.0F, 1, 1, 4.0F);
        SolidBrush fill7 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke7 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path3 = new IconPathBuilder(1);
        path3.moveTo(17.0F, 5.0F);
        path3.lineTo(19.0F, 5.0F);
        path3.arcTo(1.0F, 1.0F, 20.0F, 6.0F);
        path3.lineTo(20.0F, 10.0F);
        path3.arcTo(1.0F, 1.0F, 19.0F, 11.0F);
        path3.lineTo(17.0F, 11.0F);
        path3.arcTo(1.0F, 1.0F, 16.0F, 10.0F);
        path3.lineTo(16.0F, 6.0F);
        path3.arcTo(1.0F, 1.0F, 17.0F, 5.0F);
        path3.close();
        IconBuilder.addPath(builder, path3.nodes, fill7, stroke7, 2.0F, 1, 1, 4.0F);
        SolidBrush fill8 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke8 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes5 = new ArrayList<>(32);
        PathHelpers.addLine(18.0F, 4.0F, nodes5, 18.0F, 5.0F);
        IconBuilder.addPath(builder, nodes5, fill8, stroke8, 2.0F, 1, 1, 4.0F);
        SolidBrush fill9 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke9 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes6 = new ArrayList<>(32);
        PathHelpers.addLine(18.0F, 11.0F, nodes6, 18.0F, 20.0F);
        IconBuilder.addPath(builder, nodes6, fill9, stroke9, 2.0F, 1, 1, 4.0F);
        return SharedDefaults.chartCandleIcon = builder.build();
    }

    /**
     * Grade badge: ordinals 0-3 become A to D, colored by selectGradeColor and drawn as an
     * unfilled StatusBadge.
     */
    public static final void GradeBadge(GradeLevel grade, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(512181536);
        int dirty = (impl.e(grade.ordinal()) ? 4 : 2) | changed | 0x30;
        if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = grade.ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            SharedSupport.noWhenBranchMatched();
                            return;
                        }
                        label = "D";
                    } else {
                        label = "C";
                    }
                } else {
                    label = "B";
                }
            } else {
                label = "A";
            }
            long color = selectGradeColor((ChartStyle) impl.k(AppLocals.colors), grade);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // 384 (0x180) sets the modifier bits, and defaults 24 sets bit 3 so StatusBadge uses
            // false for filled. The label's own bits are zero, so StatusBadge compares it itself.
            StatusBadge(label, color, base, false, impl, 384, 24);
            modifier = base;
        } else {
            impl.W();
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new LabelBlock(grade, changed, 22, modifier);
        }
    }

    /**
     * ExternalLink icon, cached in ChartComponents.externalLinkIcon. It has an open box from
     * (11,7) with radius-2 corner arcs, an addLine diagonal with point pair (10,14)/(20,4), and a
     * two-segment corner from (15,4).
     */
    public static ButtonConfig getExternalLinkIcon() {
        ButtonConfig cached = ChartComponents.externalLinkIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("ExternalLink", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(11.0F, 7.0F));
        nodes.add(new HorizontalSegment(-5.0F));
        nodes.add(new ArcSegment(2.0F, 2.0F, 0.0F, false, false, -2.0F, 2.0F));
        nodes.add(new VerticalSegment(9.0F));
        nodes.add(new ArcSegment(2.0F, 2.0F, 0.0F, false, false, 2.0F, 2.0F));
        nodes.add(new HorizontalSegment(9.0F));
        nodes.add(new ArcSegment(2.0F, 2.0F, 0.0F, false, false, 2.0F, -2.0F));
        nodes.add(new VerticalSegment(-5.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(10.0F, 14.0F, nodes2, 20.0F, 4.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        nodes3.add(new MoveSegment(15.0F, 4.0F));
        nodes3.add(new LineSegment(5.0F, 0.0F));
        nodes3.add(new LineSegment(0.0F, 5.0F));
        IconBuilder.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        return ChartComponents.externalLinkIcon = builder.build();
    }

    /**
     * Badge for a two-value network kind: ordinal 0 shows TESTNET in colors.info and ordinal 1
     * shows MAINNET in colors.warning, both through StatusBadge. defaults bit 1 (value 2) marks
     * modifier as not supplied, and bit 2 (value 4) marks filled. Those parameters get the fixed
     * bits 0x30 or 0x180 and default to ModifierCompanion.INSTANCE and false.
     */
    public static final void NetworkBadge(NetworkKind network, Modifier modifier, boolean filled, Composer composer, int changed,
            int defaults) {
        network.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(1069721256);
        int base = (impl.e(network.ordinal()) ? 4 : 2) | changed;
        int noModifier = defaults & 2;
        int withModifier;
        if (noModifier != 0) {
            withModifier = base | 0x30;
        } else {
            withModifier = base | (impl.g(modifier) ? 32 : 16);
        }
        int noFilled = defaults & 4;
        int dirty;
        if (noFilled != 0) {
            dirty = withModifier | 0x180;
        } else {
            dirty = withModifier | (impl.h(filled) ? 256 : 128);
        }
        boolean isFilled = false;
        Modifier current;
        if (impl.T(dirty & 1, (dirty & 0x93) != 146)) {
            current = noModifier != 0 ? ModifierCompanion.INSTANCE : modifier;
            if (noFilled == 0) {
                isFilled = filled;
            }
            int ordinal = network.ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    SharedSupport.noWhenBranchMatched();
                    return;
                }
                label = "MAINNET";
            } else {
                label = "TESTNET";
            }
            ChartStyle colors = (ChartStyle) impl.k(AppLocals.colors);
            colors.getClass();
            int colorOrdinal = network.ordinal();
            long color;
            if (colorOrdinal != 0) {
                if (colorOrdinal != 1) {
                    SharedSupport.noWhenBranchMatched();
                    return;
                }
                color = colors.warning;
            } else {
                color = colors.info;
            }
            // dirty << 3 & 0x1f80 lifts modifier's bits 4-6 to 7-9 and filled's bits 7-9 to 10-12,
            // the positions StatusBadge checks for them (0x180, 0xc00). Label and color bits stay
            // zero, so StatusBadge compares those itself. defaults 16 leaves bits 2 and 3 clear,
            // so current and isFilled are used as given.
            StatusBadge(label, color, current, isFilled, impl, dirty << 3 & 0x1f80, 16);
        } else {
            // On the skip path, the caller's own modifier and filled go into the scope block.
            impl.W();
            isFilled = filled;
            current = modifier;
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new NetworkBlock(network, current, isFilled, changed, defaults);
        }
    }

    /**
     * Returns a packed range from paragraphs.rangeForPosition. The point is the root position of
     * the layout's origin, toRoot(0L), passed through mapping.map, together with offset and
     * SelectionDefaults.defaultAdjustment. Missing metrics or coordinates give
     * TextRangeUtils.ZERO.
     */
    public static final long measureSelectionWidth(TextLayoutHolder holder, DensityHolder mapping, int offset) {
        Adjustment adjustment = SelectionDefaults.defaultAdjustment;
        TextMetrics metrics = holder.metrics();
        TextMeasurer paragraphs;
        if (metrics != null) {
            paragraphs = metrics.layout.paragraphs;
        } else {
            paragraphs = null;
        }
        Coordinates coordinates = holder.coordinates();
        if (paragraphs != null && coordinates != null) {
            return paragraphs.rangeForPosition(mapping.map(coordinates.toRoot(0L)), offset, adjustment);
        }
        return TextRangeUtils.ZERO;
    }

    /**
     * Search icon, cached in SearchIcons.searchIcon: a radius-7 circle centred at (10,10) using
     * the two-arc pattern, plus an addLine stroke with point pair (21,21)/(15,15).
     */
    public static ButtonConfig getSearchIcon() {
        ButtonConfig cached = SearchIcons.searchIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(10.0F, 10.0F));
        nodes.add(new PointSegment(-7.0F, 0.0F));
        nodes.add(new ArcSegment(7.0F, 7.0F, 0.0F, true, true, 14.0F, 0.0F));
        nodes.add(new ArcSegment(7.0F, 7.0F, 0.0F, true, true, -14.0F, 0.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(21.0F, 21.0F, nodes2, 15.0F, 15.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return SearchIcons.searchIcon = builder.build();
    }

    /**
     * Approval badge: ordinals 0-2 show Approved, Resized and Vetoed in positive, warning and
     * negative. An unknown ordinal returns after noWhenBranchMatched. The badge is drawn with
     * ModifierCompanion.INSTANCE, which is also what the scope block receives.
     */
    public static final void ApprovalStatusLabel(ApprovalState state, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(1017115744);
        int dirty = (impl.e(state.ordinal()) ? 4 : 2) | changed | 0x30;
        if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = state.ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        SharedSupport.noWhenBranchMatched();
                        return;
                    }
                    label = "Vetoed";
                } else {
                    label = "Resized";
                }
            } else {
                label = "Approved";
            }
            ChartStyle colors = (ChartStyle) impl.k(AppLocals.colors);
            colors.getClass();
            int colorOrdinal = state.ordinal();
            long color;
            if (colorOrdinal != 0) {
                if (colorOrdinal != 1) {
                    if (colorOrdinal != 2) {
                        SharedSupport.noWhenBranchMatched();
                        return;
                    }
                    color = colors.negative;
                } else {
                    color = colors.warning;
                }
            } else {
                color = colors.positive;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            StatusBadge(label, color, base, false, impl, 384, 24);
            modifier = base;
        } else {
            impl.W();
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new LabelBlock(state, changed, 21, modifier);
        }
    }

    /**
     * Settings icon, cached in SettingsIcons.settingsIcon. A closed outline of alternating curveBy
     * and arcBy steps starts at (10.325,4.317), and a radius-3 circle sits at (12,12) using the
     * two-arc pattern.
     */
    public static ButtonConfig getSettingsIcon() {
        ButtonConfig cached = SettingsIcons.settingsIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(10.325F, 4.317F);
        path.curveBy(0.426F, -1.756F, 2.924F, -1.756F, 3.35F, 0.0F);
        path.arcBy(1.724F, 1.724F, 2.573F, 1.066F, false);
        path.curveBy(1.543F, -0.94F, 3.31F, 0.826F, 2.37F, 2.37F);
        path.arcBy(1.724F, 1.724F, 1.065F, 2.572F, false);
        path.curveBy(1.756F, 0.426F, 1.756F, 2.924F, 0.0F, 3.35F);
        path.arcBy(1.724F, 1.724F, -1.066F, 2.573F, false);
        path.curveBy(0.94F, 1.543F, -0.826F, 3.31F, -2.37F, 2.37F);
        path.arcBy(1.724F, 1.724F, -2.572F, 1.065F, false);
        path.curveBy(-0.426F, 1.756F, -2.924F, 1.756F, -3.35F, 0.0F);
        path.arcBy(1.724F, 1.724F, -2.573F, -1.066F, false);
        path.curveBy(-1.543F, 0.94F, -3.31F, -0.826F, -2.37F, -2.37F);
        path.arcBy(1.724F, 1.724F, -1.065F, -2.572F, false);
        path.curveBy(-1.756F, -0.426F, -1.756F, -2.924F, 0.0F, -3.35F);
        path.arcBy(1.724F, 1.724F, 1.066F, -2.573F, false);
        path.curveBy(-0.94F, -1.543F, 0.826F, -3.31F, 2.37F, -2.37F);
        path.curveBy(1.0F, 0.608F, 2.296F, 0.07F, 2.572F, -1.065F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(12.0F, 12.0F));
        nodes.add(new PointSegment(-3.0F, 0.0F));
        nodes.add(new ArcSegment(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
        nodes.add(new ArcSegment(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
        IconBuilder.addPath(builder, nodes, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return SettingsIcons.settingsIcon = builder.build();
    }

    /**
     * Logout icon, cached in AccountIcons.logoutIcon. An open rounded outline from (14,8) uses
     * radius-2 arcs, and an arrow path from (7,12) adds a HorizontalSegment of 14 and two
     * LineSegments around a PointSegment(0,6).
     */
    public static ButtonConfig getLogoutIcon() {
        ButtonConfig cached = AccountIcons.logoutIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(14.0F, 8.0F);
        path.verticalBy(-2.0F);
        path.arcBy(2.0F, 2.0F, -2.0F, -2.0F, false);
        path.horizontalBy(-7.0F);
        path.arcBy(2.0F, 2.0F, -2.0F, 2.0F, false);
        path.verticalBy(12.0F);
        path.arcBy(2.0F, 2.0F, 2.0F, 2.0F, false);
        path.horizontalBy(7.0F);
        path.arcBy(2.0F, 2.0F, 2.0F, -2.0F, false);
        path.verticalBy(-2.0F);
        IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveSegment(7.0F, 12.0F));
        nodes.add(new HorizontalSegment(14.0F));
        nodes.add(new LineSegment(-3.0F, -3.0F));
        nodes.add(new PointSegment(0.0F, 6.0F));
        nodes.add(new LineSegment(3.0F, -3.0F));
        IconBuilder.addPath(builder, nodes, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return AccountIcons.logoutIcon = builder.build();
    }

    /**
     * Star icon, cached in ListIcons.starIcon: nine lineBy offsets from (12,17.75), after which
     * close() joins the last point back to the start.
     */
    public static ButtonConfig getStarIcon() {
        ButtonConfig cached = ListIcons.starIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(12.0F, 17.75F);
        path.lineBy(-6.172F, 3.245F);
        path.lineBy(1.179F, -6.873F);
        path.lineBy(-5.0F, -4.867F);
        path.lineBy(6.9F, -1.0F);
        path.lineBy(3.086F, -6.253F);
        path.lineBy(3.086F, 6.253F);
        path.lineBy(6.9F, 1.0F);
        path.lineBy(-5.0F, 4.867F);
        path.lineBy(1.179F, 6.873F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        return ListIcons.starIcon = builder.build();
    }

    /**
     * Full-width row: label in textMuted with FlexElement(1, true), and value at size 13 medium in
     * color's value, or in textPrimary when color is null. defaults bit 2 replaces color with
     * null. Only value's and color's bits are computed; label's text call gets the fixed flags 6.
     */
    public static final void DetailRow(String label, String value, Color2 color, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1324161120);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (impl.g(value) ? 32 : 16);
        } else {
            dirty = changed;
        }
        int noColor = defaults & 4;
        int flags;
        Color2 current;
        if (noColor != 0) {
            flags = dirty | 0x180;
            current = color;
        } else {
            current = color;
            flags = dirty | (impl.g(color) ? 256 : 128);
        }
        if (impl.T(flags & 1, (flags & 0x93) != 146)) {
            current = noColor != 0 ? null : current;
            ChartStyle colors = (ChartStyle) impl.k(AppLocals.colors);
            Modifier row = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            ((TypographyHolder) impl.k(AppLocals.spacing)).getClass();
            Modifier padded = ComposeHelpers.paddingSymmetricMasked(row, 0.0F, 4.0F, 1);
            VerticalAlignment centerVertically = FormatUtils.centerVertically;
            RowPolicy policy = RowPolicies.row(SharedDefaults.start, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.T);
            CompositionRef locals = impl.m();
            Modifier materialized = ComposeLayout.materialize(impl, padded);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.g0();
            if (impl.S) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, policy);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            long muted = colors.textMuted;
            TypographyStyle style = ((AppTypography) impl.k(TypographyLocals.current)).bodyMedium;
            TextWidgets.text(label, new FlexElement(1.0F, true), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                    impl, 6, 0, 131064);
            // flags >> 3 & 0xe moves value's bits 4-6 to 1-3 for the value text.
            TextWidgets.text(value, null, current != null ? current.value : colors.textPrimary, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, TextStyleFactory.create(13, FontWeights.MEDIUM, 4), impl, flags >> 3 & 0xe, 0, 131066);
            impl.q(true);
        } else {
            impl.W();
        }
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            scope.d = new PnlBlock(label, value, current, changed, defaults, 2);
        }
    }

    /**
     * Trash icon, cached in ListIcons.trashIcon. It has a top line at y 7 from x 4 to 20, two
     * inner lines at x 10 and 14 spanning y 11 to 17, a body path from (5,7) with radius-2
     * corners, and a path from (9,7) with radius-1 corners.
     */
    public static ButtonConfig getTrashIcon() {
        ButtonConfig cached = ListIcons.trashIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Trash", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes = new ArrayList<>(32);
        PathHelpers.addLine(4.0F, 7.0F, nodes, 20.0F, 7.0F);
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        SolidBrush fill2 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke2 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        PathHelpers.addLine(10.0F, 11.0F, nodes2, 10.0F, 17.0F);
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        SolidBrush fill3 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke3 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        PathHelpers.addLine(14.0F, 11.0F, nodes3, 14.0F, 17.0F);
        IconBuilder.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        SolidBrush fill4 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke4 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes4 = new ArrayList<>(32);
        nodes4.add(new MoveSegment(5.0F, 7.0F));
        nodes4.add(new LineSegment(1.0F, 12.0F));
        nodes4.add(new ArcSegment(2.0F, 2.0F, 0.0F, false, false, 2.0F, 2.0F));
        nodes4.add(new HorizontalSegment(8.0F));
        nodes4.add(new ArcSegment(2.0F, 2.0F, 0.0F, false, false, 2.0F, -2.0F));
        nodes4.add(new LineSegment(1.0F, -12.0F));
        IconBuilder.addPath(builder, nodes4, fill4, stroke4, 2.0F, 1, 1, 4.0F);
        SolidBrush fill5 = new SolidBrush(ColorConverter.fromArgb(0));
        SolidBrush stroke5 = new SolidBrush(ColorConverter.fromArgbLong(4278190080L));
        ArrayList nodes5 = new ArrayList<>(32);
        nodes5.add(new MoveSegment(9.0F, 7.0F));
        nodes5.add(new VerticalSegment(-3.0F));
        nodes5.add(new ArcSegment(1.0F, 1.0F, 0.0F, false, true, 1.0F, -1.0F));
        nodes5.add(new HorizontalSegment(4.0F));
        nodes5.add(new ArcSegment(1.0F, 1.0F, 0.0F, false, true, 1.0F, 1.0F));
        nodes5.add(new VerticalSegment(3.0F));
        IconBuilder.addPath(builder, nodes5, fill5, stroke5, 2.0F, 1, 1, 4.0F);
        return ListIcons.trashIcon = builder.build();
    }

    /**
     * Maps grade ordinals 0-3 to positive, accent, warning and negative; GradeBadge pairs the same
     * ordinals with labels A to D. Any other ordinal goes to noWhenBranchMatched, and 0L is
     * returned if that call returns.
     */
    public static final long selectGradeColor(ChartStyle colors, GradeLevel grade) {
        colors.getClass();
        int ordinal = grade.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return colors.negative;
                    }
                    SharedSupport.noWhenBranchMatched();
                    return 0L;
                }
                return colors.warning;
            }
            return colors.accent;
        }
        return colors.positive;
    }

    /**
     * Calls method on receiver the way invokespecial does, so the body declared in declaringClass
     * runs even when receiver's class overrides it. A Lookup is created through the private
     * (Class, int) constructor of MethodHandles.Lookup, which is made accessible and cached on
     * first use. -1 sets every bit of the access-mode argument.
     */
    public static Object invokeSpecialMethod(Method method, Class declaringClass, Object receiver, Object[] args)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        try {
            Constructor constructor = UiUtils.cachedLookupConstructor;
            if (constructor == null) {
                Class[] parameterTypes = {Class.class, int.class};
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
                constructor.setAccessible(true);
                UiUtils.cachedLookupConstructor = constructor;
            }
            return ((MethodHandles.Lookup) constructor.newInstance(declaringClass, -1)).unreflectSpecial(method, declaringClass)
                    .bindTo(receiver).invokeWithArguments(args);
        } catch (Throwable undeclared) {
            // Any Throwable, including one thrown by method itself, leaves through
            // rethrowUnchecked without wrapping, so callers see the original exception type.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * True for the seven punctuation categories of Character.getType: 20 dash, 21 start, 22 end,
     * 23 connector, 24 other, 29 initial quote and 30 final quote. Example: '-' and '(' give true,
     * 'a' and '+' give false.
     */
    public static final boolean isSeparatorType(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Character.isWhitespace excludes the no-break space U+00A0 (160), so it is added here. Other
     * no-break spaces such as U+202F still give false.
     */
    public static final boolean isWhitespaceChar(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Maps a position to a text offset. position goes through coordinates.toRoot, findTextLineAt
     * picks the line, and the offset is asked for at that line's vertical middle, so a point
     * inside the slop margin still resolves on that line. Example: top 10 and bottom 30 give y 20.
     * Missing metrics, missing coordinates or no line give -1.
     */
    public static final int findOffsetAtPosition(TextLayoutHolder holder, long position, PointerMetrics pointer) {
        TextMetrics metrics = holder.metrics();
        if (metrics != null) {
            TextMeasurer paragraphs = metrics.layout.paragraphs;
            Coordinates coordinates = holder.coordinates();
            if (coordinates != null) {
                long local = coordinates.toRoot(position);
                int line = findTextLineAt(paragraphs, local, pointer);
                if (line != -1) {
                    float top = paragraphs.lineTop(line);
                    return paragraphs.offsetForPosition(OffsetUtils.withY(local, (paragraphs.lineBottom(line) + top) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    /**
     * True for whitespace other than line and paragraph separators (types 13 and 14) and the line
     * feed (10). Examples: ' ', '\t' and U+00A0 give true; '\n' and U+2028 give false.
     */
    public static final boolean isBreakingSpace(int codePoint) {
        if (isWhitespaceChar(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines two ranges from measureSelectionWidth, one per mapping, into one packed range from
     * the first range's start (high 32 bits) to the second's end (low 32 bits). A collapsed range
     * on either side yields TextRangeUtils.ZERO, and the second measurement is skipped when the
     * first is already collapsed.
     */
    public static final long measureRangeWidth(TextLayoutHolder holder, DensityHolder startMapping, DensityHolder endMapping,
            int offset) {
        long startRange = measureSelectionWidth(holder, startMapping, offset);
        if (TextRangeUtils.isCollapsed(startRange)) {
            return TextRangeUtils.ZERO;
        }
        long endRange = measureSelectionWidth(holder, endMapping, offset);
        if (TextRangeUtils.isCollapsed(endRange)) {
            return TextRangeUtils.ZERO;
        }
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 0xffffffffL);
        return RangeUtils.pack(min, Math.max(end, end));
    }

    /**
     * Returns the payload length left after padding. When bit 3 (value 8) of flags is set, one
     * more byte is subtracted first. Example: length 10, flags 8 and padding 3 give 9 - 3 = 6.
     * Padding larger than the remaining length goes to Errors.protocolError with both numbers, and
     * 0 is returned if that call returns.
     */
    public static int computePaddingLength(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        Errors.protocolError(PathHelpers.joinMessage(padding, "PROTOCOL_ERROR padding ", " > remaining length ", length));
        return 0;
    }

    /**
     * Returns true where the bidi direction changes at offset. Inside a line, that means the
     * direction at offset differs from the one at offset - 1. At the line's start or end, it means
     * the paragraph direction differs from the direction at offset.
     */
    public static final boolean isWordBoundary(TextLayoutSnapshot layout, int offset) {
        TextMeasurer paragraphs = layout.paragraphs;
        int line = paragraphs.lineForOffset(offset);
        if (offset != layout.lineStart(line) && offset != paragraphs.lineEnd(line, false)
                ? layout.bidiDirection(offset) != layout.bidiDirection(offset - 1)
                : layout.paragraphDirection(offset) != layout.bidiDirection(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Reads 4 bytes at offset as a little-endian unsigned 32-bit value. Each byte is masked with
     * 0xff because Java bytes are signed. The final 0xffffffffL mask undoes sign extension when
     * the top byte is 0x80 or more, so bytes 00 00 00 80 give 2147483648 rather than a negative
     * number.
     */
    public static long readUnsignedIntLE(byte[] bytes, int offset) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /**
     * These three abstract methods are the only instance members, so a subclass supplies all of
     * the class's non-static behaviour.
     */
    public abstract void applyScale(NodeView shapeItem, float scale);

    public abstract void applyOffset(NodeView2 shapeItem, float x, float y);

    public abstract float measureHeight(NodeView shapeItem);

    /**
     * Relies on type erasure: the cast to T is unchecked and does nothing at run time, so the
     * Throwable is thrown unchanged while the compiler treats it as T. The RuntimeException return
     * type lets callers write throw rethrowUnchecked(e) so the compiler knows control ends there;
     * the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
