package unnamed

import java.time.OffsetDateTime

/** Epoch milliseconds of an ISO-8601 time such as "2024-05-01T12:00:00Z"; 0 when absent or unreadable. */
fun parseEpochMillis(text: String?): Long = parseEpochMillisOrNull(text) ?: 0L

/** As [parseEpochMillis], but null when absent or unreadable. */
fun parseEpochMillisOrNull(text: String?): Long? =
    text?.takeIf { it.isNotBlank() }?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }

/** QuararioRepository's names for these. */
fun parseTimestamp(text: String?): Long = parseEpochMillis(text)

fun parseTimestampOrNull(text: String?): Long? = parseEpochMillisOrNull(text)
