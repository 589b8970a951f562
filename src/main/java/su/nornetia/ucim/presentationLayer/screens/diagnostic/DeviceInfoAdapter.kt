/*
 * Shows DeviceInfoItem entries as rows of name and value text and reports a tapped row through the
 * onClick callback given to the constructor. Submitted lists are diffed with
 * DiagnosticDiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder passes
 * each item to its holder's bind.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import su.nornetia.ucim.databinding.DeviceInfoItemBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener

class DeviceInfoAdapter(private val onClick: (DeviceInfoItem) -> Unit) :
    ListAdapter<DeviceInfoItem, DeviceInfoAdapter.DiagnosticViewHolder>(DiagnosticDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiagnosticViewHolder =
        DiagnosticViewHolder(
            DeviceInfoItemBinding.inflate(LayoutInflater.from(parent.context))
        )

    override fun onBindViewHolder(holder: DiagnosticViewHolder, position: Int) {
        getItem(position).apply { holder.bind(this) }
    }

    inner class DiagnosticViewHolder(private val binding: DeviceInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceInfoItem) {
            binding.appVersionDescr.text = item.name
            binding.appVersion.text = item.value
            // The listener is set again on every bind, so a tap always reports the item that is
            // currently bound to this recycled holder.
            binding.root.setOneClickListener { onClick(item) }
        }
    }

    class DiagnosticDiffCallback : DiffUtil.ItemCallback<DeviceInfoItem>() {
        /**
         * Identity is full equality, so an item whose value changes counts as one removal plus one
         * insertion, not as an in-place content update.
         */
        override fun areItemsTheSame(oldItem: DeviceInfoItem, newItem: DeviceInfoItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DeviceInfoItem, newItem: DeviceInfoItem): Boolean {
            return oldItem == newItem
        }

    }

}
