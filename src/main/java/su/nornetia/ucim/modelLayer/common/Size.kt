package su.nornetia.ucim.modelLayer.common

/**
 * A width and height, in pixels unless the caller says otherwise.
 */
data class Size(val width: Int, val height: Int)
