/*
 * Extension jobs on AccountViewModel call the repository for the view model's address and fold
 * each ApiResult into the shared state flow. Closing a position marks the coin as in progress. On
 * success it bumps a counter, shows a message and refreshes, then clears the marker. Detail and
 * record loads first record the requested id with a loading flag. They apply a response only if
 * that id is still the requested one, so an earlier, slower reply cannot overwrite a newer
 * request.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun AccountViewModel.closePositionJob(coin: String) {
    state.update { it.copy(closingCoin = coin) }
    when (val result = repository.closePosition(address, coin)) {
        is ApiResult.Success -> {
            closeCount.incrementAndGet()
            showMessage("Closing $coin")
            refresh()
        }
        is ApiResult.Failure -> showMessage("Not closed \u00b7 " + result.error.message)
    }
    state.update { it.copy(closingCoin = null) }
}

internal suspend fun AccountViewModel.loadDetailJob(id: String) {
    state.update { s ->
        s.copy(
            panel = s.panel.copy(
                detail = if (s.panel.detailId == id) s.panel.detail else null,
                detailId = id,
                detailLoading = true,
                errorMessage = null,
            )
        )
    }
    when (val result = repository.loadDetail(address, id)) {
        is ApiResult.Success -> state.update { s ->
            if (s.panel.detailId == id) {
                s.copy(panel = s.panel.copy(detail = result.value, detailLoading = false))
            } else {
                s
            }
        }
        is ApiResult.Failure -> state.update { s ->
            if (s.panel.detailId == id) {
                s.copy(panel = s.panel.copy(detailLoading = false, errorMessage = result.error.message))
            } else {
                s
            }
        }
    }
}

internal suspend fun AccountViewModel.loadRecordJob(id: String) {
    state.update { s ->
        s.copy(
            panel = s.panel.copy(
                record = null,
                recordId = id,
                recordLoading = true,
                errorMessage = null,
            )
        )
    }
    when (val result = repository.loadRecord(address, id)) {
        is ApiResult.Success -> state.update { s ->
            if (s.panel.recordId == id) {
                s.copy(panel = s.panel.copy(record = result.value, recordLoading = false))
            } else {
                s
            }
        }
        is ApiResult.Failure -> state.update { s ->
            if (s.panel.recordId == id) {
                s.copy(panel = s.panel.copy(recordLoading = false, errorMessage = result.error.message))
            } else {
                s
            }
        }
    }
}
