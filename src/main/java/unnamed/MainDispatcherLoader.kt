/*
 * Loads the main coroutine dispatcher once, when the object initializes, from the
 * MainDispatcherFactory services that ServiceLoader finds.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

private const val FAST_SERVICE_LOADER_PROPERTY_NAME = "kotlinx.coroutines.fast.service.loader"

@Suppress("ObjectPropertyName")
internal object MainDispatcherLoader {
    private val FAST_SERVICE_LOADER_ENABLED = false

    init {
        // The property is still read, but the fast service loader is never used.
        systemProp(FAST_SERVICE_LOADER_PROPERTY_NAME, true)
    }

    @JvmField
    val dispatcher: MainCoroutineDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainCoroutineDispatcher {
        return try {
            val factories = ServiceLoader.load(
                MainDispatcherFactory::class.java,
                MainDispatcherFactory::class.java.classLoader
            ).iterator().asSequence().toList()
            // The factory with the highest loadPriority creates the dispatcher, given the full
            // factory list. No factories, a null result or any thrown error falls back to
            // createMissingDispatcher, which receives the error when there is one.
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            createMissingDispatcher(e)
        }
    }
}
