/*
 * Draws a row of equal-width cells, one per item, inside the scope it receives. Each cell is
 * clickable and shows the labelProvider text; the entry equal to selected uses the primary text
 * color and the others the secondary one. A one-cell-wide indicator is positioned through a value
 * from gk.a whose target is maxValue times the cell width. Mode 0 emits the row and then an accent
 * bar labelled "underline"; any other mode emits a highlight-colored thumb first and then the row.
 * A click runs a qp1 object built from onItemChanged and that item.
 */
package unnamed;

import java.util.List;

public final class SliderTrackContent implements ComposeLambda {
    public final int mode;
    public final boolean animated;
    public final AppColors colors;
    public final UnaryFunction labelProvider;
    /**
     * Used as a cell index for the indicator target: 0 puts it at the first cell and 2 at the
     * third.
     */
    public final int maxValue;
    public final UnaryFunction onItemChanged;
    /**
     * Compared with each item through qx1.w to choose the text color and the semantics flag.
     */
    public final Object selected;
    public final List items;

    public SliderTrackContent(List list, int i, boolean z, AppColors appColors, Object obj, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, int i2) {
        this.mode = i2;
        this.items = list;
        this.maxValue = i;
        this.animated = z;
        this.colors = appColors;
        this.selected = obj;
        this.onItemChanged = unaryFunction;
        this.labelProvider = unaryFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        hi4 unit = hi4.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        qg empty = SlotDefaults.EMPTY;
        UnaryFunction labelProvider = this.labelProvider;
        UnaryFunction onItemChanged = this.onItemChanged;
        Object selectedItem = this.selected;
        AppColors colors = this.colors;
        boolean animated = this.animated;
        int maxValue = this.maxValue;
        List items = this.items;
        switch (i) {
            case 0: {
                xz scope = (xz) obj;
                fe0 composer = (fe0) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 of changed are clear, composerImpl.g(scope) decides what is
                // OR-ed in: 4 when it returns true, 2 when it returns false.
                if ((changed & 6) == 0) {
                    changed |= !((ei1) composer).g(scope) ? 2 : 4;
                }
                ei1 composerImpl = (ei1) composer;
                // When composerImpl.T returns false, W is called and the method returns without
                // emitting anything.
                if (!composerImpl.T(changed & 1, (changed & 19) != 18)) {
                    composerImpl.W();
                    return unit;
                }
                // Cell width is the value from scope.b() divided by the item count: 300 with 4
                // items gives 75, and maxValue 2 then gives a target of 150. This is float
                // division, so an empty list gives Infinity, or NaN when the value is 0.
                float itemWidth = scope.b() / items.size();
                ha1 defaultSpec = mp1.a();
                // When animated is true a new bz3 is passed as the spec; otherwise the value from
                // mp1.a() is used.
                ValueHolder offset = gk.a(maxValue * itemWidth, animated ? new bz3() : defaultSpec, "underline", composerImpl);
                jn2 rowModifier = SizeModifiers.a(modifierCompanion, 1.0f).d(SizeModifiers.b);
                // Row node setup: the measure policy, the composition locals, the hash of
                // composerImpl.T and the materialized modifier are written through NodeSetters.
                // When composerImpl.S is true a node is made from the factory; otherwise p0 is
                // called.
                pl3 rowPolicy = ol3.a(fc3.g, FormatUtils.o, composerImpl, 0);
                int rowHash = Long.hashCode(composerImpl.T);
                f53 rowLocals = composerImpl.m();
                jn2 rowMaterialized = LayoutFactory.I(composerImpl, rowModifier);
                ve0 rowFactory = ComposeNodeSlots.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(rowFactory);
                } else {
                    composerImpl.p0();
                }
                NodeSetters.s(composerImpl, ComposeNodeSlots.e, rowPolicy);
                NodeSetters.s(composerImpl, ComposeNodeSlots.d, rowLocals);
                NodeSetters.s(composerImpl, ComposeNodeSlots.f, Integer.valueOf(rowHash));
                NodeSetters.q(composerImpl, ComposeNodeSlots.g);
                NodeSetters.s(composerImpl, ComposeNodeSlots.c, rowMaterialized);
                // The c0 key here pairs with the q(false) after the loop; mode 0 and the other
                // mode use different keys.
                composerImpl.c0(-206942962);
                for (Object item : items) {
                    boolean isSelected = qx1.w(item, selectedItem);
                    jn2 weighted = new StrokeSpec(1.0f, true).d(SizeModifiers.b);
                    // The bitwise | runs both composerImpl.g and composerImpl.i on every pass. The
                    // stored click lambda is rebuilt only when either returns true or the slot
                    // from Q still holds SlotDefaults.EMPTY; otherwise it is reused.
                    boolean callbackChanged = composerImpl.g(onItemChanged) | composerImpl.i(item);
                    Object clickLambda = composerImpl.Q();
                    if (callbackChanged || clickLambda == empty) {
                        // Mode 0 builds qp1 with 2 and the other mode with 0; the semantics lambda
                        // likewise gets 10 here and 8 there.
                        clickLambda = new qp1(onItemChanged, 2, item);
                        composerImpl.m0(clickLambda);
                    }
                    jn2 clickable = Mapper.D(weighted, true, null, (sg1) clickLambda, 2);
                    // The semantics lambda is kept across passes and rebuilt only when
                    // composerImpl.h reports that isSelected changed or the slot is empty.
                    boolean selectionChanged = composerImpl.h(isSelected);
                    Object semanticsLambda = composerImpl.Q();
                    if (selectionChanged || semanticsLambda == empty) {
                        semanticsLambda = new jq(isSelected, 10);
                        composerImpl.m0(semanticsLambda);
                    }
                    jn2 cellModifier = cs3.a(clickable, false, (UnaryFunction) semanticsLambda);
                    // Each cell is its own node with the RememberHelper.d(FormatUtils.f, false)
                    // policy, set up in the same order as the row.
                    wj2 cellPolicy = RememberHelper.d(FormatUtils.f, false);
                    int cellHash = Long.hashCode(composerImpl.T);
                    f53 cellLocals = composerImpl.m();
                    jn2 cellMaterialized = LayoutFactory.I(composerImpl, cellModifier);
                    ve0 cellFactory = ComposeNodeSlots.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(cellFactory);
                    } else {
                        composerImpl.p0();
                    }
                    NodeSetters.s(composerImpl, ComposeNodeSlots.e, cellPolicy);
                    NodeSetters.s(composerImpl, ComposeNodeSlots.d, cellLocals);
                    NodeSetters.s(composerImpl, ComposeNodeSlots.f, Integer.valueOf(cellHash));
                    NodeSetters.q(composerImpl, ComposeNodeSlots.g);
                    NodeSetters.s(composerImpl, ComposeNodeSlots.c, cellMaterialized);
                    // labelProvider's result is cast to String, so it must return a String for
                    // every item.
                    TextWidgets.b((String) labelProvider.invoke(item), null, isSelected ? colors.textPrimary : colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.k(TypographyLocals.a)).m, composerImpl, 0, 0, 131066);
                    // Each g0 inside the loop is matched here by q(true), once per item.
                    composerImpl.q(true);
                }
                // After the loop, q(false) pairs with c0 and q(true) pairs with the row's g0, so
                // these three calls have to stay in this order.
                composerImpl.q(false);
                composerImpl.q(true);
                ex alignment = FormatUtils.l;
                // The underline is emitted after the row and placed with FormatUtils.l as the
                // alignment.
                jn2 underlineBase = ClipModifierFactory.INSTANCE.a(modifierCompanion, alignment);
                boolean offsetChanged = composerImpl.g(offset);
                Object offsetLambda = composerImpl.Q();
                if (offsetChanged || offsetLambda == empty) {
                    // The offset lambda wraps the gk.a holder and is reused until
                    // composerImpl.g(offset) returns true.
                    offsetLambda = new ia0(offset, 3);
                    composerImpl.m0(offsetLambda);
                }
                // The bar is exactly one cell wide and takes 2.0f through SizeModifiers.b. It then
                // gets padding of 12 and 0 and an accent background shaped by
                // ShapeFactory.b(1.0f).
                jn2 underlineModifier = SizeModifiers.b(SizeModifiers.i(ds4.G(underlineBase, (UnaryFunction) offsetLambda), itemWidth), 2.0f);
                composerImpl.k(AppLocals.b);
                RememberHelper.a(TradeComposables.backgroundModifier(ComposeHelpersKt.withSymmetricPaddingOrDefault(underlineModifier, 12.0f, 0.0f, 2), colors.accent, ShapeFactory.b(1.0f)), composerImpl, 0);
                return unit;
            }
            default: {
                xz scope = (xz) obj;
                fe0 composer = (fe0) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    // Same test as mode 0, written the other way round.
                    changed |= ((ei1) composer).g(scope) ? 4 : 2;
                }
                ei1 composerImpl = (ei1) composer;
                if (!composerImpl.T(changed & 1, (changed & 19) != 18)) {
                    composerImpl.W();
                    return unit;
                }
                float itemWidth = scope.b() / items.size();
                ha1 defaultSpec = mp1.a();
                // Same target and spec choice as mode 0; only the label differs.
                ValueHolder offset = gk.a(maxValue * itemWidth, animated ? new bz3() : defaultSpec, "thumb", composerImpl);
                boolean offsetChanged = composerImpl.g(offset);
                Object offsetLambda = composerImpl.Q();
                if (offsetChanged || offsetLambda == empty) {
                    offsetLambda = new ia0(offset, 4);
                    composerImpl.m0(offsetLambda);
                }
                // The thumb is one cell wide and emitted before the row. It uses the highlight
                // color, ShapeFactory.b(8.0f), and the offset from the remembered lambda.
                RememberHelper.a(TradeComposables.backgroundModifier(SizeModifiers.i(ds4.G(modifierCompanion, (UnaryFunction) offsetLambda), itemWidth).d(SizeModifiers.b), colors.highlight, ShapeFactory.b(8.0f)), composerImpl, 0);
                // Unlike mode 0, the row modifier here is not followed by .d(SizeModifiers.b).
                jn2 rowModifier = SizeModifiers.a(modifierCompanion, 1.0f);
                pl3 rowPolicy = ol3.a(fc3.g, FormatUtils.o, composerImpl, 0);
                int rowHash = Long.hashCode(composerImpl.T);
                f53 rowLocals = composerImpl.m();
                jn2 rowMaterialized = LayoutFactory.I(composerImpl, rowModifier);
                ve0 rowFactory = ComposeNodeSlots.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(rowFactory);
                } else {
                    composerImpl.p0();
                }
                NodeSetters.s(composerImpl, ComposeNodeSlots.e, rowPolicy);
                NodeSetters.s(composerImpl, ComposeNodeSlots.d, rowLocals);
                NodeSetters.s(composerImpl, ComposeNodeSlots.f, Integer.valueOf(rowHash));
                NodeSetters.q(composerImpl, ComposeNodeSlots.g);
                NodeSetters.s(composerImpl, ComposeNodeSlots.c, rowMaterialized);
                composerImpl.c0(-862240413);
                for (Object item : items) {
                    boolean isSelected = qx1.w(item, selectedItem);
                    jn2 weighted = new StrokeSpec(1.0f, true).d(SizeModifiers.b);
                    boolean callbackChanged = composerImpl.g(onItemChanged) | composerImpl.i(item);
                    Object clickLambda = composerImpl.Q();
                    if (callbackChanged || clickLambda == empty) {
                        clickLambda = new qp1(onItemChanged, 0, item);
                        composerImpl.m0(clickLambda);
                    }
                    jn2 clickable = Mapper.D(weighted, true, null, (sg1) clickLambda, 2);
                    boolean selectionChanged = composerImpl.h(isSelected);
                    Object semanticsLambda = composerImpl.Q();
                    if (selectionChanged || semanticsLambda == empty) {
                        semanticsLambda = new jq(isSelected, 8);
                        composerImpl.m0(semanticsLambda);
                    }
                    jn2 cellModifier = cs3.a(clickable, false, (UnaryFunction) semanticsLambda);
                    wj2 cellPolicy = RememberHelper.d(FormatUtils.f, false);
                    int cellHash = Long.hashCode(composerImpl.T);
                    f53 cellLocals = composerImpl.m();
                    jn2 cellMaterialized = LayoutFactory.I(composerImpl, cellModifier);
                    ve0 cellFactory = ComposeNodeSlots.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(cellFactory);
                    } else {
                        composerImpl.p0();
                    }
                    NodeSetters.s(composerImpl, ComposeNodeSlots.e, cellPolicy);
                    NodeSetters.s(composerImpl, ComposeNodeSlots.d, cellLocals);
                    NodeSetters.s(composerImpl, ComposeNodeSlots.f, Integer.valueOf(cellHash));
                    NodeSetters.q(composerImpl, ComposeNodeSlots.g);
                    NodeSetters.s(composerImpl, ComposeNodeSlots.c, cellMaterialized);
                    TextWidgets.b((String) labelProvider.invoke(item), null, isSelected ? colors.textPrimary : colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.k(TypographyLocals.a)).m, composerImpl, 0, 0, 131066);
                    composerImpl.q(true);
                }
                // Same closing sequence as mode 0, matching c0 and then the row's g0.
                composerImpl.q(false);
                composerImpl.q(true);
                return unit;
            }
        }
    }
}
