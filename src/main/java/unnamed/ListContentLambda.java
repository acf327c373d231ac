/*
 * Function2 that composes one of three list composables with a captured list and callback. Variant
 * 0 calls primaryList, variant 1 calls secondaryList, and any other value calls
 * Arrangements.listSection. Each call passes ChangedFlags.update(1) as its changed flags, and the
 * Integer argument is only null-checked.
 */
package unnamed;

import java.util.List;

public final class ListContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 callback;

    public ListContentLambda(List list, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        List items = this.items;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Any variant other than 0 or 1 reaches listSection.
        switch (variant) {
            case 0:
                ListComposables.primaryList(items, callback, composer, ChangedFlags.update(1));
                return unit;
            case 1:
                ListComposables.secondaryList(items, callback, composer, ChangedFlags.update(1));
                return unit;
            default:
                Arrangements.listSection(items, callback, composer, ChangedFlags.update(1));
                return unit;
        }
    }
}
