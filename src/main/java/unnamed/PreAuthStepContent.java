/*
 * Maps the current step number to one onboarding screen and wires its navigation through
 * Onboarding.advanceStep, which updates the shared step and previous-step states. Steps 1 and 2
 * also save choices through the view model and log them. The market-interest set lives in the
 * selection state until Continue saves it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The screen of one pre-auth step: 0 intro, 1 persona, 2 market interests, 3-5 the feature slides,
 * 6 personalizing, 7 the hand-off that marks onboarding done and leaves the flow.
 */
public final class PreAuthStepContent implements Function4 {
    public final MutableIntState previousStepState;
    public final MutableIntState stepState;
    public final OnboardingState value;
    public final OnboardingViewModel viewModel;
    public final MutableState selection;
    public final PreAuthCallbacks callbacks;

    public PreAuthStepContent(MutableIntState previousStepState, MutableIntState stepState, OnboardingState value,
                              OnboardingViewModel viewModel, MutableState selection, PreAuthCallbacks callbacks) {
        this.previousStepState = previousStepState;
        this.stepState = stepState;
        this.value = value;
        this.viewModel = viewModel;
        this.selection = selection;
        this.callbacks = callbacks;
    }

    /**
     * Builds a new callback on each call; running it moves the flow to the given step.
     */
    private Function0 goTo(int step) {
        return () -> {
            Onboarding.advanceStep(stepState, previousStepState, step);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object scope, Object stepArg, Object composerArg, Object flags) {
        int step = (Integer) stepArg;
        Composer composer = (Composer) composerArg;
        if (step == 0) {
            Onboarding.IntroScreen(goTo(1), composer, 0);
        } else if (step == 1) {
            // Picking a persona saves it, logs its enum name and goes straight to step 2.
            Function1 onSelect = persona -> {
                viewModel.savePersona((Persona) persona);
                OnboardingViewModel.logD("onboarding_persona_selected", ((Persona) persona).name());
                Onboarding.advanceStep(stepState, previousStepState, 2);
                return Unit.INSTANCE;
            };
            Onboarding.ProgressHeader(value.persona, onSelect, composer, 0);
        } else if (step == 2) {
            Function1 onToggle = id -> {
                // Copies the set so that the state gets a new object. An id already present is
                // removed, otherwise it is added. LinkedHashSet keeps the insertion order.
                Set next = new LinkedHashSet((Set) selection.getValue());
                if (!next.remove(id)) {
                    next.add(id);
                }
                selection.setValue(next);
                return Unit.INSTANCE;
            };
            Function0 onContinue = () -> {
                Set markets = (Set) selection.getValue();
                viewModel.saveInterests(markets);
                // Only the number of chosen markets is logged, for example count=3.
                OnboardingViewModel.logD("onboarding_market_interests", "count=" + markets.size());
                Onboarding.advanceStep(stepState, previousStepState, 3);
                return Unit.INSTANCE;
            };
            Onboarding.BlockScreen((Set) selection.getValue(), onToggle, goTo(1), onContinue, composer, 0);
        } else if (step <= 5) {
            // Steps 3 to 5 map to slide indexes 0 to 2. Back and next move one step either way, so
            // step 5's next is 6 and step 3's back is 2.
            Onboarding.FeatureSlide(step - 3, goTo(step - 1), goTo(step + 1), composer, 0);
        } else if (step == 6) {
            Onboarding.PersonalizingScreen(goTo(7), composer, 0);
        } else {
            Function0 finish = () -> {
                viewModel.finish();
                callbacks.onFinished.invoke();
                return Unit.INSTANCE;
            };
            ColorConverter.LoadingScreen(null, composer, 0);
            // Any step above 6 reaches this branch. The effect is keyed on Unit, so finish runs
            // once while this branch stays composed, not on every recomposition.
            ComposeHelpersKt.rememberLaunchedEffect(composer, new ScopedLambda(finish, null, 2), Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
