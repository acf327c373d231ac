package unnamed;

import java.util.ArrayList;
import java.util.List;

// One class backs three composable blocks; index picks which one invoke renders.
public final class DeskScreenContent implements ComposableFunction3 {
    /**
     * Which block invoke renders: 0 is the desk header and account body, 1 is the allocation card,
     * 2 is the network summary. Only the constructors set it.
     */
    public final int index;
    /**
     * Holds a Desk for index 0, AccountNetworks for index 1 and a Network for index 2. Each case
     * casts it back to the matching type.
     */
    public final Object desk;
    public final Object colors;
    /**
     * Holds an AccountState for index 0, a Network for index 1 and AccountNetworks for index 2.
     */
    public final Object account;
    /**
     * Holds a Callback for indexes 0 and 2, and the tab SelectionState for index 1.
     */
    public final Object actions;
    public final boolean balancesMasked;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        NetworkTag testnetTag = NetworkTag.Testnet;
        NetworkTag mainnetTag = NetworkTag.Mainnet;
        boolean masked = this.balancesMasked;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Network mainnet = Network.MAINNET;
        UnitValue unit = UnitValue.INSTANCE;
        Object actions = this.actions;
        Object account = this.account;
        Object colors = this.colors;
        Object desk = this.desk;
        // Each case casts the shared fields to the types its constructor stored. Pairing an index
        // with a different constructor fails with a ClassCastException.
        switch (index) {
            case 0:
                {
                    Desk deskState = (Desk) desk;
                    ChartStyle chartStyle = (ChartStyle) colors;
                    AccountState accountState = (AccountState) account;
                    Callback callback = (Callback) actions;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass is called only for its side effect, which is a NullPointerException
                    // when scope is null.
                    scope.getClass();
                    // False only when the bits under 0x11 equal 0x10. For example, intValue 16 or
                    // 48 gives false, while 0, 1 or 17 gives true. Bit 0 goes to shouldExecute
                    // separately.
                    boolean z = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, z)) {
                        VerticalAlignment rowAlignment = UiHelpers.rowAlignment;
                        LocalKey spacingKey = SpacingLocals.localSpacing;
                        ((Spacing) composerImpl.consume(spacingKey)).getClass();
                        SharedFunctions rowAlignmentFunction = new SharedFunctions(6);
                        RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, rowAlignmentFunction), rowAlignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, modifier);
                        UiNode.companion.getClass();
                        NodeFactory factory = UiNodeSetters.constructor;
                        // The first composition creates the row node. Later compositions reuse it.
                        // Either way, the setters below fill it before its children are emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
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
                        NodeUpdate nodeUpdate = UiNodeSetters.nodeUpdate;
                        Updater.apply(composerImpl, nodeUpdate);
                        NodeSetter modifierSetter = UiNodeSetters.setModifier;
                        Updater.set(composerImpl, modifierSetter, materialized);
                        // Running takes priority. A stopped desk shows AwaitingWallet when no
                        // wallet is bound, and Paused otherwise.
                        UiUtils.statusBadge(deskState.runState == DeskRunState.RUNNING ? DeskStatus.Running : DeskChecks.isWalletMissing(deskState) ? DeskStatus.AwaitingWallet : DeskStatus.Paused, null, composerImpl,
                                0);
                        Labels.title(deskState.profile.name, null, null, null, null, composerImpl, 0, 30);
                        UiUtils.networkBadge(deskState.network == mainnet ? mainnetTag : testnetTag, null, false, composerImpl, 0, 6);
                        // Closes the row node opened above. The header children must stay between
                        // startReusableNode and this end.
                        composerImpl.end(true);
                        ((Spacing) composerImpl.consume(spacingKey)).getClass();
                        Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
                        // The wallet check comes first, so a desk with no wallet never shows
                        // account errors or details, even if the account has loaded.
                        if (DeskChecks.isWalletMissing(deskState)) {
                            // Each branch opens a replace group with its own key and closes it
                            // with end(false). The composer then treats switching branches as
                            // replacing content.
                            composerImpl.startReplaceGroup(-554696082);
                            TextWidgets.text("This desk has no wallet bound, so it holds no balance and cannot trade. Connect a wallet from the desk terminal to get it running.",
                                    null, chartStyle.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).body, composerImpl,
                                    0, 0, 131066);
                            composerImpl.end(false);
                        } else if (accountState instanceof AccountError) {
                            composerImpl.startReplaceGroup(-554305358);
                            ErrorInfo error = ((AccountError) accountState).error;
                            // Retry is offered only when the error is marked retryable. Otherwise
                            // null is passed and no retry action is wired.
                            Shared.errorCard(MiscHelpers.concat("Could not read this desk's venue account. ", error.message), null, error.retryable ? callback : null, composerImpl,
                                    0, 2);
                            composerImpl.end(false);
                        } else if (accountState instanceof AccountLoaded) {
                            composerImpl.startReplaceGroup(-554017461);
                            AccountSections.accountDetails(deskState, (AccountLoaded) accountState, masked, composerImpl, 8);
                            composerImpl.end(false);
                        } else {
                            // Loading placeholders while the account is still being read.
                            composerImpl.startReplaceGroup(-2096077681);
                            ((Spacing) composerImpl.consume(spacingKey)).getClass();
                            SharedFunctions columnAlignmentFunction = new SharedFunctions(6);
                            // Same node setup as the header row, but a column with 12 spacing
                            // holding three skeleton placeholders.
                            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0F, columnAlignmentFunction), UiHelpers.columnAlignment, composerImpl, 0);
                            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalMap columnLocalMap = composerImpl.currentLocalMap();
                            Modifier columnModifier = ComposeHelpers.materializeModifier(composerImpl, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, measurePolicySetter, columnPolicy);
                            Updater.set(composerImpl, localMapSetter, columnLocalMap);
                            MiscHelpers.setKeyHash(columnHash, composerImpl, keyHashSetter, composerImpl, nodeUpdate);
                            Updater.set(composerImpl, modifierSetter, columnModifier);
                            SkeletonShape stat = SkeletonShape.Stat;
                            Shared.skeleton(stat, null, composerImpl, 6, 2);
                            Shared.skeleton(stat, null, composerImpl, 6, 2);
                            Shared.skeleton(SkeletonShape.Row, null, composerImpl, 6, 2);
                            // The first end closes the column node and the second closes the
                            // loading replace group.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        }
                    } else {
                        // When nothing changed and execution is not forced, the whole block is
                        // skipped and the previous output is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // In this case desk holds the network totals, account the Network and actions
                    // the selected-tab state.
                    AccountNetworks networks = (AccountNetworks) desk;
                    double inPositions = networks.inPositions;
                    double available = networks.available;
                    ChartStyle chartStyle = (ChartStyle) colors;
                    Network network = (Network) account;
                    SelectionState selectedTab = (SelectionState) actions;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    boolean z = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, z)) {
                        VerticalAlignment rowAlignment = UiHelpers.rowAlignment;
                        RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.horizontal, rowAlignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, modifier);
                        UiNode.companion.getClass();
                        NodeFactory factory = UiNodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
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
                        TextWidgets.text("Allocation", new WeightModifier(1.0F, true), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl,
                                6, 0, 131064);
                        UiUtils.networkBadge(network == mainnet ? mainnetTag : testnetTag, null, false, composerImpl, 0, 6);
                        composerImpl.end(true);
                        LocalKey spacingKey = SpacingLocals.localSpacing;
                        SpacerHelpers.verticalSpace((Spacing) composerImpl.consume(spacingKey), modifier, 12.0F, composerImpl);
                        List tabs = CollectionHelpers.toList(Tab.entries);
                        Tab value = (Tab) selectedTab.getValue();
                        // Remembered slots are matched by position. The tab setter and the label
                        // function must keep this order between compositions.
                        Object remembered = composerImpl.rememberedValue();
                        EmptySlot empty = ComposerSentinels.empty;
                        if (remembered == empty) {
                            // Built only on the first composition. Later compositions reuse the
                            // stored setter.
                            remembered = new StateSetter(2, selectedTab);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        UnaryFunction onSelect = (UnaryFunction) remembered;
                        Object rememberedLabel = composerImpl.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = new LabelFunction(3);
                            composerImpl.updateRememberedValue(rememberedLabel);
                        }
                        SegmentedControls.segmentedControl(tabs, value, onSelect, (UnaryFunction) rememberedLabel, SizeModifiers.fillMaxWidth(modifier, 1.0F), null, false, composerImpl, 28032, 96);
                        SpacerHelpers.verticalSpace((Spacing) composerImpl.consume(spacingKey), modifier, 16.0F, composerImpl);
                        int failedDesks = networks.failedDesks;
                        // The total covers both buckets on every tab. For example, 300 available
                        // plus 200 in positions gives 500 as the chart label.
                        double total = available + inPositions;
                        int ordinal = ((Tab) selectedTab.getValue()).ordinal();
                        ArrayList entries;
                        // Ordinal 0 shows the margin/available split and ordinal 1 lists per-desk
                        // balances. Any other ordinal returns null instead of the unit value.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                SharedFunctions.noWhenBranchMatched();
                                return null;
                            }
                            ArrayList balances = networks.deskBalances;
                            ArrayList funded = new ArrayList<>();
                            int size = balances.size();
                            int i = 0;
                            while (i < size) {
                                Object item = balances.get(i);
                                i++;
                                // Desks with a zero or negative amount are left out of the chart.
                                if (((DeskBalance) item).amount > 0.0) {
                                    funded.add(item);
                                }
                            }
                            Iterable sorted = CollectionHelpers.sortedWith(new Comparators(2), funded);
                            // Sizes the list to the sorted input when that size is known, and
                            // otherwise falls back to 10.
                            int capacity = IterableHelpers.sizeOrDefault(sorted, 10);
                            entries = new ArrayList<>(capacity);
                            for (DeskBalance balance : (Iterable<DeskBalance>) sorted) {
                                String name = balance.profile.name;
                                double amount = balance.amount;
                                // No colour is passed for per-desk slices, unlike the two summary
                                // slices.
                                entries.add(new DetailEntry(name, amount, null));
                            }
                        } else {
                            DetailEntry[] summary = new DetailEntry[2];
                            long marginColor = chartStyle.marginSlice;
                            ColorValue marginValue = new ColorValue(marginColor);
                            summary[0] = new DetailEntry("In positions (margin)", inPositions, marginValue);
                            long availableColor = chartStyle.availableSlice;
                            ColorValue availableValue = new ColorValue(availableColor);
                            summary[1] = new DetailEntry("Available to deploy", available, availableValue);
                            Iterable iterable = ArrayHelpers.listOf(summary);
                            entries = new ArrayList<>();
                            for (Object item : iterable) {
                                // Zero buckets are dropped. With 0 in positions and 500 available
                                // the chart gets one slice, and with both at 0 it gets an empty
                                // list.
                                if (((DetailEntry) item).amount > 0.0) {
                                    entries.add(item);
                                }
                            }
                        }
                        // When masked, the centre shows four bullets instead of the formatted
                        // total, and the flag passed is false.
                        DetailsSection.allocationChart(entries, masked ? "\u2022\u2022\u2022\u2022" : UiHelpers.formatAmount(total), SizeModifiers.fillMaxWidth(modifier, 1.0F), null, !masked, composerImpl, 384);
                        if (masked) {
                            composerImpl.startReplaceGroup(-1135298131);
                            SpacerHelpers.verticalSpace((Spacing) composerImpl.consume(SpacingLocals.localSpacing), modifier, 8.0F, composerImpl);
                            long mutedColor = chartStyle.mutedText;
                            TextStyle captionStyle = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).caption;
                            TextWidgets.text("Legend hidden while balances are masked.", SizeModifiers.fillMaxWidth(modifier, 1.0F), mutedColor, 0L, null, null, 0L,
                                    new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composerImpl, 54, 0, 130040);
                            composerImpl.end(false);
                        } else {
                            // The unmasked branch opens an empty group so both branches keep the
                            // same group structure.
                            composerImpl.startReplaceGroup(-1134959859);
                            composerImpl.end(false);
                        }
                        LocalKey spacingLocal = SpacingLocals.localSpacing;
                        SpacerHelpers.verticalSpace((Spacing) composerImpl.consume(spacingLocal), modifier, 8.0F, composerImpl);
                        // Only desks that failed to load are counted here. Their balances are not
                        // part of the total.
                        if (failedDesks > 0) {
                            composerImpl.startReplaceGroup(-1134861651);
                            // Singular and plural agree with the count: 1 gives "1 desk could not
                            // be read and is not included", 3 gives "3 desks ... are not
                            // included".
                            TextWidgets.text(failedDesks + " " + (failedDesks == 1 ? "desk" : "desks") + " could not be read and "
                                    + (failedDesks == 1 ? "is" : "are") + " not included.", null, chartStyle.secondaryText, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).caption, composerImpl, 0, 0, 131066);
                            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                            Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 4.0F));
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1134492627);
                            composerImpl.end(false);
                        }
                        // On mainnet the note explains that testnet balances are kept apart. On
                        // any other network it flags the funds as practice money.
                        TextWidgets.text(network == mainnet ? "Testnet balances are practice funds and are shown separately."
                                : "Practice allocation. Testnet funds are not real money.", null, chartStyle.mutedText, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).caption, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached by index 2, the only other value the constructors set.
            default:
                {
                    Network network = (Network) desk;
                    TotalsInfo totalsInfo = (TotalsInfo) colors;
                    AccountNetworks networks = (AccountNetworks) account;
                    Callback callback = (Callback) actions;
                    Scope scope = (Scope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    boolean z = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, z)) {
                        // Passes the masked flag straight through. Masking in the summary depends
                        // on networkSummary.
                        Shared.networkSummary(network, totalsInfo, networks, this.balancesMasked, callback, composerImpl, 512);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the desk header block (index 0).
     */
    public DeskScreenContent(Desk desk, ChartStyle chartStyle, AccountState accountState, Callback callback, boolean z) {
        this.desk = desk;
        this.colors = chartStyle;
        this.account = accountState;
        this.actions = callback;
        this.balancesMasked = z;
        this.index = 0;
    }

    /**
     * Builds the network summary block (index 2). The masked flag comes before the callback here.
     */
    public DeskScreenContent(Network network, TotalsInfo totalsInfo, AccountNetworks accountNetworks, boolean z, Callback callback) {
        this.index = 2;
        this.desk = network;
        this.colors = totalsInfo;
        this.account = accountNetworks;
        this.balancesMasked = z;
        this.actions = callback;
    }

    /**
     * Builds the allocation block (index 1). The network is stored in the account field and the
     * tab state in the actions field.
     */
    public DeskScreenContent(AccountNetworks accountNetworks, ChartStyle chartStyle, boolean z, Network network, SelectionState selectionState) {
        this.desk = accountNetworks;
        this.colors = chartStyle;
        this.balancesMasked = z;
        this.account = network;
        this.actions = selectionState;
        this.index = 1;
    }
}
