/*
 * Builds one composable lambda holder around DefaultContent's singleton once, in the static
 * initializer, and shares it as DEFAULT.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ComposableLambdaHolder DEFAULT;

    static {
        DefaultContent content = DefaultContent.INSTANCE;
        DEFAULT = new ComposableLambdaHolder(false, -1092249270, content);
    }
}
