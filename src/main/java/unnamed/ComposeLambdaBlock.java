/*
 * Renders one of seven trading-dashboard UI bodies, chosen by the integer variant captured at
 * construction: a desk mode card, desk action rows driven by status, a list of market chart cards
 * or loading skeletons, a single market card, a desk summary, a Create alert button, and a
 * per-network section. Each instance holds three untyped values and a pending flag. invoke casts
 * those three values to the types its variant expects, so an instance built with the wrong variant
 * fails with ClassCastException only when invoke runs. Every variant reads the pending flag, and
 * each branch that completes returns Unit.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All five fields are final and are set once by one of four constructors, so an instance keeps the
 * same variant and captured values across every invoke call.
 */
public final class ComposeLambdaBlock implements ComposeLambda {
    /**
     * Selects the branch in invoke. Values 0 to 5 each have a case; any other value, including a
     * negative one, falls through to the per-network default. The Function2 constructor fixes it
     * at 5 and the List constructor at 2, while the two generic constructors store it without a
     * range check.
     */
    public final int variant;
    /**
     * Busy flag read by every branch. For example, in variant 1 it swaps "Pause desk" for
     * "Pausing..." and replaces the handler argument with null while it is true.
     */
    public final boolean pending;
    /**
     * First captured value, whose type depends on variant: ModeLimits for 0, DeskStatus for 1, a
     * List of ChartData for 2, a Double price for 3, DeskStatus for 4, Function2 for 5 and Network
     * for the default.
     */
    public final Object input;
    /**
     * Second captured value: AppColors for 0, 3 and 4, the pause/resume Function0 for 1, a Map
     * from symbol to Double for 2, MutableState for 5 and NetworkTotals for the default.
     */
    public final Object source;
    /**
     * Third captured value: DeskMode for 0, the Function0 used by the connect, reset and terminal
     * rows for 1, UnaryFunction for 2, ChartData for 3, Desk for 4, Double for 5 and an ArrayList
     * of Desk for the default.
     */
    public final Object extra;

    /**
     * Builds the variant 5 Create alert button. z becomes pending, which is passed to
     * LoadingButton and is also part of the cache key for the click action.
     */
    public ComposeLambdaBlock(Function2 function2, MutableState mutableState, Double d, boolean z) {
        this.variant = 5;
        this.pending = z;
        this.input = function2;
        this.source = mutableState;
        this.extra = d;
    }

    // The variant picks which composable body this instance renders.
    @Override
    public final Object invoke(Object obj, Object composerValue, Object obj3) {
        // obj is read only by variant 5, as the ScopeReceiver that supplies the button weight.
        // composerValue is cast to ComposerImpl in every branch, and obj3 is the Integer flags
        // word.
        int changedFlags = this.variant;
        // Sentinel compared against Q() in variants 2, 4 and 5. When Q() returns it, or when the
        // change checks report true, a new callback object is built and passed to m0. Otherwise
        // the object returned by Q() is reused as is.
        EmptyMarker uniqueVersion = SlotDefaults.EMPTY;
        boolean z = this.pending;
        // Returned by every branch that completes; only the unknown-ordinal path in variant 1
        // leaves by throwing.
        Unit unitValue = Unit.a;
        Object extra = this.extra;
        Object source = this.source;
        Object input = this.input;
        switch (changedFlags) {
            case 0: {
                // Variant 0 builds a desk mode card. It shows the mode label with a pending badge,
                // then the description, then a caps note for EXTREME only, then four limit rows
                // built from the ModeLimits in input.
                ModeLimits desk = (ModeLimits) input;
                AppColors appColors = (AppColors) source;
                DeskMode deskMode = (DeskMode) extra;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) obj3).intValue();
                ComposerImpl composer2 = (ComposerImpl) composer;
                // The body runs only when T returns true for these two arguments; otherwise W is
                // called and none of the body code runs. Trace: changed 17 gives (1, true),
                // changed 16 gives (0, false) and changed 0 gives (0, true).
                if (composer2.T(changed & 1, (changed & 17) != 16)) {
                    LayoutAlignment arrangement = FormatUtils.CENTER_VERTICALLY;
                    // The next steps form one node, in this order: remember a measure block, take
                    // the key hash from the composer's T field, get the m() value, materialise the
                    // modifier, call g0, then call l with the node factory when S is set or p0
                    // when it is not. Only after that are measure policy, locals, key hash and
                    // modifier written through NodeSetters. Every row, column and box below
                    // repeats this order.
                    MesureBlock defaultAlignment = RememberHelper.remember(ComposeHelpers.START, arrangement, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    CompositionRef currentCompositionCurrent = composer2.m();
                    Modifier modifier = LayoutFactory.materializeModifier(composer2, ModifierCompanion.INSTANCE);
                    NodeFactory function02 = ComposeNodeSlots.CONSTRUCTOR;
                    composer2.g0();
                    if (composer2.S) {
                        composer2.l(function02);
                    } else {
                        composer2.p0();
                    }
                    NodeSetters.set(composer2, ComposeNodeSlots.SET_MEASURE_POLICY, defaultAlignment);
                    NodeSetters.set(composer2, ComposeNodeSlots.SET_LOCALS, currentCompositionCurrent);
                    NodeSetters.set(composer2, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(hashCode));
                    NodeSetters.update(composer2, ComposeNodeSlots.APPLY_KEY_HASH);
                    NodeSetters.set(composer2, ComposeNodeSlots.SET_MODIFIER, modifier);
                    String str = deskMode.label;
                    long j = appColors.textPrimary;
                    long i = TextUnits.sp(15);
                    FontWeights fontWeights = FontWeights.SEMI_BOLD;
                    // The mode label is drawn in textPrimary at 15sp semibold with a
                    // StrokeSpec(1.0f, true) modifier, and the pending badge follows it.
                    TextWidgets.text(str, new StrokeSpec(1.0f, true), j, i, fontWeights, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                    TradingDeskUi.pendingBadge(z, composer2, 0);
                    ComposeEnd.endNodeWithSpacer(composer2, true, ModifierCompanion.INSTANCE, 4.0f, composer2);
                    TextWidgets.text(desk.description, null, appColors.textSecondary, TextUnits.spDecimal(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    // Only EXTREME adds the caps note. Every other mode calls c0 with a different
                    // key and then q(false), and shows no text.
                    if (deskMode == DeskMode.EXTREME) {
                        ComposeEnd.startGroupWithSpacer(composer2, -104183741, ModifierCompanion.INSTANCE, 4.0f, composer2);
                        TextWidgets.text("The engine's hard caps (20x, 25%) bind here and cannot be exceeded.", null, appColors.textMuted, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
                        composer2.q(false);
                    } else {
                        composer2.c0(-103947335);
                        composer2.q(false);
                    }
                    AnimationEndAction.spacer(composer2, SizeModifiers.height(ModifierCompanion.INSTANCE, 10.0f));
                    // Limit rows are built by string concatenation: maxLeverage 10 gives "10x",
                    // riskPerTrade "1.5" gives "1.5%", and autoPauseDrawdown "8" gives "8% DD".
                    // The last three use String.concat, so a null field throws
                    // NullPointerException there.
                    TradingDeskUi.limitRow("Max leverage", desk.maxLeverage + "x", composer2, 6);
                    TradingDeskUi.limitRow("Risk / trade", desk.riskPerTrade.concat("%"), composer2, 6);
                    TradingDeskUi.limitRow("Daily loss", desk.dailyLoss.concat("%"), composer2, 6);
                    TradingDeskUi.limitRow("Auto pause", desk.autoPauseDrawdown.concat("% DD"), composer2, 6);
                } else {
                    composer2.W();
                }
                return unitValue;
            }
            case 1: {
                // Variant 1 builds the desk action rows. The row for the current status comes
                // first, followed by an Open terminal row for every status that does not throw.
                DeskStatus deskStatus = (DeskStatus) input;
                Function0 function = (Function0) source;
                Function0 function2 = (Function0) extra;
                Composer composer3 = (Composer) composerValue;
                int changedFlags2 = ((Integer) obj3).intValue();
                ComposerImpl composer4 = (ComposerImpl) composer3;
                if (composer4.T((changedFlags2 & 1), (changedFlags2 & 17) != 16)) {
                    // Rows are picked by DeskStatus.ordinal(), not by constant, so reordering the
                    // enum constants changes which row each status gets: 0 is Pause, 1 is Resume,
                    // 2 is Connect a wallet and 3 is Reset to resume. Any higher ordinal throws
                    // the value returned by ComposeErrors.invalidBranch.
                    int state = deskStatus.ordinal();
                    if (state == 0) {
                        composer4.c0(-473866106);
                        // While pending, the label reads "Pausing..." and the handler argument is
                        // null instead of the source Function0. The Resume row below follows the
                        // same rule.
                        TradingDeskUi.actionRow(z ? "Pausing..." : "Pause desk", null, "Stops new entries. Open positions keep their protective exits.", null, null, false, z ? null : function, false, false, composer4, 384, 442);
                        composer4.q(false);
                    } else if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw ComposeErrors.invalidBranch(composer4, -473867076, false);
                            } else {
                                composer4.c0(-473840674);
                                // The Reset and Connect rows ignore pending and take extra, the
                                // same handler that the Open terminal row uses.
                                TradingDeskUi.actionRow("Reset to resume", null, "A risk guard paused this desk. Review and reset it in the terminal.", null, null, false, function2, false, false, composer4, 390, 442);
                                composer4.q(false);
                            }
                        } else {
                            composer4.c0(-473848149);
                            TradingDeskUi.actionRow("Connect a wallet", null, "This desk cannot trade until a wallet is bound.", null, null, false, function2, false, false, composer4, 390, 442);
                            composer4.q(false);
                        }
                    } else {
                        composer4.c0(-473856935);
                        TradingDeskUi.actionRow(z ? "Resuming..." : "Resume desk", null, "The desk starts scanning again on its schedule.", null, null, false, z ? null : function, false, false, composer4, 384, 442);
                        composer4.q(false);
                    }
                    TradingDeskUi.actionRow("Open terminal", null, "Chart, positions, and the full decision feed.", null, null, false, function2, false, false, composer4, 390, 442);
                } else {
                    composer4.W();
                }
                return unitValue;
            }
            case 2: {
                // Variant 2 lists market chart cards. source maps a symbol to its price, and extra
                // is wrapped per card in a cached ThunkInvoker.
                List<ChartData> list = (List) input;
                Map map = (Map) source;
                UnaryFunction unaryFunction = (UnaryFunction) extra;
                Composer composer5 = (Composer) composerValue;
                int changedFlags3 = ((Integer) obj3).intValue();
                LayoutAlignment horizontal = FormatUtils.TOP;
                ComposerImpl composer6 = (ComposerImpl) composer5;
                if (composer6.T(changedFlags3 & 1, (changedFlags3 & 17) != 16)) {
                    // An empty list produces three SkeletonCard boxes; otherwise one SparklineCard
                    // is drawn per ChartData in list order. Both paths sit in a column whose
                    // measure block comes from a SpacingValue of 10 and TOP alignment.
                    if (list.isEmpty()) {
                        composer6.c0(-177322996);
                        MesureBlock alignment = RememberHelper.remember(new SpacingValue(10.0f, new SpacingAlignLambda(6)), horizontal, composer6, 6);
                        int hashCode = Long.hashCode(composer6.T);
                        CompositionRef currentCompositionCurrent2 = composer6.m();
                        Modifier modifier2 = LayoutFactory.materializeModifier(composer6, ModifierCompanion.INSTANCE);
                        NodeFactory function04 = ComposeNodeSlots.CONSTRUCTOR;
                        composer6.g0();
                        if (composer6.S) {
                            composer6.l(function04);
                        } else {
                            composer6.p0();
                        }
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_MEASURE_POLICY, alignment);
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_LOCALS, currentCompositionCurrent2);
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(hashCode));
                        NodeSetters.update(composer6, ComposeNodeSlots.APPLY_KEY_HASH);
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_MODIFIER, modifier2);
                        composer6.c0(1846893732);
                        // Three placeholder cards while the list is still empty.
                        for (int i2 = 0; i2 < 3; i2++) {
                            // Each placeholder is its own box node with a new StrokeSpec(1.0f,
                            // true) modifier and a TOP_START box policy, and q(true) ends each
                            // iteration.
                            StrokeSpec cellWeight = new StrokeSpec(1.0f, true);
                            BoxLayoutPolicy boxPolicy = ScrollStates.boxPolicy(FormatUtils.TOP_START, false);
                            int cellHash = Long.hashCode(composer6.T);
                            CompositionRef cellLocals = composer6.m();
                            Modifier cellModifier = LayoutFactory.materializeModifier(composer6, cellWeight);
                            NodeFactory cellFactory = ComposeNodeSlots.CONSTRUCTOR;
                            composer6.g0();
                            if (composer6.S) {
                                composer6.l(cellFactory);
                            } else {
                                composer6.p0();
                            }
                            NodeSetters.set(composer6, ComposeNodeSlots.SET_MEASURE_POLICY, boxPolicy);
                            NodeSetters.set(composer6, ComposeNodeSlots.SET_LOCALS, cellLocals);
                            NodeSetters.set(composer6, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(cellHash));
                            NodeSetters.update(composer6, ComposeNodeSlots.APPLY_KEY_HASH);
                            NodeSetters.set(composer6, ComposeNodeSlots.SET_MODIFIER, cellModifier);
                            DashboardSections.SkeletonCard(SkeletonShape.Card, null, composer6, 6, 2);
                            composer6.q(true);
                        }
                        ComposeEnd.endGroups(composer6, false, true, false);
                    } else {
                        composer6.c0(-177021707);
                        MesureBlock horizontalAlignment3 = RememberHelper.remember(new SpacingValue(10.0f, new SpacingAlignLambda(6)), horizontal, composer6, 6);
                        int hashCode2 = Long.hashCode(composer6.T);
                        CompositionRef currentCompositionCurrent3 = composer6.m();
                        Modifier modifier3 = LayoutFactory.materializeModifier(composer6, ModifierCompanion.INSTANCE);
                        NodeFactory function06 = ComposeNodeSlots.CONSTRUCTOR;
                        composer6.g0();
                        if (composer6.S) {
                            composer6.l(function06);
                        } else {
                            composer6.p0();
                        }
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_MEASURE_POLICY, horizontalAlignment3);
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_LOCALS, currentCompositionCurrent3);
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(hashCode2));
                        NodeSetters.update(composer6, ComposeNodeSlots.APPLY_KEY_HASH);
                        NodeSetters.set(composer6, ComposeNodeSlots.SET_MODIFIER, modifier3);
                        composer6.c0(-514737827);
                        for (ChartData chartData : list) {
                            // A symbol missing from the map yields null, which is passed to the
                            // card as its price, so each ChartData.symbol must equal the map key
                            // exactly.
                            Double d = (Double) map.get(chartData.symbol);
                            // The card receives the inverse of pending.
                            boolean z2 = !z;
                            // Bitwise | is used rather than ||, so both g(unaryFunction) and
                            // i(chartData) run for every item even when the first already returns
                            // true. Variant 5 uses the same pattern with four checks.
                            boolean changed = composer6.g(unaryFunction) | composer6.i(chartData);
                            Object Q = composer6.Q();
                            if (changed || Q == uniqueVersion) {
                                // ThunkInvoker(11, ...) captures this item's chartData along with
                                // extra. Rebuilding it when either input changes keeps the stored
                                // object from holding a previous item.
                                Q = new ThunkInvoker(11, unaryFunction, chartData);
                                composer6.m0(Q);
                            }
                            ComposeUiUtils.SparklineCard(chartData, d, z2, (Function0) Q, new StrokeSpec(1.0f, true), composer6, 8);
                        }
                        ComposeEnd.endGroups(composer6, false, true, false);
                    }
                } else {
                    composer6.W();
                }
                return unitValue;
            }
            case 3: {
                // Variant 3 builds one market card. input is the live price and may be null; extra
                // is the ChartData that supplies the symbol, change percentage and sparkline
                // points.
                Double d2 = (Double) input;
                AppColors appColors2 = (AppColors) source;
                ChartData b = (ChartData) extra;
                Composer composer7 = (Composer) composerValue;
                int changed3 = ((Integer) obj3).intValue();
                ComposerImpl composer8 = (ComposerImpl) composer7;
                if (composer8.T(changed3 & 1, (changed3 & 17) != 16)) {
                    MesureBlock horizontalAlignment4 = RememberHelper.remember(new SpacingValue(8.0f, new SpacingAlignLambda(6)), FormatUtils.CENTER_VERTICALLY, composer8, 54);
                    int hashCode3 = Long.hashCode(composer8.T);
                    CompositionRef compositionLocalMap = composer8.m();
                    Modifier modifier4 = LayoutFactory.materializeModifier(composer8, ModifierCompanion.INSTANCE);
                    NodeFactory function09 = ComposeNodeSlots.CONSTRUCTOR;
                    composer8.g0();
                    if (composer8.S) {
                        composer8.l(function09);
                    } else {
                        composer8.p0();
                    }
                    NodeSetters.set(composer8, ComposeNodeSlots.SET_MEASURE_POLICY, horizontalAlignment4);
                    NodeSetters.set(composer8, ComposeNodeSlots.SET_LOCALS, compositionLocalMap);
                    NodeSetters.set(composer8, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(hashCode3));
                    NodeSetters.update(composer8, ComposeNodeSlots.APPLY_KEY_HASH);
                    NodeSetters.set(composer8, ComposeNodeSlots.SET_MODIFIER, modifier4);
                    // A 30-unit logo for the symbol is followed by the symbol text in title style,
                    // semibold, in textPrimary.
                    MarketUiKt.MarketLogo(b.symbol, null, 30.0f, null, composer8, 384, 10);
                    String str2 = b.symbol;
                    long j2 = appColors2.textPrimary;
                    AppTypography appTypography = (AppTypography) composer8.k(TypographyLocals.LOCAL_TYPOGRAPHY);
                    FontWeights fontWeights2 = FontWeights.SEMI_BOLD;
                    TextWidgets.text(str2, null, j2, 0L, fontWeights2, null, 0L, null, 0L, 0, false, 1, 0, appTypography.title, composer8, 1572864, 24576, 114618);
                    ComposeEnd.endNodeWithSpacer(composer8, true, ModifierCompanion.INSTANCE, 8.0f, composer8);
                    // Price cell: a null price shows a muted "--". With a price, pending shows
                    // static formatted text in textSecondary; otherwise renderFlashValue receives
                    // both the raw Double and its formatted text, in textPrimary at 13sp. Both
                    // price paths sit inside an outer c0, which is why that path calls q(false)
                    // twice.
                    if (d2 != null) {
                        composer8.c0(479355818);
                        if (z) {
                            composer8.c0(479389329);
                            TextWidgets.text(FormatUtils.formatPrice(d2), null, appColors2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(13, fontWeights2, 4), composer8, 0, 0, 131066);
                            composer8.q(false);
                        } else {
                            composer8.c0(479580382);
                            LiquidationPanels.renderFlashValue(d2, FormatUtils.formatPrice(d2), appColors2.textPrimary, TextUnits.sp(13), null, null, false, composer8, 3072, 112);
                            composer8.q(false);
                        }
                        composer8.q(false);
                    } else {
                        composer8.c0(479812758);
                        TextWidgets.text("--", null, appColors2.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(13, FontWeights.MEDIUM, 4), composer8, 6, 0, 131066);
                        composer8.q(false);
                    }
                    AnimationEndAction.spacer(composer8, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0f));
                    MesureBlock alignment2 = RememberHelper.remember(new SpacingValue(6.0f, new SpacingAlignLambda(6)), FormatUtils.CENTER_VERTICALLY, composer8, 54);
                    int hashCode4 = Long.hashCode(composer8.T);
                    CompositionRef currentCompositionCurrent4 = composer8.m();
                    Modifier modifier5 = LayoutFactory.materializeModifier(composer8, ModifierCompanion.INSTANCE);
                    NodeFactory function011 = ComposeNodeSlots.CONSTRUCTOR;
                    composer8.g0();
                    if (composer8.S) {
                        composer8.l(function011);
                    } else {
                        composer8.p0();
                    }
                    NodeSetters.set(composer8, ComposeNodeSlots.SET_MEASURE_POLICY, alignment2);
                    NodeSetters.set(composer8, ComposeNodeSlots.SET_LOCALS, currentCompositionCurrent4);
                    // setKeyHash takes both the SET_KEY_HASH and APPLY_KEY_HASH slots, in place of
                    // the separate set and update calls used by other nodes.
                    NodeKeyHash.setKeyHash(hashCode4, composer8, ComposeNodeSlots.SET_KEY_HASH, composer8, ComposeNodeSlots.APPLY_KEY_HASH);
                    NodeSetters.set(composer8, ComposeNodeSlots.SET_MODIFIER, modifier5);
                    Double d3 = b.changePct;
                    // A null changePct shows no badge. Otherwise the percentage is formatted to 2
                    // decimals and coloured by pnlColor of the same value, so the sign of the
                    // change decides the badge colour.
                    if (d3 != null) {
                        composer8.c0(1641656965);
                        UiUtils.StatusBadge(FormatUtils.formatPercent(d3, 2), appColors2.pnlColor(d3), null, false, composer8, 0, 28);
                        composer8.q(false);
                    } else {
                        composer8.c0(1641735767);
                        composer8.q(false);
                    }
                    // The sparkline of b.points is 24 units high with the StrokeSpec(1.0f, true)
                    // modifier, and q(true) then ends this row.
                    ChartWidgets.sparkline(b.points, SizeModifiers.height(new StrokeSpec(1.0f, true), 24.0f), false, composer8, 0, 12);
                    composer8.q(true);
                } else {
                    composer8.W();
                }
                return unitValue;
            }
            case 4: {
                int intValue5;
                // Variant 4 builds a desk summary. A header row holds the status icon, the name
                // and a cell that depends on status; a second row holds the network chip and a
                // caption; a status footer follows.
                DeskStatus deskStatus = (DeskStatus) input;
                AppColors appColors3 = (AppColors) source;
                Desk desk2 = (Desk) extra;
                Composer composer9 = (Composer) composerValue;
                int changedFlags5 = ((Integer) obj3).intValue();
                intValue5 = changedFlags5 & 1;
                ComposerImpl composer10 = (ComposerImpl) composer9;
                if (composer10.T(intValue5, (changedFlags5 & 17) != 16)) {
                    SpacingSpec alignment3 = ComposeHelpers.START;
                    MesureBlock horizontalAlignment = RememberHelper.remember(alignment3, FormatUtils.CENTER_VERTICALLY, composer10, 48);
                    int hashCode5 = Long.hashCode(composer10.T);
                    CompositionRef currentCompositionCurrent5 = composer10.m();
                    Modifier modifier6 = LayoutFactory.materializeModifier(composer10, ModifierCompanion.INSTANCE);
                    NodeFactory function013 = ComposeNodeSlots.CONSTRUCTOR;
                    composer10.g0();
                    if (composer10.S) {
                        composer10.l(function013);
                    } else {
                        composer10.p0();
                    }
                    NodeSetters.set(composer10, ComposeNodeSlots.SET_MEASURE_POLICY, horizontalAlignment);
                    NodeSetters.set(composer10, ComposeNodeSlots.SET_LOCALS, currentCompositionCurrent5);
                    NodeSetters.set(composer10, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(hashCode5));
                    NodeSetters.update(composer10, ComposeNodeSlots.APPLY_KEY_HASH);
                    NodeSetters.set(composer10, ComposeNodeSlots.SET_MODIFIER, modifier6);
                    // StatusIcon receives the raw DeskStatus, so every status, NoWallet included,
                    // gets an icon before the 8-unit spacer.
                    ComposeUiUtils.StatusIcon(deskStatus, composer10, 0);
                    AnimationEndAction.spacer(composer10, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0f));
                    String str3 = desk2.name;
                    double d5 = desk2.dayPnlPct;
                    int evalTarget = desk2.evalTarget;
                    // status holds evalN, not a DeskStatus; it is compared with evalTarget for the
                    // footer further down.
                    int status = desk2.evalN;
                    long j3 = appColors3.textPrimary;
                    long j4 = appColors3.textSecondary;
                    AppTypography appTypography2 = (AppTypography) composer10.k(TypographyLocals.LOCAL_TYPOGRAPHY);
                    FontWeights fontWeights3 = FontWeights.SEMI_BOLD;
                    // Inlined weight precondition.
                    if (!(1.0f > 0.0)) {
                        InputChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The name uses the title style with the StrokeSpec(1.0f, true) modifier, plus
                    // 10 units of padding added through withPaddingEdgesOrDefault.
                    TextWidgets.text(str3, ComposeHelpersKt.withPaddingEdgesOrDefault(new StrokeSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0.0f, 0.0f, 10.0f, 0.0f, 11), j3, 0, fontWeights3, null, 0L, null, 0L, 2, false, 1, 0, appTypography2.title, composer10, 1572864, 24960, 110520);
                    // Only NoWallet gets the Connect wallet cell with a 16-unit chevron in accent;
                    // every other status shows the day PnL percentage.
                    switch (deskStatus) {
                        case NoWallet: {
                            composer10.c0(-930873025);
                            MesureBlock horizontalAlignment22 = RememberHelper.remember(alignment3, FormatUtils.CENTER_VERTICALLY, composer10, 48);
                            int hashCode22 = Long.hashCode(composer10.T);
                            CompositionRef currentCompositionCurrent22 = composer10.m();
                            Modifier modifier72 = LayoutFactory.materializeModifier(composer10, ModifierCompanion.INSTANCE);
                            NodeFactory function0152 = ComposeNodeSlots.CONSTRUCTOR;
                            composer10.g0();
                            if (composer10.S) {
                                composer10.l(function0152);
                            } else {
                                composer10.p0();
                            }
                            NodeSetters.set(composer10, ComposeNodeSlots.SET_MEASURE_POLICY, horizontalAlignment22);
                            NodeSetters.set(composer10, ComposeNodeSlots.SET_LOCALS, currentCompositionCurrent22);
                            NodeKeyHash.setKeyHash(hashCode22, composer10, ComposeNodeSlots.SET_KEY_HASH, composer10, ComposeNodeSlots.APPLY_KEY_HASH);
                            NodeSetters.set(composer10, ComposeNodeSlots.SET_MODIFIER, modifier72);
                            TextWidgets.text("Connect wallet", null, appColors3.accent, 0L, fontWeights3, null, 0L, null, 0L, 0, false, 1, 0, ((AppTypography) composer10.k(TypographyLocals.LOCAL_TYPOGRAPHY)).label, composer10, 1572870, 27648, 106426);
                            SchemeInfo icon3 = UiUtils.getChevronRightIcon();
                            long tclr3 = appColors3.accent;
                            ButtonWidgets.icon(icon3, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0f), tclr3, composer10, 432, 0);
                            composer10.q(true);
                            composer10.q(false);
                            break;
                        }
                        default: {
                            composer10.c0(-930850182);
                            MesureBlock horizontalAlignment2 = RememberHelper.remember(alignment3, FormatUtils.CENTER_VERTICALLY, composer10, 48);
                            int hashCode6 = Long.hashCode(composer10.T);
                            CompositionRef currentCompositionCurrent6 = composer10.m();
                            Modifier modifier7 = LayoutFactory.materializeModifier(composer10, ModifierCompanion.INSTANCE);
                            NodeFactory function015 = ComposeNodeSlots.CONSTRUCTOR;
                            composer10.g0();
                            if (composer10.S) {
                                composer10.l(function015);
                            } else {
                                composer10.p0();
                            }
                            NodeSetters.set(composer10, ComposeNodeSlots.SET_MEASURE_POLICY, horizontalAlignment2);
                            NodeSetters.set(composer10, ComposeNodeSlots.SET_LOCALS, currentCompositionCurrent6);
                            NodeKeyHash.setKeyHash(hashCode6, composer10, ComposeNodeSlots.SET_KEY_HASH, composer10, ComposeNodeSlots.APPLY_KEY_HASH);
                            NodeSetters.set(composer10, ComposeNodeSlots.SET_MODIFIER, modifier7);
                            String str5 = FormatUtils.formatPercent(d5, 2);
                            TextStyle i3 = TextStyleFactory.create(18, fontWeights3, 4);
                            // The PnL colour comes from pnlColor only when the desk is not pending
                            // and not Paused; otherwise j4 (textSecondary) is used. Example:
                            // dayPnlPct -2.5 on a running desk that is not pending uses
                            // pnlColor(-2.5), while the same value on a Paused desk uses
                            // textSecondary.
                            long j6 = (!z && deskStatus != DeskStatus.Paused) ? appColors3.pnlColor(d5) : j4;
                            // The semantics lambda is rebuilt only when i(desk2) reports a change
                            // or Q() returns the sentinel. DeskSemanticsLambda(desk2, 26) captures
                            // the desk.
                            boolean changed5 = composer10.i(desk2);
                            Object Q2 = composer10.Q();
                            if (changed5 || Q2 == uniqueVersion) {
                                Q2 = new DeskSemanticsLambda(desk2, 26);
                                composer10.m0(Q2);
                            }
                            TextWidgets.text(str5, ClickAction.semantics(ModifierCompanion.INSTANCE, false, (UnaryFunction) Q2), j6, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, i3, composer10, 0, 27648, 106488);
                            // While pending, a 5-unit warning-coloured circle follows the figure.
                            // Its SwitchFunction semantics object depends on no input, so it is
                            // built only on a pass where Q() returns the sentinel.
                            if (z) {
                                composer10.c0(1962740117);
                                AnimationEndAction.spacer(composer10, SizeModifiers.width(ModifierCompanion.INSTANCE, 5.0f));
                                Modifier aVar = ModifierStyles.background(ComposeHelpers.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 5.0f), ShapeFactory.CIRCLE), appColors3.warning, ChartWidgets.DEFAULT_SHAPE);
                                Object Q3 = composer10.Q();
                                if (Q3 == uniqueVersion) {
                                    Q3 = new SwitchFunction(26);
                                    composer10.m0(Q3);
                                }
                                ScrollStates.box(ClickAction.semantics(aVar, false, (UnaryFunction) Q3), composer10, 0);
                                composer10.q(false);
                            } else {
                                composer10.c0(1963129322);
                                composer10.q(false);
                            }
                            composer10.q(true);
                            composer10.q(false);
                            break;
                        }
                    }
                    ComposeEnd.endNodeWithSpacer(composer10, true, ModifierCompanion.INSTANCE, 10.0f, composer10);
                    MesureBlock horizontalAlignment5 = RememberHelper.remember(alignment3, FormatUtils.CENTER_VERTICALLY, composer10, 48);
                    int hashCode7 = Long.hashCode(composer10.T);
                    CompositionRef patchingContext5 = composer10.m();
                    Modifier modifier9 = LayoutFactory.materializeModifier(composer10, ModifierCompanion.INSTANCE);
                    NodeFactory function0182 = ComposeNodeSlots.CONSTRUCTOR;
                    composer10.g0();
                    if (composer10.S) {
                        composer10.l(function0182);
                    } else {
                        composer10.p0();
                    }
                    NodeSetters.set(composer10, ComposeNodeSlots.SET_MEASURE_POLICY, horizontalAlignment5);
                    NodeSetters.set(composer10, ComposeNodeSlots.SET_LOCALS, patchingContext5);
                    NodeKeyHash.setKeyHash(hashCode7, composer10, ComposeNodeSlots.SET_KEY_HASH, composer10, ComposeNodeSlots.APPLY_KEY_HASH);
                    NodeSetters.set(composer10, ComposeNodeSlots.SET_MODIFIER, modifier9);
                    Network network = desk2.network;
                    String str6 = network.label;
                    // The chip uses accent only for MAINNET; every other network uses
                    // textSecondary.
                    long j7 = network == Network.MAINNET ? appColors3.accent : j4;
                    ChipWidgets.chip(str6, null, null, new ColorValue(j7), null, composer10, 0, 22);
                    AnimationEndAction.spacer(composer10, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0f));
                    // Caption parts are joined by " · ": "Paused" appears only for Paused desks,
                    // then the mode and autonomy labels, then an open-position count when the
                    // status is not NoWallet and the count is above zero. Example: a Paused desk
                    // with one open position gives "Paused", the mode and autonomy label, and "1
                    // open", joined in that order.
                    ArrayList spacingMeasurePolicy = new ArrayList();
                    if (deskStatus == DeskStatus.Paused) {
                        spacingMeasurePolicy.add("Paused");
                    }
                    spacingMeasurePolicy.add(desk2.mode.label + " \u00b7 " + desk2.autonomy.label);
                    if (deskStatus != DeskStatus.NoWallet) {
                        int i4 = desk2.openPositions;
                        if (i4 > 0) {
                            // A count of one uses the literal "1 open"; larger counts go through
                            // ComposeEnd.withSuffix.
                            spacingMeasurePolicy.add(i4 == 1 ? "1 open" : ComposeEnd.withSuffix(i4, " open"));
                        }
                    }
                    String str7 = CollectionUtils2.joinToString(spacingMeasurePolicy, " \u00b7 ", null, null, null, 62);
                    long j8 = appColors3.textMuted;
                    TextStyle textStyle = ((AppTypography) composer10.k(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
                    // Inlined weight precondition.
                    if (!(1.0f > 0.0)) {
                        InputChecks.fail("invalid weight; must be greater than zero");
                    }
                    TextWidgets.text(str7, new StrokeSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), j8, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer10, 0, 24960, 110584);
                    composer10.q(true);
                    // Footer priority: the NoWallet warning comes first, then the GuardLocked
                    // notice, and only for other statuses the evaluation progress, shown while
                    // evalN is below evalTarget. Example: evalN 3 with evalTarget 10 renders the
                    // progress, while 10 with 10 renders only a c0 and q(false) pair.
                    if (deskStatus == DeskStatus.NoWallet) {
                        ComposeEnd.startGroupWithSpacer(composer10, 601601740, ModifierCompanion.INSTANCE, 10.0f, composer10);
                        TextWidgets.text("Awaiting a wallet to trade.", null, appColors3.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer10.k(TypographyLocals.LOCAL_TYPOGRAPHY)).caption, composer10, 6, 0, 131066);
                        composer10.q(false);
                    } else if (deskStatus == DeskStatus.GuardLocked) {
                        ComposeEnd.startGroupWithSpacer(composer10, 601840068, ModifierCompanion.INSTANCE, 10.0f, composer10);
                        TextWidgets.text("Guard-locked. Reset to resume.", null, appColors3.negative, 0L, fontWeights3, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer10.k(TypographyLocals.LOCAL_TYPOGRAPHY)).caption, composer10, 1572870, 0, 131002);
                        composer10.q(false);
                    } else {
                        if (status < evalTarget) {
                            ComposeEnd.startGroupWithSpacer(composer10, 602193561, ModifierCompanion.INSTANCE, 12.0f, composer10);
                            ComposeUiUtils.renderSparkline(status, evalTarget, composer10, 0);
                            composer10.q(false);
                        } else {
                            composer10.c0(602334177);
                            composer10.q(false);
                        }
                    }
                } else {
                    composer10.W();
                }
                return unitValue;
            }
            case 5: {
                // Variant 5 builds a Create alert button that fills its weight. The click action
                // is a CreateAlertAction over the Function2, the MutableState, the Double and
                // pending.
                Function2 function2a = (Function2) input;
                MutableState mutableState2 = (MutableState) source;
                Double doubleValue5 = (Double) extra;
                ScopeReceiver ScopeSpecification = (ScopeReceiver) obj;
                Composer composer12 = (Composer) composerValue;
                int changedFlags8 = ((Integer) obj3).intValue();
                // When the bits in mask 6 are clear, the scope is probed with g and the result is
                // recorded as 4 or 2. Trace: flags 0 becomes 4 or 2, and flags 2 then gives (2 &
                // 19) != 18, so the body runs. Flags 18 already has bit 2 set, skips the probe,
                // and (18 & 19) == 18, so T receives false.
                if ((changedFlags8 & 6) == 0) {
                    changedFlags8 |= ((ComposerImpl) composer12).g(ScopeSpecification) ? 4 : 2;
                }
                ComposerImpl composer13 = (ComposerImpl) composer12;
                // Mask 19 adds bit 1 to the 17 used by the other variants, because this branch
                // also tracks the scope argument.
                if (composer13.T(changedFlags8 & 1, (changedFlags8 & 19) != 18)) {
                    Modifier a5 = ScopeReceiver.weight(ScopeSpecification, 1.0f);
                    // Reads this.pending again; it holds the same value as z.
                    boolean z5 = this.pending;
                    // All four checks run on every pass because of bitwise |, and any change in
                    // pending, the function, the state or the Double rebuilds the action.
                    boolean z6 = composer13.h(z5) | composer13.g(function2a) | composer13.g(mutableState2) | composer13.g(doubleValue5);
                    Object Q4 = composer13.Q();
                    if (z6 || Q4 == uniqueVersion) {
                        Q4 = new CreateAlertAction(function2a, mutableState2, doubleValue5, z5);
                        composer13.m0(Q4);
                    }
                    ButtonContent2.LoadingButton("Create alert", (Function0) Q4, a5, z5, false, composer13, 6, 16);
                } else {
                    composer13.W();
                }
                return unitValue;
            }
            default: {
                // The default branch draws the section for one network. extra is a list of Desk,
                // and source gives that network's totals.
                Network WrappedNetwork2 = (Network) input;
                NetworkTotals networkTotals = (NetworkTotals) source;
                ArrayList arrayList = (ArrayList) extra;
                Composer composer14 = (Composer) composerValue;
                int changedFlags9 = ((Integer) obj3).intValue();
                int intValue4 = changedFlags9 & 1;
                ComposerImpl composer15 = (ComposerImpl) composer14;
                if (composer15.T(intValue4, (changedFlags9 & 17) != 16)) {
                    // Whether any desk runs on this network.
                    boolean hasDesk = false;
                    // Linear scan that stops at the first desk on this network, comparing networks
                    // by reference with ==. An empty list leaves hasDesk false.
                    if (!arrayList.isEmpty()) {
                        int i = 0;
                        int length = arrayList.size();
                        while (i < length) {
                            if (((Desk) arrayList.get(i)).network == WrappedNetwork2) {
                                hasDesk = true;
                                break;
                            }
                            i += 1;
                        }
                    }
                    DashboardSections.NetworkSection(WrappedNetwork2, networkTotals, hasDesk, this.pending, composer15, 0);
                } else {
                    composer15.W();
                }
                return unitValue;
            }
        }
    }

    /**
     * Generic constructor: the three objects fill input, source and extra in order, then pending,
     * then variant, which is stored without a range check.
     */
    public ComposeLambdaBlock(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.variant = i;
        this.input = obj;
        this.source = obj2;
        this.extra = obj3;
        this.pending = z;
    }

    /**
     * Same fields as the constructor above, but pending is the second argument here, so callers
     * must match the boolean's position to the chosen overload.
     */
    public ComposeLambdaBlock(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.input = obj;
        this.pending = z;
        this.source = obj2;
        this.extra = obj3;
    }

    /**
     * Variant 2 constructor. The UnaryFunction is the last argument and lands in extra, while
     * pending is the third.
     */
    public ComposeLambdaBlock(List list, Map map, boolean z, UnaryFunction unaryFunction) {
        this.variant = 2;
        this.input = list;
        this.source = map;
        this.pending = z;
        this.extra = unaryFunction;
    }
}
