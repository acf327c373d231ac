/*
 * Passes key, block and composer straight to pp0.e0, returning its result as T.
 */
package unnamed;

import androidx.compose.runtime.Composer;

// l5.kt's rememberLambda: pp0.e0 (ComposeHelpersKt.rememberComposableLambda).
final class RuntimeHelpers {
    static <T> T rememberLambda(int key, Object block, Composer composer) { return pp0.e0(key, block, composer); }
}
