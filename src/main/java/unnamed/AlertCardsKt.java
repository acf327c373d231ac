/*
 * Renders the price and desk-PnL alert screen with Jetpack Compose from a caller-supplied state
 * that is loading, failed or a loaded list. renderAlertsContent is the entry point. It remembers
 * whether the create form is open and which alert awaits delete confirmation, and uses them to
 * show a confirmation dialog and renderAlertForm. renderAlertForm remembers its own inputs (kind,
 * symbol, desk, amount text, picker visibility), validates the amount on every recomposition, and
 * opens renderSymbolPicker on demand. Each composable packs per-parameter change bits into an int,
 * skips its body when all inputs report unchanged, and registers a restart object that re-invokes
 * it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composables for the alerts screen: alert rows, the alert list with its delete confirmation,
 * the create-alert sheet, kind options and the symbol picker.
 */
public abstract class AlertCardsKt {
    /**
     * Fixed list of six ticker strings, kept in display order.
     */
    public static final List symbols = CollectionUtils.listOf(new String[]{"BTC", "ETH", "SOL", "HYPE", "XRP", "DOGE"});

    /**
     * Offers the four alert kinds with their labels; the boolean is true for both "above" options
     * and false for both "below" options.
     */
    public static final List alertTypes = CollectionUtils.listOf(new AlertTypeOption[]{
            new AlertTypeOption(AlertKind.PRICE_ABOVE, "Price above", true),
            new AlertTypeOption(AlertKind.PRICE_BELOW, "Price below", false),
            new AlertTypeOption(AlertKind.PNL_ABOVE, "Desk PnL above", true),
            new AlertTypeOption(AlertKind.PNL_BELOW, "Desk PnL below", false)});

    /**
     * Draws one alert as a horizontal row: an icon badge, a weighted column holding the title and
     * a meta line, and a 48x48 delete target. The delete target is disabled while deleting is
     * true.
     */
    public static final void renderAlertRow(Alert alert, String deskName, boolean deleting, long now, Function0 onDelete,
            Composer composer, int changed) {
        double value = alert.getThreshold();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1241127222);
        // Each parameter gets a 3-bit slot starting at bit 1; 2 shifted into the slot means "same"
        // and 4 shifted means "different". Bit 0 is left to the caller's changed value.
        int dirty = changed | (composerImpl.changed(alert) ? 4 : 2) | (composerImpl.changed(deskName) ? 32 : 16)
                | (composerImpl.changed(deleting) ? 256 : 128) | (composerImpl.changed(now) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDelete) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 plus the lowest bit of each of the five slots. 9362 is
        // 2+16+128+1024+8192, every parameter "same" with bit 0 clear. Any other pattern, or a
        // composer that disallows skipping, runs the body.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.localColors);
            AlertKind kind = alert.getAlert();
            String symbol = alert.getSymbol();
            boolean above;
            // Only the two "above" kinds count as above. Any other kind, including the "below"
            // ones, takes the negative accent colour.
            if (kind != AlertKind.PRICE_ABOVE && kind != AlertKind.PNL_ABOVE) {
                above = false;
            } else {
                above = true;
            }
            long accent;
            if (above) {
                accent = colors.positive;
            } else {
                accent = colors.negative;
            }
            boolean active = alert.getActive();
            boolean inactive = !active;
            // The title is chosen by ordinal. Ordinals 0 and 1 read "<symbol> above/below
            // <price>". Ordinals 2 and 3 read "<desk> day PnL above/below <value to 2 decimals>".
            // Any other ordinal throws.
            int ordinal = kind.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    String anyDesk = "Any desk";
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // A null deskName reads as "Any desk", for example "Any desk day PnL below
                        // -5.00" for a threshold of -5.
                        title = String.join("", deskName != null ? deskName : anyDesk, " day PnL below ",
                                FormatUtils.formatDecimal(value, 2));
                    } else {
                        title = String.join("", deskName != null ? deskName : anyDesk, " day PnL above ",
                                FormatUtils.formatDecimal(value, 2));
                    }
                } else {
                    // A null symbol shows as "?", so a price alert without a symbol still renders
                    // a title such as "? below 42".
                    title = String.join("", symbol == null ? "?" : symbol, " below ", AlertFormats.formatPrice(value));
                }
            } else {
                title = String.join("", symbol == null ? "?" : symbol, " above ", AlertFormats.formatPrice(value));
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            CompositionLocal spacingLocal = AppLocals.localSpacing;
            composerImpl.consume(spacingLocal);
            Modifier rowModifier = ComposeHelpersKt.paddingDefault(fullWidth, 0.0F, 8.0F, 1);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            composerImpl.consume(spacingLocal);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F),
                    centerVertically, composerImpl, 48);
            // The key hash, current locals and materialized modifier are read before the node
            // starts, so the node is tagged with the composition position it is created at.
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutHelpers.materializeModifier(composerImpl, rowModifier);
            NodeFactory nodeFactory = UiNodeCompanion.constructor;
            // On first composition the composer is inserting and a new layout node is created.
            // Later passes reuse the node already in that slot.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            // Updater.set applies a setter only while inserting or when the value differs from the
            // one stored last time, so unchanged policies and modifiers are not reapplied.
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = UiNodeCompanion.setCompositionLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeCompanion.setCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, Integer.valueOf(keyHash));
            NodeHook applyLocals = ComposeNodeSlots.attachCallback;
            Updater.init(composerImpl, applyLocals);
            NodeUpdater setModifier = UiNodeCompanion.setModifier;
            Updater.set(composerImpl, setModifier, rowMaterialized);
            // The badge content lambda captures direction, inactive flag, colours and accent, so
            // its look follows the same above/below split as the title.
            IconBadges.iconBadge(null, ComposeHelpersKt.composableLambda(1136266554,
                    AlertsUi.AlertTitleLambda(above, inactive, colors, accent), composerImpl), composerImpl, 48, 1);
            Modifier weight = SizeModifiers.weight(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment,
                    composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelpers.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, columnLocalMap);
            MiscHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyLocals);
            Updater.set(composerImpl, setModifier, columnMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).title;
            // Inactive alerts draw the title in the secondary text colour instead of the primary
            // one.
            TextWidgets.text(title, null, !active ? colors.textSecondary : colors.textPrimary, 0L, null, null, 0L, null, 0L,
                    2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110586);
            composerImpl.consume(spacingLocal);
            MeasurePolicy metaPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(4.0F),
                    centerVertically, composerImpl, 48);
            int metaKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap metaLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier metaMaterialized = LayoutHelpers.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, metaPolicy);
            Updater.set(composerImpl, setLocalMap, metaLocalMap);
            MiscHelpers.setCompositeKeyHash(metaKeyHash, composerImpl, setKeyHash, composerImpl, applyLocals);
            Updater.set(composerImpl, setModifier, metaMaterialized);
            // Every row carries a "One-shot" pill regardless of the alert's state.
            SheetWidgets.pill("One-shot", null, null, null, null, composerImpl, 6, 30);
            Long lastFiredAt = alert.getTriggeredAt();
            // A fired alert shows how long ago it fired. Otherwise the row shows how long ago it
            // was created, both measured against the now parameter. Each branch sits in its own
            // replace group, so switching branches replaces that content instead of diffing it
            // against the other branch.
            if (lastFiredAt != null) {
                composerImpl.startReplaceGroup(790408558);
                SheetWidgets.pill(String.join("", "Fired ", TimeFormat.elapsed(lastFiredAt, now), " ago"), null, null,
                        null, null, composerImpl, 0, 30);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(790522762);
                TextWidgets.Text(String.join("", "Set ", TimeFormat.elapsed(alert.getCreatedAt(), now), " ago"), null,
                        colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composerImpl.consume(typographyLocal)).caption, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the meta row and the second closes the title column; both
            // must match the two startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
            // sizeIn keeps the tap target at least 48x48. Passing !deleting as the enabled flag
            // blocks repeat taps while a delete is in flight.
            Modifier deleteModifier = Clickables.clickable(
                    AlertGlue.sizeIn(modifierCompanion, 48.0F, 48.0F), !deleting, null, onDelete, 2);
            MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.center, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = LayoutHelpers.materializeModifier(composerImpl, deleteModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocalMap, boxLocalMap);
            MiscHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyLocals);
            Updater.set(composerImpl, setModifier, boxMaterialized);
            ImageVector deleteIcon = AppIcons.delete();
            // The icon is muted while deleting, which mirrors the disabled click.
            long iconColor = deleting ? colors.textMuted : colors.textSecondary;
            IconWidgets.icon(deleteIcon, "Delete alert", SizeModifiers.size(modifierCompanion, 20.0F), iconColor,
                    composerImpl, 432, 0);
            // These two endNode calls close the delete box and then the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope re-invokes this function with the original changed flags when state
        // read inside it changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AlertRowRestart(alert, deskName, deleting, now, onDelete, changed));
        }
    }

    /**
     * Entry composable for the alerts screen. It dispatches on the state type, then layers the
     * delete confirmation dialog and the create-form sheet on top. resetKey restarts a form-reset
     * effect whenever it changes.
     */
    public static final void renderAlertsContent(Object state, Map desks, Set deletingIds, boolean creating,
            String createError, Map prices, List symbolList, long now, Function0 onRetry, Function1 onDelete,
            CreateAlertCallback onCreate, Function1 onFormVisibility, Function0 onFormDismissed,
            Function0 onSecondaryAction, int resetKey, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(333045225);
        // Ten parameters fill 3-bit slots from bit 1 to bit 30, so this word covers state through
        // onDelete. The remaining five parameters go into dirty2.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(desks) ? 32 : 16)
                | (composerImpl.changed(deletingIds) ? 256 : 128) | (composerImpl.changed(creating) ? 2048 : 1024)
                | (composerImpl.changed(createError) ? 16384 : 8192) | (composerImpl.changed(prices) ? 131072 : 65536)
                | (composerImpl.changed(symbolList) ? 1048576 : 524288) | (composerImpl.changed(now) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onRetry) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDelete) ? 536870912 : 268435456);
        // onSecondaryAction sits in slot 4 (bits 10-12) and resetKey in bits 13-15.
        int dirty2 = (composerImpl.changedInstance(onSecondaryAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCreate) ? 4 : 2)
                | (composerImpl.changedInstance(onFormVisibility) ? 32 : 16)
                | (composerImpl.changedInstance(onFormDismissed) ? 256 : 128)
                | (composerImpl.changed(resetKey) ? 16384 : 8192);
        // 306783378 is 0x12492492, the "same" code in all ten slots of dirty. The dirty2 test
        // mirrors the 9362 pattern for its five slots.
        if ((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.localColors);
            // Remembered values are read back by position, so these rememberedValue calls must
            // keep the same order on every recomposition. Reordering them would hand one state's
            // object to another.
            Object formOpenValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (formOpenValue == empty) {
                formOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(formOpenValue);
            }
            MutableState formOpen = (MutableState) formOpenValue;
            Object pendingValue = composerImpl.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pendingValue);
            }
            MutableState pendingDelete = (MutableState) pendingValue;
            // The resetKey slot holds 4 shifted to bits 13-15 (16384) only when resetKey differs
            // from the last composition. The effect lambda is rebuilt in that case, or when the
            // slot is still empty.
            boolean resetChanged = (dirty2 & 0xe000) == 16384;
            Object resetEffect = composerImpl.rememberedValue();
            if (resetChanged || resetEffect == empty) {
                resetEffect = AlertsUi.ResetFormEffect(resetKey, null, formOpen);
                composerImpl.updateRememberedValue(resetEffect);
            }
            // launchedEffect is keyed on resetKey, so the effect is cancelled and relaunched each
            // time the key changes.
            ComposeHelpersKt.launchedEffect(composerImpl, (Function2) resetEffect, Integer.valueOf(resetKey));
            Boolean formShown = (Boolean) formOpen.getValue();
            // The visibility effect is rebuilt when onFormDismissed (slot bits 7-9) or
            // onFormVisibility (slot bits 4-6) changes. Its launch is keyed on the current
            // form-open value, so it reruns each time the form opens or closes.
            boolean callbacksChanged = (dirty2 & 0x380) == 256 | (dirty2 & 0x70) == 32;
            Object visibilityEffect = composerImpl.rememberedValue();
            if (callbacksChanged || visibilityEffect == empty) {
                visibilityEffect = AlertsUi.FormVisibilityEffect(onFormVisibility, onFormDismissed, formOpen, null);
                composerImpl.updateRememberedValue(visibilityEffect);
            }
            ComposeHelpersKt.launchedEffect(composerImpl, (Function2) visibilityEffect, formShown);
            // The loading state draws a padded column of three skeleton rows.
            if (state instanceof AlertsLoading) {
                composerImpl.startReplaceGroup(-2066051816);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                CompositionLocal spacingLocal = AppLocals.localSpacing;
                composerImpl.consume(spacingLocal);
                composerImpl.consume(spacingLocal);
                Modifier padded = ComposeHelpersKt.padding(fillMaxSize, 20.0F, 12.0F, 0);
                composerImpl.consume(spacingLocal);
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        ComposeGlue.spacedBy(12.0F), FormatUtils.startAlignment, composerImpl, 0);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutHelpers.materializeModifier(composerImpl, padded);
                NodeFactory nodeFactory = UiNodeCompanion.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, UiNodeCompanion.setMeasurePolicy, columnPolicy);
                Updater.set(composerImpl, UiNodeCompanion.setCompositionLocalMap, localMap);
                Updater.set(composerImpl, UiNodeCompanion.setCompositeKeyHash, Integer.valueOf(keyHash));
                Updater.init(composerImpl, UiNodeCompanion.applyLocals);
                Updater.set(composerImpl, UiNodeCompanion.setModifier, materialized);
                composerImpl.startReplaceGroup(2135307394);
                for (int row = 0; row < 3; row++) {
                    PlaceholderWidgets.skeleton(SkeletonShape.Row, null, composerImpl, 6, 2);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state instanceof AlertsFailure) {
                composerImpl.startReplaceGroup(-2066040710);
                PlaceholderWidgets.errorCard(((AlertsFailure) state).getError(), onRetry, null, composerImpl,
                        8 | dirty >> 21 & 0x70, 4);
                composerImpl.endReplaceGroup();
            } else {
                // Any state other than loading, failure or list throws, so a new state type must
                // be handled here.
                if (!(state instanceof AlertsList)) {
                    throw new IllegalStateException("Unknown alerts state");
                }
                composerImpl.startReplaceGroup(377422303);
                // Counts active alerts. The pre-increment goes negative only when the count
                // overflows past Integer.MAX_VALUE, and throwIndexOverflow then stops the loop. An
                // empty list gives 0 without iterating.
                List alerts = ((AlertsList) state).getAlerts();
                int activeCount;
                if (alerts.isEmpty()) {
                    activeCount = 0;
                } else {
                    Iterator iterator = alerts.iterator();
                    activeCount = 0;
                    while (iterator.hasNext()) {
                        if (((Alert) iterator.next()).getActive() && ++activeCount < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                CompositionLocal spacingLocal = AppLocals.localSpacing;
                composerImpl.consume(spacingLocal);
                composerImpl.consume(spacingLocal);
                PaddingValues contentPadding = AlertGlue.paddingValues(20.0F, 12.0F, 20.0F, 12.0F);
                composerImpl.consume(spacingLocal);
                Arrangement.Vertical itemSpacing = ComposeGlue.spacedBy(8.0F);
                // The list content is rebuilt when state, activeCount, desks, deletingIds, now
                // (bits 22-24), colors or onSecondaryAction change. formOpen and pendingDelete are remembered states,
                // so they never need a rebuild.
                boolean contentChanged = (dirty & 0xe) == 4 | composerImpl.changed(activeCount) | (dirty & 0x70) == 32
                        | (dirty & 0x380) == 256 | (0x1c00000 & dirty) == 8388608 | composerImpl.changed(colors)
                        | (dirty2 & 0x1c00) == 2048;
                // The lazy column's item builder is remembered. Reusing it when nothing listed
                // changed keeps the same lambda instance, so the column does not rebuild its
                // content.
                Object listContent = composerImpl.rememberedValue();
                if (contentChanged || listContent == empty) {
                    // formOpen and pendingDelete are passed as state objects rather than values,
                    // so the list content can read and write them without a new builder.
                    AlertListContent content = new AlertListContent(state, activeCount, formOpen, deletingIds, now, desks,
                            pendingDelete, colors, onSecondaryAction);
                    composerImpl.updateRememberedValue(content);
                    listContent = content;
                }
                AlertGlue.lazyColumn(fillMaxSize, contentPadding, itemSpacing, (Function1) listContent, composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            // A non-null pending alert shows the confirmation dialog. The else branch opens an
            // empty group so the slot layout stays the same shape either way.
            Alert pendingAlert = (Alert) pendingDelete.getValue();
            if (pendingAlert != null) {
                composerImpl.startReplaceGroup(379894398);
                // onDelete's slot is bits 28-30, and 536870912 (4 << 27) marks it as different.
                // The confirm action is rebuilt when onDelete or the pending alert instance
                // changes.
                boolean deleteChanged = (dirty & 0x70000000) == 536870912;
                boolean confirmChanged = composerImpl.changedInstance(pendingAlert) | deleteChanged;
                Object confirm = composerImpl.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new ConfirmDeleteAction(onDelete, pendingAlert, pendingDelete, 1);
                    composerImpl.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                // The dismiss lambda only captures the remembered pendingDelete state, whose
                // identity never changes, so it is created once and kept.
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissLambda(7, pendingDelete);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                ConfirmDialogs.confirmDialog("Delete this alert?", "This removes the alert. You can create it again at any time.",
                        "Delete", ButtonRole.Destructive, onConfirm, onDismiss, false, false, composerImpl, 200118, 448);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(380289369);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) formOpen.getValue()) {
                composerImpl.startReplaceGroup(380323686);
                // Desk choices come from the map's values in its iteration order.
                List deskList = IterableUtils.toList((Iterable) desks.values());
                AlertsList loaded;
                if (state instanceof AlertsList) {
                    loaded = (AlertsList) state;
                } else {
                    loaded = null;
                }
                // The active count is recomputed for the form. It is 0 whenever the state is not a
                // loaded list, so the 20-alert limit cannot trip while loading or after a failure.
                int activeCount;
                if (loaded != null) {
                    List alerts = loaded.getAlerts();
                    if (alerts.isEmpty()) {
                        activeCount = 0;
                    } else {
                        Iterator iterator = alerts.iterator();
                        activeCount = 0;
                        while (iterator.hasNext()) {
                            if (((Alert) iterator.next()).getActive() && ++activeCount < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                } else {
                    activeCount = 0;
                }
                Object close = composerImpl.rememberedValue();
                if (close == empty) {
                    close = new DismissLambda(8, formOpen);
                    composerImpl.updateRememberedValue(close);
                }
                Function0 onClose = (Function0) close;
                // dirty >> 3 lines up this function's slots with renderAlertForm's. For example,
                // creating moves from bits 10-12 to bits 7-9, createError to 10-12, prices to
                // 13-15 and symbolList to 16-18. onCreate is shifted left 18 from dirty2 into bits
                // 19-21.
                int shifted = dirty >> 3;
                // 0xc00000 sets both low bits of onDismiss's slot, so renderAlertForm's (changed &
                // 0xc00000) == 0 test fails and it does not check onClose itself. The desks and
                // activeCount slots stay 0, so the form compares those on its own.
                renderAlertForm(deskList, activeCount, creating, createError, prices, symbolList, onCreate, onClose,
                        composerImpl, shifted & 0x70000 | (shifted & 0x380 | 0xc00000 | shifted & 0x1c00 | shifted & 0xe000)
                                | dirty2 << 18 & 0x380000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(380710969);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AlertsScreenRestart(state, desks, deletingIds, creating, createError, prices, symbolList, now,
                    onRetry, onDelete, onCreate, onFormVisibility, onFormDismissed, onSecondaryAction, resetKey, changed));
        }
    }

    /**
     * Bottom sheet for creating an alert. The kind, symbol, desk, amount text and picker flag live
     * here as remembered state, and validation runs on every recomposition.
     */
    public static final void renderAlertForm(List desks, int activeCount, boolean creating, String createError, Map prices,
            List symbolList, CreateAlertCallback onCreate, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1822532816);
        int dirty;
        // A slot the caller left at 0 is checked here; a slot the caller already filled is
        // trusted. The slot's high bit (8 for slot 0) selects changedInstance, which compares by
        // identity, instead of changed, which compares by equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(desks) : composerImpl.changedInstance(desks)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(activeCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(creating) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(createError) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(prices) : composerImpl.changedInstance(prices))
                    ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composerImpl.changed(symbolList) : composerImpl.changedInstance(symbolList))
                    ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCreate) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304)
                : dirty;
        // 4793490 is 0x492492, the "same" code across all eight slots. Mask 0x492493 also keeps
        // bit 0.
        if ((dirtyAll & 0x492493) != 4793490 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.localColors);
            Object kindValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (kindValue == empty) {
                // New forms start on PRICE_ABOVE with symbol "BTC", no desk and an empty amount.
                kindValue = SnapshotStateKt.mutableStateOf(AlertKind.PRICE_ABOVE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(kindValue);
            }
            MutableState kindState = (MutableState) kindValue;
            Object symbolValue = composerImpl.rememberedValue();
            if (symbolValue == empty) {
                symbolValue = SnapshotStateKt.mutableStateOf("BTC", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(symbolValue);
            }
            MutableState symbolState = (MutableState) symbolValue;
            Object deskValue = composerImpl.rememberedValue();
            String error = null;
            if (deskValue == empty) {
                deskValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(deskValue);
            }
            MutableState selectedDesk = (MutableState) deskValue;
            Object amountValue = composerImpl.rememberedValue();
            if (amountValue == empty) {
                amountValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(amountValue);
            }
            MutableState amountState = (MutableState) amountValue;
            Object pickerValue = composerImpl.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pickerValue);
            }
            MutableState pickerOpen = (MutableState) pickerValue;
            // The current price is looked up for the selected symbol. A symbol missing from the
            // map gives null, which disables the above/below-current-price checks further down.
            Double currentPrice = (Double) prices.get((String) symbolState.getValue());
            // Commas are stripped before parsing, so "1,250.5" becomes 1250.5. Blank or
            // non-numeric text yields null; that produces no error message but leaves canCreate
            // false.
            Double target = StringsKt.toDoubleOrNull(((String) amountState.getValue()).replace(",", ""));
            // Creation is blocked once 20 or more alerts are active. For example, activeCount 20
            // gives true and activeCount 19 gives false.
            final boolean limitReached = activeCount >= 20;
            // The checks run in order and the first match sets the error. With PRICE_ABOVE, a
            // current price of 100 and a target of 95, the second check reports that the target
            // must be over 100.
            if (target != null) {
                AlertKind kind = (AlertKind) kindState.getValue();
                if (kind.isPrice() && target <= 0.0) {
                    error = "Price alerts need a positive price.";
                } else if (kind.isPrice() && currentPrice != null && kind == AlertKind.PRICE_ABOVE && target <= currentPrice) {
                    error = String.join("", "An above alert needs a target over the current price (",
                            AlertFormats.formatPrice(currentPrice), ").");
                } else if (kind.isPrice() && currentPrice != null && kind == AlertKind.PRICE_BELOW && target >= currentPrice) {
                    error = String.join("", "A below alert needs a target under the current price (",
                            AlertFormats.formatPrice(currentPrice), ").");
                } else if (!kind.isPrice() && (target < -100.0 || target > 100.0)) {
                    error = "Day PnL is a percentage between -100 and 100.";
                } else if (!kind.isPrice() && kind == AlertKind.PNL_ABOVE && target <= 0.0) {
                    error = "An above alert needs a positive percentage.";
                } else if (!kind.isPrice() && kind == AlertKind.PNL_BELOW && target >= 0.0) {
                    error = "A below alert needs a negative percentage.";
                }
            }
            // Creation needs a parsed target, no validation error, a non-blank symbol for price
            // kinds and fewer than 20 active alerts. The creating flag goes to the action lambda
            // separately.
            boolean canCreate = target != null && error == null
                    && (!((AlertKind) kindState.getValue()).isPriceKind() || !StringsKt.isBlank((String) symbolState.getValue()))
                    && !limitReached;
            SheetWidgets.bottomSheet(onDismiss, null, "Create alert", true,
                    ComposeHelpersKt.rememberComposableLambda(1928036180, AlertsUi.AlertValidationLambda(kindState, symbolState,
                            selectedDesk, amountState, target, onCreate, canCreate, creating), composerImpl),
                    ComposeHelpersKt.composableLambda(-314278467, new AlertConditionForm(colors, error, createError,
                            currentPrice, limitReached, kindState, amountState, pickerOpen, symbolState, desks,
                            selectedDesk), composerImpl),
                    composerImpl, dirtyAll >> 21 & 0xe | 0x36d80, 2);
            // The symbol picker opens as a second sheet while pickerOpen is true. The else branch
            // keeps an empty group so the slot layout stays the same shape.
            if ((Boolean) pickerOpen.getValue()) {
                composerImpl.startReplaceGroup(1912193066);
                Object chosen = composerImpl.rememberedValue();
                if (chosen == empty) {
                    // The chosen-symbol action captures the symbol, amount and picker states,
                    // which are all remembered objects, so it is built once.
                    chosen = new SymbolChosenAction((Object) symbolState, (Object) amountState, (Object) pickerOpen, 0);
                    composerImpl.updateRememberedValue(chosen);
                }
                Function1 onChosen = (Function1) chosen;
                Object close = composerImpl.rememberedValue();
                if (close == empty) {
                    close = new DismissLambda(9, pickerOpen);
                    composerImpl.updateRememberedValue(close);
                }
                renderSymbolPicker(symbolList, prices, onChosen, (Function0) close, composerImpl,
                        dirtyAll >> 15 & 0xe | 0xd80 | dirtyAll >> 9 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1912477522);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AlertFormRestart(desks, activeCount, creating, createError, prices, symbolList, onCreate,
                    onDismiss, changed));
        }
    }

    /**
     * Tappable 44dp-high row with a label and an optional upper-cased badge pill; the background
     * switches to the selected surface when selected is true.
     */
    public static final void renderSectionHeader(String label, boolean selected, Function0 onClick, String badge,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-157227725);
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(label) ? 4 : 2) | changed : changed)
                | (composerImpl.changed(selected) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 3 of defaults marks badge as omitted. Its slot is then filled with 0xc00 so no
        // comparison is made, and the body uses null.
        int badgeDefault = defaults & 8;
        int dirtyAll;
        String badgeText;
        if (badgeDefault != 0) {
            dirtyAll = dirty | 0xc00;
            badgeText = badge;
        } else {
            badgeText = badge;
            dirtyAll = dirty | (composerImpl.changed(badge) ? 2048 : 1024);
        }
        // 1170 is 2+16+128+1024, all four slots "same".
        if ((dirtyAll & 0x493) != 1170 || !composerImpl.getSkipping()) {
            if (badgeDefault != 0) {
                badgeText = null;
            }
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.localColors);
            Modifier rowModifier = Clickables.clickable(Backgrounds.background(
                    AlertGlue.heightIn(44.0F, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F)),
                    selected ? colors.surfaceSelected : colors.surface, Shapes.rounded(10.0F)), false, null, onClick, 3);
            CompositionLocal spacingLocal = AppLocals.localSpacing;
            composerImpl.consume(spacingLocal);
            Modifier padded = ComposeHelpersKt.paddingDefault(rowModifier, 12.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            composerImpl.consume(spacingLocal);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F),
                    centerVertically, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelpers.materializeModifier(composerImpl, padded);
            NodeFactory nodeFactory = UiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeCompanion.setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, UiNodeCompanion.setCompositionLocalMap, localMap);
            Updater.set(composerImpl, UiNodeCompanion.setCompositeKeyHash, Integer.valueOf(keyHash));
            Updater.init(composerImpl, UiNodeCompanion.applyLocals);
            Updater.set(composerImpl, UiNodeCompanion.setModifier, materialized);
            long textColor = selected ? colors.textPrimary : colors.textSecondary;
            TextStyle labelStyle = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).label;
            // dirtyAll & 0xe forwards the label's change slot unchanged, since label is the text's
            // first parameter too.
            TextWidgets.Text(label, SizeModifiers.weight(Modifier.Companion, 1.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composerImpl, dirtyAll & 0xe, 0, 131064);
            if (badgeText != null) {
                composerImpl.startReplaceGroup(-902263756);
                // Locale.ROOT keeps upper-casing independent of the device language, so the same
                // badge text renders identically everywhere.
                String upperCase = badgeText.toUpperCase(Locale.ROOT);
                SheetWidgets.pill(upperCase, null, null, null, null, composerImpl, 0, 30);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-902203213);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart carries badgeText rather than badge, together with the original defaults
            // bits.
            scope.updateScope(new SectionHeaderRestart(label, selected, onClick, badgeText, changed, defaults));
        }
    }

    /**
     * Bottom sheet listing symbols with their prices. The search query is remembered here and
     * passed as state to the sheet content, together with symbolList, prices and onSelect.
     */
    public static final void renderSymbolPicker(List symbolList, Map prices, Function1 onSelect, Function0 onDismiss,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-851897923);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(symbolList) : composerImpl.changedInstance(symbolList))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(prices) : composerImpl.changedInstance(prices)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // onDismiss is only compared when the caller left its slot (bits 10-11) at 0.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) != 1170 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.localColors);
            Object queryValue = composerImpl.rememberedValue();
            if (queryValue == ComposerCompanion.EMPTY) {
                queryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(queryValue);
            }
            MutableState query = (MutableState) queryValue;
            SheetWidgets.bottomSheet(onDismiss, null, "Choose symbol", true, null,
                    AlertsUi.SymbolPickerContent(symbolList, colors, prices, onSelect, query, 1),
                    composerImpl, dirtyAll >> 9 & 0xe | 0x30d80, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SymbolPickerRestart(symbolList, prices, onSelect, onDismiss, changed, 0));
        }
    }

    /**
     * One 44dp tappable row: coin icon, symbol text taking the remaining width, and the formatted
     * price when one is known.
     */
    public static final void renderMetricRow(String symbol, Double price, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(83120829);
        int dirty = changed | (composerImpl.changed(symbol) ? 4 : 2) | (composerImpl.changed(price) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 146 is 2+16+128, all three slots "same", with bit 0 clear.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.localColors);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = Clickables.clickable(
                    AlertGlue.heightIn(44.0F, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)), false, null,
                    onClick, 3);
            CompositionLocal spacingLocal = AppLocals.localSpacing;
            composerImpl.consume(spacingLocal);
            Modifier padded = ComposeHelpersKt.paddingDefault(rowModifier, 0.0F, 4.0F, 1);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertically,
                    composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelpers.materializeModifier(composerImpl, padded);
            NodeFactory nodeFactory = UiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNodeCompanion.setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, UiNodeCompanion.setCompositionLocalMap, localMap);
            Updater.set(composerImpl, UiNodeCompanion.setCompositeKeyHash, Integer.valueOf(keyHash));
            Updater.init(composerImpl, UiNodeCompanion.applyLocals);
            Updater.set(composerImpl, UiNodeCompanion.setModifier, materialized);
            // symbol's change slot is forwarded to both the coin icon and the text, since symbol
            // is the first parameter of each.
            int symbolFlags = dirty & 0xe;
            CoinIcons.coinIcon(symbol, null, 30.0F, null, composerImpl, symbolFlags | 0x180, 10);
            composerImpl.consume(spacingLocal);
            Spacers.spacer(composerImpl, SizeModifiers.size(modifierCompanion, 8.0F));
            TextStyle symbolStyle = TextStyles.textStyle(14, FontWeights.medium, 4);
            long textColor = colors.textPrimary;
            TextWidgets.Text(symbol, SizeModifiers.weight(Modifier.Companion, 1.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    symbolStyle, composerImpl, symbolFlags, 0, 131064);
            // A null price leaves the row without a price column; the empty replace group keeps
            // the slot layout the same shape.
            if (price != null) {
                composerImpl.startReplaceGroup(1153667619);
                String priceText = AlertFormats.formatPrice(price);
                TextStyle priceStyle = TextStyles.textStyle(13, null, 6);
                TextWidgets.text(priceText, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        priceStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1153744809);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MetricRowRestart(symbol, price, onClick, changed, 0));
        }
    }
}
