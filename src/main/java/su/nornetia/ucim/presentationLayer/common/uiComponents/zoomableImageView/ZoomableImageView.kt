/*
 * Shows an image loaded from a URL, optionally cropped to a rectangle given in pixels of the
 * original image, and draws a cursor bitmap over it at a point in those same pixels. Both setImage
 * and frameRect pass the URL to loadOriginalURL, whose callback processImage records the original
 * size and crops the result. onDraw maps the cursor point into view coordinates through the crop
 * region and the image matrix. The view handles no touches, and minEdge enlarges small measured
 * sizes.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.zoomableImageView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.load.resource.gif.GifDrawable

import java.net.URL

import kotlin.math.max

import su.nornetia.ucim.R
import su.nornetia.ucim.helpers.utils.loadOriginalURL
import su.nornetia.ucim.presentationLayer.common.extensions.dp

class ZoomableImageView : AppCompatImageView {
    companion object {
        private val cursorSize = Size(24.dp.toInt(), 24.dp.toInt())
        /**
         * Moves the cursor bitmap's top-left corner 5dp up and left of the mapped point.
         */
        private val cursorOffset = -5.dp
    }

    /**
     * Intrinsic size of the last loaded drawable, recorded before cropping, so onDraw can rebuild
     * the crop region.
     */
    private var originalSize: Size? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cursorBitmap: Bitmap? = null

    /**
     * Crop region and cursor position, both in pixels of the uncropped original.
     */
    private var currentRect: Rect? = null
    private var cursorPoint: Point? = null
    /**
     * Scratch rects reused by onDraw, so drawing allocates no rects.
     */
    private val tmpRect = Rect()
    private val tmpRectF = RectF()

    var minEdge: Int = 0
        set(value) {
            field = value
            // Measurement runs again, so onMeasure applies the new minimum.
            requestLayout()
        }

    var imageUrl: URL? = null
        private set

    constructor(context: Context) : super(context) {
        // If the cursor drawable resolves to null, onDraw draws no overlay at all.
        cursorBitmap = ResourcesCompat.getDrawable(resources, R.drawable.cursor, null)?.toBitmap(cursorSize.width, cursorSize.height)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        cursorBitmap = ResourcesCompat.getDrawable(resources, R.drawable.cursor, null)?.toBitmap(cursorSize.width, cursorSize.height)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        cursorBitmap = ResourcesCompat.getDrawable(resources, R.drawable.cursor, null)?.toBitmap(cursorSize.width, cursorSize.height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Applies only when both sides are under minEdge: 100x50 with minEdge 200 becomes 200x100,
        // and a square takes the else branch to minEdge by minEdge.
        if (measuredWidth < minEdge && measuredHeight < minEdge) {
            // Scale up proportionally so the longer side reaches minEdge
            val (width, height) =
                if (measuredWidth > measuredHeight) minEdge to (minEdge.toFloat() / measuredWidth * measuredHeight).toInt()
                else (minEdge.toFloat() / measuredHeight * measuredWidth).toInt() to minEdge
            setMeasuredDimension(width, height)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        invalidate()
    }

    /**
     * Every touch is reported as unhandled, so the view never reacts to touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?) = false

    fun setImage(url: URL) {
        imageUrl = url
        loadOriginalURL(url, { processImage(it) })
    }

    fun frameRect(rect: Rect) {
        // The rect is stored before reloading because processImage reads it, and the reload crops
        // from the full original rather than from the already cropped bitmap.
        currentRect = rect
        imageUrl?.also { loadOriginalURL(it, { result -> processImage(result) }) }
    }

    fun hideCursor() {
        cursorPoint = null
        invalidate()
    }

    fun showCursor(point: Point) {
        cursorPoint = point
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        // The cursor is drawn only when the bitmap, crop rect, point and original size all exist.
        val cursorBitmap = cursorBitmap ?: return
        val currentRect = currentRect ?: return
        val cursorPoint = cursorPoint ?: return
        val originalSize = originalSize ?: return

        val drawableRect = drawable.bounds
        tmpRectF.set(drawableRect)
        // Gives where the displayed, cropped image lies in view coordinates.
        imageMatrix.mapRect(tmpRectF)

        // Rebuilds the same clamped crop region that cropping applied, this time against the
        // original size.
        correctRect(tmpRect, currentRect, originalSize.width, originalSize.height)

        // Map the cursor from original image coordinates into view coordinates
        val cursorLeft = tmpRectF.left + (cursorPoint.x - tmpRect.left) * ((tmpRectF.right - tmpRectF.left) / (tmpRect.right - tmpRect.left))
        // Example: a crop with left 100 and width 200, shown at view x 10 with width 400, puts
        // point x 150 at 10 + 50 * 2 = 110.
        val cursorTop = tmpRectF.top + (cursorPoint.y - tmpRect.top) * ((tmpRectF.bottom - tmpRectF.top) / (tmpRect.bottom - tmpRect.top))
        canvas.drawBitmap(cursorBitmap, cursorLeft + cursorOffset, cursorTop + cursorOffset, paint)
    }

    private fun processImage(drawable: Drawable) {
        // The size is recorded for every drawable type, but only bitmap and GIF drawables replace
        // the shown image.
        originalSize = Size(drawable.intrinsicWidth, drawable.intrinsicHeight)
        when (drawable) {
            is BitmapDrawable -> setImageBitmap(cropBitmapDrawable(drawable, currentRect))
            is GifDrawable -> setImageDrawable(cropGifDrawable(drawable, currentRect))
            else -> {}
        }
    }

    private fun cropBitmapDrawable(bitmapDrawable: BitmapDrawable, rect: Rect?): Bitmap? {
        // With no crop rect, the bitmap is returned uncropped.
        if (rect == null) return bitmapDrawable.bitmap

        val sourceBitmap = bitmapDrawable.bitmap ?: return null
        val itemRect = Rect()
        correctRect(itemRect, rect, sourceBitmap.width, sourceBitmap.height)
        return Bitmap.createBitmap(
            sourceBitmap,
            itemRect.left,
            itemRect.top,
            itemRect.width(),
            itemRect.height()
        )
    }

    private fun correctRect(srcRect: Rect, desiredRect: Rect, bitmapWidth: Int, bitmapHeight: Int) {
        // Example with a 100x80 bitmap: desired (20, 10, 150, 50) passes and clamps to (20, 10,
        // 100, 50), while a desired left of 120 falls back to the whole bitmap.
        if (
            desiredRect.left <= bitmapWidth
            && desiredRect.top <= bitmapHeight
            && (
                desiredRect.width() <= bitmapWidth
                || desiredRect.height() <= bitmapHeight
                )
        ) {
            // An edge at 0 or below, or past the bitmap, falls back to 0 or to the full width or
            // height.
            srcRect.left = if (desiredRect.left in 1..bitmapWidth) desiredRect.left else 0
            srcRect.top = if (desiredRect.top in 1..bitmapHeight) desiredRect.top else 0
            srcRect.right = if (desiredRect.right in desiredRect.left..bitmapWidth) desiredRect.right else max(srcRect.left, bitmapWidth)
            srcRect.bottom = if (desiredRect.bottom in desiredRect.top..bitmapHeight) desiredRect.bottom else max(srcRect.top, bitmapHeight)
        } else {
            srcRect.left = 0
            srcRect.top = 0
            srcRect.right = bitmapWidth
            srcRect.bottom = bitmapHeight
        }
    }

    /**
     * The GIF is rendered to one still bitmap before cropping, so the shown result is not
     * animated.
     */
    private fun cropGifDrawable(bitmapDrawable: GifDrawable, rect: Rect?): Drawable {
        return BitmapDrawable(resources, cropBitmapDrawable(
            BitmapDrawable(resources, bitmapDrawable.toBitmap())
            , rect))
    }
}
