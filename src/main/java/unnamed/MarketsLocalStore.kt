/*
 * Keeps market preferences (the venue, the favorite and recent symbol lists and the network) in
 * one Preferences DataStore and exposes them as flows. Reads go through AccountStateSource and
 * VenueRepository, which map each emitted Preferences snapshot to a value. Writes go through
 * DataStore.edit with a PreferencesUpdate chosen by kind. Lists are stored as one string joined by
 * the unit separator and split back by splitRecords, so blank symbols and symbols containing that
 * character do not survive a round trip.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MarketsLocalStore(val context: Context) {
    /**
     * Kind 0 reads the favorites key and kind 1 the recents key; each collection maps the
     * DataStore's data flow afresh.
     */
    val favoritesRepo = AccountStateSource(MarketsDataSource.dataStore(context).data, this, 0)
    val recentsRepo = AccountStateSource(MarketsDataSource.dataStore(context).data, this, 1)
    val venueRepo = VenueRepository(MarketsDataSource.dataStore(context).data, 7)

    suspend fun writeVenue(venue: String) {
        MarketsDataSource.dataStore(context).edit(PreferencesUpdate(venue, null, 6))
    }

    suspend fun saveFavorites(list: List<String>) {
        MarketsDataSource.dataStore(context).edit(PreferencesUpdate(list, null, 7))
    }

    suspend fun refreshNetwork(network: Network) {
        MarketsDataSource.dataStore(context).edit(PreferencesUpdate(network, null, 8))
    }

    // Stored lists are joined with the unit separator character.
    fun splitRecords(s: String?): List<String> {
        // A missing key gives null and so an empty list, and blank pieces are dropped, so "a",
        // separator, separator, "b" splits to [a, b].
        return s?.split("\u001F")?.filter { it.isNotBlank() } ?: emptyList()
    }

    companion object {
        val VENUE_KEY: Preferences.Key<String> = stringPreferencesKey("markets_venue")
        val FAVORITES_KEY: Preferences.Key<String> = stringPreferencesKey("markets_favorites")
        val RECENTS_KEY: Preferences.Key<String> = stringPreferencesKey("markets_recents")
        val NETWORK_KEY: Preferences.Key<String> = stringPreferencesKey("markets_network")
    }
}

/**
 * The top-level delegate holds one DataStore for this file name, which DataStore requires, since
 * several active instances on one file are not allowed.
 */
val Context.marketsDataStore: DataStore<Preferences> by preferencesDataStore(name = "quarario_markets")

/** The markets preferences of a context. */
object MarketsDataSource {
    fun dataStore(context: Context): DataStore<Preferences> = context.marketsDataStore
}

/** A stored list of symbols: kind 0 the favorites, 1 the recents. */
class AccountStateSource(private val source: Flow<Preferences>, private val store: MarketsLocalStore, private val kind: Int) :
    Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Emits an empty list while the key is absent.
        source.map { store.splitRecords(it[if (kind == 0) MarketsLocalStore.FAVORITES_KEY else MarketsLocalStore.RECENTS_KEY]) }.collect(collector)
    }
}

/** The stored venue, null until one is written (kind 7, the only one called). */
class VenueRepository(private val source: Flow<Preferences>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.map { it[MarketsLocalStore.VENUE_KEY] }.collect(collector)
    }
}

/** One edit of the markets preferences: 6 the venue, 7 the favorites, 8 the network. */
class PreferencesUpdate(private val value: Any?, private val unused: Any?, private val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind) {
            // Kind 6 stores the venue string as it is.
            6 -> prefs[MarketsLocalStore.VENUE_KEY] = value as String
            // For example [BTC, ETH] is stored as BTC, the separator, then ETH.
            7 -> prefs[MarketsLocalStore.FAVORITES_KEY] = (value as List<String>).joinToString("\u001F")
            else -> prefs[MarketsLocalStore.NETWORK_KEY] = (value as Network).wire
        }
    }
}
