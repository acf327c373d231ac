package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import java.util.Locale

// The desk screen's account and allocation pieces (DeskScreenContent).

/** One desk's share of a network's allocation. */
class DeskBalance(@JvmField val desk: Desk, @JvmField val amount: Double)

/** One slice of the allocation chart: its label, amount and own colour (null: the palette's). */
class DetailEntry(@JvmField val label: String, @JvmField val amount: Double, @JvmField val color: Color2?)

object AllocationRing {
    /** The chart's ring: one arc per slice from the top, clockwise, in its colour (else the palette's); with no total, an empty ring. */
    @JvmStatic
    fun donut(total: Double?, colors: AppColors, allocations: List<*>, palette: List<*>): (DrawScope) -> Unit = { scope ->
        val stroke = 18f * scope.density
        val topLeft = Offset(stroke / 2, stroke / 2)
        val arcSize = Size(scope.size.width - stroke, scope.size.height - stroke)
        if (total == null) {
            scope.drawArc(color(colors.border), 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
        } else {
            var start = -90f
            allocations.forEachIndexed { i, item ->
                val slice = item as DetailEntry
                val sweep = (slice.amount / total * 360.0).toFloat()
                scope.drawArc(color(slice.color?.value ?: (palette[i % palette.size] as Color2).value), start, sweep, false, topLeft, arcSize, style = Stroke(stroke))
                start += sweep
            }
        }
    }
}

/** The allocation card's two views: margin against available, or per desk. */
enum class AllocationTab(@JvmField val label: String) {
    Usage("Usage"),
    Desks("By desk"),
}

/** A desk's state as its header badge shows it. */
enum class DeskStatusBadge(@JvmField val label: String) {
    Running("Running"),
    AwaitingWallet("Awaiting wallet"),
    Paused("Paused"),
}

private const val MASK = "\u2022\u2022\u2022\u2022"

/** FormatUtils.formatMoney's text (that Java class is out of Kotlin's sight), or the mask. */
private fun money(v: Double, masked: Boolean) = if (masked) MASK else (if (v < 0) "-$" else "$") + String.format(Locale.US, "%,.2f", Math.abs(v))

@Composable
private fun ValueRow(label: String, value: String) {
    val colors = AppLocals.colors.current
    Row(Modifier.fillMaxWidth()) {
        Text(label, Modifier.weight(1f), color = color(colors.textSecondary))
        Text(value, color = color(colors.textPrimary))
    }
}

object AccountSections {
    /** The desk's venue account: equity, margin and withdrawable, and its open positions. */
    @JvmStatic
    @Composable
    fun accountDetails(desk: Desk, loaded: QuoteLoaded, masked: Boolean) {
        val account = loaded.account
        val snapshot = account.account
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (snapshot == null) {
                Text("No account snapshot for ${desk.name} yet.", color = color(AppLocals.colors.current.textMuted))
            } else {
                ValueRow("Equity", money(snapshot.equityUsd, masked))
                ValueRow("Margin used", money(snapshot.totalMarginUsed, masked))
                ValueRow("Withdrawable", money(snapshot.withdrawable, masked))
            }
            ValueRow("Open positions", account.positions.size.toString())
        }
    }
}

object Shared {
    @JvmStatic @Composable fun skeleton(shape: SkeletonShape, modifier: Modifier? = null) = PlaceholderWidgets.skeleton(shape, modifier)

    @JvmStatic
    @Composable
    fun statusBadge(status: DeskStatusBadge, modifier: Modifier?) {
        val colors = AppLocals.colors.current
        val tint = when (status) {
            DeskStatusBadge.Running -> colors.positive
            DeskStatusBadge.AwaitingWallet -> colors.warning
            DeskStatusBadge.Paused -> colors.textMuted
        }
        WizardWidgets.Badge(status.label.uppercase(), tint, modifier ?: Modifier)
    }

    /** [message] with a Retry button when [onRetry] is given. */
    @JvmStatic
    @Composable
    fun errorCard(message: String, modifier: Modifier? = null, onRetry: (() -> Unit)?) {
        val colors = AppLocals.colors.current
        Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(message, color = color(colors.negative))
            if (onRetry != null) TextButton(onRetry) { Text("Retry") }
        }
    }

    /** A network's totals beside what its desks hold; the desks that could not be read can be retried. */
    @JvmStatic
    @Composable
    fun networkSummary(network: Network, totals: NetworkTotals, aggregates: NetworkAggregates, masked: Boolean, onRetry: () -> Unit) {
        val colors = AppLocals.colors.current
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("${network.label} summary", color = color(colors.textPrimary))
            ValueRow("Equity", money(totals.equityUsd, masked))
            ValueRow("Realized today", money(totals.realizedTodayUsd, masked))
            ValueRow("In positions", money(aggregates.deployedUsd, masked))
            ValueRow("Available", money(aggregates.availableUsd, masked))
            ValueRow("Open PnL", money(aggregates.openPnlUsd, masked))
            ValueRow("Desks counted", "${aggregates.counted} of ${aggregates.eligible}")
            if (totals.stale) Text("Totals may be out of date.", color = color(colors.warning))
            if (aggregates.notCounted > 0) {
                Text("${aggregates.notCounted} not counted.", color = color(colors.textMuted))
                TextButton(onRetry) { Text("Retry") }
            }
        }
    }
}
