/*
 * Draw modifier node that hands all drawing to its callback, which must be set first.
 */
package unnamed;

public final class ForwardingDrawHandler extends ModifierNode implements DrawModifier
{
    public UnaryFunction callback;
    
    @Override
    public final void draw(final DrawScopeHolder drawScopeHolder) {
        this.callback.invoke(drawScopeHolder);
    }
}
