package unnamed

/** How a price marker's line is drawn on the candle chart. */
enum class LineStyle { SOLID, DASHED }

/** A labelled price line on the candle chart (position entry, liquidation, stop); `muted` draws it fainter. */
class MarkerData(
    @JvmField val price: Double,
    @JvmField val color: Long,
    @JvmField val label: String,
    @JvmField val style: LineStyle,
    @JvmField val muted: Boolean
)
