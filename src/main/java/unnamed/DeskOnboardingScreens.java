package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Composables for the desk creation wizard and its ready screen. All step numbering relies on the
 * order of steps.
 */
public abstract class DeskOnboardingScreens {

    // Titles of the wizard steps, in order.
    public static final List steps = kz.H(new String[]{"Network", "AI", "Risk", "Control", "Wallet", "Review"});

    // Desk creation wizard; switches to the ready screen once the desk has been created.
    public static final void DeskWizard(sg1 onExit, ug1 onNavigate, jn2 modifier, DeskViewModel viewModel, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(-2021855493);
        // onExit takes the first slot (2 or 4) and onNavigate the second (16 or 32). The constant
        // 0x580 fills the modifier slot (0x380) with 0x180 and the viewModel slot (0x1c00) with
        // 0x400.
        int dirty = changed | (composer.i(onExit) ? 4 : 2) | (composer.i(onNavigate) ? 32 : 16) | 0x580;
        DeskViewModel vm;
        // 0x493 is 1171 and 1170 is 0x492. Because 0x580 always sets 0x80 and 0x400, this
        // comparison depends only on bit 0 and on the onExit and onNavigate slots.
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.Y();
            jn2 defaultModifier = gn2.a;
            jn2 resolvedModifier;
            int flags;
            // When bit 0 of changed is set and composer.C() is false, the caller's modifier and
            // viewModel are used as given. Otherwise the modifier falls back to the default and a
            // DeskViewModel is resolved here.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                vm = viewModel;
                // The viewModel slot is cleared from flags, so only the onExit and onNavigate
                // slots are forwarded from here on.
                flags = dirty & ~0x1c00;
                resolvedModifier = modifier;
            } else {
                in4 owner = ya2.a(composer);
                // Without a ViewModelStoreOwner no DeskViewModel can be resolved. In that case the
                // method reports it and returns before drawing anything.
                if (owner == null) {
                    zg4.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ql0 extras = CreationExtrasExtKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                // The DeskViewModel is resolved from the current Koin scope against the owner's
                // ViewModelStore. Compositions under the same owner therefore share one instance.
                vm = (DeskViewModel) GetViewModelKt.resolveViewModel(ph3.a(DeskViewModel.class), owner.getViewModelStore(), null, extras, null,
                        scope, null);
                flags = dirty & ~0x1c00;
                resolvedModifier = defaultModifier;
            }
            composer.r();
            AppColors colors = (AppColors) composer.k(AppLocals.colors);
            jq2 uiState = kg0.m(vm.state, composer);
            bd4 hostState = de0.M(composer);
            String pendingNavigation = ((DeskConfig) uiState.getValue()).pendingNavigation;
            boolean stateInvalid = composer.g(uiState) | composer.i(vm);
            int onNavigateBits = flags & 0x70;
            boolean navigationInvalid = stateInvalid | onNavigateBits == 32;
            Object navigationEffect = composer.Q();
            qg empty = ee0.a;
            // The AlertLambda is rebuilt whenever uiState, vm or the onNavigate slot (32) changes.
            // A cached instance is reused only when none of these changed.
            if (navigationInvalid || navigationEffect == empty) {
                navigationEffect = new AlertLambda(vm, onNavigate, uiState, null, 2);
                composer.m0(navigationEffect);
            }
            pp0.g(composer, (ih1) navigationEffect, pendingNavigation);
            // True only after the first step and while no desk has been created. On step 0, and on
            // the ready screen, this handler is disabled.
            boolean backEnabled = ((DeskConfig) uiState.getValue()).createdDesk == null && ((DeskConfig) uiState.getValue()).step > 0;
            boolean vmChanged = composer.i(vm);
            Object onSystemBack = composer.Q();
            if (vmChanged || onSystemBack == empty) {
                onSystemBack = new DeskActionLambda(vm, 0);
                composer.m0(onSystemBack);
            }
            yt4.d(backEnabled, (sg1) onSystemBack, composer, 0, 0);
            s91 fillMaxSize = zw3.c;
            jn2 rootModifier = px1.j0(yt4.P(resolvedModifier.d(fillMaxSize), colors.background, gf.r));
            wj2 boxPolicy = sz.d(y21.b, false);
            int rootHash = Long.hashCode(composer.T);
            f53 rootLocals = composer.m();
            jn2 rootMaterialized = de0.I(composer, rootModifier);
            wd0.h.getClass();
            ve0 constructor = vd0.b;
            composer.g0();
            // The resolved modifier is written back so that scopeModifier at 242 passes the
            // modifier actually used to the restart lambda. In the branch at 239 modifier keeps
            // the caller's value.
            modifier = resolvedModifier;
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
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
            DeskState desk = ((DeskConfig) uiState.getValue()).createdDesk;
            // Once createdDesk is set, the ready screen replaces the whole wizard, including the
            // header, step indicator and footer.
            if (desk != null) {
                composer.c0(1784207859);
                // The open action captures both onNavigate and desk, so a change to either
                // rebuilds it.
                boolean openInvalid = onNavigateBits == 32 | composer.i(desk);
                Object onOpenDesk = composer.Q();
                if (openInvalid || onOpenDesk == empty) {
                    onOpenDesk = new CredentialTaskLambda(13, onNavigate, desk);
                    composer.m0(onOpenDesk);
                }
                // flags << 6 & 0x380 moves the onExit slot (0xe) to ReadyScreen's third slot,
                // which is onBackHome. For example, 0x4 becomes 0x100.
                ReadyScreen(desk, (sg1) onOpenDesk, onExit, composer, flags << 6 & 0x380);
                composer.q(false);
            } else {
                composer.c0(1784430904);
                jn2 columnModifier = px1.Y(fillMaxSize);
                tq top = fc3.i;
                cx start = y21.r;
                v90 columnPolicy = t90.a(top, start, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                f53 columnLocals = composer.m();
                jn2 columnMaterialized = de0.I(composer, columnModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }
                bp3.s(composer, setMeasurePolicy, columnPolicy);
                bp3.s(composer, setLocals, columnLocals);
                h04.r(columnHash, composer, setHash, composer, setHashBlock);
                bp3.s(composer, setModifier, columnMaterialized);
                Network network = ((DeskConfig) uiState.getValue()).network;
                // The header back action captures onExit, so its slot (flags & 0xe == 4) is
                // checked along with uiState and vm.
                boolean headerInvalid = composer.g(uiState) | composer.i(vm) | (flags & 0xe) == 4;
                Object headerBack = composer.Q();
                if (headerInvalid || headerBack == empty) {
                    headerBack = new TaskLambda(vm, onExit, uiState, 9);
                    composer.m0(headerBack);
                }
                sg1 onHeaderBack = (sg1) headerBack;
                boolean vmChangedForNetwork = composer.i(vm);
                Object onNetworkClick = composer.Q();
                if (vmChangedForNetwork || onNetworkClick == empty) {
                    onNetworkClick = new DeskActionLambda(vm, 1);
                    composer.m0(onNetworkClick);
                }
                NetworkSelector(network, onHeaderBack, (sg1) onNetworkClick, composer, 0);
                int step = ((DeskConfig) uiState.getValue()).step;
                boolean vmChangedForJump = composer.i(vm);
                Object onJump = composer.Q();
                if (vmChangedForJump || onJump == empty) {
                    DeskViewModel jumpTarget;
                    StateActionHandler jumpTo = new StateActionHandler(1, jumpTarget = vm, DeskViewModel.class, "jumpTo", "jumpTo(I)V", 0, 15);
                    vm = jumpTarget;
                    composer.m0(jumpTo);
                    onJump = jumpTo;
                }
                StepIndicator(step, (ug1) onJump, composer, 0);
                // The step content column is given weight 1 with 16 units of horizontal padding.
                // This keeps NavigationButtons pinned below it instead of being pushed off screen.
                jn2 contentModifier = pp0.Y(lg4.r0(zw3.a(new m42(1.0F, true), 1.0F), lg4.p0(composer), true), 16.0F, 0.0F, 2);
                v90 contentPolicy = t90.a(top, start, composer, 0);
                int contentHash = Long.hashCode(composer.T);
                f53 contentLocals = composer.m();
                jn2 contentMaterialized = de0.I(composer, contentModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }
                bp3.s(composer, setMeasurePolicy, contentPolicy);
                bp3.s(composer, setLocals, contentLocals);
                h04.r(contentHash, composer, setHash, composer, setHashBlock);
                bp3.s(composer, setModifier, contentMaterialized);
                tn3.h(composer, zw3.b(defaultModifier, 16.0F));
                int currentStep = ((DeskConfig) uiState.getValue()).step;
                // Steps 0 to 5 map onto the six titles in steps, in the same order. Any other step
                // value renders no step content, but the header and footer still appear.
                if (currentStep != 0) {
                    if (currentStep != 1) {
                        if (currentStep != 2) {
                            if (currentStep != 3) {
                                if (currentStep != 4) {
                                    if (currentStep != 5) {
                                        composer.c0(204647921);
                                        composer.q(false);
                                    } else {
                                        composer.c0(-824683709);
                                        TradingDeskUi.ReviewStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                                        composer.q(false);
                                    }
                                } else {
                                    composer.c0(-824685665);
                                    TradingDeskUi.WalletStep((DeskConfig) uiState.getValue(), composer, 0);
                                    composer.q(false);
                                }
                            } else {
                                composer.c0(-824687803);
                                TradingDeskUi.ControlStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                                composer.q(false);
                            }
                        } else {
                            composer.c0(-824689979);
                            TradingDeskUi.RiskStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                            composer.q(false);
                        }
                    } else {
                        composer.c0(-824692028);
                        TradingDeskUi.AiStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                        composer.q(false);
                    }
                } else {
                    composer.c0(-824694012);
                    TradingDeskUi.NetworkStep((DeskConfig) uiState.getValue(), vm, composer, 64);
                    composer.q(false);
                }
                tn3.h(composer, zw3.b(defaultModifier, 28.0F));
                composer.q(true);
                int navStep = ((DeskConfig) uiState.getValue()).step;
                // Validity is checked for the step currently shown. Its result enables or disables
                // the primary button in the footer.
                boolean stepValid = ((DeskConfig) uiState.getValue()).isStepComplete(((DeskConfig) uiState.getValue()).step);
                boolean submitting = ((DeskConfig) uiState.getValue()).submitting;
                String error = ((DeskConfig) uiState.getValue()).errorMessage;
                boolean vmChangedForBack = composer.i(vm);
                Object cachedBack = composer.Q();
                Object backAction;
                if (!vmChangedForBack && cachedBack != empty) {
                    backAction = cachedBack;
                } else {
                    DeskViewModel backTarget;
                    backAction = new BackReference(0, backTarget = vm, DeskViewModel.class, "back", "back()V", 0, 26);
                    vm = backTarget;
                    composer.m0(backAction);
                }
                sg1 onBack = (sg1) backAction;
                boolean nextInvalid = composer.g(uiState) | composer.i(vm);
                Object onNext = composer.Q();
                if (nextInvalid || onNext == empty) {
                    onNext = new CredentialTaskLambda(14, vm, uiState);
                    composer.m0(onNext);
                }
                NavigationButtons(navStep, stepValid, submitting, error, onBack, (sg1) onNext, composer, 0);
                composer.q(true);
                composer.q(false);
            }
            ex bottomCenter = y21.m;
            // The host is placed at the bottom center of the root box, after the wizard or ready
            // screen, so it draws on top of both.
            de0.a(hostState, wz.a.a(defaultModifier, bottomCenter), composer, 0);
            composer.q(true);
        } else {
            composer.W();
            vm = viewModel;
        }
        jn2 scopeModifier = modifier;
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The restart lambda receives the original changed value and the resolved vm, so a
            // restart does not resolve the view model again.
            recomposeScope.d = new DeskWizardLambda(onExit, onNavigate, scopeModifier, vm, changed, 3);
        }
    }

    // Full-width card summarising the created desk.
    public static final void DeskCard(DeskState desk, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(-1931144481);
        int dirty;
        // The desk slot is computed only when the caller left bits 0x6 empty. Bit 0x8 of changed
        // selects which of the two checks decides between 2 and 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(desk) : composer.i(desk)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.k(AppLocals.colors);
            ph0.l(zw3.a(gn2.a, 1.0F), 0.0F, null, false, null, pp0.e0(-1177962336, new CardContentLambda(5, desk, colors), composer), composer, 1572870,
                    62);
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ScopeLambda(changed, 1, desk);
        }
    }

    // Confirmation shown after the desk has been created.
    public static final void ReadyScreen(DeskState desk, sg1 onOpenDesk, sg1 onBackHome, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(1576895825);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(desk) : composer.i(desk)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onOpenDesk) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBackHome) ? 256 : 128;
        }
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.k(AppLocals.colors);
            // The onBackHome slot (0x380) is shifted down to 0x70, the second-argument slot. For
            // example, 0x100 becomes 0x20. The same bits are reused for the Back to Home button at
            // 392.
            int backHomeBits = dirty >> 3 & 0x70;
            // This uses the same onBackHome slot as the Back to Home button.
            yt4.d(false, onBackHome, composer, backHomeBits, 1);
            s91 fillMaxSize = zw3.c;
            tq top = fc3.i;
            cx start = y21.r;
            v90 outerPolicy = t90.a(top, start, composer, 0);
            int outerHash = Long.hashCode(composer.T);
            f53 outerLocals = composer.m();
            jn2 outerMaterialized = de0.I(composer, fillMaxSize);
            wd0.h.getClass();
            ve0 constructor = vd0.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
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
            jn2 scrollModifier = pp0.Y(lg4.r0(zw3.a(new m42(1.0F, true), 1.0F), lg4.p0(composer), true), 16.0F, 0.0F, 2);
            v90 scrollPolicy = t90.a(top, y21.s, composer, 48);
            int scrollHash = Long.hashCode(composer.T);
            f53 scrollLocals = composer.m();
            jn2 scrollMaterialized = de0.I(composer, scrollModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, scrollPolicy);
            bp3.s(composer, setLocals, scrollLocals);
            h04.r(scrollHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, scrollMaterialized);
            gn2 base = gn2.a;
            tn3.h(composer, zw3.b(base, 40.0F));
            ps1 icon = lg4.W();
            long iconTint = colors.success;
            es1.a(icon, null, zw3.e(base, 56.0F), iconTint, composer, 432, 0);
            tn3.h(composer, zw3.b(base, 16.0F));
            // live selects both the title and the subtitle, so the two always describe the same
            // state.
            boolean live = desk.live;
            String title = live ? "Your desk is live." : "You are set.";
            ra4.b(title, null, colors.textPrimary, po3.i(26), le1.e, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            tn3.h(composer, zw3.b(base, 8.0F));
            String subtitle = live ? "Your desk is live: the AI proposes and the risk engine governs every trade."
                    : "Your desk is ready. It starts trading once you connect a funded Hyperliquid wallet.";
            ra4.b(subtitle, null, colors.textSecondary, po3.i(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            tn3.h(composer, zw3.b(base, 24.0F));
            // dirty & 0xe forwards only the desk slot, since DeskCard's first argument is the same
            // desk.
            DeskCard(desk, composer, dirty & 0xe);
            tn3.h(composer, zw3.b(base, 16.0F));
            // Three cases are distinguished. A desk that is not live gets a warning about the
            // missing wallet. A live AUTONOMOUS desk gets the text about searching for a first
            // trade. Any other live desk gets the text about approving proposals.
            if (!live) {
                composer.c0(-411580438);
                ConfirmDialogs.InfoBanner("Paused until you connect a wallet. This desk has no trading wallet yet, so it is paused and will not propose or place any trade. Open the desk and connect a trade-only agent wallet to activate it.",
                        MessageSeverity.Warn, null, null, composer, 48, 28);
                composer.q(false);
            } else {
                DeskAutonomy autonomy = desk.autonomy;
                DeskAutonomy autonomous = DeskAutonomy.AUTONOMOUS;
                MessageSeverity info = MessageSeverity.Info;
                if (autonomy == autonomous) {
                    composer.c0(-411566758);
                    ConfirmDialogs.InfoBanner("The AI is hunting for its first trade. Your desk scans the whole Hyperliquid market and opens a position only when it finds a strong setup. An empty desk at first is normal, not a bug. You can close this screen; it keeps running in the background.",
                            info, null, null, composer, 48, 28);
                    composer.q(false);
                } else {
                    composer.c0(-411551910);
                    ConfirmDialogs.InfoBanner("The AI will propose trades for you to approve. Check the desk's Proposals; nothing executes until you approve it.",
                            info, null, null, composer, 48, 28);
                    composer.q(false);
                }
            }
            tn3.h(composer, zw3.b(base, 16.0F));
            ra4.b("Manage your wallet and funding anytime in Settings.", null, colors.textMuted, po3.i(12), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            tn3.h(composer, zw3.b(base, 24.0F));
            composer.q(true);
            jn2 footerModifier = px1.c0(pp0.X(zw3.a(base, 1.0F), 16.0F, 12.0F));
            v90 footerPolicy = t90.a(top, start, composer, 0);
            int footerHash = Long.hashCode(composer.T);
            f53 footerLocals = composer.m();
            jn2 footerMaterialized = de0.I(composer, footerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, footerPolicy);
            bp3.s(composer, setLocals, footerLocals);
            h04.r(footerHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, footerMaterialized);
            // dirty & 0x70 passes onOpenDesk's bits unchanged because it sits in the second
            // position here too. The constant label takes the value 6.
            DeskButtons.PrimaryButton("Open your desk", onOpenDesk, null, false, false, composer, dirty & 0x70 | 6, 28);
            tn3.h(composer, zw3.b(base, 10.0F));
            DeskButtons.SecondaryButton("Back to Home", onBackHome, null, false, null, composer, backHomeBits | 6, 28);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ReadyScopeLambda(desk, onOpenDesk, onBackHome, changed, 6);
        }
    }

    /**
     * Fixed 4-unit vertical gap. With no parameters, only changed feeds the check below.
     */
    public static final void VerticalSpacer(fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(1231125825);
        if (composer.T(changed & 1, changed != 0)) {
            tn3.h(composer, zw3.b(gn2.a, 4.0F));
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new VerticalSpacerLambda(changed, 12);
        }
    }

    // Small upper-cased caption in the muted text color.
    public static final void UppercaseLabel(String label, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(778572279);
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            // Locale.ROOT keeps the uppercase form independent of the device language. Under a
            // Turkish locale, for example, "i" would otherwise map to a dotted capital.
            String upperCase = label.toUpperCase(Locale.ROOT);
            long color = ((AppColors) composer.k(AppLocals.colors)).textMuted;
            long fontSize = po3.h(10.5);
            lb4 textStyle = mg4.a;
            long letterSpacing = po3.i(1);
            ra4.b(upperCase, null, color, fontSize, null, x54.c, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 100687872, 0, 261738);
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new UppercaseLambda(label, changed, 1);
        }
    }

    // Row with a caption on the left and its value on the right.
    public static final void LabeledText(String label, String value, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(1689758030);
        int dirty;
        // Only the value argument is checked here. The label slot (0xe) is taken from changed as
        // the caller set it.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.g(value) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.k(AppLocals.colors);
            jn2 rowModifier = pp0.Y(zw3.a(gn2.a, 1.0F), 0.0F, 8.0F, 1);
            dx centerVertically = y21.p;
            pl3 rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f53 rowLocals = composer.m();
            jn2 rowMaterialized = de0.I(composer, rowModifier);
            wd0.h.getClass();
            ve0 constructor = vd0.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            bp3.s(composer, vd0.e, rowPolicy);
            bp3.s(composer, vd0.d, rowLocals);
            Integer rowKey = rowHash;
            bp3.s(composer, vd0.f, rowKey);
            bp3.q(composer, vd0.g);
            bp3.s(composer, vd0.c, rowMaterialized);
            UppercaseLabel(label, composer, 6);
            tn3.h(composer, new m42(1.0F, true));
            long color = colors.textPrimary;
            long fontSize = po3.h(12.5);
            lb4 textStyle = mg4.a;
            // dirty >> 3 & 0xe moves the value slot from 0x70 to the first slot. For example, 0x20
            // becomes 0x4.
            ra4.b(value, null, color, fontSize, null, x54.c, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6000, 0,
                    261994);
            composer.q(true);
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new LabeledTextLambda(label, value, changed, 0);
        }
    }

    // Wizard footer: optional message, Back after the first step, and the Next / Review / Create desk button.
    public static final void NavigationButtons(int step, boolean nextEnabled, boolean submitting, String message, sg1 onBack, sg1 onNext, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(-1275353661);
        // Each argument owns a three-bit slot in dirty: step 0xe, nextEnabled 0x70, submitting
        // 0x380, message 0x1c00, onBack 0xe000 and onNext 0x70000. Inside a slot, the lower value
        // (2, 16, 128, …) and the higher value (4, 32, 256, …) come from the per-argument checks.
        int dirty = changed | (composer.e(step) ? 4 : 2) | (composer.h(nextEnabled) ? 32 : 16) | (composer.h(submitting) ? 256 : 128) | (composer.g(message) ? 2048 : 1024)
                | (composer.i(onBack) ? 16384 : 8192) | (composer.i(onNext) ? 131072 : 65536);
        // 0x12493 is 74899 and 74898 is 0x12492. The second argument is false only when bit 0 is
        // clear and every slot holds its lower marker: 2, 16, 128, 1024, 8192 and 65536.
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors colors = (AppColors) composer.k(AppLocals.colors);
            gn2 base = gn2.a;
            jn2 columnModifier = zw3.a(base, 1.0F);
            tq top = fc3.i;
            cx start = y21.r;
            v90 columnPolicy = t90.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f53 columnLocals = composer.m();
            jn2 columnMaterialized = de0.I(composer, columnModifier);
            wd0.h.getClass();
            ve0 constructor = vd0.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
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
            jn2 innerModifier = px1.c0(pp0.X(zw3.a(base, 1.0F), 16.0F, 12.0F));
            v90 innerPolicy = t90.a(top, start, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            f53 innerLocals = composer.m();
            jn2 innerMaterialized = de0.I(composer, innerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, innerPolicy);
            bp3.s(composer, setLocals, innerLocals);
            h04.r(innerHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, innerMaterialized);
            // A null message removes both the text and its 8-unit gap, so the buttons move up.
            if (message != null) {
                composer.c0(-1586617455);
                // dirty >> 9 & 0xe brings message's slot down from 0x1c00 to the first slot.
                ra4.b(message, null, colors.error, po3.i(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        dirty >> 9 & 0xe | 0x6000, 0, 262122);
                tn3.h(composer, zw3.b(base, 8.0F));
                composer.q(false);
            } else {
                composer.c0(-1586492525);
                composer.q(false);
            }
            jn2 rowModifier = zw3.a(base, 1.0F);
            dx centerVertically = y21.p;
            pl3 rowPolicy = ol3.a(new vq(12.0F, new k(6)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            f53 rowLocals = composer.m();
            jn2 rowMaterialized = de0.I(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, rowPolicy);
            bp3.s(composer, setLocals, rowLocals);
            h04.r(rowHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, rowMaterialized);
            // There is no Back button on step 0. The header back icon at 775 stays available on
            // every step.
            if (step > 0) {
                composer.c0(859171705);
                // dirty >> 9 & 0x70 moves onBack from 0xe000 to the second slot, matching its
                // position in this call.
                DeskButtons.TertiaryButton("Back", onBack, null, false, composer, dirty >> 9 & 0x70 | 6, 12);
                composer.q(false);
            } else {
                composer.c0(859254351);
                composer.q(false);
            }
            // Step 4 (Wallet) leads to the review, so its button reads "Review". Step 5 (Review)
            // submits with "Create desk". Every earlier step shows "Next". These numbers must
            // follow the order of steps.
            String nextLabel = step != 4 ? step != 5 ? "Next" : "Create desk" : "Review";
            m42 weight = new m42(1.0F, true);
            int shifted = dirty << 6;
            // Each value's bits are moved into the slot of the position it is passed at. dirty >>
            // 12 & 0x70 brings onNext from 0x70000 down to the second slot, 0x70. dirty << 6 lifts
            // nextEnabled from 0x70 to the fourth slot, 0x1c00, and submitting from 0x380 to the
            // fifth, 0xe000. Reordering these arguments means redoing the shifts.
            DeskButtons.PrimaryButton(nextLabel, onNext, weight, nextEnabled, submitting, composer, dirty >> 12 & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 0);
            ac1.v(composer, true, true, true);
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new NavigationLambda(step, nextEnabled, submitting, message, onBack, onNext, changed);
        }
    }

    // Row of numbered step circles joined by connectors, followed by a "STEP n OF m" caption.
    public static final void StepIndicator(int current, ug1 onSelect, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(168962957);
        int dirty = changed | (composer.e(current) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.k(AppLocals.colors);
            gn2 base = gn2.a;
            jn2 columnModifier = pp0.Y(zw3.a(base, 1.0F), 16.0F, 0.0F, 2);
            v90 columnPolicy = t90.a(fc3.i, y21.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f53 columnLocals = composer.m();
            jn2 columnMaterialized = de0.I(composer, columnModifier);
            wd0.h.getClass();
            ve0 constructor = vd0.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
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
            jn2 rowModifier = zw3.a(base, 1.0F);
            dx centerVertically = y21.p;
            pl3 rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f53 rowLocals = composer.m();
            jn2 rowMaterialized = de0.I(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, rowPolicy);
            bp3.s(composer, setLocals, rowLocals);
            h04.r(rowHash, composer, setHash, composer, setHashBlock);
            bp3.s(composer, setModifier, rowMaterialized);
            composer.c0(257679289);
            List stepList = DeskOnboardingScreens.steps;
            Iterator iterator = stepList.iterator();
            int index = 0;
            vi1 monospace;
            while (true) {
                boolean hasNext = iterator.hasNext();
                monospace = x54.c;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                // Circles show one-based numbers. index is zero-based and is advanced to number at
                // the end of each pass.
                int number = index + 1;
                if (index < 0) {
                    kz.R();
                    throw null;
                }
                String label = (String) item;
                boolean done;
                // Steps before current count as done. Only these get the check icon, a clickable
                // circle and an accent connector.
                if (index < current) {
                    done = true;
                } else {
                    done = false;
                }
                int active;
                // Exactly one circle is active, the one whose index equals current. It takes the
                // full accent color and onAccent number text.
                if (index == current) {
                    active = 1;
                } else {
                    active = 0;
                }
                // Color order: active uses the accent, done uses a shade derived from the accent
                // at 0.15, and later steps use the surface color.
                jn2 circle = yt4.P(fc3.w(zw3.e(base, 28.0F), gl3.a), active != 0 ? colors.accent : done ? e90.b(0.15F, colors.accent) : colors.surface, gf.r);
                // The click lambda captures index, so a cached lambda from another index is never
                // reused. It is also rebuilt when the onSelect slot (0x70) reads 32.
                boolean selectInvalid = (dirty & 0x70) == 32 | composer.e(index);
                Object onClick = composer.Q();
                if (selectInvalid || onClick == ee0.a) {
                    onClick = new StepLambda(index, 0, onSelect);
                    composer.m0(onClick);
                }
                // Only completed steps can be clicked to jump back to them.
                jn2 clickableCircle = qe0.D(circle, done, null, (sg1) onClick, 2);
                wj2 boxPolicy = sz.d(y21.f, false);
                int boxHash = Long.hashCode(composer.T);
                f53 boxLocals = composer.m();
                jn2 boxMaterialized = de0.I(composer, clickableCircle);
                wd0.h.getClass();
                ve0 boxConstructor = vd0.b;
                composer.g0();
                if (composer.S) {
                    composer.l(boxConstructor);
                } else {
                    composer.p0();
                }
                bp3.s(composer, vd0.e, boxPolicy);
                bp3.s(composer, vd0.d, boxLocals);
                Integer boxKey = boxHash;
                bp3.s(composer, vd0.f, boxKey);
                bp3.q(composer, vd0.g);
                bp3.s(composer, vd0.c, boxMaterialized);
                if (done) {
                    composer.c0(-159453514);
                    ps1 icon = UiUtils.checkIcon();
                    long tint = colors.accent;
                    es1.a(icon, null, zw3.e(base, 14.0F), tint, composer, 432, 0);
                    composer.q(false);
                } else {
                    composer.c0(-159150923);
                    String numberText = String.valueOf(number);
                    long numberColor = active != 0 ? colors.onAccent : colors.textMuted;
                    long fontSize = po3.i(12);
                    lb4 textStyle = mg4.a;
                    ra4.b(numberText, null, numberColor, fontSize, le1.e, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    composer.q(false);
                }
                composer.q(true);
                // Only gaps between circles get a connector: six titles give five connectors, none
                // after the last.
                if (index < stepList.size() - 1) {
                    composer.c0(1396580065);
                    jn2 connector = pp0.Y(new m42(1.0F, true), 4.0F, 0.0F, 2);
                    long connectorColor;
                    // A connector is accented once the step on its left is done, so the accented
                    // line runs up to the current step.
                    if (index < current) {
                        connectorColor = colors.accent;
                    } else {
                        connectorColor = colors.border;
                    }
                    ph0.i(connector, 1.0F, connectorColor, composer, 48, 0);
                    composer.q(false);
                } else {
                    composer.c0(1396845301);
                    composer.q(false);
                }
                index = number;
            }
            composer.q(false);
            composer.q(true);
            tn3.h(composer, zw3.b(base, 6.0F));
            int size = stepList.size();
            // current must lie in 0..5. Any other value makes get throw IndexOutOfBoundsException.
            // Values above 5 would also mark every circle as done.
            String currentLabel = ((String) stepList.get(current)).toUpperCase(Locale.ROOT);
            // For example, current 2 gives "STEP 3 OF 6" and the label "RISK".
            String caption = h04.m(new StringBuilder("STEP ").append(current + 1).append(" OF ").append(size), " \u00b7 ", currentLabel);
            long captionColor = colors.textMuted;
            long captionSize = po3.h(10.5);
            lb4 captionStyle = mg4.a;
            ra4.b(caption, null, captionColor, captionSize, null, monospace, po3.i(1), null, 0L, 0, false, 0, 0, null, composer, 100687872, 0, 261738);
            tn3.h(composer, zw3.b(base, 4.0F));
            composer.q(true);
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ScopeLambda(current, changed, onSelect);
        }
    }

    // Wizard header: back icon, title and a clickable network badge.
    public static final void NetworkSelector(Network network, sg1 onBack, sg1 onNetworkClick, fe0 composerIn, int changed) {
        ei1 composer = (ei1) composerIn;
        composer.e0(1982368726);
        // network is compared by ordinal, so it must not be null; ordinal() throws on null.
        int dirty = changed | (composer.e(network.ordinal()) ? 4 : 2) | (composer.i(onBack) ? 32 : 16) | (composer.i(onNetworkClick) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.k(AppLocals.colors);
            gn2 base = gn2.a;
            jn2 rowModifier = pp0.Y(zw3.b(zw3.a(base, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            dx centerVertically = y21.p;
            pl3 rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f53 rowLocals = composer.m();
            jn2 rowMaterialized = de0.I(composer, rowModifier);
            wd0.h.getClass();
            ve0 constructor = vd0.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            bp3.s(composer, vd0.e, rowPolicy);
            bp3.s(composer, vd0.d, rowLocals);
            Integer rowKey = rowHash;
            bp3.s(composer, vd0.f, rowKey);
            bp3.q(composer, vd0.g);
            bp3.s(composer, vd0.c, rowMaterialized);
            ps1 backIcon = UiUtils.backIcon();
            long iconTint = colors.textPrimary;
            // The back icon is always clickable; the false argument applies only to the network
            // badge at 781.
            es1.a(backIcon, "Back", pp0.W(qe0.D(fc3.w(zw3.e(base, 40.0F), gl3.a), false, null, onBack, 3), 8.0F), iconTint, composer, 48, 0);
            long titleColor = colors.textPrimary;
            long titleSize = po3.i(17);
            le1 bold = le1.e;
            ra4.b("New desk", new m42(1.0F, true), titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262056);
            // Only MAINNET shows the Mainnet badge. Every other Network value shows Testnet.
            UiUtils.NetworkBadge(network == Network.MAINNET ? NetworkKind.Mainnet : NetworkKind.Testnet, qe0.D(fc3.w(base, gl3.b(6.0F)), false, null, onNetworkClick, 3),
                    false, composer, 0, 4);
            tn3.h(composer, zw3.i(base, 8.0F));
            composer.q(true);
        } else {
            composer.W();
        }
        rf3 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new NetworkSelectorLambda(network, onBack, onNetworkClick, changed, 5);
        }
    }
}
