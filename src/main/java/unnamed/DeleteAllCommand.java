/*
 * Stateless command whose execute passes zero, the value of b() on the context's f field, and an
 * empty string to the context's d method.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public final void execute(SymbolTableContext context) {
        context.d(0, ((x41) context.f).b(), "");
    }

    @Override
    public final boolean equals(Object other) {
        // Every instance equals every other instance, which matches the hashCode built only from
        // the class.
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ph3.a(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
