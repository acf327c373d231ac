package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

typealias PreferenceKey<T> = Preferences.Key<T>

/** The store behind DeskPreferences. */
val Context.deskDataStore: DataStore<Preferences> by preferencesDataStore("quarario_desk")
