package unnamed;

/**
 * Content-draw node that runs its callback on the scope first, then draws the content over it.
 */
public final class PointerInputHandler extends ModifierNode implements ContentDrawModifier
{
    public UnaryFunction callback;
    
    @Override
    public final void draw(final ContentDrawScope contentDrawScope) {
        this.callback.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
