/*
 * Holds where rendered video goes: a target ViewGroup, an order value and four edge coordinates
 * that isCorrect expects to lie in 0..1. A null container marks the settings as empty.
 */
package su.nornetia.rtc

import android.view.ViewGroup

object VideoRender {

    class Settings(var textureContainer: ViewGroup? = null,
        var order: Int = 0,
        var left: Float = 0f,
        var top: Float = 0f,
        var right: Float = 0f,
        var bottom: Float = 0f
    ) {
        /**
         * Copies every field from another Settings, including order.
         */
        constructor(settings: Settings) : this(settings.textureContainer, settings.order, settings.left, settings.top, settings.right, settings.bottom)
        override fun toString(): String {
            return buildString {
                append("textureContainer: $textureContainer, ")
                append("left: $left, ")
                append("top: $top, ")
                append("right: $right, ")
                append("bottom: $bottom")
            }
        }

        /**
         * The bounds are inclusive, so 0 and 1 pass. The relative order of the edges, such as left
         * below right, is not checked.
         */
        fun isCorrect(): Boolean {
            return left in 0f..1f &&
                    top in 0f..1f && right in 0f..1f && bottom in 0f..1f
        }

        fun isEmpty(): Boolean {
            return textureContainer == null
        }
    }
}
