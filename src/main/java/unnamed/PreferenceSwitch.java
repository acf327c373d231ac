/*
 * Switch content for one notification-preference row. It reads the saved on/off value from the
 * setting state and writes each toggle back through NotificationPreferences.set, using the row's
 * index.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A notification row's switch: shows the saved choice and saves a change of it (row index picks
 * which) through the preferences.
 */
public final class PreferenceSwitch implements Function2 {
    public final NotificationPreferences preferences;
    public final State setting;
    public final int index;

    public PreferenceSwitch(NotificationPreferences preferences, State setting, int index) {
        this.preferences = preferences;
        this.setting = setting;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int changed = ((Integer) obj2).intValue();
        // Skips only when the change bits report nothing new and the composer allows skipping.
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            // The new checked value arrives boxed and goes to set unchanged, together with the
            // fixed row index.
            Function1 onChange = on -> {
                preferences.set(index, (Boolean) on);
                return Unit.INSTANCE;
            };
            SwitchKt.Switch((Boolean) setting.getValue(), onChange, null, null, false, null, null, composerImpl, 0, 124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
