/*
 * Supplies a default value for one CompositionLocal, chosen by the kind fixed at construction.
 * Some kinds build a new object on each invoke, some return shared constants or null, and the rest
 * delegate to static methods of the JSON and Koin libraries. Kind 1 and every kind outside 0 to 28
 * have no default, so reading such a local with no provider fails at once with an
 * IllegalStateException.
 */
package unnamed;

import com.dradalin.api.network.model.environment.InstanceEnvironmentType;

import kotlinx.serialization.json.JsonElementSerializer;

import org.koin.compose.KoinApplicationKt;

public final class CompositionLocalDefaults implements Function0 {

    /**
     * Picks the branch of invoke, and never changes after construction. The values 0 to 28 have
     * their own cases, and any other value, including a negative one, falls to the throwing
     * default branch.
     */
    public final int kind;

    public CompositionLocalDefaults(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StateFactory.create(new StateHolder());
            case 1:
                // Kind 1 has no usable default, so reading it without a provider fails fast rather
                // than returning a placeholder.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 2:
                return new Registry();
            case 3:
                return null;
            case 4:
                StaticLocal local4 = StaticLocals.local;
                return DefaultProvider.INSTANCE;
            case 5:
                ProvidableLocal local5 = NullableLocals.local;
                return null;
            case 6:
                return InstanceEnvironmentType.a();
            case 7:
                FlagLocal local7 = FlagLocals.local;
                return Boolean.TRUE;
            case 8:
                return new Dp(48.0f);
            case 9:
                return JsonElementSerializer.d();
            case 10:
                return JsonElementSerializer.b();
            case 11:
                return JsonElementSerializer.c();
            case 12:
                return JsonElementSerializer.f();
            case 13:
                return JsonElementSerializer.e();
            case 14:
                return KoinApplicationKt.m();
            case 15:
                return KoinApplicationKt.w();
            case 16:
                return KoinApplicationKt.n();
            case 17:
                return KoinApplicationKt.q();
            case 18:
                return KoinApplicationKt.s();
            case 19:
                return KoinApplicationKt.d();
            case 20:
                return KoinApplicationKt.k();
            case 21:
                return KoinApplicationKt.t();
            case 22:
                return KoinApplicationKt.h();
            case 23:
                return KoinApplicationKt.r();
            case 24:
                return KoinApplicationKt.c();
            case 25:
                return KoinApplicationKt.v();
            case 26:
                return KoinApplicationKt.e();
            case 27:
                return KoinApplicationKt.a();
            case 28:
                // A zero-by-zero size, built fresh on each call.
                return new IntSize(0, 0);
            // Reached for kind 29 and for any out-of-range kind.
            default:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
