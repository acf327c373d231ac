package unnamed;

/**
 * Overrides four er3 accessors with concrete return types: a clause object and three
 * ComposableFunction3 values.
 */
public interface SelectClauseSource extends er3 {

    @Override
    Object getClauseObject();

    @Override
    ComposableFunction3 getProcessResFunc();

    @Override
    ComposableFunction3 getRegFunc();

    @Override
    ComposableFunction3 getOnCancellationConstructor();
}
