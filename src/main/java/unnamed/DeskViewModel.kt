package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The risk step's two paths (the callers' `RiskPath`): SIMPLE shows the mode description and execution cards. */
enum class RiskMode { SIMPLE, PRO }

/** How long a "start from a view" setup is meant to run; the third suggests the CHILL mode. */
enum class Horizon(@JvmField val label: String) { INTRADAY("intraday"), DEFAULT("swing"), LONG_TERM("long-term") }

/** Words that point a free-text trading style at a mode (English and Indonesian, as the field's hint). */
object ModeKeywords {
    @JvmField val chill = listOf("careful", "protect", "safe", "slow", "conservative", "santai", "jaga modal", "aman", "pelan")
    @JvmField val normal = listOf("balanced", "steady", "moderate", "normal", "sedang", "seimbang")
    @JvmField val aggressive = listOf("aggressive", "bold", "fast", "growth", "agresif", "cepat", "berani")
    @JvmField val extreme = listOf("extreme", "yolo", "all in", "max", "moon", "ekstrem", "gila")
}

/** The desk the wizard created, as its ready screen shows it; [value] is its id. */
class DeskState(
    @JvmField val value: String,
    @JvmField val name: String,
    @JvmField val mode: DeskMode,
    @JvmField val autonomy: DeskAutonomy,
    @JvmField val network: Network,
    @JvmField val live: Boolean,
) {
    constructor(desk: Desk) : this(desk.id, desk.name, desk.mode, desk.autonomy, desk.network, desk.status == DeskStatus.RUNNING)
}

/** The create-desk wizard's state: the six steps' answers, the submission and its outcome. */
data class DeskConfig(
    @JvmField val step: Int = 0,
    @JvmField val network: Network = Network.TESTNET,
    @JvmField val modelProvider: String? = null,
    @JvmField val modelId: String = "",
    @JvmField val riskPath: RiskMode = RiskMode.SIMPLE,
    @JvmField val mode: DeskMode? = null,
    @JvmField val modeConfirmed: Boolean = false,
    @JvmField val styleText: String = "",
    @JvmField val runMode: DeskAutonomy = DeskAutonomy.AUTONOMOUS,
    @JvmField val symbol: String = DeskCatalog.choices[0],
    @JvmField val side: PositionSide? = null,
    @JvmField val horizon: Horizon? = null,
    @JvmField val name: String = "",
    @JvmField val notes: String = "",
    @JvmField val mainnetAcknowledged: Boolean = false,
    @JvmField val submitting: Boolean = false,
    @JvmField val creating: Boolean = false,
    @JvmField val completed: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val createdDesk: DeskState? = null,
    @JvmField val pendingNavigation: String? = null,
) {
    /** The acknowledgement can't change while the desk is being created or once it exists. */
    @JvmField val mainnetAckLocked: Boolean = submitting || createdDesk != null
    @JvmField val mainnetAccepted: Boolean = mainnetAcknowledged // CreateDeskContent's name

    /** The hosted model comes with a plan, so the review explains how the plan applies. */
    @JvmField val showPlanHint: Boolean = modelProvider == "ours"

    /** Whether a step's answers let the wizard move on: a model (AI) and a confirmed mode (Risk). */
    fun isStepComplete(step: Int): Boolean = when (step) {
        1 -> modelProvider != null
        2 -> mode != null && modeConfirmed
        else -> true
    }
}

/** The create-desk wizard and the one-tap practice desk. */
class DeskViewModel(private val repository: QuararioRepository) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(DeskConfig())

    fun back() = state.update { if (it.step > 0) it.copy(step = it.step - 1, errorMessage = null) else it }

    fun jumpTo(step: Int) = state.update { it.copy(step = step, errorMessage = null) }

    fun setNetwork(network: Network) = state.update { it.copy(network = network) }

    fun toggleNetwork() = setNetwork(if (state.value.network == Network.MAINNET) Network.TESTNET else Network.MAINNET)

    fun setModelProvider(provider: String) = state.update { it.copy(modelProvider = provider) }

    fun onModelIdChange(modelId: String) = state.update { it.copy(modelId = modelId) }

    fun setRiskPath(path: RiskMode) = state.update { it.copy(riskPath = path) }

    /** Picking another mode takes back the confirmation given for the previous one. */
    fun select(mode: DeskMode) = state.update { it.copy(mode = mode, modeConfirmed = it.modeConfirmed && it.mode == mode) }

    fun setModeConfirmed(confirmed: Boolean) = state.update { it.copy(modeConfirmed = confirmed) }

    fun onStyleTextChange(text: String) = state.update { it.copy(styleText = text) }

    fun setRunMode(runMode: DeskAutonomy) = state.update { it.copy(runMode = runMode) }

    fun setSide(side: PositionSide) = state.update { it.copy(side = side, horizon = it.horizon ?: Horizon.DEFAULT) }

    fun setSymbol(symbol: String) = state.update { it.copy(symbol = symbol) }

    fun setBuilderHorizon(horizon: Horizon) = state.update { it.copy(horizon = horizon) }

    fun onNameChange(name: String) = state.update { it.copy(name = name) }

    fun setMainnetAccepted(accepted: Boolean) = state.update { if (it.mainnetAckLocked) it else it.copy(mainnetAcknowledged = accepted) }

    /** The wizard has navigated to the desk it was sent to. */
    fun consumeNavigation() = state.update { it.copy(pendingNavigation = null) }

    /** Creates (or reuses) the practice desk on testnet and sends the wizard to it. */
    fun startInstantDesk() {
        if (state.value.creating) return
        state.update { it.copy(creating = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = repository.startInstantDesk()) {
                is ApiResult.Success -> state.update { it.copy(creating = false, pendingNavigation = result.value.deskId) }
                is ApiResult.Failure -> state.update { it.copy(creating = false, errorMessage = result.error.message) }
            }
        }
    }

    /** Creates the desk the wizard describes; the ready screen shows it, or the footer the error. */
    suspend fun create(name: String, mode: DeskMode, config: DeskConfig) {
        val result = repository.createDesk(name, mode, config.runMode, config.network, config.notes)
        state.update {
            when (result) {
                is ApiResult.Success -> it.copy(submitting = false, completed = true, createdDesk = DeskState(result.value))
                is ApiResult.Failure -> it.copy(submitting = false, errorMessage = result.error.message)
            }
        }
    }
}

/** The Next/Create handler's job: creates the desk off the main flow of taps. */
class CreateDeskJob(
    private val viewModel: DeskViewModel,
    private val name: String,
    private val mode: DeskMode,
    private val config: DeskConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.create(name, mode, config)
}

/** The wizard's taps on the view model, by kind: back, network badge, the four option cards, Up and Down. */
class DeskAction(private val viewModel: DeskViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> viewModel.back()
        1 -> viewModel.toggleNetwork()
        2 -> viewModel.setNetwork(Network.TESTNET)
        3 -> viewModel.setNetwork(Network.MAINNET)
        4 -> viewModel.setRunMode(DeskAutonomy.AUTONOMOUS)
        5 -> viewModel.setRunMode(DeskAutonomy.COPILOT)
        6 -> viewModel.setSide(PositionSide.LONG)
        else -> viewModel.setSide(PositionSide.SHORT)
    }
}

/** The wizard's switches: kind 0 the mainnet risk acknowledgement, kind 1 the mode confirmation. */
class ViewModelCallback(private val viewModel: DeskViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = if (kind == 0) viewModel.setMainnetAccepted(checked) else viewModel.setModeConfirmed(checked)
}

/** The wizard's navigation effect: goes to the desk the view model points at, once. */
class AlertLambda(
    private val viewModel: DeskViewModel,
    private val onNavigate: (String) -> Unit,
    private val state: State<DeskConfig>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deskId = state.value.pendingNavigation ?: return
        viewModel.consumeNavigation()
        onNavigate(deskId)
    }
}
