/*
 * Each instance pairs a kind code with a captured payload, and invoke casts the payload and its
 * argument to the types that kind expects, so a mismatched pair fails with ClassCastException.
 * Kinds 0 to 6, in that order, insert into a slot cache under a lock, call a saver callback, paint
 * a drawable, hand over a channel pair, forward context-menu data, clamp a float delta and attach
 * a link annotation. Any other kind runs a TripleSerializer step.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.TripleSerializer;

// One lambda class for several actions; kind selects which one runs on the payload.
public final class MultiplexedAction implements UnaryFunction
{
    public final int kind;
    public final Object payload;
    
    public MultiplexedAction(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }
    
    /**
     * Always sets kind 4, the case that forwards context-menu data to the wrapped action; the
     * marker only selects this overload.
     */
    public MultiplexedAction(final MultiplexedAction payload, final Marker marker) {
        this.kind = 4;
        this.payload = payload;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            // Any kind without its own case ends here, negative ones included.
            default: {
                return TripleSerializer.a((TripleSerializer)payload, (ClassSerialDescriptorBuilder)o);
            }
            case 6: {
                final Linker link = (Linker)payload;
                final AnnotatedText annotatedText = (AnnotatedText)o;
                final Annotation annotation = (Annotation)annotatedText.annotation;
                Annotation replacement;
                // Only a Url or Tag annotation with no link yet gets one; any other or already
                // linked annotation returns the text unchanged.
                if (annotation instanceof UrlAnnotation && ((UrlAnnotation)annotation).link == null) {
                    replacement = new UrlAnnotation(((UrlAnnotation)annotation).value, link);
                }
                else if (annotation instanceof TagAnnotation && ((TagAnnotation)annotation).link == null) {
                    replacement = new TagAnnotation(((TagAnnotation)annotation).value, link);
                }
                else {
                    replacement = null;
                }
                return (replacement != null) ? AnnotatedText.copyWith$default(annotatedText, replacement, 0, 14) : annotatedText;
            }
            case 5: {
                final AnimatedBounds animatedBounds = (AnimatedBounds)payload;
                final float floatValue = (Float)o;
                // Worked case: with start 3 and end 10, a delta of 9 gives 12 > 10, so only 7 is
                // applied; a delta of -5 gives -2 < 0, so -3 is applied and start ends at 0.
                final float n = animatedBounds.start.getValue() + floatValue;
                final float n2 = animatedBounds.end.getValue();
                float value;
                // Clamp the delta so start stays within [0, end].
                if (n > n2) {
                    value = animatedBounds.end.getValue() - animatedBounds.start.getValue();
                }
                else {
                    value = floatValue;
                    if (n < 0.0f) {
                        value = -animatedBounds.start.getValue();
                    }
                }
                final AnimatedFloat start = animatedBounds.start;
                start.setValue(start.getValue() + value);
                // Returns the delta actually applied, which can be smaller than the one requested.
                return value;
            }
            case 4: {
                final MultiplexedAction multiplexedAction = (MultiplexedAction)payload;
                final TraverseKey traverseKey = (TraverseKey)o;
                Boolean b;
                // Any other key is reported and yields null instead of TRUE.
                if (traverseKey instanceof ContextMenuDataNode) {
                    multiplexedAction.invoke(((ContextMenuDataNode)traverseKey).data);
                    b = Boolean.TRUE;
                }
                else {
                    ErrorReporter.report("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    b = null;
                }
                return b;
            }
            case 3: {
                final ChannelPair channelPair = (ChannelPair)payload;
                ((UnaryFunction)o).invoke(channelPair);
                return Unit.INSTANCE;
            }
            case 2: {
                final Drawable drawable = (Drawable)payload;
                final DrawScope drawScope = (DrawScope)o;
                final Canvas canvas = drawScope.getDrawContext().getCanvas();
                final long size = drawScope.getSize();
                // The size long holds the width float bits in the high 32 and the height in the
                // low 32; each is truncated to int, so 100.7 by 40.2 gives bounds 0, 0, 100, 40.
                drawable.setBounds(0, 0, (int)Float.intBitsToFloat((int)(size >> 32)), (int)Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasProvider.toAndroidCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 1: {
                final Function2 function2 = (Function2)payload;
                final TwoWayConverter positionStateSaver = TradeComposables.positionStateSaver;
                final SaverScope saverScope = (SaverScope)o;
                // Calls the captured function with the scope's current state value and its stored
                // value converted back through positionStateSaver.
                function2.invoke(saverScope.state.getValue(), positionStateSaver.vectorToValue.invoke(saverScope.value));
                return Unit.INSTANCE;
            }
            case 0: {
                final StateHolder stateHolder = (StateHolder)payload;
                // Holding the lock keeps slot creation, caching and insertion together for every
                // caller using the same lock.
                synchronized (stateHolder.lock) {
                    final Entry entry = stateHolder.state;
                    final Object key = entry.key;
                    final int index = entry.index;
                    Slot slot = entry.slot;
                    // A missing slot is created once, stored on the entry and cached under the
                    // entry's key before insertion.
                    if (slot == null) {
                        slot = new Slot();
                        entry.slot = slot;
                        entry.cache.put(key, slot);
                    }
                    entry.insert(o, index, key, slot);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
