package unnamed;

/**
 * Draws one of two icons. Mode 0 is an edit toggle whose icon, label and tint follow the expanded
 * flag. Mode 1 is a fixed "Clear search" icon.
 */
public final class SearchActionContent implements ih1 {
    public final int mode;
    public final bp1 colors;
    public final jq2 expanded;

    /**
     * The two constructors differ only in parameter order, and that order alone picks the mode, so
     * swapping the arguments switches behaviour.
     */
    public SearchActionContent(jq2 expanded, bp1 colors) {
        this.mode = 0;
        this.expanded = expanded;
        this.colors = colors;
    }

    public SearchActionContent(bp1 colors, jq2 expanded) {
        this.mode = 1;
        this.colors = colors;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        hi4 unit = hi4.a;
        qg emptyMarker = ee0.a;
        jq2 expanded = this.expanded;
        bp1 colors = this.colors;
        switch (mode) {
            case 0:
                {
                    fe0 composerArg = (fe0) obj;
                    int changedFlags = (Integer) obj2;
                    // Rendering is skipped only when the low two bits are exactly 2. For example,
                    // flags 6 give false and flags 3 give true.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ei1 composer = (ei1) composerArg;
                    if (composer.T(forceFlag, shouldRun)) {
                        gn2 modifier = gn2.a;
                        jn2 padded = zw3.h(modifier, 40.0F, 32.0F, 0.0F, 0.0F, 12);
                        boolean changed = composer.g(expanded);
                        Object onClick = composer.Q();
                        // The click handler is kept in the composer slot and rebuilt only when g
                        // reports expanded as changed or the slot still holds the empty marker.
                        // Otherwise the cached instance is reused.
                        if (changed || onClick == emptyMarker) {
                            onClick = new kg2(0, expanded);
                            composer.m0(onClick);
                        }
                        jn2 clickable = qe0.D(padded, false, null, (sg1) onClick, 3);
                        wj2 measurePolicy = sz.d(y21.k, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        f53 locals = composer.m();
                        jn2 materialized = de0.I(composer, clickable);
                        wd0.h.getClass();
                        ve0 nodeFactory = vd0.b;
                        composer.g0();
                        // Whichever branch runs, the node must exist before the properties below
                        // are written to it.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        bp3.s(composer, vd0.e, measurePolicy);
                        bp3.s(composer, vd0.d, locals);
                        Integer keyHash = compositeKeyHash;
                        bp3.s(composer, vd0.f, keyHash);
                        bp3.q(composer, vd0.g);
                        bp3.s(composer, vd0.c, materialized);
                        ps1 icon;
                        // Icon, label and tint each read expanded, so all three switch together.
                        // True shows the V icon, "Done editing" and tint j.
                        if ((Boolean) expanded.getValue()) {
                            icon = ue0.V();
                        } else {
                            // Builds the edit icon once and caches it
                            icon = be0.a;
                            // The edit icon lives in the static be0.a, so its path is built on the
                            // first use only and shared afterwards.
                            if (icon == null) {
                                os1 builder = new os1("Rounded.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = zk4.a;
                                g04 fill = new g04(e90.b);
                                il1 path = new il1(1);
                                path.m(3.0F, 17.46F);
                                path.r(3.04F);
                                path.h(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                                path.j(3.04F);
                                path.h(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F);
                                path.k(17.81F, 9.94F);
                                path.l(-3.75F, -3.75F);
                                path.k(3.15F, 17.1F);
                                path.h(-0.1F, 0.1F, -0.15F, 0.22F, -0.15F, 0.36F);
                                path.f();
                                path.m(20.71F, 7.04F);
                                path.h(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.l(-2.34F, -2.34F);
                                path.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.l(-1.83F, 1.83F);
                                path.l(3.75F, 3.75F);
                                path.l(1.83F, -1.83F);
                                path.f();
                                os1.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
                                icon = builder.b();
                                be0.a = icon;
                            }
                        }
                        String label = ((Boolean) expanded.getValue()).booleanValue() ? "Done editing" : "Edit favorites";
                        long tint = ((Boolean) expanded.getValue()).booleanValue() ? colors.j : colors.i;
                        es1.a(icon, label, zw3.h(modifier, 0.0F, 0.0F, 16.0F, 16.0F, 3), tint, composer, 384, 0);
                        composer.q(true);
                    } else {
                        // When rendering is skipped, nothing is drawn and unit is still returned.
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    fe0 composerArg = (fe0) obj;
                    int changedFlags = (Integer) obj2;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = 1 & changedFlags;
                    ei1 composer = (ei1) composerArg;
                    if (composer.T(forceFlag, shouldRun)) {
                        ps1 icon = ue0.V();
                        long tint = colors.i;
                        boolean changed = composer.g(expanded);
                        Object onClick = composer.Q();
                        // This follows the same caching rule as mode 0, with a different kg2
                        // handler.
                        if (changed || onClick == emptyMarker) {
                            onClick = new kg2(20, expanded);
                            composer.m0(onClick);
                        }
                        sg1 clickHandler = (sg1) onClick;
                        es1.a(icon, "Clear search", qe0.D(gn2.a, false, null, clickHandler, 3), tint, composer, 48, 0);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
