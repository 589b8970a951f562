/*
 * Draws a fast-scroll index over a FastScrollRecyclerView: a column of section labels and, in
 * full-screen letter mode, a background-filled overlay with the current section large in the
 * center. Geometry, sections and the current section are read from the parent on every draw. This
 * decoration only keeps the colors and text size it loads once from the resources service.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.utils.isEmoji

class FastScrollRecyclerItemsMapNavigator(resourcesService: ResourcesServiceInterface) :
    RecyclerView.ItemDecoration() {

    private val fullScreenLetterSize: Float =
        resourcesService.getDimension(R.dimen.common_fast_scroll_recycler_view_full_screen_latter_size)
    private val fullScreenLetterColor: Int =
        resourcesService.getColor(R.color.common_fast_scroll_recycler_view_full_screen_letter)
    private val fullScreenBackgroundColor: Int =
        resourcesService.getColor(R.color.common_fast_scroll_recycler_view_full_screen_bcg)
    private val letterColor: Int =
        resourcesService.getColor(R.color.common_fast_scroll_recycler_view_letter)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // The cast throws if the decoration is added to any other RecyclerView. Nothing is drawn
        // while navigation is off.
        parent as FastScrollRecyclerView
        if (!parent.useNavigation) return
        val currentLetter = parent.section.uppercase(Locale.getDefault())
        // An empty current section skips only the overlay; the index column is still drawn.
        if (parent.isInFullScreenLetterMode && currentLetter != "")
            drawFullScreenLetter(canvas, parent, currentLetter)
        drawLetters(canvas, parent)
    }

    private fun drawFullScreenLetter(
        canvas: Canvas,
        parent: FastScrollRecyclerView,
        currentLetter: String
    ) {
        val letterBackPaint = Paint().apply {
            color = fullScreenBackgroundColor
        }

        canvas.drawRect(
            0f,
            0f,
            parent.width.toFloat(),
            parent.height.toFloat(),
            letterBackPaint
        )

        val letterPaint = Paint().apply {
            this.color = fullScreenLetterColor
            this.textSize = fullScreenLetterSize
            this.isAntiAlias = true
            this.isFakeBoldText = true
            this.style = Paint.Style.FILL
        }

        // Uses the text size as an estimate of the glyph width when centering horizontally, e.g.
        // canvas width 1080 and size 200 give x = 440.
        val x = (canvas.width - fullScreenLetterSize.toInt()) / 2

        // Shifts the baseline so the glyph's vertical middle sits at mid-height: with height 1920,
        // ascent -186 and descent 49, y = 960 + 68.5, truncated to 1028.
        val y = (canvas.height / 2 -
                (letterPaint.descent() + letterPaint.ascent()) / 2).toInt()

        val text = getTextToDraw(currentLetter)

        canvas.drawText(
            text,
            x.toFloat(),
            y.toFloat(),
            letterPaint
        )
    }

    private fun drawLetters(canvas: Canvas, parent: FastScrollRecyclerView) {
        val letterWidth = parent.scaledWidth
        val letterHeight = parent.scaledHeight
        val letterStartX = parent.offsetX.toFloat()
        val letterStartY = parent.offsetY.toFloat()

        val sections = parent.sections

        val letterPaint = Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }

        sections.indices.forEach { i ->
            val text = getTextToDraw(sections[i])
            val emojiRatio = 0.5f
            // Emoji labels take half the cell width as text size, other labels 65 percent. Each
            // section must be non-empty because text[0] is read.
            val ratio = if (text[0].isEmoji()) emojiRatio else 0.65f

            letterPaint.apply {
                this.color = letterColor
                this.isFakeBoldText = false
                this.textSize = letterWidth * ratio
            }

            // Each label's baseline sits at the bottom of its cell: section i is drawn at offsetY
            // + (i + 1) * scaledHeight + paddingTop.
            canvas.drawText(
                text,
                letterStartX + letterPaint.textSize / 2,
                letterStartY + i.inc() * letterHeight + parent.paddingTop,
                letterPaint
            )
        }
    }

    /**
     * Uppercases the text and keeps at most its first two characters, e.g. "abc" becomes "AB" and
     * "a" stays "A".
     */
    private fun getTextToDraw(sourceText: String): String {
        val fistLevelMaxLettersInSection = 2
        return sourceText.uppercase(Locale.getDefault()).let { text ->
            if (text.length > fistLevelMaxLettersInSection.dec()) text.substring(
                0..fistLevelMaxLettersInSection.dec()
            )
            else text
        }
    }
}
