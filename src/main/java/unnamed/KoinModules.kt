package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin module.
 */
object KoinModules {

    val appModule: Module = module {
        // Each request builds a new OnboardingViewModel with its constructor dependencies resolved
        // from Koin.
        factoryOf(::OnboardingViewModel)
        single { OnboardingStore(androidContext()) }
        factory { EnableAutomation(androidContext()) }
        factory { InterfacePermission(androidContext()) }
    }
}
