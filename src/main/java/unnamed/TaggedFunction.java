/*
 * Packs many unrelated one-argument lambdas into a single Function1, where the tag given at
 * construction decides which branch invoke runs. Several branches build Koin definitions into the
 * Module passed in: singletons for stores, the API, repositories and data sources, and factories
 * for use cases and view models. Other branches configure a JSON builder or navigation options,
 * set semantics descriptions, map keys, contexts and state values, dispose resources, forward
 * credential entries to androidx.credentials helpers, or choose a platform from device features.
 * Each branch casts its argument to the type it expects, so pairing a tag with the wrong argument
 * fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.credentials.provider.Action;
import androidx.credentials.provider.AuthenticationAction;
import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.CreateEntry;
import androidx.credentials.provider.CredentialEntry;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import com.dradalin.api.auth.Auth;
import com.dradalin.api.auth.builders.SignUpWithIdTokenBuilder;
import com.dradalin.api.network.ClerkApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonBuilder;

import me.quarario.data.remote.api.QuararioApi;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class TaggedFunction implements Function1 {
    /**
     * Selects the branch of invoke; it is final, so an instance runs the same branch on every
     * call.
     */
    public final int tag;

    public TaggedFunction(int i) {
        this.tag = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is the result of most branches that act rather than compute a value.
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                ThemeConfig themeConfig = ThemeDefaults.config;
                return unit;
            case 1:
                Module module = (Module) obj;
                module.getClass();
                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Registers AppStateHolder as a root-scope singleton keyed by its class, with no
                // extra qualifier and no secondary types, so one shared instance serves every
                // lookup of that type.
                SingleInstanceFactory singleInstanceFactory = StringUtils.register(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppStateHolder.class), null, new ModuleDefinition(0), kind, emptyList, null, 64, null), module);
                // When the module is flagged created-at-start, the singleton is queued to be built
                // when Koin starts instead of on its first lookup.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstanceFactory);
                }
                new KoinDefinition(module, singleInstanceFactory);
                // Factory definitions build a new instance on every request, which suits view
                // models; indexPrimaryType makes each one findable by its class.
                Kind kind2 = Kind.Factory;
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MediaViewModel.class), null, new ModuleDefinition(1), kind2, emptyList, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
                module.indexPrimaryType(factoryInstanceFactory);
                new KoinDefinition(module, factoryInstanceFactory);
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BiometricViewModel.class), null, new ModuleDefinition(2), kind2, emptyList, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
                module.indexPrimaryType(factoryInstanceFactory2);
                new KoinDefinition(module, factoryInstanceFactory2);
                return unit;
            case 2:
                Context it = (Context) obj;
                // getClass() on a null Context throws NullPointerException before the instanceof
                // check runs.
                it.getClass();
                // Unwraps one level: a ContextWrapper yields its base context and any other
                // Context yields null, so applying this repeatedly walks a chain of wrappers until
                // it ends.
                if (it instanceof ContextWrapper) {
                    return ((ContextWrapper) it).getBaseContext();
                }
                return null;
            case 3:
                ValueWrapper valueWrapper = (ValueWrapper) obj;
                valueWrapper.getClass();
                // Returns the current value read from the wrapper's source, not the wrapper
                // itself.
                return valueWrapper.source.value();
            case 4:
                Semantics.setContentDescription((SemanticsReceiver) obj, "Notification settings");
                return unit;
            case 5:
                Alert alert = (Alert) obj;
                alert.getClass();
                return alert.key;
            case 6:
                String key = (String) obj;
                key.getClass();
                // Prefixes the key, so "abc" becomes "p:abc"; a null key fails at getClass()
                // first.
                return "p:".concat(key);
            case 7:
                String key2 = (String) obj;
                key2.getClass();
                // Returns the key unchanged once the null check has passed.
                return key2;
            case 8:
                // Only an EmptyStateValue maps to false. Every other value maps to true, including
                // null, because instanceof is false for null.
                return Boolean.valueOf(!(((StateValue) obj) instanceof EmptyStateValue));
            case 9:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // These kotlinx.serialization settings skip unknown JSON properties instead of
                // failing to decode, and lenient mode accepts relaxed syntax such as unquoted
                // strings.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                return unit;
            case 10:
                Module module2 = (Module) obj;
                module2.getClass();
                // Registers the data-layer types as root-scope singletons, each followed by the
                // same created-at-start check, and then adds the use-case and view-model
                // factories.
                StringQualifier rootScopeQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind3 = Kind.Singleton;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                SingleInstanceFactory singleInstanceFactory2 = StringUtils.register(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(ContextProvider.class), null, new ModuleDefinition(14), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory2);
                }
                new KoinDefinition(module2, singleInstanceFactory2);
                SingleInstanceFactory singleInstanceFactory3 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeskSettingsStore.class), null, new ModuleDefinition(5), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory3);
                }
                new KoinDefinition(module2, singleInstanceFactory3);
                SingleInstanceFactory singleInstanceFactory4 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeskCacheStore.class), null, new ModuleDefinition(6), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory4);
                }
                new KoinDefinition(module2, singleInstanceFactory4);
                SingleInstanceFactory singleInstanceFactory5 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IoScopeProvider.class), null, new ModuleDefinition(7), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory5);
                }
                new KoinDefinition(module2, singleInstanceFactory5);
                SingleInstanceFactory singleInstanceFactory6 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SymbolCache.class), null, new ModuleDefinition(8), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory6);
                }
                new KoinDefinition(module2, singleInstanceFactory6);
                // QuararioApi is a singleton like the stores, so the whole app shares one instance
                // of it.
                SingleInstanceFactory singleInstanceFactory7 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuararioApi.class), null, new ModuleDefinition(9), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory7);
                }
                new KoinDefinition(module2, singleInstanceFactory7);
                SingleInstanceFactory singleInstanceFactory8 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountStore.class), null, new ModuleDefinition(10), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory8);
                }
                new KoinDefinition(module2, singleInstanceFactory8);
                SingleInstanceFactory singleInstanceFactory9 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuararioRepository.class), null, new ModuleDefinition(11), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory9);
                }
                new KoinDefinition(module2, singleInstanceFactory9);
                SingleInstanceFactory singleInstanceFactory10 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuararioRepository.class), null, new ModuleDefinition(12), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory10);
                }
                new KoinDefinition(module2, singleInstanceFactory10);
                SingleInstanceFactory singleInstanceFactory11 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlertRepository.class), null, new ModuleDefinition(13), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory11);
                }
                new KoinDefinition(module2, singleInstanceFactory11);
                SingleInstanceFactory singleInstanceFactory12 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MarketRepository.class), null, new ModuleDefinition(15), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory12);
                }
                new KoinDefinition(module2, singleInstanceFactory12);
                SingleInstanceFactory singleInstanceFactory13 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HlMarketDataSource.class), null, new ModuleDefinition(16), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory13);
                }
                new KoinDefinition(module2, singleInstanceFactory13);
                SingleInstanceFactory singleInstanceFactory14 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeskPreferences.class), null, new ModuleDefinition(17), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory14);
                }
                new KoinDefinition(module2, singleInstanceFactory14);
                SingleInstanceFactory singleInstanceFactory15 = StringUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuararioRepository.class), null, new ModuleDefinition(18), kind3, emptyList2, null, 64, null), module2);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstanceFactory15);
                }
                new KoinDefinition(module2, singleInstanceFactory15);
                // From here on, every definition is a factory, so the desk use cases and the view
                // models get a new instance on each request.
                Kind kind4 = Kind.Factory;
                BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeskListUseCase.class), null, new ModuleDefinition(19), kind4, emptyList2, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
                module2.indexPrimaryType(factoryInstanceFactory3);
                new KoinDefinition(module2, factoryInstanceFactory3);
                BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeskUpdatesUseCase.class), null, new ModuleDefinition(20), kind4, emptyList2, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
                module2.indexPrimaryType(factoryInstanceFactory4);
                new KoinDefinition(module2, factoryInstanceFactory4);
                BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeskViewModel.class), null, new ModuleDefinition(21), kind4, emptyList2, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
                module2.indexPrimaryType(factoryInstanceFactory5);
                new KoinDefinition(module2, factoryInstanceFactory5);
                BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, new ModuleDefinition(3), kind4, emptyList2, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
                module2.indexPrimaryType(factoryInstanceFactory6);
                new KoinDefinition(module2, factoryInstanceFactory6);
                BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoinViewModel.class), null, new ModuleDefinition(4), kind4, emptyList2, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
                module2.indexPrimaryType(factoryInstanceFactory7);
                new KoinDefinition(module2, factoryInstanceFactory7);
                return unit;
            case 11:
                NavigationOptions navigationOptions = (NavigationOptions) obj;
                navigationOptions.getClass();
                Object popUpResult = null;
                // The route literal is not blank, so this branch runs: it sets popping back to the
                // desks destination and keeps that destination on the stack, because
                // popUpToInclusive is false.
                if (!StringChecks.isBlank("desks")) {
                    navigationOptions.popUpToRoute = "desks";
                    // Resetting popUpToId to -1 leaves popUpToRoute as the only thing that
                    // identifies the target.
                    navigationOptions.popUpToId = -1;
                    navigationOptions.popUpToInclusive = false;
                    popUpResult = unit;
                } else {
                    Assertions.fail("Cannot pop up to an empty route");
                }
                return popUpResult;
            case 12:
                Semantics.setContentDescription((SemanticsReceiver) obj, "Balance hidden");
                return unit;
            case 13:
                Module module3 = (Module) obj;
                module3.getClass();
                // Registers WatchlistViewModel as a root-scope factory, so each request gets a new
                // instance.
                BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WatchlistViewModel.class), null, new ModuleDefinition(24), Kind.Factory, EmptyList.INSTANCE, null, 64, null);
                FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
                module3.indexPrimaryType(factoryInstanceFactory8);
                new KoinDefinition(module3, factoryInstanceFactory8);
                return unit;
            case 14:
                // Returns the argument unchanged, and the cast fails with ClassCastException for
                // any other type.
                return (ArgumentValue) obj;
            case 15:
                return Auth.a((SignUpWithIdTokenBuilder) obj);
            case 16:
                FieldValue fieldValue = (FieldValue) obj;
                int initialIndex = FormFieldKt.initialIndex;
                return unit;
            case 17:
                return BeanDefinition.a((TypeRef) obj);
            case 18:
                // Tags 18 and 19 pass a CreateEntry to BeginCreateCredentialUtil companion
                // methods. Tags 20 to 26 do the same with BeginGetCredentialUtil for actions,
                // authentication actions, credential entries and options, and each returns that
                // call's result.
                return ((BeginCreateCredentialUtil.Companion) null).d((CreateEntry) obj);
            case 19:
                return ((BeginCreateCredentialUtil.Companion) null).f((CreateEntry) obj);
            case 20:
                BeginGetCredentialUtil.Companion companion = (BeginGetCredentialUtil.Companion) null;
                return companion.m((Action) obj);
            case 21:
                return ((BeginGetCredentialUtil.Companion) null).j((Action) obj);
            case 22:
                return ((BeginGetCredentialUtil.Companion) null).d((AuthenticationAction) obj);
            case 23:
                return ((BeginGetCredentialUtil.Companion) null).r((AuthenticationAction) obj);
            case 24:
                return ((BeginGetCredentialUtil.Companion) null).t((CredentialEntry) obj);
            case 25:
                return ((BeginGetCredentialUtil.Companion) null).a((CredentialEntry) obj);
            case 26:
                return ((BeginGetCredentialUtil.Companion) null).n((BeginGetCredentialOption) obj);
            case 27:
                ((Disposable) obj).dispose();
                return unit;
            case 28:
                CompositionRef compositionRef = (CompositionRef) obj;
                LocalKey localContext = AndroidLocals.localContext;
                compositionRef.getClass();
                Object platform;
                // Reads the Context from the composition local and chooses the leanback platform
                // when the device reports the android.software.leanback feature, as Android TV
                // devices do; otherwise it chooses the touch platform.
                if (!((Context) UiUtils.readLocalValue(compositionRef, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PlatformDefaults.instance.getClass();
                    platform = TouchPlatform.current;
                } else {
                    platform = LeanbackPlatform.current;
                }
                return platform;
            default:
                // Any tag outside 0 to 28, negative ones included, reaches this branch, which
                // hands the JsonBuilder to ClerkApi.a and returns its result.
                return ClerkApi.a((JsonBuilder) obj);
        }
    }
}
