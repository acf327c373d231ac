/*
 * Adapts a stored block and key into a two-argument composable call. kind picks one of three Koin
 * compose helpers, and each receives block, key, composer and the changed bits.
 */
package unnamed;

import org.koin.androidx.compose.KoinAndroidContextKt;
import org.koin.androidx.compose.scope.KoinAndroidScopeKt;

public final class KoinBlockInvoker implements Function2 {
    public final int kind;
    public final Function2 block;
    public final int key;

    /**
     * The parameter order is key, kind, block, which differs from the field order, so call sites
     * must follow this signature.
     */
    public KoinBlockInvoker(int key, int kind, Function2 block) {
        this.kind = kind;
        this.block = block;
        this.key = key;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return KoinAndroidContextKt.a(this.block, this.key, composer, changed);
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                return KoinAndroidScopeKt.b(this.block, this.key, composer2, changed2);
            // Every kind other than 0 and 1 lands here.
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                return KoinAndroidScopeKt.c(this.block, this.key, composer3, changed3);
        }
    }
}
