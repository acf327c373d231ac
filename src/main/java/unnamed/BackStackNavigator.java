/*
 * Base navigator that works on a back stack held in a BackStackState, which is attached from
 * outside through the public _state field. pushAll maps each list item through NavigateMapper,
 * filters the results and pushes the survivors in order. popBackStack walks back from the top of
 * the stack to a given entry and hands it to the state's pop. Each state access goes through
 * getState, so calls made before attachment fail there.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class BackStackNavigator {
    /**
     * Stays null until attached; getState reads it on every access rather than caching it.
     */
    public BackStackState _state;
    public boolean attached;

    public final BackStackState getState() {
        BackStackState state = this._state;
        if (state != null) {
            return state;
        }
        // Reached only when no state is set; null is returned only if StateChecks.fail returns
        // normally.
        StateChecks.fail("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public NavigatorState transformDestination(NavigatorState navigatorState) {
        return navigatorState;
    }

    public void pushAll(List list, NavOptions navOptions) {
        // Built as a lazy chain, so each mapping and filter step runs while the loop iterates. An
        // empty list never reaches getState and so never fails on an unattached navigator.
        FilterIterator iterator = new FilterIterator(new Filter(new FilterSequence(new ListSequence(list, 0), new NavigateMapper(this, navOptions), 1), false, new Predicates(28)));
        while (iterator.hasNext()) {
            getState().push((NavBackStackEntry) iterator.next());
        }
    }

    public abstract NavigatorState createRoute();

    public void popBackStack(NavBackStackEntry navBackStackEntry, boolean z) {
        List list = (List) getState().backStack.getValue();
        // Membership is checked first, which guarantees the backward walk below meets the entry
        // before the iterator runs out.
        if (!list.contains(navBackStackEntry)) {
            ArgumentChecks.fail("popBackStack was called with ", navBackStackEntry, " which does not exist in back stack ", list);
            return;
        }
        ListIterator listIterator = list.listIterator(list.size());
        NavBackStackEntry navBackStackEntry2 = null;
        // With the default canPop the walk stops at the matching entry. If a subclass returns
        // false, the walk never starts, the candidate stays null and nothing is popped.
        while (canPop()) {
            navBackStackEntry2 = (NavBackStackEntry) listIterator.previous();
            if (Shared.areEqual(navBackStackEntry2, navBackStackEntry)) {
                break;
            }
        }
        if (navBackStackEntry2 != null) {
            getState().pop(navBackStackEntry2, z);
        }
    }

    public boolean canPop() {
        return true;
    }
}
