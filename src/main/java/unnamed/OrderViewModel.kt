package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model that OrderSubmitAction approves or rejects a proposal through. */
interface OrderViewModel {
    val repository: DeskRepository

    /** The last decision status per proposal id, shown on its card. */
    val statuses: MutableStateFlow<Map<String, StatusMessage>>

    val events: MutableSharedFlow<OrderEvent>

    suspend fun loadSections()
}

/** The state of a proposal card's action area. */
interface ActionState

enum class StatusType { Positive, Caution, Negative }

data class StatusMessage(@JvmField val text: String, @JvmField val tone: StatusType) : ActionState

data class OrderEvent(val message: String, val success: Boolean)

typealias OutcomeSuccess<T> = ApiResult.Success<T>
