package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Mode 0 toggles the armed "Select All" state; if it was armed with a non-empty
 * selection, the selection is added to favorites and cleared first.
 * Any other mode adds the selection to favorites directly and disarms.
 */
internal class FavoritesToggle(
  private val mode: Int,
  private val scope: MarketsViewModel,
  private val snackbarHost: SnackbarController,
  private val selectAll: MutableState<Any?>,
  private val selectedIds: MutableState<Any?>,
  ) : () -> Unit {
  override fun invoke() {
      if (mode == 0) {
          // Here selectAll must hold a Boolean and selectedIds a Set; any other value throws
          // ClassCastException.
          if (selectAll.value as Boolean && (selectedIds.value as Set<*>).isNotEmpty()) {
              // Snapshot as a list, because the set is cleared below before the launched coroutine
              // runs.
              val selected = (selectedIds.value as Set<*>).toList()
              scope.viewModelScope.launch { scope.addToFavorites(selected) }
              snackbarHost.showSnackbar("Added ${(selectedIds.value as Set<*>).size} to favorites")
              selectedIds.value = emptySet<Any?>()
          }
          // Runs after clearing, so a confirmed add also disarms.
          selectAll.value = !(selectAll.value as Boolean)
      } else {
          // In this mode the roles swap: selectAll holds the set and selectedIds the flag.
          val selected = (selectAll.value as Set<*>).toList()
          scope.viewModelScope.launch { scope.addToFavorites(selected) }
          snackbarHost.showSnackbar("Added ${(selectAll.value as Set<*>).size} to favorites")
          selectAll.value = emptySet<Any?>()
          selectedIds.value = false
      }
  }
}
