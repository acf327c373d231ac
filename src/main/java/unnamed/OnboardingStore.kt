package unnamed

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Each persist method runs its own edit, and each edit is applied atomically, so saving several
 * fields takes several separate writes.
 */
class OnboardingStore(val context: Context) {
    val preferences = FlowMapper(context.onboardingDataStore.data, 8)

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

    companion object {
        /**
         * These key names are the identifiers stored on disk. Renaming one leaves values saved
         * under the old name unreadable.
         */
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
