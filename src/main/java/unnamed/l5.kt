/*
 * For id 1, composes the activity screen's top bar: a scaffold titled "Activity", with a mainnet
 * or testnet badge when [first] holds a network, and an action lambda built over the [second]
 * state. Any other id composes nothing and returns Unit.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * ComposeLambda2's kind 1, moved out of ComposeLambda2.kt (which stays out): the activity screen's
 * top bar, "Activity" with the network badge and the settings action (ScreenLambda kind 0).
 */
class l5(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            1 -> {
                val network = first as NetworkType?
                val trigger = second as MutableState<Boolean>
                val changed = p2 as Int
                // When the low two bits of the changed flags equal 2, the inputs are unchanged, so
                // the body is skipped only if the composer is also skipping.
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as Composer
                if (notSkipping || !composer.skipping) {
                    var badge: NetworkBadge? = null
                    // A null network leaves the badge out.
                    if (network != null) {
                        badge = NetworkBadge(if (network == NetworkType.MAINNET) NetworkLabel.Mainnet else NetworkLabel.Testnet)
                    }
                    LayoutComposables.ScreenScaffold(
                        "Activity",
                        null,
                        null,
                        badge,
                        RuntimeHelpers.rememberLambda(2026341755, ScreenLambda(0, trigger), composer),
                        composer,
                        24582,
                        486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        return Unit
    }
}
