/*
 * A single shared function object that returns the larger of two numbers as a boxed int, carrying
 * reference metadata that names max on LabelResolvers.
 */
package unnamed;

public final class MaxReference extends FunctionReference2 implements Function2 {
    public static final MaxReference INSTANCE = new MaxReference(2, LabelResolvers.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are narrowed with intValue first, so invoke(2.9, 2) compares 2 with 2 and
        // returns 2.
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }

    public MaxReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
