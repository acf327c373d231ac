/*
 * Holds the state of a feed screen as read-only StateFlows over private mutable ones, and fills
 * them from four repositories. refreshAll picks the loaders by the selected feed filter. Each
 * loader writes its own flow and then reloads the favorite desks, which other loaders reuse as
 * input. A failure shows an error only when nothing was loaded before, so older data stays on
 * screen. Pull-to-refresh, filter switching, paging and proposal decisions all launch into
 * viewModelScope; refreshJob, loadJob and the loading flag stop overlapping runs of the reload
 * loop, paging and pulls.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MediaViewModel(
    val filterState: ActivityRepository,
    val repository: DeskRepository,
    val syncSource: AlertRepository,
    val settings: HlMarketDataSource,
) : ViewModel() {

    /**
     * Starts at ALL; refreshAll branches on this value's ordinal, so the enum's order decides
     * which loaders run.
     */
    val _filterFlow = MutableStateFlow(FeedFilter.ALL)
    val filterFlow: StateFlow<FeedFilter> = _filterFlow.asStateFlow()

    val _favorites = MutableStateFlow<Map<String, Desk>>(emptyMap())
    val favorites: StateFlow<Map<String, Desk>> = _favorites.asStateFlow()

    /**
     * Typed Any: it holds DetailsLoading, DetailsLoaded or DetailsFailed as set below, so readers
     * must check the type.
     */
    val _details = MutableStateFlow<Any>(DetailsLoading)
    val details: StateFlow<Any> = _details.asStateFlow()

    val _sort = MutableStateFlow(SortFilter.ALL)
    val sort: StateFlow<SortFilter> = _sort.asStateFlow()

    val _period = MutableStateFlow(TimePeriod.D7)
    val period: StateFlow<TimePeriod> = _period.asStateFlow()

    val _tags = MutableStateFlow<Any>(ProposalsLoading)
    val tags: StateFlow<Any> = _tags.asStateFlow()

    val _groups = MutableStateFlow<Map<String, Any>>(emptyMap())
    val groups: StateFlow<Map<String, Any>> = _groups.asStateFlow()

    val _sections = MutableStateFlow<Any>(SectionsLoading)
    val sections: StateFlow<Any> = _sections.asStateFlow()

    val _types = MutableStateFlow(TypeFilter.ALL)
    val types: StateFlow<TypeFilter> = _types.asStateFlow()

    val _alerts = MutableStateFlow<Any>(AlertsLoading)
    val alerts: StateFlow<Any> = _alerts.asStateFlow()

    val _proposals = MutableStateFlow<Set<Any>>(emptySet())
    val proposals: StateFlow<Set<Any>> = _proposals.asStateFlow()

    val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    val _error = MutableStateFlow<Any?>(null)
    val error: StateFlow<Any?> = _error.asStateFlow()

    val _data = MutableStateFlow<Map<String, Any>>(emptyMap())
    val data: StateFlow<Map<String, Any>> = _data.asStateFlow()

    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * With replay 0 a collector only sees events emitted after it subscribes; the 16 extra buffer
     * slots let emit return without suspending while collectors lag by up to 16 values.
     */
    val events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 16,
    )
    val eventFlow = events.asSharedFlow()

    // The names that ActivityAppScreen.AppScreen reads: the public flows in order, then the page count.
    @JvmField val f = filterFlow
    @JvmField val h = favorites
    @JvmField val j = details
    @JvmField val l = sort
    @JvmField val n = period
    @JvmField val p = tags
    @JvmField val r = groups
    @JvmField val t = sections
    @JvmField val v = types
    @JvmField val x = alerts
    @JvmField val z = proposals
    @JvmField val B = refreshing
    @JvmField val D = error
    @JvmField val F = data
    @JvmField val H = loading

    /**
     * Each job is kept so that a second start can be skipped while it is active, and so that
     * onCleared can cancel it.
     */
    var refreshJob: Job? = null
    var loadJob: Job? = null
    /**
     * Starts at 0 and is not written in this class; K exposes the same flow.
     */
    val pageState = MutableStateFlow(0)
    @JvmField val K = pageState
    var refreshPending = false
    var loadPending = false

    init {
        // Runs with the initial filter, so the feed starts loading as soon as the ViewModel is
        // built.
        viewModelScope.launch { refreshAll() }
    }

    suspend fun loadFavorites(): ApiResult<List<Desk>> {
        // On success the map is rebuilt, keyed by id; when two desks share an id, the later one
        // wins.
        val result = repository.listDesks()
        if (result is Success) {
            val items = result.value
            _favorites.value = items.associateBy { it.id }
            return result
        }
        // A failed request falls back to the cached favorites, if any.
        if (_favorites.value.isNotEmpty()) {
            // Wrapped as Success so that callers such as loadGroups and loadSections carry on with
            // the cached desks; with nothing cached, the original failure is returned.
            return Success(_favorites.value.values.toList())
        }
        return result
    }

    suspend fun loadTags() {
        when (val result = syncSource.listAlerts()) {
            is Success -> {
                // Sorted newest first by createdAt, and the previous list is replaced entirely.
                _alerts.value = AlertsList(result.value.sortedByDescending { it.createdAt })
            }
            is Failure -> {
                // A failure keeps a list that is already shown instead of replacing it with an
                // error.
                if (_alerts.value !is AlertsList) {
                    _alerts.value = AlertsFailure(result.error)
                }
            }
        }
        // The result is ignored here; the call only refreshes the cached favorites map.
        loadFavorites()
    }

    suspend fun loadDetails() {
        // The fetched items and cursor become a fresh loaded state, which drops any pages appended
        // earlier; loadMore needs that cursor to be non-null before it can page further.
        when (val result = filterState.fetchActivity(30, null)) {
            is Success -> {
                val (items, cursor) = result.value
                _details.value = DetailsLoaded(false, cursor, false, items)
            }
            is Failure -> {
                if (_details.value !is DetailsLoaded) {
                    _details.value = DetailsFailed(result.error)
                }
            }
        }
        loadFavorites()
    }

    suspend fun loadGroups() {
        when (val result = loadFavorites()) {
            is Success -> {
                val items = result.value
                // An empty desk list goes straight to an empty LoadedState without calling
                // loadFills.
                if (items.isEmpty()) {
                    _sections.value = LoadedState(0, emptyList())
                } else {
                    // coroutineScope makes loadGroups return only after every child that loadFills
                    // launches in it has finished.
                    coroutineScope { loadFills(items, this@MediaViewModel) }
                }
            }
            is Failure -> {
                if (_sections.value !is LoadedState) {
                    _sections.value = ErrorState(result.error)
                }
            }
        }
    }

    suspend fun loadSections() {
        when (val result = loadFavorites()) {
            is Success -> {
                val items = result.value
                // loadProposals fills the proposals state _tags, and coroutineScope waits for its
                // children to finish.
                coroutineScope { loadProposals(items, this@MediaViewModel) }
            }
            is Failure -> {
                if (_tags.value !is ProposalsLoaded) {
                    _tags.value = ErrorResult(result.error)
                }
            }
        }
    }

    suspend fun refreshAll() {
        // Every branch ends with loadSections, so proposals reload under each filter. Because
        // every loader calls loadFavorites, ordinal 0 fetches the desks twice, once in loadDetails
        // and once in loadSections. An ordinal above 3 throws.
        when (_filterFlow.value.ordinal) {
            0 -> {
                loadDetails()
                loadSections()
            }
            1 -> loadSections()
            2 -> {
                loadGroups()
                loadSections()
            }
            3 -> {
                loadTags()
                loadSections()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The names that ActivityPagingTask (SuspendTask2's paging) reads: the activity client, the
    // feed's state and its reload.
    val client: ActivityRepository get() = filterState
    /**
     * Exposes the mutable details flow itself, so the paging task writes the feed state directly.
     */
    val state: MutableStateFlow<Any> get() = _details

    suspend fun loadStatus() = refreshAll()

    /** The screen is shown: the feed reloads every 20 s (ActivityPagingTask kind 5) until [onHidden]. */
    fun onVisible() {
        // The isActive check keeps repeated onVisible calls from starting a second reload loop;
        // once onHidden has cancelled the loop, the next call starts a new one.
        if (refreshJob?.isActive != true) refreshJob = viewModelScope.launch { ActivityPagingTask(5, null, this@MediaViewModel).invoke(this) }
    }

    fun onHidden() {
        refreshJob?.cancel()
    }

    /** Pull-to-refresh: every loader of the current filter again, with loading (the screen's indicator, H) on meanwhile. */
    fun refresh() {
        // Ignores a pull while one is running; the finally block clears the flag even when
        // refreshAll throws or is cancelled.
        if (_loading.value) return
        _loading.value = true
        viewModelScope.launch {
            try { refreshAll() } finally { _loading.value = false }
        }
    }

    /** The feed-type switch: the feed of [filter] loads (refreshAll's branch for it). */
    fun selectFeed(filter: FeedFilter) {
        if (_filterFlow.value == filter) return
        // Set before the launch so that refreshAll reads the new filter's ordinal.
        _filterFlow.value = filter
        viewModelScope.launch { refreshAll() }
    }

    /** Loads the page older than the feed's cursor (ActivityPagingTask kind 4); after a failed page it is the Retry. */
    fun loadMore() {
        val cur = _details.value as? DetailsLoaded ?: return
        // Stops when a page is already in flight, when there is no next cursor, or when the
        // previous job is still active.
        if (cur.loading || cur.next == null || loadJob?.isActive == true) return
        val loading = cur.copy(loading = true, endReached = false)
        // Published before the launch so that a second call sees loading set to true and returns;
        // endReached is reset to false for this attempt.
        _details.value = loading
        loadJob = viewModelScope.launch { ActivityPagingTask(4, this@MediaViewModel, loading).invoke(null) }
    }

    /** Approve or reject an awaiting proposal; the proposals reload after it. */
    fun decide(item: CopilotProposal, approve: Boolean) {
        viewModelScope.launch {
            // The result of the call is not checked, so loadSections runs after either outcome.
            if (approve) repository.approveProposal(item.proposal.id) else repository.rejectProposal(item.proposal.id)
            loadSections()
        }
    }

    fun setSort(filter: SortFilter) {
        _sort.value = filter
    }

    fun setPeriod(period: TimePeriod) {
        _period.value = period
    }

    override fun onCleared() {
        refreshJob?.cancel()
        loadJob?.cancel()
    }
}
