/*
 * Supplier whose invoke builds an object from the stored id, picked by variant: a Koin parameters
 * holder or a ContainerSource.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersProvider implements sg1 {
    public final int variant;
    public final String id;

    public ParametersProvider(String id, int variant) {
        this.variant = variant;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String id = this.id;
        // Variants 0 and 1 give the same result; any other value, negatives included, yields new
        // ContainerSource(id).
        switch (variant) {
            case 0:
                return ParametersHolderKt.parametersOf(id);
            case 1:
                return ParametersHolderKt.parametersOf(id);
            default:
                return new ContainerSource(id);
        }
    }
}
