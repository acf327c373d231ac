package unnamed;

import android.animation.TimeInterpolator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStructure;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.ImageView;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Abstract only for the font-result callbacks: subclasses supply getBounds, onFontRetrievalFailed
 * and onFontRetrieved, and callbackFailAsync is the one other instance method; every remaining
 * member is static and is called without an instance.
 */
public abstract class TradingDeskUi {
    public static ImageVector primaryIconCache;
    public static ImageVector secondaryIconCache;

    /**
     * Derives the button's interaction flags from its listeners. Click and press follow whether
     * any click listener is already set, long-click follows whether a non-null long-click listener
     * is passed, and focus is granted if either is present. A button with neither becomes
     * unfocusable and is hidden from accessibility, which also makes updateTooltip drop its
     * tooltip, so call this before updateTooltip whenever the listeners change.
     */
    public static void updateIconClickable(CheckableImageButton button, View.OnLongClickListener listener) {
        boolean hasOnClickListeners = button.hasOnClickListeners();
        boolean focusable = false;
        int accessibilityYes = 1;
        boolean longClickable;
        if (listener != null) {
            longClickable = true;
        } else {
            longClickable = false;
        }
        if (hasOnClickListeners || longClickable) {
            focusable = true;
        }
        button.setFocusable(focusable);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        button.setLongClickable(longClickable);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so only a focusable button is
        // exposed to accessibility services.
        button.setImportantForAccessibility(!focusable ? 2 : accessibilityYes);
    }

    /**
     * Converts a count in the given unit into the packed duration form. Values small enough to be
     * held as nanoseconds are stored that way for full precision; larger ones fall back to the
     * millisecond form, which covers a wider range at coarser resolution.
     */
    public static final long toDuration(long value, DurationUnit unit) {
        TimeUnit timeUnit = unit.timeUnit;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // Upper bound of the nanosecond form expressed in the caller's unit; for MILLISECONDS it
        // is about 4.6e12, so a value of 5e12 ms takes the millisecond path below.
        long maxInUnit = timeUnit.convert(4611686018426999999L, nanoseconds);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = nanoseconds.convert(value, timeUnit);
            DurationCompanion companion = DurationValues.COMPANION;
            int assertions = DurationChecks.ENABLED;
            // Nanosecond durations are stored with the low bit cleared
            return nanos << 1;
        }
        // For units ordered at or after MILLISECONDS the magnitude is converted with
        // CommonUi.toMillis and the sign reapplied afterwards; Long.MIN_VALUE is first raised by
        // one because Math.abs of Long.MIN_VALUE stays negative.
        if (unit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            return durationFromMillis(CommonUi.toMillis(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit) * sign);
        }
        // Finer units that still overflow the nanosecond range are converted to milliseconds and
        // clamped to ±(2^62 − 1), the largest magnitude the millisecond form holds; addMillis
        // treats those two ends as infinities.
        return durationFromMillis(RangesKt.coerceIn(TimeUnit.MILLISECONDS.convert(value, timeUnit), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Shows the tooltip only on focusable buttons and clears it otherwise, so it relies on the
     * focus state that updateIconClickable sets.
     */
    public static void updateTooltip(CheckableImageButton button, CharSequence sequence) {
        button.setTooltipText(!button.isFocusable() ? null : sequence);
    }

    /**
     * Both counts must be positive and minLines may not exceed maxLines; for example (2, 1) passes
     * the first check and fails the second, while (0, 3) fails the first. Each violation is
     * reported through Preconditions.fail with the offending values in the message.
     */
    public static final void validateMinMaxLines(int minLines, int maxLines) {
        int zero = 0;
        if ((minLines > 0 && maxLines > 0 ? 1 : 0) == 0) {
            Preconditions.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if ((minLines <= maxLines ? 1 : zero) == 0) {
            Preconditions.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Feeds one pointer change into the drag velocity tracker. Move events are smoothed by
     * averaging up to the last three positions kept in the buffer, the result is optionally
     * projected onto the scroll axis, then shifted by offset and recorded with the change's
     * uptime. The buffer is per-pointer state that must persist between calls, since the average
     * spans successive moves.
     */
    public static final void addPointerPosition(DragTracker dragTracker, PointerChange change, ScrollOrientation orientation, AxisLock axisLock, SmoothingBuffer buffer, long offset) {
        ObjectVector samples = (ObjectVector) buffer.samples;
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        boolean down = changedToDown(change);
        int index = 0;
        // A new press starts a fresh window, so positions from an earlier gesture never enter the
        // average; the press itself is recorded at its raw position.
        if (down) {
            buffer.nextIndex = 0;
            samples.clear();
        }
        // Only moves are averaged; down and up changes keep their raw position. Until three
        // samples exist new ones are appended; after that nextIndex cycles 0, 1, 2 and overwrites
        // the oldest. Example: x values 10, 12 and 17 in the window give an averaged x of 13.
        if (!changedToUp(change) && !changedToDown(change)) {
            // Keep a rolling window of the last three positions and average them
            if (samples.size == 3) {
                samples.set(buffer.nextIndex++, change);
            } else {
                samples.add(change);
            }
            if (buffer.nextIndex == 3) {
                buffer.nextIndex = 0;
            }
            Object[] content = samples.content;
            int count = samples.size;
            float sumX = 0.0F;
            for (int k = 0; k < count; k++) {
                sumX += Float.intBitsToFloat((int) (((PointerChange) content[k]).position >> 32));
            }
            int count2 = samples.size;
            x = sumX / count2;
            Object[] content2 = samples.content;
            float sumY = 0.0F;
            for (; index < count2; index++) {
                sumY += Float.intBitsToFloat((int) (((PointerChange) content2[index]).position & 0xffffffffL));
            }
            y = sumY / samples.size;
        }
        long position = (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
        // With an orientation set, axisLock.mode picks which coordinate is kept: 1 takes x and 2
        // takes y; any other mode records the averaged position unprojected and returns early.
        if (orientation != null) {
            int mode = axisLock.mode;
            float axisValue;
            if (mode == 1) {
                axisValue = Float.intBitsToFloat((int) (position >> 32));
            } else {
                if (mode != 2) {
                    long uptime = change.uptimeMillis;
                    long shifted = OffsetValue.plus(position, offset);
                    ((VelocityTracker) dragTracker.tracker).addPosition(uptime, shifted);
                    return;
                }
                axisValue = Float.intBitsToFloat((int) (position & 0xffffffffL));
            }
            // The kept coordinate is placed on the orientation's axis and the other component
            // zeroed; horizontal with a kept value of 13 yields (13, 0), vertical yields (0, 13).
            if (orientation == ScrollOrientation.Horizontal) {
                position = (long) Float.floatToRawIntBits(axisValue) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
                position = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(axisValue) & 0xffffffffL;
            }
        }
        long uptime = change.uptimeMillis;
        long shifted = OffsetValue.plus(position, offset);
        ((VelocityTracker) dragTracker.tracker).addPosition(uptime, shifted);
    }

    /**
     * Builds the option bundle for a Google ID credential request: the server client id and nonce
     * come from the caller, authorized-account filtering is off so any account may be offered,
     * automatic selection is on, and the linked-service, deposition-scope, verified-phone and
     * hosted-domain options are left null or false.
     */
    public static final Bundle buildGoogleIdBundle(String serverClientId, String nonce) {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                false);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
        bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                false);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
        return bundle;
    }

    /**
     * True only on the change where the pointer goes from pressed to released; a pointer that
     * stays up or stays down yields false.
     */
    public static final boolean changedToUp(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Returns the smaller of the width and height ratios, the uniform scale that fits src inside
     * dst. Example: src 200x100 and dst 100x100 give ratios 0.5 and 1.0, so 0.5. A zero source
     * dimension produces an infinite or NaN float ratio rather than an exception.
     */
    public static final float minScaleRatio(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Adds two millisecond counts in which ±(2^62 − 1) act as infinities. Two finite values are
     * summed and clamped to that range, e.g. 5 + 7 = 12; a finite value plus an infinite one
     * yields the infinite one; two infinities of the same sign yield that infinity.
     */
    public static final long addMillis(long first, long second) {
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return RangesKt.coerceIn(first + second, -4611686018427387903L, 4611686018427387903L);
            }
            return second;
        }
        if (-4611686018427387903L < second && second < 4611686018427387903L) {
            return first;
        }
        // Both operands are infinite here; matching signs make the XOR non-negative.
        if ((second ^ first) >= 0L) {
            return first;
        }
        // Marker for adding infinities of opposite sign
        return 9223372036854759646L;
    }

    /**
     * Applies a tint to the end icon's drawable. For a stateful tint, one color is picked for the
     * combined drawable state of the layout followed by the button, so states held by the layout
     * also affect the icon, and that single color is applied as a plain tint list. A non-stateful
     * or null tint list is passed straight through; the tint mode changes only when one is given.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList, PorterDuff.Mode mode) {
        Drawable drawable = button.getDrawable();
        if (drawable != null) {
            // mutate gives the drawable its own state, so the tint does not spread to other users
            // of the same drawable resource.
            drawable = drawable.mutate();
            if (tintList != null && tintList.isStateful()) {
                int[] layoutState = layout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int length = layoutState.length;
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                drawable.setTintList(tintList);
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // mutate may return a different instance; it is installed only in that case, avoiding a
        // needless reset of the image.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    /**
     * Decides whether candidate beats the current best for a focus move in direction (17 left, 33
     * up, 66 right, 130 down, the View.FOCUS_* values). It can only win when its beam overlaps the
     * source and best's does not. It then wins outright if best is not wholly past the source in
     * that direction, or for any left or right move; for up and down it must also be nearer along
     * the major axis than best's far edge.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect best) {
        boolean candidateOverlaps = beamsOverlap(direction, source, candidate);
        if (!beamsOverlap(direction, source, best) && candidateOverlaps) {
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }
                        // For a downward move best is not fully below the source when its top is
                        // above the source's bottom, so the overlapping candidate wins; the other
                        // branches mirror this for right, up and left.
                        if (source.bottom > best.top) {
                            return true;
                        }
                    } else if (source.right > best.left) {
                        return true;
                    }
                } else if (source.top < best.bottom) {
                    return true;
                }
            } else if (source.left < best.right) {
                return true;
            }
            // Left and right moves skip the distance test and fall through to true. For up the far
            // edge distance is source.top − best.top; for down it is best.bottom − source.bottom.
            if (direction != 17 && direction != 66) {
                int majorDistance = majorAxisDistance(direction, source, candidate);
                int farEdge;
                int nearEdge;
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
                            farEdge = best.bottom;
                            nearEdge = source.bottom;
                        } else {
                            farEdge = best.right;
                            nearEdge = source.right;
                        }
                    } else {
                        farEdge = source.top;
                        nearEdge = best.top;
                    }
                } else {
                    farEdge = source.left;
                    nearEdge = best.left;
                }
                // Example for down: source.bottom 100, candidate.top 140 (major distance 40),
                // best.bottom 130 (far distance 30): 40 ≥ 30, so the candidate loses. The max with
                // 1 keeps the threshold at least 1, so against a best flush with the source only a
                // candidate at distance 0 still wins.
                if (majorDistance >= Math.max(1, farEdge - nearEdge)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tests whether candidate overlaps the source across the move axis: left (17) and right (66)
     * compare vertical ranges, up (33) and down (130) compare horizontal ranges. Touching edges
     * count as overlap because both comparisons are inclusive; any other direction throws.
     */
    public static boolean beamsOverlap(int direction, Rect source, Rect candidate) {
        // Leaving this block by the break for right, or by skipping its body for left, reaches the
        // vertical-range test.
        horizontal: {
            if (direction != 17) {
                if (direction != 33) {
                    if (direction == 66) {
                        break horizontal;
                    }
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                }
                return candidate.right >= source.left && candidate.left <= source.right;
            }
        }
        return candidate.bottom >= source.top && candidate.top <= source.bottom;
    }

    /**
     * Returns the node's clipped bounding box relative to its direct parent; a node without a
     * parent reports its own size placed at the origin. The packed size holds width in the high 32
     * bits and height in the low 32 bits as integers.
     */
    public static final BoundsRect getBoundsInRoot(Coordinates coordinates) {
        Coordinates parent = coordinates.parent();
        if (parent != null) {
            return parent.boundingBoxOf(coordinates, true);
        }
        return new BoundsRect(0.0F, 0.0F, (int) (coordinates.size() >> 32), (int) (coordinates.size() & 0xffffffffL));
    }

    /**
     * Computes the node's window-space bounds. The box is measured in the root's space first; with
     * clip set, each edge is clamped into 0..root width or 0..root height. The four corners are
     * then mapped to window coordinates separately and their axis-aligned hull returned, so a
     * rotated or scaled root still yields a rectangle enclosing all of them.
     */
    public static final BoundsRect getClippedBounds(Coordinates coordinates, boolean clip) {
        Coordinates root = getRootNodeOrSelf(coordinates);
        float rootWidth = (int) (root.size() >> 32);
        float rootHeight = (int) (root.size() & 0xffffffffL);
        BoundsRect bounds = root.boundingBoxOf(coordinates, clip);
        float left = bounds.left;
        float clampedBottom = 0.0F;
        // Example with root width 300: left −20 becomes 0 and right 340 becomes 300. Without clip
        // the raw box edges pass through unchanged.
        if (clip) {
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > rootWidth) {
                left = rootWidth;
            }
        }
        float top = bounds.top;
        if (clip) {
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > rootHeight) {
                top = rootHeight;
            }
        }
        float right = bounds.right;
        if (clip) {
            if (right < 0.0F) {
                right = 0.0F;
            }
            right = !(right > rootWidth) ? right : rootWidth;
        }
        float bottom = bounds.bottom;
        // A negative bottom leaves clampedBottom at its 0 default, which gives the same clamp as
        // the other three edges.
        if (clip) {
            if (!(bottom < 0.0F)) {
                clampedBottom = bottom;
            }
            bottom = !(clampedBottom > rootHeight) ? clampedBottom : rootHeight;
        }
        // A box with zero width or height, such as one lying wholly left of the root whose left
        // and right both clamp to 0, returns BoundsRect.EMPTY without any window mapping.
        if (left == right || top == bottom) {
            return BoundsRect.EMPTY;
        }
        // Each corner is packed with x float bits high and y low before toWindow; the hull below
        // unpacks them the same way.
        long topLeft = root.toWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long topRight = root.toWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long bottomRight = root.toWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        long leftBits = Float.floatToRawIntBits(left);
        long bottomLeft = root.toWindow(Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32);
        float x1 = Float.intBitsToFloat((int) (topLeft >> 32));
        float x2 = Float.intBitsToFloat((int) (topRight >> 32));
        float x3 = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float x4 = Float.intBitsToFloat((int) (bottomRight >> 32));
        float minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        float maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        float y1 = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float y2 = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float y3 = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float y4 = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        float minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        float maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
        return new BoundsRect(minX, minY, maxX, maxY);
    }

    /**
     * True only on the change where the pointer goes from released to pressed.
     */
    public static final boolean changedToDown(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * Returns 0 when the permission is granted for this process and its app op allows it, −1 when
     * the platform check denies it or no package can be found for the uid, and −2 when the
     * permission is granted but the app op result is not 0 (MODE_ALLOWED). Permissions with no
     * associated app op are decided by the platform check alone.
     */
    public static int checkPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // Without a package name from the context, the first package registered for this
                // uid stands in for it.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int opResult;
                // When the resolved package matches the context's own package, SDK 29 and later
                // check the op for the binder calling uid and, if that is allowed, again for this
                // uid under the op package name; earlier SDKs and a different package record the
                // op with noteProxyOpNoThrow.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int ignored = 1;
                        // A missing AppOpsManager yields 1, which is non-zero and therefore ends
                        // as −2.
                        if (appOpsManager == null) {
                            opResult = 1;
                        } else {
                            opResult = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (opResult == 0) {
                            String opPackageName = PackageNames.opPackageName(context);
                            opResult = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, myUid, opPackageName) : ignored;
                        }
                    } else {
                        opResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    opResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (opResult != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Picks the charset for a body of the given media type, defaulting to UTF-8. A declared
     * charset is returned with the type unchanged; with none declared, "; charset=utf-8" is
     * appended and the type re-parsed so later users see the explicit charset, and a parse failure
     * leaves the type null. A null input returns UTF-8 with a null type.
     */
    public static final Pair resolveCharset(MediaType mediaType) {
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            Charset declared = MediaType.charsetOf(mediaType);
            if (declared == null) {
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    mediaType = UiUtils.parseMediaType(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charset = declared;
            }
        }
        return new Pair(charset, mediaType);
    }

    /**
     * Orders two packed values whose bit 0 is a first flag, bit 1 a second flag, and high 32 bits
     * a float. Values with the first flag sort before those without. Otherwise they order by their
     * floats, unless both floats are non-negative and only one has the second flag, in which case
     * that one sorts first whatever the floats. Example: (0.5, second flag) against (0.2, none)
     * returns −1.
     */
    public static final int compareTagged(long first, long second) {
        boolean firstFlag = hasFirstFlag(first);
        if (firstFlag != hasFirstFlag(second)) {
            if (firstFlag) {
                return -1;
            }
            return 1;
        }
        int sign = (int) Math.signum(unpackFirstFloat(first) - unpackFirstFloat(second));
        // Math.signum of the difference gives −1, 0 or 1; a NaN difference gives NaN, which the
        // int cast turns into 0.
        if (Math.min(unpackFirstFloat(first), unpackFirstFloat(second)) < 0.0F || hasSecondFlag(first) == hasSecondFlag(second)) {
            return sign;
        }
        if (hasSecondFlag(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Maps an integer index to a scale type: 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5
     * CENTER_CROP, 6 CENTER_INSIDE; 4 and every other value fall back to CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromIndex(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 5) {
                            if (index != 6) {
                                return ImageView.ScaleType.CENTER;
                            }
                            return ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Creates an image-loader builder for the context and registers three decoders in its
     * component registry, the first constructed with the registry itself. requireNonNull makes a
     * null context fail at once with NullPointerException. The builder is returned unbuilt so
     * callers can add further options.
     */
    public static final ImageLoaderBuilder buildImageLoader(Context context) {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(Objects.requireNonNull(context));
        ImageLoaderOptions options = builder.options;
        ComponentRegistry components = options.components;
        components.add(new RegistryBoundDecoder(components));
        ComponentRegistry components2 = options.components;
        components2.add(new StaticImageDecoder());
        components2.add(new AnimatedImageDecoder());
        return builder;
    }

    /**
     * Strokes a small V-shaped caret: the path runs from the origin to a point 5 units down at the
     * midpoint and back up to 10 units across, all scaled by caret.scale and converted with toPx.
     * It is moved so its centre sits half the shorter bounds side from the left edge and 2.5 units
     * above the bottom edge, then drawn rotated about the scope centre with a 2.5-unit stroke.
     */
    public static final void drawCaret(DrawScopeApi scope, GraphicsPath path, BoundsRect bounds, long color, float alpha, CaretSpec caret) {
        path.reset();
        path.moveTo(0.0F, 0.0F);
        float caretWidth = scope.toPx(10.0F);
        float scale = caret.scale;
        path.lineTo(caretWidth * scale / 2.0F, scope.toPx(5.0F) * scale);
        path.lineTo(scope.toPx(10.0F) * scale, 0.0F);
        // Example: bounds 40x30 with scale 1 and toPx as identity give halfMinSide 15 and
        // halfCaret 5, so the caret's left lands at left + 10.
        float halfMinSide = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0F;
        float halfCaret = scope.toPx(10.0F) * scale / 2.0F;
        float translateX = Float.intBitsToFloat((int) (bounds.bottomLeft() >> 32)) + halfMinSide - halfCaret;
        float translateY = Float.intBitsToFloat((int) (bounds.bottomLeft() & 0xffffffffL)) - scope.toPx(2.5F);
        path.translate((long) Float.floatToRawIntBits(translateX) << 32 | Float.floatToRawIntBits(translateY) & 0xffffffffL);
        float rotation = caret.rotation - scope.toPx(2.5F);
        long pivot = scope.center();
        DrawContext drawContext = scope.drawContext();
        long previousSize = drawContext.size();
        // The canvas is saved before rotating and restored in finally through
        // StringUtils.restoreCanvas with the size captured earlier, so the rotation does not leak
        // into later drawing even if the draw throws.
        drawContext.canvas().save();
        try {
            ((Transform) drawContext.transform).rotate(rotation, pivot);
            DrawScopeApi.drawPathDefault(scope, path, color, alpha, new StrokeStyle(scope.toPx(2.5F), 0.0F, 0, 0, 30), 48);
        } finally {
            StringUtils.restoreCanvas(drawContext, previousSize);
        }
    }

    /**
     * Packs a millisecond count: 1500 ms becomes 1500 × 2 + 1 = 3001. The shift drops the top bit,
     * so callers keep millis within ±(2^62 − 1), as toDuration and addMillis do.
     */
    public static final long durationFromMillis(long millis) {
        DurationValues.COMPANION.getClass();
        int assertions = DurationChecks.ENABLED;
        // Millisecond durations are stored with the low bit set
        return (millis << 1) + 1L;
    }

    /**
     * Climbs parent links to the topmost coordinates. If that node is a CoordinatorNode it then
     * follows wrappedBy to the outermost wrapper; otherwise the topmost node itself is returned. A
     * node with no parent returns itself, or its outermost wrapper when it is a CoordinatorNode.
     */
    public static final Coordinates getRootNodeOrSelf(Coordinates coordinates) {
        Coordinates parent = coordinates.parent();
        Coordinates current;
        while (true) {
            current = coordinates;
            coordinates = parent;
            if (coordinates == null) {
                break;
            }
            parent = coordinates.parent();
        }
        CoordinatorNode coordinator;
        if (current instanceof CoordinatorNode) {
            coordinator = (CoordinatorNode) current;
        } else {
            coordinator = null;
        }
        if (coordinator == null) {
            return current;
        }
        CoordinatorNode wrappedBy = coordinator.wrappedBy;
        while (true) {
            CoordinatorNode last = coordinator;
            coordinator = wrappedBy;
            if (coordinator == null) {
                return last;
            }
            wrappedBy = coordinator.wrappedBy;
        }
    }

    public static final float unpackFirstFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Reads the platform emoji consistency set through reflection, so the call also runs where
     * android.text.EmojiConsistency is absent. The set is returned only when every element is an
     * int[]; a null result, any other element type, or any Throwable during lookup or invocation
     * yields an empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The loop returns the set once the iterator is exhausted; the first element that is
            // not an int[] ends it and falls through to the empty set.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Draws into a 16-unit canvas for chartState in the given color. It remembers a path with fill
     * type 1 and a derived progress state rebuilt when chartState changes, and animates that
     * progress with the DefaultEffects motion spec. A draw-cache modifier and a drawer capturing
     * state, animated progress, color and path are rebuilt only when their inputs change, then
     * handed to Canvas.
     */
    public static final void ChartCard(ChartState chartState, long color, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1353562852);
        // Each parameter gets a three-bit slot in dirty, 4 meaning changed and 2 unchanged:
        // chartState in bits 1–3 and color in bits 4–6.
        int dirty = changedFlags | (composerImpl.changed(chartState) ? 4 : 2) | (composerImpl.changed(color) ? 32 : 16);
        boolean colorChangedValue = true;
        // 0x13 masks the force bit and the low bit of both slots; 18 means neither parameter
        // changed and nothing forces recomposition, and only then may the body be skipped, if the
        // composer allows it.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            Object pathValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            // Remembered slots are read in a fixed order: path, progress state, draw lambda, then
            // drawer. The order must stay the same across compositions, because each
            // rememberedValue call reads the next slot.
            if (pathValue == empty) {
                GraphicsPath newPath = Paths.create();
                pathValue = newPath;
                newPath.setFillType(1);
                composerImpl.updateRememberedValue(pathValue);
            }
            GraphicsPath path = (GraphicsPath) pathValue;
            Object progressValue = composerImpl.rememberedValue();
            if ((dirty & 0xe) == 4 || progressValue == empty) {
                progressValue = StateFactories.derivedStateOf(new ProgressCalculation(chartState, 4));
                composerImpl.updateRememberedValue(progressValue);
            }
            ValueHolder animatedProgress = FloatAnimations.animateFloatAsState(((Number) ((ValueHolder) progressValue).getValue()).floatValue(), ComposeUtils.motionSpec(MotionToken.DefaultEffects, composerImpl), null, composerImpl, 0, 28);
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object drawLambdaValue = composerImpl.rememberedValue();
            if (stateChanged != 0 || drawLambdaValue == empty) {
                drawLambdaValue = new StateLambdas(chartState, 17);
                composerImpl.updateRememberedValue(drawLambdaValue);
            }
            Function1 onBuildCache = (Function1) drawLambdaValue;
            AtomicInteger semanticsIds = SemanticsHelpers.idCounter;
            Modifier modifier = SizeModifiers.size(new DrawCacheElement(onBuildCache), 16.0F);
            // The drawer is rebuilt when chartState, the animated progress holder, the color or
            // the path instance changes; the path is remembered once, so its check normally
            // reports no change.
            boolean invalid = stateBits == 4 | composerImpl.changed(animatedProgress) | ((dirty & 0x70) != 32 ? false : colorChangedValue) | composerImpl.changedInstance(path);
            Object drawerValue = composerImpl.rememberedValue();
            if (invalid || drawerValue == empty) {
                ChartCardDrawer drawer = new ChartCardDrawer(chartState, animatedProgress, color, path, 2);
                composerImpl.updateRememberedValue(drawer);
                drawerValue = drawer;
            }
            DrawHelpers.Canvas(0, composerImpl, (Function1) drawerValue, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call needs to be restartable; the lambda
        // lets Compose rerun just this function with the original arguments and flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChartCardRestart(chartState, color, changedFlags, 2));
        }
    }

    /**
     * Reads an int that must be present in the bundle; any stored value, including 0 or a negative
     * one, is returned as is, and a missing key is reported through CommonUi.missingKey.
     */
    public static final int getRequiredInt(Bundle bundle, String key) {
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        // A missing key returns both defaults; a stored MIN_VALUE does not
        if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            CommonUi.missingKey(key);
            throw null;
        }
        return value;
    }

    /**
     * Turns the event's key code into the long key value produced by ComposeInternals.keyFromCode;
     * the event's action and meta state play no part.
     */
    public static final long mapKeyEvent(KeyEvent event) {
        return ComposeInternals.keyFromCode(event.getKeyCode());
    }

    /**
     * Parses one cubic-bezier control point and requires it within [0, 1]: "0.4" passes and "1.2"
     * throws. Float.parseFloat trims surrounding whitespace, so entries split from "0.4, 0" still
     * parse, while non-numeric text raises NumberFormatException.
     */
    public static float parseControlPoint(String[] parts, int index) {
        float value = Float.parseFloat(parts[index]);
        if (value < 0.0F || value > 1.0F) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                    + value);
        }
        return value;
    }

    /**
     * Reads a required parcelable list: SDK 34 and later use the typed accessor through
     * ParcelableCompat with the class obtained from KotlinClasses, older versions the untyped
     * getter. A null result, whether the key is missing or holds no list, goes to
     * CommonUi.missingKey.
     */
    public static final ArrayList getRequiredParcelableList(Bundle bundle, String key) {
        Class itemClass = KotlinClasses.of(Bundle.class).javaClass();
        itemClass.getClass();
        ArrayList list;
        if (Build.VERSION.SDK_INT >= 34) {
            list = ParcelableCompat.getParcelableArrayList(bundle, key, itemClass);
        } else {
            list = bundle.getParcelableArrayList(key);
        }
        if (list == null) {
            CommonUi.missingKey(key);
            throw null;
        }
        return list;
    }


    /**
     * Maps KeyEvent actions to key event types: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1,
     * and any other action, such as ACTION_MULTIPLE, gives 0.
     */
    public static final int getKeyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Maps a price to a y coordinate with higher prices nearer the top: minPrice lands at height
     * and minPrice + priceRange at 0. Example: min 100, range 50, height 200 and price 125 give (1
     * − 0.5) × 200 = 100. Prices outside the range map outside 0..height, and a zero range yields
     * an infinite or NaN result.
     */
    public static final float priceToY(double minPrice, double priceRange, float height, double price) {
        return (float) ((1.0 - (price - minPrice) / priceRange) * height);
    }

    /**
     * Checks that candidate lies in the move direction from source. For left (17) its right edge
     * must be left of source's right or not past source's left, and its left edge strictly left of
     * source's left; up, right and down mirror this. Example for down: source 0..100 and candidate
     * 120..200 pass; a candidate 50..90 fails because its bottom is not below source's bottom.
     */
    public static boolean isCandidate(int direction, Rect source, Rect candidate) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    int sourceTop = source.top;
                    int candidateTop = candidate.top;
                    if ((sourceTop < candidateTop || source.bottom <= candidateTop) && source.bottom < candidate.bottom) {
                        return true;
                    }
                } else {
                    int sourceLeft = source.left;
                    int candidateLeft = candidate.left;
                    if ((sourceLeft < candidateLeft || source.right <= candidateLeft) && source.right < candidate.right) {
                        return true;
                    }
                }
            } else {
                int sourceBottom = source.bottom;
                int candidateBottom = candidate.bottom;
                if ((sourceBottom > candidateBottom || source.top >= candidateBottom) && source.top > candidate.top) {
                    return true;
                }
            }
        } else {
            int sourceRight = source.right;
            int candidateRight = candidate.right;
            if ((sourceRight > candidateRight || source.left >= candidateRight) && source.left > candidate.left) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 of the packed value; compareTagged uses it as its second ordering flag.
     */
    public static final boolean hasSecondFlag(long packed) {
        return (packed & 2L) != 0L;
    }

    /**
     * Wraps content in a 36-unit box clipped to 10-unit rounded corners, filled with the theme's
     * surfaceHighlight color and centring its children. Bit 0 of defaultFlags means the caller
     * omitted modifier, so Modifier.Companion is used; the restart lambda keeps the original flags
     * so the default is applied again on recomposition.
     */
    public static final void BadgeContainer(Modifier modifier, Function2 content, Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(199435935);
        // An omitted modifier fills its slot with 6, a value that marks it unchanged, so it never
        // triggers recomposition by itself.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Size is applied before clip and background, so the rounded clip and the fill cover
            // exactly the 36-unit square.
            Modifier boxModifier = DrawHelpers.background(ClipKt.clip(SizeModifiers.size(modifier, 36.0F), ShapeFactory.cornerRadius(10.0F)), ((AppColors) composerImpl.consume(AppLocals.colors)).surfaceHighlight, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.center, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materializeModifier(composerImpl, boxModifier);
            UiNodeDefaults.COMPANION.getClass();
            NodeConstructor factory = NodeConstants.constructor;
            // Node emission follows a fixed sequence: start a reusable node, create it on first
            // insertion or reuse the existing one, set measure policy, composition locals, key
            // hash and modifier, then emit children and close with endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, NodeConstants.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composerImpl, NodeConstants.setLocals, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetters.set(composerImpl, NodeConstants.setKeyHash, keyHashBoxed);
            NodeSetters.apply(composerImpl, NodeConstants.keyHashHook);
            NodeSetters.set(composerImpl, NodeConstants.setModifier, materialized);
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BadgeRestart(modifier, content, changedFlags, defaultFlags));
        }
    }

    /**
     * Bit 0 of the packed value; in compareTagged a set bit sorts ahead of every value without it.
     */
    public static final boolean hasFirstFlag(long packed) {
        return (packed & 1L) != 0L;
    }

    /**
     * True when value has the form prefix(…) with a closing parenthesis at the very end, e.g.
     * "path(M 0,0 L 1,1)" with prefix "path"; the text between the parentheses is not checked.
     */
    public static boolean isWrappedWith(String value, String prefix) {
        return value.startsWith(prefix.concat("(")) && value.endsWith(")");
    }

    /**
     * Provides a pinnable handle for one item to its content. The handle is remembered per key and
     * pinnedItems, receives the current index every composition, and tracks the enclosing pinnable
     * item read from the composition local; while pinned, a change of parent moves the pin from
     * the old parent to the new one. A disposable effect built from the handle is registered, then
     * the handle is provided as the local for content.
     */
    public static final void ProvidePinnableItem(Object key, int index, PinnableItemList pinnedItems, Function2 content, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(872548579);
        int dirty;
        // A slot already filled by the caller (non-zero bits in changedFlags) is trusted;
        // otherwise the composer compares the argument itself, by instance for key, pinnedItems
        // and content.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(key) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 masks the force bit and the low bit of each of the four slots; 1170 means all four
        // are unchanged.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            boolean invalid = composerImpl.changed(key) | composerImpl.changed(pinnedItems);
            Object itemValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (invalid || itemValue == empty) {
                itemValue = new PinnableItem(key, pinnedItems);
                composerImpl.updateRememberedValue(itemValue);
            }
            PinnableItem item = (PinnableItem) itemValue;
            item.index = index;
            MutableStateHolder parentState = item.parentContainerState;
            ProvidableLocal pinnableLocal = PinnableLocals.LOCAL_PINNABLE_CONTAINER;
            PinnableItem parent = (PinnableItem) composerImpl.consume(pinnableLocal);
            Snapshot snapshot = SnapshotHelpers.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The parent state is read and written in a non-observable snapshot so this
            // bookkeeping registers no reads; the previous snapshot and read observer are restored
            // in finally even if pinning throws.
            Snapshot previous = SnapshotHelpers.makeCurrentNonObservable(snapshot);
            try {
                if (parent != (PinnableItem) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Only a pinned handle passes its pin on: the old parent handle is released,
                    // then the new parent is pinned and remembered, or the handle is cleared when
                    // there is no parent.
                    if (item.pinCount > 0) {
                        PinnableItem parentHandle = item.parentHandle;
                        if (parentHandle != null) {
                            parentHandle.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        item.parentHandle = parent;
                    }
                }
            } finally {
                SnapshotHelpers.restoreNonObservable(snapshot, previous, readObserver);
            }
            boolean itemChanged = composerImpl.changed(item);
            Object disposeValue = composerImpl.rememberedValue();
            if (itemChanged || disposeValue == empty) {
                disposeValue = new StateLambdas(item, 3);
                composerImpl.updateRememberedValue(disposeValue);
            }
            // The effect is keyed on the handle, so a new handle disposes the effect registered
            // for the old one.
            ComposeHelpers.DisposableEffect(item, (Function1) disposeValue, composerImpl);
            // dirty >> 6 & 0x70 moves content's slot (bits 10–12) into the second-argument slot
            // (bits 4–6) of CompositionLocalProvider, and 8 sets bit 3 in the first slot.
            SectionComposables.CompositionLocalProvider(pinnableLocal.provides(item), content, composerImpl, dirty >> 6 & 0x70 | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PinnableItemRestart(key, index, pinnedItems, content, changedFlags, 1));
        }
    }

    /**
     * Distinguishes a key stored with a null value (true) from an absent key or a non-null value
     * (false); key.getClass() makes a null key throw NullPointerException.
     */
    public static final boolean isNullValue(Bundle bundle, String key) {
        key.getClass();
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    /**
     * Wraps handler in a HandlerAdapter, passes callback through ScrollHelpers.checkArity with 1,
     * then pairs both in a CombinedHandler; the integers 3 and 19 are passed through as given.
     */
    public static final CombinedHandler combineHandlers(Function2 handler, Function1 callback) {
        HandlerAdapter adapter = new HandlerAdapter(3, handler);
        ScrollHelpers.checkArity(1, callback);
        return new CombinedHandler(19, adapter, callback);
    }

    /**
     * Gap along the move axis between source's leading edge and destination's facing edge, never
     * negative. Example for down: source.bottom 100 and destination.top 130 give 30; an
     * overlapping destination gives 0.
     */
    public static int majorAxisDistance(int direction, Rect source, Rect destination) {
        int farEdge;
        int nearEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    farEdge = destination.top;
                    nearEdge = source.bottom;
                } else {
                    farEdge = destination.left;
                    nearEdge = source.right;
                }
            } else {
                farEdge = source.top;
                nearEdge = destination.bottom;
            }
        } else {
            farEdge = source.left;
            nearEdge = destination.right;
        }
        return Math.max(0, farEdge - nearEdge);
    }

    /**
     * Distance between centres across the move axis: up and down compare horizontal centres, left
     * and right vertical ones. Example for up: source left 0 width 100 (centre 50) and destination
     * left 80 width 40 (centre 100) give 50. Integer halving rounds odd sizes down.
     */
    public static int minorAxisDistance(int direction, Rect source, Rect destination) {
        if (direction != 17) {
            int sourceLeft;
            int sourceCenter;
            int destinationLeft;
            if (direction == 33) {
                sourceLeft = source.left;
                sourceCenter = source.width() / 2 + sourceLeft;
                destinationLeft = destination.left;
                return Math.abs(sourceCenter - (destination.width() / 2 + destinationLeft));
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                sourceLeft = source.left;
                sourceCenter = source.width() / 2 + sourceLeft;
                destinationLeft = destination.left;
                return Math.abs(sourceCenter - (destination.width() / 2 + destinationLeft));
            }
        }
        int sourceTop = source.top;
        int sourceCenter = source.height() / 2 + sourceTop;
        int destinationTop = destination.top;
        return Math.abs(sourceCenter - (destination.height() / 2 + destinationTop));
    }

    /**
     * Lays out content in a box that handles pull-to-refresh gestures, with the indicator emitted
     * after it. When changedFlags bit 0 is set and the defaults are still valid, the passed state,
     * alignment and indicator are kept; otherwise the state comes from rememberSaveable with
     * RefreshState.SAVER, alignment becomes top-start, and the indicator is a remembered lambda
     * built from the resolved state and refreshing.
     */
    public static final void PullToRefreshBox(boolean refreshing, Function0 onRefresh, Modifier modifier, RefreshState state, Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-532332839);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(refreshing) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int dirty2 = ((changedFlags & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x36000;
        if ((0x180000 & changedFlags) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        RefreshState resolvedState;
        BoxAlignment resolvedAlignment;
        Function3 resolvedIndicator;
        // 0x92493 masks the force bit and the low bit of each of the seven slots; 599186 means all
        // seven are unchanged.
        if ((0x92493 & dirty2) != 599186 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            int dirty3;
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty3 = dirty2 & ~0x1c00;
                resolvedState = state;
                resolvedAlignment = contentAlignment;
                resolvedIndicator = indicator;
            } else {
                Object[] inputs = new Object[0];
                Object factoryValue = composerImpl.rememberedValue();
                if (factoryValue == SlotDefaults.empty) {
                    factoryValue = new RefreshStateFactory(20);
                    composerImpl.updateRememberedValue(factoryValue);
                }
                Function0 stateFactory = (Function0) factoryValue;
                resolvedState = (RefreshState) UiUtils.rememberSaveable(inputs, RefreshState.SAVER, stateFactory, composerImpl, 384);
                dirty3 = dirty2 & ~0x1c00;
                resolvedAlignment = FormatUtils.topStart;
                resolvedIndicator = ComposeHelpersKt.rememberComposableLambda(1028036671, new RefreshIndicatorContent(resolvedState, refreshing), composerImpl);
            }
            composerImpl.endDefaults();
            float threshold = RefreshDefaults.THRESHOLD;
            // The refresh element is appended after the caller's modifier and carries refreshing,
            // onRefresh, the resolved state and the default threshold.
            Modifier boxModifier = modifier.then(new PullToRefreshElement(refreshing, onRefresh, resolvedState, threshold));
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(resolvedAlignment, false);
            int keyHash = KeyHashes.current(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materializeModifier(composerImpl, boxModifier);
            UiNodeDefaults.COMPANION.getClass();
            NodeConstructor factory = NodeConstants.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, NodeConstants.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composerImpl, NodeConstants.setLocals, localMap);
            NodeSetter setKeyHash = NodeConstants.setKeyHash;
            // The key hash is written through StringUtils.updateKeyHash only on insertion or when
            // the remembered value differs from the current hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                StringUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetters.set(composerImpl, NodeConstants.setModifier, materialized);
            Integer contentFlags = dirty3 >> 15 & 0x70 | 6;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Content is emitted before the indicator, so the indicator is placed later in the box
            // and drawn above the content.
            content.invoke(boxScope, composerImpl, contentFlags);
            resolvedIndicator.invoke(boxScope, composerImpl, dirty3 >> 12 & 0x70 | 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedState = state;
            resolvedAlignment = contentAlignment;
            resolvedIndicator = indicator;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PullToRefreshRestart(refreshing, onRefresh, modifier, resolvedState, resolvedAlignment, resolvedIndicator, content, changedFlags));
        }
    }

    /**
     * Parses an ISO-8601 style duration such as "PT1H30M" or "-P2DT0.5S" into the packed duration
     * form. An optional sign precedes P; days may appear only before T, hours, minutes and seconds
     * only after it, and each component's unit must compare lower than the previous one, so
     * repeats throw. Whole units accumulate as milliseconds and a seconds fraction separately as
     * nanoseconds, summed at the end. Malformed input throws IllegalArgumentException, mostly with
     * an empty message.
     */
    public static long parseIsoDuration(String text) {
        if (text.length() != 0) {
            char firstChar = text.charAt(0);
            int index;
            // negative is 1 only for a leading '-', with index then also 1; a leading '+' skips
            // one character without negating.
            int negative;
            if (firstChar != '+') {
                if (firstChar != '-') {
                    index = 0;
                } else {
                    index = 1;
                }
                negative = index;
            } else {
                negative = 0;
                index = 1;
            }
            if (text.length() > index) {
                if (text.charAt(index) == 'P') {
                    int position = index + 1;
                    if (position != text.length()) {
                        int inTimePart = 0;
                        DurationUnit previousUnit = null;
                        long totalMillis = 0L;
                        long fractionalNanos = 0L;
                        while (position < text.length()) {
                            char componentStart = text.charAt(position);
                            // A 'T' switches to the time part; a second T, or a T at the end of
                            // the text, throws.
                            if (componentStart == 'T') {
                                if (inTimePart == 0) {
                                    position++;
                                    if (position != text.length()) {
                                        inTimePart = 1;
                                        continue;
                                    }
                                }
                                throw new IllegalArgumentException("");
                            }
                            OverflowLimit limit = OverflowLimit.MAX;
                            char signChar = text.charAt(position);
                            int digitIndex;
                            int sign;
                            if (signChar != '+') {
                                if (signChar == '-') {
                                    digitIndex = position + 1;
                                    sign = -1;
                                } else {
                                    digitIndex = position;
                                    sign = 1;
                                }
                            } else {
                                digitIndex = position + 1;
                                sign = 1;
                            }
                            // Leading zeros are skipped first, so they never count toward the
                            // overflow limit.
                            for (; digitIndex < text.length() && text.charAt(digitIndex) == '0'; digitIndex++) {}
                            long amount = 0L;
                            while (true) {
                                digits: {
                                    if (digitIndex < text.length()) {
                                        int digit = text.charAt(digitIndex);
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48;
                                            long quotient = limit.quotient;
                                            // limit.quotient and limit.remainder bound the
                                            // accumulator so amount × 10 + digit stays in range;
                                            // the shifts compute amount × 10 as amount × 8 +
                                            // amount × 2.
                                            if (amount <= quotient && (amount != quotient || digit <= limit.remainder)) {
                                                amount = (amount << 3) + (amount << 1) + digit;
                                                digitIndex++;
                                                continue;
                                            }
                                            for (; digitIndex < text.length(); digitIndex++) {
                                                char skipped = text.charAt(digitIndex);
                                                if ('0' > skipped || skipped >= ':') {
                                                    break;
                                                }
                                            }
                                            // On overflow the remaining digits are skipped; if a
                                            // unit letter follows, the amount saturates at 2^62 −
                                            // 1, otherwise the text ends and parsing throws.
                                            if (digitIndex != text.length()
                                                    && digitIndex != position + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                                amount = 4611686018427387903L;
                                                break digits;
                                            }
                                            throw new IllegalArgumentException("");
                                        }
                                    }
                                    // Throws when no digit was read, the index not having moved
                                    // past an optional sign, or when the text ends with no unit
                                    // letter.
                                    if (digitIndex == text.length() || digitIndex == position + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                        throw new IllegalArgumentException("");
                                    }
                                }
                                char afterDigits = text.charAt(digitIndex);
                                DurationUnit unit = DurationUnit.SECONDS;
                                // A fraction is accepted only on seconds: up to six digits fill
                                // micros and up to nine more fill nanos, each right-padded with
                                // zeros, and digits beyond those are skipped. Example "1.5S":
                                // micros 5 padded to 500000 and nanos 0, so the fraction is 5e14
                                // in units of 1e-15 seconds, half a second.
                                if (afterDigits == '.') {
                                    int fractionStart = digitIndex + 1;
                                    digitIndex += 7;
                                    int microLimit = Math.min(digitIndex, text.length());
                                    int microIndex = fractionStart;
                                    int micros = 0;
                                    for (; microIndex < microLimit; microIndex++) {
                                        int fractionDigit = text.charAt(microIndex);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        micros = fractionDigit + ((micros << 3) + (micros << 1));
                                    }
                                    int microPadding = 6 - (microIndex - fractionStart);
                                    for (int pad = 0; pad < microPadding; pad++) {
                                        micros = (micros << 1) + (micros << 3);
                                    }
                                    int nanoLimit = Math.min(microIndex + 9, text.length());
                                    digitIndex = microIndex;
                                    int nanos = 0;
                                    for (; digitIndex < nanoLimit; digitIndex++) {
                                        int fractionDigit = text.charAt(digitIndex);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        nanos = fractionDigit + ((nanos << 3) + (nanos << 1));
                                    }
                                    int nanoPadding = 9 - (digitIndex - microIndex);
                                    for (int pad = 0; pad < nanoPadding; pad++) {
                                        nanos = (nanos << 1) + (nanos << 3);
                                    }
                                    for (; digitIndex < text.length(); digitIndex++) {
                                        char skipped = text.charAt(digitIndex);
                                        if ('0' > skipped || skipped >= ':') {
                                            break;
                                        }
                                    }
                                    // Throws when no fraction digit follows the point, the text
                                    // ends, or the next letter is not 'S'.
                                    if (digitIndex == fractionStart || digitIndex == text.length() || text.charAt(digitIndex) != 'S') {
                                        throw new IllegalArgumentException("");
                                    }
                                    long signLong = sign;
                                    // fraction counts units of 1e-15 s; the factor for the current
                                    // unit, set to SECONDS above, scales it to whole nanoseconds,
                                    // so for seconds 5e14 × 1e-6 gives 500000000 ns.
                                    double fraction = micros * 1000000000L + nanos;
                                    long scaled;
                                    double factor;
                                    switch (unit.ordinal()) {
                                        case 0:
                                            factor = 1e-15;
                                            scaled = MathKt.roundToLong(fraction * factor);
                                            break;
                                        case 1:
                                            factor = 1e-12;
                                            scaled = MathKt.roundToLong(fraction * factor);
                                            break;
                                        case 2:
                                            factor = 1e-09;
                                            scaled = MathKt.roundToLong(fraction * factor);
                                            break;
                                        case 3:
                                            factor = 1e-06;
                                            scaled = MathKt.roundToLong(fraction * factor);
                                            break;
                                        case 4:
                                            factor = 6e-05;
                                            scaled = MathKt.roundToLong(fraction * factor);
                                            break;
                                        case 5:
                                            factor = 0.0036;
                                            scaled = MathKt.roundToLong(fraction * factor);
                                            break;
                                        case 6:
                                            factor = 0.0864;
                                            scaled = MathKt.roundToLong(fraction * factor);
                                            break;
                                        default:
                                            SharedLambdas.throwIllegalArgumentFor(unit, "Unknown unit: ");
                                            scaled = 0L;
                                            break;
                                    }
                                    fractionalNanos = scaled * signLong;
                                }
                                // After the digits and any fraction, one letter names the unit: D,
                                // H, M or S; any other letter throws with that letter in the
                                // message.
                                char unitChar = text.charAt(digitIndex);
                                DurationUnit days = DurationUnit.DAYS;
                                if (unitChar != 'D') {
                                    if (unitChar != 'H') {
                                        if (unitChar != 'M') {
                                            if (unitChar != 'S') {
                                                unit = null;
                                            }
                                        } else {
                                            unit = DurationUnit.MINUTES;
                                        }
                                    } else {
                                        unit = DurationUnit.HOURS;
                                    }
                                } else {
                                    unit = days;
                                }
                                if (unit == null) {
                                    String message = "Unknown duration unit short name: " + text.charAt(digitIndex);
                                    throw new IllegalArgumentException(message);
                                }
                                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                    throw new IllegalArgumentException("Unexpected order of duration components");
                                }
                                // Days assign the total because they can only be the first
                                // component; time units are added with addMillis, and the marker
                                // it returns for opposite infinities is rejected.
                                if (unit == days) {
                                    if (inTimePart != 0) {
                                        throw new IllegalArgumentException("");
                                    }
                                    totalMillis = CommonUi.toMillis(amount, unit) * sign;
                                } else {
                                    if (inTimePart == 0) {
                                        throw new IllegalArgumentException("");
                                    }
                                    totalMillis = addMillis(totalMillis, CommonUi.toMillis(amount, unit) * sign);
                                    if (totalMillis == 9223372036854759646L) {
                                        throw new IllegalArgumentException("");
                                    }
                                }
                                position = digitIndex + 1;
                                previousUnit = unit;
                                break;
                            }
                        }
                        // Whole-unit milliseconds and the nanosecond fraction are packed by
                        // toDuration and summed by DurationValues.plus; negation is skipped for a
                        // zero result, so "-PT0S" returns the same value as "PT0S".
                        long result = DurationValues.plus(toDuration(totalMillis, DurationUnit.MILLISECONDS), toDuration(fractionalNanos, DurationUnit.NANOSECONDS));
                        if (negative != 0) {
                            if (result == DurationValues.ZERO) {
                                return result;
                            }
                            result = DurationValues.negate(result);
                        }
                        return result;
                    }
                    throw new IllegalArgumentException("");
                }
                throw new IllegalArgumentException("");
            }
            throw new IllegalArgumentException("No components");
        }
        throw new IllegalArgumentException("The string is empty");
    }

    /**
     * Shows a full-width row, padded through paddingDefault and vertically centred, holding an
     * upper-cased label in small muted monospace text followed by the value in primary monospace
     * text at 12.5 sp. Only value feeds the dirty flags.
     */
    public static final void LabelValueRow(String label, String value, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-859523418);
        int dirty = changedFlags | (composerImpl.changed(value) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            Modifier rowModifier = ComposeHelpers.paddingDefault(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materializeModifier(composerImpl, rowModifier);
            UiNodeDefaults.COMPANION.getClass();
            NodeConstructor factory = NodeConstants.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, NodeConstants.setMeasurePolicy, rowPolicy);
            NodeSetters.set(composerImpl, NodeConstants.setLocals, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetters.set(composerImpl, NodeConstants.setKeyHash, keyHashBoxed);
            NodeSetters.apply(composerImpl, NodeConstants.keyHashHook);
            NodeSetters.set(composerImpl, NodeConstants.setModifier, materialized);
            // Locale.ROOT keeps the upper-casing independent of the device language, so, for
            // example, "i" never becomes the Turkish dotted capital.
            String upperLabel = label.toUpperCase(Locale.ROOT);
            upperLabel.getClass();
            long mutedColor = colors.textMuted;
            long labelSize = TextUnits.sp(10);
            TextStyle defaultStyle = TextStyle.Companion.getDefault();
            long letterSpacing = TextUnits.sp(0.8);
            // Weight 1 with fill set lets the label take the leftover width, which pushes the
            // value to the row's end.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            FontFamily monospace = FontFamily.Companion.getMonospace();
            TextWidgets.Text(upperLabel, weight, mutedColor, labelSize, null, monospace, letterSpacing, null, 0L, 0, false, 0, 0, null, composerImpl, 100687872, 0, 261736);
            // dirty >> 3 & 0xe moves value's slot (bits 4–6) into Text's first slot, and 0x6000
            // adds fixed flags for a later parameter.
            TextWidgets.Text(value, null, colors.textPrimary, TextUnits.sp(12.5), null, monospace, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, dirty >> 3 & 0xe | 0x6000,
                    0, 261994);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabelRowRestart(label, value, changedFlags, 0));
        }
    }

    /**
     * Draws a 22-unit circle filled with the accent color when checked and the inactive color
     * otherwise, with a 14-unit check icon in onAccent centred inside only when checked.
     */
    public static final void CheckIndicator(boolean checked, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1254730097);
        int dirty = (composerImpl.changed(checked) ? 4 : 2) | changedFlags;
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier circleModifier = DrawHelpers.background(ClipKt.clip(SizeModifiers.size(modifierCompanion, 22.0F), RoundedCornerShapeKt.getCircleShape()), checked ? colors.accent : colors.inactive, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.center, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materializeModifier(composerImpl, circleModifier);
            UiNodeDefaults.COMPANION.getClass();
            NodeConstructor factory = NodeConstants.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, NodeConstants.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composerImpl, NodeConstants.setLocals, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetters.set(composerImpl, NodeConstants.setKeyHash, keyHashBoxed);
            NodeSetters.apply(composerImpl, NodeConstants.keyHashHook);
            NodeSetters.set(composerImpl, NodeConstants.setModifier, materialized);
            // Each branch opens a replace group with its own key, so toggling checked swaps the
            // icon's slot contents as a unit instead of misaligning later slots.
            if (checked) {
                composerImpl.startReplaceGroup(-41907026);
                ImageVector checkIcon = UiUtils.checkIcon();
                long iconColor = colors.onAccent;
                IconComposables.Icon(checkIcon, null, SizeModifiers.size(modifierCompanion, 14.0F), iconColor, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-41713555);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CheckIndicatorRestart(checked, changedFlags));
        }
    }

    /**
     * Fills an autofill ViewStructure for one semantics node. A first pass over the node's own
     * properties sets description, focus, clickability and related flags directly and collects
     * data type, content type, editable text, toggle and selection state; a second pass over the
     * merged configuration reads disabled state and display text. From these it sets ids, autofill
     * type, value and hints, checkable state, sensitivity, visibility, class name and input type,
     * and registers the structure in registry under the node id.
     */
    public static final void populateViewStructure(ViewStructure structure, UiLayoutNode node, AutofillId autofillId, String packageName, AutofillRegistry registry) {
        SemanticsKey contentDescriptionKey = SemanticsProps.CONTENT_DESCRIPTION;
        SemanticsKey firstActionKey = SemanticsActions.FIRST;
        SemanticsConfig config = node.config();
        PropertyMap properties;
        boolean sensitive;
        DataType dataType;
        int editable;
        ContentTypeHints contentType;
        Boolean selected;
        int password;
        Number maxTextLength;
        ToggleState toggleState;
        AnnotatedText editableText;
        FillableValue fillableValue;
        RoleValue role;
        if (config != null && (properties = config.properties) != null) {
            Object[] keys = properties.keys;
            Object[] values = properties.values;
            long[] metadata = properties.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // Sensitivity starts true and is cleared only by an explicit IS_SENSITIVE value of
                // false.
                sensitive = true;
                int group = 0;
                dataType = null;
                editable = 0;
                toggleState = null;
                editableText = null;
                fillableValue = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxTextLength = null;
                // Walk the occupied slots of the property hash map
                while (true) {
                    long slotBits = metadata[group];
                    // Each metadata long covers 8 slots, one byte per slot; this test skips groups
                    // that hold no entry at all.
                    if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group but the last scans 8 slots; a group scanned with fewer ends
                        // the walk.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            // A byte below 0x80 marks an occupied slot, whose index into keys and
                            // values is group × 8 + slot; the shift below moves to the next slot's
                            // byte.
                            if ((slotBits & 0xffL) < 128L) {
                                int entryIndex = (group << 3) + slot;
                                Object keyObject = keys[entryIndex];
                                Object value = values[entryIndex];
                                SemanticsKey key = (SemanticsKey) keyObject;
                                if (Intrinsics.areEqual(key, SemanticsProps.CONTENT_DATA_TYPE)) {
                                    value.getClass();
                                    dataType = (DataType) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.CONTENT_DESCRIPTION)) {
                                    value.getClass();
                                    String description = (String) CollectionsKt.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (Intrinsics.areEqual(key, SemanticsProps.CONTENT_TYPE)) {
                                    value.getClass();
                                    contentType = (ContentTypeHints) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.FILLABLE_DATA)) {
                                    value.getClass();
                                    fillableValue = (FillableValue) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.EDITABLE_TEXT)) {
                                    value.getClass();
                                    editableText = (AnnotatedText) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.FOCUSED)) {
                                    value.getClass();
                                    structure.setFocused((Boolean) value);
                                } else if (Intrinsics.areEqual(key, SemanticsProps.MAX_TEXT_LENGTH)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.PASSWORD)) {
                                    // PASSWORD counts by its presence alone; its value is not
                                    // read.
                                    password = 1;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.IS_SENSITIVE)) {
                                    value.getClass();
                                    sensitive = (Boolean) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.ROLE)) {
                                    value.getClass();
                                    role = (RoleValue) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.SELECTED)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProps.TOGGLEABLE_STATE)) {
                                    value.getClass();
                                    toggleState = (ToggleState) value;
                                } else if (Intrinsics.areEqual(key, SemanticsActions.ON_CLICK)) {
                                    structure.setClickable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.ON_LONG_CLICK)) {
                                    structure.setLongClickable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.REQUEST_FOCUS)) {
                                    structure.setFocusable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.SET_TEXT)) {
                                    // A SET_TEXT action marks the node editable, which later
                                    // selects the text autofill type and the EditText class.
                                    editable = 1;
                                }
                            }
                            slotBits >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitive = true;
                dataType = null;
                editable = 0;
                toggleState = null;
                editableText = null;
                fillableValue = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxTextLength = null;
            }
        } else {
            sensitive = true;
            toggleState = null;
            editableText = null;
            fillableValue = null;
            role = null;
            dataType = null;
            editable = 0;
            contentType = null;
            selected = null;
            password = 0;
            maxTextLength = null;
        }
        SemanticsConfig mergedConfig = node.config();
        // For a node that merges descendants and is not clearing, a copy of its configuration
        // absorbs descendant configurations depth-first: a child that itself merges descendants is
        // skipped with its subtree, a child without configuration stops the descent there, and a
        // clearing child adds its own properties but not its children's.
        if (mergedConfig != null && mergedConfig.mergingDescendants && !mergedConfig.clearing) {
            mergedConfig = mergedConfig.copy();
            ObjectVector pending = new ObjectVector(((ChildStore) ((ChildList) node.children()).store).buffer);
            pending.addAll(node.children());
            while (pending.isNotEmpty()) {
                UiLayoutNode child = (UiLayoutNode) pending.removeAt(pending.size - 1);
                SemanticsConfig childConfig = child.config();
                if (childConfig != null && !childConfig.mergingDescendants) {
                    mergedConfig.mergeChild(childConfig);
                    if (!childConfig.clearing) {
                        pending.addAll(child.children());
                    }
                }
            }
        }
        List textList;
        // Only DISABLED and TEXT are read from the merged configuration; textList stays null when
        // there is no configuration or no TEXT entry.
        mergedText: {
            if (mergedConfig != null) {
                PropertyMap mergedProperties = mergedConfig.properties;
                if (mergedProperties != null) {
                    Object[] keys = mergedProperties.keys;
                    Object[] values = mergedProperties.values;
                    long[] metadata = mergedProperties.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        textList = null;
                        while (true) {
                            long slotBits = metadata[group];
                            if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((slotBits & 0xffL) < 128L) {
                                        int entryIndex = (group << 3) + slot;
                                        Object keyObject = keys[entryIndex];
                                        Object value = values[entryIndex];
                                        SemanticsKey key = (SemanticsKey) keyObject;
                                        if (Intrinsics.areEqual(key, SemanticsProps.DISABLED)) {
                                            structure.setEnabled(false);
                                        } else if (Intrinsics.areEqual(key, SemanticsProps.TEXT)) {
                                            value.getClass();
                                            textList = (List) value;
                                        }
                                    }
                                    slotBits >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        break mergedText;
                    }
                }
            }
            textList = null;
        }
        // The root node (no parent) gets virtual id −1; every other node uses its semantics id
        // under the given parent autofill id.
        Integer semanticsId = node.id;
        if (node.parent() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        structure.setAutofillId(autofillId, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // The node's declared data type wins; otherwise a SET_TEXT action gives 1
        // (AUTOFILL_TYPE_TEXT) and a toggle state 2 (AUTOFILL_TYPE_TOGGLE); with none of these the
        // type is left unset.
        if (dataType != null) {
            autofillType = dataType.type;
        } else if (editable != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            String text = editableText.text;
            // Texts of 5000 or more characters are cut to at most 5000 characters for the autofill
            // value; shorter text passes whole.
            if (text.length() >= 5000) {
                // Avoid cutting a surrogate pair in half
                if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
                    text = StringsKt.take(text, 4999);
                } else {
                    text = StringsKt.take(text, 5000);
                }
            }
            structure.setAutofillValue(AutofillValue.forText(text));
        }
        // A fillable value is set after the editable text, so it replaces it as the autofill
        // value.
        if (fillableValue != null) {
            structure.setAutofillValue(fillableValue.value);
        }
        if (contentType != null) {
            String[] hints = CommonUi.autofillHints(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        // The structure is registered under the node id even when no autofill data was found.
        registry.structures.put(node.id, new ViewStructureHolder(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state makes the node checkable with On meaning checked; otherwise a selected
        // flag does, unless the node's role has value 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        ContentTypeHints.COMPANION.getClass();
        // Password content is detected either by the PASSWORD property or by the node's hints
        // containing the first hint of the password content type; either also makes the data
        // sensitive.
        String passwordHint = (String) ArrayUtils.first(CommonUi.autofillHints(ContentTypeDefaults.PASSWORD));
        String[] hintArray;
        int passwordContentType;
        if (contentType != null && (hintArray = CommonUi.autofillHints(contentType)) != null && ArrayUtils.contains(hintArray, passwordHint)) {
            passwordContentType = 1;
        } else {
            passwordContentType = 0;
        }
        int isPassword;
        if (password == 0 && passwordContentType == 0) {
            isPassword = 0;
        } else {
            isPassword = 1;
        }
        structure.setDataIsSensitive(isPassword != 0 || sensitive);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, chosen from whether the tail of the node
        // chain reports hidden.
        structure.setVisibility(!node.nodeChain.tail.isHidden() ? 0 : invisible);
        // Merged text entries are joined through appendWithSeparator with a newline and reported
        // under the TextView class name.
        if (textList != null) {
            int size = textList.size();
            String combined = "";
            for (int index = 0; index < size; index++) {
                AnnotatedText part = (AnnotatedText) textList.get(index);
                combined = ComposeShortcuts.appendWithSeparator(new StringBuilder().append(combined), part.text, '\n');
            }
            structure.setText(combined);
            structure.setClassName("android.widget.TextView");
        }
        // Class names are set in increasing priority: TextView for text, then a role class for
        // childless nodes with a role, then EditText for editable nodes, each overwriting the
        // previous.
        if (((ChildList) node.children()).isEmpty() && role != null) {
            String className = NodeSetters.roleClassName(role.value);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        if (editable != 0) {
            structure.setClassName("android.widget.EditText");
            // setMaxTextLength exists only from API 28.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                structure.setMaxTextLength(maxTextLength.intValue());
            }
            if (isPassword != 0) {
                // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
                structure.setInputType(129);
            }
        }
    }

    /**
     * Returns this change's movement as a packed offset: the previous and current positions pass
     * through the same axis projection as getPositionOffset and their difference is taken.
     * Example: horizontal with mode 1, previous (10, 5) and current (14, 9) project to (10, 0) and
     * (14, 0), giving (4, 0). A consumed change returns 0, the zero offset, unless ignoreConsumed
     * is set.
     */
    public static final long computeFlingOffset(PointerChange change, ScrollOrientation orientation, AxisLock axisLock, boolean ignoreConsumed) {
        long previousPosition = change.previousPosition;
        locked: {
            if (orientation != null) {
                int mode = axisLock.mode;
                float axisValue;
                if (mode == 1) {
                    axisValue = Float.intBitsToFloat((int) (previousPosition >> 32));
                } else {
                    if (mode != 2) {
                        break locked;
                    }
                    axisValue = Float.intBitsToFloat((int) (previousPosition & 0xffffffffL));
                }
                long lowBits;
                long highBits;
                if (orientation == ScrollOrientation.Horizontal) {
                    long axisBits = Float.floatToRawIntBits(axisValue);
                    lowBits = Float.floatToRawIntBits(0.0F);
                    highBits = axisBits << 32;
                } else {
                    long zeroBits = Float.floatToRawIntBits(0.0F);
                    lowBits = Float.floatToRawIntBits(axisValue);
                    highBits = zeroBits << 32;
                }
                previousPosition = highBits | lowBits & 0xffffffffL;
            }
        }
        long delta = OffsetValue.minus(getPositionOffset(change, orientation, axisLock), previousPosition);
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        return delta;
    }

    /**
     * Projects the change's current position onto the scroll axis: mode 1 keeps x, mode 2 keeps y,
     * and the kept value is placed on the orientation's axis with the other component zero. A null
     * orientation or any other mode returns the raw packed position.
     */
    public static final long getPositionOffset(PointerChange change, ScrollOrientation orientation, AxisLock axisLock) {
        if (orientation == null) {
            return change.position;
        }
        int mode = axisLock.mode;
        float axisValue;
        if (mode == 1) {
            axisValue = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (mode != 2) {
                return change.position;
            }
            axisValue = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long lowBits;
        long highBits;
        if (orientation == ScrollOrientation.Horizontal) {
            long axisBits = Float.floatToRawIntBits(axisValue);
            lowBits = Float.floatToRawIntBits(0.0F);
            highBits = axisBits << 32;
        } else {
            long zeroBits = Float.floatToRawIntBits(0.0F);
            lowBits = Float.floatToRawIntBits(axisValue);
            highBits = zeroBits << 32;
        }
        return highBits | 0xffffffffL & lowBits;
    }

    /**
     * Re-evaluates a stateful tint after the layout's or button's drawable state changes, picking
     * the color for their combined states as applyIconTint does and installing the mutated
     * drawable. Nothing happens without a drawable or with a null or non-stateful tint.
     */
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
        Drawable drawable = button.getDrawable();
        if (button.getDrawable() != null && tintList != null && tintList.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int length = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            int colorForState = tintList.getColorForState(mergedState, tintList.getDefaultColor());
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(colorForState));
            button.setImageDrawable(mutated);
        }
    }

    /**
     * Returns the Android View hosting the node's layout node; an unattached node is first
     * reported through IllegalStates.fail.
     */
    public static final View requireView(ModifierNode modifierNode) {
        if (!modifierNode.node.isAttached) {
            IllegalStates.fail("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewLookup.viewOf(ComposeUtils.requireLayoutNode(modifierNode));
    }

    /**
     * Resolves a theme attribute to an integer, falling back to defaultValue when the attribute is
     * unresolved or its value has any other type, such as a reference or a hex integer.
     */
    public static int resolveInteger(Context context, int attribute, int defaultValue) {
        TypedValue value = CommonUi.resolveThemeAttribute(context.getTheme(), attribute);
        // TYPE_INT_DEC
        if (value != null && value.type == 16) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Turns a motion-easing theme attribute into an interpolator. An unresolved attribute returns
     * the default. A string of the form cubic-bezier(x1, y1, x2, y2) or path(data) is parsed into
     * a PathInterpolator, and any other string is loaded as an interpolator resource through its
     * resourceId. A value that is not a string throws.
     */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attribute, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, value, true)) {
            return defaultInterpolator;
        }
        // TYPE_STRING
        if (value.type == 3) {
            String easing = String.valueOf(value.string);
            if (!isWrappedWith(easing, "cubic-bezier") && !isWrappedWith(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId);
            }
            if (isWrappedWith(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", so the substring holds only the
                // comma-separated points, e.g. "0.2, 0, 0, 1" splits into four.
                String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
                if (controlPoints.length == 4) {
                    float x1 = parseControlPoint(controlPoints, 0);
                    float y1 = parseControlPoint(controlPoints, 1);
                    float x2 = parseControlPoint(controlPoints, 2);
                    float y2 = parseControlPoint(controlPoints, 3);
                    return new PathInterpolator(x1, y1, x2, y2);
                }
                // Any count other than four is reported through FormatChecks.throwWithCount with
                // the count appended to the message.
                FormatChecks.throwWithCount(controlPoints.length,
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
                return null;
            }
            if (isWrappedWith(easing, "path")) {
                // 5 is the length of "path(". The path data is parsed into nodes and replayed onto
                // an android Path; a failure while applying them is rethrown through
                // RuntimeFailures with the data in the message.
                String pathData = easing.substring(5, easing.length() - 1);
                Path path = new Path();
                PathNode[] nodes = UiUtils.parsePathNodes(pathData);
                try {
                    PathNode.applyToPath(nodes, path);
                } catch (RuntimeException e) {
                    RuntimeFailures.throwRuntimeException("Error in parsing ".concat(pathData), e);
                    return null;
                }
                return new PathInterpolator(path);
            }
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
        }
        throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }

    /**
     * Posts a runnable carrying reason and this instance to the main looper, so it runs on the
     * main thread whatever thread calls this.
     */
    public void callbackFailAsync(int reason) {
        new Handler(Looper.getMainLooper()).post(new FontCallbackRunnable(reason, 2, this));
    }

    public abstract BoundsRect getBounds();

    /**
     * Receives the failure reason; callbackFailAsync passes that reason and this instance to the
     * runnable it posts.
     */
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface);
}
