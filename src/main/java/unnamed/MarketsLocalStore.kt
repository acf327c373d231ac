package unnamed

import android.content.Context

class MarketsLocalStore(val context: Context) {
    /**
     * Both AccountStateSource instances read the same preferences data and differ only in the
     * trailing kind argument, 0 or 1.
     */
    val favoritesRepo = AccountStateSource(((MarketsDataSource.dataStore(context) as DatabaseProvider).delegate as PreferencesStore).data(), this, 0)
    val recentsRepo = AccountStateSource(((MarketsDataSource.dataStore(context) as DatabaseProvider).delegate as PreferencesStore).data(), this, 1)
    val venueRepo = VenueRepository(((MarketsDataSource.dataStore(context) as DatabaseProvider).delegate as PreferencesStore).data(), 7)

    suspend fun writeVenue(venue: String) {
        PreferenceEdits.edit(MarketsDataSource.dataStore(context), AlertLambda(this, venue, null, 6))
    }

    suspend fun saveFavorites(list: List<String>) {
        PreferenceEdits.edit(MarketsDataSource.dataStore(context), AlertLambda(this, list, null, 7))
    }

    suspend fun refreshNetwork(network: Network) {
        PreferenceEdits.edit(MarketsDataSource.dataStore(context), PreferencesUpdate(network, null, 8))
    }

    // Stored lists are joined with the unit separator character.
    fun splitRecords(s: String?): List<String> {
        // A null stored value gives an empty list, and blank pieces between separators are dropped
        // rather than kept as entries.
        return s?.split("\u001F")?.filter { it.isNotBlank() } ?: emptyList()
    }

    companion object {
        val VENUE_KEY: PreferenceKey<String> = PreferenceKey<String>("markets_venue")
        val FAVORITES_KEY: PreferenceKey<String> = PreferenceKey<String>("markets_favorites")
        val RECENTS_KEY: PreferenceKey<String> = PreferenceKey<String>("markets_recents")
    }
}
