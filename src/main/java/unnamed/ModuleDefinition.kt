package unnamed

import kotlinx.serialization.json.Json
import me.quarario.BuildConfig
import me.quarario.data.remote.api.QuararioApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The definitions that TaggedFunction's Koin declarations register, by their number there. The
 * numbers of beans that are not built here yet fail when resolved.
 */
class ModuleDefinition(private val number: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (number) {
        9 -> quararioApi(BuildConfig.API_BASE_URL)
        11, 12, 18 -> QuararioRepository(scope.get())
        13 -> AlertRepository(scope.get())
        15 -> MarketRepository(scope.get<HlMarketDataSource>().client)
        16 -> HlMarketDataSource(OkHttpClient())
        17 -> DeskPreferences(scope.androidContext())
        else -> error("Koin definition $number is not built yet")
    }

    companion object {
        /** The app's Json settings (CommonLambdas case 16). */
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            explicitNulls = false
            encodeDefaults = true
        }

        /** The Retrofit client of the app's API at [baseUrl]; non-2xx answers throw [ApiException]. */
        fun quararioApi(baseUrl: String): QuararioApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(ApiException.interceptor).build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(QuararioApi::class.java)
    }
}
