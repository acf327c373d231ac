package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// The names that l5.kt (the activity's top bar) calls; their own files, as kotlinc finds a Java class by its file.
final class LayoutComposables {
    static void ScreenScaffold(String title, Object a, Object b, NetworkBadge badge, Function2 actions, Composer composer, int changed, int defaults) { ActivityParts.TopBar(title, badge, actions, composer, 0); }
}
