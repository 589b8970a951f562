package su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the topmost visible section drawn over the top of the list; the next header
 * pushes it up as it arrives. Headers are the positions isHeader accepts. The header view comes
 * from createHeader, or else from the adapter, and is bound by the adapter.
 */
class StickyHeaderItemDecoration(
    private val parent: RecyclerView,
    private val createHeader: (() -> RecyclerView.ViewHolder)? = null,
    private val isHeader: (position: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    private var header: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = (topPosition downTo 0).firstOrNull { isHeader(it) } ?: return
        val headerView = bindHeader(headerPosition) ?: return

        // The first header below the sticky one that reaches into it moves it up.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerPosition && isHeader(position) && child.top < headerView.height) {
                offset = child.top - headerView.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        headerView.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindHeader(position: Int): View? {
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        val holder = header
            ?: (createHeader?.invoke() ?: adapter.createViewHolder(parent, adapter.getItemViewType(position)))
                .also { header = it }
        adapter.onBindViewHolder(holder, position)

        val view = holder.itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
