/*
 * Runs one of three actions on a RefreshViewModel receiver, chosen by switchId. Case 0 cancels
 * refreshJob and clears the field. Cases 1 and 2 launch a RefreshViewModelTask in viewModelScope,
 * with 1 or 0 as its last argument.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

public class ActionDispatcher2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    public override operator fun invoke() {
        // Any other switchId does nothing. Each handled case casts receiver, so a receiver of
        // another type throws ClassCastException.
        when (this.switchId) {
            0 -> {
                val refreshViewModel = receiver as RefreshViewModel
                refreshViewModel.refreshJob?.cancel(null)
                refreshViewModel.refreshJob = null
            }
            1 -> {
                val refreshViewModel = receiver as RefreshViewModel
                refreshViewModel.viewModelScope.launch(block = RefreshViewModelTask(refreshViewModel, null, 1))
            }
            2 -> {
                val refreshViewModel2 = receiver as RefreshViewModel
                refreshViewModel2.viewModelScope.launch(block = RefreshViewModelTask(refreshViewModel2, null, 0))
            }
        }
    }
}
