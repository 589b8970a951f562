/*
 * A RecyclerView that adds a vertical strip of index labels near its right edge; touching or
 * dragging in the strip jumps the list to the adapter position for the label under the finger.
 * onDraw calls initList, which rebuilds the label order and the strip geometry only when the
 * adapter's index set id changes, or after onSizeChanged clears the cached id. onTouchEvent turns
 * the touch y into a label index with calculateSectionPosition, and tryToScroll then scrolls the
 * list. The adapter must implement FastScrollRecyclerViewInterface and the layoutManager must be a
 * LinearLayoutManager, or the casts fail.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kotlin.math.floor

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

class FastScrollRecyclerView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) :
    RecyclerView(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Labels sorted by their adapter position. They are first assigned in initList on a draw where
     * the map is non-null, and touch handling only reads them when useNavigation is true.
     */
    lateinit var sections: List<String>
    private var currentPosition: Int? = null
    private val minSectionsToShowNavigation = 10
    var isInFullScreenLetterMode = false
    var useNavigation = false
    /**
     * Cache key compared with indexesSetId; an empty value makes the next draw recompute
     * everything.
     */
    private var lastCalculatedIndexesId = ""
    var section = ""
    var offsetX = 0f
    var offsetY = 0f
    var scaledHeight = 0f
    var scaledWidth = 0f

    @Inject
    lateinit var resourcesService: ResourcesServiceInterface

    init {
        // Injection has to run first because the decoration below is built with resourcesService.
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)
        addItemDecoration(FastScrollRecyclerItemsMapNavigator(resourcesService))
    }

    override fun onDraw(c: Canvas) {
        initList()
        super.onDraw(c)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forces initList to redo the strip geometry for the new size on the next draw.
        lastCalculatedIndexesId = ""
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!useNavigation) {
            return super.onTouchEvent(event)
        }
        var isHandled = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isNotHit(event)) {
                    isHandled = super.onTouchEvent(event)
                } else {
                    currentPosition =
                        calculateSectionPosition(event.y - offsetY)
                    isInFullScreenLetterMode = true
                    tryToScroll()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a drag has entered letter mode, it keeps tracking even after the finger
                // leaves the strip.
                if (isInFullScreenLetterMode || !isNotHit(event)) {
                    currentPosition = calculateSectionPosition(event.y - offsetY)
                    isInFullScreenLetterMode = true
                    tryToScroll()
                } else {
                    isHandled = super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isInFullScreenLetterMode) {
                    // Letter mode ends 100 ms after lift. If no scroll happens then, invalidate
                    // still redraws the view.
                    Handler(Looper.getMainLooper()).postDelayed({
                        isInFullScreenLetterMode = false
                        if (!tryToScroll()) {
                            invalidate()
                        }
                    }, 100)
                }
                if (isNotHit(event)) {
                    isHandled = super.onTouchEvent(event)
                }
            }
        }
        return isHandled
    }

    private fun initList() {
        val mapOfIndexes = (adapter as FastScrollRecyclerViewInterface).mapOfIndexes
        if (mapOfIndexes != null
            && lastCalculatedIndexesId != mapOfIndexes.indexesSetId
        ) {
            sections = (adapter as FastScrollRecyclerViewInterface).mapOfIndexes!!.indexes.entries
                .sortedBy { it.value }
                .map { it.key }

            // Navigation is off with fewer than 10 labels, or when the view is shorter than 70% of
            // the screen height; for example, 12 labels in a view 60% of the screen tall.
            if (sections.size < minSectionsToShowNavigation
                || height < UICalculator.screenSize.height * 0.7f
            ) {
                useNavigation = false
            } else {
                useNavigation = true
                scaledWidth =
                    resourcesService.getDimension(R.dimen.common_fast_scroll_recycler_view_scroll_area_width)
                scaledHeight =
                    resourcesService.getDimension(R.dimen.common_fast_scroll_recycler_view_scroll_area_height)
                // If the labels don't fit, they are shrunk to fill 95% of the height, and the
                // width keeps its ratio. For example, height 1000, 12 labels of 100 gives 950 / 12
                // ≈ 79.2 each, and the width is scaled by about 0.79.
                if (height < scaledHeight * sections.size) {
                    val vhOld = scaledHeight
                    scaledHeight = height * 0.95f / sections.size
                    scaledWidth *= scaledHeight / vhOld
                }
                offsetX = (width.toFloat() - paddingRight - scaledWidth * 1.1f)
                // Centres the stack of labels vertically.
                offsetY = (height - scaledHeight * sections.size) / 2f
            }
            lastCalculatedIndexesId = mapOfIndexes.indexesSetId
        }
    }

    private fun isNotHit(event: MotionEvent): Boolean {
        // The hit area starts one label width left of offsetX and has no right bound; vertically
        // it spans the label stack.
        return event.x < offsetX - scaledWidth
                || event.y < offsetY
                || event.y > offsetY + scaledHeight * sections.size
    }

    /**
     * For example, a relativeY of 250 with labels 100 high gives index 2. Results above or below
     * the stack are clamped to the first or last label.
     */
    private fun calculateSectionPosition(relativeY: Float): Int =
        floor(relativeY / scaledHeight)
            .toInt()
            .let {
                when {
                    it < 0 -> 0
                    it >= sections.size -> sections.size - 1
                    else -> it
                }
            }

    private fun tryToScroll(): Boolean =
        currentPosition?.let { currentPosition ->
            section = sections[currentPosition]
            // Returns false without scrolling when the label has no position in the map.
            val position = (adapter as FastScrollRecyclerViewInterface).mapOfIndexes!!.indexes[section]
            if (position != null) {
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                invalidate()
                true
            } else {
                false
            }
        } ?: false
}
