/*
 * Draws the create-desk wizard's step screens with Jetpack Compose: where the desk trades, which
 * AI proposes trades, the risk mode and leverage, how the desk runs, how to connect a wallet, and
 * a closing summary with the desk's name. Each step reads the current DeskConfig and sends every
 * choice back through DeskViewModel, using click callbacks kept in the slot table and rebuilt only
 * on first composition or when viewModel changes. Every composable follows the same protocol: open
 * a restart group, fold the composer's own change checks into the caller's flag word, skip the
 * body when every parameter reads unchanged, and register a block that re-runs the call. The step
 * sections call the smaller cards, titles and option rows here with flag words that already say
 * which arguments changed or are static. The only state kept outside composition is a pair of
 * static icon caches that VenueSection fills.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The create-desk wizard's six step sections (Venue, AiModel, RiskLimits, Autonomy, Wallet, Review) and their parts, moved out of TradingDeskUi. */
public final class DeskWizardSections {
    /** The venue cards' icons, built from their path data on first use. */
    static ImageVector scienceIcon;
    /**
     * Like scienceIcon, this stays null until VenueSection first runs; only VenueSection reads or
     * writes either field, and once set it is never cleared.
     */
    static ImageVector accountBalanceIcon;

    /**
     * Risk step of desk setup. It shows the mode chips, the SIMPLE-only description and execution
     * cards, one card per DeskMode, then the leverage card. After bit 0, changedFlags holds three
     * bits per parameter. For config, 4 means changed, 2 means unchanged, and 8 asks for instance
     * comparison; viewModel uses the same pattern at 32, 16 and 64.
     */
    public static final void RiskLimitsSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        // Calling getClass() on config throws NullPointerException for a null argument, so a
        // missing config fails here before any group is opened.
        config.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group's key ties this function's output to its place in the slot table;
        // every path below, skipped or not, reaches endRestartGroup, which keeps the groups
        // balanced.
        composerImpl.startRestartGroup(225497835);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // When the caller left config's slot blank (bits 1 and 2 both clear), the composer is
            // asked instead: changed() compares with equals against the stored value, and
            // changedInstance() compares identity when bit 3 is set. Example: changedFlags 0 and
            // an equal config give dirty = 2.
            dirty = changedFlags | (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The same test for viewModel in the second slot: bits 4 and 5 blank means ask the
        // composer, bit 6 picks identity, and the answer adds 32 for changed or 16 for unchanged.
        int dirty2 = (changedFlags & 0x30) == 0
                ? dirty | (((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16)
                : dirty;
        // Bit 0 forces the body to run. Otherwise the body is skipped only when both parameters
        // are reported unchanged (2 and 16, together 18).
        if ((dirty2 & 0x13) != 18 || !composerImpl.getSkipping()) {
            // The colour scheme is read from the AppLocals.colors composition local and used by
            // the elements drawn below.
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // Flags 54 (0x36) set both low bits of SectionTitle's first two slots, marking the
            // title and subtitle as static, so SectionTitle never compares them and may skip on
            // later runs.
            SectionTitle("Set the limits the desk lives by.",
                    "The risk engine enforces these numbers on every trade. Pick a mode, then confirm you understand it.",
                    composerImpl, 54);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            RiskMode[] riskModes = new RiskMode[2];
            RiskMode proMode = RiskMode.PRO;
            RiskMode simpleMode = RiskMode.SIMPLE;
            // SIMPLE is listed before PRO, and this sets the chip order.
            riskModes[0] = simpleMode;
            riskModes[1] = proMode;
            // The list is rebuilt each time the body runs, always with the same two entries in
            // SIMPLE-then-PRO order.
            List riskModeList = CollectionUtils.listOf(riskModes);
            // StatusChips fills the chip whose item equals this value, so the filled chip follows
            // config.riskPath and not the last tap.
            RiskMode selectedRiskMode = config.riskPath;
            int viewModelBits = dirty2 & 0x70;
            // rememberedValue returns the EMPTY sentinel on first composition. The setter is
            // rebuilt only then, or when viewModel changed, so an unchanged viewModel keeps the
            // same callback instance.
            int viewModelChanged = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            // Reads the next remembered slot; the setter and the label lambda below take two
            // consecutive slots, so they must be read in this same order every time the body runs.
            Object setRiskPathValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (viewModelChanged != 0 || setRiskPathValue == empty) {
                // The handler forwards the chosen RiskMode to viewModel.setRiskPath; the filled
                // chip moves only when a config carrying the new riskPath is passed in.
                Function1<RiskMode, Unit> setRiskPathHandler = path -> {
                    viewModel.setRiskPath(path);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(setRiskPathHandler);
                setRiskPathValue = setRiskPathHandler;
            }
            Function1 onRiskModeSelected = (Function1) setRiskPathValue;
            Object labelValue = composerImpl.rememberedValue();
            // The label lambda captures nothing, so it is remembered with no key and built only on
            // first composition; it maps SIMPLE to "Simple" and any other mode to "Pro".
            if (labelValue == empty) {
                labelValue = (Function1<RiskMode, String>) mode -> mode == RiskMode.SIMPLE ? "Simple" : "Pro";
                composerImpl.updateRememberedValue(labelValue);
            }
            // The chips are pill-shaped and span the full width, with the remembered setter and
            // label passed through.
            WizardWidgets.StatusChips(riskModeList, selectedRiskMode, onRiskModeSelected, (Function1) labelValue, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ChipStyle.Pill, composerImpl, 224262, 0);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            // The two branches use different group keys, so remembered state from one branch is
            // never reused by the other. The empty group keeps the structure of both paths alike.
            if (config.riskPath == simpleMode) {
                composerImpl.startReplaceGroup(477836674);
                // Passes config's state bits through, marks viewModel for instance comparison
                // (0x40), and forwards its changed bits.
                int childFlags = dirty2 & 0xe | 0x40 | viewModelBits;
                // Both children receive the same childFlags, in which config's 4 or 2 and
                // viewModel's 32 or 16 are already set, so neither child asks the composer about
                // either argument again.
                ModeDescriptionSection(config, viewModel, composerImpl, childFlags);
                AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
                ExecutionSection(config, viewModel, composerImpl, childFlags);
                AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(477979863);
                composerImpl.endReplaceGroup();
            }
            // Wraps the mode cards in one group keyed apart from the SIMPLE and PRO groups above,
            // so each card's remembered click action lines up with the same slot on every run.
            composerImpl.startReplaceGroup(1955082115);
            // Iterates DeskMode entries in declaration order, one card per mode; each mode needs
            // an entry in DeskCatalog.modeDetails, or ModeOption's getValue throws
            // NoSuchElementException.
            Iterator iterator = DeskMode.getEntries().iterator();
            while (iterator.hasNext()) {
                DeskMode deskMode = (DeskMode) iterator.next();
                // A card is selected when config.mode equals this mode; a null mode selects no
                // card.
                boolean selected = config.mode == deskMode;
                // The click lambda is rebuilt when viewModel changes or when this position now
                // holds a mode with a different ordinal.
                boolean invalid = (viewModelBits == 32 || (dirty2 & 0x40) != 0 && composerImpl.changedInstance(viewModel)) | composerImpl.changed(deskMode.ordinal());
                Object onClickValue = composerImpl.rememberedValue();
                if (invalid || onClickValue == empty) {
                    // A new DispatchTask capturing this viewModel and this mode, with tag 0,
                    // becomes the card's click action and is stored so later runs reuse the same
                    // instance.
                    onClickValue = new DispatchTask(viewModel, deskMode, 0);
                    composerImpl.updateRememberedValue(onClickValue);
                }
                // Flags 0 leave all three of ModeOption's comparisons to ModeOption itself.
                ModeOption(deskMode, selected, (Function0) onClickValue, composerImpl, 0);
                AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            }
            composerImpl.endReplaceGroup();
            // The leverage card follows the mode list on both risk paths and receives the same
            // flags as the SIMPLE children.
            MaxLeverageSection(config, viewModel, composerImpl, dirty2 & 0xe | 0x40 | viewModelBits);
        } else {
            // Skipping leaves the previously emitted title, chips and cards in place without
            // re-running any of them.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a block that re-runs this function with the same arguments when it
        // has to recompose.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                // The re-run passes the caller's original flags with bit 0 set, adjusted by
                // updateChangedFlags, so it is forced through the body and repeats the comparisons
                // for any slots the caller left blank.
                RiskLimitsSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wallet step. The funding instructions depend on config.network: testnet shows the faucet
     * steps, and any other network shows the mainnet deposit steps.
     */
    public static final void WalletSection(DeskConfig config, Composer composer, int changedFlags) {
        // A null config throws NullPointerException here, before the group opens.
        config.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1387799225);
        // Config is always compared here, and the caller's bits are OR-ed on top. The test below
        // reads only bits 0 and 1: a config that differs by equals gives 4, so dirty & 3 is 0 and
        // the body runs; an equal config gives 2 and allows skipping.
        int dirty = (composerImpl.changed(config) ? 4 : 2) | changedFlags;
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // The Android context is read from its composition local and handed to
            // WalletCardContent with config and colors.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SectionTitle("Connect the trading wallet.",
                    "This is what turns your desk live. It is a trade-only agent: it can place orders and can never withdraw your funds.",
                    composerImpl, 6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            // The paused-desk banner shows on every network, above the numbered steps.
            Banners.Banner("NO WALLET \u00b7 This desk stays paused and trades nothing until a wallet is connected.", BannerTone.Warn,
                    null, null, composerImpl, 54, 28);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            // Step 1 is the same on both networks; flags 54 mark title and list as static, so
            // InfoSection never compares them.
            InfoSection("1 \u00b7 Create a trade-only agent wallet",
                    CollectionUtils.listOf(new String[]{"Open Hyperliquid and connect your main wallet.",
                    "Go to More, then API / Agent Wallets.", "Generate an agent and approve it with one signature.",
                    "Copy the agent private key and your account address."}), composerImpl, 54);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            // Distinct group keys per branch keep the remembered content of the testnet and
            // mainnet steps apart.
            if (config.network == Network.TESTNET) {
                composerImpl.startReplaceGroup(-570397640);
                // Flags 6 mark only the title as static, so InfoSection compares this freshly
                // built list by equals on each run; a list with equal contents counts as
                // unchanged.
                InfoSection("2 \u00b7 Fund it with mock USDC (testnet)",
                        CollectionUtils.listOf(new String[]{"Open the Hyperliquid testnet app.",
                        "Claim mock USDC from the faucet. The faucet's anti-bot rule needs the same address to hold a small real mainnet balance first.",
                        "Deposit the mock USDC into perps."}), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-569979543);
                // The mainnet steps pass 54, marking both title and list static like step 1.
                InfoSection("2 \u00b7 Fund your perps balance (mainnet)",
                        CollectionUtils.listOf(new String[]{"Deposit real USDC into perps. This is real money at leverage.",
                        "Start small: the desk can only lose what sits in this account."}), composerImpl, 54);
                composerImpl.endReplaceGroup();
            }
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            // A full-width card with no shadow, a null colour that falls back to the surface
            // colour, no selection and no click action; step 3's text names config.network's
            // label.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, null, false, null,
                    DeskWizardPartsKt.WalletCardContent(config, colors, context, 7), composerImpl, 1572870, 62);
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            // The closing footnote is drawn in the muted colour at 11.5 sp.
            TextComposables.Text("You can finish this after the desk is created. The desk stays paused, and trades nothing, until a wallet is connected.",
                    null, colors.textMuted, TextUnits.sp(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                WalletSection(config, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the plan note card; ReviewSection calls it with flags 0 only while config.showPlanHint
     * is true.
     */
    public static final void ContextPanel(Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(356747536);
        // With no parameters, any non-zero flag word counts as a reason to run.
        if (changedFlags != 0 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // PlanCardContent gets colors and the context; the card has no selection and no click
            // action.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, null, false, null, DeskWizardPartsKt.PlanCardContent(colors, context, 1), composerImpl,
                    1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ContextPanel((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the fixed mainnet risk text on a tinted card; VenueSection calls it with flags 0 below
     * the mainnet note.
     */
    public static final void MainnetWarning(Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(18155031);
        String text = "Mainnet trades real USDC with leverage. Positions can be liquidated and losses can reach your full margin. Deskpilot is not a broker and gives no financial advice. The 25-rule risk engine still enforces your limits on every trade. The network is fixed for the life of the desk; switching later means creating a new desk.";
        // The text is a constant, so after the first composition changed() sees an equal string
        // and sets 2; from then on the body runs only when bit 0 forces it or the composer is not
        // skipping.
        int dirty = (composerImpl.changed(text)
                ? 4 : 2) | changedFlags;
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // Card falls back to the surface colour when its colour is null; here a 12%-alpha tint
            // of the warning colour replaces it, while WarningCardContent draws the text in the
            // full warning colour.
            long background = Color2.withAlpha(0.12F, colors.warning);
            WizardWidgets.Card(modifier, 0.0F, new Color2(background), false, null, DeskWizardPartsKt.WarningCardContent(text, colors, 5), composerImpl, 1572870, 58);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                MainnetWarning((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One selectable card with icon, title, optional badge, description and a check mark while
     * selected; VenueSection and AutonomySection build their choice cards with it.
     */
    public static final void SelectableOptionCard(ImageVector icon, String title, Function2 badge, String description, boolean selected, Function0 onClick, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1735054653);
        // Only icon (slot 0), selected (slot 4) and onClick (slot 5) are compared here; title,
        // badge and description rely on the caller's bits. Callers pass 3504 (0xDB0), which sets
        // both low bits of slots 1 to 3 and so marks those three as static.
        int dirty = changedFlags | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(selected) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the unchanged bit of all six slots; 74898 (0x12492) means all
        // six unchanged with no forced run. Example: 3504 plus unchanged icon, selected and
        // onClick gives 0x12DB2, and masking yields 0x12492, so the body may skip.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // selected moves from slot 4 to the card's slot 3 (shift right by 3). onClick already
            // sits in slot 5 and passes unshifted.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, null, selected, onClick, DeskWizardPartsKt.OptionCardContent(selected, colors, icon, description, title, badge), composerImpl,
                    dirty >> 3 & 0x1c00 | 0x180006 | dirty & 0x70000, 22);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                SelectableOptionCard(icon, title, badge, description, selected, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A card whose content is CreateDeskContent with tag 2; RiskLimitsSection shows it only on the
     * SIMPLE path. It uses the same two-slot scheme as RiskLimitsSection: 4, 2 and 8 for config,
     * 32, 16 and 64 for viewModel.
     */
    public static final void ModeDescriptionSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-338934292);
        int dirty;
        // The composer is asked about config only when bits 1 and 2 are both clear;
        // RiskLimitsSection always fills them, so the answer normally comes from the parent.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // This tests changedFlags, the caller's word, not dirty; the parent's 0x40 together with
        // its 32 or 16 already fills this slot.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // rememberComposableLambda keeps one lambda object per key in the slot table and
            // updates its body to the new CreateDeskContent, so the card's content argument stays
            // the same instance from run to run.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, null, false, null, ComposeHelpersKt.rememberComposableLambda(1043509293, new CreateDeskContent(colors, config, viewModel, 2), composerImpl), composerImpl,
                    1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ModeDescriptionSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Pill chip 44 dp high. When selected it is filled with color and shows white text. When
     * unselected it shows color at 12% alpha behind text drawn in color.
     */
    public static final void StatusLabel(String text, long color, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2091241836);
        // text in slot 0 is not compared here; color, selected, onClick and modifier add their
        // changed or unchanged bits to slots 1 to 4.
        int dirty = changedFlags | (composerImpl.changed(color) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the unchanged bit of slots 0 to 4, and 9362 (0x2492) needs all
        // five; since text is never checked here, skipping happens only when the caller itself
        // sets text's bit 1.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // The height is fixed at 44 dp and the clip uses 10 dp rounded corners, so the
            // background drawn next stays inside the rounded outline.
            Modifier clipped = LayoutHelpers.clip(SizeModifiers.height(modifier, 44.0F), Shapes.rounded(10.0F));
            long background;
            if (selected) {
                background = color;
            } else {
                colors.getClass();
                background = Color2.withAlpha(0.12F, color);
            }
            // The background goes on after the clip and before clickable, which receives onClick
            // as its action.
            Modifier clickableModifier = Mapper.clickable(TradeComposables.backgroundModifier(clipped, background, RectangleShapeKt.getRectangleShape()), false, null, onClick, 3);
            // A box policy with centre alignment places the single Text child in the middle of the
            // chip.
            MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(UiDefaults.CENTER, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeInternals.materializeModifier(composerImpl, clickableModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // A node is created on first insertion. Later runs reuse the existing node and only
            // reapply its policy, locals, key hash and modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied to the node in this
            // fixed order on every run, whether the node was just created or reused.
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_LOCALS, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetters.set(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHashBoxed);
            NodeSetters.apply(composerImpl, UiNodeSetters.APPLY_UPDATES);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            // A selected chip draws its text in white on the solid colour; an unselected one draws
            // it in the colour itself on the faint tint.
            TextWidgets.Text(text, null, selected ? ComposeGlue.packed(0xFFFFFFFFL) : color, TextUnits.sp(14), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0,
                    262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                StatusLabel(text, color, selected, onClick, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A numbered card in the wallet step: its title and one bulleted line per entry of lines.
     */
    public static final void InfoSection(String title, List lines, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1629446061);
        int dirty;
        // Only lines is compared; the title's slot bits must come from the caller, and every
        // caller passes 6 or 54, which marks the title as static.
        if ((changedFlags & 0x30) == 0) {
            dirty = (composerImpl.changed(lines) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // With 54 both slots are static and the body may skip; with 6 it may skip only when the
        // new list equals the stored one.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, null, false, null, DeskWizardPartsKt.InfoLinesContent(title, colors, lines, 6), composerImpl,
                    1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                InfoSection(title, lines, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A titled "Fastest start" block whose content is CreateDeskContent with tag 3; VenueSection
     * shows it first. Flag handling matches ModeDescriptionSection.
     */
    public static final void FastestStartSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-740214840);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // TitledSection gets a null subtitle and modifier, so it falls back to a full-width
            // column, with the remembered lambda as its content.
            WizardWidgets.TitledSection("Fastest start", null, null, ComposeHelpersKt.rememberComposableLambda(1012682165, new CreateDeskContent(colors, config, viewModel, 3), composerImpl), composerImpl, 24582, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                FastestStartSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One mode card coloured by the mode's DeskCatalog entry, carrying the caller's click action.
     */
    public static final void ModeOption(DeskMode deskMode, boolean selected, Function0 onClick, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(980124200);
        // deskMode is compared through its ordinal; the three parameters fill slots 0 to 2 with 4
        // or 2, 32 or 16, and 256 or 128.
        int dirty = changedFlags | (composerImpl.changed(deskMode.ordinal()) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 0x93 is bit 0 plus the unchanged bit of slots 0 to 2. Example: RiskLimitsSection passes
        // 0, so an unchanged mode, selection and click action give 2 + 16 + 128 = 146, which
        // equals 0x92 and allows skipping.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
                        deskMode.getClass();
            // getValue throws NoSuchElementException when the mode has no entry;
            // DeskCatalog.modeDetails holds CHILL, NORMAL, AGGRESSIVE and EXTREME.
            ModeDetails details = (ModeDetails) MapsKt.getValue(DeskCatalog.modeDetails, deskMode);
            // selected moves from slot 1 to the card's slot 3 (shift left by 6), and onClick from
            // slot 2 to slot 5 (shift left by 9).
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, null, selected, onClick, DeskWizardPartsKt.ModeOptionContent(details, colors, deskMode, selected, 0), composerImpl,
                    dirty << 6 & 0x1c00 | 0x180006 | dirty << 9 & 0x70000, 22);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ModeOption(deskMode, selected, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A card whose content is CreateDeskContent built from config, viewModel and colors with tag
     * 4; it follows the mode cards on both risk paths. Flag handling matches
     * ModeDescriptionSection.
     */
    public static final void MaxLeverageSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(413271357);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, null, false, null, ComposeHelpersKt.rememberComposableLambda(1795714942, new CreateDeskContent(config, viewModel, colors, 4), composerImpl), composerImpl,
                    1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                MaxLeverageSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A full-width row of divider, muted label and divider. With no parameters, only bits 0 and 1
     * of the flags matter.
     */
    public static final void OrSetupSection(Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1175896681);
        // VenueSection passes 6, whose bits 0 and 1 read 2, so the row may skip when the composer
        // allows; flags 0 would always run the body.
        if ((changedFlags & 3) != 2 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            // The row places its children from the start edge and centres them vertically.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeInternals.materializeModifier(composerImpl, rowModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // As in StatusLabel, the layout node is created only while inserting and reused on
            // later runs.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_LOCALS, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetters.set(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHashBoxed);
            NodeSetters.apply(composerImpl, UiNodeSetters.APPLY_UPDATES);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            // A weight must be positive; the constant 1.0 passes this check, and the next call
            // caps the weight at Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Two dividers with weight 1 split the leftover width equally, centring the text
            // between them.
            ComposeGlue.divider(SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F), 1.0F, colors.divider, composerImpl, 48);
            long mutedColor = colors.textMuted;
            long fontSize = TextUnits.sp(11);
            // The label sits between the two weighted dividers in the muted colour at 11 sp.
            TextComposables.Text("or set up with your own wallet", ComposeHelpers.paddingDefault(modifierCompanion, 12.0F, 0.0F, 2), mutedColor, fontSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24630, 0, 262120);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            ComposeGlue.divider(SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F), 1.0F, colors.divider, composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                OrSetupSection((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One provider card inside a row; AiModelSection builds one per DeskCatalog provider, and a
     * provider whose enabled flag is false is dimmed and gets no click action.
     */
    public static final void ProviderOption(ModelProvider provider, boolean selected, Function0 onClick, Composer composer, int changedFlags) {
        // Reading enabled before the group dereferences provider, so a null provider throws before
        // any group opens.
        boolean available = provider.enabled;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(654063652);
        // provider is compared by equals and selected as a boolean, in slots 0 and 1; onClick is
        // compared by identity in slot 2 just below.
        int dirty = changedFlags | (composerImpl.changed(provider) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16);
        Function0 clickAction = onClick;
        int dirty2 = dirty | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // The same mask test as ModeOption: all three unchanged and no forced run allows skipping.
        if ((dirty2 & 0x93) != 146 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // An unavailable provider is dimmed to 60% and gets no click action.
            Modifier rowModifier = CollectionUtils.alpha(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), available ? 1.0F : 0.6F);
            // The outer row aligns its content to the top and carries the alpha modifier built
            // above.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, FormatUtils.top, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeInternals.materializeModifier(composerImpl, rowModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_LOCALS, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetters.set(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHashBoxed);
            NodeSetters.apply(composerImpl, UiNodeSetters.APPLY_UPDATES);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            // Only selected's bits move to the card's slot 3 (shift left by 6); onClick's bits are
            // not forwarded, since an unavailable provider's card receives null instead of
            // onClick.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, null, selected, available ? clickAction : null, DeskWizardPartsKt.ProviderOptionContent(0, provider, colors, selected), composerImpl,
                    dirty2 << 6 & 0x1c00 | 0x180006, 22);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ProviderOption(provider, selected, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A card whose content is CreateDeskContent with tag 5; RiskLimitsSection shows it only on the
     * SIMPLE path, after the description card. Flag handling matches ModeDescriptionSection.
     */
    public static final void ExecutionSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-981703283);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, null, false, null, ComposeHelpersKt.rememberComposableLambda(400740302, new CreateDeskContent(colors, config, viewModel, 5), composerImpl), composerImpl,
                    1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ExecutionSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The AI step: a heading, one ProviderOption per DeskCatalog provider, an extra card, and a
     * muted footnote about models that use the user's own API key.
     */
    public static final void AiModelSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        config.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(811973936);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            SectionTitle("Pick the AI that proposes trades.",
                    "It reads the tape and suggests trades. The risk engine still checks every one. You can switch later.",
                    composerImpl, 54);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
            // A replace group wraps the provider loop so each provider's remembered click lambda
            // keeps its place.
            composerImpl.startReplaceGroup(-1377084344);
            // Providers come in DeskCatalog order; each pass uses one remembered slot, and the
            // fixed list keeps those slots lined up from run to run.
            for (ModelProvider provider : (List<ModelProvider>) DeskCatalog.providers) {
                // A provider counts as selected when its id equals config.modelProvider.
                boolean selected = Intrinsics.areEqual(config.modelProvider, provider.id);
                // Rebuilt when viewModel changed or this provider instance changed.
                boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(provider);
                // The next slot holds this provider's click lambda.
                Object onClickValue = composerImpl.rememberedValue();
                if (invalid || onClickValue == SlotDefaults.EMPTY) {
                    // The lambda captures the provider and sends its id to setModelProvider; a
                    // disabled provider still gets one, but ProviderOption never attaches it to
                    // the card.
                    onClickValue = (Function0<Unit>) () -> {
                        viewModel.setModelProvider(provider.id);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onClickValue);
                }
                // Flags 0 leave all three comparisons to ProviderOption.
                ProviderOption(provider, selected, (Function0) onClickValue, composerImpl, 0);
                AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 10.0F));
            }
            composerImpl.endReplaceGroup();
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0F));
            // This card's content is CreateDeskContent built from config, colors and viewModel,
            // kept under its own remembered lambda key.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, null, false, null, ComposeHelpersKt.rememberComposableLambda(-1152028687, new CreateDeskContent(config, colors, viewModel), composerImpl), composerImpl, 1572870,
                    62);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            // The footnote is drawn in the muted colour at 11.5 sp.
            TextComposables.Text("Bring-your-own models (Claude, GPT, Gemini, Grok, Qwen, DeepSeek, self-hosted) use your encrypted API key, which is added in the web app at deskpilot.example. Desks you create there work in this app too.",
                    null, colors.textMuted, TextUnits.sp(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                AiModelSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The run-mode step: two option cards, a monospace note about plans in the warning colour, and
     * a card explaining the chosen mode.
     */
    public static final void AutonomySection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        config.getClass();
        // runMode is read once before the group, so both cards' selection flags come from the same
        // value.
        DeskAutonomy runMode = config.runMode;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1625363809);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int dirty2 = (changedFlags & 0x30) == 0 ? dirty | (((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            SectionTitle("How should it run?",
                    "Co-pilot asks you before every trade. Autonomous trades on its own inside the limits you set.", composerImpl,
                    54);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
            // The autonomous card uses the rounded PlayArrow icon; the co-pilot card below uses
            // the rounded Check icon.
            ImageVector autonomousIcon = PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
            boolean autonomousSelected = runMode == RunMode.AUTONOMOUS;
            int viewModelBits = dirty2 & 0x70;
            int viewModelChanged = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            // Each card's click action is rebuilt only on first composition or when viewModel
            // changed.
            Object autonomousClickValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (viewModelChanged != 0 || autonomousClickValue == empty) {
                // A DeskAction with tag 4 capturing viewModel serves as the autonomous card's
                // action; the co-pilot card below gets one with tag 5.
                autonomousClickValue = new DeskAction(viewModel, 4);
                composerImpl.updateRememberedValue(autonomousClickValue);
            }
            // Flags 3504 mark title, badge (null here) and description as static for
            // SelectableOptionCard.
            SelectableOptionCard(autonomousIcon, "Autonomous", null, "It trades on its own, inside the limits above.", autonomousSelected, (Function0) autonomousClickValue, composerImpl, 3504);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            ImageVector copilotIcon = CheckKt.getCheck(Icons.Rounded.INSTANCE);
            boolean copilotSelected = runMode == RunMode.COPILOT;
            // The test is made again for the second card; when it reaches changedInstance, that
            // call reads the next slot of its own, so these checks must keep this order on every
            // run.
            int viewModelChanged2 = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object copilotClickValue = composerImpl.rememberedValue();
            if (viewModelChanged2 != 0 || copilotClickValue == empty) {
                copilotClickValue = new DeskAction(viewModel, 5);
                composerImpl.updateRememberedValue(copilotClickValue);
            }
            SelectableOptionCard(copilotIcon, "Co-pilot", null, "It proposes. You approve every trade before it fills.", copilotSelected, (Function0) copilotClickValue, composerImpl, 3504);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            long warningColor = colors.warning;
            long fontSize = TextUnits.sp(11);
            TextStyle defaultStyle = TextStyle.Companion.getDefault();
            // The plan note is drawn in monospace at 11 sp in the warning colour.
            TextComposables.Text("Autonomous trading is part of the paid plans. If your plan runs desks in co-pilot only, the desk is created in co-pilot and the confirmation screen shows the effective mode.",
                    null, warningColor, fontSize, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261994);
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            // AutonomyNoteContent picks its sentence from config.runMode: AUTONOMOUS gives the
            // autonomous text, any other value the co-pilot text.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, null, false, null, DeskWizardPartsKt.AutonomyNoteContent(colors, config, 6), composerImpl,
                    1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                AutonomySection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A step heading: a 26 sp semibold title with tightened letter spacing, an 8 dp gap, and a 15
     * sp subtitle in the secondary colour.
     */
    public static final void SectionTitle(String title, String subtitle, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1025183048);
        int dirty;
        // Only subtitle is compared; title's bits come from the caller, and every caller here
        // passes 6 or 54, marking title as static.
        if ((changedFlags & 0x30) == 0) {
            dirty = changedFlags | (composerImpl.changed(subtitle) ? 32 : 16);
        } else {
            dirty = changedFlags;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // The title is drawn in the primary text colour with a 32 sp line height.
            TextComposables.Text(title, null, colors.textPrimary, TextUnits.sp(26), FontWeights.SEMI_BOLD, null, TextUnits.sp(-0.4), null, TextUnits.sp(32), 0, false, 0, 0, null, composerImpl,
                    1597446, 48, 259754);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0F));
            // dirty >> 3 & 0xe moves subtitle's bits from slot 1 down to Text's slot 0, so Text
            // knows whether its string changed. Example: an unchanged subtitle puts 16 in dirty,
            // which becomes 2.
            TextComposables.Text(subtitle, null, colors.textSecondary, TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(21), 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x6000, 48, 260074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                SectionTitle(title, subtitle, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The network step, opened by the fastest-start block and the divider row; then the testnet
     * and mainnet cards, a note, and a warning card while mainnet is chosen.
     */
    public static final void VenueSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        config.getClass();
        // network is read once before the group; every selection, note and warning choice below
        // uses this value.
        Network network = config.network;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(655857987);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        int dirty2 = (changedFlags & 0x30) == 0 ? dirty | (((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            int viewModelBits = dirty2 & 0x70;
            // FastestStartSection receives config's bits and viewModel's bits with 0x40, so it
            // asks the composer about neither.
            FastestStartSection(config, viewModel, composerImpl, dirty2 & 0xe | 0x40 | viewModelBits);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
            // Flags 6 let the parameterless divider row skip when the composer allows.
            OrSetupSection(composerImpl, 6);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
            SectionTitle("Where does this desk trade?",
                    "Pick practice funds or real money. Nothing here trades until you finish setup and connect a wallet.",
                    composerImpl, 54);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
            ImageVector scienceIcon = DeskWizardSections.scienceIcon;
            // The icon is built on first use and cached in a static field, so later compositions
            // reuse it.
            if (scienceIcon == null) {
                // The builder makes a 24 by 24 dp icon on a 24-unit viewport, and
                // VectorIcons.addPath fills the path in black.
                ImageVector.Builder builder = VectorIcons.builder("Rounded.Science");
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(20.54F, 17.73F);
                pathBuilder.lineTo(15.0F, 11.0F);
                pathBuilder.verticalLineTo(5.0F);
                pathBuilder.horizontalLineToRelative(1.0F);
                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                pathBuilder.horizontalLineTo(8.0F);
                pathBuilder.curveTo(7.45F, 3.0F, 7.0F, 3.45F, 7.0F, 4.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                pathBuilder.horizontalLineToRelative(1.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.lineToRelative(-5.54F, 6.73F);
                pathBuilder.curveTo(3.14F, 18.12F, 3.0F, 18.56F, 3.0F, 19.0F);
                pathBuilder.curveToRelative(0.01F, 1.03F, 0.82F, 2.0F, 2.0F, 2.0F);
                pathBuilder.horizontalLineTo(19.0F);
                pathBuilder.curveToRelative(1.19F, 0.0F, 2.0F, -0.97F, 2.0F, -2.0F);
                pathBuilder.curveTo(21.0F, 18.56F, 20.86F, 18.12F, 20.54F, 17.73F);
                pathBuilder.close();
                VectorIcons.addPath(builder, pathBuilder.getNodes());
                scienceIcon = builder.build();
                // The cache is written only after build() returns, so a failure while building
                // leaves it null and the next run builds again.
                DeskWizardSections.scienceIcon = scienceIcon;
            }
            // The testnet badge content is kept under its own remembered lambda key; ContentSlot
            // receives colors and tag 3, and the mainnet badge uses tag 4.
            Function2 testnetBadge = ComposeHelpersKt.rememberComposableLambda(-895892092, new ContentSlot(colors, 3), composerImpl);
            boolean testnetSelected = network == Network.TESTNET;
            // Same rule as in AutonomySection: the viewModel test is made once per card, each time
            // reading its own slot when it reaches changedInstance.
            int viewModelChanged = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object testnetClickValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (viewModelChanged != 0 || testnetClickValue == empty) {
                // A DeskAction with tag 2 capturing viewModel is the testnet card's action; the
                // mainnet card below gets tag 3.
                testnetClickValue = new DeskAction(viewModel, 2);
                composerImpl.updateRememberedValue(testnetClickValue);
            }
            // Flags 3504 mark title, badge and description as static for SelectableOptionCard.
            SelectableOptionCard(scienceIcon, "Testnet", testnetBadge, "Free mock USDC from the faucet. No real money at risk. The best place to start.", testnetSelected,
                    (Function0) testnetClickValue, composerImpl, 3504);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            ImageVector accountBalanceIcon = DeskWizardSections.accountBalanceIcon;
            // The same build-once-and-cache step as scienceIcon, with four closed subpaths.
            if (accountBalanceIcon == null) {
                ImageVector.Builder builder = VectorIcons.builder("Rounded.AccountBalance");
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(4.0F, 11.5F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.curveToRelative(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
                pathBuilder.reflectiveCurveTo(7.0F, 16.33F, 7.0F, 15.5F);
                pathBuilder.verticalLineToRelative(-4.0F);
                pathBuilder.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                pathBuilder.reflectiveCurveTo(4.0F, 10.67F, 4.0F, 11.5F);
                pathBuilder.close();
                pathBuilder.moveTo(10.0F, 11.5F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.curveToRelative(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
                pathBuilder.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                pathBuilder.verticalLineToRelative(-4.0F);
                pathBuilder.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                pathBuilder.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                pathBuilder.close();
                pathBuilder.moveTo(3.5F, 22.0F);
                pathBuilder.horizontalLineToRelative(16.0F);
                pathBuilder.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                pathBuilder.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                pathBuilder.horizontalLineToRelative(-16.0F);
                pathBuilder.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                pathBuilder.reflectiveCurveTo(2.67F, 22.0F, 3.5F, 22.0F);
                pathBuilder.close();
                pathBuilder.moveTo(16.0F, 11.5F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.curveToRelative(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
                pathBuilder.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                pathBuilder.verticalLineToRelative(-4.0F);
                pathBuilder.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                pathBuilder.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                pathBuilder.close();
                pathBuilder.moveTo(10.57F, 1.49F);
                pathBuilder.lineToRelative(-7.9F, 4.16F);
                pathBuilder.curveToRelative(-0.41F, 0.21F, -0.67F, 0.64F, -0.67F, 1.1F);
                pathBuilder.curveTo(2.0F, 7.44F, 2.56F, 8.0F, 3.25F, 8.0F);
                pathBuilder.horizontalLineToRelative(16.51F);
                pathBuilder.curveTo(20.44F, 8.0F, 21.0F, 7.44F, 21.0F, 6.75F);
                pathBuilder.curveToRelative(0.0F, -0.46F, -0.26F, -0.89F, -0.67F, -1.1F);
                pathBuilder.lineToRelative(-7.9F, -4.16F);
                pathBuilder.curveToRelative(-0.58F, -0.31F, -1.28F, -0.31F, -1.86F, 0.0F);
                pathBuilder.close();
                VectorIcons.addPath(builder, pathBuilder.getNodes());
                accountBalanceIcon = builder.build();
                DeskWizardSections.accountBalanceIcon = accountBalanceIcon;
            }
            Function2 mainnetBadge = ComposeHelpersKt.rememberComposableLambda(1439535341, new ContentSlot(colors, 4), composerImpl);
            Network mainnet = Network.MAINNET;
            boolean mainnetSelected = network == mainnet;
            int viewModelChanged2 = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object mainnetClickValue = composerImpl.rememberedValue();
            if (viewModelChanged2 != 0 || mainnetClickValue == empty) {
                mainnetClickValue = new DeskAction(viewModel, 3);
                composerImpl.updateRememberedValue(mainnetClickValue);
            }
            SelectableOptionCard(accountBalanceIcon, "Mainnet", mainnetBadge,
                    "Live Hyperliquid with real USDC. Leverage can liquidate. You confirm the risk before the wallet goes live.",
                    mainnetSelected, (Function0) mainnetClickValue, composerImpl, 3504);
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
            // The note box is full width and at least 34 dp tall, whichever of the two notes is
            // shown.
            Modifier noteModifier = SizeModifiers.minHeight(34.0F, 2, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F));
            MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(UiDefaults.TOP_START, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeInternals.materializeModifier(composerImpl, noteModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_LOCALS, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetters.set(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHashBoxed);
            NodeSetters.apply(composerImpl, UiNodeSetters.APPLY_UPDATES);
            NodeSetters.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            // Mainnet shows the real-money note; any other network shows the side-by-side note.
            String note = network == mainnet
                    ? "Real money. The desk trades with leverage and losses can reach your full margin. You review and accept the risk disclosure before the desk is created."
                    : "You can run testnet and mainnet desks side by side. Each desk picks its own network.";
            long mutedColor = colors.textMuted;
            long fontSize = TextUnits.sp(11);
            TextStyle defaultStyle = TextStyle.Companion.getDefault();
            // The note is drawn in monospace at 11 sp in the muted colour.
            TextWidgets.Text(note, null, mutedColor, fontSize, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261994);
            composerImpl.endNode();
            // MainnetWarning follows the note only while mainnet is selected.
            if (network == mainnet) {
                // The warning and its spacer sit in their own group, and the empty group on the
                // other branch keeps both paths the same shape.
                composerImpl.startReplaceGroup(861071131);
                AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
                MainnetWarning(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(861536255);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                VenueSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The last step: the editable desk name, a summary card of network, AI, mode and run mode,
     * then the mainnet card and the plan card when they apply.
     */
    public static final void ReviewSection(DeskConfig config, DeskViewModel viewModel, Composer composer, int changedFlags) {
        config.getClass();
        // name is read once before the group; the field and its error check use it. Example: "  a
        // " is not blank and trims to "a" of length 1, so the error shows; "Ab" shows none.
        String name = config.name;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1258138981);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(config) : composerImpl.changedInstance(config)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            SectionTitle("Review your desk.",
                    "This is the contract the risk engine will enforce. Everything except the network can be changed later.",
                    composerImpl, 6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
            // The name-change handler is rebuilt only on first composition or when viewModel
            // changed.
            int viewModelChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object onNameChangeValue = composerImpl.rememberedValue();
            if (viewModelChanged != 0 || onNameChangeValue == SlotDefaults.EMPTY) {
                Function1<String, Unit> onNameChangeHandler = text -> {
                    // Each edit goes to viewModel.onNameChange; the field shows config.name, so
                    // the typed text appears once a config carrying it is passed in.
                    viewModel.onNameChange(text);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onNameChangeHandler);
                onNameChangeValue = onNameChangeHandler;
            }
            // The name error shows only for a non-blank name shorter than 2 characters after
            // trimming; a blank name shows no error. The field is disabled while the desk is
            // submitting.
            WizardWidgets.LabeledTextField(name, (Function1) onNameChangeValue, "Name", "e.g. Momentum Alpha", !config.submitting,
                    !StringsKt.isBlank(name) && StringsKt.trim((CharSequence) name).toString().length() < 2 ? "Give your desk a name (at least 2 characters)."
                    : null, composerImpl, 3456);
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            // ReviewSummaryContent shows "-" for a provider id not found in DeskCatalog and for a
            // null mode.
            WizardWidgets.Card(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, null, false, null, DeskWizardPartsKt.ReviewSummaryContent(config, 2), composerImpl,
                    1572870, 62);
            AnimationEndAction.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
            // The muted 11 sp note below the summary says these values are the requested ones.
            TextComposables.Text("These are your requested settings. The confirmation screen shows the effective values after your plan is applied.",
                    null, colors.textMuted, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // The mainnet risk card appears only for mainnet desks.
            if (config.network == Network.MAINNET) {
                composerImpl.startReplaceGroup(-959079333);
                AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
                Modifier cardModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                long background = Color2.withAlpha(0.12F, colors.warning);
                // This card's content is CreateDeskContent built from config, viewModel and colors
                // with tag 1, drawn on a 12%-alpha tint of the warning colour.
                WizardWidgets.Card(cardModifier, 0.0F, new Color2(background), false, null, ComposeHelpersKt.rememberComposableLambda(-2064077025, new CreateDeskContent(config, viewModel, colors, 1), composerImpl), composerImpl, 1572870,
                        58);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-957755075);
                composerImpl.endReplaceGroup();
            }
            // The plan card is added only while config.showPlanHint is true, with its own replace
            // group and an empty one on the other branch.
            if (config.showPlanHint) {
                composerImpl.startReplaceGroup(-957723207);
                AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
                // Flags 0 let ContextPanel's zero-flag test decide on its own whether to skip.
                ContextPanel(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-957657859);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ReviewSection(config, viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
