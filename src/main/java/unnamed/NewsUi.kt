package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.compose.SubcomposeAsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// The news screen's pieces that are in no file, written from their callers (NewsScreens, hu2, NewsCard).

/** What the news list shows: loading, the error of a load that found nothing to show, or the items. */
sealed interface NewsState

object NewsLoading : NewsState

class NewsError(@JvmField val error: AppError) : NewsState

class NewsLoaded(@JvmField val items: List<NewsItem>) : NewsState

/**
 * The news list's view model (hu2 reads it as NewsViewModel, extraSpacerSpec as RefreshViewModel):
 * the list from NewsRepository, loaded while the screen shows, refreshed by a pull.
 */
internal open class NewsViewModel(private val repository: NewsRepository) : ViewModel() {
    private val state = MutableStateFlow<NewsState>(NewsLoading)
    val uiState: StateFlow<NewsState> = state.asStateFlow()

    internal val refreshingState = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    var refreshJob: Job? = null

    internal suspend fun fetch() {
        // 40: the API's own default count.
        when (val result = repository.fetchNews(40)) {
            is Success -> state.value = NewsLoaded(result.value)
            // A failed refresh keeps a list that already loaded.
            is Failure -> if (state.value !is NewsLoaded) state.value = NewsError(result.error)
        }
    }

    /** Loads the list again from its loading state (the error's Retry). */
    fun load() {
        state.value = NewsLoading
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { fetch() }
    }

    /** The screen shows: loads unless a load runs. */
    fun onVisible() {
        if (refreshJob?.isActive != true) refreshJob = viewModelScope.launch { fetch() }
    }

    // The screen's refresh and its leaving are ActionDispatcher2's kinds 1 and 0.
}

internal class RefreshViewModel(repository: NewsRepository) : NewsViewModel(repository)

/** ActionDispatcher2's tasks: kind 1 the pull to refresh (the shown list stays while the new one loads), kind 0 a load. */
internal class RefreshViewModelTask(private val viewModel: NewsViewModel, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return viewModel.fetch()
        viewModel.refreshingState.value = true
        try {
            viewModel.fetch()
        } finally {
            viewModel.refreshingState.value = false
        }
    }
}

/** hu2's status views: the markets list's skeleton, the build's error card and empty view. */
object StatusViews {
    @JvmStatic
    @Composable
    fun skeleton(kind: SkeletonKind, modifier: Modifier? = null) = Skeleton(kind, (modifier ?: Modifier).fillMaxWidth().height(96.dp))

    @JvmStatic
    @Composable
    fun errorState(error: AppError, onRetry: () -> Unit, modifier: Modifier? = null) = PlaceholderWidgets.errorCard(error, onRetry, modifier)

    @JvmStatic
    @Composable
    fun emptyState(title: String, modifier: Modifier? = null, message: String?, icon: ImageVector? = null, action: (@Composable () -> Unit)? = null) =
        EmptyView(title, modifier ?: Modifier.fillMaxSize(), message, icon, action)
}

/** hu2's list: NewsScreens.largeSpacerSpec by its signature. */
object FlexPlaceholders {
    @JvmStatic
    @Composable
    fun newsList(items: List<*>, onOpen: (String) -> Unit) = NewsScreens.largeSpacerSpec(items, onOpen, currentComposer, 0)
}

/** largeSpacerSpec's items (kind 3): a card per item; a tap opens its link. */
class oq(private val items: List<*>, private val onOpen: (String) -> Unit, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size, { (items[it] as NewsItem).id }) { i ->
            val item = items[i] as NewsItem
            NewsScreens.renderWarningBanner(item, { onOpen(item.url) }, currentComposer, 0)
        }
    }
}

/** extraSpacerSpec's link opener (kind 2): the link in the device's browser. */
class nm2(private val context: Context, private val kind: Int, private val toolbarColor: Long) : (String) -> Unit {
    override fun invoke(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

object DeskHelpers {
    /** Runs [onVisible] when the caller enters the composition and [onHidden] when it leaves. */
    @JvmStatic
    @Composable
    fun visibilityEffect(onVisible: () -> Unit, onHidden: () -> Unit) {
        DisposableEffect(Unit) {
            onVisible()
            onDispose { onHidden() }
        }
    }

    /** renderTabs' wallet hint: a desk whose account is not fetched (paused with a lock reason, isExcluded) has no wallet to trade with. */
    @JvmStatic
    fun walletStatus(desk: Desk): WalletStatus = if (isExcluded(desk)) WalletStatus.NoWallet else WalletStatus.Connected
}

enum class WalletStatus { NoWallet, Connected }

/** NewsCard's source tag. */
object Tags {
    @JvmStatic
    @Composable
    fun tag(text: String, modifier: Modifier? = null, icon: ImageVector? = null, color: Color2? = null, background: Color2? = null) {
        val tint = color(color?.value ?: AppLocals.colors.current.textSecondary)
        Text(text, (modifier ?: Modifier).background(tint.copy(alpha = 0.12f), RoundedCornerShape(6.dp)).padding(horizontal = 7.dp, vertical = 2.dp),
            color = tint, style = AppLocals.typography.current.overline)
    }
}

object NewsWidgets {
    /** extraSpacerSpec's and the activity's frame: the top bar, the action (the activity's paused desk), and the content under a pull to refresh (the content reads no padding, so the box takes it). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun refreshScaffold(topBar: @Composable () -> Unit, fab: (@Composable () -> Unit)?, refreshing: Boolean, onRefresh: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(topBar = topBar, floatingActionButton = fab ?: {}) { padding ->
            PullToRefreshBox(refreshing, onRefresh, Modifier.fillMaxSize().padding(padding)) { content(padding) }
        }
    }

    /** NewsCard's image (StateKit.remoteImage). */
    @JvmStatic
    @Composable
    fun remoteImage(url: String?, modifier: Modifier) = SubcomposeAsyncImage(url, null, modifier, contentScale = ContentScale.Crop)

    /** extraSpacerSpec's top bar (p kind 7): back and the title. */
    @JvmStatic
    @Composable
    fun topBar(onBack: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text("News", color = color(AppLocals.colors.current.textPrimary), style = AppLocals.typography.current.title)
        }
    }
}
