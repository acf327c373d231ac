/*
 * Predicate callback that returns true when the string is not in the collection returned by the
 * source's c(), after a null check on the string.
 */
package unnamed;

public final class NotContainedPredicate implements Callback {
    public final int kind;
    public final ContainerSource source;

    @Override
    public final Object invoke(Object string) {
        // The two branches run the same code, so kind does not change the result.
        switch (kind) {
            case 0: {
                final ContainerSource container = source;

                ((String) string).getClass();


                return !container.c().contains(string);

            }
            default: {
                final ContainerSource container = source;

                ((String) string).getClass();

                return !container.c().contains(string);
            }
        }
    }

    public NotContainedPredicate(ContainerSource containerSource, int kind) {
        this.kind = kind;
        source = containerSource;
    }
}
