/*
 * Compose UI for manual trading: an account collateral row, a new-order ticket dialog, a dialog
 * for modifying an open position leg, and a server preview card built from label/value rows. Each
 * render method follows the restart-group pattern. It packs per-parameter change bits into $dirty
 * and skips its body when every slot reports unchanged and the composer allows skipping. It then
 * hands an update object holding the same arguments to the restart scope. Form fields live as
 * remembered MutableState text, and values are parsed only to build an order draft or check the
 * modify amount. Static helpers format prices as editable text, compute a default close time of
 * 23:30 UTC and strip input down to a decimal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds only static members; every composable takes an explicit Composer plus $changed bits and
 * registers its own restart scope so the runtime can recompose it alone.
 */
public abstract class TradeFormUi {
    // Accepted shape of a close time: yyyy-MM-ddTHH:mm
    public static final Regex timestampPattern = new Regex("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}$");

    /**
     * Draws one rounded, full-width row. While trade.loadingAccount is set, the row shows a small
     * spinner and status text. Otherwise, when account is non-null, it shows a weighted column
     * with the venue label and equity, followed by the free amount in the same row. With no
     * account and no loading, the row stays empty.
     */
    public static final void renderAccountSummary(final PositionScreenState uistate, final ManualMarketCapacity account, Composer composer, final int $changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(-1236200354);
        // Each parameter owns a 3-bit slot: uistate uses bits 1-2 (4 = changed, 2 = same) and
        // account bits 4-5 (32 changed, 16 same).
        int $dirty = $changed | (composer1.changedInstance(uistate) ? 4 : 2) | (composer1.changed(account) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the low "same" bit of both slots. The result equals 18
        // (2 | 16) only when both arguments are reported same and bit 0 is clear, and only then
        // may skipToGroupEnd replace the body.
        if ((($dirty & 0x13) != 18) || !composer1.getSkipping()) {
            AppColors theme = (AppColors) composer1.consume(ThemeLocals.LocalAppColors);
            Modifier base = Modifier.Companion;
            Modifier modifier = ComposeHelpersKt.withSymmetricPaddingOrDefault(TradeComposables.backgroundModifier(ComposeHelpersKt.withPaddingOrDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), theme.surface, ShapeFactory.cornerRadius(14.0F)), 12.0F, 10.0F, 0);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            MeasurePolicy measurepolicy = RememberHelper.rowMeasurePolicy(ComposeHelpers.startArrangement, centerVertically, composer1, 48);
            int keyHash = composer1.getCompoundKeyHash();
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composer1, modifier);
            NodeFactory factory = ComposeNodeSlots.constructor;
            // Node setup runs in a fixed order: start the reusable node, then create it when
            // inserting or reuse the existing one. Measure policy, locals, key hash, attach hook
            // and modifier are set before any child is emitted.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composer1, setMeasurePolicy, measurepolicy);
            NodeSetter setLocalMap = ComposeNodeSlots.setLocalMap;
            NodeSetters.set(composer1, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSlots.setKeyHash;
            NodeSetters.set(composer1, setKeyHash, keyHashValue);
            NodeHook onAttach = ComposeNodeSlots.attachCallback;
            NodeSetters.apply(composer1, onAttach);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composer1, setModifier, materialized);
            // Loading is checked first, so an account already present is not shown while loading
            // is flagged.
            if (uistate.trade.loadingAccount) {
                // Each branch has its own replace-group key, so switching branches replaces the
                // children instead of reusing slots from another branch.
                composer1.startReplaceGroup(797953582);
                ProgressIndicator.circular(SizeModifiers.size(base, 14.0F), theme.accent, 1.5F, 0L, 0, 0.0F, composer1, 390);
                Spacer.spacer(composer1, SizeModifiers.size(base, 8.0F));
                TextWidgets.text("Reading venue collateral", null, theme.textMuted, TextUnits.spInt(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer1, 24582, 0, 262122);
                composer1.endReplaceGroup();
            } else if (account != null) {
                composer1.startReplaceGroup(798230598);
                Modifier weight = SizeModifiers.weight(Modifier.Companion, 1.0F);
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composer1, 0);
                int keyHash1 = composer1.getCompoundKeyHash();
                CompositionLocalMap localMap1 = composer1.getCurrentCompositionLocalMap();
                Modifier materialized1 = LayoutFactory.materialize(composer1, weight);
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(factory);
                } else {
                    composer1.useNode();
                }
                NodeSetters.set(composer1, setMeasurePolicy, columnPolicy);
                NodeSetters.set(composer1, setLocalMap, localMap1);
                CommonHelpers.updateKeyHash(keyHash1, composer1, setKeyHash, composer1, onAttach);
                NodeSetters.set(composer1, setModifier, materialized1);
                // HIP-3 accounts show their dex upper-cased, e.g. dex "abc" gives "ABC HIP-3";
                // every other account reads "MAIN PERPS".
                String venueLabel2 = account.isHip3() ? account.getDex().toUpperCase(Locale.ROOT).concat(" HIP-3") : "MAIN PERPS";
                TextWidgets.text(venueLabel2, null, theme.textMuted, TextUnits.spFloat(9.5), null, null, TextUnits.spInt(1), null, 0L, 0, false, 0, 0, null, composer1, 100687872, 0,
                        261866);
                TextWidgets.Text("Equity ".concat(FormatUtils.formatMoney(account.getEquityUsd())), null, theme.textSecondary, TextUnits.sp(11.5), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer1, 24576, 0, 262122);
                // Closes the weighted column, so the Free text that follows is a sibling of the
                // column inside the row rather than part of it.
                composer1.endNode();
                TextWidgets.Text("Free ".concat(FormatUtils.formatMoney(account.getWithdrawableUsd())), null, theme.textPrimary, TextUnits.sp(11.5), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer1, 24576, 0, 262122);
                composer1.endReplaceGroup();
            } else {
                // An empty group keeps the slot-table shape consistent when neither loading nor an
                // account is present.
                composer1.startReplaceGroup(798747616);
                composer1.endReplaceGroup();
            }
            // Closes the outer row; by this point each branch has closed any node it opened.
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the update object is
        // stored so a later recomposition can rerun with the same uistate, account and $changed.
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AccountSummaryUpdate(uistate, account, $changed));
        }
    }

    /**
     * Order ticket dialog. Keeps every field as remembered text and builds an ManualOrderDraft only
     * when the fields are valid. Runs two effects, one keyed on the symbol and one on all fields.
     */
    public static final void renderOrderTicket(final PositionScreenState uistate, final String initialSymbol, final Double livePrice, final Function0 key1, final Function1 key2, final Function0 key3, final Function1 key4, final Function1 key5, Composer composer, final int $changed) {
        TradeState trade = uistate.trade;
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(-26223648);
        // Slots for the first seven parameters as changed/same values: uistate 4/2, initialSymbol
        // 32/16, livePrice 256/128, key1 2048/1024, key2 16384/8192, key3 131072/65536 and key4
        // 1048576/524288. key5 follows in $dirty2 with 8388608/4194304.
        int $dirty = $changed | (composer1.changedInstance(uistate) ? 4 : 2) | (composer1.changed(initialSymbol) ? 32 : 16)
                | (composer1.changed(livePrice) ? 256 : 128) | (composer1.changedInstance(key1) ? 2048 : 1024)
                | (composer1.changedInstance(key2) ? 16384 : 8192) | (composer1.changedInstance(key3) ? 131072 : 65536)
                | (composer1.changedInstance(key4) ? 1048576 : 524288);
        int $dirty2 = (composer1.changedInstance(key5) ? 8388608 : 4194304) | $dirty;
        // 0x492493 keeps bit 0 and each slot's "same" bit. 4793490 is 0x492492, the sum of all
        // eight "same" values, so the body runs unless every argument is unchanged and the
        // composer is skipping.
        if (((0x492493 & $dirty2) != 4793490) || !composer1.getSkipping()) {
            AppColors theme = (AppColors) composer1.consume(ThemeLocals.LocalAppColors);
            // True only when initialSymbol is reported changed (32 within mask 0x70). The symbol
            // field is then rebuilt from the new initial symbol, which discards any typed edits.
            boolean symbolChanged = ($dirty2 & 0x70) == 32;
            // Remembered slots are read in a fixed order; inserting or reordering a remember block
            // would shift every later slot and hand it the wrong object.
            Object value = composer1.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (symbolChanged || value == empty) {
                value = SnapshotStateKt.mutableStateOf(initialSymbol, SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(value);
            }
            MutableState symbol$delegate = (MutableState) value;
            Object sideValue = composer1.rememberedValue();
            if (sideValue == empty) {
                // Side, order type, size and leverage are created once and keep edits across
                // recompositions; their defaults are LONG, MARKET, an empty size and leverage
                // "20".
                sideValue = SnapshotStateKt.mutableStateOf(PositionSide.LONG, SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(sideValue);
            }
            MutableState side$delegate = (MutableState) sideValue;
            Object orderTypeValue = composer1.rememberedValue();
            if (orderTypeValue == empty) {
                orderTypeValue = SnapshotStateKt.mutableStateOf(OrderType.MARKET, SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(orderTypeValue);
            }
            MutableState orderType$delegate = (MutableState) orderTypeValue;
            Object sizeValue = composer1.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(sizeValue);
            }
            MutableState size$delegate = (MutableState) sizeValue;
            Object leverageValue = composer1.rememberedValue();
            if (leverageValue == empty) {
                leverageValue = SnapshotStateKt.mutableStateOf("20", SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(leverageValue);
            }
            MutableState leverage$delegate = (MutableState) leverageValue;
            // A changed livePrice (256 within 0x380) resets both price fields. Stop defaults to
            // 95% of the live price and limit to the live price, e.g. 100.0 gives "95" and "100".
            // A null price gives formatDecimal(0.0), which is empty.
            boolean priceChanged = ($dirty2 & 0x380) == 256;
            Object stopValue = composer1.rememberedValue();
            if (priceChanged || stopValue == empty) {
                stopValue = SnapshotStateKt.mutableStateOf(formatDecimal(livePrice != null ? livePrice.doubleValue() * 0.95 : 0.0), SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(stopValue);
            }
            MutableState stopPrice$delegate = (MutableState) stopValue;
            Object limitValue = composer1.rememberedValue();
            if (priceChanged || limitValue == empty) {
                limitValue = SnapshotStateKt.mutableStateOf(formatDecimal(livePrice != null ? livePrice.doubleValue() : 0.0), SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(limitValue);
            }
            MutableState limitPrice$delegate = (MutableState) limitValue;
            Object takeProfitValue = composer1.rememberedValue();
            if (takeProfitValue == empty) {
                takeProfitValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(takeProfitValue);
            }
            MutableState takeProfit$delegate = (MutableState) takeProfitValue;
            Object timeCloseValue = composer1.rememberedValue();
            if (timeCloseValue == empty) {
                timeCloseValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(timeCloseValue);
            }
            MutableState timeClose$delegate = (MutableState) timeCloseValue;
            Object expiryValue = composer1.rememberedValue();
            if (expiryValue == empty) {
                // Computed once, so the default close time does not move while the dialog stays
                // open. The date and time fields take the parts before and after "T", or the whole
                // string if there is no "T".
                expiryValue = nextExpiryUtc();
                composer1.updateRememberedValue(expiryValue);
            }
            String nextExpiry = (String) expiryValue;
            Object expiryDateValue = composer1.rememberedValue();
            if (expiryDateValue == empty) {
                expiryDateValue = SnapshotStateKt.mutableStateOf(StringsKt.substringBefore(nextExpiry, "T", nextExpiry), SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(expiryDateValue);
            }
            MutableState expiryDate$delegate = (MutableState) expiryDateValue;
            Object expiryTimeValue = composer1.rememberedValue();
            if (expiryTimeValue == empty) {
                expiryTimeValue = SnapshotStateKt.mutableStateOf(StringsKt.substringAfter(nextExpiry, "T", nextExpiry), SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(expiryTimeValue);
            }
            MutableState expiryTime$delegate = (MutableState) expiryTimeValue;
            String symbolText = (String) symbol$delegate.getValue();
            PositionSide side = (PositionSide) side$delegate.getValue();
            String sizeText = (String) size$delegate.getValue();
            String leverageText = (String) leverage$delegate.getValue();
            String stopText = (String) stopPrice$delegate.getValue();
            OrderType orderType = (OrderType) orderType$delegate.getValue();
            String limitText = (String) limitPrice$delegate.getValue();
            String takeProfitText = (String) takeProfit$delegate.getValue();
            boolean timeCloseEnabled = (Boolean) timeClose$delegate.getValue();
            String expiryDate = (String) expiryDate$delegate.getValue();
            String expiryTime = (String) expiryTime$delegate.getValue();
            Double size = NumberParser.toDoubleOrNull(sizeText);
            // Order is only built when every required field parses and is positive
            ManualOrderDraft order;
            build: {
                if (size != null) {
                    double sizeAmount = size;
                    Double leverage = NumberParser.toDoubleOrNull(leverageText);
                    if (leverage != null) {
                        double leverageAmount = leverage;
                        Double stop = NumberParser.toDoubleOrNull(stopText);
                        if (stop != null) {
                            double stopAmount = stop;
                            Double limitPrice;
                            // A limit price is required only for LIMIT orders and must parse as
                            // positive; for other types it is dropped even if the field holds
                            // text.
                            if (orderType == OrderType.LIMIT) {
                                limitPrice = NumberParser.toDoubleOrNull(limitText);
                                if (limitPrice == null || !(limitPrice.doubleValue() > 0.0)) {
                                    order = null;
                                    break build;
                                }
                            } else {
                                limitPrice = null;
                            }
                            // Take-profit is optional: text that does not parse is not an error
                            // here and just leaves takeProfit null.
                            Double takeProfit = NumberParser.toDoubleOrNull(takeProfitText);
                            String closeTime;
                            if (timeCloseEnabled) {
                                // Both parts are trimmed before joining, so stray spaces around
                                // either field still yield a string the pattern can accept.
                                closeTime = StringsKt.trim((CharSequence) expiryDate).toString() + "T" + StringsKt.trim((CharSequence) expiryTime).toString();
                            } else {
                                closeTime = null;
                            }
                            // Time close blocks the order only when it is enabled and malformed;
                            // when disabled, closeTime is null and passes.
                            if (!StringChecks.isBlank(symbolText) && !(sizeAmount <= 0.0) && !(leverageAmount <= 0.0)
                                    && !(stopAmount <= 0.0) && (closeTime == null || timestampPattern.matches(closeTime))) {
                                String trimmedSymbol = StringsKt.trim((CharSequence) symbolText).toString();
                                // A zero or negative take-profit counts as unset rather than
                                // rejecting the order, e.g. "0" yields a draft with takeProfit
                                // null.
                                if (takeProfit == null || !(takeProfit.doubleValue() > 0.0)) {
                                    takeProfit = null;
                                }
                                order = new ManualOrderDraft(trimmedSymbol, side, sizeAmount, leverageAmount, stopAmount, orderType, limitPrice, takeProfit, closeTime);
                            } else {
                                order = null;
                            }
                        } else {
                            order = null;
                        }
                    } else {
                        order = null;
                    }
                } else {
                    order = null;
                }
            }
            ManualMarketCapacity account = trade.account;
            // The account summary is passed on only when the loaded account belongs to the symbol
            // currently typed (trimmed), so editing the symbol hides data tied to another symbol.
            ManualMarketCapacity matchingAccount = account != null && Intrinsics.areEqual(trade.accountSymbol, StringsKt.trim((CharSequence) (String) symbol$delegate.getValue()).toString()) ? account : null;
            ManualOrderPreview preview = trade.preview;
            String currentSymbol = (String) symbol$delegate.getValue();
            // The task is rebuilt when key2's instance changes (16384 within 0xe000) or changed()
            // sees a different symbol state object, e.g. after initialSymbol resets the field; the
            // task captures both.
            boolean symbolTaskChanged = (0xe000 & $dirty2) == 16384 | composer1.changed(symbol$delegate);
            Object symbolTask = composer1.rememberedValue();
            if (symbolTaskChanged || symbolTask == empty) {
                symbolTask = new SymbolDebounceTask(key2, symbol$delegate, null, 0);
                composer1.updateRememberedValue(symbolTask);
            }
            // The current symbol text is passed as the effect's key argument, so each change of
            // the field reaches it.
            ComposeHelpersKt.rememberLaunchedEffect(composer1, (Function2) symbolTask, currentSymbol);
            // Eleven keys, one per form field; LaunchedEffect restarts whenever any of them
            // changes, so every edit reruns the task built around key3.
            Object[] arrayOf = new Object[11];
            arrayOf[0] = (String) symbol$delegate.getValue();
            arrayOf[1] = (PositionSide) side$delegate.getValue();
            arrayOf[2] = (OrderType) orderType$delegate.getValue();
            arrayOf[3] = (String) size$delegate.getValue();
            arrayOf[4] = (String) leverage$delegate.getValue();
            arrayOf[5] = (String) stopPrice$delegate.getValue();
            arrayOf[6] = (String) limitPrice$delegate.getValue();
            arrayOf[7] = (String) takeProfit$delegate.getValue();
            arrayOf[8] = (Boolean) timeClose$delegate.getValue();
            arrayOf[9] = (String) expiryDate$delegate.getValue();
            arrayOf[10] = (String) expiryTime$delegate.getValue();
            // Only key3's slot (131072 within 0x70000) decides whether that task is rebuilt.
            boolean formTaskChanged = (0x70000 & $dirty2) == 131072;
            Object formTask = composer1.rememberedValue();
            if (formTaskChanged || formTask == empty) {
                formTask = new CallbackTask(key3, null, 1);
                composer1.updateRememberedValue(formTask);
            }
            EffectsKt.LaunchedEffect(arrayOf, (Function2) formTask, composer1, 0);
            // key1 is the dismiss action and the dialog's first parameter. $dirty2 >> 9 & 0xe
            // moves its slot down, e.g. 2048 >> 9 = 4 marks it changed, and fixed flags are ORed
            // in. The button content receives order, which is null whenever validation failed,
            // along with preview, key4, key3 and key5.
            ModalDialog.dialog(key1, null, "New order", true, ComposeHelpersKt.rememberComposableLambda(279395900, new OrderButtonsContent(preview, order, key4, uistate, key3, key5), composer1),
                    ComposeHelpersKt.rememberComposableLambda(-1885913741,
                    new OrderTicketContent(theme, symbol$delegate, matchingAccount, uistate, limitPrice$delegate, preview, livePrice, stopPrice$delegate, side$delegate, orderType$delegate, size$delegate, leverage$delegate, takeProfit$delegate, timeClose$delegate, expiryDate$delegate, expiryTime$delegate), composer1), composer1,
                    $dirty2 >> 9 & 0xe | 0x36d80, 2);
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OrderTicketUpdate(uistate, initialSymbol, livePrice, key1, key2, key3, key4, key5, $changed));
        }
    }

    /**
     * Dialog for changing an open leg. It reuses a stored modify draft only when its display
     * symbol matches the leg's, and seeds a time-close toggle and split date/time fields from it.
     * It also tracks a free-text amount that counts only at 10 or more.
     */
    public static final void renderModifyDialog(final PositionScreenState uistate, final PositionLeg leg, final Function0 onDismiss, final Function2 onConfirm, final Function1 onAction, Composer composer, final int $changed) {
        // leg.getSymbol() is read before the restart group, so leg must be non-null even on a
        // skipped pass.
        String legSymbol = leg.getSymbol();
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(1274112744);
        int $dirty = $changed | (composer1.changedInstance(uistate) ? 4 : 2) | (composer1.changed(leg) ? 32 : 16) | (composer1.changedInstance(onDismiss) ? 256 : 128) | (composer1.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer1.changedInstance(onAction) ? 16384 : 8192);
        // 0x2493 against 9362 (2 + 16 + 128 + 1024 + 8192): the body is skipped only when all five
        // arguments are reported same and the composer is skipping.
        if ((($dirty & 0x2493) != 9362) || !composer1.getSkipping()) {
            AppColors theme = (AppColors) composer1.consume(ThemeLocals.LocalAppColors);
            PositionModifyState legDraft = uistate.trade.modifyDraft;
            // A stored draft only applies to the leg with the same symbol
            if (legDraft == null || !LayoutFactory.displaySymbol(legDraft.getSymbol()).equals(LayoutFactory.displaySymbol(legSymbol))) {
                legDraft = null;
            }
            // Keyed on the matching draft's symbol, or null when none matches. Switching drafts
            // resets the toggle to that draft's timeCloseEnabled, or false without a draft.
            boolean draftChanged = composer1.changed(legDraft != null ? legDraft.getSymbol() : null);
            Object value = composer1.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (draftChanged || value == empty) {
                value = SnapshotStateKt.mutableStateOf(legDraft != null ? legDraft.getTimeCloseEnabled() : false, SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(value);
            }
            MutableState timeClose$delegate = (MutableState) value;
            Regex pattern = timestampPattern;
            String expiry;
            // The draft's close time is used only if it has the exact pattern shape; a missing
            // draft, a null time or a malformed one all fall back to the next 23:30 UTC.
            if (legDraft != null) {
                expiry = legDraft.getTimeCloseUtc();
                if (expiry != null) {
                    if (!pattern.matches(expiry)) {
                        expiry = null;
                    }
                    if (expiry == null) {
                        expiry = nextExpiryUtc();
                    }
                } else {
                    expiry = nextExpiryUtc();
                }
            } else {
                expiry = nextExpiryUtc();
            }
            // expiry is recomputed on every composition, and the date field resets whenever it
            // differs from the last value. A new draft time does this, and so does the fallback
            // rolling to the next day once 23:30 UTC passes, which discards edits to the field.
            boolean expiryChanged = composer1.changed(expiry);
            Object expiryDateValue = composer1.rememberedValue();
            if (expiryChanged || expiryDateValue == empty) {
                expiryDateValue = SnapshotStateKt.mutableStateOf(StringsKt.substringBefore(expiry, "T", expiry), SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(expiryDateValue);
            }
            MutableState expiryDate$delegate = (MutableState) expiryDateValue;
            // Each changed() call compares against its own slot, so the time field needs its own
            // check even though the value is the same.
            boolean expiryChanged1 = composer1.changed(expiry);
            Object expiryTimeValue = composer1.rememberedValue();
            if (expiryChanged1 || expiryTimeValue == empty) {
                expiryTimeValue = SnapshotStateKt.mutableStateOf(StringsKt.substringAfter(expiry, "T", expiry), SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(expiryTimeValue);
            }
            MutableState expiryTime$delegate = (MutableState) expiryTimeValue;
            Object amountValue = composer1.rememberedValue();
            if (amountValue == empty) {
                amountValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer1.updateRememberedValue(amountValue);
            }
            MutableState amount$delegate = (MutableState) amountValue;
            // Built from the fields even while time close is off; closeTimeValid ignores the
            // pattern in that case.
            String closeTime = StringsKt.trim((CharSequence) (String) expiryDate$delegate.getValue()).toString() + "T" +
                    StringsKt.trim((CharSequence) (String) expiryTime$delegate.getValue()).toString();
            boolean closeTimeValid = !(Boolean) timeClose$delegate.getValue() || pattern.matches(closeTime);
            Double amount = NumberParser.toDoubleOrNull((String) amount$delegate.getValue());
            // Unparsable text or amounts below 10.0 give null, e.g. "9.99" gives null and "10"
            // gives 10.0.
            Double validAmount = amount != null && amount.doubleValue() >= 10.0 ? amount : null;
            // No button content is passed. $dirty >> 6 & 0xe moves onDismiss's slot (256 or 128)
            // into the dialog's first slot, e.g. 256 >> 6 = 4 and 128 >> 6 = 2.
            ModalDialog.dialog(onDismiss, null, "Modify ".concat(LayoutFactory.displaySymbol(legSymbol)), true, null,
                    ComposeHelpersKt.rememberComposableLambda(-971359045, new PositionModifyContent(uistate, legDraft, theme, timeClose$delegate, onConfirm, closeTime, closeTimeValid, validAmount, onAction, leg, expiryDate$delegate, expiryTime$delegate, amount$delegate), composer1), composer1,
                    $dirty >> 6 & 0xe | 0x30c00, 18);
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifyDialogUpdate(uistate, leg, onDismiss, onConfirm, onAction, $changed));
        }
    }

    /**
     * Card for a server preview: a header row with a title and a verdict badge, the reason text,
     * then six detail rows.
     */
    public static final void renderOrderPreview(final ManualOrderPreview preview, Composer composer, final int $changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(-871976609);
        int $dirty = $changed | (composer1.changed(preview) ? 4 : 2);
        // One parameter: masking with 3 gives 2 only when preview is reported same and bit 0 is
        // clear.
        if ((($dirty & 3) != 2) || !composer1.getSkipping()) {
            AppColors theme = (AppColors) composer1.consume(ThemeLocals.LocalAppColors);
            String str = preview.getVerdict();
            // "approved" tints success and "resized" warning; any other verdict tints danger. The
            // tint colours the badge text and, at 14% alpha, the badge background.
            long tint = Intrinsics.areEqual(str, "approved") ? theme.success : Intrinsics.areEqual(str, "resized") ? theme.warning : theme.danger;
            Modifier base = Modifier.Companion;
            Modifier modifier = ComposeHelpersKt.withSymmetricPaddingOrDefault(TradeComposables.backgroundModifier(SizeModifiers.fillMaxWidth(base, 1.0F), theme.surface, ShapeFactory.cornerRadius(18.0F)), 14.0F, 14.0F, 0);
            MeasurePolicy measureBlock$iv = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composer1, 0);
            int currentCompositeKeyHash$iv = composer1.getCompoundKeyHash();
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = LayoutFactory.materialize(composer1, modifier);
            NodeFactory factory = ComposeNodeSlots.constructor;
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composer1, setMeasurePolicy, measureBlock$iv);
            NodeSetter setLocalMap = ComposeNodeSlots.setLocalMap;
            NodeSetters.set(composer1, setLocalMap, localMap);
            Integer keyHashValue = currentCompositeKeyHash$iv;
            NodeSetter setKeyHash = ComposeNodeSlots.setKeyHash;
            NodeSetters.set(composer1, setKeyHash, keyHashValue);
            NodeHook onAttach = ComposeNodeSlots.attachCallback;
            NodeSetters.apply(composer1, onAttach);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composer1, setModifier, modifier$iv$iv);
            // The header row is nested inside the column; the first endNode below closes the row
            // and the last closes the column.
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(ComposeHelpers.startArrangement, centerVertically, composer1, 48);
            int rowKeyHash = composer1.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer1.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutFactory.materialize(composer1, base);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            NodeSetters.set(composer1, setMeasurePolicy, rowPolicy);
            NodeSetters.set(composer1, setLocalMap, rowLocalMap);
            CommonHelpers.updateKeyHash(rowKeyHash, composer1, setKeyHash, composer1, onAttach);
            NodeSetters.set(composer1, setModifier, rowModifier);
            long headerColor = theme.textPrimary;
            FontWeight semiBold = FontWeights.semiBold;
            TextWidgets.Text("Server preview", SizeModifiers.weight(Modifier.Companion, 1.0F), headerColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer1,
                    1572870, 0, 262072);
            // Locale.ROOT keeps upper-casing independent of the device language.
            String statusLabel = preview.getVerdict().toUpperCase(Locale.ROOT);
            Color2 badgeColor = new Color2(tint);
            long badgeBackground = Color2.withAlpha(0.14F, tint);
            ModalDialog.badge(statusLabel, null, null, badgeColor, new Color2(badgeBackground), composer1, 0, 6);
            composer1.endNode();
            TextWidgets.Text(preview.getReason(), ComposeHelpersKt.withPaddingOrDefault(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), theme.textSecondary, TextUnits.sp(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1,
                    24624, 0, 262120);
            Spacer.spacer(composer1, SizeModifiers.size(base, 10.0F));
            // Each row passes 6, marking name as a same argument so that renderDetailRow only
            // tracks value.
            renderDetailRow("Final size", FormatUtils.formatMoney(preview.getFinalNotionalUsd()), composer1, 6);
            renderDetailRow("Margin", FormatUtils.formatMoney(preview.getMarginUsd()), composer1, 6);
            renderDetailRow("Leverage", FormatUtils.formatLeverage(preview.getFinalLeverage()), composer1, 6);
            renderDetailRow("Entry / stop", FormatUtils.formatPrice(preview.getEntry()) + " / " + FormatUtils.formatPrice(preview.getProtectiveStop()), composer1, 6);
            renderDetailRow("Estimated fee", FormatUtils.formatMoney(preview.getFeeUsd()), composer1, 6);
            String closeTime = preview.getTimeCloseUtc();
            // A null close time shows "Off"; otherwise the stored string is shown with " UTC"
            // appended.
            renderDetailRow("Time Close", closeTime != null ? closeTime.concat(" UTC") : "Off", composer1, 6);
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OrderPreviewUpdate($changed, 13, preview));
        }
    }

    /**
     * Label/value row: name takes the remaining width in muted 11sp text, and value follows in
     * medium weight.
     */
    public static final void renderDetailRow(final String name, final String value, Composer composer, final int $changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(-1421403637);
        // Only value is compared; name's slot comes solely from $changed. With the callers' 6, 6 &
        // 0x13 = 2, and with value reported same (16) the masked total is 18, so the row can skip.
        int $dirty = $changed | (composer1.changed(value) ? 32 : 16);
        if ((($dirty & 0x13) != 18) || !composer1.getSkipping()) {
            AppColors theme = (AppColors) composer1.consume(ThemeLocals.LocalAppColors);
            Modifier modifier = ComposeHelpersKt.withSymmetricPaddingOrDefault(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 2.0F, 1);
            MeasurePolicy measurepolicy = RememberHelper.rowMeasurePolicy(ComposeHelpers.startArrangement, FormatUtils.top, composer1, 0);
            int currentCompositeKeyHash$iv = composer1.getCompoundKeyHash();
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = LayoutFactory.materialize(composer1, modifier);
            NodeFactory factory = ComposeNodeSlots.constructor;
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(factory);
            } else {
                composer1.useNode();
            }
            NodeSetters.set(composer1, ComposeNodeSlots.setMeasurePolicy, measurepolicy);
            NodeSetters.set(composer1, ComposeNodeSlots.setLocalMap, localMap);
            Integer keyHashValue = currentCompositeKeyHash$iv;
            NodeSetters.set(composer1, ComposeNodeSlots.setKeyHash, keyHashValue);
            NodeSetters.apply(composer1, ComposeNodeSlots.onAttach);
            NodeSetters.set(composer1, ComposeNodeSlots.setModifier, modifier$iv$iv);
            long nameColor = theme.textMuted;
            long nameSize = TextUnits.spInt(11);
            TextWidgets.Text(name, SizeModifiers.weight(Modifier.Companion, 1.0F), nameColor, nameSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 24582, 0, 262120);
            // $dirty >> 3 & 0xe moves value's slot (bits 4-5) into text's first parameter slot,
            // e.g. 32 >> 3 = 4.
            TextWidgets.text(value, null, theme.textPrimary, TextUnits.spInt(11), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer1,
                    $dirty >> 3 & 0xe | 0x186000, 0, 262058);
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailRowUpdate(name, value, $changed, 2));
        }
    }

    /**
     * Turns a price into editable field text. NaN, infinities, zero and negatives become empty.
     * Other values are formatted to 8 decimals in US style, with trailing zeros and then a
     * trailing dot removed. For example, 95.0 gives "95.00000000" and then "95", 0.123 gives
     * "0.123", and 1e-9 rounds to "0".
     */
    public static final String formatDecimal(double d) {
        // abs(d) <= MAX_VALUE is false for NaN and both infinities, which excludes them along with
        // d <= 0.
        if (!(Math.abs(d) <= Double.MAX_VALUE) || d <= 0.0d) {
            return "";
        }
        // Locale.US forces '.' as the decimal separator, so the trims below, which look for '.',
        // work under any default locale.
        String result = String.format(Locale.US, "%.8f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        // Zeros are trimmed before the dot; the reverse order would leave "95." from
        // "95.00000000".
        return StringsKt.trimEnd(StringsKt.trimEnd(result, new char[]{'0'}), new char[]{'.'});
    }

    // Next 23:30 UTC that is still ahead, as yyyy-MM-ddTHH:mm
    public static String nextExpiryUtc() {
        long now = System.currentTimeMillis();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        Calendar calendar = Calendar.getInstance(utc);
        calendar.setTimeInMillis(now);
        Calendar expiry = Calendar.getInstance(utc);
        expiry.setTimeInMillis(now);
        // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, which
        // moves expiry to 23:30:00.000 on the current UTC day.
        expiry.set(11, 23);
        expiry.set(12, 30);
        expiry.set(13, 0);
        expiry.set(14, 0);
        // At or after 23:30 the target has passed and moves one day on; at 23:45 UTC the result is
        // tomorrow's date with T23:30, and at 10:00 it is today's.
        if (expiry.getTimeInMillis() <= now) {
            expiry.add(5, 1);
        }
        // Field 1 is YEAR, 2 is the 0-based MONTH (hence +1) and 5 is DAY_OF_MONTH, giving the
        // shape timestampPattern accepts.
        return String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(expiry.get(1)), Integer.valueOf(expiry.get(2) + 1), Integer.valueOf(expiry.get(5)), Integer.valueOf(expiry.get(11)), Integer.valueOf(expiry.get(12))}, 5));
    }

    // Keeps digits and the first '.', capped at 18 characters
    public static final String sanitizeDecimal(String s) {
        StringBuilder out = new StringBuilder();
        int length = s.length();
        boolean seenDot = false;
        for (int index = 0; index < length; index++) {
            char character = s.charAt(index);
            // Character.isDigit also accepts non-ASCII digits, which pass through as they are.
            if (Character.isDigit(character)) {
                out.append(character);
            } else if (character == '.' && !seenDot) {
                out.append(character);
                seenDot = true;
            }
        }
        // The 18-character cap applies after filtering, so dropped characters do not count toward
        // it.
        return StringsKt.take(out.toString(), 18);
    }

    // The names OrderTicketContent calls these by.
    public static final void positionSummary(PositionScreenState uistate, ManualMarketCapacity account, Composer composer, int changed) {
        // changed is passed through untouched, so the caller's slot bits line up with
        // renderAccountSummary's two parameters.
        renderAccountSummary(uistate, account, composer, changed);
    }

    public static final void previewCard(ManualOrderPreview preview, Composer composer, int changed) {
        // changed is passed through untouched; its low slot describes preview, matching
        // renderOrderPreview.
        renderOrderPreview(preview, composer, changed);
    }
}
