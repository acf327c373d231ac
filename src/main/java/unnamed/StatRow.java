package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One row of the compare table: its label, how it ranks (true: highest is best, false: lowest,
 * null: unranked), a desk's value and text for it (both given the desk and its GradeStat, which
 * may be null), and whether the value is coloured by its sign.
 */
public final class StatRow {
    public final String label;
    public final Boolean higherIsBetter;
    public final Function2 value;
    public final Function2 format;
    public final boolean tinted;

    public StatRow(String label, Boolean higherIsBetter, Function2 value, Function2 format, boolean tinted) {
        this.label = label;
        this.higherIsBetter = higherIsBetter;
        this.value = value;
        this.format = format;
        this.tinted = tinted;
    }
}
