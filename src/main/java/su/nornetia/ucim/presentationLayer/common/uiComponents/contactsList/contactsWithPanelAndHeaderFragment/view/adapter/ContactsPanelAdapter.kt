/*
 * Shows the checked contacts from a shared storage as panel items, each with a small round avatar,
 * the first word of the name and a delete button. The item count and each bound item are both read
 * from the storage on every call. When alreadyAddedUserProfileID is set, the contact with that
 * profile ID is filtered out. The adapter registers itself with the storage when it is created,
 * and a click on the delete button reports that contact back through resultCallback.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

/**
 * Адаптер компонента списка контактов на панели
 * выбранных в этом компоненте элементов контактов
 */
class ContactsPanelAdapter(
    private val avatarsLoader: AvatarsLoaderInterface,
    private val checkedContactsStorage: CheckedContactsStorageInterface,
    private val alreadyAddedUserProfileID: String?,
    val resultCallback: (ContactListItemClickInfo) -> Unit
) : RecyclerView.Adapter<ContactsPanelAdapter.ContactsViewHolder>()
{
    /**
     * Runs at construction, so the storage holds this adapter as its change listener before any
     * item is bound.
     */
    init
    {
        checkedContactsStorage.setChangeListener(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder
    {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_selected_item_view_holder, parent, false)

        return ContactsViewHolder(view)
    }


    /**
     * Re-reads and re-filters the storage on each call, so the count follows the same rule as the
     * items bound in onBindViewHolder.
     */
    override fun getItemCount(): Int
    {
        return getContactsWithOrWithoutTheAddedUser().size
    }


    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int)
    {
        val contact = getContactsWithOrWithoutTheAddedUser()[position]

        with(holder.itemView)
        {
            avatarsLoader.loadRoundInto(
                contact.avatarId,
                findViewById<ImageView>(R.id.avatar),
                AvatarSize.SMALL,
                false
            )

            // Only the first space-separated word is shown, so "Anna Petrova" becomes "Anna"; a
            // name without spaces is shown whole.
            findViewById<TextView>(R.id.name).text =
                contact.name.split(" ").first()

            findViewById<ImageView>(R.id.delete_button).setOneClickListener()
            {
                // Built from the contact captured at bind time; isStatusOnline is true only for
                // PresenceStatus.ONLINE, and any other status gives false.
                val info = ContactViewInfo(
                    contactId = contact.contactId,
                    name = contact.name,
                    email = contact.email,
                    phone = contact.phone,
                    company = contact.company,
                    avatarId = contact.avatarId,
                    isStatusOnline = ((contact.presenceStatus == PresenceStatus.ONLINE))
                )

                resultCallback(ContactListItemClickInfo(contact.contactId, info))
            }
        }
    }


    /**
     * Возвращает список отмеченных контактов,
     * исключая уже добавленного пользователя, если он задан
     */
    private fun getContactsWithOrWithoutTheAddedUser(): List<Contact>
    {
        // With checked A (profile p1) and B (profile p2) and alreadyAddedUserProfileID p2, only A
        // is returned and the panel shows one item; with a null ID both stay.
        return when (alreadyAddedUserProfileID == null)
        {
            true -> checkedContactsStorage.getAllChecked()

            false ->
            {
                checkedContactsStorage.getAllChecked()
                    .filter { it -> it.profileId != alreadyAddedUserProfileID }
            }
        }
    }


    /**
     * Класс, описывающий ViewHolder
     */
    class ContactsViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
