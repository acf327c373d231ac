package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The home's practice-desk card (moved out of ComposeHelpers): the home feed's item when there are no desks. */
public final class HomeCards {
    private HomeCards() {
    }

    public static final void missionControlCard(LaunchState launchState, Function0 onStart, Function0 onCreate, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1388880016);
        // All three parameters are compared on every call and ORed into changed. No group is taken
        // from changed alone.
        int dirty = changed | (composerImpl.changed(launchState) ? 4 : 2) | (composerImpl.changedInstance(onStart) ? 32 : 16)
                | (composerImpl.changedInstance(onCreate) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = pp0.a0(zw3.a(base, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal horizontal = y21.s;
            MeasurePolicy measurePolicy = t90.a(fc3.i, horizontal, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = de0.I(composerImpl, columnModifier);
            NodeConstructor factory = vd0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            bp3.s(composerImpl, vd0.e, measurePolicy);
            bp3.s(composerImpl, vd0.d, locals);
            Integer hash = hashCode;
            bp3.s(composerImpl, vd0.f, hash);
            bp3.q(composerImpl, vd0.g);
            bp3.s(composerImpl, vd0.c, materialized);
            MarketUiKt.InfoCard(null, "Mission control", "Your command center is ready",
                    "Launch a practice desk. No deposit, no capital at risk.", 228.0F, composerImpl, 28080);
            tn3.h(composerImpl, zw3.b(base, 18.0F));
            // Only a LaunchError adds content here. Other launch states leave this spot empty.
            if (launchState instanceof LaunchError) {
                composerImpl.startReplaceGroup(254095964);
                AccountCards.errorMessage(((LaunchError) launchState).error.getMessage(), pp0.a0(base, 0.0F, 0.0F, 0.0F, 12.0F, 7), null,
                        composerImpl, 48, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(254249724);
                composerImpl.endReplaceGroup();
            }
            // The fifth argument is true only while launchState is LaunchInProgress. dirty & 0x70
            // forwards onStart's group as it stands, with 6 in the low group.
            ButtonContent2.LoadingButton("Start my practice desk", onStart, null, false, launchState instanceof LaunchInProgress,
                    composerImpl, dirty & 0x70 | 6, 12);
            tn3.h(composerImpl, zw3.b(base, 10.0F));
            // dirty >> 3 & 0x70 moves onCreate's group from 0x380 down to 0x70.
            ButtonContent2.TintedButton("Create a desk", onCreate, null, false, null, composerImpl, dirty >> 3 & 0x70 | 6, 28);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> {
                missionControlCard(launchState, onStart, onCreate, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
