/*
 * Renders three Compose content blocks: a desk header with an account section, an allocation card
 * with tab chips and a chart, and a per-network summary. Each constructor stores its arguments in
 * four untyped fields plus the mask flag, and sets index to 0, 1 or 2. invoke casts the fields
 * back according to index and takes the layout scope, the composer and the changed-flags bitmask
 * as its three arguments. The mask flag is passed down to child widgets and also hides the total
 * and the legend. The allocation block reads and writes the tab choice through a MutableState
 * supplied by the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// One class backs three composable blocks; index picks which one invoke renders.
public final class DeskScreenContent implements ComposableFunction3 {
    /**
     * Set only by the constructors: 0 gives the desk header, 1 the allocation card, and any other
     * value falls to the default branch, which the third constructor reaches with 2.
     */
    public final int index;
    /**
     * These four fields are typed Object because their meaning depends on index. For example, desk
     * holds a Desk for 0, NetworkAggregates for 1 and a Network for 2. A cast in invoke throws
     * ClassCastException if a field's type does not match its branch.
     */
    public final Object desk;
    public final Object colors;
    public final Object account;
    public final Object actions;
    /**
     * When true, child widgets get the flag. In the allocation branch it also replaces the chart's
     * total with four bullet characters and swaps the legend for a caption.
     */
    public final boolean balancesMasked;

    /**
     * Reads the fields into locals once, then switches on index. Each branch returns Unit whether
     * it renders or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        Network testnetTag = Network.TESTNET;
        Network mainnetTag = Network.MAINNET;
        boolean masked = this.balancesMasked;
        Modifier modifier = Modifier.Companion;
        // Same constant as mainnetTag. Badges compare against this one, so a network equal to
        // MAINNET shows MAINNET and any other value, including null, shows TESTNET.
        Network mainnet = Network.MAINNET;
        Unit unit = Unit.INSTANCE;
        Object actions = this.actions;
        Object account = this.account;
        Object colors = this.colors;
        Object desk = this.desk;
        switch (index) {
            case 0:
                {
                    Desk deskState = (Desk) desk;
                    AppColors chartStyle = (AppColors) colors;
                    QuoteState accountState = (QuoteState) account;
                    Function0 callback = (Function0) actions;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Throws NullPointerException here when the scope is null; the scope is not
                    // used afterward.
                    scope.getClass();
                    // True unless bits 0 and 4 of the changed flags read exactly 16. For example,
                    // 0x10 gives false and 0x11 gives true. Content is recomposed when this is
                    // true or the composer is not skipping; otherwise skipToGroupEnd keeps the
                    // previous output.
                    boolean z = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (z || !composerImpl.getSkipping()) {
                        Alignment.Vertical rowAlignment = FormatUtils.centerVertically;
                        ProvidableCompositionLocal spacingKey = SpacingLocals.localSpacing;
                        ((Spacing) composerImpl.consume(spacingKey)).getClass();
                        // Row with 8dp spacing between children, centered vertically.
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F), rowAlignment, composerImpl, 48);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, modifier);
                        NodeFactory factory = UiNodeSetters.constructor;
                        // Opens a layout node: a new node is created while inserting and the
                        // existing one is reused otherwise. The setters below then push the
                        // measure policy, composition locals, key hash and modifier onto it.
                        // endNode must close it after the badge, title and network badge, which
                        // become the row's children.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter measurePolicySetter = UiNodeSetters.setMeasurePolicy;
                        Updater.set(composerImpl, measurePolicySetter, rowPolicy);
                        NodeSetter localMapSetter = UiNodeSetters.setLocalMap;
                        Updater.set(composerImpl, localMapSetter, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
                        Updater.set(composerImpl, keyHashSetter, keyHash);
                        NodeHook nodeUpdate = NodeConstants.keyHashHook;
                        Updater.apply(composerImpl, nodeUpdate);
                        NodeSetter modifierSetter = UiNodeSetters.setModifier;
                        Updater.set(composerImpl, modifierSetter, materialized);
                        // The badge is chosen in order: a RUNNING status shows Running; otherwise
                        // a desk for which isExcluded holds shows AwaitingWallet; anything else
                        // shows Paused.
                        Shared.statusBadge(deskState.status == DeskStatus.RUNNING ? DeskStatusBadge.Running : HomeStatesKt.isExcluded(deskState) ? DeskStatusBadge.AwaitingWallet : DeskStatusBadge.Paused, null, composerImpl,
                                0);
                        TextWidgets.Text(deskState.name, null, chartStyle.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).title, composerImpl, 0, 0, 131066);
                        WizardWidgets.NetworkBadge(deskState.network == mainnet ? mainnetTag : testnetTag, modifier, composerImpl, 0);
                        composerImpl.endNode();
                        ((Spacing) composerImpl.consume(spacingKey)).getClass();
                        Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
                        // The wallet check runs first, so a desk without a wallet shows this
                        // message even when its quote has loaded or failed. Each branch uses its
                        // own replace-group key, so switching branches replaces the stored slots
                        // instead of matching them against another branch's layout.
                        if (DeskChecks.isWalletMissing(deskState)) {
                            composerImpl.startReplaceGroup(-554696082);
                            TextWidgets.text("This desk has no wallet bound, so it holds no balance and cannot trade. Connect a wallet from the desk terminal to get it running.",
                                    null, chartStyle.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).body, composerImpl,
                                    0, 0, 131066);
                            composerImpl.endReplaceGroup();
                        } else if (accountState instanceof QuoteFailed) {
                            composerImpl.startReplaceGroup(-554305358);
                            AppError error = ((QuoteFailed) accountState).getError();
                            // The retry callback is passed only for retryable errors; for any
                            // other error null is passed. The message adds the error's text after
                            // a fixed prefix.
                            Shared.errorCard("Could not read this desk's venue account. " + error.getMessage(), null, ErrorRetry.getRetryable(error) ? callback : null, composerImpl,
                                    0, 2);
                            composerImpl.endReplaceGroup();
                        } else if (accountState instanceof QuoteLoaded) {
                            composerImpl.startReplaceGroup(-554017461);
                            // A loaded quote goes to accountDetails together with the desk and the
                            // mask flag.
                            AccountSections.accountDetails(deskState, (QuoteLoaded) accountState, masked, composerImpl, 8);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Loading placeholders while the account is still being read.
                            composerImpl.startReplaceGroup(-2096077681);
                            ((Spacing) composerImpl.consume(spacingKey)).getClass();
                            // Column with 12dp spacing and start alignment, built with the same
                            // node-emitting sequence as the header row. It reuses the row's
                            // factory and setter references.
                            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeGlue.spacedBy(12.0F), FormatUtils.startAlignment, composerImpl, 0);
                            int columnHash = composerImpl.getCompoundKeyHash();
                            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposeHelpers.materializeModifier(composerImpl, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, measurePolicySetter, columnPolicy);
                            Updater.set(composerImpl, localMapSetter, columnLocalMap);
                            MiscHelpers.setKeyHash(columnHash, composerImpl, keyHashSetter, composerImpl, nodeUpdate);
                            Updater.set(composerImpl, modifierSetter, columnModifier);
                            SkeletonShape stat = SkeletonShape.Row;
                            // Three row-shaped placeholders are shown until the quote leaves its
                            // loading state.
                            Shared.skeleton(stat, null, composerImpl, 6, 2);
                            Shared.skeleton(stat, null, composerImpl, 6, 2);
                            Shared.skeleton(SkeletonShape.Row, null, composerImpl, 6, 2);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // deployedUsd is the amount held in positions and availableUsd the free
                    // amount. Their sum gives the chart's total.
                    NetworkAggregates networks = (NetworkAggregates) desk;
                    double inPositions = networks.deployedUsd;
                    double available = networks.availableUsd;
                    AppColors chartStyle = (AppColors) colors;
                    Network network = (Network) account;
                    // Holds the selected AllocationTab. It is read for the chips and again to pick
                    // the chart data, and is written only by the cached onSelect lambda.
                    MutableState selectedTab = (MutableState) actions;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    boolean z = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (z || !composerImpl.getSkipping()) {
                        Alignment.Vertical rowAlignment = FormatUtils.centerVertically;
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, rowAlignment, composerImpl, 48);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, modifier);
                        NodeFactory factory = UiNodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, UiNodeSetters.setMeasurePolicy, rowPolicy);
                        Updater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                        Integer keyHash = hashCode;
                        Updater.set(composerImpl, UiNodeSetters.setKeyHash, keyHash);
                        Updater.apply(composerImpl, UiNodeSetters.nodeUpdate);
                        Updater.set(composerImpl, UiNodeSetters.setModifier, materialized);
                        long headingColor = chartStyle.primaryText;
                        TextStyle headingStyle = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).heading;
                        // Weight 1 makes the heading take the row's leftover width, which pushes
                        // the network badge to the end.
                        TextWidgets.Text("Allocation", SizeModifiers.weight(Modifier.Companion, 1.0F), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl,
                                6, 0, 131064);
                        WizardWidgets.NetworkBadge(network == mainnet ? mainnetTag : testnetTag, modifier, composerImpl, 0);
                        composerImpl.endNode();
                        ProvidableCompositionLocal spacingKey = SpacingLocals.localSpacing;
                        ((Spacing) composerImpl.consume(spacingKey)).getClass();
                        AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
                        // The chips list every AllocationTab entry in declaration order.
                        List tabs = CollectionsKt.toList(AllocationTab.getEntries());
                        AllocationTab value = (AllocationTab) selectedTab.getValue();
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = SlotDefaults.empty;
                        // On first composition the slot holds SlotDefaults.empty, so the lambda is
                        // built and stored once. Later compositions read the stored instance back.
                        // Slots are positional, so these two remembered values must keep this
                        // order on every pass.
                        if (remembered == empty) {
                            remembered = (Function1) tab -> {
                                selectedTab.setValue(tab);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function1 onSelect = (Function1) remembered;
                        Object rememberedLabel = composerImpl.rememberedValue();
                        if (rememberedLabel == empty) {
                            // Label lambda cached the same way; it maps a tab to its label field.
                            rememberedLabel = (Function1) tab -> ((AllocationTab) tab).label;
                            composerImpl.updateRememberedValue(rememberedLabel);
                        }
                        WizardWidgets.StatusChips(tabs, value, onSelect, (Function1) rememberedLabel, SizeModifiers.fillMaxWidth(modifier, 1.0F), null, composerImpl, 28032, 32);
                        ((Spacing) composerImpl.consume(spacingKey)).getClass();
                        AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
                        int failedDesks = networks.notCounted;
                        // The total covers both amounts, whichever tab is selected. For example,
                        // 700 in positions plus 300 available gives 1000, shown formatted unless
                        // masked.
                        double total = available + inPositions;
                        // Ordinal 0 shows the two-slice summary and ordinal 1 the per-desk
                        // breakdown. Any other ordinal throws NoWhenBranchMatchedException.
                        int ordinal = ((AllocationTab) selectedTab.getValue()).ordinal();
                        ArrayList entries;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ArrayList balances = networks.deskEquities;
                            ArrayList funded = new ArrayList<>();
                            int size = balances.size();
                            int i = 0;
                            while (i < size) {
                                Object item = balances.get(i);
                                i++;
                                // Only desks with a positive amount are kept; zero and negative
                                // balances are left out of the chart.
                                if (((DeskBalance) item).amount > 0.0) {
                                    funded.add(item);
                                }
                            }
                            // Comparing b to a sorts by amount from largest to smallest, so
                            // amounts 50, 200 and 120 come out as 200, 120, 50.
                            Iterable sorted = CollectionsKt.sortedWith(funded, (Comparator) (a, b) -> Double.compare(((DeskBalance) b).amount, ((DeskBalance) a).amount));
                            int capacity = IterableHelpers.sizeOrDefault(sorted, 10);
                            // The capacity is only a starting size; the list still grows as
                            // entries are added.
                            entries = new ArrayList<>(capacity);
                            for (DeskBalance balance : (Iterable<DeskBalance>) sorted) {
                                String name = balance.desk.name;
                                double amount = balance.amount;
                                // Per-desk entries carry no color, unlike the two summary slices
                                // built below.
                                entries.add(new DetailEntry(name, amount, null));
                            }
                        } else {
                            DetailEntry[] summary = new DetailEntry[2];
                            long marginColor = chartStyle.marginSlice;
                            Color2 marginValue = new Color2(marginColor);
                            // Each summary slice takes its color from the theme: margin for the
                            // amount in positions, available for free funds.
                            summary[0] = new DetailEntry("In positions (margin)", inPositions, marginValue);
                            long availableColor = chartStyle.availableSlice;
                            Color2 availableValue = new Color2(availableColor);
                            summary[1] = new DetailEntry("Available to deploy", available, availableValue);
                            Iterable iterable = ArrayHelpers.listOf(summary);
                            entries = new ArrayList<>();
                            for (Object item : iterable) {
                                // Slices with non-positive amounts are dropped. For example, 0 in
                                // positions and 500 available gives a single slice; if both are 0,
                                // the chart gets an empty list.
                                if (((DetailEntry) item).amount > 0.0) {
                                    entries.add(item);
                                }
                            }
                        }
                        // The center label is the bullet string when masked and the formatted
                        // total otherwise. !masked is passed as the chart's boolean argument, so
                        // the two always hold opposite values.
                        DetailsSection.allocationChart(entries, masked ? "\u2022\u2022\u2022\u2022" : UiHelpers.formatAmount(total), SizeModifiers.fillMaxWidth(modifier, 1.0F), null, !masked, composerImpl, 384);
                        if (masked) {
                            composerImpl.startReplaceGroup(-1135298131);
                            ((Spacing) composerImpl.consume(SpacingLocals.localSpacing)).getClass();
                            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                            long mutedColor = chartStyle.mutedText;
                            TextStyle captionStyle = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).caption;
                            TextWidgets.text("Legend hidden while balances are masked.", SizeModifiers.fillMaxWidth(modifier, 1.0F), mutedColor, 0L, null, null, 0L,
                                    new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composerImpl, 54, 0, 130040);
                            composerImpl.endReplaceGroup();
                        } else {
                            // An empty group under its own key keeps the group structure in step
                            // with the masked branch when the flag flips.
                            composerImpl.startReplaceGroup(-1134959859);
                            composerImpl.endReplaceGroup();
                        }
                        ProvidableCompositionLocal spacingLocal = SpacingLocals.localSpacing;
                        ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                        AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                        if (failedDesks > 0) {
                            composerImpl.startReplaceGroup(-1134861651);
                            // Number and verb agree with the count: 1 gives "1 desk could not be
                            // read and is not included.", 3 gives "3 desks could not be read and
                            // are not included."
                            TextWidgets.text(failedDesks + " " + (failedDesks == 1 ? "desk" : "desks") + " could not be read and "
                                    + (failedDesks == 1 ? "is" : "are") + " not included.", null, chartStyle.secondaryText, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).caption, composerImpl, 0, 0, 131066);
                            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                            Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 4.0F));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1134492627);
                            composerImpl.endReplaceGroup();
                        }
                        // Mainnet gets the note that testnet balances are shown separately; any
                        // other network gets the practice-funds caption.
                        TextWidgets.text(network == mainnet ? "Testnet balances are practice funds and are shown separately."
                                : "Practice allocation. Testnet funds are not real money.", null, chartStyle.mutedText, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).caption, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Network network = (Network) desk;
                    NetworkTotals totalsInfo = (NetworkTotals) colors;
                    NetworkAggregates networks = (NetworkAggregates) account;
                    Function0 callback = (Function0) actions;
                    // The scope stays untyped here because this branch passes nothing into it.
                    Object scope = obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    boolean z = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (z || !composerImpl.getSkipping()) {
                        // All content comes from networkSummary, which receives the network, its
                        // totals, the aggregates, the mask flag and the callback.
                        Shared.networkSummary(network, totalsInfo, networks, this.balancesMasked, callback, composerImpl, 512);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Desk-header form, index 0. Here account holds the quote state and actions holds the retry
     * callback.
     */
    public DeskScreenContent(Desk desk, AppColors chartStyle, QuoteState accountState, Function0 callback, boolean z) {
        this.desk = desk;
        this.colors = chartStyle;
        this.account = accountState;
        this.actions = callback;
        this.balancesMasked = z;
        this.index = 0;
    }

    /**
     * Network-summary form, index 2. Its parameters put the mask flag before the callback, unlike
     * the desk-header constructor.
     */
    public DeskScreenContent(Network network, NetworkTotals totalsInfo, NetworkAggregates accountNetworks, boolean z, Function0 callback) {
        this.index = 2;
        this.desk = network;
        this.colors = totalsInfo;
        this.account = accountNetworks;
        this.balancesMasked = z;
        this.actions = callback;
    }

    /**
     * Allocation form, index 1. Here account holds the Network and actions holds the tab-selection
     * state.
     */
    public DeskScreenContent(NetworkAggregates accountNetworks, AppColors chartStyle, boolean z, Network network, MutableState selectionState) {
        this.desk = accountNetworks;
        this.colors = chartStyle;
        this.balancesMasked = z;
        this.account = network;
        this.actions = selectionState;
        this.index = 1;
    }
}
