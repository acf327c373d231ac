/*
 * Builds the create-desk wizard and its confirmation screen as Compose UI. DeskWizard takes its
 * DeskViewModel from Koin when the caller gives none and collects the view model's DeskConfig
 * state. On each pass it shows either ReadyScreen, once createdDesk is set, or a column of header,
 * step indicator, the current step's form and the navigation footer. User input flows back through
 * remembered callbacks (DeskAction, DeskWizardTask, DeskWizardBack and the jumpTo lambda) that act
 * on the view model, while the static steps list drives the indicator and the step numbering. Each
 * composable ends by registering a small Function2 class that calls it again with the same
 * arguments when its scope is recomposed.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import androidx.compose.material.icons.rounded.CheckCircleKt;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public abstract class DeskOnboardingScreens {

    // Titles of the wizard steps, in order.
    public static final List steps = kz.H(new String[]{"Network", "AI", "Risk", "Control", "Wallet", "Review"});

    // Desk creation wizard; switches to the ready screen once the desk has been created.
    public static final void DeskWizard(Function0 onExit, Function1 onNavigate, Modifier modifier, DeskViewModel viewModel, Composer composerIn, int changed) {
        // changed packs the caller's knowledge about each parameter into bit fields: bit 0 forces
        // the body to run, and for each parameter the lower value means unchanged and the higher
        // value means changed. dirty adds this method's own checks of onExit (4 or 2) and
        // onNavigate (32 or 16), plus the constant 0x580.
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(-2021855493);
        int dirty = changed | (composer.changedInstance(onExit) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16) | 0x580;
        DeskViewModel vm;
        // Worked check: with both lambdas unchanged, dirty holds 2 | 16 | 0x580, and masking with
        // 0x493 keeps 2 + 16 + 0x480 = 1170, so the body may be skipped. A changed onExit (4) or
        // onNavigate (32) leaves bit 1 or bit 4 clear, the value no longer matches and the body
        // runs.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            // Defaults are resolved between startDefaults and endDefaults before any state is
            // read, because every later step depends on the view model chosen here.
            composer.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            Modifier resolvedModifier;
            int flags;
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the caller's modifier and
            // viewModel are used as given. Otherwise the modifier falls back to the default and a
            // DeskViewModel is resolved here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                vm = viewModel;
                // Both branches clear the 0x1c00 bits from dirty, so later code reads no change
                // information for that slot. Only the onExit bits (0xe) and the onNavigate bits
                // (0x70) are consulted further down.
                flags = dirty & ~0x1c00;
                resolvedModifier = modifier;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Composing the wizard outside a ViewModelStoreOwner fails at once with an
                // IllegalStateException instead of building a view model without a store.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                // The instance is looked up in the owner's ViewModelStore with the current Koin
                // scope and the default creation extras. Recompositions under the same owner
                // therefore get back the stored DeskViewModel rather than a fresh one.
                vm = (DeskViewModel) GetViewModelKt.resolveViewModel(ph3.a(DeskViewModel.class), owner.getViewModelStore(), null, extras, null,
                        scope, null);
                flags = dirty & ~0x1c00;
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            // collectAsState turns vm.state into Compose State. Every uiState.getValue() below is
            // read during composition, so a new DeskConfig value schedules this scope to
            // recompose, and each read is cast to DeskConfig.
            State uiState = SnapshotStateKt.collectAsState(vm.state, null, composer, 0, 1);
            SnackbarHostState hostState = ComposeGlue.rememberSnackbarHostState(composer, 0);
            String pendingNavigation = ((DeskConfig) uiState.getValue()).pendingNavigation;
            boolean stateInvalid = composer.changed(uiState) | composer.changedInstance(vm);
            int onNavigateBits = flags & 0x70;
            boolean navigationInvalid = stateInvalid | onNavigateBits == 32;
            Object navigationEffect = composer.rememberedValue();
            Object empty = ee0.a;
            // The navigation block captures vm, onNavigate and uiState. It is rebuilt when uiState
            // or vm changed, or when the onNavigate bits equal 32, meaning the caller reported a
            // new lambda, so it never keeps a stale callback. Otherwise the remembered AlertLambda
            // is reused.
            if (navigationInvalid || navigationEffect == empty) {
                navigationEffect = new AlertLambda(vm, onNavigate, uiState);
                composer.updateRememberedValue(navigationEffect);
            }
            ComposeHelpersKt.rememberLaunchedEffect(composer, (Function2) navigationEffect, pendingNavigation);
            // System back is intercepted only while no desk has been created and the step is above
            // 0. Example: step 3 with createdDesk null enables the handler. On step 0 or on the
            // ready screen, back is left to any handler outside.
            boolean backEnabled = ((DeskConfig) uiState.getValue()).createdDesk == null && ((DeskConfig) uiState.getValue()).step > 0;
            boolean vmChanged = composer.changedInstance(vm);
            Object onSystemBack = composer.rememberedValue();
            if (vmChanged || onSystemBack == empty) {
                // DeskAction kind 0 is also the action given to the footer's Back button, so the
                // system back gesture and the on-screen Back do the same thing. It is rebuilt only
                // when vm changes.
                onSystemBack = new DeskAction(vm, 0);
                composer.updateRememberedValue(onSystemBack);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) onSystemBack, composer, 0, 0);
            Modifier fillMaxSize = zw3.c;
            // The root modifier combines the resolved modifier with fillMaxSize and
            // colors.background on a rectangle shape. IME padding is applied last, so the content
            // moves up with the soft keyboard.
            Modifier rootModifier = WindowInsetsPadding_androidKt.imePadding(yt4.P(resolvedModifier.then(fillMaxSize), colors.background, RectangleShapeKt.getRectangleShape()));
            MeasurePolicy boxPolicy = sz.d(y21.b, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = de0.I(composer, rootModifier);
            ve0 constructor = vd0.b;
            // Every layout node here follows the same sequence: startReusableNode, then createNode
            // when the composer is inserting or useNode when reusing, then writing the measure
            // policy, composition locals, compound key hash and materialized modifier, closed by a
            // matching endNode. Dropping or reordering any of these calls breaks the pairing of
            // nodes and slots.
            composer.startReusableNode();
            // The parameter is overwritten with the resolved modifier so the restart block
            // registered at the end receives the modifier this pass actually used. On the skip
            // path it keeps the caller's value.
            modifier = resolvedModifier;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ok setMeasurePolicy = vd0.e;
            bp3.s(composer, setMeasurePolicy, boxPolicy);
            ok setLocals = vd0.d;
            bp3.s(composer, setLocals, rootLocals);
            Integer rootKey = rootHash;
            ok setHash = vd0.f;
            bp3.s(composer, setHash, rootKey);
            ke setHashBlock = vd0.g;
            bp3.q(composer, setHashBlock);
            ok setModifier = vd0.c;
            bp3.s(composer, setModifier, rootMaterialized);
            // Exactly one branch runs, each inside a replace group with its own key. Going from
            // the form to the ready screen therefore replaces the slot contents instead of reusing
            // the form's slots.
            DeskState desk = ((DeskConfig) uiState.getValue()).createdDesk;
            if (desk != null) {
                composer.startReplaceGroup(1784207859);
                // onOpenDesk is rebuilt when onNavigate changed (its bits equal 32) or a different
                // DeskState instance arrives, so the ready screen always opens the desk it shows.
                boolean openInvalid = onNavigateBits == 32 | composer.changedInstance(desk);
                Object onOpenDesk = composer.rememberedValue();
                if (openInvalid || onOpenDesk == empty) {
                    onOpenDesk = new DeskWizardTask(13, onNavigate, desk);
                    composer.updateRememberedValue(onOpenDesk);
                }
                // flags << 6 & 0x380 moves the onExit bits from the first slot (0xe) into
                // ReadyScreen's third slot (0x380), where onBackHome sits. Example: an unchanged
                // onExit gives 2 << 6 = 128 and a changed one gives 4 << 6 = 256, the values
                // ReadyScreen computes itself. desk and onOpenDesk get no bits, so ReadyScreen
                // compares them itself.
                ReadyScreen(desk, (Function0) onOpenDesk, onExit, composer, flags << 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1784430904);
                Modifier columnModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
                Arrangement.Vertical top = fc3.i;
                Alignment.Horizontal start = y21.r;
                MeasurePolicy columnPolicy = t90.a(top, start, composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = de0.I(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                bp3.s(composer, setMeasurePolicy, columnPolicy);
                bp3.s(composer, setLocals, columnLocals);
                h04.r(columnHash, composer, setHash, composer, setHashBlock);
                bp3.s(composer, setModifier, columnMaterialized);
                Network network = ((DeskConfig) uiState.getValue()).network;
                // The header back block captures vm, onExit and uiState and is rebuilt when any of
                // them changes. (flags & 0xe) == 4 means the caller reported a changed onExit.
                boolean headerInvalid = composer.changed(uiState) | composer.changedInstance(vm) | (flags & 0xe) == 4;
                Object headerBack = composer.rememberedValue();
                if (headerInvalid || headerBack == empty) {
                    headerBack = new DeskWizardBack(vm, onExit, uiState);
                    composer.updateRememberedValue(headerBack);
                }
                Function0 onHeaderBack = (Function0) headerBack;
                boolean vmChangedForNetwork = composer.changedInstance(vm);
                Object onNetworkClick = composer.rememberedValue();
                if (vmChangedForNetwork || onNetworkClick == empty) {
                    onNetworkClick = new DeskAction(vm, 1);
                    composer.updateRememberedValue(onNetworkClick);
                }
                // A changed value of 0 makes NetworkSelector compare network, onHeaderBack and
                // onNetworkClick itself.
                NetworkSelector(network, onHeaderBack, (Function0) onNetworkClick, composer, 0);
                int step = ((DeskConfig) uiState.getValue()).step;
                boolean vmChangedForJump = composer.changedInstance(vm);
                Object onJump = composer.rememberedValue();
                // The jump callback is remembered per vm and passes the index chosen in
                // StepIndicator straight to DeskViewModel.jumpTo. StepIndicator attaches it
                // through the circles of completed steps.
                if (vmChangedForJump || onJump == empty) {
                    DeskViewModel jumpTarget = vm;
                    Function1<Integer, Unit> jumpTo = step1 -> {
                        jumpTarget.jumpTo(step1);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(jumpTo);
                    onJump = jumpTo;
                }
                StepIndicator(step, (Function1) onJump, composer, 0);
                // The step form sits in a column weighted 1.0F with vertical scrolling, between
                // the indicator and the footer. Long forms scroll while the footer, which is
                // outside this column, stays in place.
                Modifier contentModifier = pp0.Y(ComposeGlue.verticalScroll(zw3.a(SizeModifiers.weight(Modifier.Companion, 1.0F), 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true), 16.0F, 0.0F, 2);
                MeasurePolicy contentPolicy = t90.a(top, start, composer, 0);
                int contentHash = composer.getCompoundKeyHash();
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = de0.I(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                bp3.s(composer, setMeasurePolicy, contentPolicy);
                bp3.s(composer, setLocals, contentLocals);
                h04.r(contentHash, composer, setHash, composer, setHashBlock);
                bp3.s(composer, setModifier, contentMaterialized);
                tn3.h(composer, zw3.b(defaultModifier, 16.0F));
                // The step number selects the form: 0 NetworkStep, 1 AiStep, 2 RiskStep, 3
                // ControlStep, 4 WalletStep and 5 ReviewStep, in the same order as steps. Any
                // other value emits an empty group and no form. Each form has its own replace
                // group key, so changing step swaps content instead of reusing slots. WalletStep
                // is the only form not given vm.
                int currentStep = ((DeskConfig) uiState.getValue()).step;
                if (currentStep != 0) {
                    if (currentStep != 1) {
                        if (currentStep != 2) {
                            if (currentStep != 3) {
                                if (currentStep != 4) {
                                    if (currentStep != 5) {
                                        composer.startReplaceGroup(204647921);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-824683709);
                                        TradingDeskUi.ReviewStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                                        composer.endReplaceGroup();
                                    }
                                } else {
                                    composer.startReplaceGroup(-824685665);
                                    TradingDeskUi.WalletStep((DeskConfig) uiState.getValue(), composer, 0);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(-824687803);
                                TradingDeskUi.ControlStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-824689979);
                            TradingDeskUi.RiskStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-824692028);
                        TradingDeskUi.AiStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-824694012);
                    TradingDeskUi.NetworkStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                    composer.endReplaceGroup();
                }
                tn3.h(composer, zw3.b(defaultModifier, 28.0F));
                composer.endNode();
                int navStep = ((DeskConfig) uiState.getValue()).step;
                // Next is enabled only when DeskConfig reports the current step complete.
                // submitting and errorMessage pass straight through to the footer's busy state and
                // message line.
                boolean stepValid = ((DeskConfig) uiState.getValue()).isStepComplete(((DeskConfig) uiState.getValue()).step);
                boolean submitting = ((DeskConfig) uiState.getValue()).submitting;
                String error = ((DeskConfig) uiState.getValue()).errorMessage;
                boolean vmChangedForBack = composer.changedInstance(vm);
                Object cachedBack = composer.rememberedValue();
                Object backAction;
                if (!vmChangedForBack && cachedBack != empty) {
                    backAction = cachedBack;
                } else {
                    // This is the same kind-0 action as the system back handler, remembered in a
                    // separate slot of its own.
                    backAction = new DeskAction(vm, 0);
                    composer.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0) backAction;
                boolean nextInvalid = composer.changed(uiState) | composer.changedInstance(vm);
                Object onNext = composer.rememberedValue();
                if (nextInvalid || onNext == empty) {
                    // DeskWizardTask kind 14 is the footer's forward action. It holds vm and
                    // uiState and is rebuilt whenever either changes, so it always acts on the
                    // latest DeskConfig.
                    onNext = new DeskWizardTask(14, vm, uiState);
                    composer.updateRememberedValue(onNext);
                }
                // A changed value of 0 makes NavigationButtons compare all six of its arguments
                // itself.
                NavigationButtons(navStep, stepValid, submitting, error, onBack, (Function0) onNext, composer, 0);
                // This closes the form column. The scrolling content column was closed before the
                // footer was emitted, which is why the footer does not scroll.
                composer.endNode();
                composer.endReplaceGroup();
            }
            Alignment bottomCenter = y21.m;
            // The snackbar host is emitted last in the root box and aligned to bottom center. It
            // is therefore drawn above both the form and the ready screen.
            SnackbarHostKt.SnackbarHost(hostState, BoxScopeInstance.INSTANCE.align(defaultModifier, bottomCenter), null, composer, 0, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        Modifier scopeModifier = modifier;
        // endRestartGroup returns null when this pass needs no restart scope. Otherwise the scope
        // stores a DeskWizardLambda holding onExit, onNavigate, the resolved modifier and vm, so a
        // restart calls DeskWizard again with exactly these values.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DeskWizardLambda(onExit, onNavigate, scopeModifier, vm, changed, 3));
        }
    }

    // Full-width card summarising the created desk.
    public static final void DeskCard(DeskState desk, Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(-1931144481);
        int dirty;
        // desk is compared here only when the caller left its bits (mask 6) empty. The 8 bit
        // selects changedInstance (identity) over changed (equality), and the result adds 4 when
        // changed or 2 when not.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(desk) : composer.changedInstance(desk)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body may be skipped only when (dirty & 3) == 2, meaning desk is unchanged and the
        // force bit is clear. Example: ReadyScreen forwards an unchanged desk as 2, and 2 & 3 = 2.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            // The card takes full width, and its body is CardContentLambda, which renders the
            // desk's Name, Network, Mode and Autonomy rows.
            ph0.l(zw3.a(gn2.a, 1.0F), 0.0F, null, false, null, pp0.e0(-1177962336, new CardContentLambda(5, desk, colors), composer), composer, 1572870,
                    62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // This uses the DeskState constructor of ScopeLambda, whose invoke routes back to
            // DeskCard because the stored argument is a DeskState.
            recomposeScope.updateScope(new ScopeLambda(changed, 1, desk));
        }
    }

    // Confirmation shown after the desk has been created.
    public static final void ReadyScreen(DeskState desk, Function0 onOpenDesk, Function0 onBackHome, Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(1576895825);
        int dirty;
        // Each parameter is compared here only when the caller left its bits empty: desk in 0xe,
        // onOpenDesk in 0x70 and onBackHome in 0x380.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(desk) : composer.changedInstance(desk)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenDesk) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBackHome) ? 256 : 128;
        }
        // The skip pattern 146 = 2 + 16 + 128 means all three arguments are unchanged and bit 0 is
        // clear.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            // Shifting right by 3 moves the onBackHome bits from the third slot (0x380) into the
            // second slot (0x70), the position onBackHome takes in yt4.d and in SecondaryButton.
            // Example: a changed onBackHome gives 256 >> 3 = 32.
            int backHomeBits = dirty >> 3 & 0x70;
            yt4.d(false, onBackHome, composer, backHomeBits, 1);
            Modifier fillMaxSize = zw3.c;
            Arrangement.Vertical top = fc3.i;
            Alignment.Horizontal start = y21.r;
            MeasurePolicy outerPolicy = t90.a(top, start, composer, 0);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = de0.I(composer, fillMaxSize);
            ve0 constructor = vd0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ok setMeasurePolicy = vd0.e;
            bp3.s(composer, setMeasurePolicy, outerPolicy);
            ok setLocals = vd0.d;
            bp3.s(composer, setLocals, outerLocals);
            Integer outerKey = outerHash;
            ok setHash = vd0.f;
            bp3.s(composer, setHash, outerKey);
            ke setHashBlock = vd0.g;
            bp3.q(composer, setHashBlock);
            ok setModifier = vd0.c;
            bp3.s(composer, setModifier, outerMaterialized);
            // The scrolling middle column holds the icon, texts, card and banner. The footer is a
            // sibling below it, so the buttons stay visible while this part scrolls.
            Modifier scrollModifier = pp0.Y(ComposeGlue.verticalScroll(zw3.a(SizeModifiers.weight(Modifier.Companion, 1.0F), 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true), 16.0F, 0.0F, 2);
            MeasurePolicy scrollPolicy = t90.a(top, y21.s, composer, 48);
            int scrollHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = de0.I(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bp3.s(composer, setMeasurePolicy, scrollPolicy);
            bp3.s(composer, setLocals, scrollLocals);
            h04.r(scrollHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, scrollMaterialized);
            Modifier.Companion base = Modifier.Companion;
            tn3.h(composer, zw3.b(base, 40.0F));
            ImageVector icon = CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE);
            long iconTint = colors.success;
            es1.a(icon, null, zw3.e(base, 56.0F), iconTint, composer, 432, 0);
            tn3.h(composer, zw3.b(base, 16.0F));
            // live selects both the title and the subtitle. A live desk gets "Your desk is live."
            // and the governance sentence; otherwise the screen prompts the user to connect a
            // funded wallet.
            boolean live = desk.live;
            String title = live ? "Your desk is live." : "You are set.";
            ra4.b(title, null, colors.textPrimary, po3.i(26), le1.e, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            tn3.h(composer, zw3.b(base, 8.0F));
            String subtitle = live ? "Your desk is live: the AI proposes and the risk engine governs every trade."
                    : "Your desk is ready. It starts trading once you connect a funded Hyperliquid wallet.";
            ra4.b(subtitle, null, colors.textSecondary, po3.i(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            tn3.h(composer, zw3.b(base, 24.0F));
            // dirty & 0xe forwards desk's bits unchanged, because desk is the first parameter of
            // both methods, so DeskCard skips its own comparison.
            DeskCard(desk, composer, dirty & 0xe);
            tn3.h(composer, zw3.b(base, 16.0F));
            // There are three banners, each in its own replace group. A desk that is not live gets
            // a Warn banner. A live desk gets an Info banner chosen by autonomy: the hunting text
            // for AUTONOMOUS and the approval text for any other value.
            if (!live) {
                composer.startReplaceGroup(-411580438);
                ConfirmDialogs.InfoBanner("Paused until you connect a wallet. This desk has no trading wallet yet, so it is paused and will not propose or place any trade. Open the desk and connect a trade-only agent wallet to activate it.",
                        MessageSeverity.Warn, null, null, composer, 48, 28);
                composer.endReplaceGroup();
            } else {
                DeskAutonomy autonomy = desk.autonomy;
                DeskAutonomy autonomous = DeskAutonomy.AUTONOMOUS;
                MessageSeverity info = MessageSeverity.Info;
                if (autonomy == autonomous) {
                    composer.startReplaceGroup(-411566758);
                    ConfirmDialogs.InfoBanner("The AI is hunting for its first trade. Your desk scans the whole Hyperliquid market and opens a position only when it finds a strong setup. An empty desk at first is normal, not a bug. You can close this screen; it keeps running in the background.",
                            info, null, null, composer, 48, 28);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-411551910);
                    ConfirmDialogs.InfoBanner("The AI will propose trades for you to approve. Check the desk's Proposals; nothing executes until you approve it.",
                            info, null, null, composer, 48, 28);
                    composer.endReplaceGroup();
                }
            }
            tn3.h(composer, zw3.b(base, 16.0F));
            ra4.b("Manage your wallet and funding anytime in Settings.", null, colors.textMuted, po3.i(12), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            tn3.h(composer, zw3.b(base, 24.0F));
            composer.endNode();
            // The footer is a full-width column with fixed padding and navigation-bar padding,
            // which keeps both buttons above the system navigation bar.
            Modifier footerModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(pp0.X(zw3.a(base, 1.0F), 16.0F, 12.0F));
            MeasurePolicy footerPolicy = t90.a(top, start, composer, 0);
            int footerHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = de0.I(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bp3.s(composer, setMeasurePolicy, footerPolicy);
            bp3.s(composer, setLocals, footerLocals);
            h04.r(footerHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, footerMaterialized);
            // dirty & 0x70 holds the onOpenDesk bits, which are already in the second slot, where
            // PrimaryButton takes onOpenDesk. The 6 fills the slot of the literal label.
            DeskButtons.PrimaryButton("Open your desk", onOpenDesk, null, false, false, composer, dirty & 0x70 | 6, 28);
            tn3.h(composer, zw3.b(base, 10.0F));
            DeskButtons.SecondaryButton("Back to Home", onBackHome, null, false, null, composer, backHomeBits | 6, 28);
            composer.endNode();
            // This closes the outer column. The scroll column and the footer column were closed
            // earlier, in that order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ReadyScopeLambda(desk, onOpenDesk, onBackHome, changed, 6));
        }
    }

    public static final void VerticalSpacer(Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(1231125825);
        // Any nonzero changed forces the body. With 0 and a skipping composer, the fixed-height
        // spacer is skipped.
        if (changed != 0 || !composer.getSkipping()) {
            tn3.h(composer, zw3.b(gn2.a, 4.0F));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new VerticalSpacerLambda(changed, 12));
        }
    }

    // Small upper-cased caption in the muted text color.
    public static final void UppercaseLabel(String label, Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(778572279);
        // label is never compared here, so skipping depends only on the caller: (changed & 3) == 2
        // with a skipping composer. LabeledText passes 6, and 6 & 3 = 2, so an unchanged pass can
        // skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Locale.ROOT makes the upper-casing independent of the device locale, so the same
            // label always gives the same capitals.
            String upperCase = label.toUpperCase(Locale.ROOT);
            long color = ((AppColors) composer.consume(AppLocals.colors)).textMuted;
            long fontSize = po3.h(10.5);
            TextStyle textStyle = TextStyle.Companion.getDefault();
            long letterSpacing = po3.i(1);
            ra4.b(upperCase, null, color, fontSize, null, FontFamily.Companion.getMonospace(), letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 100687872, 0, 261738);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new UppercaseLambda(label, changed, 1));
        }
    }

    // Row with a caption on the left and its value on the right.
    public static final void LabeledText(String label, String value, Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(1689758030);
        int dirty;
        // Only value is compared here. label's bits come entirely from the caller's changed.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(value) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Example from CardContentLambda: changed 6 plus an unchanged value (16) gives 22, and 22
        // & 0x13 = 18, so the row can be skipped. A changed value adds 32 instead and the row is
        // redrawn.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            Modifier rowModifier = pp0.Y(zw3.a(Modifier.Companion, 1.0F), 0.0F, 8.0F, 1);
            Alignment.Vertical centerVertically = y21.p;
            MeasurePolicy rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = de0.I(composer, rowModifier);
            ve0 constructor = vd0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bp3.s(composer, vd0.e, rowPolicy);
            bp3.s(composer, vd0.d, rowLocals);
            Integer rowKey = rowHash;
            bp3.s(composer, vd0.f, rowKey);
            bp3.q(composer, vd0.g);
            bp3.s(composer, vd0.c, rowMaterialized);
            // The label sits on the left, a weighted spacer takes the free width, and the value
            // ends up on the right in monospace.
            UppercaseLabel(label, composer, 6);
            tn3.h(composer, SizeModifiers.weight(Modifier.Companion, 1.0F));
            long color = colors.textPrimary;
            long fontSize = po3.h(12.5);
            TextStyle textStyle = TextStyle.Companion.getDefault();
            // dirty >> 3 & 0xe moves the value's bits from the second slot (0x70) into the first
            // (0xe), because value is the first argument of ra4.b. Example: 32 >> 3 = 4.
            ra4.b(value, null, color, fontSize, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6000, 0,
                    261994);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new LabeledTextLambda(label, value, changed, 0));
        }
    }

    // Wizard footer: optional message, Back after the first step, and the Next / Review / Create desk button.
    public static final void NavigationButtons(int step, boolean nextEnabled, boolean submitting, String message, Function0 onBack, Function0 onNext, Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(-1275353661);
        // Each of the six arguments contributes its changed or unchanged value: 4/2, 32/16,
        // 256/128, 2048/1024, 16384/8192 and 131072/65536.
        int dirty = changed | (composer.changed(step) ? 4 : 2) | (composer.changed(nextEnabled) ? 32 : 16) | (composer.changed(submitting) ? 256 : 128) | (composer.changed(message) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onNext) ? 131072 : 65536);
        // Worked skip check: with all six unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898 = 0x12492, which matches. Any changed argument, or bit 0 from the caller, breaks
        // the match.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = zw3.a(base, 1.0F);
            Arrangement.Vertical top = fc3.i;
            Alignment.Horizontal start = y21.r;
            MeasurePolicy columnPolicy = t90.a(top, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = de0.I(composer, columnModifier);
            ve0 constructor = vd0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ok setMeasurePolicy = vd0.e;
            bp3.s(composer, setMeasurePolicy, columnPolicy);
            ok setLocals = vd0.d;
            bp3.s(composer, setLocals, columnLocals);
            Integer columnKey = columnHash;
            ok setHash = vd0.f;
            bp3.s(composer, setHash, columnKey);
            ke setHashBlock = vd0.g;
            bp3.q(composer, setHashBlock);
            ok setModifier = vd0.c;
            bp3.s(composer, setModifier, columnMaterialized);
            ph0.i(null, 1.0F, colors.border, composer, 48, 1);
            Modifier innerModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(pp0.X(zw3.a(base, 1.0F), 16.0F, 12.0F));
            MeasurePolicy innerPolicy = t90.a(top, start, composer, 0);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = de0.I(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bp3.s(composer, setMeasurePolicy, innerPolicy);
            bp3.s(composer, setLocals, innerLocals);
            h04.r(innerHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, innerMaterialized);
            // A null message emits an empty group and no text. Otherwise the message appears above
            // the buttons in colors.error, followed by a small gap.
            if (message != null) {
                composer.startReplaceGroup(-1586617455);
                ra4.b(message, null, colors.error, po3.i(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        dirty >> 9 & 0xe | 0x6000, 0, 262122);
                tn3.h(composer, zw3.b(base, 8.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1586492525);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = zw3.a(base, 1.0F);
            Alignment.Vertical centerVertically = y21.p;
            MeasurePolicy rowPolicy = ol3.a(ComposeGlue.spacedBy(12.0F), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = de0.I(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bp3.s(composer, setMeasurePolicy, rowPolicy);
            bp3.s(composer, setLocals, rowLocals);
            h04.r(rowHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, rowMaterialized);
            // Back is shown from step 1 onward. On step 0 an empty replace group keeps the group
            // structure the same.
            if (step > 0) {
                composer.startReplaceGroup(859171705);
                // The onBack bits move from the fifth slot (0xe000) into the second slot (0x70) by
                // shifting right 9. Example: 16384 >> 9 = 32.
                DeskButtons.TertiaryButton("Back", onBack, null, false, composer, dirty >> 9 & 0x70 | 6, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(859254351);
                composer.endReplaceGroup();
            }
            // Example: step 4 (Wallet) shows "Review", step 5 (Review) shows "Create desk", and
            // steps 0 to 3 show "Next".
            String nextLabel = step != 4 ? step != 5 ? "Next" : "Create desk" : "Review";
            Modifier weight = SizeModifiers.weight(Modifier.Companion, 1.0F);
            int shifted = dirty << 6;
            // The bits are rearranged into PrimaryButton's argument order. onNext moves from the
            // sixth slot (0x70000) by >> 12 into 0x70. nextEnabled (0x70) and submitting (0x380)
            // move by << 6 into 0x1c00 and 0xe000, the fourth and fifth slots. The label and the
            // weight modifier get no bits. Example: 131072 >> 12 = 32.
            DeskButtons.PrimaryButton(nextLabel, onNext, weight, nextEnabled, submitting, composer, dirty >> 12 & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 0);
            composer.endNode();
            composer.endNode();
            // These three endNode calls close, in order, the button row, the padded inner column
            // and the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new NavigationLambda(step, nextEnabled, submitting, message, onBack, onNext, changed));
        }
    }

    // Row of numbered step circles joined by connectors, followed by a "STEP n OF m" caption.
    public static final void StepIndicator(int current, Function1 onSelect, Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(168962957);
        // current adds 4 or 2 and onSelect adds 32 or 16. The body is skipped only when both are
        // unchanged, 2 + 16 = 18, and the composer is skipping.
        int dirty = changed | (composer.changed(current) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = pp0.Y(zw3.a(base, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = t90.a(fc3.i, y21.r, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = de0.I(composer, columnModifier);
            ve0 constructor = vd0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ok setMeasurePolicy = vd0.e;
            bp3.s(composer, setMeasurePolicy, columnPolicy);
            ok setLocals = vd0.d;
            bp3.s(composer, setLocals, columnLocals);
            Integer columnKey = columnHash;
            ok setHash = vd0.f;
            bp3.s(composer, setHash, columnKey);
            ke setHashBlock = vd0.g;
            bp3.q(composer, setHashBlock);
            ok setModifier = vd0.c;
            bp3.s(composer, setModifier, columnMaterialized);
            Modifier rowModifier = zw3.a(base, 1.0F);
            Alignment.Vertical centerVertically = y21.p;
            MeasurePolicy rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = de0.I(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bp3.s(composer, setMeasurePolicy, rowPolicy);
            bp3.s(composer, setLocals, rowLocals);
            h04.r(rowHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(257679289);
            // The loop runs inside one replace group, so each step's remembered click lambda keeps
            // a stable slot position for as long as the list length stays the same.
            List stepList = DeskOnboardingScreens.steps;
            Iterator iterator = stepList.iterator();
            int index = 0;
            FontFamily monospace;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // monospace is read before the exit test, so after the loop it still holds the
                // font family the caption below uses.
                monospace = FontFamily.Companion.getMonospace();
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int number = index + 1;
                if (index < 0) {
                    kz.R();
                    throw null;
                }
                String label = (String) item;
                boolean done;
                // Steps before current are done, the step at current is active, and steps after it
                // are neither. Example with current 2: indices 0 and 1 are done, 2 is active and 3
                // to 5 are pending.
                if (index < current) {
                    done = true;
                } else {
                    done = false;
                }
                int active;
                if (index == current) {
                    active = 1;
                } else {
                    active = 0;
                }
                // The circle fill is colors.accent when active, accent at alpha 0.15 when done and
                // colors.surface when pending.
                Modifier circle = yt4.P(fc3.w(zw3.e(base, 28.0F), gl3.a), active != 0 ? colors.accent : done ? Color2.withAlpha(0.15F, colors.accent) : colors.surface, RectangleShapeKt.getRectangleShape());
                // A step's click lambda is rebuilt when onSelect changed (its bits equal 32) or
                // the index at this slot changed. StepLambda then calls onSelect with that index.
                boolean selectInvalid = (dirty & 0x70) == 32 | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (selectInvalid || onClick == ee0.a) {
                    onClick = new StepLambda(index, 0, onSelect);
                    composer.updateRememberedValue(onClick);
                }
                // Only completed steps can be clicked to jump back to them.
                Modifier clickableCircle = Mapper.clickable(circle, done, null, (Function0) onClick, 2);
                MeasurePolicy boxPolicy = sz.d(y21.f, false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = de0.I(composer, clickableCircle);
                ve0 boxConstructor = vd0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                bp3.s(composer, vd0.e, boxPolicy);
                bp3.s(composer, vd0.d, boxLocals);
                Integer boxKey = boxHash;
                bp3.s(composer, vd0.f, boxKey);
                bp3.q(composer, vd0.g);
                bp3.s(composer, vd0.c, boxMaterialized);
                // Done circles show a 14-unit check icon tinted accent. The others show index + 1
                // in monospace, colors.onAccent on the active circle and colors.textMuted on
                // pending ones.
                if (done) {
                    composer.startReplaceGroup(-159453514);
                    ImageVector icon = CheckKt.getCheck(Icons.Rounded.INSTANCE);
                    long tint = colors.accent;
                    es1.a(icon, null, zw3.e(base, 14.0F), tint, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-159150923);
                    String numberText = String.valueOf(number);
                    long numberColor = active != 0 ? colors.onAccent : colors.textMuted;
                    long fontSize = po3.i(12);
                    TextStyle textStyle = TextStyle.Companion.getDefault();
                    ra4.b(numberText, null, numberColor, fontSize, le1.e, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // A connector follows every circle except the last, giving five connectors for six
                // steps. A connector is accent when the step before it is done. Example with
                // current 2: the first two connectors are accent and the other three use
                // colors.border.
                if (index < stepList.size() - 1) {
                    composer.startReplaceGroup(1396580065);
                    Modifier connector = pp0.Y(SizeModifiers.weight(Modifier.Companion, 1.0F), 4.0F, 0.0F, 2);
                    long connectorColor;
                    if (index < current) {
                        connectorColor = colors.accent;
                    } else {
                        connectorColor = colors.border;
                    }
                    ph0.i(connector, 1.0F, connectorColor, composer, 48, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1396845301);
                    composer.endReplaceGroup();
                }
                index = number;
            }
            composer.endReplaceGroup();
            composer.endNode();
            tn3.h(composer, zw3.b(base, 6.0F));
            int size = stepList.size();
            // current must be a valid index into steps. A value outside 0 to 5 makes get() throw
            // IndexOutOfBoundsException. Example: current 2 gives "STEP 3 OF 6 · RISK".
            String currentLabel = ((String) stepList.get(current)).toUpperCase(Locale.ROOT);
            String caption = new StringBuilder("STEP ").append(current + 1).append(" OF ").append(size).append(" \u00b7 ").append(currentLabel).toString();
            long captionColor = colors.textMuted;
            long captionSize = po3.h(10.5);
            TextStyle captionStyle = TextStyle.Companion.getDefault();
            ra4.b(caption, null, captionColor, captionSize, null, monospace, po3.i(1), null, 0L, 0, false, 0, 0, null, composer, 100687872, 0, 261738);
            tn3.h(composer, zw3.b(base, 4.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScopeLambda(current, changed, onSelect));
        }
    }

    // Wizard header: back icon, title and a clickable network badge.
    public static final void NetworkSelector(Network network, Function0 onBack, Function0 onNetworkClick, Composer composerIn, int changed) {
        ComposerImpl composer = (ComposerImpl) composerIn;
        composer.startRestartGroup(1982368726);
        // network is compared by its ordinal, so any different Network constant reports a change.
        // onBack and onNetworkClick are compared by instance. The skip pattern 146 = 2 + 16 + 128
        // means all three are unchanged.
        int dirty = changed | (composer.changed(network.ordinal()) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onNetworkClick) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = pp0.Y(zw3.b(zw3.a(base, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = y21.p;
            MeasurePolicy rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = de0.I(composer, rowModifier);
            ve0 constructor = vd0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bp3.s(composer, vd0.e, rowPolicy);
            bp3.s(composer, vd0.d, rowLocals);
            Integer rowKey = rowHash;
            bp3.s(composer, vd0.f, rowKey);
            bp3.q(composer, vd0.g);
            bp3.s(composer, vd0.c, rowMaterialized);
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE);
            long iconTint = colors.textPrimary;
            // The auto-mirrored back arrow carries the content description "Back" and gets onBack
            // through its modifier chain.
            es1.a(backIcon, "Back", pp0.W(qe0.D(fc3.w(zw3.e(base, 40.0F), gl3.a), false, null, onBack, 3), 8.0F), iconTint, composer, 48, 0);
            long titleColor = colors.textPrimary;
            long titleSize = po3.i(17);
            FontWeight bold = FontWeights.bold;
            // The "New desk" title is weighted, so it takes the free width and pushes the badge
            // and the trailing gap to the end of the row.
            ra4.b("New desk", SizeModifiers.weight(Modifier.Companion, 1.0F), titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262056);
            // MAINNET maps to the Mainnet badge and any other Network constant maps to Testnet.
            // onNetworkClick is attached through the badge's modifier.
            UiUtils.NetworkBadge(network == Network.MAINNET ? NetworkKind.Mainnet : NetworkKind.Testnet, qe0.D(fc3.w(base, gl3.b(6.0F)), false, null, onNetworkClick, 3),
                    composer, 0);
            tn3.h(composer, zw3.i(base, 8.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new NetworkSelectorLambda(network, onBack, onNetworkClick, changed, 5));
        }
    }
}

/** Restart block of the create-desk wizard: calls DeskWizard again with the caller's flags and the force bit. */
final class DeskWizardLambda implements Function2 {
    private final Function0 onExit;
    private final Function1 onNavigate;
    /**
     * This holds the modifier DeskWizard resolved in that pass, which is the default one when the
     * caller's was not used.
     */
    private final Modifier modifier;
    /**
     * This is the view model DeskWizard used in that pass, so a restart hands the same instance
     * back.
     */
    private final DeskViewModel viewModel;
    private final int changed;

    DeskWizardLambda(Function0 onExit, Function1 onNavigate, Modifier modifier, DeskViewModel viewModel, int changed, int kind) {
        this.onExit = onExit;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the force bit before updateChangedFlags. DeskWizard then takes its
        // branch that uses the passed modifier and view model whenever its defaults are not
        // invalid.
        DeskOnboardingScreens.DeskWizard(onExit, onNavigate, modifier, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restart block of DeskCard (a DeskState) or StepIndicator (a Function1). */
final class ScopeLambda implements Function2, UnaryFunction {
    /**
     * first holds DeskCard's changed, StepIndicator's current step, or the kind passed to the
     * MutableState constructor, depending on the constructor used.
     */
    private final int first;
    /**
     * second holds StepIndicator's changed value when the Function1 constructor is used.
     */
    private final int second;
    /**
     * The runtime type of argument selects which composable invoke calls again.
     */
    private final Object argument;

    /** Kind 11 (the home, PortfolioScreenBody): a desk row's id into the state that picks the desk sheet's desk. */
    ScopeLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.first = kind;
        this.second = 0;
        this.argument = state;
    }

    @Override
    public Object invoke(Object value) {
        ((androidx.compose.runtime.MutableState) argument).setValue(value);
        return Unit.INSTANCE;
    }

    ScopeLambda(int changed, int kind, DeskState desk) {
        this.first = changed;
        this.second = kind;
        this.argument = desk;
    }

    ScopeLambda(int current, int changed, Function1 onSelect) {
        this.first = current;
        this.second = changed;
        this.argument = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // A DeskState argument restarts DeskCard with first as its changed. Any other argument is
        // cast to Function1 and restarts StepIndicator, with first as current and second as
        // changed.
        if (argument instanceof DeskState) {
            DeskOnboardingScreens.DeskCard((DeskState) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(first | 1));
        } else {
            DeskOnboardingScreens.StepIndicator(first, (Function1) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(second | 1));
        }
        return Unit.INSTANCE;
    }
}

/**
 * Holds ReadyScreen's three arguments and the caller's changed value so the recompose scope can
 * call ReadyScreen again unchanged.
 */
final class ReadyScopeLambda implements Function2 {
    private final DeskState desk;
    private final Function0 onOpenDesk;
    private final Function0 onBackHome;
    private final int changed;

    ReadyScopeLambda(DeskState desk, Function0 onOpenDesk, Function0 onBackHome, int changed, int kind) {
        this.desk = desk;
        this.onOpenDesk = onOpenDesk;
        this.onBackHome = onBackHome;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The force bit is ORed in before updateChangedFlags, so the restarted body runs even when
        // every argument compares as unchanged.
        DeskOnboardingScreens.ReadyScreen(desk, onOpenDesk, onBackHome, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * VerticalSpacer has no arguments, so only the caller's changed value is kept for the restart.
 */
final class VerticalSpacerLambda implements Function2 {
    private final int changed;

    VerticalSpacerLambda(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DeskOnboardingScreens.VerticalSpacer((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Holds the label and changed value for restarting UppercaseLabel.
 */
final class UppercaseLambda implements Function2 {
    private final String label;
    private final int changed;

    UppercaseLambda(String label, int changed, int kind) {
        this.label = label;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DeskOnboardingScreens.UppercaseLabel(label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Holds both strings and the caller's changed value for restarting LabeledText.
 */
final class LabeledTextLambda implements Function2 {
    private final String label;
    private final String value;
    private final int changed;

    LabeledTextLambda(String label, String value, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DeskOnboardingScreens.LabeledText(label, value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Keeps all six footer arguments so a restart redraws the footer with the same step, flags,
 * message and callbacks.
 */
final class NavigationLambda implements Function2 {
    private final int step;
    private final boolean nextEnabled;
    private final boolean submitting;
    private final String message;
    private final Function0 onBack;
    private final Function0 onNext;
    private final int changed;

    NavigationLambda(int step, boolean nextEnabled, boolean submitting, String message, Function0 onBack, Function0 onNext, int changed) {
        this.step = step;
        this.nextEnabled = nextEnabled;
        this.submitting = submitting;
        this.message = message;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DeskOnboardingScreens.NavigationButtons(step, nextEnabled, submitting, message, onBack, onNext, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Keeps the network and both callbacks so a restart redraws the header with the same values.
 */
final class NetworkSelectorLambda implements Function2 {
    private final Network network;
    private final Function0 onBack;
    private final Function0 onNetworkClick;
    private final int changed;

    NetworkSelectorLambda(Network network, Function0 onBack, Function0 onNetworkClick, int changed, int kind) {
        this.network = network;
        this.onBack = onBack;
        this.onNetworkClick = onNetworkClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DeskOnboardingScreens.NetworkSelector(network, onBack, onNetworkClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** A step circle's tap: selects that step. */
final class StepLambda implements Function0 {
    private final int index;
    private final Function1 onSelect;

    StepLambda(int index, int kind, Function1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        // index is boxed to an Integer for Function1. DeskWizard's jumpTo lambda receives it as
        // its step argument.
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}

/** Kind 5: the created desk's card body, one labelled row per setting. */
final class CardContentLambda implements Function3 {
    private final DeskState desk;

    CardContentLambda(int kind, DeskState desk, AppColors colors) {
        this.desk = desk;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        // 17 covers bit 0 and bit 4. The four rows are skipped only when the flags give exactly 16
        // and the composer is skipping.
        if (((Integer) flags & 17) != 16 || !c.getSkipping()) {
            // Each row passes 6 for its literal label. The value's bits are left empty, so
            // LabeledText compares each value itself.
            DeskOnboardingScreens.LabeledText("Name", desk.name, c, 6);
            DeskOnboardingScreens.LabeledText("Network", desk.network.label, c, 6);
            // Mode and autonomy are shown by their getWire() strings, not by their enum names.
            DeskOnboardingScreens.LabeledText("Mode", desk.mode.getWire(), c, 6);
            DeskOnboardingScreens.LabeledText("Autonomy", desk.autonomy.getWire(), c, 6);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
