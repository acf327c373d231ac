/*
 * Draws a coin screen body through a single jh1 invoke, with lambdaId choosing the path. The id-1
 * path takes padding values and applies them with zw3.c and colors.background. It then hands a new
 * id-0 instance holding the same fields to pp0.e0 and pp0.b, so the id-1 object wraps the id-0
 * one. The id-0 path reads the CoinUiState held in uiState. It builds either a two-pane row or a
 * single compact column that shows a loading, error or content view.
 */
package unnamed;

public final class ConfigScreen implements jh1 {
    /**
     * Selects the invoke branch: 0 runs the column content and any other value runs the padding
     * wrapper. Neither constructor takes it as a parameter.
     */
    public final int lambdaId;
    public final AppColors colors;
    public final jq2 uiState;
    public final sg1 onAction;
    public final CoinViewModel viewModel;
    public final ug1 firstListener;
    public final ug1 secondListener;
    public final ug1 thirdListener;
    public final ug1 fourthListener;
    public final jq2 secondaryState;

    /**
     * The colors-first parameter order sets lambdaId to 1, the wrapper path. The two constructors
     * differ only in this order and the id.
     */
    public ConfigScreen(AppColors colors, jq2 uiState, sg1 onAction, CoinViewModel viewModel, ug1 firstListener, ug1 secondListener, ug1 thirdListener, ug1 fourthListener, jq2 secondaryState) {
        this.lambdaId = 1;
        this.colors = colors;
        this.uiState = uiState;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.fourthListener = fourthListener;
        this.secondaryState = secondaryState;
    }

    /**
     * The uiState-first order sets lambdaId to 0. The wrapper branch builds exactly this form from
     * its own fields to supply the inner content.
     */
    public ConfigScreen(jq2 uiState, sg1 onAction, AppColors colors, CoinViewModel viewModel, ug1 firstListener, ug1 secondListener, ug1 thirdListener, ug1 fourthListener, jq2 secondaryState) {
        this.lambdaId = 0;
        this.uiState = uiState;
        this.onAction = onAction;
        this.colors = colors;
        this.viewModel = viewModel;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.fourthListener = fourthListener;
        this.secondaryState = secondaryState;
    }

    /**
     * Both branches cast obj2 to fe0 and obj3 to Integer. obj is an xz scope for id 0 and e23
     * padding values otherwise, and every path returns hi4.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.lambdaId;
        hi4 unit = hi4.a;
        gn2 companion = gn2.a;
        // This value is ORed into the flags when g reports the argument unchanged; 4 is used when
        // g reports a change.
        int unchangedBits = 2;
        boolean defaultChanged = false;
        switch (id) {
            case 0: {
                xz scope = (xz) obj;
                fe0 composer = (fe0) obj2;
                int intValue = (Integer) obj3;
                cx horizontalAlignment = y21.r;
                tq verticalArrangement = fc3.i;
                scope.getClass();
                // The argument's flag slot is filled only when the caller left the bits worth 2
                // and 4 clear, so a value the caller supplied is kept.
                if ((intValue & 6) == 0) {
                    intValue |= ((ei1) composer).g(scope) ? 4 : unchangedBits;
                }
                // Masking with 0x13 keeps the bits worth 1, 2 and 16, and only the exact result 18
                // makes changed false. For example, intValue 2 masks to 2, so changed is true,
                // while 18 gives false. The result goes to T together with forceFlag, and a false
                // T sends control to W().
                boolean changed = (intValue & 0x13) != 18;
                int forceFlag = intValue & 1;
                ei1 composerImpl = (ei1) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    jq2 state = this.uiState;
                    // 0 while the screen still shows only the loading or error view
                    int contentReady = ((CoinUiState) state.getValue()).isLoading && ((CoinUiState) state.getValue()).content == null
                            || ((CoinUiState) state.getValue()).error != null && ((CoinUiState) state.getValue()).content == null ? 0 : 1;
                    // Compares the scope's b() value with 840. A zero or positive result is one of
                    // the two conditions for the two-pane layout.
                    int widthCompare = az0.a(scope.b(), 840.0F);
                    sg1 onAction = this.onAction;
                    CoinViewModel viewModel = this.viewModel;
                    ug1 firstListener = this.firstListener;
                    ug1 secondListener = this.secondListener;
                    ug1 thirdListener = this.thirdListener;
                    ug1 fourthListener = this.fourthListener;
                    jq2 secondaryState = this.secondaryState;
                    // Marker compared with every Q() result below. Seeing it forces a new handler
                    // to be built and passed to m0.
                    qg empty = ee0.a;
                    // Both conditions must hold. With contentReady 0 (loading, or an error without
                    // content), the compact column is used even when widthCompare is positive.
                    if (widthCompare >= 0 && contentReady != 0) {
                        composerImpl.c0(-1414393215);
                        s91 fillMaxSize = zw3.c;
                        // Every layout node below follows the same order. First the policy, the
                        // hash of T, the m() locals and the de0.I modifier are read. Then g0 runs,
                        // followed by l(nodeFactory) when S is true or p0 otherwise. Finally
                        // policy, locals, hash, key and modifier are set through vd0.e, d, f, g
                        // and c.
                        v90 columnPolicy = t90.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        f53 localMap = composerImpl.m();
                        jn2 columnModifier = de0.I(composerImpl, fillMaxSize);
                        wd0.h.getClass();
                        ve0 nodeFactory = vd0.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        ok setPolicy = vd0.e;
                        bp3.s(composerImpl, setPolicy, columnPolicy);
                        ok setLocalMap = vd0.d;
                        bp3.s(composerImpl, setLocalMap, localMap);
                        Integer hash = hashCode;
                        ok setHash = vd0.f;
                        bp3.s(composerImpl, setHash, hash);
                        ke setCompositeKey = vd0.g;
                        bp3.q(composerImpl, setCompositeKey);
                        ok setModifier = vd0.c;
                        bp3.s(composerImpl, setModifier, columnModifier);
                        // Header and summary are emitted in the outer column before the row opens,
                        // so they sit outside both weighted panes.
                        CoinComponents.header((CoinUiState) state.getValue(), onAction, composerImpl, 8);
                        CoinComponents.summary((CoinUiState) state.getValue(), composerImpl, 8);
                        // The row takes full width through w90.a(1.0F) and zw3.a(..., 1.0F), and
                        // its children are arranged with fc3.g and y21.o.
                        jn2 rowSize = zw3.a(w90.a(1.0F), 1.0F);
                        pl3 rowPolicy = ol3.a(fc3.g, y21.o, composerImpl, 0);
                        int rowHashCode = Long.hashCode(composerImpl.T);
                        f53 rowLocalMap = composerImpl.m();
                        jn2 rowModifier = de0.I(composerImpl, rowSize);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        bp3.s(composerImpl, setPolicy, rowPolicy);
                        bp3.s(composerImpl, setLocalMap, rowLocalMap);
                        // StringUtils.setCompositeKeyHash stands where the outer column made
                        // separate setHash and setCompositeKey calls, and it receives the same
                        // hash and setters.
                        StringUtils.setCompositeKeyHash(rowHashCode, composerImpl, setHash, composerImpl, setCompositeKey);
                        bp3.s(composerImpl, setModifier, rowModifier);
                        float leftWeight = 0.62F;
                        // The weight must be positive. 0.62 passes, so fu1.a is not reached, and
                        // m42 gets a value capped at Float.MAX_VALUE. Together with the right
                        // pane's 0.38, the two weights add up to 1.0.
                        if (!(0.62F > 0.0)) {
                            fu1.a("invalid weight; must be greater than zero");
                        }
                        jn2 leftWeighted = new m42(0.62F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
                        s91 fillMaxHeight = zw3.b;
                        jn2 leftSize = leftWeighted.d(fillMaxHeight);
                        v90 leftPolicy = t90.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        int leftHashCode = Long.hashCode(composerImpl.T);
                        f53 leftLocalMap = composerImpl.m();
                        jn2 leftModifier = de0.I(composerImpl, leftSize);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        bp3.s(composerImpl, setPolicy, leftPolicy);
                        bp3.s(composerImpl, setLocalMap, leftLocalMap);
                        StringUtils.setCompositeKeyHash(leftHashCode, composerImpl, setHash, composerImpl, setCompositeKey);
                        bp3.s(composerImpl, setModifier, leftModifier);
                        CoinUiState value = (CoinUiState) state.getValue();
                        // Caching pattern used for every viewModel callback in this method. The
                        // stored Q() value is reused unless i(viewModel) reports a change or Q()
                        // yields the marker. In that case a StateActionHandler bound to setMode is
                        // built and given to m0. The trailing integer differs at each site: 22
                        // here, and 23, 24, 27, 28 and 29 elsewhere.
                        boolean modeChanged = composerImpl.i(viewModel);
                        Object setMode = composerImpl.Q();
                        if (modeChanged || setMode == empty) {
                            setMode = new StateActionHandler(1, viewModel, CoinViewModel.class, "setMode", "setMode(Lme/quarario/domain/model/Mode;)V", 0,
                                    22);
                            composerImpl.m0(setMode);
                        }
                        CoinComponents.modeSelector(value, (ug1) setMode, composerImpl, 8);
                        // The scroll column fills the width through w90.a and zw3.a, then goes
                        // through lg4.r0 with the lg4.p0 value and true. pp0.X pads it with 16 and
                        // 12.
                        jn2 scrollSize = pp0.X(lg4.r0(zw3.a(w90.a(1.0F), 1.0F), lg4.p0(composerImpl), true), 16.0F, 12.0F);
                        v90 scrollPolicy = t90.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        int scrollHashCode = Long.hashCode(composerImpl.T);
                        f53 scrollLocalMap = composerImpl.m();
                        jn2 scrollModifier = de0.I(composerImpl, scrollSize);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        bp3.s(composerImpl, setPolicy, scrollPolicy);
                        bp3.s(composerImpl, setLocalMap, scrollLocalMap);
                        StringUtils.setCompositeKeyHash(scrollHashCode, composerImpl, setHash, composerImpl, setCompositeKey);
                        bp3.s(composerImpl, setModifier, scrollModifier);
                        CoinUiState value1 = (CoinUiState) state.getValue();
                        boolean intervalChanged = composerImpl.i(viewModel);
                        Object setInterval = composerImpl.Q();
                        if (intervalChanged || setInterval == empty) {
                            setInterval = new StateActionHandler(1, viewModel, CoinViewModel.class, "setInterval", "setInterval(Ljava/lang/String;)V", 0, 23);
                            composerImpl.m0(setInterval);
                        }
                        ug1 onSetInterval = (ug1) setInterval;
                        boolean coinChanged = composerImpl.i(viewModel);
                        Object selectCoin = composerImpl.Q();
                        if (coinChanged || selectCoin == empty) {
                            StateActionHandler handler = new StateActionHandler(1, viewModel, CoinViewModel.class, "selectCoin", "selectCoin(Ljava/lang/String;)V", 0, 24);
                            composerImpl.m0(handler);
                            selectCoin = handler;
                        }
                        CoinComponents.coinSelector(value1, onSetInterval, (ug1) selectCoin, composerImpl, 8);
                        // q(true) closes the scroll column, so the action panel below sits in the
                        // left pane after it rather than inside it.
                        composerImpl.q(true);
                        CoinUiState value2 = (CoinUiState) state.getValue();
                        // The callback depends on both viewModel and the state holder, so a change
                        // in either rebuilds it. Its final argument 0 differs from the compact
                        // branch's 1.
                        boolean callbackChanged = composerImpl.i(viewModel) | composerImpl.g(state);
                        Object callback = composerImpl.Q();
                        if (callbackChanged || callback == empty) {
                            callback = new CoinScreenCallback(viewModel, secondaryState, state, 0);
                            composerImpl.m0(callback);
                        }
                        // Passes 72 as the flags here and in the compact branch, while the other
                        // CoinComponents calls pass 8.
                        CoinComponents.actionPanel(value2, viewModel, (sg1) callback, composerImpl, 72);
                        // Closes the left pane before the divider and right pane are added to the
                        // row.
                        composerImpl.q(true);
                        // Divider between the panes: zw3.i(companion, 1.0F) combined with
                        // fillMaxHeight, painted with colors.divider through yt4.P and gf.r.
                        sz.a(yt4.P(zw3.i(companion, 1.0F).d(fillMaxHeight), this.colors.divider, gf.r), composerImpl, 0);
                        float rightWeight = 0.38F;
                        if (!(0.38F > 0.0)) {
                            fu1.a("invalid weight; must be greater than zero");
                        }
                        jn2 rightModifier = new m42(0.38F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).d(fillMaxHeight);
                        g23 contentPadding = new g23(16.0F, 12.0F, 16.0F, 20.0F);
                        vq spacing = new vq(14.0F, new k(6));
                        // The six checks are joined with | rather than ||, so every g and i call
                        // runs on each pass. A change in the state holder, viewModel or any
                        // listener rebuilds the CoinListContent.
                        boolean listChanged = composerImpl.g(state) | composerImpl.i(viewModel) | composerImpl.g(firstListener) | composerImpl.g(secondListener) | composerImpl.g(thirdListener) | composerImpl.g(fourthListener);
                        Object content = composerImpl.Q();
                        if (listChanged || content == empty) {
                            CoinListContent listContent = new CoinListContent(viewModel, firstListener, secondListener, thirdListener, fourthListener, state);
                            composerImpl.m0(listContent);
                            content = listContent;
                        }
                        // The cached CoinListContent becomes the item content of de0.c inside the
                        // 0.38 pane, with padding 16, 12, 16, 20, spacing 14, and flags 24576 and
                        // 490.
                        de0.c(rightModifier, null, contentPadding, spacing, null, null, false, null, (ug1) content, composerImpl, 24576, 490);
                        // Ends the two-pane branch in one call, while the compact branch below
                        // ends with q(true) followed by q(false).
                        ComposeEnd.endGroups(composerImpl, true, true, false);
                    } else {
                        // Compact branch under its own c0 key. It runs when widthCompare is
                        // negative or contentReady is 0.
                        composerImpl.c0(-1411474007);
                        s91 fillMaxSize = zw3.c;
                        v90 columnPolicy = t90.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        f53 localMap = composerImpl.m();
                        jn2 columnModifier = de0.I(composerImpl, fillMaxSize);
                        wd0.h.getClass();
                        ve0 nodeFactory = vd0.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        bp3.s(composerImpl, vd0.e, columnPolicy);
                        bp3.s(composerImpl, vd0.d, localMap);
                        Integer hash = hashCode;
                        bp3.s(composerImpl, vd0.f, hash);
                        bp3.q(composerImpl, vd0.g);
                        bp3.s(composerImpl, vd0.c, columnModifier);
                        CoinUiState value = (CoinUiState) state.getValue();
                        boolean modeChanged = composerImpl.i(viewModel);
                        Object setMode = composerImpl.Q();
                        if (modeChanged || setMode == empty) {
                            StateActionHandler handler = new StateActionHandler(1, viewModel, CoinViewModel.class, "setMode", "setMode(Lme/quarario/domain/model/Mode;)V",
                                    0, 27);
                            composerImpl.m0(handler);
                            setMode = handler;
                        }
                        // In this layout the mode handler goes to compactHeader together with
                        // onAction, instead of to a separate mode selector.
                        CoinComponents.compactHeader(value, onAction, (ug1) setMode, composerImpl, 8);
                        // Re-checks the two contentReady conditions in order, so loading takes
                        // priority. isLoading true together with an error and null content shows
                        // qx1.p, not the error view.
                        if (((CoinUiState) state.getValue()).isLoading && ((CoinUiState) state.getValue()).content == null) {
                            composerImpl.c0(271073023);
                            qx1.p(null, composerImpl, 0);
                            composerImpl.q(false);
                        } else if (((CoinUiState) state.getValue()).error != null && ((CoinUiState) state.getValue()).content == null) {
                            composerImpl.c0(271075530);
                            UiError error = ((CoinUiState) state.getValue()).error;
                            // getClass() throws NullPointerException when error is null.
                            error.getClass();
                            boolean retryChanged = composerImpl.i(viewModel);
                            Object retry = composerImpl.Q();
                            if (retryChanged || retry == empty) {
                                // The retry action is bound to viewModel.loadInitial and is
                                // rebuilt only when i(viewModel) reports a change or Q() returns
                                // the marker.
                                NoArgAction loadInitial = new NoArgAction(0, viewModel, CoinViewModel.class, "loadInitial", "loadInitial()V", 0, 2);
                                composerImpl.m0(loadInitial);
                                retry = loadInitial;
                            }
                            qx1.i(error, (sg1) retry, null, composerImpl, 8, 4);
                            composerImpl.q(false);
                        } else {
                            // Content exists here, so the summary, the compact content and the
                            // action panel are shown in that order.
                            composerImpl.c0(-186476073);
                            CoinComponents.summary((CoinUiState) state.getValue(), composerImpl, 8);
                            CoinUiState value1 = (CoinUiState) state.getValue();
                            boolean intervalChanged = composerImpl.i(viewModel);
                            Object setInterval = composerImpl.Q();
                            if (intervalChanged || setInterval == empty) {
                                StateActionHandler handler = new StateActionHandler(1, viewModel, CoinViewModel.class, "setInterval", "setInterval(Ljava/lang/String;)V", 0,
                                        28);
                                composerImpl.m0(handler);
                                setInterval = handler;
                            }
                            ug1 onSetInterval = (ug1) setInterval;
                            boolean coinChanged = composerImpl.i(viewModel);
                            Object selectCoin = composerImpl.Q();
                            if (coinChanged || selectCoin == empty) {
                                StateActionHandler handler = new StateActionHandler(1, viewModel, CoinViewModel.class, "selectCoin", "selectCoin(Ljava/lang/String;)V", 0,
                                        29);
                                composerImpl.m0(handler);
                                selectCoin = handler;
                            }
                            // Unlike the two-pane branch, all four listeners go straight to
                            // compactContent, with m42(1.0F, true) as an extra modifier.
                            CoinComponents.compactContent(value1, onSetInterval, (ug1) selectCoin, firstListener, secondListener, thirdListener, fourthListener, new m42(1.0F, true), composerImpl, 8);
                            CoinUiState value2 = (CoinUiState) state.getValue();
                            boolean callbackChanged = composerImpl.i(viewModel) | composerImpl.g(state);
                            Object callback = composerImpl.Q();
                            if (callbackChanged || callback == empty) {
                                callback = new CoinScreenCallback(viewModel, secondaryState, state, 1);
                                composerImpl.m0(callback);
                            }
                            CoinComponents.actionPanel(value2, viewModel, (sg1) callback, composerImpl, 72);
                            composerImpl.q(false);
                        }
                        // Two closing calls follow the inner branch: q(true) for the column node
                        // and q(false) for the c0 call that opened this branch.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                } else {
                    // Reached when T returns false. Nothing is emitted and the method still
                    // returns hi4.a.
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                e23 paddingValues = (e23) obj;
                fe0 composer = (fe0) obj2;
                int intValue = (Integer) obj3;
                paddingValues.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ei1) composer).g(paddingValues) ? 4 : unchangedBits;
                }
                // Same flag test as the id-0 branch; defaultChanged only supplies the false
                // result.
                boolean changed = (intValue & 0x13) != 18 ? true : defaultChanged;
                int forceFlag = intValue & 1;
                ei1 composerImpl = (ei1) composer;
                if (composerImpl.T(forceFlag, changed)) {
                    // pp0.V applies paddingValues to companion before zw3.c is chained on with d.
                    jn2 modifier = pp0.V(companion, paddingValues).d(zw3.c);
                    AppColors colors = this.colors;
                    // Wraps a new id-0 ConfigScreen holding the same fields in pp0.e0 under key
                    // 581678296. It then passes that to pp0.b with the background-coloured
                    // modifier and flags 3072 and 6.
                    pp0.b(yt4.P(modifier, colors.background, gf.r), null, false,
                            pp0.e0(581678296, new ConfigScreen(this.uiState, this.onAction, colors, this.viewModel, this.firstListener, this.secondListener, this.thirdListener, this.fourthListener, this.secondaryState),
                                    composerImpl), composerImpl, 3072, 6);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}
