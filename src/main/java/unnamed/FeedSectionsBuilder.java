/*
 * Fills a LazyListScope with the feed's sections, in the order they appear on screen. The "hero"
 * item always comes first. With no desks, only an "empty" item follows. Otherwise the builder adds
 * quick actions, an optional nudge, a desks section capped at three rows, a news section when news
 * exists (three rows, or up to ten when expanded) and a movers section unless hidden. Each item
 * wraps a content class in a ComposableLambdaImpl with its own fixed key number, and the string
 * keys tell the items apart.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedSectionsBuilder implements UnaryFunction {
    /**
     * Checked only for emptiness here; it decides between the empty layout and the full feed, and
     * is then passed to QuickActions.
     */
    public final ArrayList desks;
    public final DeskHint nudge;
    /**
     * Drives the desks section; at most its first three entries become rows.
     */
    public final List deskItems;
    public final List newsItems;
    /**
     * Raises the news row cap from 3 to 10.
     */
    public final boolean newsExpanded;
    /**
     * When true, both movers items are skipped.
     */
    public final boolean moversHidden;
    public final NetworkTotals scopeState;
    public final Network heroScope;
    public final boolean heroFlag;
    public final boolean deskFlag;
    public final ArrayList heroItems;
    public final Function0 heroContent;
    public final Function0 heroFooter;
    public final LaunchState layoutState;
    public final Function0 emptyContent;
    public final Function0 quickContent;
    public final Function0 deskContent;
    public final UnaryFunction deskItemContent;
    public final Function0 newsContent;
    public final Function0 nudgeContent;
    public final UnaryFunction nudgeItemContent;
    public final AppColors deskScope;
    public final UnaryFunction deskItemFactory;
    public final UnaryFunction newsItemContent;
    public final Function0 newsMoreContent;
    public final List moverItems;
    public final Map moverDetails;
    public final boolean moversFlag;
    public final UnaryFunction moversContent;

    public FeedSectionsBuilder(
            ArrayList desks,
            DeskHint nudge,
            List deskItems,
            List newsItems,
            boolean newsExpanded,
            boolean moversHidden,
            NetworkTotals scopeState,
            Network scope,
            boolean heroFlag,
            boolean deskFlag,
            ArrayList heroItems,
            Function0 heroContent,
            Function0 heroFooter,
            LaunchState layoutState,
            Function0 emptyContent,
            Function0 quickContent,
            Function0 deskContent,
            UnaryFunction deskItemContent,
            Function0 newsContent,
            Function0 nudgeContent,
            UnaryFunction nudgeItemContent,
            AppColors deskScope,
            UnaryFunction deskItemFactory,
            UnaryFunction newsItemContent,
            Function0 newsMoreContent,
            List moverItems,
            Map moverDetails,
            boolean moversFlag,
            UnaryFunction moversContent) {
        this.desks = desks;
        this.nudge = nudge;
        this.deskItems = deskItems;
        this.newsItems = newsItems;
        this.newsExpanded = newsExpanded;
        this.moversHidden = moversHidden;
        this.scopeState = scopeState;
        this.heroScope = scope;
        this.heroFlag = heroFlag;
        this.deskFlag = deskFlag;
        this.heroItems = heroItems;
        this.heroContent = heroContent;
        this.heroFooter = heroFooter;
        this.layoutState = layoutState;
        this.emptyContent = emptyContent;
        this.quickContent = quickContent;
        this.deskContent = deskContent;
        this.deskItemContent = deskItemContent;
        this.newsContent = newsContent;
        this.nudgeContent = nudgeContent;
        this.nudgeItemContent = nudgeItemContent;
        this.deskScope = deskScope;
        this.deskItemFactory = deskItemFactory;
        this.newsItemContent = newsItemContent;
        this.newsMoreContent = newsMoreContent;
        this.moverItems = moverItems;
        this.moverDetails = moverDetails;
        this.moversFlag = moversFlag;
        this.moversContent = moversContent;
    }

    @Override
    public final Object invoke(Object obj) {
        // getClass throws NullPointerException if no scope is passed.
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        // Added before the emptiness check, so even an empty feed shows the hero.
        LazyScope.item(scope, "hero", new ComposableLambdaImpl(true, -1334812599, new QuickHeroContent(scopeState, heroScope, heroFlag, deskFlag, heroItems, heroContent, heroFooter)), 2);
        // The early return leaves out the nudge, desks, news and movers sections even when their
        // lists have content.
        if (desks.isEmpty()) {
            LazyScope.item(scope, "empty", new ComposableLambdaImpl(true, -1816751772, new ComposeFunction(layoutState, this.emptyContent, quickContent, 11)), 2);
            return Unit.INSTANCE;
        }
        LazyScope.item(scope, "quick", new ComposableLambdaImpl(true, 2093072960, new QuickActions(quickContent, this.deskContent, this.deskItems, this.desks, this.deskItemContent, this.newsContent, this.heroScope, 1)), 2);
        final DeskHint nudgeData = this.nudge;
        if (nudgeData != null) {
            // The key carries the nudge id, so a nudge with id "x7" gets the key "nudge:x7" and
            // different nudges get distinct keys.
            LazyScope.item(scope, "nudge:".concat(nudgeData.id), new ComposableLambdaImpl(true, -1488971621, new NudgeContent(nudgeData, this.deskItemContent, this.nudgeContent, this.nudgeItemContent, 7)), 2);
        }
        LazyScope.item(scope, "desks-header", new ComposableLambdaImpl(true, -1673653887, new HeaderContent(this.quickContent, 1)), 2);
        if (this.deskItems.isEmpty()) {
            LazyScope.item(scope, "desks-empty-scope", new ComposableLambdaImpl(true, -960731172, new EmptyDesks(this.heroScope, this.deskScope, 0)), 2);
        } else {
            // For example, 5 desk items give 3 rows plus "desks-more", while 2 items give 2 rows
            // and no "desks-more".
            final int min = Math.min(this.deskItems.size(), 3);
            LazyScope.items(scope, min, new IndexedGetter(1, this.deskItems), new ComposableLambdaImpl(true, 1491225198, new DeskItem(this.deskItems, this.deskFlag, this.deskItemContent, this.deskItemFactory)), 4);
            if (this.deskItems.size() > 3) {
                LazyScope.item(scope, "desks-more", new ComposableLambdaImpl(true, 2087931776, new ComposeFunction(this.quickContent, this.deskItems, this.deskScope, 12)), 2);
            }
        }
        if (!this.newsItems.isEmpty()) {
            LazyScope.item(scope, "news-header", new ComposableLambdaImpl(true, -432490723, new HeaderContent(this.newsContent, 2)), 2);
            // With 12 news items, the collapsed view shows 3 rows and the expanded view shows 10.
            final List shownNews = this.newsExpanded ? CollectionUtils2.take(this.newsItems, 10) : CollectionUtils2.take(this.newsItems, 3);
            LazyScope.items(scope, shownNews.size(), new IndexedGetter(0, shownNews), new ComposableLambdaImpl(true, -919924954, new NewsRow(1, shownNews, this.newsItemContent)), 4);
            // Compares the full list size, not the shown count. With 5 items expanded, all 5 rows
            // show and "news-more" still appears.
            if (this.newsItems.size() > 3) {
                LazyScope.item(scope, "news-more", new ComposableLambdaImpl(true, 1284446136, new NewsMore(this.newsMoreContent, this.newsExpanded, this.deskScope)), 2);
            }
            // Added only inside the non-empty news branch, so the footer never appears without
            // news.
            LazyScope.item(scope, "news-footer", new ComposableLambdaImpl(true, -2031362412, new ContentPage(this.deskScope, 12)), 2);
        }
        if (!this.moversHidden) {
            // Reuses one shared, prebuilt composable for the header instead of creating a new
            // lambda.
            LazyScope.item(scope, "movers-header", ComposeHelpersKt.titleComposable, 2);
            LazyScope.item(scope, "movers", new ComposableLambdaImpl(true, -1503121963, new MoversContent(this.moverItems, this.moverDetails, this.moversFlag, this.moversContent)), 2);
        }
        return Unit.INSTANCE;
    }
}
