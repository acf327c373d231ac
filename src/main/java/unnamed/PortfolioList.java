/*
 * Renders the home feed for one network. renderTabs keeps the portfolio's desks that are on that
 * network and picks at most one hint. It passes a remembered FeedSectionsBuilder, built from its
 * many arguments, to de0.c together with fixed insets and spacing. Compose change flags packed
 * into dirty, dirty1 and dirty2 decide both whether the whole body is skipped and whether the
 * cached builder must be rebuilt. gd1 and x6 form the name comparator behind sortedDesks.
 * PortfolioListRestart holds every argument so the composer can call renderTabs again with changed
 * | 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home's feed list (moved out of ComposeHelpers unchanged but for the composer and the real
 * Compose types): the selected network's desks, the one hint, and FeedSectionsBuilder's items in
 * a LazyColumn.
 */
public final class PortfolioList {
    /**
     * Private so the class is never instantiated; renderTabs is called statically, including from
     * PortfolioListRestart.
     */
    private PortfolioList() {
    }

    /**
     * composer and changed come last, as in Compose's calling convention. changed carries the
     * caller's flags for the first ten parameters plus bit 0, and is handed unaltered to the
     * restart block.
     */
    public static final void renderTabs(PortfolioData portfolio, Network network, NetworkTotals totals,
            boolean showBalances, boolean compactRows, Set dismissedHints, List alerts, boolean alertsExpanded,
            Map positions, boolean positionsExpanded, LaunchState launchState, List recentDesks, boolean launching,
            Function0 onLaunch, Function0 onCreateDesk, Function0 onOpenPalette, UnaryFunction onOpenDesk, Function0 onFund, UnaryFunction onDismissHint,
            UnaryFunction onSelectScope, UnaryFunction onOpenPosition, Function0 onShowCalculation, Function0 onShowScope, Function0 onToggleAlerts,
            Function0 onTogglePositions, UnaryFunction onOpenAlert, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opened with a fixed key and closed by endRestartGroup below on both the run branch and
        // the skip branch, so the groups stay balanced.
        composerImpl.startRestartGroup(49329204);
        // Each parameter gets a 3-bit group above bit 0, shifted left by 3 per parameter, where 4
        // means changed and 2 unchanged. For example, network is group 1, so a new ordinal ORs in
        // 32 and the same one 16. network is compared by ordinal, so a null network throws here.
        int partialDirty = changed | (composerImpl.changedInstance(portfolio) ? 4 : 2)
                | (composerImpl.changed(network.ordinal()) ? 32 : 16) | (composerImpl.changed(totals) ? 256 : 128)
                | (composerImpl.changed(showBalances) ? 2048 : 1024) | (composerImpl.changed(compactRows) ? 16384 : 8192)
                | (composerImpl.changed(dismissedHints) ? 131072 : 65536);
        int dirtyWithAlerts = partialDirty | (composerImpl.changed(alerts) ? 1048576 : 524288);
        // dirty ends with positionsExpanded in group 9 (536870912 or 268435456). Only dirty
        // receives the incoming changed bits, bit 0 included.
        int dirty = dirtyWithAlerts | (composerImpl.changed(alertsExpanded) ? 8388608 : 4194304)
                | (composerImpl.changed(positions) ? 67108864 : 33554432)
                | (composerImpl.changed(positionsExpanded) ? 536870912 : 268435456);
        // The constant 0x6036000 fills groups 4, 5 and 8, which belong to onCreateDesk,
        // onOpenPalette and onDismissHint; those three are never given to the composer here. The
        // other callbacks use changedInstance, which compares references, so any new lambda object
        // counts as changed.
        int dirty1 = 0x6036000 | (composerImpl.changed(launchState) ? 4 : 2) | (composerImpl.changed(recentDesks) ? 32 : 16)
                | (composerImpl.changed(launching) ? 256 : 128) | (composerImpl.changedInstance(onLaunch) ? 2048 : 1024)
                | (composerImpl.changedInstance(onOpenDesk) ? 1048576 : 524288) | (composerImpl.changedInstance(onFund) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onSelectScope) ? 536870912 : 268435456);
        // Likewise 0x6000 fills group 4, onTogglePositions, without a composer check, while groups
        // 0 to 3 and 5 are asked.
        int dirty2 = 0x6000 | (composerImpl.changedInstance(onOpenPosition) ? 4 : 2) | (composerImpl.changedInstance(onShowCalculation) ? 32 : 16)
                | (composerImpl.changedInstance(onShowScope) ? 256 : 128) | (composerImpl.changedInstance(onToggleAlerts) ? 2048 : 1024)
                | (composerImpl.changedInstance(onOpenAlert) ? 131072 : 65536);
        // Stays false; it is only the fallback value in the last term of invalid.
        boolean unchangedFlag = false;
        // The masks pick out bit 0 and the group value 2 at bits 1, 4, 7 and so on. The body is
        // skipped only while skipping is allowed and every checked group reads 2 with bit 0 clear,
        // giving exactly 0x12492492, or 0x12492 for dirty2. If totals changed, it contributes 256,
        // leaving bit 7 clear, and the masked value no longer matches.
        if (!composerImpl.getSkipping() || ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (0x12493 & dirty2) != 74898)) {
            // Read with consume inside the restart group, so a new chartStyle value is seen on
            // recomposition and reaches the builder through the changed(style) term.
            AppColors style = (AppColors) composerImpl.consume(AppLocals.chartStyle);
            // The portfolio's own list; changedInstance tests it by reference, so editing this
            // ArrayList in place is not by itself seen as a change of desks.
            ArrayList desks = portfolio.desks;
            // Keeps the desks on the selected network in portfolio order. Every hint check below
            // scans only this list.
            ArrayList networkDesks = new ArrayList<>();
            // size is read once, and the loop relies on desks not changing while it runs.
            int size = desks.size();
            int index = 0;
            while (index < size) {
                Object item = desks.get(index);
                index++;
                // Enum identity test; a null element throws NullPointerException at the field
                // read.
                if (((Desk) item).network == network) {
                    networkDesks.add(item);
                }
            }
            // gd1 returns each desk's name whatever kind it is given, and x6 compares two desks by
            // those names. x80.H0 receives that comparator and networkDesks, and its result
            // becomes sortedDesks. The hint search below still walks networkDesks, so "first"
            // there means portfolio order, not name order.
            gd1 comparatorSource = new gd1(22);
            List sortedDesks = x80.H0(new x6(comparatorSource, 3), networkDesks);
            // At most one hint is chosen, in this order. The first desk in networkDesks whose
            // walletStatus is NoWallet gives a "wallet:" hint unless that key is in
            // dismissedHints. Failing that, any MAINNET desk suppresses all hints. Failing that,
            // and only on TESTNET, the first desk that has met its trade count and has a positive
            // balance gives a "golive:" hint unless that key is dismissed. An empty networkDesks
            // always gives null.
            DeskHint hint;
            findHint:
            {
                if (!networkDesks.isEmpty()) {
                    int count = networkDesks.size();
                    int position = 0;
                    Object candidate;
                    // Only the first walletless desk is examined. If its key is dismissed, later
                    // walletless desks are not tried, and the search moves on to the mainnet test.
                    do {
                        // Leaves with candidate null when the end is reached; otherwise it stops
                        // at the first NoWallet desk. Example: for A with a wallet, B NoWallet and
                        // C NoWallet, it stops at B with position 2.
                        if (position >= count) {
                            candidate = null;
                            break;
                        }
                        candidate = networkDesks.get(position);
                        position++;
                    } while (DeskHelpers.walletStatus((Desk) candidate) != WalletStatus.NoWallet);
                    Desk walletless = (Desk) candidate;
                    if (walletless != null) {
                        String deskId = walletless.id;
                        // The key is built by h04.h from the prefix and the desk id, and
                        // dismissedHints is tested for exactly this key.
                        String hintKey = h04.h("wallet:", deskId);
                        if (!dismissedHints.contains(hintKey)) {
                            hint = new DeskHint(hintKey, h04.x("Connect a wallet to start ", walletless.name, "."),
                                    new OpenDeskTarget(deskId));
                            // The labeled break leaves findHint with hint set and skips the
                            // mainnet and testnet checks.
                            break findHint;
                        }
                    }
                    // networkDesks holds only desks whose network equals network, so a MAINNET
                    // desk is found exactly when network is MAINNET. The hint is then null.
                    checkMainnet:
                    {
                        if (!networkDesks.isEmpty()) {
                            int mainnetCount = networkDesks.size();
                            int mainnetPosition = 0;
                            Object mainnetCandidate;
                            do {
                                if (mainnetPosition >= mainnetCount) {
                                    // Reaching the end without a MAINNET desk leaves checkMainnet
                                    // and continues to the TESTNET test.
                                    break checkMainnet;
                                }
                                mainnetCandidate = networkDesks.get(mainnetPosition);
                                mainnetPosition++;
                            } while (((Desk) mainnetCandidate).network != Network.MAINNET);
                            hint = null;
                            break findHint;
                        }
                    }
                    Network testnet = Network.TESTNET;
                    // Any other network that reaches this point gets a null hint.
                    if (network == testnet) {
                        int readyCount = networkDesks.size();
                        int readyPosition = 0;
                        Object readyCandidate;
                        Desk checked;
                        do {
                            if (readyPosition >= readyCount) {
                                readyCandidate = null;
                                break;
                            }
                            readyCandidate = networkDesks.get(readyPosition);
                            readyPosition++;
                            checked = (Desk) readyCandidate;
                        } while (checked.network != testnet
                                || (checked.completedTrades < checked.requiredTrades));
                        Desk readyDesk = (Desk) readyCandidate;
                        if (readyDesk != null) {
                            String deskId = readyDesk.id;
                            String hintKey = h04.h("golive:", deskId);
                            // If the first ready desk's key is dismissed, hint is null and later
                            // ready desks are not tried.
                            if (!dismissedHints.contains(hintKey)) {
                                hint = new DeskHint(hintKey, "Ready to go live? Review the mainnet checklist.",
                                        new OpenDeskTarget(deskId));
                            } else {
                                hint = null;
                            }
                        } else {
                            hint = null;
                        }
                    } else {
                        hint = null;
                    }
                } else {
                    hint = null;
                }
            }
            Modifier fillMax = zw3.c;
            ProvidableCompositionLocal spacingLocal = AppLocals.spacing;
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            // Both values are fixed, so neither takes part in the invalid test below.
            g23 contentPadding = new g23(20.0F, 8.0F, 20.0F, 28.0F);
            Arrangement.Vertical arrangement = ComposeGlue.spacedBy(16.0F);
            // Each group test matches 4 shifted into that parameter's group: 32 for 0x70, 256 for
            // 0x380, 2048 for 0x1c00, and so on. The builder is also rebuilt when composerImpl.i
            // returns true for networkDesks, desks, sortedDesks or hint, or when composerImpl.g
            // returns true for style. The non-short-circuit | evaluates every call, even once one
            // term is already true.
            boolean invalid = (dirty & 0x70000000) == 536870912 | ((dirty1 & 0x380) == 256 | ((dirty & 0x380) == 256
                    | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | composerImpl.changedInstance(networkDesks)
                    | (dirty1 & 0x1c00) == 2048 | composerImpl.changedInstance(desks) | (dirty1 & 0xe) == 4
                    | (dirty1 & 0x1c00000) == 8388608
                    | (dirty2 & 0x70) == 32 | composerImpl.changedInstance(sortedDesks) | (dirty1 & 0x70000000) == 536870912
                    | (dirty2 & 0x1c00) == 2048
                    | composerImpl.changedInstance(hint) | (dirty2 & 0x380) == 256 | (dirty1 & 0x380000) == 1048576
                    | composerImpl.changed(style) | (dirty1 & 0x70) == 32)
                    | (0x70000 & dirty2) == 131072 | (dirty & 0x1c00000) == 8388608 | (dirty & 0x380000) == 1048576
                    | (0xe000000 & dirty) == 67108864) | ((dirty2 & 0xe) == 4 ? true : unchangedFlag);
            // rememberedValue is read on every run, whether invalid or not, so this slot keeps its
            // position in the composition.
            Object cached = composerImpl.rememberedValue();
            // Otherwise the builder from an earlier run is reused as is, along with the callbacks
            // it captured then.
            if (invalid || cached == ee0.a) {
                // The builder captures every input listed here. A value added to it must also be
                // added to the invalid test above, or the cached builder keeps the old value until
                // something else changes.
                FeedSectionsBuilder builder = new FeedSectionsBuilder(desks, hint, sortedDesks, recentDesks, launching,
                        alertsExpanded, totals, network, showBalances, compactRows, networkDesks, onCreateDesk,
                        onLaunch, launchState, onFund, onShowCalculation, onOpenPalette, onSelectScope,
                        onToggleAlerts, onShowScope, onOpenDesk, style, onDismissHint, onOpenAlert,
                        onTogglePositions, alerts, positions, positionsExpanded, onOpenPosition);
                // Stored back into the same slot, so the next run's rememberedValue returns this
                // builder.
                composerImpl.updateRememberedValue(builder);
                cached = builder;
            }
            // cached, whether new or reused, is passed as the Function1 argument along with the
            // fixed padding and arrangement.
            de0.c(fillMax, null, contentPadding, arrangement, null, null, false, null, (Function1) cached, composerImpl,
                    24582, 490);
        } else {
            // With nothing changed, no filtering, hint search or builder work happens, and the
            // composer keeps what the previous run emitted.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // A null scope registers no restart block. Otherwise the block lets the composer rerun
        // renderTabs with these same arguments.
        if (restartScope != null) {
            // The restart lambda receives the incoming changed, not the dirty values computed
            // above.
            restartScope.updateScope(new PortfolioListRestart(portfolio, network, totals, showBalances, compactRows,
                    dismissedHints, alerts, alertsExpanded, positions, positionsExpanded, launchState, recentDesks,
                    launching, onLaunch, onCreateDesk, onOpenPalette, onOpenDesk, onFund, onDismissHint,
                    onSelectScope, onOpenPosition, onShowCalculation, onShowScope, onToggleAlerts,
                    onTogglePositions, onOpenAlert, changed));
        }
    }
}

/** The desks' sort key (kind 22: a desk's name). */
final class gd1 implements Function1 {
    /**
     * Stored but never read by invoke.
     */
    private final int kind;

    gd1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object desk) {
        // Every gd1 yields the desk's name, and a non-Desk argument throws ClassCastException.
        return ((Desk) desk).name;
    }
}

/** Compares by the key that [selector] gives (kind 3: compareBy). */
final class x6 implements java.util.Comparator {
    private final Function1 selector;
    /**
     * Stored but never read by compare.
     */
    private final int kind;

    x6(Function1 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // compareValues orders a null key before any non-null one and otherwise calls compareTo. A
        // key that is not Comparable throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}

/** renderTabs' restart block. */
final class PortfolioListRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    /**
     * Each field mirrors a renderTabs parameter, so the restart repeats the arguments of the call
     * that created this block.
     */
    private final PortfolioData portfolio;
    private final Network network;
    private final NetworkTotals totals;
    private final boolean showBalances, compactRows, alertsExpanded, positionsExpanded, launching;
    private final Set dismissedHints;
    private final List alerts, recentDesks;
    private final Map positions;
    private final LaunchState launchState;
    private final Function0 onLaunch, onCreateDesk, onOpenPalette, onFund, onShowCalculation, onShowScope, onToggleAlerts, onTogglePositions;
    private final UnaryFunction onOpenDesk, onDismissHint, onSelectScope, onOpenPosition, onOpenAlert;
    /**
     * The caller's changed as received, before any dirty bits were added.
     */
    private final int changed;

    PortfolioListRestart(PortfolioData portfolio, Network network, NetworkTotals totals, boolean showBalances, boolean compactRows,
            Set dismissedHints, List alerts, boolean alertsExpanded, Map positions, boolean positionsExpanded, LaunchState launchState,
            List recentDesks, boolean launching, Function0 onLaunch, Function0 onCreateDesk, Function0 onOpenPalette,
            UnaryFunction onOpenDesk, Function0 onFund, UnaryFunction onDismissHint, UnaryFunction onSelectScope,
            UnaryFunction onOpenPosition, Function0 onShowCalculation, Function0 onShowScope, Function0 onToggleAlerts,
            Function0 onTogglePositions, UnaryFunction onOpenAlert, int changed) {
        this.portfolio = portfolio; this.network = network; this.totals = totals; this.showBalances = showBalances;
        this.compactRows = compactRows; this.dismissedHints = dismissedHints; this.alerts = alerts; this.alertsExpanded = alertsExpanded;
        this.positions = positions; this.positionsExpanded = positionsExpanded; this.launchState = launchState;
        this.recentDesks = recentDesks; this.launching = launching; this.onLaunch = onLaunch; this.onCreateDesk = onCreateDesk;
        this.onOpenPalette = onOpenPalette; this.onOpenDesk = onOpenDesk; this.onFund = onFund; this.onDismissHint = onDismissHint;
        this.onSelectScope = onSelectScope; this.onOpenPosition = onOpenPosition; this.onShowCalculation = onShowCalculation;
        this.onShowScope = onShowScope; this.onToggleAlerts = onToggleAlerts; this.onTogglePositions = onTogglePositions;
        this.onOpenAlert = onOpenAlert; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // The composer handed to the restart is used, and the Integer argument is ignored. changed
        // | 1 sets bit 0, so in the restarted call the masked dirty cannot equal 0x12492492 and
        // the body is not skipped.
        PortfolioList.renderTabs(portfolio, network, totals, showBalances, compactRows, dismissedHints, alerts, alertsExpanded,
                positions, positionsExpanded, launchState, recentDesks, launching, onLaunch, onCreateDesk, onOpenPalette, onOpenDesk,
                onFund, onDismissHint, onSelectScope, onOpenPosition, onShowCalculation, onShowScope, onToggleAlerts,
                onTogglePositions, onOpenAlert, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
