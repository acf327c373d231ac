/*
 * Turns the drawable in the input into a bitmap and runs it through each transform in list order.
 * It then returns a new result that wraps the final bitmap in a BitmapDrawable and carries over
 * the input's other three fields unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

private class TransformBitmapJob(
    private val target: j51,
    private val input: c51,
    private val options: c13,
    private val transformList: List<BitmapTransform>,
    private val callback: g61,
    private val context: ks1
) {
    suspend fun run(): c51 {
        val data = input.a
        var bitmap = when (data) {
            is BitmapDrawable -> {
                val bitmap = data.bitmap
                // A BitmapDrawable's bitmap is reused as it is when its config, with null read as
                // ARGB_8888, is in Configs.supported; anything else is redrawn into a new bitmap.
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                if (!Configs.supported.contains(config)) {
                    UiUtils.drawableToBitmap(data, options.b, options.d, options.e, options.f)
                } else {
                    bitmap
                }
            }
            else -> {
                UiUtils.drawableToBitmap(data, options.b, options.d, options.e, options.f)
            }
        }

        // Apply any transformations required to the input data.
        for (i in transformList.indices) {
            val transformation = transformList[i]
            bitmap = transformation.transform(bitmap, options.d)
            // Checked after each transform, so cancellation stops the chain between transforms
            // with a CancellationException.
            coroutineContext.ensureActive()
        }

        val output = BitmapDrawable(context.a.resources, bitmap)
        return c51(output, input.b, input.c, input.d)
    }
}
