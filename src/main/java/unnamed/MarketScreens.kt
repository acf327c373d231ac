/*
 * Composable screens for the markets area: a core venue list, a favorites list and a HIP-3 list,
 * plus the chips, cards, buttons and skeletons they use. Each screen switches on MarketsState:
 * idle shows skeleton rows, failure shows an ErrorView whose retry calls viewModel.load, and
 * loaded data is filtered and sorted before being handed to a row builder. Category strings are
 * shared between marketChip and the HIP-3 filter, so the two must match. Removing a favorite goes
 * through removeFavoriteWithUndo, which mutates the view model and posts a toast whose undo
 * restores the symbol.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * These strings are matched literally in the category filter of marketsHip3Content; any entry with
 * no branch there, such as "All", keeps every market.
 */
val categories = listOf("All", "Crypto", "Stocks", "Indices", "Commodities", "FX", "Pre-IPO")

@Composable
fun marketChip(
    selected: String,
    onSelect: (String) -> Unit,
) {
    // The chip whose label equals selected is drawn as selected; the row keeps no state of its
    // own, so the caller must store what onSelect reports.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = Spacing.current.md),
        horizontalArrangement = Arrangement.spacedBy(Spacing.current.xs),
    ) {
        items(categories) { category ->
            FilterChip(
                selected = category == selected,
                onClick = { onSelect(category) },
                label = { Text(category) },
            )
        }
    }
}

@Composable
fun venueLoadingRows() {
    // Skeleton layout: one 72dp card, then three equal-weight 110dp cards side by side, then eight
    // list rows.
    Column(
        modifier = Modifier.padding(Spacing.current.md),
        verticalArrangement = Arrangement.spacedBy(Spacing.current.sm),
    ) {
        Skeleton(SkeletonKind.Card, Modifier.fillMaxWidth().height(72.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.current.sm)) {
            repeat(3) {
                Skeleton(SkeletonKind.Card, Modifier.weight(1f).height(110.dp))
            }
        }
        repeat(8) {
            Skeleton(SkeletonKind.Row, Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun venueContent(
    state: MarketsState,
    prices: Map<String, Double>,
    favorites: List<String>,
    sort: MarketSort,
    onLiquidityMarketChange: (MarketAsset) -> Unit,
    sparklines: Map<String, List<Double>>,
    compact: Boolean,
    toast: ToastHost,
    viewModel: MarketsViewModel,
    onOpenMoreSheetForRow: (MarketAsset) -> Unit,
) {
    val colors = AppColors.current

    when (state) {
        is MarketsIdle -> venueLoadingRows()
        is MarketsState.Loaded -> {
            val data = state.data
            // A market is kept only if it has no dex, is not delisted and its day volume is at
            // least this floor; with a floor of 1,000,000, volume 999,999 is dropped and 1,000,000
            // is kept.
            val floor = liquidityFloor(data.network)
            // Core (non-dex) markets that are listed and above the venue's volume floor
            val list = remember(data, sort) {
                // The floor is not a key, but it comes from data.network, so a change in data
                // already recomputes it.
                sortMarkets(data.markets.filter { !it.hasDex() && !it.isDelisted && it.dayVlmUsd >= floor }, sort)
            }
            // Returning early skips the remember calls below, so the summary and leaders are only
            // built for a non-empty list.
            if (list.isEmpty()) {
                EmptyView(
                    title = "No markets cleared the liquidity floor.",
                    modifier = Modifier.fillMaxSize(),
                    message = "Venue: ${data.network.label}.",
                )
                return
            }
            // Keyed on data only; sort changes the order of list but not which markets are in it.
            val summary = remember(data) { marketSummary(list) }
            // At most three entries, highest day volume first; fewer if fewer markets pass the dex
            // filter.
            val dexLeaders = remember(data) {
                list.filter { it.dex != null }.sortedByDescending { it.dayVlmUsd }.take(3)
            }
            // Created here so the scroll position and scope survive recomposition and are shared
            // with venueRows.
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            Box(modifier = Modifier.fillMaxSize()) {
                venueRows(
                    listState, colors, summary, onLiquidityMarketChange, dexLeaders, prices, sparklines,
                    viewModel, onOpenMoreSheetForRow, sort, list, favorites, toast, compact, scope,
                )
            }
        }
        is FailedState -> {
            ErrorView(error = state.error, onRetry = viewModel::load, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun marketsFavoritesContent(
    state: MarketsState,
    favorites: List<String>,
    prices: Map<String, Double>,
    mode: FavoritesMode,
    compact: Boolean,
    toast: ToastHost,
    viewModel: MarketsViewModel,
    onOpenMarketDetail: (String) -> Unit,
    onBrowseMarkets: () -> Unit,
) {
    val colors = AppColors.current
    // Holds the symbol of the expanded favorite row, or null when none is open; it is saveable, so
    // it survives configuration changes and is passed down as state.
    val expanded = rememberSaveable { mutableStateOf<String?>(null) }

    // Checked before the state, so an empty favorites list shows this prompt even while loading or
    // after a failure.
    if (favorites.isEmpty()) {
        EmptyView(
            title = "No favorites yet",
            modifier = Modifier.fillMaxSize(),
            message = "Star a market to pin it here for quick access.",
            icon = StarOutlined,
            action = { BrowseMarketsButton(onClick = onBrowseMarkets) },
        )
        return
    }

    when (state) {
        is MarketsIdle -> favoritesLoadingRows()
        is MarketsState.Loaded -> {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                favoriteRows(
                    onOpenMarketDetail, colors, state, viewModel, expanded, mode, toast, favorites, prices, compact,
                )
            }
        }
        is FailedState -> {
            ErrorView(error = state.error, onRetry = viewModel::load, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun marketsHip3Content(
    state: MarketsState,
    prices: Map<String, Double>,
    favorites: List<String>,
    sort: MarketSort,
    onLiquidityMarketChange: (MarketAsset) -> Unit,
    compact: Boolean,
    toast: ToastHost,
    viewModel: MarketsViewModel,
    onOpenMoreSheetForRow: (MarketAsset) -> Unit,
) {
    when (state) {
        is MarketsIdle -> favoritesLoadingRows()
        is MarketsState.Loaded -> {
            val data = state.data
            // The data warning is treated as the HIP-3 error. If it is set but some dex markets
            // did come back, the screen still renders and the warning is passed on to hip3Rows.
            val hip3Error = data.dataWarning
            val markets = data.markets

            // The dex listing failed and no dex markets came back: show the server error
            if (hip3Error != null && markets.none { it.hasDex() }) {
                ErrorView(
                    error = AppError(ErrorKind.SERVER, hip3Error),
                    onRetry = viewModel::load,
                    modifier = Modifier.fillMaxSize(),
                )
                return
            }

            // The selected category starts as "All" and is restored after configuration changes.
            val category = rememberSaveable { mutableStateOf("All") }
            // category.value is a key, so picking a chip rebuilds the list. For example, "FX"
            // keeps only dex markets of class FX, while "All" falls to else and keeps every dex
            // market.
            val list = remember(sort, data, category.value) {
                sortMarkets(
                    markets.filter { it.hasDex() }.filter { market ->
                        when (category.value) {
                            "Crypto" -> market.marketClass == MarketClass.HIP3_CRYPTO
                            "Stocks" -> market.marketClass == MarketClass.STOCK
                            "Indices" -> market.marketClass == MarketClass.INDEX
                            "Commodities" -> market.marketClass == MarketClass.COMMODITY
                            "FX" -> market.marketClass == MarketClass.FX
                            "Pre-IPO" -> market.marketClass == MarketClass.PRE_IPO
                            else -> true
                        }
                    },
                    sort,
                )
            }

            // The chips stay visible above the empty view, so the user can switch back to a
            // category that has markets.
            if (list.isEmpty()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    marketChip(category.value) { category.value = it }
                    EmptyView(
                        title = "No HIP-3 markets are listed right now.",
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                return
            }

            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            Box(modifier = Modifier.fillMaxSize()) {
                hip3Rows(
                    listState, hip3Error, viewModel, category, sort, onLiquidityMarketChange, list, prices,
                    favorites, toast, onOpenMoreSheetForRow, compact, scope,
                )
            }
        }
        is FailedState -> {
            ErrorView(error = state.error, onRetry = viewModel::load, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun marketCard(
    market: MarketAsset,
    price: Double?,
    history: List<Double>,
    onClick: () -> Unit,
) {
    val colors = AppColors.current
    // Cards have a fixed 148dp width.
    TappableCard(
        modifier = Modifier.width(148.dp),
        cornerRadius = 12.dp,
        onClick = onClick,
    ) {
        marketCardContent(price, market, history, colors)
    }
}

@Composable
fun removeFavoriteButton(symbol: String, index: Int, toast: ToastHost, viewModel: MarketsViewModel) {
    val colors = AppColors.current
    // The 44dp minimum gives a larger tap target than the 18dp icon.
    Box(
        modifier = Modifier
            .sizeIn(minWidth = 44.dp, minHeight = 44.dp)
            .clickable { removeFavoriteWithUndo(symbol, index, toast, viewModel) },
        contentAlignment = Alignment.Center,
    ) {
        // The content description uses the display form of the symbol.
        Icon(
            imageVector = XIcon,
            contentDescription = "Remove ${formatSymbolForDisplay(symbol)}",
            modifier = Modifier.sizeIn(maxWidth = 18.dp, maxHeight = 18.dp),
            tint = color(colors.error),
        )
    }
}

@Composable
fun moveButton(
    up: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = AppColors.current
    // A disabled button stays clickable but ignores the tap; only its tint signals the disabled
    // state.
    Box(
        modifier = Modifier
            .sizeIn(minWidth = 32.dp, minHeight = 24.dp)
            .clickable { if (enabled) onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = if (up) ArrowUpIcon else ArrowDownIcon,
            contentDescription = if (up) "Move up" else "Move down",
            modifier = Modifier.sizeIn(maxWidth = 14.dp, maxHeight = 14.dp),
            tint = color(if (enabled) colors.textSecondary else colors.textTertiary),
        )
    }
}

@Composable
fun favoritesLoadingRows() {
    Column(
        modifier = Modifier.padding(Spacing.current.md),
        verticalArrangement = Arrangement.spacedBy(Spacing.current.sm),
    ) {
        // Six placeholder rows, fewer than the venue skeleton.
        repeat(6) {
            Skeleton(SkeletonKind.Row, Modifier.fillMaxWidth())
        }
    }
}

/**
 * Removal is launched on the view model's scope and not awaited, so the toast may appear before
 * the removal finishes. index must be the symbol's position before removal, because undo uses it
 * to restore the order.
 */
fun removeFavoriteWithUndo(symbol: String, index: Int, toast: ToastHost, viewModel: MarketsViewModel) {
    viewModel.viewModelScope.launch { viewModel.removeFavorite(symbol) }
    // Undo puts the symbol back at its previous position
    val undo = ToastAction(onClick = { viewModel.restoreFavorite(symbol, index) })
    // Assigning the message replaces any toast that is currently shown.
    toast.message.value = ToastMessage("Removed from favorites", ToastKind.Info, undo)
}
