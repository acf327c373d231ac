/*
 * Supplies the bodies of two onboarding choice lists as a ColumnScope lambda; invoke picks the
 * body by kind, and each body reads its state and callback from the two captured fields. The
 * experience body builds a full-width centered box holding a badge row, then a header and two
 * choice cards; the interests body writes a header and one card per entry of
 * MarketInterests.OPTIONS. Each card's click lambda is remembered in the composer's slots, so the
 * same instance is reused until the captured callback (or option) changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The onboarding's choice lists as ColumnScope bodies: kind 19 the experience step, 20 the market interests. */
public final class ChoiceListContent implements Function3 {
    /**
     * Selects the body in invoke: 19 is the experience step, and every other value falls through
     * to the market interests step.
     */
    public final int kind;
    /**
     * For kind 19 the Persona currently chosen; otherwise the Set of selected option ids.
     */
    public final Object first;
    /**
     * The Function1 callback that the remembered click lambdas wrap.
     */
    public final Object second;

    public ChoiceListContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private final Object experienceStep(Object arg0, Object arg1, Object arg2) {
        Persona level = (Persona) this.first;
        Function1 onSelect = (Function1) this.second;
        // getClass() on the scope throws NullPointerException when it is null, before anything is
        // composed.
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        // The body runs unless the two low flag bits read exactly 16 and the composer is skipping;
        // for example, flags 16 while skipping jump to skipToGroupEnd.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            Modifier.Companion root = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            MeasurePolicy boxMeasure = ScrollStates.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composer, fullWidth);
            NodeConstructor constructor = NodeSlots.CONSTRUCTOR;
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused, and the setters that follow apply the measure policy,
            // locals, key hash and modifier before the badge row is emitted as its child.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSlots.SET_MEASURE, boxMeasure);
            NodeUpdater.set(composer, NodeSlots.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSlots.SET_KEY_HASH, keyHashValue);
            NodeUpdater.reconcile(composer, NodeSlots.REUSE_CHECK);
            NodeUpdater.set(composer, NodeSlots.SET_MODIFIER, materialized);
            SymbolBadges.row(OnboardingKit.listOf(new String[]{"BTC", "ETH", "AAPL", "NVDA", "GOLD"}), null, 36.0F,
                    composer, 390);
            composer.endNode();
            AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 24.0F));
            OnboardingKit.stepHeader("How much trading experience do you have?",
                    "This sets your starting defaults. You can change everything later.", composer, 54);
            Spacers.spacer(composer, Sizes.height(root, 28.0F));
            ImageVector beginnerIcon = Widgets.beginnerIcon();
            // Selection is decided by reference equality with the enum constant.
            boolean isNew = level == ExperienceLevel.NEW;
            // changed() and rememberedValue() read slots in call order, so the two cards must keep
            // this order for each to find its own remembered lambda.
            boolean newChanged = composer.changed(onSelect);
            Object onNew = composer.rememberedValue();
            Object empty = SlotDefaults.empty;
            // A new ExperienceSelect is stored only when onSelect changed or the slot is still
            // empty; otherwise the lambda from the previous composition is reused.
            if (newChanged || onNew == empty) {
                onNew = new ExperienceSelect(3, onSelect);
                composer.updateRememberedValue(onNew);
            }
            OnboardingKit.choiceCard("New to trading", isNew, (Function0) onNew, null,
                    "I'm getting started. Explain things as we go.", beginnerIcon, null, 0.0F, composer, 24582, 200);
            Spacers.spacer(composer, Sizes.height(root, 14.0F));
            ImageVector expertIcon = Widgets.expertIcon();
            boolean isExperienced = level == ExperienceLevel.EXPERIENCED;
            boolean experiencedChanged = composer.changed(onSelect);
            Object onExperienced = composer.rememberedValue();
            if (experiencedChanged || onExperienced == empty) {
                onExperienced = new ExperienceSelect(4, onSelect);
                composer.updateRememberedValue(onExperienced);
            }
            OnboardingKit.choiceCard("Experienced", isExperienced, (Function0) onExperienced, null,
                    "I've traded before. Give me the dense view and full control.", expertIcon, null, 0.0F, composer,
                    24582, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object marketInterestsStep(Object arg0, Object arg1, Object arg2) {
        Set selected = (Set) this.first;
        Function1 onToggle = (Function1) this.second;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            OnboardingKit.stepHeader("Which markets interest you most?",
                    "Pick any that apply. It tailors what your desk highlights first.", composer, 54);
            Modifier.Companion root = Modifier.Companion;
            Spacers.spacer(composer, Sizes.height(root, 24.0F));
            // The whole option loop sits in one replace group, so a change in the number of
            // options is confined to it.
            composer.startReplaceGroup(888416130);
            Iterator iterator = MarketInterests.OPTIONS.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE, which is then
                // reported as an overflow.
                if (index < 0) {
                    OnboardingKit.throwIndexOverflow();
                    throw null;
                }
                MarketEntry option = (MarketEntry) next;
                // a spacer goes between options, not before the first one
                if (index > 0) {
                    // The two branches open groups with different keys, so the first option (no
                    // spacer) and later options (with spacer) keep separate slot layouts.
                    composer.startReplaceGroup(-154047103);
                    Spacers.spacer(composer, Sizes.height(root, 12.0F));
                } else {
                    composer.startReplaceGroup(-480464065);
                }
                composer.endReplaceGroup();
                String title = option.title;
                String description = option.symbol;
                boolean contains = selected.contains(option.id);
                // The non-short-circuit | makes both changed() calls run every time, keeping the
                // slot count the same whether or not onToggle changed.
                boolean optionChanged = composer.changed(onToggle) | composer.changed(option);
                Object onClick = composer.rememberedValue();
                // The toggle lambda captures both the callback and this option, so it is rebuilt
                // when either differs from the values seen in the previous composition.
                if (optionChanged || onClick == Slots.EMPTY) {
                    onClick = new InterestToggle(3, onToggle, option);
                    composer.updateRememberedValue(onClick);
                }
                OnboardingKit.choiceCard(title, contains, (Function0) onClick, null, null, null, description, 30.0F,
                        composer, 12582912, 56);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, Sizes.height(root, 20.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Both bodies return the same Unit instance, so callers see no difference in the result.
        switch (this.kind) {
            case 19:
                return experienceStep(arg0, arg1, arg2);
            default:
                return marketInterestsStep(arg0, arg1, arg2);
        }
    }
}
