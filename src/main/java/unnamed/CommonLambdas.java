/*
 * A single Function1 class that runs one of many small, unrelated bodies, chosen by variant. The
 * bodies include single-character tests, Json builder setup, serializer and Koin hooks, channel
 * sends, tree-node helpers and a walk from a Context up to its Activity. Some variants only cast
 * their argument, or perform a side effect, and return Unit. Others return a value. Any variant
 * outside 0–28 falls to the default branch, which expects a Long.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;

public final class CommonLambdas implements Function1 {
    public final int variant;

    /**
     * Selects variant 22 whatever arguments are given.
     */
    public CommonLambdas(int i, DefaultMarker marker) {
        this.variant = 22;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Scope) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ChartData chartData = (ChartData) obj;
                chartData.getClass();
                return chartData.data;
            case 2:
                ((Scope) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Case 4 does
                // the same.
                return ((Integer) obj).intValue() / 2;
            case 4:
                return ((Integer) obj).intValue() / 2;
            case 5:
                Scope scope = (Scope) obj;
                scope.getClass();
                ScopeUtils.applyDefaults(scope, 0);
                return Unit.INSTANCE;
            case 6:
                ChannelActor channelActor = (ChannelActor) obj;
                channelActor.getClass();
                // Sends a ChannelEvent with EmptyContent flagged true. Case 7 sends the same event
                // flagged false.
                channelActor.trySend_JP2dKIU(new ChannelEvent(EmptyContent.INSTANCE, true));
                return Unit.INSTANCE;
            case 7:
                ChannelActor channelActor2 = (ChannelActor) obj;
                channelActor2.getClass();
                channelActor2.trySend_JP2dKIU(new ChannelEvent(EmptyContent.INSTANCE, false));
                return Unit.INSTANCE;
            case 8:
                ValueRange range = (ValueRange) obj;
                return Unit.INSTANCE;
            case 9:
                return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 10:
                char it = ((Character) obj).charValue();
                return Boolean.valueOf(it == '-');
            case 11:
                char it2 = ((Character) obj).charValue();
                return Boolean.valueOf(it2 == '-');
            case 12:
                char it3 = ((Character) obj).charValue();
                // Accepts either case of the letter.
                return Boolean.valueOf(it3 == 'T' || it3 == 't');
            case 13:
                char it4 = ((Character) obj).charValue();
                return Boolean.valueOf(it4 == ':');
            case 14:
                char it5 = ((Character) obj).charValue();
                return Boolean.valueOf(it5 == ':');
            case 15:
                char it6 = ((Character) obj).charValue();
                // ':' is the character right after '9', so this is true only for '0' through '9'.
                return Boolean.valueOf('0' <= it6 && it6 < ':');
            case 16:
                // Configures the Json builder to skip unknown keys, accept lenient input, coerce
                // invalid values to defaults, omit null fields and write default values.
                JsonBuilder Json = (JsonBuilder) obj;
                Json.getClass();
                Json.setIgnoreUnknownKeys(true);
                Json.setLenient(true);
                Json.setCoerceInputValues(true);
                Json.setExplicitNulls(false);
                Json.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 17:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 18:
                return JsonObject.a((Map.Entry) obj);
            case 19:
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                return KoinApplicationExtKt.b(module);
            case 20:
                ((Integer) obj).getClass();
                // Returns null rather than Unit.
                return null;
            case 21:
                List list = (List) obj;
                // Expects a list of at least two Numbers. Items past index 1 are ignored, and a
                // shorter list throws IndexOutOfBoundsException.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 22:
                RecomposeScope recomposeScope = (RecomposeScope) obj;
                return Unit.INSTANCE;
            case 23:
                SnapshotMutableState receiver = (SnapshotMutableState) obj;
                return Unit.INSTANCE;
            case 24:
                List items = (List) obj;
                return Unit.INSTANCE;
            case 25:
                AnimatedState animatedState = (AnimatedState) obj;
                return Unit.INSTANCE;
            case 26:
                TreeNode treeNode = (TreeNode) obj;
                treeNode.getClass();
                NodeLink link = treeNode.parent;
                // Returns the parent only when it is itself a TreeNode, and null otherwise.
                return link instanceof TreeNode ? (TreeNode) link : null;
            case 27:
                TreeNode treeNode2 = (TreeNode) obj;
                treeNode2.getClass();
                // For example, key a and value 1 give "a=1".
                return treeNode2.key + "=" + treeNode2.value;
            case 28:
                CompositionRef compositionScoped = (CompositionRef) obj;
                CompositionLocal compositionLocal = ContextLocals.localContext;
                compositionScoped.getClass();
                // Peels ContextWrapper layers until one is an Activity. If the chain ends in a
                // plain Context, or the value read is null, the result is null.
                Context current = (Context) UiUtils.readLocalValue(compositionScoped, compositionLocal);
                while (current instanceof ContextWrapper) {
                    if (current instanceof Activity) {
                        return (Activity) current;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }
                return null;
            default:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
        }
    }

    public CommonLambdas(int i) {
        variant = i;
    }
}
