/*
 * Renders one of several trading-screen sections, chosen by an integer kind, from four untyped
 * argument slots; the default kind instead builds a cursor-drawing modifier for a text field. Each
 * constructor stores the slots and a kind, and invoke switches on kind, casts the slots to the
 * types that branch expects and draws into the composer passed as the second argument. Kinds 11,
 * 12 and 13 are delegated to private helpers, and every branch except the default returns hi4.a.
 * Cached handlers are read back through composer.Q and replaced through composer.m0 only when the
 * sentinel ee0.a comes back or a compared input has changed.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One class backs many unrelated sections, so a slot's type depends entirely on kind. A slot
 * filled with the wrong type for its kind fails with a ClassCastException at the cast in invoke or
 * in a helper.
 */
public final class TradingScreenContent implements jh1 {
    /**
     * Selects the invoke branch: 0 and 2 to 13 each have their own case, and any other value,
     * including 1, reaches the default branch, which returns a modifier.
     */
    public final int kind;
    /**
     * The four slots hold whatever the chosen branch needs; kind 6, for example, keeps the option
     * list in first, the current value in second, one jq2 in third and the other in fourth.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Builds the kind 3 variant: first supplies the label through invoke, second is only
     * dereferenced, third is passed on as content and fourth as the click handler.
     */
    public TradingScreenContent(ih1 first, wh0 second, jh1 third, sg1 fourth) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Draws the network venue picker for kind 11: an explanatory line, a spacer, then one row for
     * mainnet and one for testnet. The two rows differ only in the index 0 or 1 given to gh2 and
     * hh2 alongside the shared selectedNetwork, settings and sheetState, so another venue would
     * need its own row block with a new index.
     */
    private final Object renderVenues(Object scopeArg, Object composerArg, Object changedArg) {
        ColorScheme colors = (ColorScheme) this.first;
        SettingsViewModel settings = (SettingsViewModel) this.second;
        jq2 sheetState = (jq2) this.fourth;
        b24 selectedNetwork = (b24) this.third;
        w90 scope = (w90) scopeArg;
        fe0 composerBase = (fe0) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Skips drawing only when bit 0x10 is set and bit 0x01 is clear: changed 16 gives 16 &
        // 0x11 = 16, so shouldRender is false, while 17 and 0 both give true.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ei1 composer = (ei1) composerBase;
        // forceFlag and shouldRender are both handed to composer.T; when it returns false, the
        // whole body is replaced by composer.W in the else branch.
        if (composer.T(forceFlag, shouldRender)) {
            ra4.b("Each venue loads its own live main-Dex and HIP-3 directory. Balances, positions, orders, and market data never cross between mainnet and testnet.",
                    null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(ch4.a)).l, composer, 0, 0, 131066);
            t24 dimensLocal = vb4.b;
            ((Dimens) composer.k(dimensLocal)).getClass();
            gn2 modifier = gn2.a;
            tn3.h(composer, zw3.b(modifier, 12.0F));
            // The trailing content is built from gh2 holding selectedNetwork and index 0, paired
            // with a fixed key that differs from the testnet row's key.
            hc0 mainnetTrailing = pp0.e0(-1695626999, new gh2(selectedNetwork, 0), composer);
            // The single | instead of || makes both composer.i and composer.g run on every pass,
            // whatever the first one returns.
            boolean mainnetInvalid = composer.i(settings) | composer.g(sheetState);
            Object mainnetClick = composer.Q();
            qg empty = ee0.a;
            // A new hh2 is built and stored with composer.m0 when either input changed or nothing
            // was cached yet, signalled by the sentinel ee0.a; otherwise the handler from the
            // earlier pass is reused.
            if (mainnetInvalid || mainnetClick == empty) {
                mainnetClick = new hh2(settings, sheetState, 0);
                composer.m0(mainnetClick);
            }
            ListRows.row("Mainnet (real prices)", null, null, null, mainnetTrailing, false, (sg1) mainnetClick, false, false, composer, 24582, 430);
            // Mirrors the mainnet row with index 1, its own key and the testnet label.
            hc0 testnetTrailing = pp0.e0(1723917426, new gh2(selectedNetwork, 1), composer);
            boolean testnetInvalid = composer.i(settings) | composer.g(sheetState);
            Object testnetClick = composer.Q();
            if (testnetInvalid || testnetClick == empty) {
                testnetClick = new hh2(settings, sheetState, 1);
                composer.m0(testnetClick);
            }
            ListRows.row("Testnet (practice)", null, null, null, testnetTrailing, false, (sg1) testnetClick, false, false, composer, 24582, 430);
            // Adds the closing 16-unit gap through ac1.w, using the Dimens read from dimensLocal.
            ac1.w((Dimens) composer.k(dimensLocal), modifier, 16.0F, composer);
        } else {
            composer.W();
        }
        // Every drawn or skipped pass returns the same hi4.a value.
        return hi4.a;
    }

    /**
     * Draws the grading-mode picker for kind 12: a hint line, a 12-unit gap and one row per entry
     * of ScreenMode.ALL in that collection's order. The third slot holds the mode currently
     * chosen.
     */
    private final Object renderGrades(Object scopeArg, Object composerArg, Object changedArg) {
        ColorScheme colors = (ColorScheme) this.first;
        SettingsViewModel settings = (SettingsViewModel) this.second;
        jq2 sheetState = (jq2) this.fourth;
        ScreenMode selectedMode = (ScreenMode) this.third;
        w90 scope = (w90) scopeArg;
        fe0 composerBase = (fe0) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ei1 composer = (ei1) composerBase;
        if (composer.T(forceFlag, shouldRender)) {
            ra4.b("Grades are computed against a risk mode's ceilings. Pick the mode to grade for.", null, colors.textSecondary, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(ch4.a)).l, composer, 6, 0, 131066);
            ac1.w((Dimens) composer.k(vb4.b), gn2.a, 12.0F, composer);
            // Rows come only from ScreenMode.ALL, so a mode missing from that collection gets no
            // row.
            for (ScreenMode mode : (Iterable<ScreenMode>) ScreenMode.ALL) {
                String label = mode.label;
                hc0 trailing = pp0.e0(333907655, new pu0(mode, selectedMode, colors, 1), composer);
                // mode.ordinal() is compared as well, so a cached handler built for one mode is
                // replaced when the row's mode differs.
                boolean invalid = composer.i(settings) | composer.e(mode.ordinal()) | composer.g(sheetState);
                Object onClick = composer.Q();
                if (invalid || onClick == ee0.a) {
                    // mb receives the settings, this row's mode, sheetState and the fixed value
                    // 22.
                    onClick = new mb(settings, mode, sheetState, 22);
                    composer.m0(onClick);
                }
                ListRows.row(label, null, null, null, trailing, false, (sg1) onClick, false, false, composer, 24576, 430);
            }
        } else {
            composer.W();
        }
        return hi4.a;
    }

    /**
     * Draws the account equity card for kind 13 in one of three forms: skeleton placeholders while
     * account.snapshot is null, a funding notice when balances is null, and otherwise the full
     * card. The full card nests a column holding an optional stale badge, a row of equity and
     * unrealized figures, a row of three stats and the positions list.
     */
    private final Object renderEquity(Object scopeArg, Object composerArg, Object changedArg) {
        AccountState account = (AccountState) this.first;
        Balances balances = (Balances) this.second;
        ColorScheme colors = (ColorScheme) this.third;
        jq2 sheetState = (jq2) this.fourth;
        w90 scope = (w90) scopeArg;
        fe0 composerBase = (fe0) composerArg;
        int changed = (Integer) changedArg;
        // One horizontal arrangement, fc3.g, is shared by the stale badge row, the top row and the
        // stats row.
        sq rowArrangement = fc3.g;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ei1 composer = (ei1) composerBase;
        if (composer.T(forceFlag, shouldRender)) {
            AccountSnapshot snapshot = account.snapshot;
            boolean stale = account.stale;
            gn2 modifier = gn2.a;
            // snapshot is checked before balances, so when both are null the skeletons are shown
            // and the funding notice is not.
            if (snapshot == null) {
                composer.c0(-618107285);
                Placeholders.skeleton(SkeletonShape.Stat, null, composer, 6, 2);
                tn3.h(composer, zw3.b(modifier, 10.0F));
                Placeholders.skeleton(SkeletonShape.Line, null, composer, 6, 2);
                composer.q(false);
            } else if (balances == null) {
                composer.c0(-617708501);
                ra4.b("Wallet not funded", null, colors.textPrimary, po3.i(14), le1.d, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262058);
                tn3.h(composer, zw3.b(modifier, 4.0F));
                ra4.b("Fund the desk's agent wallet on the venue to see live equity and start trading.", null, colors.textMuted,
                        po3.i(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.q(false);
            } else {
                composer.c0(-617205712);
                // kz.r receives 0.6 when the account is stale and 1.0 otherwise, and its result
                // becomes the outer column's modifier.
                jn2 columnModifier = kz.r(modifier, stale ? 0.6F : 1.0F);
                tq columnArrangement = fc3.i;
                cx columnAlignment = y21.r;
                v90 columnPolicy = t90.a(columnArrangement, columnAlignment, composer, 0);
                // The composer's T value is folded from long to int with Long.hashCode and later
                // stored through the setKeyHash setter.
                int columnKeyHash = Long.hashCode(composer.T);
                f53 columnLocals = composer.m();
                jn2 columnMaterialized = de0.I(composer, columnModifier);
                wd0.h.getClass();
                ve0 nodeFactory = vd0.b;
                // Node setup follows a fixed order: g0, then l(nodeFactory) when composer.S is set
                // or p0 when it is not, then the measure policy, locals, key hash, key-hash apply
                // step and modifier setters. The same sequence is repeated for the outer column
                // and for the top, equity, unrealized and stats blocks, each of which is closed
                // later by composer.q(true).
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                // The vd0 setters are captured once into locals here and reused for every nested
                // block in this method.
                ok setMeasurePolicy = vd0.e;
                bp3.s(composer, setMeasurePolicy, columnPolicy);
                ok setLocals = vd0.d;
                bp3.s(composer, setLocals, columnLocals);
                Integer keyHash = columnKeyHash;
                ok setKeyHash = vd0.f;
                bp3.s(composer, setKeyHash, keyHash);
                ke applyKeyHash = vd0.g;
                bp3.q(composer, applyKeyHash);
                ok setModifier = vd0.c;
                bp3.s(composer, setModifier, columnMaterialized);
                // When stale, a row with the LAST GOOD badge and a 10-unit gap is drawn above the
                // figures; the non-stale branch opens and closes an empty group under a different
                // key.
                if (stale) {
                    composer.c0(-811331862);
                    pl3 staleRowPolicy = ol3.a(rowArrangement, y21.p, composer, 48);
                    int staleRowKeyHash = Long.hashCode(composer.T);
                    f53 staleRowLocals = composer.m();
                    jn2 staleRowModifier = de0.I(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    bp3.s(composer, setMeasurePolicy, staleRowPolicy);
                    bp3.s(composer, setLocals, staleRowLocals);
                    h04.r(staleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    bp3.s(composer, setModifier, staleRowModifier);
                    // Locale.ROOT keeps the upper-casing independent of the device language; under
                    // a Turkish default locale, for instance, a lower-case i would otherwise
                    // become a dotted capital.
                    String lastGood = AccountViews.formatTime(account.lastGoodAt).toUpperCase(Locale.ROOT);
                    // Dereferences the formatted text, so a null from formatTime fails here with a
                    // NullPointerException.
                    lastGood.getClass();
                    String badge = "LAST GOOD \u00b7 ".concat(lastGood);
                    long warning = colors.warning;
                    e90 badgeColor = new e90(warning);
                    // The badge background is the warning color passed through e90.b with 0.12,
                    // while the badge text uses the warning color itself.
                    long badgeBackground = e90.b(0.12F, colors.warning);
                    Tag.render(badge, null, null, badgeColor, new e90(badgeBackground), composer, 0, 6);
                    ac1.u(composer, true, modifier, 10.0F, composer);
                    composer.q(false);
                } else {
                    composer.c0(-810892685);
                    composer.q(false);
                }
                // The equity is converted to float and handed to gk.b under the label equity. The
                // value read back from animatedEquity, not balances.equity, is what gets
                // displayed.
                b24 animatedEquity = gk.b((float) balances.equity, kz.U(550, 0, null, 6), "equity", composer, 3120, 20);
                jn2 topRowModifier = zw3.a(modifier, 1.0F);
                dx rowAlignment = y21.o;
                pl3 topRowPolicy = ol3.a(rowArrangement, rowAlignment, composer, 48);
                int topRowKeyHash = Long.hashCode(composer.T);
                f53 topRowLocals = composer.m();
                jn2 topRowMaterialized = de0.I(composer, topRowModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                bp3.s(composer, setMeasurePolicy, topRowPolicy);
                bp3.s(composer, setLocals, topRowLocals);
                h04.r(topRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                bp3.s(composer, setModifier, topRowMaterialized);
                // Each of the two columns in the top row, and each stat below, gets
                // rowScope.a(1.0F, true), so they all receive the same weight argument.
                ql3 rowScope = ql3.a;
                jn2 equityModifier = rowScope.a(1.0F, true);
                v90 equityPolicy = t90.a(columnArrangement, columnAlignment, composer, 0);
                int equityKeyHash = Long.hashCode(composer.T);
                f53 equityLocals = composer.m();
                jn2 equityMaterialized = de0.I(composer, equityModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                bp3.s(composer, setMeasurePolicy, equityPolicy);
                bp3.s(composer, setLocals, equityLocals);
                h04.r(equityKeyHash, composer, setKeyHash, composer, applyKeyHash);
                bp3.s(composer, setModifier, equityMaterialized);
                ra4.b("Equity", null, colors.textMuted, po3.h(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                        262122);
                tn3.h(composer, zw3.b(modifier, 3.0F));
                // y21.q formats the float read through animatedEquity.getValue().
                ra4.b(y21.q(((Number) animatedEquity.getValue()).floatValue()), null, colors.textPrimary, po3.i(16), le1.e, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 262058);
                // Closes the equity column.
                composer.q(true);
                jn2 unrealizedModifier = rowScope.a(1.0F, true);
                v90 unrealizedPolicy = t90.a(columnArrangement, columnAlignment, composer, 0);
                int unrealizedKeyHash = Long.hashCode(composer.T);
                f53 unrealizedLocals = composer.m();
                jn2 unrealizedMaterialized = de0.I(composer, unrealizedModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                bp3.s(composer, setMeasurePolicy, unrealizedPolicy);
                bp3.s(composer, setLocals, unrealizedLocals);
                h04.r(unrealizedKeyHash, composer, setKeyHash, composer, applyKeyHash);
                bp3.s(composer, setModifier, unrealizedMaterialized);
                ra4.b("Unrealized", null, colors.textMuted, po3.h(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                        0, 262122);
                tn3.h(composer, zw3.b(modifier, 3.0F));
                // The unrealized figure takes its text from toAmount then y21.n and its color from
                // pnlColor, and !stale is passed on so pnlText sees the stale flag.
                AccountViews.pnlText(account.unrealizedPnl(), y21.n(AccountViews.toAmount(account.unrealizedPnl())), colors.pnlColor(account.unrealizedPnl()), po3.i(16), null, null, !stale, composer, 3072, 48);
                composer.q(true);
                // Closes the top row; the previous call closed the unrealized column.
                composer.q(true);
                tn3.h(composer, zw3.b(modifier, 14.0F));
                jn2 statsRowModifier = zw3.a(modifier, 1.0F);
                pl3 statsRowPolicy = ol3.a(rowArrangement, rowAlignment, composer, 48);
                int statsRowKeyHash = Long.hashCode(composer.T);
                f53 statsRowLocals = composer.m();
                jn2 statsRowMaterialized = de0.I(composer, statsRowModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                bp3.s(composer, setMeasurePolicy, statsRowPolicy);
                bp3.s(composer, setLocals, statsRowLocals);
                h04.r(statsRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                bp3.s(composer, setModifier, statsRowMaterialized);
                // Margin used and Free are formatted with y21.q from balances. Today P&L instead
                // goes through toAmount and y21.n and is the only stat given an explicit color.
                AccountViews.stat("Margin used", y21.q(balances.marginUsed), rowScope.a(1.0F, true), null, composer, 6, 8);
                AccountViews.stat("Free", y21.q(balances.free), rowScope.a(1.0F, true), null, composer, 6, 8);
                String todayPnl = y21.n(AccountViews.toAmount(account.todayPnl()));
                jn2 todayModifier = rowScope.a(1.0F, true);
                long todayColor = colors.pnlColor(account.todayPnl());
                AccountViews.stat("Today P&L", todayPnl, todayModifier, new e90(todayColor), composer, 6, 0);
                composer.q(true);
                tn3.h(composer, zw3.b(modifier, 16.0F));
                // The position click handler is stored only when nothing was cached, since no
                // input is compared here; StateClickHandler is built with 27 and sheetState.
                Object onPositionClick = composer.Q();
                if (onPositionClick == ee0.a) {
                    onPositionClick = new StateClickHandler(27, sheetState);
                    composer.m0(onPositionClick);
                }
                AccountViews.positions(account, (sg1) onPositionClick, composer, 56);
                // Closes the outer column; the q(false) after it closes the group opened under
                // this branch's c0 key.
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.W();
        }
        return hi4.a;
    }

    // Dispatches to the lambda body selected by kind.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Locals mirror the fields so each case can cast them. modifier starts as gn2.a and is
        // only replaced in the default branch.
        int kind = this.kind;
        // Stays null unless the view tag read in case 0 holds an x93.
        x93 taggedScheduler = null;
        gn2 modifierCompanion = gn2.a;
        jn2 modifier = modifierCompanion;
        qg empty = ee0.a;
        hi4 unit = hi4.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 11 to 13 are forwarded to the private helpers; kind 1 and any value outside 0 to
        // 13 fall into default.
        switch (kind) {
            case 0:
                {
                    // Case 0 takes its holder from scopeArg rather than a field and never checks
                    // changed, so its body runs on every call.
                    m52 prefetchState = (m52) first;
                    jn2 layoutModifier = (jn2) second;
                    z52 measurePolicy = (z52) third;
                    jq2 itemProviderState = (jq2) fourth;
                    jm3 saveableStateHolder = (jm3) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    ((Integer) changedArg).getClass();
                    ei1 composer = (ei1) composerBase;
                    // d52 and the h44 below are stored only when the sentinel comes back, since no
                    // inputs are compared for them.
                    Object cachedFactory = composer.Q();
                    if (cachedFactory == empty) {
                        cachedFactory = new d52(saveableStateHolder, new y91(17, itemProviderState));
                        composer.m0(cachedFactory);
                    }
                    d52 itemContentFactory = (d52) cachedFactory;
                    Object cachedLayoutState = composer.Q();
                    if (cachedLayoutState == empty) {
                        // The layout state wraps a dx1 around the itemContentFactory created just
                        // above, so both come from the same cached factory.
                        cachedLayoutState = new h44(new dx1(itemContentFactory));
                        composer.m0(cachedLayoutState);
                    }
                    h44 subcomposeLayoutState = (h44) cachedLayoutState;
                    // The scheduler lookup and the effect run only with a non-null prefetchState;
                    // otherwise an empty group with a different key is opened and closed.
                    if (prefetchState != null) {
                        composer.c0(1743490539);
                        composer.c0(887527095);
                        // When z93.a is set it is used directly and the view lookup below is
                        // skipped.
                        x93 scheduler = z93.a;
                        if (scheduler != null) {
                            composer.c0(1345554384);
                        } else {
                            composer.c0(1345603457);
                            View view = (View) composer.k(jf.f);
                            boolean viewChanged = composer.g(view);
                            Object cachedScheduler = composer.Q();
                            if (viewChanged || cachedScheduler == empty) {
                                // Reuses the scheduler stored on the view tag, creating one if absent.
                                Object tag = view.getTag(2131296401);
                                // A tag of any other type counts as absent and is overwritten with
                                // a new si for the view.
                                if (tag instanceof x93) {
                                    taggedScheduler = (x93) tag;
                                }
                                if (taggedScheduler == null) {
                                    cachedScheduler = new si(view);
                                    view.setTag(2131296401, cachedScheduler);
                                } else {
                                    cachedScheduler = taggedScheduler;
                                }
                                composer.m0(cachedScheduler);
                            }
                            scheduler = (x93) cachedScheduler;
                        }
                        composer.q(false);
                        composer.q(false);
                        // The effect is keyed on the same four objects that are compared just
                        // below.
                        Object[] keys = {prefetchState, itemContentFactory, subcomposeLayoutState, scheduler};
                        // prefetchState is compared with g and the rest with i, all joined by | so
                        // every comparison runs.
                        boolean keysChanged = composer.g(prefetchState) | composer.i(itemContentFactory) | composer.i(subcomposeLayoutState) | composer.i(scheduler);
                        Object cachedEffect = composer.Q();
                        if (keysChanged || cachedEffect == empty) {
                            yi0 effect = new yi0(prefetchState, itemContentFactory, subcomposeLayoutState, scheduler, 8);
                            composer.m0(effect);
                            cachedEffect = effect;
                        }
                        // pp0.e receives the key array and the cached yi0 built from the four
                        // objects and 8.
                        pp0.e(keys, (ug1) cachedEffect, composer);
                        composer.q(false);
                    } else {
                        composer.c0(1744076749);
                        composer.q(false);
                    }
                    int layoutDefault = n52.a;
                    if (prefetchState != null) {
                        // With prefetching, pf4 is appended to layoutModifier through d; the null
                        // check keeps the original modifier if d returns null.
                        jn2 withPrefetch = layoutModifier.d(new pf4(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    // The l5 measure object is rebuilt when either the factory or measurePolicy
                    // changes, then handed to fc3.o with the layout state and modifier.
                    boolean policyChanged = composer.g(itemContentFactory) | composer.g(measurePolicy);
                    Object cachedMeasure = composer.Q();
                    if (policyChanged || cachedMeasure == empty) {
                        cachedMeasure = new l5(25, itemContentFactory, measurePolicy);
                        composer.m0(cachedMeasure);
                    }
                    fc3.o(subcomposeLayoutState, layoutModifier, (ih1) cachedMeasure, composer, 8);
                    return unit;
                }
            case 2:
                {
                    // Case 2 draws the decision history footer: an empty state, or a no-match
                    // message with an optional older-history control.
                    List decisions = (List) first;
                    HistoryPaging paging = (HistoryPaging) second;
                    ColorScheme colors = (ColorScheme) third;
                    sg1 onSearchOlder = (sg1) fourth;
                    s42 itemScope = (s42) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(changed & 1, shouldRender)) {
                        // The empty state needs both an empty list and a null cursor; with a
                        // non-null cursor and an empty list, the no-match column is shown instead,
                        // so older history can still be requested.
                        if (decisions.isEmpty() && ((HistoryPage) paging).cursor == null) {
                            composer.c0(-340982167);
                            Placeholders.emptyState("No decisions yet", null, "Your desks post here the moment the engine acts.", null,
                                    null, composer, 390, 26);
                            composer.q(false);
                        } else {
                            composer.c0(-340699137);
                            jn2 fullWidth = zw3.a(modifier, 1.0F);
                            t24 dimensLocal = vb4.b;
                            ((Dimens) composer.k(dimensLocal)).getClass();
                            jn2 padded = pp0.W(fullWidth, 24.0F);
                            cx centerAlignment = y21.s;
                            v90 columnPolicy = t90.a(fc3.i, centerAlignment, composer, 48);
                            int keyHashValue = Long.hashCode(composer.T);
                            f53 locals = composer.m();
                            jn2 materialized = de0.I(composer, padded);
                            wd0.h.getClass();
                            ve0 nodeFactory = vd0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            bp3.s(composer, vd0.e, columnPolicy);
                            bp3.s(composer, vd0.d, locals);
                            Integer keyHash = keyHashValue;
                            bp3.s(composer, vd0.f, keyHash);
                            bp3.q(composer, vd0.g);
                            bp3.s(composer, vd0.c, materialized);
                            ra4.b("Nothing matches this filter in the loaded history.", null, colors.textSecondary, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((ah4) composer.k(ch4.a)).k, composer, 6, 0, 131066);
                            HistoryPage page = (HistoryPage) paging;
                            // A null cursor ends the column after the message. Otherwise a 12-unit
                            // gap follows, then either the lb3.a indicator while page.loading is
                            // true or the Search older history button wired to onSearchOlder.
                            if (page.cursor == null) {
                                composer.c0(155199646);
                                composer.q(false);
                            } else {
                                composer.c0(154721068);
                                ac1.w((Dimens) composer.k(dimensLocal), modifierCompanion, 12.0F, composer);
                                if (page.loading) {
                                    composer.c0(154845998);
                                    lb3.a(zw3.e(modifier, 20.0F), colors.accent, 2.0F, 0L, 0, 0.0F, composer, 390);
                                    composer.q(false);
                                } else {
                                    composer.c0(155025612);
                                    Buttons.textButton("Search older history", onSearchOlder, null, false, composer, 6, 12);
                                    composer.q(false);
                                }
                                composer.q(false);
                            }
                            // Closes the column node, then the group opened for the non-empty
                            // branch.
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 first asks for a label string, then hands it, with Boolean.TRUE, the
                    // scope, content and onClick, to hq.b.a.
                    ih1 labelContent = (ih1) first;
                    wh0 owner = (wh0) second;
                    jh1 content = (jh1) third;
                    sg1 onClick = (sg1) fourth;
                    vh0 scope = (vh0) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    // When neither bit 2 nor bit 4 is set, the scope comparison fills one in: 4 if
                    // composer.g(scope) returns true, else 2.
                    if ((changed & 6) == 0) {
                        changed |= ((ei1) composerBase).g(scope) ? 4 : 2;
                    }
                    // Here the mask also covers bit 0x02: changed 18 (0x10 | 0x02) skips drawing,
                    // while 19 or 20 draws. Starting from 16 with g returning false yields 18, so
                    // the body is skipped.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(forceFlag, shouldRender)) {
                        // labelContent is called with the composer and 0, and its result is cast
                        // to String, so it must yield a String.
                        String label = (String) labelContent.invoke(composer, 0);
                        // i34.W is applied to the label before use, and ku1.c receives the
                        // blank-label message when it returns true.
                        if (i34.W(label)) {
                            ku1.c("Label must not be blank");
                        }
                        // owner is only dereferenced, so a null second slot fails here with a
                        // NullPointerException.
                        owner.getClass();
                        // changed << 9 & 0x1c00 moves bits 1 to 3 of changed into bits 10 to 12;
                        // for changed 4 this gives 2048 (0x800).
                        hq.b.a(label, Boolean.TRUE, scope, content, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 lists the desks that may act on a market: first holds the colors,
                    // second the desk list or null, third the network and fourth the selection
                    // callback.
                    ColorScheme colors = (ColorScheme) first;
                    List desks = (List) second;
                    Orientation network = (Orientation) third;
                    ug1 onSelect = (ug1) fourth;
                    w90 scope = (w90) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(changed & 1, shouldRender)) {
                        ra4.b("The desk's AI and risk engine make the final call. This does not place an order.", null,
                                colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(ch4.a)).l, composer, 6, 0,
                                131066);
                        t24 dimensLocal = vb4.b;
                        ac1.w((Dimens) composer.k(dimensLocal), modifierCompanion, 12.0F, composer);
                        // A null desk list shows two full-width row skeletons separated by an
                        // 8-unit gap instead of any rows.
                        if (desks == null) {
                            composer.c0(126962547);
                            jn2 fullWidth = zw3.a(modifier, 1.0F);
                            SkeletonShape rowShape = SkeletonShape.Row;
                            Placeholders.skeleton(rowShape, fullWidth, composer, 54, 0);
                            ac1.w((Dimens) composer.k(dimensLocal), modifierCompanion, 8.0F, composer);
                            Placeholders.skeleton(rowShape, zw3.a(modifier, 1.0F), composer, 54, 0);
                            composer.q(false);
                        } else {
                            composer.c0(127224993);
                            // A desk is eligible only if its network equals the one given and its
                            // status is RUNNING or PAUSED; any other status drops it. The list
                            // keeps the input order.
                            ArrayList eligible = new ArrayList<>();
                            Iterator iterator = desks.iterator();
                            while (iterator.hasNext()) {
                                Object next;
                                Object candidate = next = iterator.next();
                                Desk desk = (Desk) next;
                                if (desk.network != network) {
                                    continue;
                                }
                                DeskStatus status = desk.status;
                                if (status != DeskStatus.RUNNING && status != DeskStatus.PAUSED) {
                                    continue;
                                }
                                eligible.add(candidate);
                            }
                            // With no eligible desk, one of three messages is chosen. An empty
                            // list asks for a desk to be created, a list with some desk on this
                            // network says none match right now, and a list with no desk on this
                            // network names the network.
                            if (eligible.isEmpty()) {
                                composer.c0(127323170);
                                String message;
                                // The labelled blocks act as early exits. break chooseMessage
                                // skips the network-named message once a desk on this network is
                                // found, and break searchNetwork falls through to it when the scan
                                // ends without a match.
                                chooseMessage: {
                                    if (desks.isEmpty()) {
                                        message = "Create a desk to let the AI consider this market.";
                                    } else {
                                        searchNetwork: {
                                            if (!desks.isEmpty()) {
                                                Iterator deskIterator = desks.iterator();
                                                do {
                                                    if (!deskIterator.hasNext()) {
                                                        break searchNetwork;
                                                    }
                                                } while (((Desk) deskIterator.next()).network != network);
                                                message = "None of your desks match this market right now.";
                                                break chooseMessage;
                                            }
                                        }
                                        // h04.o and h04.m receive the sentence fragments, with
                                        // displayName inserted three times.
                                        String networkName = network.displayName;
                                        message = h04.m(h04.o("None of your desks run on ", networkName, ". A ", networkName,
                                                " market needs a "), networkName, " desk.");
                                    }
                                }
                                Placeholders.notice("No eligible desk", null, message, null, null, composer, 6, 26);
                                composer.q(false);
                            } else {
                                composer.c0(127545533);
                                // An index-based loop over the eligible list. Each row shows the
                                // desk name, an open-positions subtitle from ac1.f and trailing
                                // content built from ys0 with the desk.
                                int size = eligible.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = eligible.get(index);
                                    index++;
                                    Desk desk = (Desk) item;
                                    String name = desk.name;
                                    String positions = ac1.f(desk.openPositions, " open positions");
                                    hc0 trailing = pp0.e0(-1182531849, new ys0(desk), composer);
                                    // The s5 handler is rebuilt when onSelect or this desk
                                    // changes, so each row's handler holds its own desk alongside
                                    // onSelect.
                                    boolean invalid = composer.g(onSelect) | composer.i(desk);
                                    Object onClick = composer.Q();
                                    if (invalid || onClick == empty) {
                                        onClick = new s5(onSelect, desk, 4);
                                        composer.m0(onClick);
                                    }
                                    ListRows.row(name, null, positions, null, trailing, false, (sg1) onClick, false, false, composer, 24576, 426);
                                }
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 draws one entry per ScreenMode.ALL through nh.b, with text built from
                    // pu0 using index 0, where kind 12 uses index 1.
                    ScreenMode selectedMode = (ScreenMode) first;
                    ug1 onSelect = (ug1) second;
                    ColorScheme colors = (ColorScheme) third;
                    jq2 sheetState = (jq2) fourth;
                    w90 scope = (w90) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(changed & 1, shouldRender)) {
                        for (ScreenMode mode : (Iterable<ScreenMode>) ScreenMode.ALL) {
                            hc0 text = pp0.e0(-1289240580, new pu0(mode, selectedMode, colors, 0), composer);
                            // The handler is rebuilt when this row's mode, the selected mode or
                            // onSelect changes; sheetState is given to tb but not compared.
                            boolean invalid = composer.e(mode.ordinal()) | composer.e(selectedMode.ordinal()) | composer.g(onSelect);
                            Object onClick = composer.Q();
                            if (invalid || onClick == empty) {
                                onClick = new tb(mode, selectedMode, onSelect, sheetState);
                                composer.m0(onClick);
                            }
                            nh.b(text, (sg1) onClick, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 lists string options. Here fourth holds the selection state and third
                    // the sheet state, matching the constructor that takes a List, a String and
                    // two jq2 values.
                    Iterable options = (List) first;
                    jq2 selectionState = (jq2) fourth;
                    String current = (String) second;
                    jq2 sheetState = (jq2) third;
                    w90 scope = (w90) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(changed & 1, shouldRender)) {
                        for (String option : (Iterable<String>) options) {
                            // The tb handler is rebuilt when the selection state, the current
                            // value or the option itself changes. Rows follow the options'
                            // iteration order, each with no subtitle or trailing content.
                            boolean invalid = composer.g(selectionState) | composer.g(current) | composer.g(option);
                            Object onClick = composer.Q();
                            if (invalid || onClick == empty) {
                                onClick = new tb(current, option, selectionState, sheetState);
                                composer.m0(onClick);
                            }
                            ListRows.row(option, null, null, null, null, false, (sg1) onClick, false, false, composer, 0, 446);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7 builds two actions around target and hands them to lg4.r: a vm1
                    // combining onChange and onConfirm, and a vm1 wrapping onDelete.
                    bw2 target = (bw2) first;
                    ug1 onChange = (ug1) second;
                    sg1 onConfirm = (sg1) third;
                    ug1 onDelete = (ug1) fourth;
                    s42 itemScope = (s42) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(changed & 1, shouldRender)) {
                        // Both actions are rebuilt when target changes, compared with i, and each
                        // is also rebuilt when its own callbacks change.
                        boolean changeInvalid = composer.i(target) | composer.g(onChange) | composer.g(onConfirm);
                        Object cachedChange = composer.Q();
                        if (changeInvalid || cachedChange == empty) {
                            cachedChange = new vm1(target, onChange, onConfirm);
                            composer.m0(cachedChange);
                        }
                        sg1 changeAction = (sg1) cachedChange;
                        boolean deleteInvalid = composer.g(onDelete) | composer.i(target);
                        Object cachedDelete = composer.Q();
                        if (deleteInvalid || cachedDelete == empty) {
                            cachedDelete = new vm1(onDelete, target);
                            composer.m0(cachedDelete);
                        }
                        lg4.r(target, changeAction, (sg1) cachedDelete, composer, 8);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 draws a network picker: a row for mainnet and one for testnet, each
                    // with a subtitle about whether desks exist there, and a click handler only on
                    // networks that have one.
                    ArrayList desks = (ArrayList) first;
                    Orientation currentNetwork = (Orientation) second;
                    ug1 onSelect = (ug1) third;
                    ColorScheme colors = (ColorScheme) fourth;
                    w90 scope = (w90) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(changed & 1, shouldRender)) {
                        // The array is filled with MAINNET first and TESTNET second, then passed
                        // to kz.H, whose result is iterated; mainnet is kept for the subtitle
                        // test.
                        Orientation[] networks = new Orientation[2];
                        Orientation testnet = Orientation.TESTNET;
                        Orientation mainnet = networks[0] = Orientation.MAINNET;
                        networks[1] = testnet;
                        for (Orientation network : (List<Orientation>) kz.H(networks)) {
                            int hasDesk;
                            // hasDesk is 1 once any desk's network equals this row's network, and
                            // 0 for an empty list or a full scan without a match; the labelled
                            // breaks stand in for a boolean flag.
                            checkDesks: {
                                scanDesks: {
                                    if (!desks.isEmpty()) {
                                        int size = desks.size();
                                        int index = 0;
                                        Object item;
                                        do {
                                            if (index >= size) {
                                                break scanDesks;
                                            }
                                            item = desks.get(index);
                                            index++;
                                        } while (((Desk) item).network != network);
                                        hasDesk = 1;
                                        break checkDesks;
                                    }
                                }
                                hasDesk = 0;
                            }
                            // Without a desk, the subtitle says so regardless of network; with
                            // one, mainnet reads Real funds and testnet shows the practice-funds
                            // text.
                            String subtitle = hasDesk == 0 ? "No desks on this network yet"
                                    : network == mainnet ? "Real funds" : "Practice funds, kept separate from real balances";
                            String networkName = network.displayName;
                            hc0 trailing;
                            // Only the row for currentNetwork gets trailing content, from pb with
                            // colors and 9; other rows pass null.
                            if (network == currentNetwork) {
                                composer.c0(-1746944297);
                                trailing = pp0.e0(835815406, new pb(colors, 9), composer);
                                composer.q(false);
                            } else {
                                composer.c0(-1746607358);
                                composer.q(false);
                                trailing = null;
                            }
                            sg1 onClick;
                            // A network with no desk gets a null handler. For the others, the nm0
                            // handler is rebuilt when onSelect or the network ordinal changes.
                            if (hasDesk != 0) {
                                composer.c0(-1746521519);
                                boolean invalid = composer.g(onSelect) | composer.e(network.ordinal());
                                Object cachedClick = composer.Q();
                                if (invalid || cachedClick == empty) {
                                    cachedClick = new nm0(9, onSelect, network);
                                    composer.m0(cachedClick);
                                }
                                onClick = (sg1) cachedClick;
                                composer.q(false);
                            } else {
                                composer.c0(-1746455582);
                                composer.q(false);
                                onClick = null;
                            }
                            ListRows.row(networkName, null, subtitle, null, trailing, false, onClick, false, false, composer, 0, 426);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9 draws the market outlook card: an age line, then either a
                    // not-enough-signal message, or the summary, numbered supports and risks, and
                    // a row with the grade, direction and a Why? button.
                    OutlookState outlookState = (OutlookState) first;
                    ColorScheme colors = (ColorScheme) second;
                    MarketOutlook outlook = (MarketOutlook) third;
                    sg1 onWhy = (sg1) fourth;
                    w90 scope = (w90) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(changed & 1, shouldRender)) {
                        // outlookState must be an OutlookLoaded here or the cast throws. Age is in
                        // whole minutes, truncated: 150000 ms gives 2 and 59999 ms gives 0, while
                        // an updatedAt more than a minute in the future gives a negative value
                        // that is clamped to 0.
                        long minutes = (System.currentTimeMillis() - ((OutlookLoaded) outlookState).updatedAt) / 60000L;
                        if (minutes < 0L) {
                            minutes = 0L;
                        }
                        // 0 minutes reads Updated just now; 2 reads Updated 2m ago.
                        String updated = "Updated ".concat(minutes == 0L ? "just now" : minutes + "m ago");
                        long mutedColor = colors.textMuted;
                        t24 typographyLocal = ch4.a;
                        ra4.b(updated, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).n, composer, 0, 0,
                                131066);
                        t24 dimensLocal = vb4.b;
                        ac1.w((Dimens) composer.k(dimensLocal), modifierCompanion, 8.0F, composer);
                        // A null outlook shows only the fallback message; the else branch reads
                        // risks and supports before opening its group.
                        if (outlook == null) {
                            composer.c0(-1418619130);
                            ra4.b("Not enough signal to form a view yet.", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, ((ah4) composer.k(typographyLocal)).j, composer, 6, 0, 131066);
                            composer.q(false);
                        } else {
                            ArrayList risks = outlook.risks;
                            ArrayList supports = outlook.supports;
                            composer.c0(-1418298652);
                            ra4.b("TLDR", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).n,
                                    composer, 6, 0, 131066);
                            ac1.w((Dimens) composer.k(dimensLocal), modifierCompanion, 4.0F, composer);
                            ra4.b(outlook.summary, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ah4) composer.k(typographyLocal)).j,
                                    composer, 0, 0, 131066);
                            ((Dimens) composer.k(dimensLocal)).getClass();
                            tn3.h(composer, zw3.b(modifier, 12.0F));
                            // Each section, supports in the positive color and risks in the
                            // warning color, is skipped entirely when its list is empty, and
                            // otherwise ends with an 8-unit gap.
                            if (!supports.isEmpty()) {
                                composer.c0(-1417968719);
                                ra4.b("SUPPORTS", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((ah4) composer.k(typographyLocal)).n, composer, 6, 0, 131066);
                                composer.c0(-599925729);
                                int size = supports.size();
                                int position = 0;
                                int index = 0;
                                while (index < size) {
                                    Object item = supports.get(index);
                                    index++;
                                    // Points are numbered from 1 in list order, so the first item
                                    // gets 1 and the second 2.
                                    int number = position + 1;
                                    if (position < 0) {
                                        kz.R();
                                        throw null;
                                    }
                                    OutlookPoint point = (OutlookPoint) item;
                                    OutlookViews.point(number, point.title, point.body, colors.positive, composer, 0);
                                    position = number;
                                }
                                composer.q(false);
                                ((Dimens) composer.k(vb4.b)).getClass();
                                tn3.h(composer, zw3.b(modifier, 8.0F));
                                composer.q(false);
                            } else {
                                composer.c0(-1417570865);
                                composer.q(false);
                            }
                            // Risks repeat the supports layout under their own group keys, reading
                            // typography through ch4.a directly.
                            if (!risks.isEmpty()) {
                                composer.c0(-1417507563);
                                ra4.b("RISKS", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((ah4) composer.k(ch4.a)).n, composer, 6, 0, 131066);
                                composer.c0(-599911039);
                                int size = risks.size();
                                int position = 0;
                                int index = 0;
                                while (index < size) {
                                    Object item = risks.get(index);
                                    index++;
                                    int number = position + 1;
                                    if (position < 0) {
                                        kz.R();
                                        throw null;
                                    }
                                    OutlookPoint point = (OutlookPoint) item;
                                    OutlookViews.point(number, point.title, point.body, colors.warning, composer, 0);
                                    position = number;
                                }
                                composer.q(false);
                                ((Dimens) composer.k(vb4.b)).getClass();
                                tn3.h(composer, zw3.b(modifier, 8.0F));
                                composer.q(false);
                            } else {
                                composer.c0(-1417113553);
                                composer.q(false);
                            }
                            // The closing row holds the label, grade badge, direction chip, an m42
                            // filler and the Why? button, with 8-unit spacers between the first
                            // three.
                            dx centerVertically = y21.p;
                            pl3 rowPolicy = ol3.a(fc3.g, centerVertically, composer, 48);
                            int keyHashValue = Long.hashCode(composer.T);
                            f53 locals = composer.m();
                            jn2 materialized = de0.I(composer, modifier);
                            wd0.h.getClass();
                            ve0 nodeFactory = vd0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            bp3.s(composer, vd0.e, rowPolicy);
                            bp3.s(composer, vd0.d, locals);
                            Integer keyHash = keyHashValue;
                            bp3.s(composer, vd0.f, keyHash);
                            bp3.q(composer, vd0.g);
                            bp3.s(composer, vd0.c, materialized);
                            ra4.b("Setup quality:", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ah4) composer.k(ch4.a)).k, composer, 6, 0, 131066);
                            t24 rowDimensLocal = vb4.b;
                            ((Dimens) composer.k(rowDimensLocal)).getClass();
                            tn3.h(composer, zw3.i(modifier, 8.0F));
                            // px1.X receives outlook.grade, and its result goes to gradeBadge.
                            OutlookViews.gradeBadge(px1.X(outlook.grade), null, composer, 0);
                            ((Dimens) composer.k(rowDimensLocal)).getClass();
                            tn3.h(composer, zw3.i(modifier, 8.0F));
                            Direction direction = outlook.direction;
                            // Only LONG uses the positive color; every other direction uses the
                            // negative one.
                            OutlookViews.directionChip(direction.label, direction == Direction.LONG ? colors.positive : colors.negative, null, false, composer, 0, 28);
                            tn3.h(composer, new m42(1.0F, true));
                            Buttons.textButton("Why?", onWhy, null, false, composer, 6, 12);
                            // Closes the row node, then the group opened for the non-null outlook.
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 10:
                {
                    // Case 10 draws a market header: icon and name in one row, then the price, the
                    // change chip and an optional sparkline.
                    Double livePrice = (Double) first;
                    Market market = (Market) second;
                    String symbol = market.symbol;
                    List sparkline = (List) third;
                    ColorScheme colors = (ColorScheme) fourth;
                    w90 scope = (w90) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ei1 composer = (ei1) composerBase;
                    if (composer.T(forceFlag, shouldRender)) {
                        dx centerVertically = y21.p;
                        // The row spacing comes from vq with 8.0 and k(6), and the row uses the
                        // y21.p alignment.
                        pl3 rowPolicy = ol3.a(new vq(8.0F, new k(6)), centerVertically, composer, 54);
                        int keyHashValue = Long.hashCode(composer.T);
                        f53 locals = composer.m();
                        jn2 materialized = de0.I(composer, modifier);
                        wd0.h.getClass();
                        ve0 nodeFactory = vd0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        bp3.s(composer, vd0.e, rowPolicy);
                        bp3.s(composer, vd0.d, locals);
                        Integer keyHash = keyHashValue;
                        bp3.s(composer, vd0.f, keyHash);
                        bp3.q(composer, vd0.g);
                        bp3.s(composer, vd0.c, materialized);
                        CoinIcon.render(symbol, null, 30.0F, MarketViews.accentColor(market), composer, 384, 2);
                        ra4.b(Symbols.displayName(symbol), null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                ((ah4) composer.k(ch4.a)).h, composer, 0, 24960, 110586);
                        composer.q(true);
                        t24 dimensLocal = vb4.b;
                        ac1.w((Dimens) composer.k(dimensLocal), modifierCompanion, 8.0F, composer);
                        // A non-null livePrice takes precedence; when it is null, market.price is
                        // shown.
                        PriceText.render(livePrice != null ? livePrice.doubleValue() : market.price, null, ValueFormat.Price, null, 14, null, false, false, composer,
                                24960, 490);
                        ((Dimens) composer.k(dimensLocal)).getClass();
                        tn3.h(composer, zw3.b(modifier, 4.0F));
                        MarketViews.changeChip(market.change(), composer, 0);
                        // A sparkline needs at least two points; a null, empty or single-point
                        // list skips both it and its 8-unit gap.
                        if (sparkline != null && sparkline.size() >= 2) {
                            composer.c0(-1064416126);
                            ac1.w((Dimens) composer.k(dimensLocal), modifierCompanion, 8.0F, composer);
                            Sparkline.render(sparkline, zw3.b(zw3.a(modifier, 1.0F), 28.0F), true, composer, 432, 8);
                            composer.q(false);
                        } else {
                            composer.c0(-1064255639);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 11:
                return renderVenues(scopeArg, composerArg, changedArg);
            case 12:
                return renderGrades(scopeArg, composerArg, changedArg);
            case 13:
                return renderEquity(scopeArg, composerArg, changedArg);
            // The default branch, used for kind 1 and any unlisted kind, returns a modifier rather
            // than hi4.a: the base modifier from scopeArg wrapped with a cursor draw step when
            // drawing applies, otherwise gn2.a.
            default:
                {
                    g04 cursorBrush = (g04) first;
                    a72 fieldState = (a72) second;
                    ca4 value = (ca4) third;
                    // value.b is the long passed to db4.c and used for the db4 range below.
                    long selection = value.b;
                    a81 offsetMapping = (a81) fourth;
                    jn2 baseModifier = (jn2) scopeArg;
                    fe0 composerBase = (fe0) composerArg;
                    ((Integer) changedArg).getClass();
                    ei1 composer = (ei1) composerBase;
                    composer.c0(-84507373);
                    // The boolean read through xe0.x is what gn0 is built from, and gn0 is rebuilt
                    // whenever that boolean changes.
                    boolean blinkEnabled = (Boolean) composer.k(xe0.x);
                    boolean blinkChanged = composer.h(blinkEnabled);
                    int visible = 1;
                    Object cachedAnimation = composer.Q();
                    if (blinkChanged || cachedAnimation == empty) {
                        cachedAnimation = new gn0(blinkEnabled);
                        composer.m0(cachedAnimation);
                    }
                    gn0 animationState = (gn0) cachedAnimation;
                    // A brush whose a equals 16L gives 0 here, which turns cursor drawing off
                    // through the check below.
                    int brushSpecified = cursorBrush.a == 16L ? 0 : visible;
                    // All four must hold: the flag read through xe0.u is true, fieldState.b() is
                    // true, db4.c accepts the selection, and the brush check passed. Any failure
                    // takes the empty group and keeps gn2.a as the result.
                    if ((Boolean) ((r62) (yo4) composer.k(xe0.u)).a.getValue() && fieldState.b() && db4.c(selection) && brushSpecified != 0) {
                        composer.c0(-707487962);
                        am text = value.a;
                        db4 range = new db4(selection);
                        boolean animationChanged = composer.i(animationState);
                        Object cachedEffect = composer.Q();
                        if (animationChanged || cachedEffect == empty) {
                            cachedEffect = new dc(animationState, null, 16);
                            composer.m0(cachedEffect);
                        }
                        // pp0.h receives the text and the selection range as keys, plus the dc
                        // effect built around animationState.
                        pp0.h(text, range, (ih1) cachedEffect, composer);
                        // The ch draw step depends on all five inputs and is rebuilt if any of
                        // them changes.
                        boolean drawInvalid = composer.i(animationState) | composer.i(offsetMapping) | composer.g(value) | composer.i(fieldState) | composer.g(cursorBrush);
                        Object cachedDraw = composer.Q();
                        if (drawInvalid || cachedDraw == empty) {
                            cachedDraw = new ch(animationState, offsetMapping, value, fieldState, cursorBrush);
                            composer.m0(cachedDraw);
                        }
                        // px1.V combines the base modifier with the ch draw step, and the result
                        // replaces gn2.a as the return value.
                        modifier = px1.V(baseModifier, (ug1) cachedDraw);
                        composer.q(false);
                    } else {
                        composer.c0(-705473241);
                        composer.q(false);
                    }
                    // Closes the group opened at the start of this branch under key -84507373.
                    composer.q(false);
                    return modifier;
                }
        }
    }

    /**
     * Used by kinds 11 and 12: colors, settings and sheetState fill first, second and fourth, and
     * selection goes into third. Third holds the selected network for 11 and the selected mode for
     * 12.
     */
    public TradingScreenContent(ColorScheme colors, SettingsViewModel settings, jq2 sheetState, Object selection, int kind) {
        this.kind = kind;
        first = colors;
        second = settings;
        fourth = sheetState;
        third = selection;
    }

    /**
     * Builds kind 4. The market argument is not kept; only the network passed as third is compared
     * against each desk.
     */
    public TradingScreenContent(ColorScheme first, List second, Market market, Orientation third, ug1 fourth) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General form that stores the four slots in order under any kind; callers must match slot
     * types to the branch that kind selects.
     */
    public TradingScreenContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 6 with the option list first and the current value second, and the two jq2
     * values placed into fourth and third as the parameter names show.
     */
    public TradingScreenContent(List first, jq2 fourth, String second, jq2 third) {
        kind = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }
}
