/*
 * Holds the onboarding data store. getOnboardingDataStore resolves the shared delegate for a
 * context using the one property descriptor, so the store is defined in a single place.
 */
package unnamed;

import android.content.Context;

public abstract class OnboardingStore
{
    public static final DelegatedProperty[] onboardingDataStoreProperties;
    public static final DataStoreDelegate onboardingStoreHolder;
    
    public static final DatabaseProvider getOnboardingDataStore(final Context context) {
        final DelegatedProperty property = OnboardingStore.onboardingDataStoreProperties[0];
        return OnboardingStore.onboardingStoreHolder.getValue(context, property);
    }
    
    static {
        onboardingDataStoreProperties = new DelegatedProperty[] { new DataStoreProperty(OnboardingStore.class, "onboardingDataStore", "getOnboardingDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;") };
        // Delegate created once at class load under a fixed name; lookups made by
        // getOnboardingDataStore go through it.
        onboardingStoreHolder = ConfirmDialogs.createDataStore("quarario_onboarding");
    }
}
