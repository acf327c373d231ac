package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

/** The desks the compare screen can pick from. */
sealed interface PoolState

object PoolLoading : PoolState

class PoolLoaded(@JvmField val desks: List<Desk>) : PoolState

class PoolError(@JvmField val error: AppError) : PoolState

/** One compared desk's trades, which its stats are graded from. */
sealed interface RowState

object RowStateLoading : RowState

class RowStateLoaded(@JvmField val trades: List<Candidate>) : RowState

class RowStateError(@JvmField val error: AppError) : RowState

/**
 * The compare screen: the desk pool, the compared desk ids (in column order), each column's
 * trades, and the time window the trade stats are graded over.
 */
class CompareViewModel(private val repository: QuararioRepository) : ViewModel() {
    enum class Window(@JvmField val label: String, val days: Long?) {
        WEEK("7D", 7),
        MONTH("30D", 30),
        ALL("All", null),
    }

    @JvmField val desksState = MutableStateFlow<PoolState>(PoolLoading)
    @JvmField val selectedState = MutableStateFlow<List<String>>(emptyList())
    @JvmField val statsState = MutableStateFlow<Map<String, RowState>>(emptyMap())
    @JvmField val loadState = MutableStateFlow(Window.MONTH)

    /** Loads the pool and, when [deskId] names one of its desks, starts the comparison with it. */
    fun start(deskId: String) {
        viewModelScope.launch {
            fetchPool()
            if ((desksState.value as? PoolLoaded)?.desks?.any { it.id == deskId } == true) addColumns(listOf(deskId))
        }
    }

    fun loadPool() {
        viewModelScope.launch { fetchPool() }
    }

    private suspend fun fetchPool() {
        desksState.value = PoolLoading
        desksState.value = when (val result = repository.listDesks()) {
            is Success -> PoolLoaded(result.value)
            is Failure -> PoolError(result.error)
        }
    }

    fun setWindow(window: Window) {
        loadState.value = window
    }

    fun addColumns(ids: List<String>) {
        val added = ids.filter { it !in selectedState.value }
        selectedState.update { it + added }
        added.forEach(::retryColumn)
    }

    fun removeColumn(id: String) {
        selectedState.update { it - id }
        statsState.update { it - id }
    }

    fun clearAll() {
        selectedState.value = emptyList()
        statsState.value = emptyMap()
    }

    fun retryColumn(id: String) {
        statsState.update { it + (id to RowStateLoading) }
        viewModelScope.launch {
            val row = when (val result = repository.getDeskTrades(id)) {
                is Success -> RowStateLoaded(result.value)
                is Failure -> RowStateError(result.error)
            }
            // A column removed while its trades loaded stays removed.
            if (id in selectedState.value) statsState.update { it + (id to row) }
        }
    }

    /** The desk's stats over the current window, once its trades are loaded. */
    fun gradeFor(desk: Desk): GradeStat? =
        (statsState.value[desk.id] as? RowStateLoaded)?.let { GradeStat.of(it.trades, loadState.value, System.currentTimeMillis()) }
}

/** A desk's results in R over its trades closed in the window; sampleSize counts them. */
class GradeStat(
    @JvmField val sampleSize: Int,
    val totalR: Double,
    val avgR: Double?,
    val bestR: Double?,
    val maxDrawdownR: Double,
    val winRate: Double?,
) {
    companion object {
        fun of(trades: List<Candidate>, window: CompareViewModel.Window, now: Long): GradeStat {
            val from = window.days?.let { now - it * 86_400_000L } ?: Long.MIN_VALUE
            val results = trades.filter { it.closedAt != null && it.closedAt >= from }.sortedBy { it.closedAt }.mapNotNull { it.resultR }
            // Drawdown: the deepest fall of the running total below its high, in R.
            var total = 0.0
            var peak = 0.0
            var drawdown = 0.0
            for (r in results) {
                total += r
                peak = max(peak, total)
                drawdown = max(drawdown, peak - total)
            }
            val none = results.isEmpty()
            return GradeStat(results.size, total, if (none) null else total / results.size, results.maxOrNull(), drawdown,
                if (none) null else results.count { it > 0 }.toDouble() / results.size)
        }
    }
}

/** One stat of a desk for the compare table, by kind: its number (for ranking and sign colour) or its text. */
class StatSelector(private val kind: Int) : (Desk, GradeStat?) -> Any? {
    override fun invoke(desk: Desk, stat: GradeStat?): Any? = when (kind) {
        0 -> desk.openPositions.toString()
        2 -> desk.mode.label
        3 -> String.format(Locale.US, "%+.2f%%", desk.dayPnlPct)
        5 -> desk.autonomy.wire.replaceFirstChar { it.uppercase() }
        6 -> stat?.totalR
        7 -> stat?.let { r(it.totalR) }
        8 -> stat?.avgR
        9 -> stat?.avgR?.let(::r)
        10 -> stat?.bestR
        11 -> stat?.bestR?.let(::r)
        12 -> stat?.maxDrawdownR
        13 -> stat?.let { String.format(Locale.US, "%.2fR", it.maxDrawdownR) }
        14 -> desk.dayPnlPct
        15 -> stat?.winRate
        16 -> stat?.winRate?.let { "${(it * 100).roundToInt()}%" }
        17 -> stat?.sampleSize?.toDouble()
        18 -> stat?.sampleSize?.toString()
        19 -> desk.evalN.toDouble()
        20 -> "${desk.evalN}/${desk.evalTarget}"
        21 -> desk.openPositions.toDouble()
        // 1 and 4: Mode and Autonomy have no number.
        else -> null
    }

    private fun r(value: Double) = String.format(Locale.US, "%+.2fR", value)
}
