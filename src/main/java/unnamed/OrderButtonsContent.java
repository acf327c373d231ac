/*
 * Draws an order ticket's action row inside a RowScope: with no preview yet, a single Review order
 * button; once a preview exists, an Edit button and a Send order (or Vetoed) button that share the
 * row's width. The constructor stores its six captured values in generic fields, and invoke casts
 * them back, runs the Compose skip check, then picks a branch by whether the preview is null. Each
 * click callback is an OrderButtonLambda kept in the composer's slot table and rebuilt when the
 * draft or its target callback changes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The order ticket's button row (moved out of FundingRadarContent, its kind 1): Review order, then
 * Edit and Send order (or Vetoed).
 */
public final class OrderButtonsContent implements Function3 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object items;
    public final Object title;

    /**
     * items holds onEdit and title holds onSend. invoke must cast each slot back to the type
     * stored here.
     */
    public OrderButtonsContent(ManualOrderPreview review, ManualOrderDraft verdict, Function1 onReview, PositionScreenState orderState, Function0 onEdit, Function1 onSend) {
        this.firstArg = review;
        this.secondArg = verdict;
        // fourthArg receives onReview and thirdArg receives orderState, and invoke reads them back
        // in that same crossed pairing.
        this.fourthArg = onReview;
        this.thirdArg = orderState;
        this.items = onEdit;
        this.title = onSend;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object empty = SlotDefaults.empty;
        int notChangedFlag = 2;
        ManualOrderPreview review = (ManualOrderPreview) firstArg;
        ManualOrderDraft verdict = (ManualOrderDraft) secondArg;
        Function1 onReview = (Function1) fourthArg;
        PositionScreenState orderState = (PositionScreenState) thirdArg;
        Function0 onEdit = (Function0) items;
        Function1 onSend = (Function1) title;
        RowScope actions = (RowScope) receiver;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        actions.getClass();
        // When bits 1–2 of changed are clear, the caller gave no verdict on the receiver, so the
        // composer is asked: 4 if actions differs from the last composition, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(actions) ? 4 : notChangedFlag;
        }
        // The body is skipped only when changed & 0x13 equals exactly 18 and the composer is
        // skipping; e.g. changed = 2 gives 2 & 0x13 = 2, not 18, so the row is composed.
        boolean notSkippable = (changed & 0x13) != 18;
        ComposerImpl ui = (ComposerImpl) composer;
        if (notSkippable || !ui.getSkipping()) {
            if (review == null) {
                // Separate replace-group keys for the two branches keep their remembered slots
                // apart, so moving between no preview and a preview never hands one branch's
                // lambda to the other.
                ui.startReplaceGroup(-163318757);
                boolean reviewChanged = ui.changedInstance(verdict) | ui.changed(onReview);
                Object reviewRemembered = ui.rememberedValue();
                // On first composition the slot holds the SlotDefaults.empty marker; either that
                // or a changed draft or callback builds a fresh click lambda.
                if (reviewChanged || reviewRemembered == empty) {
                    reviewRemembered = new OrderButtonLambda(verdict, onReview, 0);
                    ui.updateRememberedValue(reviewRemembered);
                }
                // Review is enabled only with a draft present and a status that is not blocked;
                // with a null draft it is disabled, and its lambda would do nothing anyway.
                ButtonContent2.LoadingButton("Review order", (Function0) reviewRemembered, null,
                        verdict != null && !orderState.status.blocked, orderState.status.loading, ui, 6, 4);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-163010369);
                // Weights 0.34 and 0.66, both with fill true, give Edit about one third of the row
                // and the send button about two thirds.
                ButtonContent2.TintedButton("Edit", onEdit, actions.weight(Modifier.Companion, 0.34F, true), false, null, ui, 6, 24);
                String label2 = review.isReady() ? "Send order" : "Vetoed";
                boolean sendChanged = ui.changedInstance(verdict) | ui.changed(onSend);
                Object sendRemembered = ui.rememberedValue();
                if (sendChanged || sendRemembered == empty) {
                    sendRemembered = new OrderButtonLambda(verdict, onSend, 1);
                    ui.updateRememberedValue(sendRemembered);
                }
                // Send is enabled only when the preview is ready and a draft exists; when
                // isReady() is false the label reads Vetoed and the button is disabled.
                ButtonContent2.LoadingButton(label2, (Function0) sendRemembered, actions.weight(Modifier.Companion, 0.66F, true),
                        review.isReady() && verdict != null, orderState.status.sending, ui, 0, 0);
                ui.endReplaceGroup();
            }
        } else {
            ui.skipToGroupEnd();
        }
        return unit;
    }
}

/** A button's click: hands the ticket's order to Review (kind 0) or Send (kind 1). */
final class OrderButtonLambda implements Function0 {
    final ManualOrderDraft order;
    final Function1 action;

    OrderButtonLambda(ManualOrderDraft order, Function1 action, int kind) {
        this.order = order;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // A null draft makes the click a no-op instead of passing null to the callback.
        if (order != null) {
            action.invoke(order);
        }
        return Unit.INSTANCE;
    }
}
