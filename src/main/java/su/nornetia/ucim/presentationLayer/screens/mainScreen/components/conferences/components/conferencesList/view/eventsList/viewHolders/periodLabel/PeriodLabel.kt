/*
 * A display-only compound view that shows a row of tinted chips in a horizontal RecyclerView, one
 * chip per Token. A token can be plain text, one weekday, or a weekday range. The layout is
 * inflated during construction, but the recycler and adapter are only wired in onFinishInflate.
 * setLabel pushes a new token list through a DiffUtil-driven adapter. The tint lives in a shared
 * field that each Holder reads when it binds, so changing the tint forces a full rebind.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.periodLabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import su.nornetia.ucim.R
import su.nornetia.ucim.databinding.ConferenceScreenPeriodLabelItemBinding
import su.nornetia.ucim.databinding.ConferenceScreenPeriodLabelViewBinding
import su.nornetia.ucim.presentationLayer.common.extensions.dp
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration.SimpleSpaceDecoration
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter.SequenceToken
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter.SingleToken
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.weekdayFormatter.Token

class PeriodLabel : ConstraintLayout {

    private val binding by viewBinding(ConferenceScreenPeriodLabelViewBinding::bind)

    /**
     * Resolved once per view; setLabel(List) restores labelTintColor to this value.
     */
    private val defaultTint = ResourcesCompat.getColor(resources, R.color.colorGrayIcons, null)

    private var labelTintColor = defaultTint

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Attaches the inflated layout to this view, so binding can find periodLabelRecyclerView
        // among its children.
        LayoutInflater.from(context).inflate(R.layout.conference_screen_period_label_view, this)
    }

    /**
     * This runs after inflation from XML. Until it has run, adapter is null, and setLabel and
     * setTintLabels do nothing through the safe calls.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.periodLabelRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Adding 1dp on each side leaves a 2dp gap between neighbouring chips.
        binding.periodLabelRecyclerView.addItemDecoration(SimpleSpaceDecoration(left = 1.dp.toInt(), right = 1.dp.toInt()))

        adapter = Adapter()
        binding.periodLabelRecyclerView.adapter = adapter
    }

    /**
     * This initializer runs during construction, before onFinishInflate assigns the adapter, so
     * the null here never overwrites it.
     */
    private var adapter: Adapter? = null

    // The label is display-only and does not consume touches
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Because super is skipped, no child receives events, including the RecyclerView, so the
        // row cannot be scrolled. Returning false leaves the touch to the parent.
        return false
    }

    fun setTintLabels(tintColor: Int) {
        labelTintColor = tintColor

        // Holders read labelTintColor only in bind, so every item must be rebound for the new
        // colour to show.
        adapter?.notifyDataSetChanged()
    }

    fun setLabel(value: String) {
        // Wraps the string in one private token and keeps the current tint.
        adapter?.swapData(listOf(SingleTextToken(value)))
    }

    fun setLabel(values: List<Token>) {
        // Resets the tint, so a custom colour needs a later setTintLabels call.
        labelTintColor = defaultTint

        adapter?.swapData(values)
    }

    inner class Adapter : RecyclerView.Adapter<Holder>() {

        val data = mutableListOf<Token>()

        fun swapData(newData: List<Token>) {
            // The diff is computed against the old list before data is replaced. The list must
            // then be updated before dispatching, because the dispatched binds read data. For
            // example, going from [A, B] to [A, C] removes B and inserts C at position 1, and A is
            // not rebound.
            val result = DiffUtil.calculateDiff(DiffCallback(data, newData))

            data.clear()
            data.addAll(newData)

            result.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(parent)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    inner class DiffCallback(
        val oldList: List<Token>,
        val newList: List<Token>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Both checks use equals, so a token equal to one already shown counts as unchanged.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    inner class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.conference_screen_period_label_item, parent, false)
    ) {
        private val binding by viewBinding(ConferenceScreenPeriodLabelItemBinding::bind)

        /**
         * Maps each array index, as a Short, to its short day name. An index outside the array
         * yields null.
         */
        private val daysOfWeekShortList = resources.getStringArray(R.array.days_of_week_short)
            .mapIndexed { index, value -> index.toShort() to value }.toMap()

        fun bind(token: Token) {
            when(token) {
                is SingleTextToken -> {
                    binding.periodLabelItemText.text = token.value
                }
                is SingleToken -> {
                    binding.periodLabelItemText.text = daysOfWeekShortList[token.value.dayOfWeekIndex]
                }
                is SequenceToken -> {
                    // For a range whose first index is 0 and second is 4, this shows entry 0, a
                    // hyphen, then entry 4. A missing entry is printed as the text "null".
                    binding.periodLabelItemText.text = "${daysOfWeekShortList[token.value.first.dayOfWeekIndex]}" +
                            "-${daysOfWeekShortList[token.value.second.dayOfWeekIndex]}"
                }
            }

            // Reapplied on every bind, so recycled holders pick up the current tint.
            binding.periodLabelItemText.background.setTint(labelTintColor)
        }

    }

    /**
     * Private, so only setLabel(String) creates it. Being a data class makes equal strings compare
     * equal in the diff.
     */
    private data class SingleTextToken(val value: String) : Token()
}
