/*
 * Draws one of six parts of a desk-creation form with Jetpack Compose, chosen by the caseIndex
 * each instance was built with, and sends user actions back to the DeskViewModel. Each invoke call
 * receives a ColumnScope, the Composer and an integer of change flags. It reads the DeskConfig
 * snapshot and the AppColors held in fields, then emits text, switches, text fields, chips and
 * rows into the Composer. Case 0 describes the chosen model provider, case 1 shows the mainnet
 * acknowledgement switch, case 2 matches a free-text style description to a DeskMode by keyword
 * counts, case 3 offers a one-tap practice desk, case 4 confirms the selected mode, and any other
 * index builds the symbol, direction and horizon picker that suggests a mode. DeskConfig is only
 * read here; every edit goes through a callback stored in the Composer's slots and rebuilt when
 * the view model instance changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.material.icons.rounded.WarningKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * One instance is a three-argument composable lambda. Its fields are fixed at construction, so a
 * recomposition with a new DeskConfig needs a new instance; invoke only reads the fields.
 */
public final class CreateDeskContent implements ComposeLambda {
    /**
     * Selects the switch branch in invoke: 0 to 4 pick the matching case, and any other value
     * falls to the default symbol picker.
     */
    public final int caseIndex;
    public final AppColors colors;
    /**
     * The desk form snapshot that every branch reads, such as modelProvider, styleText, mode,
     * side, horizon, symbol and the creating and errorMessage fields.
     */
    public final DeskConfig state;
    /**
     * Receives every user action, either directly through lambdas or through ViewModelCallback,
     * DispatchTask and DeskAction objects built around it.
     */
    public final DeskViewModel viewModel;

    /**
     * This constructor always selects case 0, the model-provider note. The other two constructors
     * take the index explicitly and differ only in parameter order.
     */
    public CreateDeskContent(DeskConfig state, AppColors colors, DeskViewModel viewModel) {
        caseIndex = 0;
        this.state = state;
        this.colors = colors;
        this.viewModel = viewModel;
    }

    /**
     * Casts p0 to ColumnScope, p1 to Composer and p2 to Integer, so a caller passing other types
     * gets a ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.caseIndex;
        // This local starts as NORMAL and is reassigned to CHILL only in the default branch when
        // the horizon ordinal is 2. Later code in that branch reads it as the suggested mode.
        DeskMode deskMode = DeskMode.NORMAL;
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // A sentinel for an empty slot. rememberedValue returns it when nothing has been stored
        // yet, and that is how each branch decides to build and store a callback the first time.
        Object composerEmpty = SlotDefaults.empty;
        DeskConfig deskConfig = this.state;
        AppColors appColors = this.colors;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // getClass on the scope throws a NullPointerException if p0 is null, so a null
                // scope fails here before anything is drawn.
                columnScope.getClass();
                // 17 masks two bits of the change flags, and the body is skipped only when the
                // masked value is exactly 16 and the composer reports skipping. For example, flags
                // 16 or 18 mask to 16 (not dirty), while 17 or 0 count as dirty.
                boolean dirty = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When nothing changed and skipping is allowed, skipToGroupEnd below reuses the
                // previous output of this group instead of emitting it again.
                if (dirty || !composerImpl.getSkipping()) {
                    String provider = deskConfig.modelProvider;
                    // A null provider means no model has been picked yet, so only the prompt is
                    // shown. Each branch opens its own replace group with a distinct key, which
                    // keeps the slot layout of one branch apart from the others when the provider
                    // changes.
                    if (provider == null) {
                        composerImpl.startReplaceGroup(1001996050);
                        TextWidgets.text("Pick a model above. Larkspur AI needs no setup; bring-your-own models are connected with your API key in the web app.", null, appColors.primaryText, TextSizes.spInt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        composerImpl.endReplaceGroup();
                    } else if (provider.equals("ours")) {
                        composerImpl.startReplaceGroup(997404483);
                        TextWidgets.text("No key needed. We run the model for you. Larkspur AI is part of the Pro and Ultra plans; your plan is checked when the desk is created.", null, appColors.primaryText, TextSizes.spInt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 14.0f));
                        String modelId = deskConfig.modelId;
                        DeskViewModel deskViewModel = this.viewModel;
                        // changedInstance compares the view model with the one stored on the
                        // previous pass. A new view model forces a new lambda, so the field never
                        // calls into a stale instance.
                        boolean changed = composerImpl.changedInstance(deskViewModel);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The callback is built once and reused on later passes, so the text field
                        // receives the same function object as long as the view model stays the
                        // same.
                        if (changed || rememberedValue == composerEmpty) {
                            DeskViewModel target = deskViewModel;
                            rememberedValue = (Function1<String, Unit>) text -> {
                                target.onModelIdChange(text);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // The field shows deskConfig.modelId and reports each edit through the
                        // remembered callback to onModelIdChange. The view model owns the text, so
                        // the field shows the new value only after a new DeskConfig arrives.
                        FontAndUiHelpers.textField(modelId, (Function1) rememberedValue, null, "Model (optional)", "Leave blank for the default", false, null, null, null, 0, 0, null, false, 0, 0L, 0L, composerImpl, 27648, 0, 65508);
                        ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 6.0f));
                        long l = appColors.mutedText;
                        long hintSize = TextSizes.spInt(11);
                        TextStyle defaultStyle = TextStyle.Companion.getDefault();
                        TextWidgets.Text("Leave blank to use the provider default.", null, l, hintSize, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 261994);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(998288913);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Mainnet acknowledgement: a row with a warning icon and a heading, then a switch
            // bound to mainnetAccepted.
            case 1: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                columnScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (dirty || !composerImpl.getSkipping()) {
                    Alignment topStart = FormatUtils.topStart;
                    // Builds a Row-style measure policy with start arrangement and top alignment.
                    // The node steps below attach it to a new or reused layout node.
                    MeasurePolicy remember = RememberHelper.rowMeasurePolicy(FlexComposables.start, FormatUtils.top, composerImpl, 48);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap cref = composerImpl.getCurrentCompositionLocalMap();
                    Modifier ofPolicy = Factories.materialize(composerImpl, companion);
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    // Opens a layout node. While inserting for the first time, createNode makes a
                    // fresh node from the factory; on later passes useNode moves to the existing
                    // one. In both cases the setters below then refresh its measure policy,
                    // composition locals, compound key hash and modifier.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters must run between startReusableNode and endNode, because they
                    // write to the node opened above. The icon and text that follow become
                    // children of that node until endNode.
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, remember);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionRef, cref);
                    Integer compositeKeyHash = hashCode;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKey, compositeKeyHash);
                    NodeSetters.reset(composerImpl, ComposeNodeSlots.resetSlots);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, ofPolicy);
                    ImageVector alertTriangleIcon = WarningKt.getWarning(Icons.Rounded.INSTANCE);
                    long warning = appColors.warning;
                    ButtonWidgets.icon(alertTriangleIcon, null, SizeModifiers.width(companion, 18.0f), warning, composerImpl, 432, 0);
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.width(companion, 8.0f));
                    TextWidgets.text("Mainnet risk acknowledgement", null, appColors.headingText, TextSizes.spInt(14), FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
                    // Closes the row node; the spacer and switch after it are siblings in the
                    // surrounding column.
                    composerImpl.endNode();
                    AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                    boolean mainnetAccepted = deskConfig.mainnetAccepted;
                    // The switch is passed !mainnetAckLocked as its fifth argument. Once the
                    // acknowledgement is locked, that value turns false, while mainnetAccepted
                    // still sets whether the switch is on.
                    boolean z = !deskConfig.mainnetAckLocked;
                    DeskViewModel deskViewModel = this.viewModel;
                    boolean changed = composerImpl.changedInstance(deskViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == composerEmpty) {
                        // A ViewModelCallback built with index 0 is the switch's change handler.
                        // It is stored in the slot like the lambdas elsewhere and rebuilt only
                        // when the view model instance changes.
                        rememberedValue = new ViewModelCallback(deskViewModel, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The switch label is a remembered composable lambda, a ContentSlot with index
                    // 5 that is given the colors. The integer key ties it to a stable slot across
                    // passes.
                    WizardWidgets.switchControl(mainnetAccepted, (Function1) rememberedValue, null, ComposeHelpersKt.rememberComposableLambda(-1857283042, new ContentSlot(appColors, 5), composerImpl), z, composerImpl, 3072, 36);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Free-text style description: a label, a text field bound to styleText, and below it
            // a box of at least 34 units in height that shows either a matched-mode chip or a
            // hint.
            case 2: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                columnScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (dirty || !composerImpl.getSkipping()) {
                    long accent = appColors.accent;
                    long labelSize = TextSizes.spDouble(10.5);
                    TextStyle defaultStyle = TextStyle.Companion.getDefault();
                    long letterSpacing = TextSizes.spInt(1);
                    // The label uses the accent color at 10.5 sp, with 1 sp of letter spacing and
                    // the monospace family.
                    TextWidgets.Text("NOT SURE? DESCRIBE IT IN YOUR OWN WORDS", null, accent, labelSize, null, FontFamily.Companion.getMonospace(), letterSpacing, null, 0L, 0, false, 0, 0, null, composerImpl, 100687878, 0, 261738);
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 10.0f));
                    // styleText is read once. It is used both for the field's value and for the
                    // keyword match below, so both reflect the same snapshot.
                    String styleText = deskConfig.styleText;
                    DeskViewModel deskViewModel = this.viewModel;
                    boolean changed = composerImpl.changedInstance(deskViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new lambda is made only on the first pass or when the view model instance
                    // changes; otherwise the stored one is reused and passed to the field.
                    if (changed || rememberedValue == composerEmpty) {
                        DeskViewModel target = deskViewModel;
                            rememberedValue = (Function1<String, Unit>) text -> {
                                target.onStyleTextChange(text);
                                return Unit.INSTANCE;
                            };
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    FontAndUiHelpers.textField(styleText, (Function1) rememberedValue, null, null, "e.g. \"careful, protect my capital\" or \"santai saja, jaga modal\"", false, null, null, null, 0, 0, null, false, 0, 0L, 0L, composerImpl, 24576, 0, 65516);
                    AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                    // The box spans the full width and keeps a minimum height of 34. Whichever of
                    // the three branches below draws into it, the rows under it keep roughly the
                    // same position.
                    Modifier m = SizeModifiers.minHeight(34.0f, 2, SizeModifiers.fillMaxWidth(companion, 1.0f));
                    MeasurePolicy initialScroll = ScrollStates.boxMeasurePolicy(FormatUtils.centerStart, false);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap cref = composerImpl.getCurrentCompositionLocalMap();
                    Modifier ofPolicy = Factories.materialize(composerImpl, m);
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, initialScroll);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionRef, cref);
                    Integer compositeKeyHash = hashCode;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKey, compositeKeyHash);
                    NodeSetters.reset(composerImpl, ComposeNodeSlots.resetSlots);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, ofPolicy);
                    List chillWords = ModeKeywords.chill;
                    // The description is trimmed and lowercased with Locale.ROOT before matching,
                    // so letter case and surrounding blanks do not change the result. Locale.ROOT
                    // avoids locale-specific case rules.
                    String normalized = StringChecks.trim(styleText).toString().toLowerCase(Locale.ROOT);
                    normalized.getClass();
                    DeskMode detected;
                    // Pick the mode whose keywords occur most often in the description
                    if (normalized.length() >= 3) {
                        List chill = ModeKeywords.chill;
                        int chillCount;
                        // When a keyword list is empty, its count is 0 without iterating.
                        if (chill != null && chill.isEmpty()) {
                            chillCount = 0;
                        } else {
                            Iterator iterator = chill.iterator();
                            chillCount = 0;
                            while (iterator.hasNext()) {
                                // Each keyword adds at most one to the count, however many times
                                // it appears, because contains only reports presence. The check
                                // after the increment only fires if the count wraps past
                                // Integer.MAX_VALUE.
                                if (StringChecks.contains(normalized, (String) iterator.next(), false) && ++chillCount < 0) {
                                    CollectionUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Each mode is paired with its keyword count in the order CHILL, NORMAL,
                        // AGGRESSIVE, EXTREME. That order decides ties below.
                        Integer chillTotal = chillCount;
                        Pair chillScore = new Pair(DeskMode.CHILL, chillTotal);
                        List normal = ModeKeywords.normal;
                        int normalCount;
                        if (normal != null && normal.isEmpty()) {
                            normalCount = 0;
                        } else {
                            Iterator iterator = normal.iterator();
                            normalCount = 0;
                            while (iterator.hasNext()) {
                                if (StringChecks.contains(normalized, (String) iterator.next(), false) && ++normalCount < 0) {
                                    CollectionUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        Integer normalTotal = normalCount;
                        Pair normalScore = new Pair(deskMode, normalTotal);
                        List aggressive = ModeKeywords.aggressive;
                        int aggressiveCount;
                        if (aggressive != null && aggressive.isEmpty()) {
                            aggressiveCount = 0;
                        } else {
                            Iterator iterator = aggressive.iterator();
                            aggressiveCount = 0;
                            while (iterator.hasNext()) {
                                if (StringChecks.contains(normalized, (String) iterator.next(), false) && ++aggressiveCount < 0) {
                                    CollectionUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        Integer aggressiveTotal = aggressiveCount;
                        Pair aggressiveScore = new Pair(DeskMode.AGGRESSIVE, aggressiveTotal);
                        List extreme = ModeKeywords.extreme;
                        int extremeCount;
                        if (extreme != null && extreme.isEmpty()) {
                            extremeCount = 0;
                        } else {
                            Iterator iterator = extreme.iterator();
                            extremeCount = 0;
                            while (iterator.hasNext()) {
                                if (StringChecks.contains(normalized, (String) iterator.next(), false) && ++extremeCount < 0) {
                                    CollectionUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // All four pairs go into one list for a single max-by-count pass.
                        Pair[] scores = new Pair[4];
                        scores[0] = chillScore;
                        scores[1] = normalScore;
                        scores[2] = aggressiveScore;
                        Integer extremeTotal = extremeCount;
                        scores[3] = new Pair(DeskMode.EXTREME, extremeTotal);
                        Iterator iterator = CollectionUtils.listOf(scores).iterator();
                        Object best;
                        // With a four-element list this branch never sees an empty iterator; null
                        // here would only come from an empty list.
                        if (!iterator.hasNext()) {
                            best = null;
                        } else {
                            best = iterator.next();
                            if (iterator.hasNext()) {
                                int bestCount = ((Number) ((Pair) best).getSecond()).intValue();
                                do {
                                    Object candidate = iterator.next();
                                    int count = ((Number) ((Pair) candidate).getSecond()).intValue();
                                    // The strict comparison keeps the earlier pair on a tie. For
                                    // counts CHILL 2, NORMAL 0, AGGRESSIVE 2, EXTREME 1, the
                                    // result is CHILL, because AGGRESSIVE only equals 2 and does
                                    // not beat it.
                                    if (bestCount < count) {
                                        best = candidate;
                                        bestCount = count;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        Pair bestScore = (Pair) best;
                        // A best count of 0 means no keyword matched at all. That case gives no
                        // mode rather than defaulting to CHILL, the first in the list.
                        if (bestScore != null && ((Number) bestScore.getSecond()).intValue() != 0) {
                            detected = (DeskMode) bestScore.getFirst();
                        } else {
                            detected = null;
                        }
                    } else {
                        detected = null;
                    }
                    // Three outcomes: a matched mode shows a tappable chip; a non-blank
                    // description with no match shows one hint; a blank description shows a prompt
                    // to keep typing.
                    if (detected != null) {
                        composerImpl.startReplaceGroup(-187011884);
                        // The chip is marked selected when the desk's current mode already equals
                        // the detected one. It then shows a check icon and the word "selected"
                        // instead of "tap to select".
                        boolean z = deskConfig.mode == detected;
                        // The chip is clipped to 8-unit rounded corners and filled with the accent
                        // color at 12% alpha.
                        Modifier chip = TradeComposables.backgroundModifier(ClipKt.clip(companion, ShapeFactory.cornerRadius(8.0f)), Color2.withAlpha(0.12f, appColors.accent), RectangleShapeKt.getRectangleShape());
                        // The tap handler is keyed on both the view model instance and the
                        // detected mode's ordinal. When the match changes, for example from CHILL
                        // to AGGRESSIVE, the stored DispatchTask is replaced so a tap selects the
                        // newly detected mode.
                        boolean chipChanged = composerImpl.changedInstance(deskViewModel) | composerImpl.changed(detected.ordinal());
                        Object onSelect = composerImpl.rememberedValue();
                        if (chipChanged || onSelect == composerEmpty) {
                            onSelect = new DispatchTask(deskViewModel, detected, 1);
                            composerImpl.updateRememberedValue(onSelect);
                        }
                        // The clickable wraps the tinted, clipped background, and the padding is
                        // applied after it. The click area therefore includes the 10 by 6 padding
                        // around the chip's content.
                        Modifier m2 = ComposeHelpersKt.padding(Mapper.clickable(chip, false, null, (Function0) onSelect, 3), 10.0f, 6.0f, 0);
                        Alignment topStart = FormatUtils.topStart;
                        MeasurePolicy measurePolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(6.0f), FormatUtils.top, composerImpl, 54);
                        int chipHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap ref = composerImpl.getCurrentCompositionLocalMap();
                        Modifier chipMaterialized = Factories.materialize(composerImpl, m2);
                        NodeFactory chipFactory = ComposeNodeSlots.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(chipFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionRef, ref);
                        Integer chipKeyHash = chipHash;
                        NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKey, chipKeyHash);
                        NodeSetters.reset(composerImpl, ComposeNodeSlots.resetSlots);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, chipMaterialized);
                        // Both icon branches open their own replace groups, so adding or removing
                        // the check icon does not disturb the slots of the text after it.
                        if (z) {
                            composerImpl.startReplaceGroup(998100362);
                            ImageVector checkIcon = CheckKt.getCheck(Icons.Rounded.INSTANCE);
                            long detailLabel = appColors.accent;
                            ButtonWidgets.icon(checkIcon, null, SizeModifiers.width(companion, 13.0f), detailLabel, composerImpl, 432, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(998384663);
                            composerImpl.endReplaceGroup();
                        }
                        // Builds the chip text from the mode's label, a middle dot and the
                        // selection state. For a detected mode labelled "Chill" that is not yet
                        // chosen, it reads "Sounds like Chill · tap to select".
                        TextWidgets.text("Sounds like " + detected.label + " \u00B7 " + (z ? "selected" : "tap to select"), null, appColors.accent, TextSizes.spInt(12), FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else if (!StringsKt.isBlank(styleText)) {
                        composerImpl.startReplaceGroup(-560178512);
                        TextWidgets.text("Your words pick the mode; the cards below show what each one enforces.", null, appColors.mutedText, TextSizes.spDouble(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-560171276);
                        TextWidgets.text("Keep going, mention how bold or careful you want it and I'll match a mode.", null, appColors.mutedText, TextSizes.spDouble(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the minimum-height box opened before the keyword match. The chip row
                    // inside the first branch already closed its own node.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // One-tap practice desk: two badges, a heading and description, a loading button that
            // starts the instant desk, an optional error line and a closing note.
            case 3: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                columnScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (dirty || !composerImpl.getSkipping()) {
                    // The two badges sit in a row with 6 units between them, centered vertically.
                    MeasurePolicy measurePolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(6.0f), FormatUtils.centerVertically, composerImpl, 6);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap ref = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = Factories.materialize(composerImpl, companion);
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionRef, ref);
                    Integer compositeKeyHash = hashCode;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKey, compositeKeyHash);
                    NodeSetters.reset(composerImpl, ComposeNodeSlots.resetSlots);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, materialized);
                    long l = appColors.mutedText;
                    WizardWidgets.Badge("NO WALLET NEEDED", l, null, composerImpl, 6, 4);
                    long l2 = appColors.mutedText;
                    WizardWidgets.Badge("PRACTICE FUNDS ONLY", l2, null, composerImpl, 6, 4);
                    composerImpl.endNode();
                    AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 10.0f));
                    TextWidgets.text("Watch the AI trade in the next minute.", null, appColors.headingText, TextSizes.spInt(19), FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 6.0f));
                    TextWidgets.text("One tap creates a practice desk with free testnet USDC already loaded. The AI scans the market and trades on its own; you watch every decision live. Nothing real is at risk.", null, appColors.primaryText, TextSizes.spDouble(13.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 12.0f));
                    // While deskConfig.creating is true, the button text switches to the progress
                    // wording. The same flag is passed to the button below as its fifth argument.
                    String finalText = deskConfig.creating ? "Setting up your desk..." : "Start my practice desk";
                    DeskViewModel deskViewModel = this.viewModel;
                    boolean changed = composerImpl.changedInstance(deskViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The click handler calls startInstantDesk on the view model. Like the other
                    // handlers, it is rebuilt only when the view model instance changes.
                    if (changed || rememberedValue == composerEmpty) {
                        DeskViewModel target = deskViewModel;
                        rememberedValue = (Function0<Unit>) () -> {
                            target.startInstantDesk();
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The button itself draws the creating state. Nothing here stops a second tap;
                    // that depends on how LoadingButton uses the flag it is given.
                    ButtonContent2.LoadingButton(finalText, (Function0) rememberedValue, null, false, deskConfig.creating, composerImpl, 0, 12);
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                    long l3 = appColors.mutedText;
                    long hintSize = TextSizes.spDouble(10.5);
                    TextStyle defaultStyle = TextStyle.Companion.getDefault();
                    TextWidgets.Text("~30 seconds \u00B7 practice funds only", null, l3, hintSize, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 261994);
                    // The error line appears only when errorMessage is non-null, in the negative
                    // color with a 6-unit spacer above it. An empty string would still take this
                    // branch and draw an empty line.
                    if (deskConfig.errorMessage != null) {
                        composerImpl.startReplaceGroup(965364141);
                        AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 6.0f));
                        TextWidgets.text(deskConfig.errorMessage, null, appColors.negative, TextSizes.spInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(965487149);
                        composerImpl.endReplaceGroup();
                    }
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 14.0f));
                    // This note is always drawn last, after any error line.
                    TextWidgets.text("The practice wallet is created and held by Larkspur and only ever holds testnet play money. Trading real funds always uses your own wallet, with keys only you control.", null, appColors.mutedText, TextSizes.spDouble(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Mode confirmation switch: it is disabled with a placeholder label when no mode is
            // chosen, and otherwise bound to modeConfirmed with a label built from the mode's
            // details.
            case 4: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                columnScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (dirty || !composerImpl.getSkipping()) {
                    DeskMode mode = deskConfig.mode;
                    // With no mode, the switch is shown off. False also fills the argument that
                    // case 1 sets from !mainnetAckLocked, and the change handler does nothing.
                    if (mode == null) {
                        composerImpl.startReplaceGroup(-1968732071);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (rememberedValue == composerEmpty) {
                            // This no-op handler captures nothing, so it is stored once with no
                            // keys and reused on every later pass.
                            rememberedValue = (Function1<Boolean, Unit>) checked -> Unit.INSTANCE;
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // The placeholder label is a remembered ContentSlot lambda with index 6,
                        // keyed by its own integer.
                        WizardWidgets.switchControl(false, (Function1) rememberedValue, null, ComposeHelpersKt.rememberComposableLambda(885110500, new ContentSlot(appColors, 6), composerImpl), false, composerImpl, 27702, 36);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1968210155);
                        // MapsKt.getValue throws NoSuchElementException when the mode has no entry
                        // in DeskCatalog.modeDetails, so every DeskMode that can be chosen needs
                        // an entry there.
                        ModeDetails modeColors = (ModeDetails) MapsKt.getValue(DeskCatalog.modeDetails, mode);
                        boolean modeConfirmed = deskConfig.modeConfirmed;
                        DeskViewModel deskViewModel = this.viewModel;
                        boolean changed = composerImpl.changedInstance(deskViewModel);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == composerEmpty) {
                            // Toggling goes through a ViewModelCallback built with index 1,
                            // rebuilt when the view model instance changes.
                            rememberedValue = new ViewModelCallback(deskViewModel, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // ModeConfirmLabel is given the colors and that mode's details to build
                        // the switch's label content. False is passed in the same position as in
                        // the no-mode branch.
                        WizardWidgets.switchControl(modeConfirmed, (Function1) rememberedValue, null, DeskWizardPartsKt.ModeConfirmLabel(appColors, modeColors), false, composerImpl, 3072, 52);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                Alignment centre = FormatUtils.center;
                columnScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This branch returns early when skipping, instead of wrapping the whole body in
                // an if like the other cases.
                if (!(dirty || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                long accent = appColors.accent;
                long labelSize = TextSizes.spDouble(10.5);
                TextStyle defaultStyle = TextStyle.Companion.getDefault();
                long letterSpacing = TextSizes.spInt(1);
                FontFamily fontFamily = FontFamily.Companion.getMonospace();
                TextWidgets.text("OR START FROM A VIEW YOU HOLD", null, accent, labelSize, null, fontFamily, letterSpacing, null, 0L, 0, false, 0, 0, null, composerImpl, 100687878, 0, 261738);
                ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 10.0f));
                TextWidgets.text("I think", null, appColors.primaryText, TextSizes.spInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                // The symbol chips sit in a full-width row that scrolls horizontally. Its scroll
                // state is remembered starting at offset 0, so the scroll position survives
                // recomposition.
                Modifier m3 = ScrollKt.horizontalScroll(SizeModifiers.fillMaxWidth(companion, 1.0f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                MeasurePolicy measurePolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(8.0f), FormatUtils.centerVertically, composerImpl, 6);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap cref = composerImpl.getCurrentCompositionLocalMap();
                Modifier m4 = Factories.materialize(composerImpl, m3);
                NodeFactory factory = ComposeNodeSlots.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
                NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionRef, cref);
                Integer compositeKeyHash = hashCode;
                NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKey, compositeKeyHash);
                NodeSetters.reset(composerImpl, ComposeNodeSlots.resetSlots);
                NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, m4);
                // The loop sits inside one replace group with a fixed key. Each chip's remembered
                // handler takes its slot by position in ModeTable.choices.
                composerImpl.startReplaceGroup(1779883772);
                Iterator choices = ModeTable.choices.iterator();
                DeskViewModel deskViewModel;
                while (true) {
                    boolean hasNext = choices.hasNext();
                    deskViewModel = this.viewModel;
                    if (!hasNext) {
                        break;
                    }
                    String symbol = (String) choices.next();
                    // A chip is selected when its symbol equals deskConfig.symbol. Calling equals
                    // on a null deskConfig.symbol would throw a NullPointerException.
                    boolean choiceSelected = deskConfig.symbol.equals(symbol);
                    Modifier modifier = TradeComposables.backgroundModifier(ClipKt.clip(companion, ShapeFactory.cornerRadius(8.0f)), choiceSelected ? appColors.accent : appColors.inactive, RectangleShapeKt.getRectangleShape());
                    // The handler is keyed on the view model instance and on this chip's symbol.
                    // Each chip therefore keeps a handler that calls setSymbol with its own
                    // symbol, even as the same slot positions are reused on the next pass.
                    boolean changed = composerImpl.changedInstance(deskViewModel) | composerImpl.changed(symbol);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == composerEmpty) {
                        DeskViewModel target = deskViewModel;
                        rememberedValue = (Function0<Unit>) () -> {
                            target.setSymbol(symbol);
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Modifier m5 = ComposeHelpersKt.padding(Mapper.clickable(modifier, false, null, (Function0) rememberedValue, 3), 9.0f, 7.0f, 0);
                    Alignment topStart = FormatUtils.topStart;
                    MeasurePolicy selectionTof = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(7.0f), FormatUtils.top, composerImpl, 54);
                    int companionIndex = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap selectionDefinition = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierValue = Factories.materialize(composerImpl, m5);
                    NodeFactory setter21 = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(setter21);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, selectionTof);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionRef, selectionDefinition);
                    Integer arg = companionIndex;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKey, arg);
                    NodeSetters.reset(composerImpl, ComposeNodeSlots.resetSlots);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, modifierValue);
                    // Each chip is a row of a 22-unit market logo and the symbol text, 7 units
                    // apart. The selected chip uses the accent background and selectedText color,
                    // and the others use inactive and primaryText.
                    MarketUiKt.MarketLogo(symbol, null, 22.0f, null, composerImpl, 384, 10);
                    long symColor = choiceSelected ? appColors.selectedText : appColors.primaryText;
                    long symSize = TextSizes.spDouble(12.5);
                    TextStyle chipStyle = TextStyle.Companion.getDefault();
                    TextWidgets.text(symbol, null, symColor, symSize, FontWeights.emphasized, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 261930);
                    composerImpl.endNode();
                }
                composerImpl.endReplaceGroup();
                // Closes the scrollable symbol row after the group that held the chips.
                composerImpl.endNode();
                ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 10.0f));
                TextWidgets.text("will go", null, appColors.primaryText, TextSizes.spInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                Modifier m6 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                MeasurePolicy directionPolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(10.0f), FormatUtils.centerVertically, composerImpl, 6);
                int directionHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap build = composerImpl.getCurrentCompositionLocalMap();
                Modifier companion3 = Factories.materialize(composerImpl, m6);
                NodeFactory settings = ComposeNodeSlots.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(settings);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, directionPolicy);
                NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionRef, build);
                Integer directionKeyHash = directionHash;
                NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKey, directionKeyHash);
                NodeSetters.reset(composerImpl, ComposeNodeSlots.resetSlots);
                NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, companion3);
                long l = appColors.positive;
                PositionSide side = deskConfig.side;
                Horizon horizon = deskConfig.horizon;
                PositionSide positionSide = PositionSide.LONG;
                // Up is drawn as selected only when side is LONG, and Down only when it is SHORT.
                // A null side leaves both unselected and also skips the suggestion block at the
                // end.
                boolean isLong = side == positionSide;
                boolean upChanged = composerImpl.changedInstance(deskViewModel);
                Object onUp = composerImpl.rememberedValue();
                if (upChanged || onUp == composerEmpty) {
                    // Up taps go to a DeskAction built with index 6, and Down below uses index 7.
                    // Both are rebuilt only when the view model instance changes.
                    onUp = new DeskAction(deskViewModel, 6);
                    composerImpl.updateRememberedValue(onUp);
                }
                Function0 onDragStarted2 = (Function0) onUp;
                // Weight must be positive; with the constant 1.0 the check passes and no exception
                // is thrown.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Both tiles get weight 1.0 inside a full-width row, so they split the width left
                // after the 10-unit gap equally. Up is drawn in the positive color and Down in the
                // negative color.
                DeskWizardSections.StatusLabel("Up", l, isLong, onDragStarted2, SizeModifiers.weight(companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F), composerImpl, 6);
                long shortTile = appColors.negative;
                boolean isShort = side == PositionSide.SHORT;
                boolean downChanged = composerImpl.changedInstance(deskViewModel);
                Object onDown = composerImpl.rememberedValue();
                if (downChanged || onDown == composerEmpty) {
                    onDown = new DeskAction(deskViewModel, 7);
                    composerImpl.updateRememberedValue(onDown);
                }
                Function0 onDragStarted3 = (Function0) onDown;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                DeskWizardSections.StatusLabel("Down", shortTile, isShort, onDragStarted3, SizeModifiers.weight(companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F), composerImpl, 6);
                composerImpl.endNode();
                AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 10.0f));
                // The horizon chips are built from a one-element list holding only
                // Horizon.DEFAULT, so a single chip is shown. Its selected state comes from
                // deskConfig.horizon.
                List horizons = CollectionUtils2.singletonList(Horizon.DEFAULT);
                Horizon selectedHorizon = deskConfig.horizon;
                boolean horizonChanged = composerImpl.changedInstance(deskViewModel);
                Object onHorizon = composerImpl.rememberedValue();
                if (horizonChanged || onHorizon == composerEmpty) {
                    DeskViewModel target = deskViewModel;
                    onHorizon = (Function1<Horizon, Unit>) chosen -> {
                        target.setBuilderHorizon(chosen);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onHorizon);
                }
                Function1 sideSelector = (Function1) onHorizon;
                // The labeler maps a horizon to its label and captures nothing, so it is stored
                // once without keys.
                Object horizonLabeler = composerImpl.rememberedValue();
                if (horizonLabeler == composerEmpty) {
                    horizonLabeler = (Function1<Horizon, String>) h -> h.label;
                    composerImpl.updateRememberedValue(horizonLabeler);
                }
                // The horizon chips take weight 1 within the column, with the selection handler
                // that calls setBuilderHorizon on the view model.
                WizardWidgets.StatusChips(horizons, selectedHorizon, sideSelector, (Function1) horizonLabeler, SizeModifiers.weight(companion, 1.0f), null, composerImpl, 27648, 32);
                // The suggestion appears only after a side is picked; otherwise an empty group
                // with its own key keeps the slot layout stable.
                if (side != null) {
                    composerImpl.startReplaceGroup(-1551970721);
                    List chillWords = ModeKeywords.chill;
                    // getClass throws a NullPointerException if horizon is null while a side is
                    // set. The ordinal mapping after it needs a non-null horizon.
                    horizon.getClass();
                    // The first two horizons suggest the normal mode, the third one the chill mode
                    int ordinal = horizon.ordinal();
                    // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException, so a
                    // Horizon with more than three constants would fail here. Ordinals 0 and 1
                    // keep the NORMAL mode set at the top of invoke.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        deskMode = DeskMode.CHILL;
                    }
                    String detailLabel = deskMode.label;
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 16.0f));
                    // Builds the summary sentence. For example, side SHORT, symbol S and a horizon
                    // labelled L at ordinal 2 give "Setup: short S, L view. Suggested mode: "
                    // followed by CHILL's label.
                    String sideText = side == positionSide ? "long" : "short";
                    String deskSymbol = deskConfig.symbol;
                    String id = horizon.label;
                    TextWidgets.Text("Setup: " + sideText + " " + deskSymbol + ", " + id + " view. Suggested mode: " + detailLabel + ". No outcome is guaranteed; the mode only sets the risk limits.", null, appColors.primaryText, TextUnits.sp(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                    ThreadParkSupport.spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                    boolean selected2;
                    // The suggested mode counts as applied when the desk's current mode already
                    // equals it.
                    if (deskConfig.mode == deskMode) {
                        selected2 = true;
                    } else {
                        selected2 = false;
                    }
                    // Once applied, the text reads as the label followed by " selected"; before
                    // that it reads "Use [label] mode".
                    String label = selected2 ? detailLabel.concat(" selected") : "Use " + detailLabel + " mode";
                    long buttonColor = appColors.accent;
                    long buttonSize = TextSizes.spInt(13);
                    FontWeight emphasized = FontWeights.emphasized;
                    Modifier sMod = ClipKt.clip(companion, ShapeFactory.cornerRadius(8.0f));
                    // The action text is passed !selected2 as the clickable's enabled argument,
                    // together with a DispatchTask built with index 2 for the suggested mode.
                    boolean enabled = !selected2;
                    // The handler is keyed on the view model and the suggested mode's ordinal, so
                    // switching the horizon between a NORMAL and a CHILL suggestion replaces the
                    // stored task.
                    boolean useChanged = composerImpl.changedInstance(deskViewModel) | composerImpl.changed(deskMode.ordinal());
                    Object onUse = composerImpl.rememberedValue();
                    if (useChanged || onUse == composerEmpty) {
                        onUse = new DispatchTask(deskViewModel, deskMode, 2);
                        composerImpl.updateRememberedValue(onUse);
                    }
                    // The action text is clipped to 8-unit rounded corners, made clickable, and
                    // then given 6 units of vertical padding.
                    TextWidgets.text(label, ComposeHelpersKt.withSymmetricPaddingOrDefault(Mapper.clickable(sMod, enabled, null, (Function0) onUse, 2), 0.0f, 6.0f, 1), buttonColor, buttonSize, emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262056);
                    composerImpl.endReplaceGroup();
                    return unit;
                }
                // An empty group with a distinct key stands in for the suggestion when no side is
                // chosen.
                composerImpl.startReplaceGroup(-1550843468);
                composerImpl.endReplaceGroup();
                return unit;
            }
        }
    }

    /**
     * Takes the branch index explicitly. It assigns the same four fields as the other
     * constructors, only from a different parameter order.
     */
    public CreateDeskContent(DeskConfig state, DeskViewModel viewModel, AppColors colors, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.viewModel = viewModel;
        this.colors = colors;
    }

    /**
     * Same as the previous constructor with colors given first; caseIndex again comes from the
     * caller, so any value outside 0 to 4 reaches the default builder branch.
     */
    public CreateDeskContent(AppColors colors, DeskConfig state, DeskViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.colors = colors;
        this.state = state;
        this.viewModel = viewModel;
    }
}
