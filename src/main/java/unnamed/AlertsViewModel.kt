/*
 * Keeps the alerts screen's state in MutableStateFlows and drives AlertRepository from
 * viewModelScope. The list loads once at construction. Create and delete each run in their own
 * coroutine, flag their progress in creating or deletingIds, and report failures through
 * createError. A successful create bumps resetKey and reloads, while a delete edits the shown list
 * in place. AlertsScreen collects every flow and hands the values and callbacks to
 * AlertCardsKt.renderAlertsContent.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/** The alerts screen's state over AlertRepository: the list, create (max 20 active) and delete. */
class AlertsViewModel(private val repository: AlertRepository) : ViewModel() {
    /**
     * Holds AlertsLoading, AlertsList or AlertsFailure; it is typed Any, so readers cast it.
     */
    val state = MutableStateFlow<Any>(AlertsLoading)
    val deletingIds = MutableStateFlow<Set<String>>(emptySet())
    val creating = MutableStateFlow(false)
    val createError = MutableStateFlow<String?>(null)

    /** Counts the creates that went through; a new value closes the form. */
    val resetKey = MutableStateFlow(0)

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        // Newest first by createdAt.
        when (val result = repository.listAlerts()) {
            is Success -> state.value = AlertsList(result.value.sortedByDescending { it.createdAt })
            // A failed reload keeps a list already shown.
            is Failure -> if (state.value !is AlertsList) state.value = AlertsFailure(result.error)
        }
    }

    fun create(kind: AlertKind, threshold: Double, symbol: String?, deskId: String?) {
        viewModelScope.launch {
            creating.value = true
            createError.value = null
            when (val result = repository.createAlert(kind, threshold, symbol, deskId)) {
                is Success -> {
                    // Bumped before the reload, so the form closes without waiting for the list.
                    resetKey.value += 1
                    load()
                }
                is Failure -> createError.value = result.error.message
            }
            // Reset only after load returns, so creating stays true until the new list is in.
            creating.value = false
        }
    }

    fun delete(alert: Alert) {
        viewModelScope.launch {
            deletingIds.update { it + alert.id }
            when (val result = repository.deleteAlert(alert.id)) {
                is Success -> state.update { if (it is AlertsList) AlertsList(it.alerts - alert) else it }
                is Failure -> createError.value = result.error.message
            }
            // Runs after either outcome, so the id never stays in the deleting set.
            deletingIds.update { it - alert.id }
        }
    }
}

/** The alerts screen: AlertCardsKt's list and create sheet over AlertsViewModel. */
@Composable
fun AlertsScreen(viewModel: AlertsViewModel = koinViewModel(), desks: Map<String, Desk> = emptyMap(), prices: Map<String, Double> = emptyMap()) {
    val state by viewModel.state.collectAsState()
    val deleting by viewModel.deletingIds.collectAsState()
    val creating by viewModel.creating.collectAsState()
    val createError by viewModel.createError.collectAsState()
    val resetKey by viewModel.resetKey.collectAsState()
    Box(Modifier.fillMaxSize()) {
        // now is read on each recomposition, so elapsed times only advance when the screen
        // recomposes.
        AlertCardsKt.renderAlertsContent(
            state, desks, deleting, creating, createError, prices, AlertCardsKt.symbols, System.currentTimeMillis(),
            viewModel::refresh, { alert: Any? -> viewModel.delete(alert as Alert) },
            CreateAlertCallback(viewModel::create), { _: Any? -> }, { viewModel.createError.value = null }, {}, resetKey,
            currentComposer, 0,
        )
    }
}
