/*
 * Reads, transforms and rewrites images with BitmapFactory, Canvas and ExifInterface. The file
 * methods decode from disk, change the image in memory and write it back through save, always as
 * JPEG at quality 90, so any transparency is lost. The Context is used only for raw resources and
 * colours.
 */
package su.nornetia.ucim.businessLogicLayer.utils.bitmapsService

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import java.io.File

import javax.inject.Inject

import su.nornetia.ucim.modelLayer.common.Size

class BitmapsService @Inject constructor(private val appContext: Context) : BitmapsServiceInterface {

    override fun getSize(file: File): Size? {
        // This is a bounds-only decode: no pixels are allocated and only outWidth and outHeight
        // are filled. A file that cannot be decoded leaves them non-positive, which gives null.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        return if (options.outWidth > 0 && options.outHeight > 0) Size(options.outWidth, options.outHeight) else null
    }

    /**
     * "Fast": decodes at the largest power-of-two reduction that is still at least [width] wide,
     * then scales the rest of the way.
     */
    override fun inscribeByWidthFast(source: File, target: File, width: Int) {
        val size = getSize(source) ?: return
        var sampleSize = 1
        // The sample size doubles while the halved width stays at least the target width. For
        // example, 4000 px with width 900 stops at 4 (4000/8 = 500 < 900), which decodes about
        // 1000 px.
        while (size.width / (sampleSize * 2) >= width) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        val scaled = if (bitmap.width > width)
            // Multiplying before dividing keeps the aspect ratio in integers: 1000x750 at width
            // 900 gives 750*900/1000 = 675. A source already no wider than the target is only
            // re-encoded.
            Bitmap.createScaledBitmap(bitmap, width, bitmap.height * width / bitmap.width, true)
        else bitmap
        save(scaled, target)
    }

    override fun correctOrientation(file: File) {
        // Only the three pure rotations are handled. Normal, missing and mirrored orientations
        // return without touching the file.
        val degrees = when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return
        }
        // An undecodable file is left as it is. Otherwise the rotated copy, for example 4000x3000
        // turned 90 degrees into 3000x4000, overwrites the same file.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        // The saved file has no EXIF data left, so it is not rotated a second time.
        save(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true), file)
    }

    override fun cropCenterAndResize(file: File, size: Int) {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        // Cropping comes before scaling, so the square is never distorted: 1200x800 becomes its
        // 800x800 middle, then size x size.
        save(resize(cropCenter(bitmap), Size(size, size)), file)
    }

    override fun cropCenter(bitmap: Bitmap): Bitmap {
        val side = minOf(bitmap.width, bitmap.height)
        // Integer division drops an odd surplus pixel on the right or bottom, so a 801x800 bitmap
        // starts at x 0.
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }

    /**
     * Keeps the pixels of [bitmap] where [mask] is opaque; the mask is stretched over the bitmap.
     */
    override fun cutByMask(bitmap: Bitmap, mask: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The mask is drawn first because SRC_IN keeps source pixels only where the destination
        // already has alpha, scaled by that alpha.
        canvas.drawBitmap(mask, null, Rect(0, 0, bitmap.width, bitmap.height), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    override fun loadBitmapFromRaw(resourceId: Int): Bitmap =
        appContext.resources.openRawResource(resourceId).use { BitmapFactory.decodeStream(it) }

    override fun resize(bitmap: Bitmap, size: Size): Bitmap = Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)

    /**
     * Blurs by shrinking the bitmap to an eighth and stretching it back to [size] with filtering.
     */
    override fun blur(bitmap: Bitmap, size: Size): Bitmap {
        // maxOf(1, …) keeps the shrunk size valid for targets under 8 px, because
        // createScaledBitmap rejects zero. For example, 400x300 shrinks to 50x37 and is stretched
        // back to 400x300.
        val small = Bitmap.createScaledBitmap(bitmap, maxOf(1, size.width / BLUR_FACTOR), maxOf(1, size.height / BLUR_FACTOR), true)
        return Bitmap.createScaledBitmap(small, size.width, size.height, true)
    }

    /** [top] scaled into [position] over a copy of [bottom]. */
    override fun overlay(bottom: Bitmap, top: Bitmap, position: Rect): Bitmap {
        // A Canvas draws only onto a mutable bitmap, so bottom is copied and itself stays
        // unchanged.
        val result = bottom.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(top, null, position, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /** [text] centred on [bitmap], [textSize] in pixels. */
    override fun drawText(bitmap: Bitmap, text: String, colorResourceId: Int, textSize: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(appContext, colorResourceId)
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
        }
        // ascent is negative and descent positive, so subtracting their mean centres the glyphs
        // vertically. Height 100, ascent -28 and descent 7 give y = 60.5.
        val y = bitmap.height / 2f - (paint.descent() + paint.ascent()) / 2
        Canvas(bitmap).drawText(text, bitmap.width / 2f, y, paint)
    }

    private fun save(bitmap: Bitmap, file: File) {
        // Overwrites the file, and use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    }

    private companion object {
        const val BLUR_FACTOR = 8
        const val JPEG_QUALITY = 90
    }
}
