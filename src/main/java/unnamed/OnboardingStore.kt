/*
 * Keeps onboarding answers in a preferences DataStore and exposes them as a flow of
 * OnboardingState. Each persist call runs one edit through a small edit object picked by kind.
 * Because save chains several such edits, collectors of the flow may see the answers arrive one
 * edit at a time. Reading maps the raw preferences back through FlowMapper and fills in defaults
 * for missing keys.
 */
package unnamed

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Declared at top level so the process holds a single DataStore for this file name, which
 * DataStore requires.
 */
val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "quarario_onboarding")

class OnboardingStore(val context: Context) {
    val preferences = FlowMapper(context.onboardingDataStore.data, 8)

    /** The onboarding answers, read back from the store (SettingsRepository's name for them). */
    val settingsFlow: Flow<OnboardingState> get() = preferences

    suspend fun persistPersona(persona: Persona) {
        context.onboardingDataStore.edit(PreferenceEdit(persona, null, 9))
    }

    suspend fun persistInterests(interests: Set<String>) {
        context.onboardingDataStore.edit(PreferenceEdit(interests, null, 10))
    }

    suspend fun persistValueProps(valueProps: ValueProps) {
        context.onboardingDataStore.edit(PreferenceEdit(valueProps, null, 11))
    }

    suspend fun persistDone() {
        context.onboardingDataStore.edit(PreferencesStep(2, null, 1))
    }

    /** Writes every answer of [state] back. */
    suspend fun save(state: OnboardingState) {
        // A null persona or fork choice is skipped and leaves the stored value as it was.
        // Interests are written on every save, replacing the stored set.
        state.persona?.let { persistPersona(it) }
        @Suppress("UNCHECKED_CAST")
        persistInterests(state.marketInterests as Set<String>)
        // valuePropsSeen false stores SKIPPED, which writes false. onboardingDone false writes
        // nothing, so a done flag already stored stays true.
        persistValueProps(if (state.valuePropsSeen) ValueProps.SEEN else ValueProps.SKIPPED)
        if (state.onboardingDone) persistDone()
        state.forkChoice?.let { choice -> context.onboardingDataStore.edit { it[FORK_CHOICE] = choice.name } }
    }

    companion object {
        @JvmField
        val PERSONA = stringPreferencesKey("persona")

        @JvmField
        val MARKET_INTERESTS = stringSetPreferencesKey("market_interests")

        @JvmField
        val VALUE_PROPS_SEEN = booleanPreferencesKey("value_props_seen")

        @JvmField
        val ONBOARDING_DONE = booleanPreferencesKey("onboarding_done")

        @JvmField
        val FORK_CHOICE = stringPreferencesKey("fork_choice")
    }
}

/** Experience level picked in the persona step. */
enum class Persona { NEW, EXPERIENCED }

/** Whether the feature slides were seen through or skipped. */
enum class ValueProps { SEEN, SKIPPED }

/** Where the user went after onboarding: a practice (testnet) desk or a live one. */
enum class ForkChoice { PRACTICE, LIVE }

/** Maps the stored preferences to an [OnboardingState] (kind 8, the only one called). */
class FlowMapper(private val source: Flow<Preferences>, private val kind: Int) : Flow<OnboardingState> {
    override suspend fun collect(collector: FlowCollector<OnboardingState>) {
        // Each preferences snapshot becomes a new state. Absent interests default to an empty set
        // and absent flags to false, while a persona or fork choice name that matches no enum
        // entry reads back as null.
        source.map { prefs ->
            OnboardingState(
                prefs[OnboardingStore.PERSONA]?.let { name -> Persona.entries.firstOrNull { it.name == name } },
                prefs[OnboardingStore.MARKET_INTERESTS] ?: emptySet<String>(),
                prefs[OnboardingStore.VALUE_PROPS_SEEN] ?: false,
                prefs[OnboardingStore.ONBOARDING_DONE] ?: false,
                prefs[OnboardingStore.FORK_CHOICE]?.let { name -> ForkChoice.entries.firstOrNull { it.name == name } },
            )
        }.collect(collector)
    }
}

/** One edit of the onboarding preferences: 9 persona, 10 market interests, 11 value props. */
class PreferenceEdit(private val value: Any?, private val unused: Any?, private val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences) {
        // Kind 9 stores the persona's enum name and kind 10 replaces the whole interest set. Kind
        // 11, and any other kind, falls to the last branch, which stores true only for
        // ValueProps.SEEN.
        when (kind) {
            9 -> prefs[OnboardingStore.PERSONA] = (value as Persona).name
            10 -> prefs[OnboardingStore.MARKET_INTERESTS] = value as Set<String>
            else -> prefs[OnboardingStore.VALUE_PROPS_SEEN] = value == ValueProps.SEEN
        }
    }
}

/** Marks onboarding as done (kind 1, the only one called). */
class PreferencesStep(private val arg: Int, private val unused: Any?, private val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Sets the flag to true whatever arg holds.
        prefs[OnboardingStore.ONBOARDING_DONE] = true
    }
}
