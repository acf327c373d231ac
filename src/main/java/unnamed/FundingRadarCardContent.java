/*
 * Draws a card with a "Radar" title, two tabs and a table of markets, as a composable body that
 * takes a column scope, a composer and a change mask. Each call reads the constructor's values
 * back from the six fields. The tab and expanded states decide which markets are listed and which
 * columns show. The row list is filtered, sorted and cut inside a remembered slot, so it is
 * rebuilt only when the asset list, the selected tab or the expanded flag changes. The header,
 * each row and each name cell are emitted as layout nodes, and each part that differs by tab sits
 * in its own replace group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The funding radar card (moved out of FundingRadarContent, its kind 0): Funding and Open Interest
 * tabs over the markets, 6 rows or 20 with "See all", a row opens its market.
 */
public final class FundingRadarCardContent implements Function3 {
    /**
     * Holds the AppColors palette. The fields are typed Object, so invoke casts each one back to
     * the type the constructor received.
     */
    public final Object firstArg;
    /**
     * Holds the MutableState of the selected tab's label, "Funding" or "Open Interest".
     */
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Holds the row click callback, which gets one MarketAsset through the remembered click
     * handler.
     */
    public final Object fourthArg;
    public final Object items;
    public final Object title;

    /**
     * Builds the radar card. Here items holds the asset list and title holds updatedAt, which every
     * row shows in the "Next settle" column.
     */
    public FundingRadarCardContent(AppColors tone, MutableState tab, List assets, MutableState expanded, Function1 onSelect, String updatedAt) {
        this.firstArg = tone;
        this.secondArg = tab;
        this.items = assets;
        this.thirdArg = expanded;
        this.fourthArg = onSelect;
        this.title = updatedAt;
    }

    /**
     * The receiver must be a ColumnScope and p2 an Integer change mask. Any other argument types
     * fail at the casts below. The return value is always Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns for an unfilled slot. Each remember block
        // below recomputes when its key changed or when the slot still holds this sentinel.
        Object empty = SlotDefaults.empty;
        AppColors tone = (AppColors) firstArg;
        MutableState tab = (MutableState) secondArg;
        Iterable assets = (List) items;
        MutableState expanded = (MutableState) thirdArg;
        Function1 onSelect = (Function1) fourthArg;
        String updatedAt = (String) title;
        ColumnScope radar = (ColumnScope) receiver;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        Arrangement.Horizontal layout = FlexComposables.start;
        radar.getClass();
        // If the masked bits are anything other than 16, the body must run. Otherwise it runs only
        // when the composer is not skipping, and the else branch at the end reuses the last
        // output.
        boolean notSkippable = (changed & 0x11) != 16;
        ComposerImpl ui = (ComposerImpl) composer;
        if (notSkippable || !ui.getSkipping()) {
            TextWidgets.text("Radar", null, tone.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    ((AppTypography) ui.consume(TypographyLocals.typography)).titleStyle, ui, 6, 24576, 114682);
            CompositionLocal spacingLocal = AppLocals.typography;
            AppTypography holder = (AppTypography) ui.consume(spacingLocal);
            Modifier.Companion modifier = Modifier.Companion;
            ComposeEnd.header(holder, modifier, 8.0F, ui);
            List tabs = Arrays.asList(new String[]{"Funding", "Open Interest"});
            String selectedTab = (String) tab.getValue();
            boolean tabChanged = ui.changed(tab);
            // The tab-select handler is keyed on the tab state object alone, so a new selection
            // does not rebuild it. Only a different state instance does.
            Object tabSelectRemembered = ui.rememberedValue();
            if (tabChanged || tabSelectRemembered == empty) {
                tabSelectRemembered = new TabSelectLambda(9, tab);
                ui.updateRememberedValue(tabSelectRemembered);
            }
            Function1 onTabSelect = (Function1) tabSelectRemembered;
            // This slot has no key, so the identity label function is made once and each chip
            // shows its tab string unchanged.
            Object chipLabelRemembered = ui.rememberedValue();
            if (chipLabelRemembered == empty) {
                chipLabelRemembered = (Function1) label -> label;
                ui.updateRememberedValue(chipLabelRemembered);
            }
            CoroutineScopeHolder.StatusChips(tabs, selectedTab, onTabSelect, (Function1) chipLabelRemembered,
                    SizeModifiers.fraction(modifier, 1.0F), null, false, ui, 27654, 96);
            ((AppTypography) ui.consume(spacingLocal)).getClass();
            AnimationEndAction.spacer(ui, SizeModifiers.size(modifier, 12.0F));

            String currentTab = (String) tab.getValue();
            boolean isExpanded = (Boolean) expanded.getValue();
            // The three keys are combined with | rather than ||, so ui.changed is called for every
            // key on every pass, as the composer needs to record each one.
            boolean cardsChanged = ui.changed(assets) | ui.changed(currentTab) | ui.changed(isExpanded);
            Object cardsRemembered = ui.rememberedValue();
            if (cardsChanged || cardsRemembered == empty) {
                List sorted;
                // This reads the same value as currentTab, so the cached list always matches the
                // tab it was keyed on.
                if (Intrinsics.areEqual((String) tab.getValue(), "Funding")) {
                    // only assets that report a funding rate
                    ArrayList withFunding = new ArrayList();
                    // Example: of 30 assets, 25 report funding. The Funding tab sorts those 25
                    // and, when collapsed, keeps the first 6.
                    for (Object asset : assets) {
                        if (((MarketAsset) asset).annualizedFundingPercent() != null) {
                            withFunding.add(asset);
                        }
                    }
                    sorted = CollectionUtils2.sortedWith(new MarketComparator(14), withFunding);
                } else {
                    // The Open Interest tab keeps every asset, including those with no funding
                    // rate.
                    sorted = CollectionUtils2.sortedWith(new MarketComparator(15), assets);
                }
                // take returns at most the asked count, so a list of 4 markets shows 4 rows
                // whether expanded or not.
                cardsRemembered = CollectionUtils2.take(sorted, ((Boolean) expanded.getValue()).booleanValue() ? 20 : 6);
                ui.updateRememberedValue(cardsRemembered);
            }
            Iterable cards = (List) cardsRemembered;

            Modifier headerModifier = SizeModifiers.fraction(modifier, 1.0F);
            // This row uses the start arrangement with centered vertical alignment, holding the
            // three column titles.
            MeasurePolicy headerPolicy = RememberHelper.remember(layout, FormatUtils.center, ui, 0);
            int headerHash = ui.getCompoundKeyHash();
            CompositionLocalMap headerLocals = ui.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = LayoutFactory.materialize(ui, headerModifier);
            NodeConstants.instance.getClass();
            NodeConstructor factory = ComposeNodeSlots.constructor;
            // The node is created when the composer is inserting and reused otherwise. The setters
            // that follow must run before endNode, because they configure the node just opened.
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(factory);
            } else {
                ui.useNode();
            }
            NodeSetters.set(ui, ComposeNodeSlots.setMeasurePolicy, headerPolicy);
            NodeSetters.set(ui, ComposeNodeSlots.setDensity, headerLocals);
            Integer headerHashBoxed = headerHash;
            NodeSetters.set(ui, ComposeNodeSlots.setCompositeKeyHash, headerHashBoxed);
            NodeSetters.initialize(ui, ComposeNodeSlots.updateNode);
            NodeSetters.set(ui, ComposeNodeSlots.setModifier, headerMaterialized);
            long nameColor = tone.textColor;
            CompositionLocal typography = TypographyLocals.typography;
            TextStyle nameStyle = ((AppTypography) ui.consume(typography)).bodyStyle;
            RowScopeInstance row = RowScopeInstance.INSTANCE;
            // Each of the three header cells has weight 1 and fill true, so the row splits into
            // equal thirds, matching the three weighted cells in each data row.
            TextWidgets.text("Name", row.weight(Modifier.Companion, 1.0F, true), nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    nameStyle, ui, 6, 0, 131064);
            // The column titles follow the tab: APR and next settle for Funding, open interest and
            // 24h volume otherwise.
            String label = Intrinsics.areEqual((String) tab.getValue(), "Funding") ? "Funding APR" : "Open interest";
            long labelColor = tone.textColor;
            TextStyle labelStyle = ((AppTypography) ui.consume(typography)).bodyStyle;
            TextWidgets.text(label, row.weight(Modifier.Companion, 1.0F, true), labelColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                    labelStyle, ui, 0, 0, 130040);
            String label2 = Intrinsics.areEqual((String) tab.getValue(), "Funding") ? "Next settle" : "24h volume";
            long label2Color = tone.textColor;
            TextStyle label2Style = ((AppTypography) ui.consume(typography)).bodyStyle;
            TextWidgets.text(label2, row.weight(Modifier.Companion, 1.0F, true), label2Color, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                    label2Style, ui, 0, 0, 130040);
            ui.endNode();
            ((AppTypography) ui.consume(AppLocals.typography)).getClass();
            AnimationEndAction.spacer(ui, SizeModifiers.size(modifier, 8.0F));
            // The group around the loop gives the rows their own slot region, so a change in the
            // row count does not shift the slots that follow.
            ui.startReplaceGroup(-56042785);
            for (MarketAsset asset : (Iterable<MarketAsset>) cards) {
                Modifier rowModifier = SizeModifiers.fraction(modifier, 1.0F);
                // The click handler is rebuilt only when the callback changes or a different asset
                // instance occupies this position.
                boolean clickChanged = ui.changed(onSelect) | ui.changedInstance(asset);
                Object clickRemembered = ui.rememberedValue();
                if (clickChanged || clickRemembered == empty) {
                    clickRemembered = new ChipClickLambda(onSelect, asset, 0);
                    ui.updateRememberedValue(clickRemembered);
                }
                Modifier clickable = Mapper.clickable(rowModifier, false, null, (Function0) clickRemembered, 3);
                CompositionLocal spacing = AppLocals.typography;
                ((AppTypography) ui.consume(spacing)).getClass();
                // Adds 8 of vertical padding around each clickable row.
                Modifier padded = ComposeHelpersKt.withSymmetricPaddingOrDefault(clickable, 0.0F, 8.0F, 1);
                Alignment verticalAlignment = FormatUtils.topStart;
                MeasurePolicy rowPolicy = RememberHelper.remember(layout, verticalAlignment, ui, 48);
                int rowHash = ui.getCompoundKeyHash();
                CompositionLocalMap rowLocals = ui.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = LayoutFactory.materialize(ui, padded);
                NodeConstants.instance.getClass();
                NodeConstructor rowFactory = ComposeNodeSlots.constructor;
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(rowFactory);
                } else {
                    ui.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                NodeSetters.set(ui, setMeasurePolicy, rowPolicy);
                NodeSetter setDensity = ComposeNodeSlots.setDensity;
                NodeSetters.set(ui, setDensity, rowLocals);
                Integer rowHashBoxed = rowHash;
                NodeSetter setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
                NodeSetters.set(ui, setCompositeKeyHash, rowHashBoxed);
                KeyHashSetter nodeUpdate = ComposeNodeSlots.updateNode;
                NodeSetters.initialize(ui, nodeUpdate);
                NodeSetter setModifier = ComposeNodeSlots.setModifier;
                NodeSetters.set(ui, setModifier, rowMaterialized);

                Modifier nameModifier = row.weight(Modifier.Companion, 1.0F, true);
                ((AppTypography) ui.consume(spacing)).getClass();
                // The name cell is a nested row with 8 of spacing between the 26-size coin icon
                // and the display name.
                MeasurePolicy namePolicy = RememberHelper.remember(ComposeGlue.spacedBy(8.0F), verticalAlignment, ui, 48);
                int nameHash = ui.getCompoundKeyHash();
                CompositionLocalMap nameLocals = ui.getCurrentCompositionLocalMap();
                Modifier nameMaterialized = LayoutFactory.materialize(ui, nameModifier);
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(rowFactory);
                } else {
                    ui.useNode();
                }
                NodeSetters.set(ui, setMeasurePolicy, namePolicy);
                NodeSetters.set(ui, setDensity, nameLocals);
                // Sets the composite key hash and runs the update step for the name node, as the
                // header and row nodes did separately.
                MiscHelpers.setCompositeKeyHash(nameHash, ui, setCompositeKeyHash, ui, nodeUpdate);
                NodeSetters.set(ui, setModifier, nameMaterialized);
                CoinIcons.coinIcon(asset.symbol, null, 26.0F, AssetStyles.iconTint(asset), ui, 384, 2);
                TextWidgets.text(SymbolNames.displayName(asset.symbol), null, tone.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        ((AppTypography) ui.consume(TypographyLocals.typography)).labelStyle, ui, 0, 24576, 114682);
                ui.endNode();

                // Each tab branch has its own group key, so switching tabs replaces the row's
                // value cells instead of mixing their slots.
                if (Intrinsics.areEqual((String) tab.getValue(), "Funding")) {
                    ui.startReplaceGroup(-1467857855);
                    Double funding = asset.annualizedFundingPercent();
                    double apr;
                    // The Funding tab's cards were filtered to assets with a funding value, so the
                    // 0.0 fallback only guards the unboxing.
                    if (funding != null) {
                        apr = funding;
                    } else {
                        apr = 0.0;
                    }
                    // Locale.US keeps a dot as the decimal mark on any device. A sign is added
                    // only for zero and above, because String.format already prints the minus. For
                    // example, 12.345 becomes "+12.3%" and -3.04 becomes "-3.0%".
                    String aprText = MiscHelpers.concat(apr >= 0.0 ? "+" : "",
                            String.format(Locale.US, "%.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(apr)}, 1)), "%");
                    // The APR color is chosen by the palette from the signed value, so positive
                    // and negative rates can differ.
                    long aprColor = tone.colorFor(apr);
                    FontWeight medium = FontWeights.medium;
                    TextStyle aprStyle = TextStyleFactory.create(13, medium, 4);
                    TextWidgets.text(aprText, row.weight(Modifier.Companion, 1.0F, true), aprColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                            aprStyle, ui, 0, 0, 130040);
                    long settleColor = tone.secondaryColor;
                    TextStyle settleStyle = TextStyleFactory.create(13, medium, 4);
                    // Every row shows the same updatedAt text in the settle column. It does not
                    // vary per market.
                    TextWidgets.text(updatedAt, row.weight(Modifier.Companion, 1.0F, true), settleColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                            settleStyle, ui, 0, 0, 130040);
                    ui.endReplaceGroup();
                } else {
                    ui.startReplaceGroup(-1467179296);
                    // Open interest and 24h volume are both shown through formatUsd, with open
                    // interest in the primary color and volume in the secondary color.
                    String oi = FormatUtils.formatUsd(asset.oiUsd);
                    long oiColor = tone.primaryColor;
                    FontWeight medium = FontWeights.medium;
                    TextStyle oiStyle = TextStyleFactory.create(13, medium, 4);
                    TextWidgets.text(oi, row.weight(Modifier.Companion, 1.0F, true), oiColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                            oiStyle, ui, 0, 0, 130040);
                    String volume = FormatUtils.formatUsd(asset.dayVlmUsd);
                    long volumeColor = tone.secondaryColor;
                    TextStyle volumeStyle = TextStyleFactory.create(13, medium, 4);
                    TextWidgets.text(volume, row.weight(Modifier.Companion, 1.0F, true), volumeColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                            volumeStyle, ui, 0, 0, 130040);
                    ui.endReplaceGroup();
                }
                // Closes the row node that was opened for this asset.
                ui.endNode();
            }
            // Aliases the tab state for the footnote check below, after the row group has closed.
            State tabState = tab;
            ui.endReplaceGroup();
            // The button's label shows the expanded state. Its handler is remembered keyed on the
            // expanded state object.
            String label3 = ((Boolean) expanded.getValue()).booleanValue() ? "Show less" : "See all";
            boolean expandedChanged = ui.changed(expanded);
            Object toggleRemembered = ui.rememberedValue();
            if (expandedChanged || toggleRemembered == empty) {
                toggleRemembered = new DismissLambda(21, expanded);
                ui.updateRememberedValue(toggleRemembered);
            }
            ButtonContent2.ProgressButton(label3, (Function0) toggleRemembered, null, false, ui, 0, 12);
            // The footnote appears only on the Funding tab. The Open Interest tab opens an empty
            // group instead, so both branches keep the same group structure.
            if (Intrinsics.areEqual((String) tabState.getValue(), "Funding")) {
                ui.startReplaceGroup(-1735088443);
                TextWidgets.text("Positive funding means longs pay shorts. APR annualizes the hourly rate.", null,
                        tone.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) ui.consume(TypographyLocals.typography)).footnoteStyle, ui, 6, 0, 131066);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-1734869335);
                ui.endReplaceGroup();
            }
        } else {
            // Reached only when the mask allows skipping and the composer is skipping. The card's
            // earlier output stands unchanged.
            ui.skipToGroupEnd();
        }
        return unit;
    }
}
