/*
 * Runs one of two composable bodies chosen by kind, using the slots filled by whichever
 * constructor was called. The radar branch hands its slots to FundingRadarCardContent. The
 * navigator branch takes an enum entry as receiver and records whether its ordinal changed. It
 * then either skips the group or emits the screen for that ordinal. Each screen sits in its own
 * replace group, and its callbacks are remembered across recompositions and rebuilt only when the
 * state they capture changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda bodies, picked by {@link #kind}: the funding radar card and the navigator
 * screens.
 */
public final class FundingRadarContent implements ComposeLambda {
    /**
     * Selects the branch in invoke: 0 is the radar card and any other
     * value is the navigator screen branch (the order buttons, once kind 1, are OrderButtonsContent).
     * The constructors only ever set 0 or 2.
     */
    public final int kind;
    /**
     * What each slot means depends on kind, so check the two constructors for which value lands
     * where; in kind 2, items holds a ModalSheetState rather than a list.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object items;
    public final Object title;

    /**
     * Kind 0 slots: tone in firstArg, tab in secondArg, expanded in thirdArg, onSelect in
     * fourthArg, assets in items and updatedAt in title.
     */
    public FundingRadarContent(ChartStyle tone, SelectionState tab, List assets, SelectionState expanded, UnaryFunction onSelect, String updatedAt) {
        this.kind = 0;
        this.firstArg = tone;
        this.secondArg = tab;
        this.items = assets;
        this.thirdArg = expanded;
        this.fourthArg = onSelect;
        this.title = updatedAt;
    }

    /**
     * Kind 2 slots: message in title, onBack in firstArg, mode in secondArg, agreement in
     * thirdArg, target in items and selected in fourthArg; invoke reads them back under different
     * local names.
     */
    public FundingRadarContent(String message, Function0 onBack, SelectionState mode, SelectionState agreement, ModalSheetState target, SelectionState selected) {
        this.kind = 2;
        this.title = message;
        this.firstArg = onBack;
        this.secondArg = mode;
        this.thirdArg = agreement;
        this.items = target;
        this.fourthArg = selected;
    }

    /**
     * Receives the lambda's receiver, the Composer and the changed bitmask. The navigator branch
     * returns Unit after emitting or skipping, and the radar branch returns whatever
     * FundingRadarCardContent.invoke returns.
     */
    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        Unit unit = Unit.instance;
        // empty is the value rememberedValue yields for a slot with nothing stored yet, so every
        // remembered callback below is built when missing as well as when its inputs changed.
        EmptySlot empty = SlotDefaults.instance;
        switch (kind) {
        case 0:
            // The radar card's body moved to FundingRadarCardContent, which takes these slots.
            return new FundingRadarCardContent((AppColors) firstArg, (MutableState) secondArg, (List) items, (MutableState) thirdArg, (Function1) fourthArg, (String) title).invoke(receiver, p1, p2);
        default: {
                // The locals map to constructor parameters as follows: json is message, selected
                // is mode, search is agreement, status is target and observeAsState is selected.
                String json = (String) title;
                Function0 onBack = (Function0) firstArg;
                SelectionState selected = (SelectionState) secondArg;
                SelectionState search = (SelectionState) thirdArg;
                ModalSheetState status = (ModalSheetState) items;
                ValueHolder observeAsState = (ValueHolder) fourthArg;
                EnumEntry selector = (EnumEntry) receiver;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // getClass fails with a NullPointerException on a null receiver before any
                // composer call is made.
                selector.getClass();
                // Bits 1 and 2 (mask 6) say whether the receiver changed. When the caller left
                // both clear, the ordinal is checked against the composer's stored value, and 4
                // (changed) or 2 (same) is ORed in.
                if ((changed & 6) == 0) {
                    int ordinal = selector.ordinal();
                    changed |= ((ComposerImpl) composer).changed(ordinal) ? 4 : 2;
                }
                // Skipping is possible only when the bits under 0x13 read exactly 18, meaning bit
                // 1 (unchanged) and bit 16 are set and bit 0 is clear. For example, changed 18
                // gives false here, while 20 (4|16) masks to 16 and forces execution.
                boolean notSkippable = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                ComposerImpl ui = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd skips the whole group and no
                // screen is emitted on this pass.
                if (ui.shouldExecute(skipFlag, notSkippable)) {
                    // Each ordinal opens a replace group with its own key, so one screen's
                    // remembered callbacks never occupy another screen's slots when the receiver
                    // switches.
                    switch (selector.ordinal()) {
                        case 0: {
                            ui.startReplaceGroup(1235076190);
                            // The tab data is read from the holder on every run of this branch and
                            // is not itself remembered.
                            TabData tabData = (TabData) observeAsState.getValue();
                            boolean selectedChanged = ui.changed(selected);
                            Object rememberedValue = ui.rememberedValue();
                            if (selectedChanged || rememberedValue == empty) {
                                rememberedValue = new ValueUpdateLambda(0, selected);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            UnaryFunction onTabChange = (UnaryFunction) rememberedValue;
                            boolean searchChanged = ui.changed(search);
                            Object rememberedValue2 = ui.rememberedValue();
                            if (searchChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new ToggleLambda(22, search);
                                ui.updateRememberedValue(rememberedValue2);
                            }
                            CollectionUtils.tabs(json, tabData, onBack, onTabChange, (Function0) rememberedValue2, status, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 1: {
                            ui.startReplaceGroup(1235086891);
                            // The non-short-circuit | runs both changed checks every time, so the
                            // branch makes the same composer calls in the same order no matter
                            // which check reports a change.
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                // The third argument selects the action variant: 1 here, 2 to 5 in
                                // the next four cases.
                                rememberedValue = new OrderActionLambda(onBack, selected, 1);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            Function0 onAction = (Function0) rememberedValue;
                            boolean selectedChanged = ui.changed(selected);
                            Object rememberedValue2 = ui.rememberedValue();
                            if (selectedChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new ValueUpdateLambda(1, selected);
                                ui.updateRememberedValue(rememberedValue2);
                            }
                            UnaryFunction onThemeChange = (UnaryFunction) rememberedValue2;
                            boolean searchChanged = ui.changed(search);
                            Object rememberedValue3 = ui.rememberedValue();
                            if (searchChanged || rememberedValue3 == empty) {
                                rememberedValue3 = new ToggleLambda(23, search);
                                ui.updateRememberedValue(rememberedValue3);
                            }
                            CoroutineScopeHolder.SecuritySettings(json, onAction, onThemeChange, (Function0) rememberedValue3, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 2: {
                            ui.startReplaceGroup(1235094820);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 2);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            CollectionUtils.sheet((Function0) rememberedValue, status, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 3: {
                            ui.startReplaceGroup(1235097656);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 3);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            ColorConverter.iconButton((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 4: {
                            ui.startReplaceGroup(1235100219);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 4);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            ComposeUiUtils.NotificationSettingsScreen((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 5: {
                            ui.startReplaceGroup(1235102611);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 5);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            CollectionUtils.closeButton((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 6: {
                            ui.startReplaceGroup(1235104821);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                // The help screen's action is built with variant 0.
                                rememberedValue = new OrderActionLambda(onBack, selected, 0);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            ComposeUiUtils.HelpScreen((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        default:
                            // Ordinals above 6 end by throwing what BoolHash.invalidTab returns,
                            // given the composer and the enclosing group's key.
                            throw BoolHash.invalidTab(ui, 1235075199, false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
        }
        }
    }
}
