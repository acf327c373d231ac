/*
 * Packs several unrelated UI actions into one () -> Any that holds four untyped slots. What each
 * slot means depends on kind, and invoke casts the slots back before acting. The secondary
 * constructors put their typed arguments into slot order and fix kind at 8, 2 or 3. Every branch
 * returns Unit except kind 1, which returns whatever the credential controller's j call yields.
 */
package unnamed

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.lifecycle.viewModelScope
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchingAction(a: Any, b: Any, c: Any, d: Any, private val kind: Int) : () -> Any {
    private val first: Any = a
    private val second: Any = b
    private val third: Any = c
    private val fourth: Any = d

    /**
     * Markets go first and the view model second, matching the slot order that the kind 8 branch
     * reads.
     */
    constructor(vm: OnboardingViewModel, markets: MutableState<Set<String>>, stepState: ParcelableIntState, switchToPageState: ParcelableIntState) : this(markets, vm, stepState, switchToPageState, 8)

    constructor(current: DeskMode, mode: DeskMode, onModeChange: (DeskMode) -> Unit, showMenuState: MutableState<Boolean>) : this(showMenuState, current, mode, onModeChange, 2)

    constructor(fieldKey: String, value: String, alertDraftState: MutableState<AlertDraft>, valueTextState: MutableState<String?>) : this(alertDraftState, valueTextState, fieldKey, value, 3)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Resets the alert form to its defaults: price-above type, symbol BTC, no segment
                // and empty value text.
                val typeState = first as MutableState<AlertKind>
                val symbolState = second as MutableState<String>
                val segmentState = third as MutableState<String?>
                val valueTextState = fourth as MutableState<String>
                typeState.value = AlertKind.PRICE_ABOVE
                symbolState.value = "BTC"
                segmentState.value = null
                valueTextState.value = ""
                return Unit
            }
            1 -> return CreatePublicKeyCredentialController.j(first as CreatePublicKeyCredentialController, second as Exception, third as Executor, fourth as CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>)
            2 -> {
                val showMenuState = first as MutableState<Boolean>
                val current = second as DeskMode
                val mode = third as DeskMode
                val onModeChange = fourth as (DeskMode) -> Unit
                // The menu closes in every case, but onModeChange fires only when the picked mode
                // is a different instance from current. Reselecting the active mode therefore just
                // dismisses the menu.
                showMenuState.value = false
                if (current !== mode) {
                    onModeChange(mode)
                }
                return Unit
            }
            3 -> {
                val alertDraftState = first as MutableState<AlertDraft>
                val valueTextState = second as MutableState<String?>
                val fieldKey = third as String
                val value = fourth as String
                // fieldKey picks which draft field receives value, and any key other than segment,
                // size or color writes the value field. For example, "size" with "L" yields a copy
                // whose size is "L". The pending value text is cleared afterwards.
                alertDraftState.value = when (fieldKey) {
                    "segment" -> alertDraftState.value.copy(segment = value)
                    "size" -> alertDraftState.value.copy(size = value)
                    "color" -> alertDraftState.value.copy(color = value)
                    else -> alertDraftState.value.copy(value = value)
                }
                valueTextState.value = null
                return Unit
            }
            4 -> {
                val desks = first as List<Desk>
                val preferred = second as ArrayList<Desk>
                val onDeskActive = third as (DeskId) -> Unit
                val onRequestPin = fourth as () -> Unit
                // The first desk in desks wins, else the first preferred desk, and a pin is
                // requested only when both lists are empty. With desks empty and preferred [A, B],
                // onDeskActive gets A.id.
                val fallback = desks.firstOrNull() ?: preferred.firstOrNull()
                if (fallback != null) {
                    onDeskActive(fallback.id)
                } else {
                    onRequestPin()
                }
                return Unit
            }
            5 -> {
                val newStart = first as Float
                val state = second as SliderState
                val newEnd = third as Float
                val animationSpec = fourth as ValueAnimationSpec
                // The animation is rebuilt only when either endpoint has changed. Unchanged
                // endpoints leave the current animation, the finished flag and the pending restart
                // as they were.
                if (!newStart.equals(state.initialValue) || !newEnd.equals(state.targetValue)) {
                    state.initialValue = newStart
                    state.targetValue = newEnd
                    state.animation = TargetAnimation(animationSpec, VectorConverters.floatConverter, newStart, newEnd, null)
                    state.transition.refreshNeeded.value = true
                    state.finished = false
                    state.restartPending = true
                }
                return Unit
            }
            6 -> {
                val value = first as SheetState
                val peek = second as AnchorPosition
                val partial = third as AnchorPosition
                val expanded = fourth as AnchorPosition
                value.peekPosition = peek
                value.partialPosition = partial
                value.expandedPosition = expanded
                return Unit
            }
            7 -> {
                val state = first as SheetState
                val sheetScope = second as CoroutineScope
                val showSheet = third as ShowSheet
                val onDismiss = fourth as () -> Unit
                // When the sheet is expanded and has a partially expanded anchor, two coroutines
                // are launched side by side. Otherwise a single ExpandSheetLambda job runs, and
                // onDismiss is attached to its completion through InvokeOnCompletionHandler.
                if (state.controller.valueState.value == SheetValue.Expanded &&
                    state.controller.anchors().positions.containsKey(SheetValue.PartiallyExpanded)
                ) {
                    sheetScope.launch(block = SymbolStateLambda(showSheet, null, 12))
                    sheetScope.launch(block = ExpandSheetLambda(state, null, 0))
                } else {
                    sheetScope.launch(block = ExpandSheetLambda(state, null, 1)).invokeOnCompletion(InvokeOnCompletionHandler(onDismiss, 5))
                }
                return Unit
            }
            8 -> {
                // The first slot holds the markets state given by the secondary constructor. The
                // logged count is the set size, so {"a", "b"} logs count=2 before the step
                // advances with 3.
                val stepState = first as MutableState<Set<String>>
                @Suppress("UNCHECKED_CAST")
                val markets: Set<String> = stepState.value as Set<String>
                val vm = second as OnboardingViewModel
                val stepStateRef = third as ParcelableIntState
                val switchToPage = fourth as ParcelableIntState
                vm.saveInterests(markets)
                OnboardingViewModel.logD("onboarding_market_interests", "count=" + markets.size)
                Onboarding.advanceStep(stepStateRef, switchToPage, 3)
                return Unit
            }
            else -> {
                // Remaining kinds launch a TaskRunner on scope with the processor, the extra
                // string and the action. invoke returns without waiting for it.
                val scope = first as CoroutineScope
                val processor = second as ScreenController
                val extra = third as String
                val action = fourth as () -> Unit
                scope.launch(block = TaskRunner(processor, extra, action, null, 4))
                return Unit
            }
        }
    }
}
