/*
 * Draws the notification settings screen. NotificationsScreen reads whether the system allows this
 * app's notifications and collects the four NotificationPreferences flows as State. It passes
 * these values, along with the colors, the context and prefs, into a NotificationSettingsContent
 * lambda that is shown inside ScreenScaffolds.DetailScreen under the title "Notifications". The
 * class holds only this static composable, and its private constructor keeps it from being
 * instantiated.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The notification settings screen, moved out of TradingDeskUi.
 */
public final class NotificationSettings {
    private NotificationSettings() {
    }

    public static final void NotificationsScreen(NotificationPreferences prefs, Function0 onBack, Composer composer, int changedFlags) {
        // Calling getClass() on a null prefs or onBack throws NullPointerException before any
        // composer group starts.
        prefs.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1786490737);
        // Only prefs is compared with the composer: bits 0x0e hold 4 when it changed and 2 when it
        // did not, ORed with the caller's flags.
        int dirty = (composerImpl.changedInstance(prefs) ? 4 : 2) | changedFlags;
        // The body is skipped only when dirty & 0x13 equals 18 and the composer is skipping.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Whether notifications are enabled is read each time the body runs, not observed, so
            // it updates only on recomposition.
            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            // Each preference flow is collected as state, so a change recomposes the screen.
            State alertState = SnapshotStateKt.collectAsState(prefs.alertSetting, null, composerImpl, 0, 1);
            State fillState = SnapshotStateKt.collectAsState(prefs.fillSetting, null, composerImpl, 0, 1);
            State riskState = SnapshotStateKt.collectAsState(prefs.riskSetting, null, composerImpl, 0, 1);
            State digestState = SnapshotStateKt.collectAsState(prefs.digestSetting, null, composerImpl, 0, 1);
            // The content lambda captures the four States rather than their values, so the
            // switches read the current choice whenever the lambda recomposes.
            ScreenScaffolds.DetailScreen(onBack, null, "Notifications", true, null,
                    ComposeHelpersKt.rememberComposableLambda(-1615089060, new NotificationSettingsContent(areNotificationsEnabled, colors, context, prefs, alertState, fillState, riskState, digestState), composerImpl), composerImpl,
                    200070, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The rerun passes the same prefs and onBack, with bit 0 of changedFlags set.
            restartScope.updateScope((c, changed) -> {
                NotificationsScreen(prefs, onBack, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
