/*
 * An item decoration that reserves space after each row and draws the theme divider there, taking
 * a single hasDivider check as the rule for both. getItemOffsets makes room below the row
 * (vertical) or to its right (horizontal) using the divider's intrinsic size. onDraw paints the
 * divider into that space for each visible child that passes the same check.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * List divider (the theme's listDivider) indented by inset pixels at its start. No divider follows
 * items of the view types in exceptViewTypes, nor the last item when exceptLastItem is set.
 */
class DividerItemDecorationWithInset(
    context: Context,
    private val orientation: Int,
    private val inset: Float,
    private val exceptViewTypes: List<Int> = emptyList(),
    private val exceptLastItem: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the theme; the TypedArray is recycled right after. If the theme has no
     * listDivider, divider is null, so no space is reserved and nothing is drawn.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return false
        // Views without a position, such as a row being removed, get no divider.
        if (position == RecyclerView.NO_POSITION) return false
        // With 5 items, only position 4 is skipped by this rule.
        if (exceptLastItem && position == adapter.itemCount - 1) return false
        return adapter.getItemViewType(position) !in exceptViewTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val size = if (divider != null && hasDivider(view, parent)) {
            if (orientation == RecyclerView.VERTICAL) divider.intrinsicHeight else divider.intrinsicWidth
        } else 0
        // Rows without a divider still get their outRect set to zero.
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding translationY makes the divider follow a row while it is being animated.
                val bottom = bounds.bottom + Math.round(child.translationY)
                // The inset shifts only the left edge; inset.toInt drops the fraction, so 16.7
                // becomes 16 pixels.
                drawable.setBounds(parent.paddingLeft + inset.toInt(), bottom - drawable.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                // In horizontal lists the inset is applied at the top instead.
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop + inset.toInt(), right, parent.height - parent.paddingBottom)
            }
            drawable.draw(c)
        }
    }
}
