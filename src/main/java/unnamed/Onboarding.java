package unnamed;

import java.util.List;
import java.util.Set;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Composable screens of the onboarding flow before sign-in. Each screen opens a restart group,
 * builds change bits for its parameters, skips its body when nothing changed and the force bit is
 * clear, and on exit gives the restart scope a block that calls the screen again.
 */
public abstract class Onboarding {

    public static final List markets = CollectionUtils.listOf(new MarketEntry[]{
            new MarketEntry("crypto", "Crypto", "BTC"),
            new MarketEntry("stocks", "US stocks", "AAPL"),
            new MarketEntry("commodities", "Commodities", "GOLD"),
            new MarketEntry("forex", "Forex", "EUR")
    });

    /**
     * FeatureSlide indexes this list directly and treats its last entry as the final slide, so
     * adding or removing an entry changes which slide is last and how many step numbers the slides
     * use.
     */
    public static final List slides = CollectionUtils.listOf(new SlideEntry[]{
            new SlideEntry(
                    "Give your AI a trading desk.",
                    "Describe how you want to trade. Your desk scans the market and takes the setups that fit."
            ),
            new SlideEntry(
                    "A 25-rule engine checks every trade.",
                    "Position size, leverage, and stops pass an independent risk engine before any order is placed."
            ),
            new SlideEntry(
                    "Your keys stay yours.",
                    "Quarario is non-custodial. On real markets, only you can move your money."
            )
    });

    /**
     * Full-screen intro. Both the tap handler and the remembered effect are built from onNext.
     */
    public static final void IntroScreen(ClickAction onNext, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(1322373921);
        // onNext's change bits sit at bits 1-3: 4 when the instance differs from the last call, 2
        // when it is the same.
        int i = changed | (impl.changedInstance(onNext) ? 4 : 2);
        // The body is skipped only when the masked value is exactly 2, meaning onNext is unchanged
        // and the force bit (bit 0) is clear.
        if (impl.shouldExecute(i & 1, (i & 3) != 2)) {
            ChartStyle colors = (ChartStyle) impl.consume(AppLocals.chartStyle);

            Object effect = impl.rememberedValue();
            // The effect captures onNext, so it is rebuilt when onNext changed (bits 1-3 equal 4)
            // or on first composition, and reused otherwise.
            if ((i & 0xe) == 4 || effect == SlotDefaults.empty) {
                effect = new ScopedLambda(onNext, null, 0);
                impl.updateRememberedValue(effect);
            }
            // The key is the constant Unit.INSTANCE, so a rebuilt effect object does not produce a
            // new key.
            ComposeHelpersKt.rememberLaunchedEffect(impl, (EffectBlock) effect, Unit.INSTANCE);

            FillModifier base = SizeModifiers.fillMaxSize;
            Modifier background = TradeComposables.backgroundModifier(base, colors.background, ThemeColors.rectangleShape);
            // The click target wraps the inset background before the horizontal padding, so the
            // padded edges are tappable too.
            Modifier clickable = Mapper.clickable(ColorConverter.withInsetsPadding(background), false, null, onNext, 3);
            Modifier padded = ComposeHelpersKt.withSymmetricPaddingOrDefault(clickable, 20.0F, 0.0F, 2);
            BoxMeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);

            Integer integer = Long.hashCode(impl.currentKey);
            CompositionRef locals = impl.compositionRef();
            Modifier materialized = LayoutFactory.materializeModifier(impl, padded);

            NodeConstructor node = NodeConstants.constructor;
            // On first composition the node is created; on later passes the existing node is
            // reused, and the setters below update it in place.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(node);
            } else {
                impl.useNode();
            }

            NodeSetter setPolicy = NodeConstants.setMeasurePolicy;
            NodeSetters.set(impl, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeConstants.setLocals;
            NodeSetters.set(impl, setLocals, locals);

            NodeSetter setKeyHash = NodeConstants.setKeyHash;
            NodeSetters.set(impl, setKeyHash, integer);
            NodeHook keyHashHook = NodeConstants.keyHashHook;
            NodeSetters.applyHook(impl, keyHashHook);
            NodeSetter setModifier = NodeConstants.setModifier;
            NodeSetters.set(impl, setModifier, materialized);

            AmbientGlow.GlowBackground(null, impl, 0);

            BoxAlignment topCenter = FormatUtils.topCenter;
            BoxScopeImpl box = BoxScopeImpl.INSTANCE;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier content = LayoutFactory.wrapContent(ComposeHelpersKt.withPaddingOrDefault(
                    SizeModifiers.fillMaxWidth(box.align(modifier, topCenter), 1.0F), 0.0F, 34.0F, 0.0F, 0.0F, 13));
            HorizontalAlignment centerHorizontally = FormatUtils.centerHorizontally;
            VerticalArrangement top = FlexComposables.top;
            Measure columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, impl, 48);

            int keyHash2 = Long.hashCode(impl.currentKey);
            CompositionRef locals2 = impl.compositionRef();
            Modifier materialized2 = LayoutFactory.materializeModifier(impl, content);

            impl.startNode();
            if (impl.inserting) {
                impl.createNode(node);
            } else {
                impl.useNode();
            }

            NodeSetters.set(impl, setPolicy, columnPolicy);
            NodeSetters.set(impl, setLocals, locals2);

            ScopeUtils.updateKeyHash(keyHash2, impl, setKeyHash, impl, keyHashHook);
            NodeSetters.set(impl, setModifier, materialized2);

            AmbientGlow.Headline(null, "Your mission, governed", "Trade toward your next horizon.", "Your AI finds the setup. Quarario enforces the limits.", 290.0F, impl, 28080);

            AnimationEndAction.Spacer(impl, SizeModifiers.height(modifier, 26.0F));

            VerticalAlignment centerVertically = FormatUtils.centerVertically;
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(FlexComposables.start, centerVertically, impl, 48);

            int keyHash3 = Long.hashCode(impl.currentKey);
            CompositionRef locals3 = impl.compositionRef();
            Modifier materialized3 = LayoutFactory.materializeModifier(impl, modifier);

            impl.startNode();
            if (impl.inserting) {
                impl.createNode(node);
            } else {
                impl.useNode();
            }

            NodeSetters.set(impl, setPolicy, rowPolicy);
            NodeSetters.set(impl, setLocals, locals3);

            ScopeUtils.updateKeyHash(keyHash3, impl, setKeyHash, impl, keyHashHook);
            NodeSetters.set(impl, setModifier, materialized3);

            NodeUtils.Logo(null, impl, 0);

            AnimationEndAction.Spacer(impl, SizeModifiers.width(modifier, 13.0F));

            Measure textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, FormatUtils.startAlignment, impl, 0);

            int keyHash4 = Long.hashCode(impl.currentKey);
            CompositionRef locals4 = impl.compositionRef();
            Modifier materialized4 = LayoutFactory.materializeModifier(impl, modifier);

            impl.startNode();
            if (impl.inserting) {
                impl.createNode(node);
            } else {
                impl.useNode();
            }

            NodeSetters.set(impl, setPolicy, textColumnPolicy);
            NodeSetters.set(impl, setLocals, locals4);

            ScopeUtils.updateKeyHash(keyHash4, impl, setKeyHash, impl, keyHashHook);
            NodeSetters.set(impl, setModifier, materialized4);

            TextWidgets.Text(
                    "Quarario",
                    null,
                    colors.textPrimary,
                    TextUnits.sp(25),
                    FontWeights.bold,
                    null,
                    TextUnits.em(-0.4),
                    null,
                    0L,
                    0, false,
                    0, 0, null, impl,
                    1597446, 0, 261802
            );

            TextWidgets.Text(
                    "AI trading, under control.",
                    null,
                    colors.textSecondary,
                    TextUnits.sp(13),
                    null, null, 0L, null,
                    0L, 0, false, 0, 0, null, impl, 24582, 0, 262122
            );

            // One endGroup for each node opened above: the box, the outer column, the row and the
            // text column. Changing the nesting means changing this count.
            impl.endGroup(true);
            impl.endGroup(true);
            impl.endGroup(true);
            impl.endGroup(true);

        } else {
            impl.skipToGroupEnd();
        }

        // A null scope means nothing can restart this call, so there is nowhere to store a block.
        RecomposeScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        // The block stores the caller's flags, not the computed ones, so a restart works out the
        // change bits again.
        RestartAction block = new RestartAction(changed, 13, onNext);
        restartScope.block = block;
    }

    /**
     * Step 2 of the scaffold: a choice list over the selected set, with back and continue actions.
     */
    public static final void BlockScreen(Set selected, Callback onToggle, ClickAction onBack, ClickAction onContinue, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(-77876016);
        int dirty = i | (impl.changed(selected) ? 4 : 2);
        int toggleBits = impl.changedInstance(onToggle) ? 32 : 16;

        dirty |= toggleBits | i;
        int backBits = impl.changedInstance(onBack) ? 256 : 128;
        dirty |= backBits | i;
        int continueBits = impl.changedInstance(onContinue) ? 2048 : 1024;
        dirty |= continueBits | i;

        // Unchanged values for the four parameters are 2, 16, 128 and 1024, which add up to 1170.
        // The body is skipped only when all four are unchanged and bit 0 is clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Only onBack's bits (0x380) are passed on, because the other scaffold arguments are
            // new lambdas. The rest of the value is constant.
            CollectionUtils.StepScaffold(
                    2,
                    onBack,
                    ComposeHelpersKt.rememberComposableLambda(-289878549, new ButtonContent(onContinue, 4), impl),
                    null,
                    ComposeHelpersKt.rememberComposableLambda(385281577, new ChoiceListContent(20, selected, onToggle), impl),
                    impl, dirty & 0x380 | 0x30c36
            );
        } else {
            impl.skipToGroupEnd();
        }

        RecomposeScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        SelectionRestartAction block = new SelectionRestartAction(selected, onToggle, onBack, onContinue, i, 13);
        restartScope.block = block;
    }

    public static final void ProgressHeader(ProgressState state, Callback onSelect, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(1912570890);
        // A null state is compared as -1, so it never matches ordinal 0.
        int dirty = (impl.changed(state == null ? -1 : state.ordinal()) ? 4 : 2)
                | i;
        int selectBits = impl.changedInstance(onSelect) ? 32 : 16;
        dirty |= selectBits;

        // 18 is the two unchanged values, 2 and 16, with the force bit clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Step 1 has no back action and uses the shared footer content.
            CollectionUtils.StepScaffold(
                    1, null, ColorConverter.footerContent, null,
                    ComposeHelpersKt.rememberComposableLambda(-2007112751, new ChoiceListContent(19, state, onSelect), impl),
                    impl, 200118
            );
        } else {
            impl.skipToGroupEnd();
        }

        RecomposeScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        ProgressLambda block = new ProgressLambda(state, i, 7, onSelect);
        restartScope.block = block;
    }

    /**
     * Shows a spinner and text while onDone's effect runs. The layout mirrors IntroScreen, with a
     * single centered column.
     */
    public static final void PersonalizingScreen(ClickAction onDone, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(1271295196);
        int dirty = i | (impl.changedInstance(onDone) ? 4 : 2);
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ChartStyle colors = (ChartStyle) impl.consume(AppLocals.chartStyle);
            Object effect = impl.rememberedValue();
            // Rebuilt only when onDone changed or on first composition, for the same reason as in
            // IntroScreen.
            if ((dirty & 0xe) == 4 || effect == SlotDefaults.empty) {
                effect = new ScopedLambda(onDone, null, 1);
                impl.updateRememberedValue(effect);
            }
            ComposeHelpersKt.rememberLaunchedEffect(impl, (EffectBlock) effect, Unit.INSTANCE);

            FillModifier base = SizeModifiers.fillMaxSize;
            Modifier background = TradeComposables.backgroundModifier(base, colors.background, ThemeColors.rectangleShape);
            Modifier insets = ColorConverter.withInsetsPadding(background);
            Modifier pad = ComposeHelpersKt.withSymmetricPaddingOrDefault(insets, 20.0F, 0.0F, 2);
            HorizontalAlignment centerHorizontally = FormatUtils.centerHorizontally;
            Measure policy = ColumnPolicies.columnMeasurePolicy(FlexComposables.center, centerHorizontally, impl, 54);

            Integer integer = Long.hashCode(impl.currentKey);
            CompositionRef locals = impl.compositionRef();
            Modifier materialized = LayoutFactory.materializeModifier(impl, pad);

            NodeConstructor node = NodeConstants.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(node);
            } else {
                impl.useNode();
            }

            NodeSetters.set(impl, NodeConstants.setMeasurePolicy, policy);
            NodeSetters.set(impl, NodeConstants.setLocals, locals);
            NodeSetters.set(impl, NodeConstants.setKeyHash, integer);

            NodeHook keyHashHook = NodeConstants.keyHashHook;
            NodeSetters.applyHook(impl, keyHashHook);
            NodeSetter setModifier = NodeConstants.setModifier;
            NodeSetters.set(impl, setModifier, materialized);

            NodeUtils.ProgressSpinner(0.0F, 0, impl, null);

            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            AnimationEndAction.Spacer(impl, SizeModifiers.height(modifier, 28.0F));

            TextWidgets.Text(
                    "Personalizing Quarario", null, colors.textPrimary,
                    TextUnits.sp(20), FontWeights.semiBold, null, 0L, null, 0L,
                    0, false, 0, 0, null, impl, 1597446, 0, 262058
            );

            AnimationEndAction.Spacer(impl, SizeModifiers.height(modifier, 8.0F));

            TextWidgets.Text(
                    "Tailoring your desk setup to how you want to trade.",
                    null, colors.textSecondary, TextUnits.sp(14), null, null, 0L,
                    new TextAlignment(3), 0L, 0, false,
                    0, 0, null, impl, 24582, 0, 261098
            );

            // Closes the single column node opened above.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }

        RecomposeScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        RestartAction block = new RestartAction(i, 12, onDone);
        restartScope.block = block;
    }

    /**
     * Hosts the step sequence. It shows a loading screen until the view model's state is non-null,
     * then animates between steps.
     */
    public static final void PreAuthFlow(PreAuthCallbacks callbacks, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(-225487207);
        int dirty = (composer2.changedInstance(callbacks) ? 4 : 2)
                | i;

        boolean forward = false;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ViewModelStoreOwner viewModelStoreOwner = LocalsKt.currentStoreOwner(composer2);
            // OnboardingViewModel cannot be resolved without a store owner. In that case the state
            // error is raised and nothing is composed.
            if (viewModelStoreOwner == null) {
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
            Scope scope = KoinApplicationKt.currentKoinScope(composer2, 0);
            OnboardingViewModel viewModel = (OnboardingViewModel) GetViewModelKt.resolveViewModel(
                    ReflectionFactory.kotlinClass(OnboardingViewModel.class),
                    viewModelStoreOwner.getViewModelStore(),
                    null,
                    creationExtras,
                    null,
                    scope,
                    null
            );

            OnboardingState value = (OnboardingState) StateHelpers.collectAsState(viewModel.stateFlow, composer2).getValue();

            // This path returns early, so it must close the restart group and install its own
            // restart block itself. Otherwise the screen could not recompose once state arrives.
            if (value == null) {
                composer2.startReplaceGroup(-160336654);
                ColorConverter.LoadingScreen(null, composer2, 0);
                composer2.endGroup(false);

                RecomposeScope restartScope = composer2.endRestartGroup();
                if (restartScope == null) {
                    return;
                }

                PreAuthLambda block = new PreAuthLambda(callbacks, i, 0);
                restartScope.block = block;
                return;
            }

            // An empty group with a different key marks the loaded branch, so moving from the
            // loading branch does not reuse its slots.
            composer2.startReplaceGroup(-160191543);
            composer2.endGroup(false);

            Object[] stepKeys = new Object[0];
            Object stepFactory = composer2.rememberedValue();
            EmptySlot empty = SlotDefaults.empty;
            if (stepFactory == empty) {
                stepFactory = new IntStateFactory(15);
                composer2.updateRememberedValue(stepFactory);
            }
            ParcelableIntState stepState = (ParcelableIntState) UiUtils.rememberSaveable(stepKeys, (ClickAction) stepFactory, composer2, 48);

            // -1 means no step has been chosen yet. A user with no persona starts at step 0; one
            // with a persona starts at step 7. The saved value keeps this choice from being made
            // again.
            if (stepState.getIntValue() == -1) {
                int step = value.persona == null ? 0 : 7;
                stepState.setIntValue(step);
            }

            Object[] keys = new Object[0];
            // The initializer captures stepState, so it is rebuilt when that state object changes.
            boolean changed = composer2.changed(stepState);

            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateInitializer(stepState, 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            ParcelableIntState previousStepState = (ParcelableIntState) UiUtils.rememberSaveable(keys, (ClickAction) rememberedValue, composer2, 0);

            Object[] keys2 = new Object[0];
            boolean changed2 = composer2.changedInstance(value);

            Object rememberedValue2 = composer2.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // The initializer captures value, so it is rebuilt when value is a different
                // instance.
                rememberedValue2 = new StateInitializer(value, 2);
                composer2.updateRememberedValue(rememberedValue2);
            }
            SelectionState selection = (SelectionState) UiUtils.rememberSaveable(keys2, (ClickAction) rememberedValue2, composer2, 0);

            // An equal step counts as forward. For example, previous 3 and current 4 is forward,
            // and current 2 is backward.
            if (stepState.getIntValue() >= previousStepState.getIntValue()) {
                forward = true;
            }

            boolean inspectionMode = (Boolean) composer2.consume(UiLocals.inspectionMode);

            int currentStep = stepState.getIntValue();
            FillModifier base = SizeModifiers.fillMaxSize;
            Integer currentStep2 = currentStep;

            // The transition depends on direction and inspection mode, so it is rebuilt when
            // either one changes.
            boolean flags = composer2.changed(forward) | composer2.changed(inspectionMode);
            Object rememberedValue3 = composer2.rememberedValue();
            if (flags || rememberedValue3 == empty) {
                rememberedValue3 = new AnimatedLambda(3, forward, inspectionMode);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Callback transition = (Callback) rememberedValue3;

            TradeComposables.AnimatedStepContent(currentStep2, base, transition, null, "preAuthStep", null,
                    ComposeHelpersKt.rememberComposableLambda(-1265464561,
                            new PreAuthStepContent(previousStepState, stepState, value, viewModel, selection, callbacks), composer2),
                    composer2, 1597488, 40);

        } else {
            composer2.skipToGroupEnd();
        }

        RecomposeScope restartScope = composer2.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        PreAuthLambda block = new PreAuthLambda(callbacks, i, 1);
        restartScope.block = block;
    }

    // Keeps the current step as the previous one before moving to the given step.
    public static final void advanceStep(ParcelableIntState stepState, ParcelableIntState previousStepState, int step) {
        // The current step must be copied before it is overwritten. Done the other way round, both
        // states would hold the new step, and the direction check would always read forward.
        previousStepState.setIntValue(stepState.getIntValue());
        stepState.setIntValue(step);
    }

    /**
     * One feature slide, shown as scaffold steps 3 onward.
     */
    public static final void FeatureSlide(int index, ClickAction onBack, ClickAction onContinue, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(-1945972940);
        int dirty = changed | (impl.changed(index) ? 4 : 2);
        int backBits = impl.changedInstance(onBack) ? 32 : 16;
        dirty |= backBits | changed;
        int continueBits = impl.changedInstance(onContinue) ? 256 : 128;
        dirty |= continueBits | changed;

        boolean v = false;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List list = slides;
            // index must lie within slides; any other value throws when the list is read.
            SlideEntry slide = (SlideEntry) list.get(index);

            int lastIndex = list.size() - 1;
            // With three slides, only index 2 is last, which changes the continue button.
            boolean isLast = index == lastIndex ? true : v;

            // Slide 0 is step 3. StepScaffold reads onBack's bits at 0x380, but onBack sits at
            // 0x70 here, so the shift by 3 moves them there. For example, changed 32 becomes 256.
            CollectionUtils.StepScaffold(
                    index + 3,
                    onBack,
                    ComposeHelpersKt.rememberComposableLambda(-681185671, new NextButtonContent(isLast, 1, onContinue), impl),
                    null,
                    ComposeHelpersKt.rememberComposableLambda(180647931, new SlideContent(index, 2, slide), impl),
                    impl, dirty << 3 & 0x380 | 0x30c30
            );
        } else {
            impl.skipToGroupEnd();
        }

        RecomposeScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        // Restarts with the caller's flags, as in the other screens.
        SlideRestartAction block = new SlideRestartAction(index, onBack, onContinue, changed);
        restartScope.block = block;
    }
}
