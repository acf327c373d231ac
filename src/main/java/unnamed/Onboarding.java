/*
 * Compose screens for the onboarding steps shown before sign-in, joined together by PreAuthFlow.
 * PreAuthFlow resolves an OnboardingViewModel through Koin and reads its state. It shows a loading
 * screen while that state is null, then keeps three saveable values: the current step, the
 * previous step and a selection. Comparing the two step ints gives the animation direction, which
 * is why advanceStep writes the previous step before the new one. Each screen function follows the
 * same restart-group steps: it folds change bits for its arguments into a dirty mask, skips when
 * nothing changed and the composer allows skipping, and registers a restart action that calls it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.List;
import java.util.Set;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class Onboarding {

    /**
     * Four market entries, each built from a lowercase key, a display label and a short code.
     */
    public static final List markets = CollectionUtils.listOf(new MarketEntry[]{
            new MarketEntry("crypto", "Crypto", "BTC"),
            new MarketEntry("stocks", "US stocks", "AAPL"),
            new MarketEntry("commodities", "Commodities", "GOLD"),
            new MarketEntry("forex", "Forex", "EUR")
    });

    /**
     * Three title-and-body pairs shown by FeatureSlide, which indexes this list directly. The
     * list's size also decides which slide counts as the last one.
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
     * Intro screen that calls onNext from a launched effect and also lets a tap anywhere on it
     * call onNext. It emits a box holding a glow background and a column with a headline, a spacer
     * and a logo row: four nested layout nodes in all.
     */
    public static final void IntroScreen(Function0 onNext, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(1322373921);
        // The onNext slot gets 4 when the instance changed and 2 when it did not. Example: changed
        // 0 and the same onNext give i = 2, so (i & 3) == 2 and the body is skipped when the
        // composer is skipping.
        int i = changed | (impl.changedInstance(onNext) ? 4 : 2);
        if ((i & 3) != 2 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);

            Object effect = impl.rememberedValue();
            // (i & 0xe) == 4 holds only when onNext's slot says changed. So the effect lambda is
            // rebuilt for a new onNext and otherwise reused from the composer's stored value.
            if ((i & 0xe) == 4 || effect == SlotDefaults.empty) {
                effect = new ScopedLambda(onNext, null, 0);
                impl.updateRememberedValue(effect);
            }
            // Keyed on the constant Unit.INSTANCE, so the key is the same on every recomposition.
            ComposeHelpersKt.rememberLaunchedEffect(impl, (Function2) effect, Unit.INSTANCE);

            Modifier base = SizeModifiers.fillMaxSize;
            Modifier background = TradeComposables.backgroundModifier(base, colors.background, RectangleShapeKt.getRectangleShape());
            // The tap handler is onNext itself, the same function the effect was built with.
            Modifier clickable = Mapper.clickable(ColorConverter.withInsetsPadding(background), false, null, onNext, 3);
            Modifier padded = ComposeHelpersKt.withSymmetricPaddingOrDefault(clickable, 20.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);

            // The key hash, composition locals and materialized modifier are read before
            // startNode. They are written onto the node once it exists, whether it was created or
            // reused.
            Integer integer = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materializeModifier(impl, padded);

            NodeConstructor node = NodeConstants.constructor;
            impl.startNode();
            // On first composition the composer is inserting, so a new node is built from the
            // shared constructor. On recomposition the existing node is reused, and only the
            // setters below update it.
            if (impl.getInserting()) {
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

            // Emitted first inside the box, so it is drawn beneath the column that follows it.
            AmbientGlow.GlowBackground(null, impl, 0);

            Alignment topCenter = FormatUtils.topCenter;
            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier content = LayoutFactory.wrapContent(ComposeHelpersKt.withPaddingOrDefault(
                    SizeModifiers.fillMaxWidth(box.align(modifier, topCenter), 1.0F), 0.0F, 34.0F, 0.0F, 0.0F, 13));
            Alignment.Horizontal centerHorizontally = FormatUtils.centerHorizontally;
            Arrangement.Vertical top = FlexComposables.top;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, impl, 48);

            int keyHash2 = impl.getCompoundKeyHash();
            CompositionLocalMap locals2 = impl.getCurrentCompositionLocalMap();
            Modifier materialized2 = LayoutFactory.materializeModifier(impl, content);

            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(node);
            } else {
                impl.useNode();
            }

            NodeSetters.set(impl, setPolicy, columnPolicy);
            NodeSetters.set(impl, setLocals, locals2);

            // From the second node on, the key-hash write and its hook go through one
            // ScopeUtils.updateKeyHash call, instead of the separate set and applyHook calls used
            // for the outer box.
            ScopeUtils.updateKeyHash(keyHash2, impl, setKeyHash, impl, keyHashHook);
            NodeSetters.set(impl, setModifier, materialized2);

            AmbientGlow.Headline(null, "Your mission, governed", "Trade toward your next horizon.", "Your AI finds the setup. Quarario enforces the limits.", 290.0F, impl, 28080);

            AnimationEndAction.Spacer(impl, SizeModifiers.height(modifier, 26.0F));

            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(FlexComposables.start, centerVertically, impl, 48);

            int keyHash3 = impl.getCompoundKeyHash();
            CompositionLocalMap locals3 = impl.getCurrentCompositionLocalMap();
            Modifier materialized3 = LayoutFactory.materializeModifier(impl, modifier);

            impl.startNode();
            if (impl.getInserting()) {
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

            MeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, FormatUtils.startAlignment, impl, 0);

            int keyHash4 = impl.getCompoundKeyHash();
            CompositionLocalMap locals4 = impl.getCurrentCompositionLocalMap();
            Modifier materialized4 = LayoutFactory.materializeModifier(impl, modifier);

            impl.startNode();
            if (impl.getInserting()) {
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
                    TextUnits.sp(-0.4),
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

            // Closes the text column, the row, the content column and the outer box, innermost
            // first. The count must equal the four startNode calls, or the node tree would not be
            // balanced.
            impl.endNode();
            impl.endNode();
            impl.endNode();
            impl.endNode();

        } else {
            impl.skipToGroupEnd();
        }

        // A null scope means nothing in the group needs restarting, so no restart action is
        // registered.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        // The restart action calls the screen again with the caller's original changed flags and
        // onNext, not the computed i.
        RestartAction block = new RestartAction(changed, 13, onNext);
        restartScope.updateScope(block);
    }

    /**
     * Step 2 of the scaffold: a choice list over the selected set with onToggle, and a next button
     * that calls onContinue. Each argument gets its own slot: selected 4/2, onToggle 32/16, onBack
     * 256/128, onContinue 2048/1024.
     */
    public static final void BlockScreen(Set selected, Function1 onToggle, Function0 onBack, Function0 onContinue, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(-77876016);
        int dirty = i | (impl.changed(selected) ? 4 : 2);
        int toggleBits = impl.changedInstance(onToggle) ? 32 : 16;

        dirty |= toggleBits | i;
        int backBits = impl.changedInstance(onBack) ? 256 : 128;
        dirty |= backBits | i;
        int continueBits = impl.changedInstance(onContinue) ? 2048 : 1024;
        dirty |= continueBits | i;

        // 0x493 is 1171, and 1170 is the same mask without bit 0. So skipping is possible only
        // when all four slots report unchanged (2 + 16 + 128 + 1024) and bit 0 is clear.
        if ((dirty & 0x493) != 1170 || !impl.getSkipping()) {
            // dirty & 0x380 passes only onBack's slot on to the scaffold's flags, and 0x30c36
            // supplies the other bits.
            CollectionUtils.StepScaffold(
                    2,
                    onBack,
                    ComposeHelpersKt.rememberComposableLambda(-289878549, new NextButtonContent(onContinue, 4), impl),
                    null,
                    ComposeHelpersKt.rememberComposableLambda(385281577, new ChoiceListContent(20, selected, onToggle), impl),
                    impl, dirty & 0x380 | 0x30c36
            );
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        // The restart action calls the screen again with the same four arguments and the original
        // flags i.
        SelectionRestartAction block = new SelectionRestartAction(selected, onToggle, onBack, onContinue, i, 13);
        restartScope.updateScope(block);
    }

    /**
     * Step 1 of the scaffold, with no back action and a fixed footer. The body is a choice list
     * over the current persona that reports picks through onSelect.
     */
    public static final void ProgressHeader(Persona state, Function1 onSelect, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(1912570890);
        // Compares the enum ordinal, with -1 used for null, so a change between null and any
        // persona is detected.
        int dirty = (impl.changed(state == null ? -1 : state.ordinal()) ? 4 : 2)
                | i;
        int selectBits = impl.changedInstance(onSelect) ? 32 : 16;
        dirty |= selectBits;

        // Mask 0x13 covers bit 0 and both argument slots. 18 means state unchanged (2) and
        // onSelect unchanged (16).
        if ((dirty & 0x13) != 18 || !impl.getSkipping()) {
            CollectionUtils.StepScaffold(
                    1, null, ColorConverter.footerContent, null,
                    ComposeHelpersKt.rememberComposableLambda(-2007112751, new ChoiceListContent(19, state, onSelect), impl),
                    impl, 200118
            );
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        ProgressLambda block = new ProgressLambda(state, i, 7, onSelect);
        restartScope.updateScope(block);
    }

    /**
     * A centered column with a spinner and two texts: one node, closed by the single endNode. A
     * launched effect built from onDone is started alongside it.
     */
    public static final void PersonalizingScreen(Function0 onDone, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(1271295196);
        int dirty = i | (impl.changedInstance(onDone) ? 4 : 2);
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            Object effect = impl.rememberedValue();
            // As in IntroScreen, the effect lambda is rebuilt only when onDone's slot says changed
            // or nothing is stored yet.
            if ((dirty & 0xe) == 4 || effect == SlotDefaults.empty) {
                effect = new ScopedLambda(onDone, null, 1);
                impl.updateRememberedValue(effect);
            }
            ComposeHelpersKt.rememberLaunchedEffect(impl, (Function2) effect, Unit.INSTANCE);

            Modifier base = SizeModifiers.fillMaxSize;
            Modifier background = TradeComposables.backgroundModifier(base, colors.background, RectangleShapeKt.getRectangleShape());
            Modifier insets = ColorConverter.withInsetsPadding(background);
            Modifier pad = ComposeHelpersKt.withSymmetricPaddingOrDefault(insets, 20.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = FormatUtils.centerHorizontally;
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(FlexComposables.center, centerHorizontally, impl, 54);

            Integer integer = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materializeModifier(impl, pad);

            NodeConstructor node = NodeConstants.constructor;
            impl.startNode();
            if (impl.getInserting()) {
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

            NodeUtils.ProgressSpinner(null, impl, 0);

            Modifier.Companion modifier = Modifier.Companion;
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

            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        RestartAction block = new RestartAction(i, 12, onDone);
        restartScope.updateScope(block);
    }

    /**
     * callbacks is the only parameter, so its slot alone decides skipping. Everything else comes
     * from the view model and from composition locals.
     */
    public static final void PreAuthFlow(PreAuthCallbacks callbacks, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(-225487207);
        int dirty = (composer2.changedInstance(callbacks) ? 4 : 2)
                | i;

        boolean forward = false;
        if ((dirty & 3) != 2 || !composer2.getSkipping()) {
            // The view model needs a store owner from the composition. Without one, this throws
            // IllegalStateException.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
            Scope scope = KoinApplicationKt.currentKoinScope(composer2, 0);
            // The view model lives in the owner's ViewModelStore and is resolved through the
            // current Koin scope. So recompositions under the same owner get the same instance.
            OnboardingViewModel viewModel = (OnboardingViewModel) GetViewModelKt.resolveViewModel(
                    ReflectionFactory.kotlinClass(OnboardingViewModel.class),
                    viewModelStoreOwner.getViewModelStore(),
                    null,
                    creationExtras,
                    null,
                    scope,
                    null
            );

            // A null state sends control to the loading branch below.
            OnboardingState value = (OnboardingState) SnapshotStateKt.collectAsState(viewModel.stateFlow, null, composer2, 0, 1).getValue();

            // The loading branch ends the restart group opened at the top before it returns early,
            // and registers its own restart action. This keeps the group closed on both paths.
            if (value == null) {
                composer2.startReplaceGroup(-160336654);
                ColorConverter.LoadingScreen(null, composer2, 0);
                composer2.endReplaceGroup();

                ScopeUpdateScope restartScope = composer2.endRestartGroup();
                if (restartScope == null) {
                    return;
                }

                PreAuthLambda block = new PreAuthLambda(callbacks, i, 0);
                restartScope.updateScope(block);
                return;
            }

            // An empty replace group under its own key marks the loaded branch, so the loading and
            // loaded branches sit in different groups.
            composer2.startReplaceGroup(-160191543);
            composer2.endReplaceGroup();

            Object[] stepKeys = new Object[0];
            // The factory is remembered without inputs, so one instance is created on first
            // composition and reused afterwards.
            Object stepFactory = composer2.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (stepFactory == empty) {
                stepFactory = new IntStateFactory(15);
                composer2.updateRememberedValue(stepFactory);
            }
            // rememberSaveable with no inputs calls the factory only when no saved value exists.
            // Otherwise the step is restored from saved state instead of being reset.
            MutableIntState stepState = (MutableIntState) RememberSaveableKt.rememberSaveable(stepKeys, (Saver) null, (String) null, (Function0<Object>) stepFactory, composer2, 48, 6);

            // -1 is treated as a step not chosen yet and is replaced once: with 0 when the state
            // has no persona, or with 7 when it has one. Example: a user whose persona is already
            // set starts the flow at step 7.
            if (stepState.getIntValue() == -1) {
                int step = value.persona == null ? 0 : 7;
                stepState.setIntValue(step);
            }

            Object[] keys = new Object[0];
            boolean changed = composer2.changed(stepState);

            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == empty) {
                // The previous step is seeded from the current step, so on first composition the
                // two values match.
                rememberedValue = new StateInitializer(stepState, 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableIntState previousStepState = (MutableIntState) RememberSaveableKt.rememberSaveable(keys, (Saver) null, (String) null, (Function0<Object>) rememberedValue, composer2, 0, 6);

            Object[] keys2 = new Object[0];
            boolean changed2 = composer2.changedInstance(value);

            Object rememberedValue2 = composer2.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // The selection is seeded from the loaded state. As with the steps, the
                // initializer runs only when no saved value exists.
                rememberedValue2 = new StateInitializer(value, 2);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableState selection = (MutableState) RememberSaveableKt.rememberSaveable(keys2, (Saver) null, (String) null, (Function0<Object>) rememberedValue2, composer2, 0, 6);

            // Equal steps count as forward, which covers first composition, where both hold the
            // same value. Example: previous 4 and step 5 is forward; previous 5 and step 4 is
            // backward.
            if (stepState.getIntValue() >= previousStepState.getIntValue()) {
                forward = true;
            }

            boolean inspectionMode = (Boolean) composer2.consume(InspectionModeKt.getLocalInspectionMode());

            int currentStep = stepState.getIntValue();
            Modifier base = SizeModifiers.fillMaxSize;
            Integer currentStep2 = currentStep;

            // The transition lambda is rebuilt only when the direction or the inspection mode
            // changes; otherwise the stored one is reused.
            boolean flags = composer2.changed(forward) | composer2.changed(inspectionMode);
            Object rememberedValue3 = composer2.rememberedValue();
            if (flags || rememberedValue3 == empty) {
                rememberedValue3 = new AnimatedLambda(3, forward, inspectionMode);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function1 transition = (Function1) rememberedValue3;

            // The step int is the animation target, so each change to stepState swaps the content
            // through the transition. The content lambda receives both step states, the state, the
            // view model, the selection and the callbacks.
            TradeComposables.AnimatedStepContent(currentStep2, base, transition, null, "preAuthStep", null,
                    ComposeHelpersKt.rememberComposableLambda(-1265464561,
                            new PreAuthStepContent(previousStepState, stepState, value, viewModel, selection, callbacks), composer2),
                    composer2, 1597488, 40);

        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        // Same restart action class as in the loading branch, built with 1 where that branch
        // passes 0.
        PreAuthLambda block = new PreAuthLambda(callbacks, i, 1);
        restartScope.updateScope(block);
    }

    // Keeps the current step as the previous one before moving to the given step.
    public static final void advanceStep(MutableIntState stepState, MutableIntState previousStepState, int step) {
        // Order matters: copying first makes the previous state hold the old step, so the
        // direction check in PreAuthFlow sees 3 then 4 as forward, and 4 then 3 as backward.
        previousStepState.setIntValue(stepState.getIntValue());
        stepState.setIntValue(step);
    }

    /**
     * Shows one entry of slides as scaffold step index + 3, so slides 0 to 2 appear as steps 3 to
     * 5. Slots: index 4/2, onBack 32/16, onContinue 256/128.
     */
    public static final void FeatureSlide(int index, Function0 onBack, Function0 onContinue, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(-1945972940);
        int dirty = changed | (impl.changed(index) ? 4 : 2);
        int backBits = impl.changedInstance(onBack) ? 32 : 16;
        dirty |= backBits | changed;
        int continueBits = impl.changedInstance(onContinue) ? 256 : 128;
        dirty |= continueBits | changed;

        boolean v = false;
        // 0x93 is 147. Skipping needs exactly 146: all three slots unchanged and bit 0 clear.
        if ((dirty & 0x93) != 146 || !impl.getSkipping()) {
            List list = slides;
            // index must lie in 0..slides.size()-1. Any other value makes list.get throw
            // IndexOutOfBoundsException.
            SlideEntry slide = (SlideEntry) list.get(index);

            int lastIndex = list.size() - 1;
            // True only for index 2, the last of the three slides. The next button receives this
            // flag.
            boolean isLast = index == lastIndex ? true : v;

            // dirty << 3 moves onBack's slot from 0x70 to 0x380. Example: a changed onBack gives
            // 32, which shifts to 256 and survives & 0x380. That is the same bit BlockScreen
            // passes on for a changed onBack.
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

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }

        // The restart action calls the screen again with the same index and callbacks and the
        // original changed flags.
        SlideRestartAction block = new SlideRestartAction(index, onBack, onContinue, changed);
        restartScope.updateScope(block);
    }
}
