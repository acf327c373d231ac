package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The activity feed's paging and reload (moved out of SuspendTask2, its kinds 4 and 5): 4 loads
 * the page older than the feed's cursor ([arg], the loaded state) and appends the events it lacks;
 * 5 reloads the feed every 20 s on the scope it is given ([input]) while that scope is active.
 */
class ActivityPagingTask(
    private val kind: Int,
    private val receiver: Any?,
    private val arg: Any?
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            4 -> {
                val vm = receiver as MediaViewModel
                when (val result = vm.client.fetchActivity(30, (arg as DetailsLoaded).next)) {
                    is Success -> {
                        // If the state stopped being an ActivityPage while fetching, the result is
                        // dropped.
                        val cur = vm.state.value as? DetailsLoaded ?: return Unit
                        val existing = cur.items
                        // append only items not already in the page
                        val seen = existing.map { "${it.type}:${it.targetId}:${it.createdAt}" }.toHashSet()
                        val page = result.value
                        val fresh = page.items.filter { "${it.type}:${it.targetId}:${it.createdAt}" !in seen }
                        vm.state.value = cur.copy(items = existing + fresh, next = page.next, loading = false)
                    }
                    is Failure -> {
                        val cur = vm.state.value as? DetailsLoaded ?: return Unit
                        // Any fetch failure sets endReached, so paging stops until the state is
                        // replaced.
                        vm.state.value = cur.copy(loading = false, endReached = true)
                    }
                }
            }
            5 -> {
                val scope = input as CoroutineScope
                val vm = arg as MediaViewModel
                while (scope.isActive) {
                    // The first reload comes 20 s after start, not immediately.
                    delay(20000L)
                    if (!scope.isActive) break
                    vm.loadStatus()
                }
            }
        }
        return Unit
    }
}
