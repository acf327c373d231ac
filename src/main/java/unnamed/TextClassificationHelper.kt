/*
 * Classifies a span of text with an Android TextClassifier and stores the text, range and result
 * in Compose state that observers can read. A call with the same text and range as the stored
 * result returns early. The mutex guards only the cache check and the write, and the
 * classification itself runs between them on the supplied coroutine context. If two calls with new
 * input overlap, both classify and the one that finishes last stays stored.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intl.LocaleList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TextClassificationHelper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val target: ClassificationTarget,
    val localeList: LocaleList?
) {

    /**
     * Stays null until the first classification has been stored.
     */
    val cachedResult = mutableStateOf<ClassificationResult?>(null)
    val mutex = Mutex()
    val lock = Any()
    var classifier: TextClassifier? = null

    suspend fun classifyText(text: CharSequence, range: TextRange, textClassifier: TextClassifier) {
        mutex.withLock {
            val cached = cachedResult.value
            // Same text and range as the cached result: nothing to classify
            if (cached != null && range == cached.range && text == cached.text) return
        }
        // Switches to the supplied context, because TextClassifier.classifyText blocks and Android
        // forbids calling it on the main thread.
        val classified = withContext(this.coroutineContext) {
            // The range start is inclusive and the end exclusive, e.g. TextRange(4, 9) classifies
            // characters 4 to 8.
            val request = TextClassification.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(buildLocaleList())
                .build()
            textClassifier.classifyText(request)
        }
        mutex.withLock {
            // Overwrites any result that another call stored while this one was classifying.
            cachedResult.value = ClassificationResult(text, range, classified)
        }
    }

    fun buildLocaleList(): android.os.LocaleList {
        return if (localeList != null) {
            // Converts each Compose locale to its platform locale and keeps their order, e.g.
            // [en-US, fr-FR] stays in that order.
            android.os.LocaleList(*Array(localeList.size) { localeList[it].platformLocale })
        } else {
            // Uses only the first locale in the current system list.
            val systemLocale = LocaleList.current[0].platformLocale
            android.os.LocaleList(systemLocale)
        }
    }
}
