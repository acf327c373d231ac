package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both flows emit again on every store update, including changes to the other key, so collectors
 * may see repeated values.
 */
class DeskPreferences(private val context: Context) {

    /**
     * Reads the last visited desk ID, or null if none stored.
     */
    val lastDeskId: Flow<String?> = context.deskDataStore.data.map { prefs -> prefs[DeskPreferences.lastDeskIdKey] }

    /**
     * Reads the onboarding completion flag, or false if never set.
     */
    val isOnboardingDone: Flow<Boolean> = context.deskDataStore.data.map { prefs -> prefs[DeskPreferences.onboardingDoneKey] ?: false }

    /**
     * Persists the given desk ID as the last-visited desk.
     */
    suspend fun saveLastDeskId(deskId: String) {
        // edit suspends until the new value has been written.
        context.deskDataStore.edit { prefs -> prefs[DeskPreferences.lastDeskIdKey] = deskId }
    }

    /** Key for storing the trading desk ID that the user last visited. */
    companion object {
        /**
         * These names are the stored keys; renaming one leaves earlier saved values unread.
         */
        private val lastDeskIdKey = PreferenceKey<String>("last_desk_id")
        private val onboardingDoneKey = PreferenceKey<Boolean>("onboarding_done")
    }
}
