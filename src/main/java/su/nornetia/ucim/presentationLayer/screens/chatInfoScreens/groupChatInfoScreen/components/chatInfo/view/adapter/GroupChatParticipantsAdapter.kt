/*
 * Shows a group's participants in a RecyclerView that starts collapsed and can be expanded once
 * through expandList. Nothing appears until setData stores the list and the click callback. Each
 * bound row loads a round avatar through the injected loader, sets the name and role label, and
 * forwards taps to the callback except on the first row.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.extensions.text
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

class GroupChatParticipantsAdapter(internal val avatarLoader: AvatarsLoaderInterface)
    : RecyclerView.Adapter<GroupChatParticipantsAdapter.ViewHolder>() {

    /**
     * Stays null until setData runs, and while it is null the adapter reports zero rows and binds
     * nothing.
     */
    private var participants: List<GroupChatParticipant>? = null
    private var viewHolderCallback: ((GroupChatParticipant) -> Unit)? = null

    var isExpanded = false
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_screen_group_chat_info_member_view_holder, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        val participantsList = this.participants ?: return 0
        // A collapsed list shows at most five participants
        return if (isExpanded) participantsList.size else minOf(5, participantsList.size)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val participantItem = holder.itemView
        participants?.also { participantsList ->
            val participant = participantsList[position]
            avatarLoader.loadRoundInto(participant.avatarId, participantItem.findViewById<ImageView>(R.id.avatar),
                    AvatarSize.SMALL, false)

            participantItem.findViewById<TextView>(R.id.name).text(participant.name)

            // The listener captures this bind's participant, and taps on position 0 never reach
            // the callback.
            participantItem.setOnClickListener {
                if (position != 0)
                    viewHolderCallback?.invoke(participant)
            }

            // Owner takes precedence over admin when both flags are set. Otherwise the label is
            // cleared and hidden, so a recycled row does not keep a previous member's role.
            if (participant.isOwner) {
                participantItem.findViewById<TextView>(R.id.contact_role).apply {
                    text = context.getText(R.string.group_chat_owner_label)
                    setVisible()
                }
            } else if (participant.isAdmin) {
                participantItem.findViewById<TextView>(R.id.contact_role).apply {
                    text = context.getText(R.string.group_chat_admin_label)
                    setVisible()
                }
            } else
                participantItem.findViewById<TextView>(R.id.contact_role).apply {
                    text = null
                    setGone()
                }
        }
    }

    /**
     * The count is read before the flag is set, so the insert covers only the newly shown rows.
     * With 12 participants, 5 rows are shown and 7 rows are announced starting at index 5. With 3
     * participants the range is empty.
     */
    fun expandList() {
        val itemsCount = itemCount
        isExpanded = true
        notifyItemRangeInserted(itemsCount, itemCount - itemsCount)
    }

    /**
     * Replaces both the list and the callback and refreshes every row, and isExpanded keeps its
     * current value.
     */
    fun setData(participants: List<GroupChatParticipant>, callBack: (GroupChatParticipant) -> Unit) {
        this.participants = participants
        this.viewHolderCallback = callBack
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
