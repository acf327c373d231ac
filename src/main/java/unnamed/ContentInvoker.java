/*
 * A three-argument Compose lambda that renders the stored item through ItemRenderer, using the
 * stored event bus and enabled flag. The animated-content scope and the integer third argument are
 * cast, but neither is passed to the render call.
 */
package unnamed;

public final class ContentInvoker implements ComposeLambda {
    public final boolean enabled;
    public final ContentItem item;
    public final EventBus state;
    public final int kind;

    public ContentInvoker(EventBus eventBus, ContentItem contentItem, boolean z, int i) {
        this.kind = i;
        this.state = eventBus;
        this.item = contentItem;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same Render call, so kind 0 and every other kind value render
        // identically.
        switch (i) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The second argument is null and the long argument is 0L; the int flags are
                // passed as given.
                ItemRenderer.INSTANCE.Render(this.state, null, this.item, this.enabled, 0L, composer, 196614);
                return unit;
            default:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ItemRenderer.INSTANCE.Render(this.state, null, this.item, this.enabled, 0L, composer2, 196614);
                return unit;
        }
    }
}
