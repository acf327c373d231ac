package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The "priority high" icon of PriorityDialogContent, built on first use and kept. */
final class PriorityHighIcon {
    static ImageVector cached;

    private PriorityHighIcon() {
    }
}
