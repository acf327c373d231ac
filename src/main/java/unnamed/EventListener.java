/*
 * A callback interface with one method, which receives each ListenerEvent passed to it.
 */
package unnamed;

public interface EventListener {
    void onEvent(ListenerEvent event);
}
