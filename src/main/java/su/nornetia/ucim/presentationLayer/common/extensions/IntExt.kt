package su.nornetia.ucim.presentationLayer.common.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Расширение свойств для данных со значениями
 * целых чисел [Int] и вещественных чисел [Float]
 * @property dp - Свойство, возвращающее значение в dp
 */

val Int.dp: Float
    get() {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // The +0.5f rounds when the caller truncates with toInt(). Example: 10 at density 2.625
        // gives 26.75, and toInt gives 26.
        return this * metrics.density + 0.5f
    }

val Float.dp: Float
    get() {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return this * metrics.density + 0.5f
    }
