/*
 * Shows message-info participants in a RecyclerView, each row as a round avatar and a name. The
 * adapter keeps its own mutable list. setParticipants replaces the whole list and refreshes every
 * row. addParticipant appends one entry and reports only that insertion, so existing rows are left
 * in place.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

class MessageInfoParticipantsAdapter(
    internal val avatarLoader: AvatarsLoaderInterface,
) : RecyclerView.Adapter<MessageInfoParticipantsAdapter.ViewHolder>() {
    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    /**
     * Only this adapter changes the list, and getItemCount and onBindViewHolder read it, so each
     * change must be followed by a notify call before the RecyclerView asks again.
     */
    private val participants = mutableListOf<MessageInfoParticipant>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chat_screen_group_chat_info_member_view_holder, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return participants.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val participant = participants[position]

        // Rows are recycled, so every bind must set both the avatar and the name; a null avatarId
        // goes to the loader as is.
        avatarLoader.loadRoundInto(
            participant.avatarId,
            holder.itemView.findViewById<ImageView>(R.id.avatar),
            AvatarSize.SMALL,
            false,
        )
        holder.itemView.findViewById<TextView>(R.id.name).text = participant.name
    }

    fun setParticipants(newParticipants: List<MessageInfoParticipant>) {
        participants.clear()
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // newParticipants list are not seen.
        participants.addAll(newParticipants)
        notifyDataSetChanged()
    }

    fun addParticipant(participant: MessageInfoParticipant) {
        // The size is read before add, so it equals the new item's position; with 3 items, the new
        // one lands at index 3.
        val newIndex = participants.size
        participants.add(participant)

        notifyItemInserted(newIndex)
    }
}
