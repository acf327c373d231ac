package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block that names a node by its label (kind 8: a market logo by its symbol). */
final class ContentDescriptionSemantics implements Function1 {
    private final String label;
    private final int kind;

    ContentDescriptionSemantics(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}
