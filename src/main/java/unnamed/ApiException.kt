package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A non-2xx answer of the app's API. It is an [IOException] so OkHttp hands it to the caller;
 * the repositories catch it before their IOException branch. [response] keeps the error body.
 */
class ApiException(val statusCode: Int, val response: Response?) : IOException("HTTP $statusCode") {
    companion object {
        /** Throws [ApiException] for every non-2xx response, with its body read into memory. */
        val interceptor = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            if (response.isSuccessful) return@Interceptor response
            val body = response.body
            val buffered = response.newBuilder()
                .body((body?.string() ?: "").toResponseBody(body?.contentType()))
                .build()
            throw ApiException(response.code, buffered)
        }
    }
}

/** AlertRepository's name for ApiException. */
typealias HttpException = ApiException
