/*
 * Composable body for one desk card: a header row with a status dot, the desk name, a status label
 * and an actions box, then a row with a network badge and a subtitle, then exactly one of three
 * sections chosen from the desk state. A desk awaiting a wallet gets a warning banner, a paused
 * desk gets a critical banner explaining the pause, and any other desk gets details, the panel and
 * a footer with a pause or resume button. Every row or box opened on the composer is closed later
 * by a matching call, so those calls must stay balanced.
 */
package unnamed;

public final class DeskActionsComposable implements jh1 {
    /**
     * Checked first wherever state picks the output, so it outranks running for the label and
     * paused for the banner.
     */
    public final boolean awaitingWallet;

    public final boolean paused;

    public final Desk desk;

    public final DeskPanelModel deskPanel;

    public final boolean showDetails;

    /**
     * Drives the success dot color, the Running label and the Pause caption.
     */
    public final boolean running;

    public final AppColors colors;

    /**
     * Given to qe0.D for the 48-by-48 actions box; the glyph drawn inside is the cached three-dot
     * vector.
     */
    public final sg1 icon;

    /**
     * Wrapped as BannerActionContent variant 3 for the wallet banner and variant 4 for the pause
     * banner.
     */
    public final sg1 warningContent;

    /**
     * Together with enabled, this reaches the screen only in the third branch, as the footer
     * button's action and enabled state.
     */
    public final sg1 onToggle;

    public final boolean enabled;

    public DeskActionsComposable(boolean awaitingWallet, boolean paused, Desk desk, DeskPanelModel deskPanel, boolean showDetails, boolean running, AppColors colors, sg1 icon, sg1 warningContent, sg1 onToggle, boolean enabled) {
        this.awaitingWallet = awaitingWallet;
        this.paused = paused;
        this.desk = desk;
        this.deskPanel = deskPanel;
        this.showDetails = showDetails;
        this.running = running;
        this.colors = colors;
        this.icon = icon;
        this.warningContent = warningContent;
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        fe0 composerArg = (fe0) obj2;
        int intValue = (Integer) obj3;
        // Only a mask whose bits 0 and 4 read 0 and 1 gives false: 16 yields false, while 0, 1 and
        // 17 yield true. composer.T gets this and bit 0 and decides whether the body runs or W is
        // called.
        boolean shouldCompose = (intValue & 17) != 16;
        int forceFlag = intValue & 1;
        ei1 composer = (ei1) composerArg;
        if (composer.T(forceFlag, shouldCompose)) {
            dx rowAlignment = y21.p;
            sq rowArrangement = fc3.g;
            pl3 headerPolicy = ol3.a(rowArrangement, rowAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            f53 headerLocals = composer.m();
            gn2 modifierCompanion = gn2.a;
            jn2 headerModifier = de0.I(composer, modifierCompanion);
            ve0 nodeFactory = vd0.b;
            // Each row or box below repeats this order: g0, then l(nodeFactory) or p0 depending on
            // S, then measure policy, locals, composite hash and modifier, and each is later
            // matched by q(true).
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ok setMeasurePolicy = vd0.e;
            bp3.s(composer, setMeasurePolicy, headerPolicy);
            ok setLocals = vd0.d;
            bp3.s(composer, setLocals, headerLocals);
            Integer headerHashValue = headerHash;
            ok setCompositeHash = vd0.f;
            bp3.s(composer, setCompositeHash, headerHashValue);
            ke applyCompositeHash = vd0.g;
            bp3.q(composer, applyCompositeHash);
            ok setModifier = vd0.c;
            bp3.s(composer, setModifier, headerModifier);
            jn2 dotModifier = fc3.w(zw3.e(modifierCompanion, 8.0F), gl3.a);
            boolean awaitingWallet = this.awaitingWallet;
            boolean paused = this.paused;
            boolean running = this.running;
            AppColors colors = this.colors;
            // Running gives success; otherwise the dot is muted when neither paused nor awaiting a
            // wallet, else warning. So paused=true with running=false is warning, and running=true
            // wins even when paused.
            sz.a(yt4.P(dotModifier, running ? colors.success : !paused && !awaitingWallet ? colors.muted : colors.warning, gf.r), composer, 0);
            t24 spacingLocal = vb4.b;
            ((up1) composer.k(spacingLocal)).getClass();
            tn3.h(composer, zw3.e(modifierCompanion, 8.0F));
            Desk desk = this.desk;
            String deskName = desk.name;
            long textColor = colors.text;
            t24 typographyLocal = ch4.a;
            lb4 titleStyle = ((ah4) composer.k(typographyLocal)).i;
            le1 titleWeight = le1.e;
            ql3 rowScope = ql3.a;
            ra4.b(deskName, rowScope.a(1.0F, true), textColor, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110520);
            // Precedence is awaitingWallet, then running, then Paused, so a desk both running and
            // awaiting a wallet shows AwaitingWallet.
            StatusLabelKind kind = awaitingWallet ? StatusLabelKind.AwaitingWallet : running ? StatusLabelKind.Running : StatusLabelKind.Paused;
            ue0.i(kind, null, composer, 0);
            ((up1) composer.k(spacingLocal)).getClass();
            tn3.h(composer, zw3.e(modifierCompanion, 4.0F));
            jn2 moreModifier = qe0.D(zw3.h(modifierCompanion, 48.0F, 48.0F, 0.0F, 0.0F, 12), false, null, this.icon, 3);
            wj2 boxPolicy = sz.d(y21.f, false);
            int moreHash = Long.hashCode(composer.T);
            f53 moreLocals = composer.m();
            jn2 moreMaterialized = de0.I(composer, moreModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, boxPolicy);
            bp3.s(composer, setLocals, moreLocals);
            h04.r(moreHash, composer, setCompositeHash, composer, applyCompositeHash);
            bp3.s(composer, setModifier, moreMaterialized);
            ps1 moreIcon = ue0.e;
            // The three-dot vector is built on first use and kept in static ue0.e for later
            // compositions. Each subpath traces a circle of radius 2 at y 12, centered at x 6, 18
            // and 12 in the 24-unit viewport.
            if (moreIcon == null) {
                os1 iconBuilder = new os1("Rounded.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = zk4.a;
                g04 fill = new g04(e90.b);
                il1 pathBuilder = new il1(1);
                pathBuilder.m(6.0F, 10.0F);
                pathBuilder.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.o(0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.o(2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.o(-0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.f();
                pathBuilder.m(18.0F, 10.0F);
                pathBuilder.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.o(0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.o(2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.o(-0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.f();
                pathBuilder.m(12.0F, 10.0F);
                pathBuilder.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.o(0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.o(2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.o(-0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.f();
                os1.a(iconBuilder, pathBuilder.a, fill, null, 1.0F, 0, 2, 1.0F);
                moreIcon = iconBuilder.b();
                ue0.e = moreIcon;
            }
            long iconTint = colors.iconTint;
            es1.a(moreIcon, "Desk actions", zw3.e(modifierCompanion, 20.0F), iconTint, composer, 432, 0);
            // The first call closes the actions box, the second closes the header row.
            composer.q(true);
            composer.q(true);
            ac1.w((up1) composer.k(spacingLocal), modifierCompanion, 8.0F, composer);
            jn2 infoModifier = zw3.a(modifierCompanion, 1.0F);
            pl3 infoPolicy = ol3.a(rowArrangement, rowAlignment, composer, 48);
            int infoHash = Long.hashCode(composer.T);
            f53 infoLocals = composer.m();
            jn2 infoMaterialized = de0.I(composer, infoModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            bp3.s(composer, setMeasurePolicy, infoPolicy);
            bp3.s(composer, setLocals, infoLocals);
            h04.r(infoHash, composer, setCompositeHash, composer, applyCompositeHash);
            bp3.s(composer, setModifier, infoMaterialized);
            // Any network other than MAINNET, including null, gets the Testnet badge.
            ue0.k(desk.network == Network.MAINNET ? NetworkBadgeKind.Mainnet : NetworkBadgeKind.Testnet, null, false, composer, 0, 6);
            ((up1) composer.k(spacingLocal)).getClass();
            tn3.h(composer, zw3.i(modifierCompanion, 8.0F));
            // For example, tags Spot and BTC with detail grid give "Spot · BTC · grid"; a null
            // detail appears as the text null.
            String subtitle = desk.primaryTag.label + " \u00b7 " + desk.secondaryTag.label + " \u00b7 " + desk.detail;
            long mutedColor = colors.muted;
            lb4 subtitleStyle = ((ah4) composer.k(typographyLocal)).l;
            ra4.b(subtitle, rowScope.a(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110584);
            composer.q(true);
            ac1.w((up1) composer.k(spacingLocal), modifierCompanion, 12.0F, composer);
            sg1 warningContent = this.warningContent;
            // Order matters: a desk awaiting a wallet shows only the Warn banner even when also
            // paused, and the controls appear only when neither flag is set.
            if (awaitingWallet) {
                // Each branch begins with c0 under its own constant and ends with q(false); these
                // pairs must stay matched.
                composer.c0(-995035712);
                hc0 action = pp0.e0(566364145, new BannerActionContent(warningContent, 3), composer);
                ConfirmDialogs.banner("No wallet connected. This desk cannot trade until a wallet is bound.", MessageSeverity.Warn, null, action, composer, 3126, 20);
                composer.q(false);
            } else if (paused) {
                composer.c0(-995023366);
                String pauseReason = desk.lockReason;
                // Underscores and hyphens become spaces before i34.r0, so max_drawdown-hit becomes
                // max drawdown hit. A null lockReason counts as empty, and a zero-length result
                // shows engine guard instead.
                String spaced = (pauseReason == null ? "" : pauseReason).replace('_', ' ');
                String cleaned = spaced.replace('-', ' ');
                String trimmed = i34.r0(cleaned).toString();
                String text = "Auto-paused: ".concat(trimmed.length() == 0 ? "engine guard" : trimmed);
                hc0 action = pp0.e0(-843259288, new BannerActionContent(warningContent, 4), composer);
                ConfirmDialogs.banner(text, MessageSeverity.Critical, null, action, composer, 3120, 20);
                composer.q(false);
            } else {
                composer.c0(-780671513);
                // Details, the panel, then a footer row holding yt4.o's content, tn3.h with the
                // row-scope modifier, and the toggle button.
                DeskPanelModel panel = this.deskPanel;
                yt4.A(desk, panel, this.showDetails, composer, 8);
                ac1.w((up1) composer.k(spacingLocal), modifierCompanion, 12.0F, composer);
                yt4.H(panel, composer, 0);
                ac1.w((up1) composer.k(spacingLocal), modifierCompanion, 12.0F, composer);
                jn2 footerModifier = zw3.a(modifierCompanion, 1.0F);
                pl3 footerPolicy = ol3.a(rowArrangement, rowAlignment, composer, 48);
                int footerHash = Long.hashCode(composer.T);
                f53 footerLocals = composer.m();
                jn2 footerMaterialized = de0.I(composer, footerModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                bp3.s(composer, setMeasurePolicy, footerPolicy);
                bp3.s(composer, setLocals, footerLocals);
                h04.r(footerHash, composer, setCompositeHash, composer, applyCompositeHash);
                bp3.s(composer, setModifier, footerMaterialized);
                yt4.o(desk, composer, 8);
                tn3.h(composer, rowScope.a(1.0F, true));
                // Only running decides the caption; with both flags clear, running=false shows
                // Resume.
                String str = running ? "Pause" : "Resume";
                ButtonContent2.button(str, this.onToggle, null, false, this.enabled, false, composer, 0, 44);
                // q(true) closes the footer row, then q(false) ends this branch's c0 group.
                composer.q(true);
                composer.q(false);
            }
        } else {
            // When composer.T returns false nothing is emitted.
            composer.W();
        }
        return hi4.a;
    }
}
