/*
 * Builds a table indexed by Format ordinal in which ordinal 2 maps to 1 and every other ordinal
 * stays 0.
 */
package unnamed;

public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$Format;

    static {
        int[] ordinals = new int[Format.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$unnamed$Format = ordinals;
    }
}
