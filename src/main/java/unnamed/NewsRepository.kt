/*
 * Loads one page of news from the API and turns the outcome into a Result holding a list of
 * NewsItem. Thrown errors are sorted by type into Failure values that carry an AppError kind and
 * message. A Success response is mapped item by item and then filtered.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import me.quarario.core.result.ApiErrors
import me.quarario.data.remote.api.QuararioApi
import me.quarario.data.remote.dto.NewsResponse
import unnamed.ApiResult as Result

internal class NewsRepository(
    private val api: QuararioApi,
) {
    /**
     * The page is passed to the API unchanged, and no range check is done here.
     */
    suspend fun fetchNews(page: Int): Result<List<NewsItem>> {
        val result: Result<NewsResponse> = try {
            Result.Success(api.getNews(page))
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiException) {
            // An ApiException is converted by ApiErrors.mapHttpError, which supplies its kind and
            // message.
            Result.Failure(ApiErrors.mapHttpError(error))
        } catch (error: IOException) {
            // Distinguish a request timeout from other network failures.
            val isTimeout = error is SocketTimeoutException
            // SocketTimeoutException is an IOException, so it lands here and becomes TIMEOUT,
            // while any other IOException becomes NETWORK.
            Result.Failure(
                AppError(
                    kind = if (isTimeout) ErrorKind.TIMEOUT else ErrorKind.NETWORK,
                    message = if (isTimeout) {
                        "The request timed out. Check your connection and retry."
                    } else {
                        "No connection. Check your network and retry."
                    },
                    cause = error,
                ),
            )
        } catch (error: Throwable) {
            // This is the catch-all for anything not matched above, Errors included: a
            // SerializationException from decoding becomes PARSE, and everything else becomes
            // UNKNOWN.
            val isSerialization = error is SerializationException
            Result.Failure(
                AppError(
                    kind = if (isSerialization) ErrorKind.PARSE else ErrorKind.UNKNOWN,
                    message = if (isSerialization) {
                        "The server sent an unexpected response."
                    } else {
                        // A throwable with a null message falls back to the generic text.
                        error.message ?: "Something went wrong."
                    },
                    cause = error,
                ),
            )
        }
        // Image URLs not starting with "http" become null; "https" passes. isQuarario needs kind
        // to be exactly "quarario". Blank titles are dropped after mapping, so a successful
        // fetch may yield an empty list.
        return when (result) {
            is Result.Success -> Result.Success(
                result.value.items
                    .map { dto ->
                        NewsItem(
                            dto.id,
                            dto.title,
                            dto.summary,
                            dto.source,
                            dto.url,
                            parseEpochMillis(dto.publishedAt),
                            dto.imageUrl?.takeIf { it.startsWith("http") },
                            dto.kind == "quarario",
                        )
                    }
                    // Drop items whose title is blank.
                    .filter { it.title.isNotBlank() },
            )
            is Result.Failure -> result
        }
    }
}
