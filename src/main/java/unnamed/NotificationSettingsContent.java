/*
 * Renders the body of a notification settings column in Compose. It shows a device section whose
 * text depends on whether the system allows notifications, four switch rows tied to preference
 * states, two always-on rows, a channels row, and two captions. Each switch gets a
 * PreferenceSwitch built from the shared NotificationPreferences, one of the four State values,
 * and an index from 0 to 3. When the flags show no change and the composer is skipping, the whole
 * body is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NotificationSettingsContent implements ComposeLambda {
    public final boolean systemAllowed;
    public final AppColors settings;
    public final Context context;
    public final NotificationPreferences alerts;
    public final State fillsEnabled;
    public final State liquidationsEnabled;
    public final State autoPauseEnabled;
    public final State dailyRecapEnabled;

    /**
     * The four State arguments map in order to fills, liquidations, auto-pause and daily recap,
     * which is the same order as the switch indexes 0 to 3.
     */
    public NotificationSettingsContent(boolean z, AppColors appColors, Context context, NotificationPreferences preferences, State mutableState, State mutableState2, State mutableState3, State mutableState4) {
        this.systemAllowed = z;
        this.settings = appColors;
        this.context = context;
        this.alerts = preferences;
        this.fillsEnabled = mutableState;
        this.liquidationsEnabled = mutableState2;
        this.autoPauseEnabled = mutableState3;
        this.dailyRecapEnabled = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // changed is false only when bits 0x11 of the flags equal exactly 16. For example, flags
        // 16 gives false, while flags 17 or 0 gives true.
        boolean changed = (flags & 0x11) != 16;
        int lowBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is emitted when changed is true or the composer is not skipping. Otherwise
        // skipToGroupEnd keeps the previous output for this group.
        if (changed || !composerImpl.getSkipping()) {
            TradingDeskUi.UppercaseLabel("This device", composerImpl, 6);
            boolean allowed = this.systemAllowed;
            // With systemAllowed false, the title reports notifications as off and the subtitle
            // asks the user to enable them in system settings.
            String str = allowed ? "System notifications" : "Notifications are off for Quarario";
            String str2 = allowed ? "Allowed by Android" : "Enable them in system settings to be ready for push delivery.";
            Function2 trailing;
            // Each branch opens a replace group under its own key, so the composer keeps the two
            // layouts apart. Only the disallowed branch remembers a trailing lambda; the allowed
            // branch passes null, so its row has no trailing content.
            if (allowed) {
                composerImpl.startReplaceGroup(1400794818);
                composerImpl.endReplaceGroup();
                trailing = null;
            } else {
                composerImpl.startReplaceGroup(1400851827);
                // ContextActionContent gets the Android context and kind 1, which gives the row an
                // action that depends on the context.
                trailing = ComposeHelpersKt.rememberComposableLambda(1536798713, new ContextActionContent(this.context, 1), composerImpl);
                composerImpl.endReplaceGroup();
            }
            TradingDeskUi.MarketRow(str, null, str2, null, trailing, false, null, false, false, composerImpl, 0, 490);
            // A fixed informational row with no trailing lambda, so nothing on it can be
            // interacted with.
            TradingDeskUi.MarketRow("Push to this phone", null, "Not available yet. Activity is delivered in this app while it is open; push delivery arrives in a later release.", null, null, false, null, false, false, composerImpl, 12583302, 378);
            CompositionLocal typographyKey = AppLocals.typographyHolder;
            AppTypography typographyHolder = (AppTypography) composerImpl.consume(typographyKey);
            Modifier.Companion modifier = Modifier.Companion;
            // A 16-unit spacer separates the device section from the preference switches.
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
            TradingDeskUi.UppercaseLabel("What to notify", composerImpl, 6);
            // All four switch rows share this preferences object. Each row pairs it with its own
            // State and a distinct index, 0 for fills up to 3 for daily recap.
            NotificationPreferences preferences = this.alerts;
            State valueHolder = this.fillsEnabled;
            TradingDeskUi.MarketRow("Fills and stops", null, "A position opened, closed, or a protective stop executed.", null, ComposeHelpersKt.rememberComposableLambda(252729941, new PreferenceSwitch(preferences, valueHolder, 0), composerImpl), false, null, false, false, composerImpl, 24966, 490);
            TradingDeskUi.MarketRow("Liquidations", null, "A position was liquidated at the venue.", null, ComposeHelpersKt.rememberComposableLambda(-155293674, new PreferenceSwitch(preferences, this.liquidationsEnabled, 1), composerImpl), false, null, false, false, composerImpl, 24966, 490);
            TradingDeskUi.MarketRow("Desk auto-pause and kill-switch", null, "The engine paused a desk or flattened its positions.", null, ComposeHelpersKt.rememberComposableLambda(-563317289, new PreferenceSwitch(preferences, this.autoPauseEnabled, 2), composerImpl), false, null, false, false, composerImpl, 24966, 490);
            // The last switch row passes different final ints than the three rows above it.
            TradingDeskUi.MarketRow("Daily recap", null, "One summary of the day's engine decisions.", null, ComposeHelpersKt.rememberComposableLambda(-971340904, new PreferenceSwitch(preferences, this.dailyRecapEnabled, 3), composerImpl), false, null, false, false, composerImpl, 12607878, 362);
            AppColors appColors = this.settings;
            // The secondaryText color from the shared colors tints both captions on this screen.
            long j = appColors.secondaryText;
            CompositionLocal typographyLocal = TypographyLocals.typography;
            // The caption style is read from TypographyLocals.typography, while the spacing reads
            // below consume AppLocals.typographyHolder.
            TextStyle captionStyle = ((AppTypography) composerImpl.consume(typographyLocal)).caption;
            ((TypographyHolder) composerImpl.consume(typographyKey)).getClass();
            // Only the top padding is set, to 4; the caption explains when the saved choices take
            // effect.
            TextWidgets.Text("Saved on this device. These choices apply when push delivery launches.", ComposeHelpersKt.withPaddingEdgesOrDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6, 0, 131064);
            ((AppTypography) composerImpl.consume(typographyKey)).getClass();
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
            TradingDeskUi.UppercaseLabel("Always on", composerImpl, 6);
            // ContentSlot receives the shared colors, with kinds 14 and 15 for the two always-on
            // rows.
            Function2 proposalsContent = ComposeHelpersKt.rememberComposableLambda(-1379364519, new ContentSlot(appColors, 14), composerImpl);
            TradingDeskUi.MarketRow("Proposals waiting on you", null, "Co-pilot approvals are never silenced.", null, proposalsContent, false, null, false, false, composerImpl, 24966, 490);
            // Unlike the other rows, this one is drawn through SettingsRows.MarketRow.
            SettingsRows.MarketRow("Price and PnL alerts", null, "Alerts you set yourself are never silenced.", null, ComposeHelpersKt.rememberComposableLambda(-1787388134, new ContentSlot(appColors, 15), composerImpl), false, null, false, false, composerImpl, 12607878, 362);
            ((AppTypography) composerImpl.consume(typographyKey)).getClass();
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
            TradingDeskUi.UppercaseLabel("Channels", composerImpl, 6);
            // An informational row with no trailing content.
            TradingDeskUi.MarketRow("Email and Telegram", null, "Channel connections are managed in the web app under Settings.", null, null, false, null, false, false, composerImpl, 12583302, 378);
            ((AppTypography) composerImpl.consume(typographyKey)).getClass();
            // This spacer is 12 units, smaller than the 16-unit spacers between the earlier
            // sections.
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
            long j2 = appColors.secondaryText;
            TextStyle textStyle = ((AppTypography) composerImpl.consume(typographyLocal)).caption;
            // The closing caption fills the full width and uses the caption style read again from
            // TypographyLocals.
            TextWidgets.Text("Critical account and safety alerts are always delivered.", SizeModifiers.fillWidth(modifier, 1.0F), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 54, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Unit is returned on both the emit path and the skip path.
        return Unit.INSTANCE;
    }
}
