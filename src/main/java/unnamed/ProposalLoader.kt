/*
 * Fetches each desk's trades or proposals concurrently, one async request per desk awaited
 * together, and publishes the merged results into the model's state flows. Each desk's result is
 * either Success or Failure. An error state is set only when every desk of a non-empty list fails,
 * and then not over previously loaded data. Otherwise the merged lists are sorted newest first and
 * published with the failure count. Proposal loading also updates a pending count and prunes
 * selections.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

/**
 * With three desks where one fails, fills holds the other two desks' non-rejected trades and the
 * state becomes LoadedState(1, fills); an empty desk list yields LoadedState(0, empty list).
 */
internal suspend fun CoroutineScope.loadFills(items: List<Desk>, model: MediaViewModel) {
    val fillsState = model._sections
    val jobs = items.map { desk ->
        async { desk to model.repository.getDeskTrades(desk.id) }
    }
    val results = jobs.awaitAll()

    val fills = ArrayList<ItemWrapper>()
    var failures = 0

    results.forEach { (desk, result) ->
        when (result) {
            is Success -> result.value.filter { it.status != "rejected" }.forEach { fills.add(ItemWrapper(it, desk)) }
            is Failure -> failures++
        }
    }

    if (failures == items.size && items.isNotEmpty()) {
        // Keeps already loaded fills visible rather than replacing them with an error.
        if (fillsState.value !is LoadedState) {
            val firstError = results.map { it.second }.firstOrNull { it is Failure } as? Failure
            fillsState.value = ErrorState(firstError?.error ?: AppError(ErrorKind.UNKNOWN, "Couldn't load fills."))
        }
    } else {
        fills.sortByDescending { it.trade.openedAt }
        fillsState.value = LoadedState(failures, fills)
    }
}

internal suspend fun CoroutineScope.loadProposals(items: List<Desk>, model: MediaViewModel) {
    val proposalsState = model._tags
    val jobs = items.map { desk ->
        async { desk to model.repository.getDeskProposals(desk.id) }
    }
    val results = jobs.awaitAll()

    val awaiting = ArrayList<CopilotProposal>()
    val history = ArrayList<ProposalRecord>()
    var failures = 0

    results.forEach { (desk, result) ->
        when (result) {
            is Success -> result.value.forEach { proposal ->
                if (proposal.approval == "pending" && desk.autonomy == DeskAutonomy.COPILOT) {
                    awaiting.add(CopilotProposal(proposal, desk))
                }
                history.add(ProposalRecord(proposal, desk.id, desk.name))
            }
            is Failure -> failures++
        }
    }

    if (failures == items.size && items.isNotEmpty()) {
        if (proposalsState.value !is ProposalsLoaded) {
            val firstError = results.map { it.second }.firstOrNull { it is Failure } as? Failure
            proposalsState.value = ErrorResult(firstError?.error ?: AppError(ErrorKind.UNKNOWN, "Couldn't load proposals."))
        }
    } else {
        if (awaiting.size > 1) {
            awaiting.sortByDescending { it.proposal.createdAt }
        }
        if (history.size > 1) {
            history.sortByDescending { it.proposal.createdAt }
        }

        // History is capped at its 60 newest entries, and pageState then receives the awaiting
        // count.
        proposalsState.value = ProposalsLoaded(awaiting, history.take(60), failures)
        model.pageState.value = awaiting.size
        // Drop selections for proposals that are no longer awaiting
        val activeKeys = awaiting.map { it.proposal.id }.toSet()
        model._groups.update { selected -> selected.filterKeys { it in activeKeys } }
    }
}
