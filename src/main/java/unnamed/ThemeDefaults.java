/*
 * Builds one shared ComposableLambda at class load from SemanticsMergeFunction.contentLambda with
 * a fixed key.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ComposableLambda defaultStyle;

    static {
        SemanticsMergeFunction semanticsMergeFunction = SemanticsMergeFunction.contentLambda;
        defaultStyle = new ComposableLambda(false, 641200809, semanticsMergeFunction);
    }
}
