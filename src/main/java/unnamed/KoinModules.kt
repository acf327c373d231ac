/*
 * Declares the app's Koin dependency graph. A `single` is created once per container and shared,
 * while a `factory` builds a new instance on every request. Each `get()` resolves a constructor
 * argument by type from this same module. Factories with a destructured lambda parameter
 * (`deskId`, `symbol`) take that value from the parameters supplied at injection. Several beans
 * come from invoking a `ModuleDefinition` with the scope and parameters, then casting the result.
 */
package unnamed

import me.quarario.data.remote.api.QuararioApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin module.
 */
object KoinModules {

    val appModule: Module = module {
        factoryOf(::OnboardingViewModel)
        // A `single`, so every `OnboardingViewModel` built by `factoryOf` shares one
        // `OnboardingStore` and its settings flow.
        single { OnboardingStore(androidContext()) }
        factory { EnableAutomation(androidContext()) }
        factory { InterfacePermission(androidContext()) }

        // The beans of TaggedFunction case 10, built by its ModuleDefinition numbers, and the view
        // models that TaggedFunction and SwitchFunction declare as factories. Those two files stay
        // out of the build (README), so their declarations stand here.
        single { ModuleDefinition(9)(this, it) as QuararioApi }
        // The `as` cast is checked only when the bean is first resolved, so a wrong result type
        // fails there with `ClassCastException`.
        single { ModuleDefinition(18)(this, it) as QuararioRepository }
        single { ModuleDefinition(13)(this, it) as AlertRepository }
        single { ModuleDefinition(16)(this, it) as HlMarketDataSource }
        single { ModuleDefinition(15)(this, it) as MarketRepository }
        single { ModuleDefinition(17)(this, it) as DeskPreferences }
        single { AppDependencies() }
        factory { DeskListViewModel(get()) }
        factory { CompareViewModel(get()) }
        // Callers must pass `deskId` through `parametersOf`, or resolving this factory fails.
        factory { (deskId: String) -> DetailViewModel(deskId, get()) }
        factory { DeskViewModel(get()) }
        // `ApiClient` is built inline and not registered, so each view model gets its own
        // instance.
        factory { MarketsViewModel(get(), get(), get(), ApiClient(get(), get()), get()) }
        factory { AlertsViewModel(get()) }
        factory { AuthViewModel(get()) }
        factory { SettingsViewModel(androidContext()) }
        single { MarketsLocalStore(androidContext()) }
        factory { (symbol: String) -> MarketViewModel(symbol, get(), get(), get(), get(), ApiClient(get(), get()), get()) }
        factory { MediaViewModel(get(), get(), get(), get()) }
        factory { yv2(androidContext()) }
        factory { PriceViewModel(get(), get(), get(), get(), NewsRepository(get())) }
        factory { WatchlistViewModel(get(), get()) }
        factory { RefreshViewModel(NewsRepository(get())) }
        factory { (deskId: String) -> CoinViewModel(deskId, TradeRepository(get(), get(), get()), get()) }
    }
}
