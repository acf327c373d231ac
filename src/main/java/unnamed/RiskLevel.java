/*
 * Three risk levels, each carrying a display label; AT_RISK's label contains a space.
 */
package unnamed;

public enum RiskLevel {
    SAFE("SAFE"),
    WATCH("WATCH"),
    AT_RISK("AT RISK");

    public final String label;

    private RiskLevel(String str) {
        this.label = str;
    }
}
