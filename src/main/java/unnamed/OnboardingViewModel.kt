/*
 * Drives onboarding. `startFlow` runs two permission gates in order, then writes the settings
 * back. It publishes progress through `step` as an `OnboardingStep`: `Idle`, then `Starting`,
 * ending in `GateFailed`, `InterfaceDeclined` or `Completed`. The persona, interests and finish
 * methods each launch a separate write to the shared `OnboardingStore`. `stateFlow` mirrors that
 * store's settings for the UI.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val settingsRepository: OnboardingStore,
    private val enableAutomation: EnableAutomation,
    private val interfacePermission: InterfacePermission,
) : ViewModel() {

    /**
     * `Eagerly` starts collecting when the view model is created, and the value stays null until
     * the store emits its first settings.
     */
    @JvmField
    val stateFlow = settingsRepository.settingsFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = _statusMessage.asStateFlow()

    private val _step = MutableStateFlow<OnboardingStep>(Idle)
    val step: StateFlow<OnboardingStep> = _step.asStateFlow()
    /**
     * Returns the same backing flow as `step`, so writes through it change what `step` observers
     * see.
     */
    val mutableStep: MutableStateFlow<OnboardingStep> get() = _step // The name ActionDispatcher2's kind 3 (AuthActions) reads

    companion object {
        @JvmStatic
        fun logD(message: String, detail: String?) {
            // The detail is appended after a space only when it is non-null.
            val fullMessage = if (detail != null) "$message $detail" else message
            Log.d("Acmeapp.Onboarding", fullMessage)
        }
    }

    fun startFlow() {
        // Ignores a second call while a run is in progress. From `Idle` or any finished state, the
        // flow starts again.
        if (_step.value is Starting) return

        _step.value = Starting

        viewModelScope.launch {
            logD("Starting onboarding UI flow", null)
            try {
                // Takes one snapshot of the settings before the gates run. Step 3 saves exactly
                // this snapshot, not any value emitted later.
                val settings = settingsRepository.settingsFlow.first()

                // Step 1: Enable gate
                val enabled = enableAutomation.ensureResult()
                logD("Step 1/3 — enableAutomation.ensureResult => status=${enabled.status} granted=${enabled.isPermissionGranted()}", null)
                // A failed gate ends the run here, so the interface permission is never requested.
                if (!enabled.isPermissionGranted()) {
                    _step.value = GateFailed(enabled.status.toString())
                    return@launch
                }

                // Step 2: Request interface permission (onboarding allows prompting)
                val access = interfacePermission.ensureAccess(skipPrompt = false)
                logD("Step 2/3 — interfacePermission.ensureAccess(actionBar func=a skipPrompt=false) => status=${access.status} granted=${access.isPermissionGranted()}", null)
                if (!access.isPermissionGranted()) {
                    _step.value = InterfaceDeclined(access.status.toString())
                    return@launch
                }

                // Persist settings via repository
                settingsRepository.save(settings)

                _step.value = Completed(message = "Onboarding complete (floating not started)")

            } catch (e: Exception) {
                // Any exception from the gates or the save ends as `GateFailed`. A null message
                // becomes "Unknown error".
                logD("Onboarding flow failed", e.message)
                _step.value = GateFailed(e.message ?: "Unknown error")
            }
        }
    }

    /** Saves the persona picked in the persona step. */
    fun savePersona(persona: Persona) {
        // The write runs in `viewModelScope`, so clearing the view model cancels it if it has not
        // finished.
        viewModelScope.launch { settingsRepository.persistPersona(persona) }
    }

    /** Saves the markets picked in the market-interests step. */
    fun saveInterests(interests: Set<String>) {
        viewModelScope.launch { settingsRepository.persistInterests(interests) }
    }

    /** Marks the feature slides as seen and onboarding as done. */
    fun finish() {
        // Both writes share one coroutine, so `persistDone` runs only after `persistValueProps`
        // returns.
        viewModelScope.launch {
            settingsRepository.persistValueProps(ValueProps.SEEN)
            settingsRepository.persistDone()
        }
    }
}

/** Where the permission part of onboarding stands. */
sealed interface OnboardingStep

data object Idle : OnboardingStep
val InitialStep: OnboardingStep = Idle // The name ActionDispatcher2's kind 3 (AuthActions) reads

data object Starting : OnboardingStep

data class GateFailed(val reason: String) : OnboardingStep

data class InterfaceDeclined(val reason: String) : OnboardingStep

data class Completed(val message: String) : OnboardingStep
