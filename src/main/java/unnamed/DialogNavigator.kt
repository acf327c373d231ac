/*
 * Navigator registered under the name dialog. Its routes are DialogState objects, and it pushes
 * and pops entries on its shared back stack state.
 */
package unnamed

@NavigatorName("dialog")
class DialogNavigator : BackStackNavigator() {

    override fun createRoute(): NavigatorDestination {
        val defaults = SharedDefaults.DEFAULT
        return DialogState(this)
    }

    override fun pushAll(entries: List<BackStackEntry>, options: NavigationOptions?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        // If popUpTo is no longer in the back stack, index is -1 and every remaining entry is
        // completed.
        val index = state.backStack.value.indexOf(popUpTo)
        // every entry stacked above popUpTo is marked complete
        state.backStack.value.forEachIndexed { j, entry ->
            if (j > index) state.complete(entry)
        }
    }
}
