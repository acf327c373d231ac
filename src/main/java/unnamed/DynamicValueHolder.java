/*
 * Wraps an ObservableValue so a ValueResolver call returns the state's current value; the
 * CompositionRef argument is ignored.
 */
package unnamed;

public final class DynamicValueHolder implements ValueResolver {
    public final ObservableValue state;

    public DynamicValueHolder(ObservableValue state) {
        this.state = state;
    }

    @Override // unnamed.ValueResolver
    public final Object resolve(CompositionRef compositionRef) {
        return this.state.getValue();
    }

    /**
     * Equality compares the wrapped state by identity, not by value. hashCode therefore stays
     * consistent, since equal holders share one state object.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        return this.state == dynamicValueHolder.state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
