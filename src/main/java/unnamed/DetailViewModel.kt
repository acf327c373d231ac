package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One desk's screen ("desk/{deskId}"): the desk, its open positions and its proposals. Approve and
 * reject go through OrderSubmitAction, which reloads the sections afterwards.
 */
class DetailViewModel(val deskId: String, override val repository: DeskRepository) : ViewModel(), OrderViewModel {
    val desk = MutableStateFlow<Desk?>(null)
    val positions = MutableStateFlow<List<PositionLeg>>(emptyList())
    val proposals = MutableStateFlow<List<Proposal>>(emptyList())
    val error = MutableStateFlow<AppError?>(null)
    /** Ids of the proposals whose decision is on its way: their cards take no second tap. */
    val deciding = MutableStateFlow<Set<String>>(emptySet())
    override val statuses = MutableStateFlow<Map<String, StatusMessage>>(emptyMap())
    override val events = MutableSharedFlow<OrderEvent>(extraBufferCapacity = 16)

    init {
        viewModelScope.launch { loadSections() }
    }

    override suspend fun loadSections() {
        when (val result = repository.getDesk(deskId)) {
            is Success -> {
                desk.value = result.value
                error.value = null
            }
            is Failure -> error.value = result.error
        }
        (repository.getDeskAccount(deskId) as? Success)?.let { positions.value = it.value.positions }
        (repository.getDeskProposals(deskId) as? Success)?.let { proposals.value = it.value }
    }

    /** Approves (variant 0) or rejects the proposal. */
    fun decide(proposalId: String, approve: Boolean) {
        deciding.update { it + proposalId }
        viewModelScope.launch {
            try {
                OrderSubmitAction(if (approve) 0 else 1, this@DetailViewModel, proposalId).run()
            } finally {
                deciding.update { it - proposalId }
            }
        }
    }
}
