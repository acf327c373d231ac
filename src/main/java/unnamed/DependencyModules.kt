package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object DependencyModules {
    /**
     * The definitions come from TaggedFunction case 10.
     */
    val appModule = module(moduleDeclaration = TaggedFunction(10) as (Module) -> Unit)
}
