/*
 * Renders one row of an indexed list inside an item callback. invoke receives a scope, an item
 * index, a composer and change flags, works out which arguments changed, and then either draws the
 * row or skips it. The kind field picks the item type and the row composable. Items, key and state
 * are fixed at construction and shared by every invocation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposableBlock implements AlertSymbolsEditor {
    /**
     * Chooses the branch in invoke: 0 draws view-model item rows, 1 draws proposal rows, and any
     * other value draws status rows.
     */
    public final int kind;
    /**
     * Read with the index passed to invoke. The default branch casts it to ArrayList, so that kind
     * needs an ArrayList.
     */
    public final List items;
    /**
     * Passed unchanged to every row composable.
     */
    public final long key;
    /**
     * For kinds 0 and 1 this must be a SelectionState, which the remembered click lambda captures.
     * For any other kind it is cast to Callback and passed straight to the row.
     */
    public final Object state;

    public ComposableBlock(List items, long key, Object state, int kind) {
        this.kind = kind;
        this.items = items;
        this.key = key;
        this.state = state;
    }

    /**
     * Returns Unit in every branch. The three branches share the same dirty-bit steps and differ
     * only in item type, group key and row composable.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object parentGroups, Object flags) {
        int kind = this.kind;
        EmptySlot empty = SlotDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        List items = this.items;
        switch (kind) {
            case 0: {
                ScopeHolder scopeHolder = (ScopeHolder) scope;
                int itemIndex = ((Number) index).intValue();
                Composer composer = (Composer) parentGroups;
                int dirty = ((Number) flags).intValue();
                // Bits under mask 6 hold the scope argument's state. If the caller left them zero,
                // changed() fills them with 4 for changed or 2 for unchanged. The same happens for
                // the index under mask 48, using 32 or 16.
                if ((dirty & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(scopeHolder) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
                }
                // Mask 147 keeps bit 0, both argument slots and bit 128, so the second argument is
                // false only for 146: both arguments unchanged plus bit 128 from the caller.
                // Example: flags 0 and no changes give dirty 18, and 18 & 147 = 18, which is not
                // 146, so the second argument is true.
                if (((ComposerImpl) composer).shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    ViewModelItem viewModelItem = (ViewModelItem) items.get(itemIndex);
                    ((ComposerImpl) composer).startReplaceGroup(-1379748523);
                    boolean changed = ((ComposerImpl) composer).changedInstance(viewModelItem);
                    Object onClick = ((ComposerImpl) composer).rememberedValue();
                    // The click lambda is reused across calls. It is rebuilt only when the item
                    // instance changed or the slot still holds the empty sentinel, so a new item
                    // never keeps the old item's handler.
                    if (changed || onClick == empty) {
                        onClick = new ClickLambda(4, viewModelItem, (SelectionState) state);
                        ((ComposerImpl) composer).updateRememberedValue(onClick);
                    }
                    ClickAction clickAction = (ClickAction) onClick;
                    TradeComposables.ItemRow(viewModelItem, key, clickAction, composer, 8);
                    ((ComposerImpl) composer).endGroup(false);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScopeHolder scopeHolder2 = (ScopeHolder) scope;
                int itemIndex = ((Number) index).intValue();
                Composer composer2 = (Composer) parentGroups;
                int dirty = ((Number) flags).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= ((ComposerImpl) composer2).changed(scopeHolder2) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= ((ComposerImpl) composer2).changed(itemIndex) ? 32 : 16;
                }
                if (((ComposerImpl) composer2).shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    ProposalRecord proposed = (ProposalRecord) items.get(itemIndex);
                    ((ComposerImpl) composer2).startReplaceGroup(-2119392289);
                    boolean changed2 = ((ComposerImpl) composer2).changedInstance(proposed);
                    Object onClick2 = ((ComposerImpl) composer2).rememberedValue();
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new ClickLambda(7, proposed, (SelectionState) state);
                        ((ComposerImpl) composer2).updateRememberedValue(onClick2);
                    }
                    ClickAction clickAction2 = (ClickAction) onClick2;
                    ProposalRows.ProposalRow(proposed, key, clickAction2, composer2, 0);
                    ((ComposerImpl) composer2).endGroup(false);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScopeHolder scopeHolder3 = (ScopeHolder) scope;
                int itemIndex = ((Number) index).intValue();
                Composer composer3 = (Composer) parentGroups;
                int dirty = ((Number) flags).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= ((ComposerImpl) composer3).changed(scopeHolder3) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= ((ComposerImpl) composer3).changed(itemIndex) ? 32 : 16;
                }
                if (((ComposerImpl) composer3).shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // No remembered lambda in this branch: the row gets the callback from state as
                    // it is, together with the entry's badge and count.
                    SlotEntry slotEntry = (SlotEntry) ((ArrayList) items).get(itemIndex);
                    ((ComposerImpl) composer3).startReplaceGroup(-1358544619);
                    BadgeModel badgeModel = slotEntry.badge;
                    Callback onSelect = (Callback) state;
                    int count = slotEntry.count;
                    BadgeDescriptor descriptor = BadgeModel.DESCRIPTOR;
                    StatusRows.renderStatus(badgeModel, key, onSelect, count, composer3, 0);
                    ((ComposerImpl) composer3).endGroup(false);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
