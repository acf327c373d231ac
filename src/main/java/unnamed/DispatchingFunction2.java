/*
 * Function2 that the Composer calls back with a Composer and an Integer to replay one stored
 * composable call with its saved arguments, where kind chooses the call.
 */
package unnamed;

import java.util.List;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Kinds 0 and 1 both call listContent with a List and a Modifier; any other value calls
     * MetricRow with two Strings, so first and second must match those types or the casts fail.
     */
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;

    public DispatchingFunction2(Object first, Object second, boolean flag, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                Modifier modifier = (Modifier) this.second;
                // Bit 0 is set on the saved changed flags before ConfirmDialogs.updateChangedFlags
                // adjusts them; flag and defaults pass through unchanged.
                int updateChangedFlags = ConfirmDialogs.updateChangedFlags(this.changed | 1);
                ListComposables.listContent(list, modifier, this.flag, composer, updateChangedFlags, this.defaults);
                break;
            case 1:
                List list2 = (List) this.first;
                Modifier modifier2 = (Modifier) this.second;
                int updateChangedFlags2 = ConfirmDialogs.updateChangedFlags(this.changed | 1);
                ListComposables.listContent(list2, modifier2, this.flag, composer, updateChangedFlags2, this.defaults);
                break;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                int updateChangedFlags3 = ConfirmDialogs.updateChangedFlags(this.changed | 1);
                CoroutineScopeHolder.MetricRow(str, str2, this.flag, composer, updateChangedFlags3, this.defaults);
                break;
        }
        return unit;
    }
}
