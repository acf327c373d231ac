/*
 * Wraps qe0.a with text-input arguments, and the displayed text always follows the label argument.
 * It first turns the changed mask into per-parameter flags and uses T to choose between emitting
 * and W(). When defaults apply, it forces the line limits, the transformation and the layout
 * callback. A stored jq2 keeps the selection and composition of the last ca4, and a ClickAction
 * forwards edits to onValueChange. A non-null u() result gets a FormFieldRecompose holding the
 * same arguments.
 */
package unnamed;

public abstract class FormFieldKt {
    public static final int initialIndex;

    static {
        initialIndex = 0;
        // Static setup also calls yl1.b(40.0F, 40.0F) and discards its result; initialIndex is
        // always 0.
        yl1.b(40.0F, 40.0F);
    }

    public static final void FormField(String label, ug1 onValueChange, jn2 modifier, boolean enabled, lb4 textStyle,
            m12 keyboardOptions, l12 keyboardActions, boolean singleLine, int maxLines, int minLines,
            zg4 visualTransformation, ug1 onTextLayout, hp2 interactionSource, g04 cursorBrush, hc0 decorationBox,
            fe0 composer, int changed) {
        ei1 composerImpl = (ei1) composer;
        composerImpl.e0(2026950908);
        int dirty;
        // Each argument has a three-bit slot. When the caller left that slot zero, g, i or h
        // chooses the changed bit (4 in slot 0) or the unchanged bit (2). For example, changed 0
        // with g(label) true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int dirtyFull = ((changed & 0xc00) == 0 ? dirty | (composerImpl.h(enabled) ? 2048 : 1024) : dirty) | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirtyFull |= composerImpl.g(textStyle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyFull |= composerImpl.g(keyboardOptions) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyFull |= composerImpl.g(keyboardActions) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyFull |= composerImpl.h(singleLine) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyFull |= 0x10000000;
        }
        int dirtyExtra = 0x30db6 | (composerImpl.g(cursorBrush) ? 16384 : 8192);
        zg4 transformation;
        ug1 textLayout;
        // The mask keeps bit 0 and the 2-bit of each slot. It equals 306783378 only when every
        // slot has that bit set and bit 0 is clear. dirtyExtra is 0x30db6 plus 16384 or 8192,
        // which masks to 66706 or 74898. The second test is therefore true only when
        // g(cursorBrush) was true.
        if (composerImpl.T(dirtyFull & 1, (0x12492493 & dirtyFull) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            composerImpl.Y();
            qg empty = ee0.a;
            int dirtyResolved;
            // With bit 0 of changed set and C() false, the passed values are kept. Otherwise
            // maxLines, minLines, visualTransformation and onTextLayout are replaced: singleLine
            // true gives maxLines 1, and false gives Integer.MAX_VALUE. Both paths clear bits 28
            // to 30.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                transformation = visualTransformation;
                textLayout = onTextLayout;
                dirtyResolved = dirtyFull & 0x8fffffff;
            } else {
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                dirtyResolved = dirtyFull & 0x8fffffff;
                transformation = wt1.H;
                Object callback = composerImpl.Q();
                if (callback == empty) {
                    callback = new DefaultCallback(16);
                    composerImpl.m0(callback);
                }
                textLayout = (ug1) callback;
                minLines = 1;
            }
            composerImpl.r();
            Object stored = composerImpl.Q();
            // Built from label only when Q() returns the marker, so later passes reuse the stored
            // ca4.
            if (stored == empty) {
                stored = nn3.B(new ca4(label, 6, 0L));
                composerImpl.m0(stored);
            }
            jq2 textFieldState = (jq2) stored;
            ca4 current = (ca4) textFieldState.getValue();
            long selection = current.b;
            db4 composition = current.c;
            // The text is always the current label, while selection and composition come from the
            // stored value.
            am annotatedString = new am(label);
            ca4 textFieldValue = new ca4(annotatedString, selection, composition);
            boolean valueChanged = composerImpl.g(textFieldValue);
            Object sync = composerImpl.Q();
            if (valueChanged || sync == empty) {
                sync = new CredentialTaskLambda(7, textFieldValue, textFieldState);
                composerImpl.m0(sync);
            }
            pp0.r((sg1) sync, composerImpl);
            // Set to 1 when slot 0 holds 4, meaning label was reported changed, and labelState is
            // then rebuilt.
            int labelChanged = (dirtyResolved & 0xe) == 4 ? 1 : 0;
            Object labelStored = composerImpl.Q();
            if (labelChanged != 0 || labelStored == empty) {
                labelStored = nn3.B(label);
                composerImpl.m0(labelStored);
            }
            jq2 labelState = (jq2) labelStored;
            Object defaultImeOptions = us1.g;
            int keyboardType = keyboardOptions.a;
            n12 type = new n12(keyboardType);
            // A keyboardOptions.a of 0 and an imeAction of -1 both fall back to 1. Any other value
            // passes through, so imeAction 3 stays 3.
            if (keyboardType == 0) {
                type = null;
            }
            int typeValue = type != null ? type.a : 1;
            int imeAction = keyboardOptions.b;
            ts1 action = new ts1(imeAction);
            if (imeAction == -1) {
                action = null;
            }
            int actionValue = action != null ? action.a : 1;
            ab2 platformOptions = ab2.c;
            us1 imeOptions = new us1(singleLine, 0, true, typeValue, actionValue, platformOptions);
            boolean softWrap = !singleLine;
            // singleLine forces both line limits to 1 and turns softWrap off, whatever was passed.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // (dirtyResolved & 0x70) == 32 means i(onValueChange) reported a change. Either that
            // or a changed labelState rebuilds the ClickAction.
            boolean changeHandlerChanged = composerImpl.g(labelState) | (dirtyResolved & 0x70) == 32;
            Object changeHandler = composerImpl.Q();
            if (changeHandlerChanged || changeHandler == empty) {
                changeHandler = new ClickAction(onValueChange, textFieldState, labelState, 4);
                composerImpl.m0(changeHandler);
            }
            qe0.a(textFieldValue, (ug1) changeHandler, modifier, textStyle, transformation, textLayout, interactionSource, cursorBrush, softWrap,
                    effectiveMaxLines, effectiveMinLines, imeOptions, keyboardActions, enabled, decorationBox, composerImpl,
                    dirtyResolved & 0x380 | dirtyResolved >> 6 & 0x1c00 | 0x1b6000 | dirtyExtra << 9 & 0x1c00000,
                    dirtyResolved & 0xe000 | (dirtyResolved >> 15 & 0x380 | dirtyResolved & 0x1c00) | 0x30000);
        } else {
            composerImpl.W();
            transformation = visualTransformation;
            textLayout = onTextLayout;
        }
        rf3 endRestartGroup = composerImpl.u();
        // The record keeps the resolved transformation, layout callback and line limits, so any
        // defaults chosen above are carried along.
        if (endRestartGroup != null) {
            endRestartGroup.d = new FormFieldRecompose(label, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
                    singleLine, maxLines, minLines, transformation, textLayout, interactionSource, cursorBrush, decorationBox, changed);
        }
    }
}
