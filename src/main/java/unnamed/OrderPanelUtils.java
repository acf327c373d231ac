/*
 * Holds unrelated static helpers next to a set of overridable and abstract instance methods that
 * take Views. The card functions open a restart group and use change bits to decide whether to run
 * or skip. On exit each stores a lambda in the restart scope that calls it again with the same
 * arguments. Both proposal cards get their accent from sizeClassColor, which reads the current
 * ChartStyle. The other helpers pack two floats into one long, check and append header names and
 * values, read tint and complex colors from a TypedArray, and test whether a selection handle lies
 * inside visible bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

public abstract class OrderPanelUtils
{
    public static ButtonConfig primaryConfig;
    public static ButtonConfig secondaryConfig;
    public static ButtonConfig tertiaryConfig;

    /**
     * Wraps the object with Collections.singleton, which gives a one-element set that cannot be
     * changed and that accepts null.
     */
    public static Set createSingletonSet(final Object o) {
        Set set = Collections.singleton(o);
        return set;
    }

    /**
     * Picks the name by the enum's ordinal, not its constant, so reordering HashType changes the
     * result. Ordinal 0 and any ordinal above 5 fall to the default branch, which throws
     * NoSuchAlgorithmException naming the hash type.
     */
    public static String hmacAlgorithm(final HashType hashType) throws NoSuchAlgorithmException {
        switch (hashType.ordinal()) {
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append("hash unsupported for HMAC: ");
                sb.append(hashType);
                throw new NoSuchAlgorithmException(sb.toString());
            }
            case 5: {
                return "HmacSha224";
            }
            case 4: {
                return "HmacSha512";
            }
            case 3: {
                return "HmacSha256";
            }
            case 2: {
                return "HmacSha384";
            }
            case 1: {
                return "HmacSha1";
            }
        }
    }

    /**
     * Maps ordinals 0, 1 and 2 to the success, warning and danger colors of the ChartStyle now in
     * scope. Each branch reads the style inside its own replace group, so switching class changes
     * which group is active. Any other ordinal reaches ComposeErrors.invalidBranch, and its result
     * is thrown.
     */
    public static final long sizeClassColor(final SizeClass sizeClass, final Composer composer) {
        ComposerCore impl = (ComposerCore) composer;
        int ordinal = sizeClass.ordinal();
        long color;
        if (ordinal == 0) {
            impl.startReplaceGroup(1420849197);
            color = ((ChartStyle) impl.consume(StyleLocals.STYLE)).successColor;
            impl.end(false);
        }
        else if (ordinal == 1) {
            impl.startReplaceGroup(1420850351);
            color = ((ChartStyle) impl.consume(StyleLocals.STYLE)).warningColor;
            impl.end(false);
        }
        else if (ordinal == 2) {
            impl.startReplaceGroup(1420851535);
            color = ((ChartStyle) impl.consume(StyleLocals.STYLE)).dangerColor;
            impl.end(false);
        }
        else {
            throw ComposeErrors.invalidBranch(impl, 1420847693, false);
        }
        return color;
    }

    public static final void proposalCard(final Proposal proposal, final PositionLeg leg, final Modifier modifier, final Composer composer, final int changed) {
        ComposerCore impl = (ComposerCore) composer;
        impl.startRestartGroup(2120339638);
        // Each argument adds 4 or 32 when it reports a change and 2 or 16 when it doesn't; 0x180
        // is always set. With changed = 0 and both arguments unchanged, dirty is 0x192, and 0x192
        // & 0x93 = 146, so the second test below is false.
        int dirty = (impl.changed(proposal) ? 4 : 2) | changed | (impl.changed(leg) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ChartStyle style = (ChartStyle) impl.consume(StyleLocals.STYLE);
            boolean idChanged = impl.changed(proposal.id);
            Object remembered = impl.rememberedValue();
            // The expanded flag is remembered against proposal.id, so a different id, or an empty
            // slot, starts a fresh false state. A card that is reused for another proposal
            // therefore opens collapsed.
            if (idChanged || remembered == ComposerConstants.EMPTY) {
                remembered = StateFactory.mutableState(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            MutableValue expanded = (MutableValue) remembered;
            long accentColor = sizeClassColor(proposal.sizeClass, impl);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiComponents.card(SizeModifiers.fillWidth(root, 1.0F), 14.0F, null, false, null,
                    LayoutUtils.composableLambda(156337015, new ProposalCardContent(proposal, style, leg, accentColor, expanded), impl), impl,
                    1572912, 60);
            // After running, the bare ModifierRoot is what the restart lambda passes on, not the
            // modifier the caller gave.
            resultModifier = root;
        }
        else {
            // The skip path keeps the caller's modifier for the restart lambda.
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the original changed flags, not dirty, so a restart rebuilds the
            // change bits from the start.
            scope.updateBlock = new ProposalLegLambda(proposal, leg, resultModifier, changed, 1);
        }
    }

    public static final void proposalItem(final Proposal proposal, final boolean active, final Callback primaryAction, final Callback secondaryAction, final Modifier modifier, final Composer composer, final int changed) {
        ComposerCore impl = (ComposerCore) composer;
        impl.startRestartGroup(-866759976);
        int dirty1 = (impl.changed(proposal) ? 4 : 2) | changed;
        // The caller's bits in a mask mean it already knows this argument's state, so the changed
        // check runs only when that mask is zero. The same holds for 0x180 and 0xc00 below.
        if ((changed & 0x30) == 0) {
            dirty1 |= impl.changedBoolean(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty1 |= impl.changedInstance(primaryAction) ? 256 : 128;
        }
        // With changed = 0 and nothing changed, dirty is 2|16|128|1024|0x6000 = 0x6492, and 0x6492
        // & 0x2493 = 9362. That equality is the only case in which the second argument to
        // shouldExecute is false.
        int dirty = ((changed & 0xc00) == 0 ? dirty1 | (impl.changedInstance(secondaryAction) ? 2048 : 1024) : dirty1) | 0x6000;
        Modifier resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChartStyle style = (ChartStyle) impl.consume(StyleLocals.STYLE);
            long accentColor = sizeClassColor(proposal.sizeClass, impl);
            boolean idChanged = impl.changed(proposal.id);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (idChanged || remembered == empty) {
                remembered = StateFactory.mutableState(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            MutableValue expanded = (MutableValue) remembered;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier cardModifier = SizeModifiers.fillWidth(root, 1.0F);
            // Locked proposals get no click handler
            Callback toggle;
            if (proposal.isLocked()) {
                // The empty replace group keeps the group structure in step with the other branch,
                // so the composer can tell the two apart when lock state flips.
                impl.startReplaceGroup(-302633787);
                impl.end(false);
                toggle = null;
            }
            else {
                impl.startReplaceGroup(-302622254);
                boolean stateChanged = impl.changed(expanded);
                Object rememberedToggle = impl.rememberedValue();
                // The toggle is built once per expanded state and reused on later passes, so the
                // card gets the same callback instance unless the state object changes.
                if (stateChanged || rememberedToggle == empty) {
                    rememberedToggle = new StateLambda(25, expanded);
                    impl.updateRememberedValue(rememberedToggle);
                }
                toggle = (Callback) rememberedToggle;
                impl.end(false);
            }
            UiComponents.card(cardModifier, 14.0F, null, false, toggle,
                    LayoutUtils.composableLambda(1410524185, new ProposalItemContent(proposal, style, accentColor, expanded, secondaryAction, active, primaryAction), impl), impl, 1572912,
                    28);
            resultModifier = root;
        }
        else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProposalItemRestart(proposal, active, primaryAction, secondaryAction, resultModifier, changed);
        }
    }

    public static final void scanningCard(Modifier modifier, final Composer composer, final int changed) {
        ComposerCore impl = (ComposerCore) composer;
        impl.startRestartGroup(575507019);
        // OR-ing 6 marks the only argument as settled. With changed = 0, 6 & 3 is 2, so the second
        // test is false and the body can be skipped.
        int dirty = changed | 6;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ChartStyle style = (ChartStyle) impl.consume(StyleLocals.STYLE);
            // The pulse runs from 0.35 to 1.0 over 1100 ms and reverses each cycle without end.
            // Its value goes to the card content with the style.
            AnimatedFloat pulse = UiComponents.animateFloat(UiComponents.infiniteTransition("scan", impl, 0), 0.35F, 1.0F,
                    CommonHelpers.infiniteRepeatable(CommonHelpers.tween(1100, 0, Easings.standard, 2), RepeatBehavior.Reverse, 4),
                    "scanPulse", impl, 29112, 0);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiComponents.card(SizeModifiers.fillWidth(root, 1.0F), 18.0F, null, false, null,
                    LayoutUtils.composableLambda(1509235532, new PairLambda(style, pulse, 25), impl), impl, 1572912,
                    60);
            modifier = root;
        }
        else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierIntLambda(modifier, changed, 4);
        }
    }

    // Packs two floats into one long, the first in the high 32 bits
    public static final long packFloats(final float first, final float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask stops a negative second value from sign-extending over the high half. Without
        // it, -1.0f (raw bits 0xBF800000) would fill the top 32 bits with ones.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static final void addHeader(final HeaderList headers, final String name, final String value) {
        // Names and values alternate in one list, so the name lands at an even index and its value
        // at the next odd one. Neither is checked here; checkHeaderName and checkHeaderValue are
        // separate.
        ArrayList namesAndValues = headers.namesAndValues;
        namesAndValues.add(name);
        namesAndValues.add(StringHelpers.trim(value).toString());
    }

    // Halves both packed float components
    public static final long halve(final long packed) {
        // Casting to int after the shift keeps just the top 32 bits, so the arithmetic shift's
        // sign fill does no harm. For example, packFloats(4, 6) halves to the same packing as
        // packFloats(2, 3).
        float first = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float second = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / 2.0F;
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Reads the value at index 1 whatever index the attribute holds in the array. If there is no
     * android:tint attribute, the result is null.
     */
    public static ColorStateList tintColorStateList(final TypedArray array, final XmlPullParser parser, final Resources.Theme theme) {
        if (hasAttribute(parser, "tint")) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that was not resolved, and it
            // is refused instead of being read as a resource.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            // Plain color values
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(value.data);
            }
            // Any value that is not a color is treated as a resource id and parsed as
            // color-state-list XML with the theme. A failure to inflate is logged and gives null.
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(1, 0);
            ThreadLocal typedValues = ColorStateListInflater.TYPED_VALUE;
            try {
                return ColorStateListInflater.createFromXml(resources, resources.getXml(resourceId), theme);
            }
            catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike tintColorStateList, it never returns null. A missing attribute, a failed inflation or
     * a null inflate result all give a value built from data 0. Type 2 is not checked here, so an
     * unresolved attribute goes to the resource path.
     */
    public static ComplexColorValue complexColor(final TypedArray array, final XmlPullParser parser, final Resources.Theme theme, final String attribute, final int index) {
        if (hasAttribute(parser, attribute)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ComplexColorValue(null, null, data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            ComplexColorValue inflated;
            try {
                inflated = ComplexColorValue.inflate(resources, resourceId, theme);
            }
            catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                inflated = null;
            }
            if (inflated != null) {
                return inflated;
            }
        }
        return new ComplexColorValue(null, null, 0);
    }

    public static boolean hasAttribute(final XmlPullParser parser, final String attribute) {
        // Checks only that the attribute is present in the android namespace; an empty value still
        // counts.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attribute) != null;
    }

    public static final void checkHeaderName(final String name) {
        // Allowed characters run from '!' (0x21) to '~' (0x7e), so space, control and non-ASCII
        // characters are rejected. For example, "X Y" fails with "Unexpected char 0x20 at 1 in
        // header name: X Y".
        if (name.length() > 0) {
            int length = name.length();
            int i = 0;
            while (i < length) {
                char charAt = name.charAt(i);
                if ('!' <= charAt && charAt < '\u007f') {
                    i++;
                    continue;
                }
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                LayoutUtils.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                // One-digit hex is padded, so a tab reports as 0x09.
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in header name: ").append(name).toString();
                throw new IllegalArgumentException(message.toString());
            }
            return;
        }
        // An empty name goes to Functions.fail rather than to the character loop.
        Functions.fail("name is empty");
    }

    public static final void checkHeaderValue(final String value, final String name) {
        // Unlike names, values allow a tab and the range from space to '~'. An empty value passes,
        // because the loop never runs.
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                LayoutUtils.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                // Values of sensitive headers are left out of the message
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in ").append(name).append(" value").append(HeaderChecks.isSensitive(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF)
    public static boolean isLeadByte(final byte b) {
        // The byte is signed, so 0x80..0xBF are -128..-65. For example, 0xC3 is -61, which is
        // above -65, so it returns true.
        return b > -65;
    }

    /**
     * The position is packed like packFloats, with x in the high half and y in the low half. Both
     * tests include the bounds' edges. A missing layout holder or missing coordinates gives false.
     */
    public static final boolean isHandleInBounds(final SelectionState state, final boolean isStartHandle) {
        LayoutHolder holder = state.layoutHolder;
        if (holder != null) {
            Coordinates coordinates = holder.coordinates();
            if (coordinates != null) {
                Bounds bounds = Geometry.visibleBounds(coordinates);
                long position = state.handlePosition(isStartHandle);
                float left = bounds.left;
                float right = bounds.right;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static TypedArray obtainAttributes(final Resources resources, final Resources.Theme theme, final AttributeSet set, final int[] attrs) {
        // A null theme uses the plain resource lookup; otherwise the themed lookup runs with no
        // default style attribute or resource.
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * The two range methods default to 0, and onViewCaptured does nothing, until a subclass
     * overrides them.
     */
    public int horizontalDragRange(View view) {
        return 0;
    }

    public int verticalDragRange() {
        return 0;
    }

    public void onViewCaptured(View view, int pointerId) {}

    /**
     * Subclasses supply these; none of the static helpers above calls any of them.
     */
    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);

    public abstract void onDragStateChanged(int state);

    public abstract void onViewPositionChanged(View child, int left, int top);

    public abstract void onViewReleased(View child, float xVelocity, float yVelocity);
}
