package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the app, built from TaggedFunction case 13.
 */
public object AppModules {
    @JvmField
    public val appModule: Module = module(moduleDeclaration = TaggedFunction(13) as (Module) -> Unit)
}
