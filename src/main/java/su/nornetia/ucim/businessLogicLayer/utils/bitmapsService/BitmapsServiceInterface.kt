package su.nornetia.ucim.businessLogicLayer.utils.bitmapsService

import android.graphics.Bitmap
import android.graphics.Rect

import java.io.File

import su.nornetia.ucim.modelLayer.common.Size

/**
 * Bitmap operations. The File variants rewrite image files; the Bitmap variants return new
 * bitmaps, except drawText, which draws onto the given (mutable) bitmap.
 */
interface BitmapsServiceInterface {
    /** The image's size read from the file header, or null when the file is not an image. */
    fun getSize(file: File): Size?

    /** Writes [source] to [target] as JPEG, scaled down to [width] when it is wider. */
    fun inscribeByWidthFast(source: File, target: File, width: Int)

    /** Turns the image in [file] upright as its EXIF orientation says. */
    fun correctOrientation(file: File)

    /** Crops the image in [file] to its centre square and scales that to [size] x [size]. */
    fun cropCenterAndResize(file: File, size: Int)

    fun cropCenter(bitmap: Bitmap): Bitmap
    fun cutByMask(bitmap: Bitmap, mask: Bitmap): Bitmap
    fun loadBitmapFromRaw(resourceId: Int): Bitmap
    fun resize(bitmap: Bitmap, size: Size): Bitmap
    fun blur(bitmap: Bitmap, size: Size): Bitmap
    fun overlay(bottom: Bitmap, top: Bitmap, position: Rect): Bitmap
    fun drawText(bitmap: Bitmap, text: String, colorResourceId: Int, textSize: Float)
}
