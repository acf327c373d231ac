package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * One desk's screen ("desk/{deskId}"): the desk, its open positions and its proposals. Approve and
 * reject go through OrderSubmitAction, which reloads the sections afterwards. The owner's order
 * ticket and the modify-position dialog read [trade] and call the manual-order and position
 * routes; a done action reloads the sections.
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
    val trade = MutableStateFlow(PositionScreenState(ActionStatus(), TradeState()))
    /** Whether the order ticket is open, and the position whose modify dialog is open. */
    val ticketOpen = MutableStateFlow(false)
    val modifying = MutableStateFlow<PositionLeg?>(null)
    /** The desk's venue account, as DeskScreenContent's header reads it. */
    val account = MutableStateFlow<QuoteState>(QuoteLoading)
    /** The line that the last flatten or run-now left. */
    val notice = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch { loadSections() }
    }

    fun reload() {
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
        when (val result = repository.getDeskAccount(deskId)) {
            is Success -> {
                account.value = QuoteLoaded(result.value)
                positions.value = result.value.positions
            }
            is Failure -> account.value = QuoteFailed(result.error)
        }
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

    fun openTicket(open: Boolean) {
        ticketOpen.value = open
        trade.value = PositionScreenState(ActionStatus(), TradeState())
    }

    /** The ticket's symbol settled: reads that market's collateral. */
    fun loadCapacity(symbol: String) {
        trade.update { it.copy(trade = it.trade.copy(loadingAccount = true)) }
        viewModelScope.launch {
            val result = repository.getManualMarketCapacity(deskId, symbol)
            trade.update {
                it.copy(
                    status = it.status.copy(message = (result as? Failure)?.error?.message),
                    trade = it.trade.copy(loadingAccount = false, account = (result as? Success)?.value, accountSymbol = symbol),
                )
            }
        }
    }

    /** Any edit of the ticket drops its preview. */
    fun clearPreview() = trade.update { it.copy(trade = it.trade.copy(preview = null)) }

    fun reviewOrder(draft: ManualOrderDraft) {
        trade.update { it.copy(status = it.status.copy(loading = true, message = null)) }
        viewModelScope.launch {
            val result = repository.previewManualOrder(deskId, draft)
            trade.update {
                it.copy(
                    status = it.status.copy(loading = false, message = (result as? Failure)?.error?.message),
                    trade = it.trade.copy(preview = (result as? Success)?.value),
                )
            }
        }
    }

    fun sendOrder(draft: ManualOrderDraft) {
        trade.update { it.copy(status = it.status.copy(sending = true, message = null)) }
        viewModelScope.launch {
            val message = when (val result = repository.submitManualOrder(deskId, draft)) {
                is Success -> if (result.value.executed) null else result.value.reason
                is Failure -> result.error.message
            }
            trade.update { it.copy(status = it.status.copy(sending = false, message = message)) }
            if (message == null) ticketOpen.value = false
            loadSections()
        }
    }

    /** Opens the modify dialog for [leg] and reads its live state (time close, whether it can grow). */
    fun openModify(leg: PositionLeg?) {
        modifying.value = leg
        trade.value = PositionScreenState(ActionStatus(syncing = leg != null), TradeState())
        if (leg != null) viewModelScope.launch { syncModify(leg.symbol) }
    }

    private suspend fun syncModify(symbol: String) {
        val result = repository.getPositionModifyState(deskId, symbol)
        trade.update {
            it.copy(
                status = it.status.copy(syncing = false, busy = false, errorMessage = (result as? Failure)?.error?.message),
                trade = it.trade.copy(modifyDraft = (result as? Success)?.value),
            )
        }
    }

    fun saveTimeClose(symbol: String, enabled: Boolean, utcTime: String?) = modify(symbol) {
        repository.setPositionTimeClose(deskId, symbol, enabled, if (enabled) utcTime else null)
    }

    fun increase(symbol: String, amount: Double) = modify(symbol) {
        when (val result = repository.increasePosition(deskId, symbol, amount, UUID.randomUUID().toString())) {
            is Success -> if (result.value.increased) result else Failure(AppError(ErrorKind.UNKNOWN, result.value.reason))
            is Failure -> result
        }
    }

    fun closePosition(symbol: String) = modify(symbol) { repository.closePosition(deskId, symbol) }

    /** Runs one position action; on success the dialog reads the position back, else shows the error. */
    private fun modify(symbol: String, action: suspend () -> ApiResult<*>) {
        trade.update { it.copy(status = it.status.copy(busy = true, errorMessage = null)) }
        viewModelScope.launch {
            when (val result = action()) {
                is Success -> {
                    loadSections()
                    if (positions.value.any { it.symbol == symbol }) syncModify(symbol) else openModify(null)
                }
                is Failure -> trade.update { it.copy(status = it.status.copy(busy = false, errorMessage = result.error.message)) }
            }
        }
    }

    /** Flattens the desk through the desk list's action (DeskActionCoroutine kind 0), then reloads the sections. */
    fun flatten(list: DeskListViewModel) {
        val d = desk.value ?: return
        list.lockedDesks.update { it + d.id }
        viewModelScope.launch {
            DeskActionCoroutine(list, d, 0)
            loadSections()
        }
    }

    /**
     * Runs the desk's engine once now (RequestSuspendLambda kind 1's call; that body stays out with
     * its CoinViewModel): the verdict line, then the sections reload.
     */
    fun runNow() {
        viewModelScope.launch {
            notice.value = when (val result = repository.runDeskProposal(deskId)) {
                is Success -> result.value
                is Failure -> result.error.message
            }
            loadSections()
        }
    }
}
