package su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Fixed spacing around every item, in pixels: the side offsets plus horizontalSpacing on the left
 * and right, and verticalSpaceHeight below each item.
 */
class SimpleSpaceDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val verticalSpaceHeight: Int = 0,
    private val horizontalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(
            left + horizontalSpacing,
            top,
            right + horizontalSpacing,
            bottom + verticalSpaceHeight
        )
    }
}
