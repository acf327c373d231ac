/*
 * Writes favourites, venue and network through MarketsLocalStore and reads each one back, the
 * first two through the store's flows. The network is read from the raw DataStore under
 * NETWORK_KEY. Robolectric runs with a plain Application, so the app's own application class is
 * not started.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The markets preferences: favourites, venue and network written through MarketsLocalStore read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketsLocalStoreTest {
    @Test
    fun savedFavoritesVenueAndNetworkReadBack() = runBlocking {
        val store = MarketsLocalStore(ApplicationProvider.getApplicationContext())
        // A store with nothing written yields an empty favourites list.
        assertEquals(emptyList<String>(), store.favoritesRepo.first())

        store.saveFavorites(listOf("BTC", "xyz:GOLD"))
        store.writeVenue("xyz")
        store.refreshNetwork(Network.TESTNET)

        assertEquals(listOf("BTC", "xyz:GOLD"), store.favoritesRepo.first())
        // Recents were never written, so they stay empty after the other writes.
        assertEquals(emptyList<String>(), store.recentsRepo.first())
        assertEquals("xyz", store.venueRepo.first())
        // The network is stored as the lowercase string "testnet", read through
        // MarketsDataSource.dataStore on the store's context.
        assertEquals("testnet", MarketsDataSource.dataStore(store.context).data.first()[MarketsLocalStore.NETWORK_KEY])
    }
}
