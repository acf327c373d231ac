/*
 * Holds a parent scheduler, its states, one prefetch list slot per state, and progress fields.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
   public final ParentScheduler parentScheduler;
   public final List states;
   public int currentStateIndex;
   public final List[] statePrefetchLists;
   public boolean isPrefetching;
   public int prefetchCount;

   public NestedPrefetchController(ParentScheduler parentScheduler, List states) {
      this.parentScheduler = parentScheduler;
      this.states = states;
      // There is one slot per state, all null at the start.
      this.statePrefetchLists = new List[states.size()];
      // Only runs after the slot array exists. An empty list reaches Assertions.fail.
      if (states.isEmpty()) {
         Assertions.fail("NestedPrefetchController shouldn't be created with no states");
      }
   }
}
