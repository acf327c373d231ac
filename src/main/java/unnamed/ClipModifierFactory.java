/*
 * Appends a ClipShapeElement for the given shape to the incoming modifier chain; INSTANCE is a
 * shared instance created at class load.
 */
package unnamed;

public final class ClipModifierFactory implements ModifierFactory
{
    public static final ClipModifierFactory INSTANCE;
    
    @Override
    public final Modifier clip(final Modifier modifier, final Shape shape) {
        return modifier.then(new ClipShapeElement(shape));
    }
    
    static {
        INSTANCE = new ClipModifierFactory();
    }
}
