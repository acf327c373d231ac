package unnamed

import org.koin.dsl.module

object DependencyModules {
    /**
     * The definitions come from ModuleSetup case 10.
     */
    val appModule = module(moduleDeclaration = ModuleSetup(10))
}
