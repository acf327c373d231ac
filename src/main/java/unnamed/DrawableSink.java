/*
 * Bridges image loading to a DrawableTarget. setDrawable wraps a drawable through the host and
 * pushes a DrawableUpdate, and firstValue returns the first value of the host's state via
 * FlowUtils.first.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableSink implements ImageCallback, ImageListener {

    public final DrawableTarget host;

    public DrawableSink(DrawableTarget host) {
        this.host = host;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        DrawableTarget host = this.host;
        // A null drawable still sends an update, carrying null state.
        DrawableImage state = (drawable != null) ? host.wrap(drawable) : null;
        host.update(new DrawableUpdate(state));
    }

    @Override
    public Object firstValue(RequestParams extras) {
        StateSource flow = host.state;
        return FlowUtils
                .first(new FirstAdapter(flow, 4), extras);
    }
}
