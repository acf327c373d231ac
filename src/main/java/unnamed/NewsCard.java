package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

// TradingScreenContent2's kind 0 (moved out of TradingScreenContent2.java): a news card's body.
public final class NewsCard implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NewsCard(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Modifier.Companion root = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Shape rect = RectangleShapeKt.getRectangleShape();
        NewsItem item = (NewsItem) first;
        AppColors palette = (AppColors) second;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            String imageUrl = item.imageUrl;
            boolean unread = item.isQuarario;
            // The 168-high image and the 12 spacing after it appear only when imageUrl
            // is non-null. Otherwise an empty group keeps the slot layout aligned.
            if (imageUrl != null) {
                composer.startReplaceGroup(-468943722);
                StateKit.remoteImage(item.imageUrl, TradeComposables.backgroundModifier(ClipKt.clip(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 168.0F), ComposeGlue.rounded(12.0F)),
                        palette.surface, rect), composer);
                ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
                AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 12.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-468490130);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = IntrinsicKt.height(root, IntrinsicSize.Min);
            CompositionLocal spacingKey = SpacingLocals.LOCAL_SPACING;
            ((Spacing) composer.consume(spacingKey)).getClass();
            MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(12.0F),
                    Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeConstants.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeConstants.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasure, rowMeasure);
            NodeSetter setLocals = NodeConstants.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeConstants.setKeyHash;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeHook reuseCheck = NodeConstants.keyHashHook;
            NodeUpdater.reconcile(composer, reuseCheck);
            NodeSetter setModifier = NodeConstants.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Unread items get a 3-wide accent bar on the left. Read items open only
            // an empty group in its place.
            if (unread) {
                composer.startReplaceGroup(1437112279);
                BoxKt.Box(TradeComposables.backgroundModifier(ClipKt.clip(
                        SizeModifiers.width(root, 3.0F).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), ComposeGlue.rounded(2.0F)),
                        palette.accent, rect), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1437376554);
                composer.endReplaceGroup();
            }
            Modifier weight = SizeModifiers.weight(Modifier.Companion, 1.0F);
            MeasurePolicy columnMeasure = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment,
                    composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutFactory.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasure, columnMeasure);
            NodeUpdater.set(composer, setLocals, columnLocals);
            ScopeUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer,
                    reuseCheck);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            Alignment.Vertical centerVertical = FormatUtils.centerVertically;
            ((Spacing) composer.consume(spacingKey)).getClass();
            MeasurePolicy headerMeasure = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F),
                    centerVertical, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = LayoutFactory.materialize(composer, root);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasure, headerMeasure);
            NodeUpdater.set(composer, setLocals, headerLocals);
            ScopeUtils.updateKeyHash(headerKeyHash, composer, setKeyHash, composer,
                    reuseCheck);
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            String source = item.source;
            // The source tag is tinted accent for unread items and secondaryText for
            // read ones.
            long tagColor = unread ? palette.accent : palette.secondaryText;
            Tags.tag(source, null, null, new Color2(tagColor), null, composer, 0, 22);
            long createdAt = item.publishedAtMillis;
            // Age is in whole seconds. Integer division truncates: 59 s shows "now",
            // 119 s "1m", 7199 s "1h" and 90000 s "1d".
            long ageSeconds = (System.currentTimeMillis() - createdAt) / 1000L;
            // A createdAt later than the device clock gives a negative age. It is
            // clamped to 0, so it shows "now".
            if (ageSeconds < 0L) {
                ageSeconds = 0L;
            }
            // age as now, minutes, hours or days
            String age = ageSeconds < 60L ? "now"
                    : ageSeconds < 3600L ? ageSeconds / 60L + "m"
                            : ageSeconds < 86400L ? ageSeconds / 3600L + "h" : ageSeconds / 86400L + "d";
            long muted = palette.mutedText;
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextWidgets.Text(age, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(typographyKey)).micro, composer, 0, 0, 131066);
            composer.endNode();
            ((Spacing) composer.consume(spacingKey)).getClass();
            AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 8.0F));
            String title = item.title;
            long primary = palette.primaryText;
            TextStyle subtitleStyle = ((AppTypography) composer.consume(typographyKey)).subtitle;
            TextWidgets.Text(title, null, primary, 0L, FontWeights.semiBold, null, 0L, null, 0L, 2, false,
                    2, 0, subtitleStyle, composer, 1572864, 24960, 110522);
            // A blank body skips both the 4 spacing and the body text. Only an empty
            // group is left.
            if (!StringsKt.isBlank(item.summary)) {
                composer.startReplaceGroup(941575452);
                ((Spacing) composer.consume(spacingKey)).getClass();
            AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 4.0F));
                TextWidgets.Text(item.summary, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 2, false,
                        2, 0, ((AppTypography) composer.consume(typographyKey)).caption, composer, 0,
                        24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(941936788);
                composer.endReplaceGroup();
            }
            composer.endNode();
            ImageVector chevron = Widgets.chevronIcon();
            long chevronTint = palette.mutedText;
            IconViews.icon(chevron, null, ComposeGlue.size(root, 16.0F), chevronTint, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
