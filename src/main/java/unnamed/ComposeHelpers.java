/*
 * Shared constants and static helpers for an Android Compose UI, plus five abstract hooks that
 * subclasses fill in. The static block builds the constants once: attribute-id arrays, content
 * holders, converters, color roles and sizes. The helpers cover file deletion, drawable loading
 * and modifier builders. Three arrangement routines write item positions into a caller's array,
 * and remember-style functions cache transitions and animations in composer slots. The composable
 * functions all follow one protocol: derive a dirty mask from the caller's changed bits, either
 * skip or emit, then store a restart object in the scope from u(). renderPairRowsHost ties several
 * of them together: it resolves a MarketSource view model through Koin, collects its flows, and
 * decides which sheet composables run.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * The class is abstract and declares five abstract hooks at its end, yet every other member is
 * static. The helpers are therefore called on the class itself, and only a concrete subclass has
 * to supply the hooks.
 */
public abstract class ComposeHelpers {
    /**
     * These two fields are public and, unlike every other field here, not final, so code outside
     * this class can replace them at any time. The static block never assigns them, so they stay
     * null until something else does.
     */
    public static ps1 firstCache;
    public static ps1 secondCache;
    /**
     * Six id arrays, one per element kind: vector, group, path, clip path, drawable and animation
     * target. Five of the six start with android.R.attr.name at position 0; drawableAttrs holds
     * only android.R.attr.drawable.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    public static final int[] targetAttrs = {android.R.attr.name, android.R.attr.animation};
    /**
     * The sq, tq and qg instances are built once at class load and the same objects are shared by
     * every reader. The three qg markers differ only in their constructor argument: 4, 6 and 5.
     */
    public static final sq wideSpacerSpec = new sq(3);
    public static final sq mediumSpacerSpec = new sq(2);
    public static final tq topArrangement = new tq();
    public static final qg emptyMarker = new qg(4);
    public static final qg removedMarker = new qg(6);
    public static final qg pendingMarker = new qg(5);
    /**
     * Fifteen content holders, each assigned exactly once in the static block below from its own
     * lambda object and its own int key.
     */
    public static final hc0 iconContent;
    public static final hc0 labelContent;
    public static final hc0 leadingContent;
    public static final hc0 trailingContent;
    public static final hc0 supportingContent;
    public static final hc0 headerContent;
    public static final hc0 titleContent;
    public static final hc0 subtitleContent;
    public static final hc0 bodyContent;
    public static final hc0 footerContent;
    public static final hc0 emptyContent;
    public static final hc0 loadingContent;
    public static final hc0 errorContent;
    public static final hc0 actionContent;
    public static final hc0 dividerContent;
    public static final b73 defaultPlatformStyle;
    public static final vs1 inactiveState;
    public static final q13 layoutSpec;
    public static final nc0 secondarySpec;
    /**
     * Five converters, each assigned once in the static block from an en3/dn3 pair.
     */
    public static final dx1 offsetConverter;
    public static final dx1 sizeConverter;
    public static final dx1 rectConverter;
    public static final dx1 intOffsetConverter;
    public static final dx1 intSizeConverter;
    /**
     * Color roles, alphas and sizes. Several role fields are not separate values but aliases of
     * another field, assigned in the static block.
     */
    public static final l90 primaryColorRole;
    public static final l90 onSurfaceColorRole;
    public static final float disabledAlpha;
    public static final l90 onSurfaceRoleCopy;
    public static final float focusAlpha;
    public static final l90 onSurfaceRoleAlias;
    public static final float pressedAlpha;
    public static final l90 selectedColorRole;
    public static final float minTouchSize;
    public static final cv3 cornerFullShape;
    public static final float hairlineWidth;
    public static final l90 secondaryContainerRole;
    public static final float iconSize;
    public static final float borderWidth;
    /**
     * lock is a bare Object with no state of its own, so identity and monitor are all it offers.
     */
    public static final kc3 emptyLock;
    public static final Object lock;
    public static final et3 motionSpec;
    public static final gn4 ripplePool;

    static {
        // Every holder follows the same pattern: false, a fixed int key and a lambda object. The
        // lambdas come from ga0, l2 or qc0, each with its own int; for example iconContent uses
        // ga0(21) and titleContent uses qc0(10).
        ga0 iconLambda = new ga0(21);
        iconContent = new hc0(false, 1310710802, iconLambda);
        ga0 labelLambda = new ga0(22);
        labelContent = new hc0(false, 938156219, labelLambda);
        ga0 leadingLambda = new ga0(23);
        leadingContent = new hc0(false, -1333311526, leadingLambda);
        ga0 trailingLambda = new ga0(24);
        trailingContent = new hc0(false, 690188025, trailingLambda);
        ga0 supportingLambda = new ga0(25);
        supportingContent = new hc0(false, -1581279720, supportingLambda);
        l2 headerLambda = new l2(13);
        headerContent = new hc0(false, -1071260064, headerLambda);
        qc0 titleLambda = new qc0(10);
        titleContent = new hc0(false, 473164097, titleLambda);
        qc0 subtitleLambda = new qc0(11);
        subtitleContent = new hc0(false, -510105224, subtitleLambda);
        qc0 bodyLambda = new qc0(12);
        bodyContent = new hc0(false, 708174393, bodyLambda);
        qc0 footerLambda = new qc0(13);
        footerContent = new hc0(false, 590537624, footerLambda);
        qc0 emptyLambda = new qc0(14);
        emptyContent = new hc0(false, 1808817241, emptyLambda);
        qc0 loadingLambda = new qc0(15);
        loadingContent = new hc0(false, -1267870438, loadingLambda);
        qc0 errorLambda = new qc0(16);
        errorContent = new hc0(false, 68045948, errorLambda);
        qc0 actionLambda = new qc0(17);
        actionContent = new hc0(false, 1286325565, actionLambda);
        qc0 dividerLambda = new qc0(18);
        dividerContent = new hc0(false, 1168688796, dividerLambda);
        // defaultPlatformStyle wraps a fresh q63, which is the same type that chipColors reads
        // back from a b73 through its a field.
        defaultPlatformStyle = new b73(new q63());
        inactiveState = new vs1(false);
        layoutSpec = new q13(6);
        secondarySpec = new nc0(2);
        // Each converter is dx1(19, to, from). The en3 arguments run 4 to 8 and the dn3 arguments
        // run 18 to 22 in step, so offset pairs en3(4) with dn3(18) and intSize pairs en3(8) with
        // dn3(22).
        en3 offsetTo = new en3(4);
        dn3 offsetFrom = new dn3(18);
        offsetConverter = new dx1(19, offsetTo, offsetFrom);
        en3 sizeTo = new en3(5);
        dn3 sizeFrom = new dn3(19);
        sizeConverter = new dx1(19, sizeTo, sizeFrom);
        en3 rectTo = new en3(6);
        dn3 rectFrom = new dn3(20);
        rectConverter = new dx1(19, rectTo, rectFrom);
        en3 intOffsetTo = new en3(7);
        dn3 intOffsetFrom = new dn3(21);
        intOffsetConverter = new dx1(19, intOffsetTo, intOffsetFrom);
        en3 intSizeTo = new en3(8);
        dn3 intSizeFrom = new dn3(22);
        intSizeConverter = new dx1(19, intSizeTo, intSizeFrom);
        // A static final can't be read before it is assigned, so onSurfaceRoleCopy must come after
        // onSurfaceColorRole, and onSurfaceRoleAlias after onSurfaceRoleCopy. All three end up as
        // the same l90.OnSurface constant.
        primaryColorRole = l90.Primary;
        onSurfaceColorRole = l90.OnSurface;
        // disabledAlpha and focusAlpha are both 0.38 while pressedAlpha is 0.12. minTouchSize is
        // 44, and hairlineWidth and borderWidth are both 4.
        disabledAlpha = 0.38F;
        onSurfaceRoleCopy = onSurfaceColorRole;
        focusAlpha = 0.38F;
        onSurfaceRoleAlias = onSurfaceRoleCopy;
        pressedAlpha = 0.12F;
        // selectedColorRole is the same l90.Primary constant as primaryColorRole, not a separate
        // role.
        selectedColorRole = primaryColorRole;
        minTouchSize = 44.0F;
        cornerFullShape = cv3.CornerFull;
        hairlineWidth = 4.0F;
        secondaryContainerRole = l90.SecondaryContainer;
        iconSize = 16.0F;
        borderWidth = 4.0F;
        emptyLock = new kc3(13);
        lock = new Object();
        motionSpec = new et3(19);
        ripplePool = new gn4(5);
    }

    // Deletes the files below a directory; the directories themselves are kept.
    public static boolean deleteRecursively(File file) {
        // A non-directory always reports true, because the boolean from File.delete is dropped. A
        // file that could not be removed still counts as success.
        if (!file.isDirectory()) {
            file.delete();
            return true;
        } else {
            File[] children = file.listFiles();
            // listFiles returns null when the directory can't be listed, for example on an I/O
            // error. This is the only place where a false result starts; every other false is
            // passed up from a child.
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : children) {
                // The recursive call is the first operand, so every child is still visited after
                // an earlier failure. Once allDeleted is false, the second operand keeps it false.
                // The result is true only if every child returned true: children [fails, ok] yield
                // false then false.
                if (!deleteRecursively(child) || !allDeleted) {
                    allDeleted = false;
                } else {
                    allDeleted = true;
                }
            }
            // An empty directory skips the loop and returns true.
            return allDeleted;
        }
    }

    public static Drawable loadDrawable(Context context, int resId) {
        // Passes context and resId unchanged to c on the object returned by gj3.b(); nothing is
        // cached or checked at this level.
        return gj3.b().c(context, resId);
    }

    public static final jn2 shapeDefaults(jn2 modifier) {
        return modifier.d(new gx1());
    }

    /**
     * The three arguments go straight into a new t62 that is passed to modifier.d. None of them is
     * checked here, so a null reaches t62 as is.
     */
    public static final jn2 elevationDefaults(jn2 modifier, fh handle, a72 behavior, u94 state) {
        return modifier.d(new t62(handle, behavior, state));
    }

    public static jn2 breakpointDefaults(jn2 modifier, k23 painter, mc alignment, kh0 contentScale, float alpha,
            ky colorFilter, int defaults) {
        // defaults is a bit mask of parameters to replace. Bit 4 swaps alignment for y21.f and bit
        // 0x10 forces alpha to 1.0, ignoring the passed values. Example: defaults 0x14 with alpha
        // 0.5 yields y21.f and 1.0, while defaults 0 keeps both. painter, contentScale and
        // colorFilter are always used as given.
        mc resolvedAlignment = (defaults & 4) != 0 ? y21.f : alignment;
        float resolvedAlpha = (defaults & 0x10) != 0 ? 1.0F : alpha;
        return modifier.d(new l23(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
    }

    // Places the items in the middle of the available space.
    public static void distributeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // The sizes are summed first so that the free space is known before any position is
        // written. outPositions must be at least as long as sizes.
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The float keeps half pixels and Math.round settles them. Example: totalSize 101 with
        // sizes [20, 30] leaves 51 free, so current starts at 25.5 and the positions are 26 and
        // 46. If the sizes exceed totalSize, current starts negative and the first item begins
        // before 0.
        float current = (totalSize - consumed) / 2.0F;
        if (!reverse) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += (float) size;
                index++;
            }
        } else {
            // The reverse pass starts at the last index, so that item gets the first position.
            // Example: totalSize 100 with sizes [20, 30] gives outPositions[1] = 25 and
            // outPositions[0] = 55.
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += (float) size;
            }
        }
    }

    // Spreads the free space between the items, none before the first or after the last.
    public static void distributeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // An empty sizes array returns at once and leaves outPositions untouched.
        if (sizes.length != 0) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            // The divisor is max(n - 1, 1), so a single item doesn't divide by zero. Example:
            // totalSize 100 with sizes [10, 20, 30] gives consumed 60 and gap 20, so the positions
            // are 0, 30 and 70 and the last item ends exactly at 100.
            float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
            float current;
            // With one item, the forward pass puts it at 0, but the reverse pass starts at the
            // whole free space and pushes it to the far end. Example: totalSize 100 with size [40]
            // gives 60.
            if (reverse && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0F;
            }
            if (!reverse) {
                int index = 0;
                for (int size : sizes) {
                    outPositions[index] = Math.round(current);
                    current += size + gap;
                    index++;
                }
            } else {
                // In reverse order the last index is placed at 0 and each earlier index follows
                // after size plus gap. For sizes [10, 20, 30] at 100 this gives outPositions[2] =
                // 0, outPositions[1] = 50 and outPositions[0] = 90.
                for (int index = sizes.length - 1; -1 < index; index--) {
                    int size = sizes[index];
                    outPositions[index] = Math.round(current);
                    current += size + gap;
                }
            }
        }
    }

    // Spreads the free space evenly before, between and after the items.
    public static void distributeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The free space is split into n + 1 equal parts, one before, one after and one between
        // each pair. Example: totalSize 100 with sizes [20, 20] gives a gap of 60 / 3 = 20 and
        // positions 20 and 60. An empty array sets gap to totalSize and writes nothing.
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        if (!reverse) {
            float current = gap;
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
        } else {
            // The reverse pass also starts one gap in, so the last index gets position gap and the
            // first index is placed last.
            float current = gap;
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += size + gap;
            }
        }
    }

    public static final ye4 rememberStateTransition(sd0 transitionState, String label, fe0 composer, int changed) {
        // & binds tighter than ^, so this computes (changed & 0xe) ^ 6. Caller bits 0 give 6 and
        // bits 8 give 14, both above 4, so composerImpl.g(transitionState) is consulted. Bits 2, 4
        // and 6 give 4, 2 and 0 and skip that call, and bits 4 alone still force invalid through
        // the second test.
        int stateChanged = changed & 0xe ^ 6;
        ei1 composerImpl = (ei1) composer;
        boolean invalid = stateChanged > 4 && composerImpl.g(transitionState) || (changed & 6) == 4;
        Object cached = composerImpl.Q();
        qg empty = ee0.a;
        // A new ye4 is built only when invalid is true or the slot still holds the empty marker
        // ee0.a. Otherwise the ye4 from the previous run is reused.
        if (invalid || cached == empty) {
            cz3 snapshot = ko3.m();
            ug1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            // The ye4 is built between ko3.z and ko3.F. The finally block hands ko3.F the same
            // snapshot, previous and readObserver even if the constructor throws.
            cz3 previous = ko3.z(snapshot);
            ye4 created;
            try {
                created = new ye4(transitionState, null, label);
            } finally {
                ko3.F(snapshot, previous, readObserver);
            }
            composerImpl.m0(created);
            cached = created;
        }
        ye4 transition = (ye4) cached;
        // Each branch passes its own constant to c0 and ends with q(false), so the two calls stay
        // paired whichever branch runs.
        if (transitionState instanceof pq3) {
            composerImpl.c0(-1357590553);
            Object scopeCached = composerImpl.Q();
            if (scopeCached == empty) {
                scopeCached = pp0.C(composerImpl);
                composerImpl.m0(scopeCached);
            }
            xj0 scope = (xj0) scopeCached;
            // The non-short-circuit | evaluates composerImpl.i(scope) and the transitionState test
            // on every run, even when one side is already true.
            boolean scopeInvalid = composerImpl.i(scope)
                    | (stateChanged > 4 && composerImpl.g(transitionState) || (changed & 6) == 4);
            Object disposeCached = composerImpl.Q();
            if (scopeInvalid || disposeCached == empty) {
                disposeCached = new af4(4, transitionState, scope);
                composerImpl.m0(disposeCached);
            }
            pp0.c(scope, (ug1) disposeCached, composerImpl);
            pq3 seekable = (pq3) transitionState;
            // The current value is read from seekable.c and the target from seekable.b on every
            // run, and both go to pp0.h together with the cached vf3.
            Object currentValue = seekable.c.getValue();
            Object targetValue = seekable.b.getValue();
            boolean effectInvalid = stateChanged > 4 && composerImpl.g(transitionState) || (changed & 6) == 4;
            Object effectCached = composerImpl.Q();
            if (effectInvalid || effectCached == empty) {
                effectCached = new vf3(transitionState, null);
                composerImpl.m0(effectCached);
            }
            pp0.h(currentValue, targetValue, (ih1) effectCached, composerImpl);
            composerImpl.q(false);
        } else {
            composerImpl.c0(-1356604288);
            // For a transitionState that is not a pq3, the transition is driven directly with
            // transitionState.h(), with flags 0.
            transition.a(transitionState.h(), composerImpl, 0);
            composerImpl.q(false);
        }
        // The cleanup bf4 is tagged 1 here and 0 in rememberValueTransition. It is rebuilt only
        // when the transition check or the empty marker calls for it.
        boolean transitionChanged = composerImpl.g(transition);
        Object cleanupCached = composerImpl.Q();
        if (transitionChanged || cleanupCached == empty) {
            cleanupCached = new bf4(transition, 1);
            composerImpl.m0(cleanupCached);
        }
        pp0.c(transition, (ug1) cleanupCached, composerImpl);
        return transition;
    }

    public static final ye4 rememberValueTransition(Object initialState, String label, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        Object cached = composerImpl.Q();
        qg empty = ee0.a;
        // Only the empty marker is tested, so the ye4 and its lq2 are built once. Later changes to
        // initialState or label don't rebuild them; a new initialState reaches the transition only
        // through transition.a below.
        if (cached == empty) {
            cached = new ye4(new lq2(initialState), null, label);
            composerImpl.m0(cached);
        }
        ye4 transition = (ye4) cached;
        // The caller's bits 8 and 0xe are kept and 0x30 is always set. Example: changed 6 becomes
        // 0x36, and changed 0x1f becomes 0x3e.
        transition.a(initialState, composerImpl, changed & 8 | 0x30 | changed & 0xe);
        Object cleanupCached = composerImpl.Q();
        if (cleanupCached == empty) {
            cleanupCached = new bf4(transition, 0);
            composerImpl.m0(cleanupCached);
        }
        pp0.c(transition, (ug1) cleanupCached, composerImpl);
        return transition;
    }

    public static final jn2 withModifierElement(jn2 modifier) {
        return modifier.d(new mx1());
    }

    public static final void imageFromSource(ws source, jn2 modifier, ug1 onState, mc alignment, kh0 contentScale,
            fe0 composer, int changed, int changed1) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(-421592773);
        boolean sourceChanged = composerImpl.g(source);
        // Unlike the later slots, source is checked without looking at changed first; the check
        // ORs 4 or 2 onto changed.
        int dirty = (sourceChanged ? 4 : 2) | changed;
        // Each later slot is checked only when the caller left its bits zero, and the higher of
        // the two values is set when the check reports true. onState and the first null use i and
        // the others use g, while the fixed values null, 1.0F, null and 1 fill slots for
        // parameters this method doesn't expose.
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onState) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.i(null) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.g(alignment) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.g(contentScale) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.d(1.0F) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composerImpl.g(null) ? 67108864 : 33554432;
        }
        if ((0x70000000 & changed) == 0) {
            dirty |= composerImpl.e(1) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second mask covers one more slot, the fixed true checked by h, and it does so only
        // when the caller's low bits in changed1 are clear.
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (!composerImpl.h(true) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        // 306783378 is 0x12492492, the value in which every slot within 0x5b6db6db holds its lower
        // value and bit 1 is clear. Only when that holds, dirty1 & 0xb equals 2 and
        // composerImpl.F() is true does W run instead of the painter work.
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0xb) == 2 && composerImpl.F()) {
            composerImpl.W();
        } else {
            ks1 painter = ck4.b(source.a, contentScale, composerImpl);
            ye3 sourceContent = source.c;
            // dirty >> 6 moves each slot down to where imageLayout expects it. Alignment 0x70000
            // becomes 0x1c00, contentScale 0x380000 becomes 0xe000, the 1.0F slot becomes 0x70000
            // and the second null becomes 0x380000. dirty1's 0xe bits shift up by 21 into
            // 0x1c00000, and 0x180 is fixed for the first null. imageLayout's modifier and
            // painterState slots are left zero, so it checks those itself.
            int shifted = dirty >> 6;
            us painterState = lg4.o0(painter, sourceContent, onState, contentScale, composerImpl, 0);
            bx3 painterModifier = painter.v;
            // If painter.v is a qg0, it is chained onto the caller's modifier through d. Otherwise
            // the modifier is passed on unchanged.
            imageLayout(painterModifier instanceof qg0 ? modifier.d((jn2) painterModifier) : modifier, painterState,
                    alignment, contentScale, composerImpl,
                    0x180 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000 | shifted & 0x380000
                            | dirty1 << 21 & 0x1c00000);
        }
        // When u() returns a scope, its d field gets a ks built from the original arguments and
        // the original changed and changed1, not from dirty.
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new ks(source, modifier, onState, alignment, contentScale, changed, changed1, 0);
        }
    }

    public static final void renderEntryRowState(u94 state, hc0 content, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(1533506138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        // 18 is 0x12, state at its lower value 2 and content at its lower value 16. The second
        // argument to T is false only in that case with bit 1 also clear.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.c0(-885604480);
            // When state.k() is false, the plain gn2.a is used. Otherwise kz.O combines state.x
            // with four objects built from state, and the result goes to ud0.k with content and
            // only content's slot bits (dirty & 0x70).
            ud0.k(!state.k() ? gn2.a
                    : kz.O(yt4.a0(new o94(state, null, 0)), state.x, new tt(state, null, 2), new p94(state, null, 0),
                            new xi0(state, 2)),
                    content, composerImpl, dirty & 0x70);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new fa0(state, content, changed, 0);
        }
    }

    public static final void imageLayout(jn2 modifier, us painterState, mc alignment, kh0 contentScale, fe0 composer,
            int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(777774312);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(painterState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(null) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(alignment) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(contentScale) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.d(1.0F) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.g(null) ? 1048576 : 524288;
        }
        // The 0x1c00000 slot is filled inside this expression only, so dirty itself never gains
        // that bit. 4793490 is 0x492492, the value in which every slot within 0x16db6db holds its
        // lower value.
        if ((((0x1c00000 & changed) == 0 ? dirty | (composerImpl.h(true) ? 8388608 : 4194304) : dirty)
                & 0x16db6db) == 4793490 && composerImpl.F()) {
            composerImpl.W();
        } else {
            gf3 imagePolicy = ck4.b;
            // asGraphicsLayer runs first and the hh0 carrying painterState, alignment,
            // contentScale and alpha 1.0 is added after it. So in the chain passed to de0.I, the
            // hh0 comes after the graphics-layer element.
            jn2 layoutModifier = asGraphicsLayer(modifier).d(new hh0(painterState, alignment, contentScale, 1.0F));
            cg emptyPolicy = cg.e;
            composerImpl.d0(544976794);
            // compositeKey is taken from ds4.A before any of the calls below, and is compared at
            // the end with the value returned by Q.
            int compositeKey = ds4.A(composerImpl);
            jn2 materialized = de0.I(composerImpl, layoutModifier);
            f53 locals = composerImpl.m();
            wd0.h.getClass();
            ve0 factory = vd0.b;
            composerImpl.d0(1405779621);
            composerImpl.g0();
            // Only one of the two paths runs on each pass: l with a new ls wrapping vd0.b when S
            // is true, p0 otherwise.
            if (composerImpl.S) {
                composerImpl.l(new ls(factory, 0));
            } else {
                composerImpl.p0();
            }
            // The three values are applied through bp3.s in a fixed order: emptyPolicy under
            // vd0.e, then locals under vd0.d, then materialized under vd0.c.
            bp3.s(composerImpl, vd0.e, emptyPolicy);
            bp3.s(composerImpl, vd0.d, locals);
            bp3.s(composerImpl, vd0.c, materialized);
            ok setHash = vd0.f;
            // h04.q runs when S is true or when qx1.w finds that the value from Q differs from
            // compositeKey; otherwise the stored key is left as is.
            if (composerImpl.S || !qx1.w(composerImpl.Q(), compositeKey)) {
                h04.q(compositeKey, composerImpl, compositeKey, setHash);
            }
            ac1.v(composerImpl, true, false, false);
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new jb(modifier, painterState, alignment, contentScale, changed, 1);
        }
    }

    public static final void calculationInfoSheet(sg1 onDismiss, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(434903970);
        // The only slot is onDismiss at bits 3. With changed & 3 equal to 2, the second argument
        // to T is false.
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            ChartStyle style = (ChartStyle) composerImpl.k(AppLocals.chartStyle);
            // The sheet takes onDismiss, the fixed title and true, with fixed flags 200070 and 18.
            // Its body is a content holder keyed 1987697845 that captures the ChartStyle read from
            // AppLocals.chartStyle.
            yl1.d(onDismiss, null, "How this is calculated", true, null,
                    pp0.e0(1987697845, new o(style, 13), composerImpl), composerImpl, 200070, 18);
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new p(changed, 5, onDismiss);
        }
    }

    public static final void fundDeskSheet(Network network, sg1 onDismiss, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(-493941998);
        // The network is compared by ordinal through e, so only a different enum constant sets bit
        // 4.
        int dirty = (composerImpl.e(network.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            ChartStyle style = (ChartStyle) composerImpl.k(AppLocals.chartStyle);
            // Network.TESTNET gets the practice title and every other constant gets the desk
            // title. network, style and onDismiss are captured in the hu2 body.
            yl1.d(onDismiss, null, network == Network.TESTNET ? "Top up practice funds" : "Fund your desk", true, null,
                    pp0.e0(1387320165, new hu2(network, style, onDismiss, 13), composerImpl), composerImpl, 199686,
                    18);
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new l5(network, changed, 19, onDismiss);
        }
    }

    public static final void renderPairRowsHost(ug1 onSelectNetwork, ug1 onSelectScope, sg1 onOpenLaunchWizard,
            sg1 onOpenCommandPalette, sg1 onOpenDetail, sg1 onScrollToPairRow, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(-825342309);
        // Each of the six callbacks has its own slot, from 4/2 up to 131072/65536, and all six are
        // always checked with i, whatever changed holds.
        int dirty = changed | (composerImpl.i(onSelectNetwork) ? 4 : 2) | (composerImpl.i(onSelectScope) ? 32 : 16)
                | (composerImpl.i(onOpenLaunchWizard) ? 256 : 128)
                | (composerImpl.i(onOpenCommandPalette) ? 2048 : 1024)
                | (composerImpl.i(onOpenDetail) ? 16384 : 8192) | (composerImpl.i(onScrollToPairRow) ? 131072 : 65536);
        // 74898 is 0x12492, every one of the six slots at its lower value with bit 1 clear. Only
        // then is the second argument to T false.
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            in4 storeOwner = ya2.a(composerImpl);
            if (storeOwner == null) {
                // A missing owner reports the message through zg4.g and returns at once, so on
                // this path no restart object is stored at the end.
                zg4.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The view model is resolved through Koin from the owner's ViewModelStore, the default
            // extras built from the owner, and the current Koin scope, with no qualifier or
            // parameters.
            ql0 extras = CreationExtrasExtKt.defaultExtras(storeOwner);
            Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            MarketSource viewModel = (MarketSource) GetViewModelKt.resolveViewModel(ph3.a(MarketSource.class),
                    storeOwner.getViewModelStore(), null, extras, null, koinScope, null);
            // Twelve flows from the view model are collected through kg0.m on every run;
            // refreshing and busyDeskId come back as b24 and the rest as jq2.
            jq2 uiState = kg0.m(viewModel.uiState, composerImpl);
            b24 refreshing = kg0.m(viewModel.refreshing, composerImpl);
            jq2 selectedNetwork = kg0.m(viewModel.selectedNetwork, composerImpl);
            jq2 hintKeys = kg0.m(viewModel.dismissedHints, composerImpl);
            jq2 alertsState = kg0.m(viewModel.alerts, composerImpl);
            jq2 positionsState = kg0.m(viewModel.positions, composerImpl);
            jq2 introDismissed = kg0.m(viewModel.introDismissed, composerImpl);
            jq2 balancesVisible = kg0.m(viewModel.balancesVisible, composerImpl);
            jq2 deskOrder = kg0.m(viewModel.deskOrder, composerImpl);
            jq2 launchState = kg0.m(viewModel.launchState, composerImpl);
            b24 busyDeskId = kg0.m(viewModel.busyDeskId, composerImpl);
            jq2 expandedSections = kg0.m(viewModel.expandedSections, composerImpl);
            Object scopeSheetCached = composerImpl.Q();
            qg empty = ee0.a;
            // Five holders: three Boolean.FALSE sheet flags, the null selected-desk id and the
            // FALSE confirm flag. Each is created through nn3.B only while its slot holds the
            // empty marker, so it is made once.
            if (scopeSheetCached == empty) {
                scopeSheetCached = nn3.B(Boolean.FALSE);
                composerImpl.m0(scopeSheetCached);
            }
            jq2 showScopeSheet = (jq2) scopeSheetCached;
            Object calculationSheetCached = composerImpl.Q();
            if (calculationSheetCached == empty) {
                calculationSheetCached = nn3.B(Boolean.FALSE);
                composerImpl.m0(calculationSheetCached);
            }
            jq2 showCalculationSheet = (jq2) calculationSheetCached;
            Object fundSheetCached = composerImpl.Q();
            if (fundSheetCached == empty) {
                fundSheetCached = nn3.B(Boolean.FALSE);
                composerImpl.m0(fundSheetCached);
            }
            jq2 showFundSheet = (jq2) fundSheetCached;
            Object selectedDeskCached = composerImpl.Q();
            if (selectedDeskCached == empty) {
                selectedDeskCached = nn3.B(null);
                composerImpl.m0(selectedDeskCached);
            }
            jq2 selectedDeskId = (jq2) selectedDeskCached;
            Object confirmCached = composerImpl.Q();
            if (confirmCached == empty) {
                confirmCached = nn3.B(Boolean.FALSE);
                composerImpl.m0(confirmCached);
            }
            jq2 confirmVisible = (jq2) confirmCached;
            Context context = (Context) composerImpl.k(jf.b);
            boolean contextChanged = composerImpl.i(context);
            Object openerCached = composerImpl.Q();
            // The wm1 opener is rebuilt when the Context read from jf.b changes, so it never keeps
            // an older Context.
            if (contextChanged || openerCached == empty) {
                openerCached = new wm1(context, 0);
                composerImpl.m0(openerCached);
            }
            ug1 openLink = (ug1) openerCached;
            boolean visibleInvalid = composerImpl.i(viewModel);
            Object visibleCached = composerImpl.Q();
            if (visibleInvalid || visibleCached == empty) {
                // The runner is bound to MarketSource's onVisible method by name and JVM
                // descriptor "()V". It is rebuilt only when the viewModel check reports a change;
                // onHidden and refresh below work the same way.
                visibleCached = new ReceiverActionRunner(0, viewModel, MarketSource.class, "onVisible", "onVisible()V",
                        0, 11);
                composerImpl.m0(visibleCached);
            }
            sg1 onVisible = (sg1) visibleCached;
            boolean hiddenInvalid = composerImpl.i(viewModel);
            Object hiddenCached = composerImpl.Q();
            if (hiddenInvalid || hiddenCached == empty) {
                hiddenCached = new ReceiverActionRunner(0, viewModel, MarketSource.class, "onHidden", "onHidden()V", 0,
                        12);
                composerImpl.m0(hiddenCached);
            }
            DeskHelpers.visibilityEffect(onVisible, (sg1) hiddenCached, composerImpl, 0);
            LaunchState currentLaunch = (LaunchState) launchState.getValue();
            boolean launchChanged = composerImpl.g(launchState) | composerImpl.i(viewModel);
            // dirty & 0xe equals 4 only when the check at the top set bit 4 for onSelectNetwork
            // and the caller's bits did not add 2 or 8. The effects below test for that exact
            // value.
            int networkCallbackBits = dirty & 0xe;
            boolean launchEffectInvalid = launchChanged | networkCallbackBits == 4;
            Object launchEffectCached = composerImpl.Q();
            if (launchEffectInvalid || launchEffectCached == empty) {
                // The AlertLambda is rebuilt when the launchState or viewModel checks report a
                // change, or when onSelectNetwork's bits equal 4. It is then passed to pp0.g with
                // the current LaunchState.
                launchEffectCached = new AlertLambda(viewModel, onSelectNetwork, launchState, null, 4);
                composerImpl.m0(launchEffectCached);
            }
            pp0.g(composerImpl, (ih1) launchEffectCached, currentLaunch);
            // A portfolio exists only when uiState is a PortfolioLoaded, and any other state
            // leaves both loaded and portfolio null. MAINNET selects mainnetTotals; every other
            // network, testnet included, selects testnetTotals.
            PortfolioUiState currentUi = (PortfolioUiState) uiState.getValue();
            PortfolioLoaded loaded;
            if (currentUi instanceof PortfolioLoaded) {
                loaded = (PortfolioLoaded) currentUi;
            } else {
                loaded = null;
            }
            PortfolioData portfolio;
            if (loaded != null) {
                portfolio = loaded.portfolio;
            } else {
                portfolio = null;
            }
            NetworkTotals totals;
            if (portfolio != null) {
                if ((Network) selectedNetwork.getValue() == Network.MAINNET) {
                    totals = portfolio.mainnetTotals;
                } else {
                    totals = portfolio.testnetTotals;
                }
            } else {
                totals = null;
            }
            boolean showFab;
            // Example: totals.funded false with introDismissed true gives false. Either funded or
            // an intro not yet dismissed gives true. With no totals, only the intro flag counts.
            if (totals != null && totals.funded || !(Boolean) introDismissed.getValue()) {
                showFab = true;
            } else {
                showFab = false;
            }
            hc0 topBarActions = pp0.e0(1115606251, new PortfolioTopBarActions(viewModel, onOpenCommandPalette,
                    onScrollToPairRow, selectedNetwork, showScopeSheet), composerImpl);
            // The floating button is pp0.d only when a portfolio is loaded and showFab holds;
            // otherwise null is passed.
            hc0 fab = loaded != null && showFab ? pp0.d : null;
            boolean refreshingValue = (Boolean) refreshing.getValue();
            boolean refreshInvalid = composerImpl.i(viewModel);
            Object refreshCached = composerImpl.Q();
            if (refreshInvalid || refreshCached == empty) {
                refreshCached = new ReceiverActionRunner(0, viewModel, MarketSource.class, "refresh", "refresh()V", 0,
                        13);
                composerImpl.m0(refreshCached);
            }
            // The content body captures the view model, the derived totals and showFab, the
            // callbacks, the opener and every collected or remembered state, so it reads them
            // directly rather than through parameters.
            yt4.v(null, topBarActions, fab, null, refreshingValue, (sg1) refreshCached,
                    pp0.e0(518825666,
                            new ComposeLambdaContent(viewModel, totals, showFab, onSelectNetwork, onSelectScope,
                                    onOpenLaunchWizard, onOpenCommandPalette, onOpenDetail, openLink, uiState,
                                    selectedNetwork, balancesVisible, deskOrder, hintKeys, alertsState,
                                    positionsState, introDismissed, launchState, expandedSections, confirmVisible,
                                    showCalculationSheet, showFundSheet, selectedDeskId),
                            composerImpl),
                    composerImpl, 12582960, 21);
            // The scope sheet runs only when its flag is set and a portfolio is loaded; a set flag
            // with no portfolio draws nothing.
            if ((Boolean) showScopeSheet.getValue() && portfolio != null) {
                composerImpl.c0(919823933);
                Network currentNetwork = (Network) selectedNetwork.getValue();
                ArrayList desks = portfolio.desks;
                boolean selectInvalid = composerImpl.i(viewModel);
                Object selectCached = composerImpl.Q();
                if (selectInvalid || selectCached == empty) {
                    selectCached = new SwitchedCallback(26, viewModel, showScopeSheet);
                    composerImpl.m0(selectCached);
                }
                ug1 onSelect = (ug1) selectCached;
                Object dismissCached = composerImpl.Q();
                if (dismissCached == empty) {
                    dismissCached = new y91(10, showScopeSheet);
                    composerImpl.m0(dismissCached);
                }
                // The fixed flag 3072 is passed with the desks from the loaded portfolio and the
                // current network.
                buttonColors(currentNetwork, desks, onSelect, (sg1) dismissCached, composerImpl, 3072);
                composerImpl.q(false);
            } else {
                composerImpl.c0(920079559);
                composerImpl.q(false);
            }
            if ((Boolean) showCalculationSheet.getValue()) {
                composerImpl.c0(920106529);
                Object dismissCached = composerImpl.Q();
                if (dismissCached == empty) {
                    dismissCached = new y91(11, showCalculationSheet);
                    composerImpl.m0(dismissCached);
                }
                // The calculation and fund sheets each get a y91 that captures their own flag, and
                // they run with fixed flags 6 and 48.
                calculationInfoSheet((sg1) dismissCached, composerImpl, 6);
                composerImpl.q(false);
            } else {
                composerImpl.c0(920173799);
                composerImpl.q(false);
            }
            if ((Boolean) showFundSheet.getValue()) {
                composerImpl.c0(920201048);
                Network currentNetwork = (Network) selectedNetwork.getValue();
                Object dismissCached = composerImpl.Q();
                if (dismissCached == empty) {
                    dismissCached = new y91(12, showFundSheet);
                    composerImpl.m0(dismissCached);
                }
                fundDeskSheet(currentNetwork, (sg1) dismissCached, composerImpl, 48);
                composerImpl.q(false);
            } else {
                composerImpl.c0(920276967);
                composerImpl.q(false);
            }
            Desk selectedDesk;
            if (portfolio != null) {
                // A linear scan picks the first desk whose id matches selectedDeskId by qx1.w, so
                // with duplicate ids the earliest entry wins. If nothing matches, the else branch
                // returns null and no desk sheet is shown.
                ArrayList desks = portfolio.desks;
                int size = desks.size();
                int index = 0;
                while (true) {
                    Object item;
                    if (index < size) {
                        item = desks.get(index);
                        index++;
                        if (!qx1.w(((Desk) item).id, (String) selectedDeskId.getValue())) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    selectedDesk = (Desk) item;
                    break;
                }
            } else {
                selectedDesk = null;
            }
            if (selectedDesk != null) {
                composerImpl.c0(920394426);
                // busy is true only when qx1.w reports busyDeskId equal to this desk's id.
                boolean busy = qx1.w((String) busyDeskId.getValue(), selectedDesk.id);
                boolean primaryInvalid = composerImpl.i(viewModel) | composerImpl.i(selectedDesk);
                Object primaryCached = composerImpl.Q();
                if (primaryInvalid || primaryCached == empty) {
                    primaryCached = new nm0(12, viewModel, selectedDesk);
                    composerImpl.m0(primaryCached);
                }
                sg1 onPrimary = (sg1) primaryCached;
                boolean callbackChanged = networkCallbackBits == 4;
                // The secondary action is rebuilt when the desk check reports a change or
                // onSelectNetwork's bits equal 4; it captures that callback, the desk and the
                // selected-id holder.
                boolean secondaryInvalid = composerImpl.i(selectedDesk) | callbackChanged;
                Object secondaryCached = composerImpl.Q();
                if (secondaryInvalid || secondaryCached == empty) {
                    secondaryCached = new uv0(onSelectNetwork, selectedDesk, selectedDeskId, 2);
                    composerImpl.m0(secondaryCached);
                }
                sg1 onSecondary = (sg1) secondaryCached;
                Object dismissCached = composerImpl.Q();
                if (dismissCached == empty) {
                    dismissCached = new y91(13, selectedDeskId);
                    composerImpl.m0(dismissCached);
                }
                noRippleIndication(selectedDesk, busy, onPrimary, onSecondary, (sg1) dismissCached, composerImpl,
                        24584);
                composerImpl.q(false);
            } else {
                composerImpl.c0(920745191);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new PortfolioScreenRestart(onSelectNetwork, onSelectScope, onOpenLaunchWizard,
                    onOpenCommandPalette, onOpenDetail, onScrollToPairRow, changed);
        }
    }

    public static final void noRippleIndication(Desk desk, boolean busy, sg1 onPrimary, sg1 onSecondary,
            sg1 onDismiss, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(707981762);
        // Four slots are checked with i or h: desk, busy, onPrimary and onSecondary. onDismiss
        // gets no slot in dirty.
        int dirty = changed | (composerImpl.i(desk) ? 4 : 2) | (composerImpl.h(busy) ? 32 : 16)
                | (composerImpl.i(onPrimary) ? 256 : 128) | (composerImpl.i(onSecondary) ? 2048 : 1024);
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChartStyle style = (ChartStyle) composerImpl.k(AppLocals.chartStyle);
            // The wallet status is recomputed from the desk on every run that isn't skipped, and
            // goes into the sheet body with busy and both actions.
            WalletStatus status = DeskHelpers.walletStatus(desk);
            yl1.d(onDismiss, null, desk.name, true, null,
                    pp0.e0(-813900017, new ComposeLambdaBlock(status, busy, onPrimary, onSecondary, 1), composerImpl),
                    composerImpl, 199686, 18);
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new DeskSheetRestart(desk, busy, onPrimary, onSecondary, onDismiss, changed);
        }
    }

    public static final void buttonColors(Network network, ArrayList desks, ug1 onSelect, sg1 onDismiss,
            fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(-1892363496);
        // network is compared by ordinal and desks through g. The sheet below passes false where
        // the calculation, fund and desk sheets pass true.
        int dirty = changed | (composerImpl.e(network.ordinal()) ? 4 : 2) | (composerImpl.g(desks) ? 32 : 16)
                | (composerImpl.i(onSelect) ? 256 : 128);
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            ChartStyle style = (ChartStyle) composerImpl.k(AppLocals.chartStyle);
            yl1.d(onDismiss, null, "Portfolio scope", false, null,
                    pp0.e0(2044302699, new TradingScreenContent(desks, network, onSelect, style, 8), composerImpl),
                    composerImpl, 196998, 26);
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new n5(network, desks, onSelect, onDismiss, changed, 7);
        }
    }

    public static final void outlinedButtonColors(jn2 modifier, ih1 content, fe0 composer, int changed,
            int defaults) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(-1298353104);
        int defaultModifier = defaults & 1;
        int dirty;
        // Bit 1 of defaults marks modifier as defaulted. Its slot is then forced to 6 without any
        // check, and the modifier is replaced by gn2.a inside the branch below.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                modifier = gn2.a;
            }
            Object cached = composerImpl.Q();
            if (cached == ee0.a) {
                // The h44 is built from wt1.k_2 only once, while the slot holds the empty marker.
                cached = new h44(wt1.k_2);
                composerImpl.m0(cached);
            }
            // dirty << 3 moves the modifier bits 0x6 into 0x30 and the content bits 0x30 into
            // 0x180, matching renderEntryRow's slots. The 0x3f0 mask drops everything else, so
            // renderEntryRow checks the state itself.
            renderEntryRow((h44) cached, modifier, content, composerImpl, dirty << 3 & 0x3f0);
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new d44(modifier, content, changed, defaults);
        }
    }

    public static final void renderEntryRow(h44 state, jn2 modifier, ih1 content, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        // 146 is 0x92: state 2, modifier 16 and content 128, with bit 1 clear.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            // Long.hashCode folds the long composerImpl.T into an int by XOR of its two halves.
            // That int is applied under vd0.f below.
            int hashCode = Long.hashCode(composerImpl.T);
            ci1 parentContext = ds4.P(composerImpl);
            jn2 materialized = de0.I(composerImpl, modifier);
            f53 locals = composerImpl.m();
            ve0 factory = ve0.o;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.p0();
            }
            // state.c, state.d and state.e receive the state itself, the parent context from ds4.P
            // and the content, in that order. The composer locals, vd0.g, the materialized
            // modifier and the hash follow.
            bp3.s(composerImpl, state.c, state);
            bp3.s(composerImpl, state.d, parentContext);
            bp3.s(composerImpl, state.e, content);
            wd0.h.getClass();
            bp3.s(composerImpl, vd0.d, locals);
            bp3.q(composerImpl, vd0.g);
            bp3.s(composerImpl, vd0.c, materialized);
            Integer hash = hashCode;
            bp3.s(composerImpl, vd0.f, hash);
            composerImpl.q(true);
            // When F() returns false, an ei built from the state is passed to pp0.r; it is rebuilt
            // only when the state check reports a change.
            if (!composerImpl.F()) {
                composerImpl.c0(-1259245908);
                boolean stateChanged = composerImpl.i(state);
                Object cached = composerImpl.Q();
                if (stateChanged || cached == ee0.a) {
                    cached = new ei(state, 14);
                    composerImpl.m0(cached);
                }
                pp0.r((sg1) cached, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-1259187287);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new e44(state, modifier, content, changed);
        }
    }

    public static final void iconButtonColors(ye4 transition, ue4 animation, Float initialValue, Float targetValue,
            ha1 spec, fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For each value slot, a selector bit just above it (0x200, 0x1000, 0x8000) chooses i
            // over g for that check. Example: changed 0x200 with 0x180 clear checks initialValue
            // with i, while changed 0 checks it with g.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.g(initialValue) : composerImpl.i(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.g(targetValue) : composerImpl.i(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.g(spec) : composerImpl.i(spec)) ? 16384 : 8192;
        }
        // 9362 is 0x2492, all four slots at their lower values with bit 1 clear.
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // When transition.g() is true, initial, target and spec all go to animation.f.
            // Otherwise only target and spec go to animation.g.
            if (transition.g()) {
                animation.f(initialValue, targetValue, spec);
            } else {
                animation.g(targetValue, spec);
            }
        } else {
            composerImpl.W();
        }
        rf3 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new fc0(transition, animation, initialValue, targetValue, spec, changed, 3);
        }
    }

    public static final boolean chipColors(lb4 textStyle) {
        b73 platformStyle = textStyle.c;
        q63 paragraphStyle;
        z31 emojiMatch;
        // Both the platform style and its paragraph style must be non-null before a z31 is built
        // from paragraphStyle.b.
        if (platformStyle != null && (paragraphStyle = platformStyle.a) != null) {
            int matchValue = paragraphStyle.b;
            emojiMatch = new z31(matchValue);
        } else {
            emojiMatch = null;
        }
        // The result is false only when a z31 was built and its a field equals 1. A text style
        // with no platform style or no paragraph style returns true.
        return !(emojiMatch != null && emojiMatch.a == 1);
    }

    public static final void announceFocusChange(j2 info, fs3 node) {
        as3 config = node.d;
        cq2 values = config.a;
        ns3 roleKey = js3.z;
        Object roleValue = config.a.g(roleKey);
        zk3 role = (zk3) roleValue;
        // The role is read through js3.z. Page actions are added only when lg4.B(node) holds and
        // the role is absent or its a field is not 8.
        if (lg4.B(node) && (role == null || role.a != 8)) {
            // Each of the four page actions (up, down, left, right) is added only when its p1 is
            // present, and its a field is passed to e2 with the matching framework action id.
            p1 pageUp = (p1) values.g(zr3.y);
            if (pageUp != null) {
                info.b(new e2(android.R.id.accessibilityActionPageUp, pageUp.a));
            }
            p1 pageDown = (p1) values.g(zr3.A);
            if (pageDown != null) {
                info.b(new e2(android.R.id.accessibilityActionPageDown, pageDown.a));
            }
            p1 pageLeft = (p1) values.g(zr3.z);
            if (pageLeft != null) {
                info.b(new e2(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            }
            p1 pageRight = (p1) values.g(zr3.B);
            if (pageRight != null) {
                info.b(new e2(android.R.id.accessibilityActionPageRight, pageRight.a));
            }
        }
    }

    public static final void boxInt(int value) {
        new Integer(value);
    }

    public static final jn2 clipToShape(jn2 modifier, vu3 shape) {
        // clipToShape and asGraphicsLayer both call pp0.L with three zero floats. clipToShape
        // passes the shape with 518143, and asGraphicsLayer passes null with 520191.
        return pp0.L(modifier, 0.0F, 0.0F, 0.0F, shape, 518143);
    }

    public static final jn2 asGraphicsLayer(jn2 modifier) {
        return pp0.L(modifier, 0.0F, 0.0F, 0.0F, null, 520191);
    }

    public static final pe4 stateLayerSpec(ye4 transition, dg4 converter, String label, fe0 composer, int changed,
            int defaults) {
        // Bit 2 of defaults replaces whatever label was passed with "DeferredAnimation".
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean transitionChanged = ((ei1) composer).g(transition);
        ei1 composerImpl = (ei1) composer;
        Object cached = composerImpl.Q();
        qg empty = ee0.a;
        // A new pe4 is built when the transition check reports a change or the slot holds the
        // empty marker; otherwise the earlier pe4 is reused.
        if (transitionChanged || cached == empty) {
            cached = new pe4(transition, converter, label);
            composerImpl.m0(cached);
        }
        pe4 deferred = (pe4) cached;
        boolean invalid = composerImpl.g(transition) | composerImpl.i(deferred);
        Object cleanupCached = composerImpl.Q();
        if (invalid || cleanupCached == empty) {
            cleanupCached = new af4(3, transition, deferred);
            composerImpl.m0(cleanupCached);
        }
        pp0.c(deferred, (ug1) cleanupCached, composerImpl);
        // Values move only while transition.g() is true and deferred.b holds an oe4. data.c maps
        // the parent's f().b() and f().c(), data.b supplies the spec from f(), and all three go to
        // data.a.f.
        if (transition.g()) {
            oe4 data = (oe4) deferred.b.getValue();
            if (data != null) {
                ye4 parent = deferred.c;
                data.a.f(data.c.invoke(parent.f().b()), data.c.invoke(parent.f().c()),
                        (ha1) data.b.invoke(parent.f()));
            }
        }
        return deferred;
    }

    public static final ue4 rememberComputedValue(ye4 transition, Float initialValue, Float targetValue, ha1 spec,
            fe0 composer, int changed) {
        dg4 converter = yt4.q;
        boolean transitionChanged = ((ei1) composer).g(transition);
        ei1 composerImpl = (ei1) composer;
        Object cached = composerImpl.Q();
        qg empty = ee0.a;
        if (transitionChanged || cached == empty) {
            cz3 snapshot = ko3.m();
            ug1 readObserver = snapshot != null ? snapshot.e() : null;
            cz3 previous = ko3.z(snapshot);
            ue4 created;
            try {
                // converter.a maps targetValue to a vl, and d() is called on it before it becomes
                // the ue4's third argument. The ko3 calls wrap this step exactly as in
                // rememberStateTransition.
                vl initialVelocity = (vl) converter.a.invoke(targetValue);
                initialVelocity.d();
                created = new ue4(transition, initialValue, initialVelocity, converter);
            } finally {
                ko3.F(snapshot, previous, readObserver);
            }
            composerImpl.m0(created);
            cached = created;
        }
        ue4 animation = (ue4) cached;
        // Flags 0 make iconButtonColors check every slot itself; it then feeds the values to the
        // animation through f or g depending on transition.g().
        iconButtonColors(transition, animation, initialValue, targetValue, spec, composerImpl, 0);
        boolean invalid = composerImpl.g(transition) | composerImpl.g(animation);
        Object cleanupCached = composerImpl.Q();
        if (invalid || cleanupCached == empty) {
            // The cleanup af4 tagged 1 is rebuilt when the transition or animation check reports a
            // change.
            cleanupCached = new af4(1, transition, animation);
            composerImpl.m0(cleanupCached);
        }
        pp0.c(animation, (ug1) cleanupCached, composerImpl);
        return animation;
    }

    /**
     * Five abstract hooks over h1, i1 and e1 objects. The three boolean ones return whether their
     * update took effect, and a concrete subclass must supply all five.
     */
    public abstract void setNextWaiter(h1 waiter, h1 next);

    public abstract void setWaiterThread(h1 waiter, Thread thread);

    public abstract boolean compareAndSetListener(i1 future, e1 listener);

    public abstract boolean compareAndSetValue(i1 future, Object expected, Object update);

    public abstract boolean compareAndSetWaiter(i1 future, h1 expected, h1 update);
}
