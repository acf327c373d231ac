/*
 * Saves the persona, the interests, the value-props mark and the done flag through
 * OnboardingStore. It compares the preferences flow with a whole OnboardingState before and after
 * the writes. Robolectric runs with a plain Application.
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

/** The onboarding answers, saved through OnboardingStore, read back as an OnboardingState. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingStoreTest {
    @Test
    fun savedAnswersReadBack() = runBlocking {
        val store = OnboardingStore(ApplicationProvider.getApplicationContext())
        // Before any write the state is a null persona, empty interests, both flags false and a
        // null last field.
        assertEquals(OnboardingState(null, emptySet<String>(), false, false, null), store.preferences.first())

        store.persistPersona(Persona.EXPERIENCED)
        store.persistInterests(setOf("crypto", "forex"))
        store.persistValueProps(ValueProps.SEEN)
        store.persistDone()

        // After the four writes both flags read true and the last field is still null.
        assertEquals(OnboardingState(Persona.EXPERIENCED, setOf("crypto", "forex"), true, true, null), store.preferences.first())
    }
}
