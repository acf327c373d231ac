/*
 * Builds the app's Koin module from the declaration block SwitchFunction(24).
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module(moduleDeclaration = SwitchFunction(24))
