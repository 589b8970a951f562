/*
 * Binds one row of the add-participant contact list. init casts the row's view info, sets the
 * checkbox and a row click listener, then picks one of four display states: note contact without a
 * phone, already added, fake contact, or ordinary. Holders are recycled, so every state sets the
 * status label and checkbox enablement again.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.adapter.viewHolders

import android.content.Context
import android.view.ViewGroup

import kotlinx.android.synthetic.main.group_chat_add_participant_view_holder.view.*

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList.viewHolders.ContactViewHolder
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.ContactListItemClickInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.ContactsViewListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.dto.ContactViewInfoCheckAdded
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.dto.ContactViewInfoCheck

class ParticipantViewHolder(context: Context,
                            parentView : ViewGroup,
                            avatarsLoader: AvatarsLoaderInterface)
: ContactViewHolder(context,
                    parentView,
                    avatarsLoader,
                    R.layout.group_chat_add_participant_view_holder)
{
  
  override fun init(listItem : ViewListItemBase,
                    presenter : ContactsListPresenterListItemInterface)
  {
    // Both casts are unchecked, so any item that isn't a ContactsViewListItem holding a
    // ContactViewInfoCheck throws ClassCastException here.
    val viewInfo = (listItem as ContactsViewListItem).viewInfo as ContactViewInfoCheck
  
    initControl(viewInfo)
  
    itemView.checkbox.isChecked = viewInfo.isChecked
    
    // The listener is set before the branches so the added case can clear it. On a recycled view,
    // Android's setOnClickListener also makes the row clickable again after an earlier isClickable
    // = false.
    setOnClickListener(viewInfo, presenter)
  
    
  
    // A note contact with a null or blank phone has its checkbox disabled. The row listener stays
    // attached and isChecked keeps the value from viewInfo.
    if((viewInfo.isNoteContact)&&(viewInfo.phone.isNullOrBlank()))
    {
      itemView.contact_status_label.setGone()
      
      itemView.checkbox.isEnabled = false
      
      return
    }
  
  
    // as? yields null for plain ContactViewInfoCheck items, and null == true is false, so those
    // rows skip this branch.
    val viewInfoAdded = viewInfo as? ContactViewInfoCheckAdded
    if(viewInfoAdded?.isAdded == true)
    {
      itemView.contact_status_label.setVisible()
      itemView.contact_status_label.setText(R.string.group_chat_add_screen_already_added)
  
      itemView.checkbox.isEnabled = false
      // This forces the tick on regardless of viewInfo.isChecked.
      itemView.checkbox.isChecked = true
  
      itemView.setOnClickListener(null)
      itemView.isClickable = false
      
      return
    }
    
    
    // This is tested after isAdded, so an added member that is also fake shows the already-added
    // state.
    if(viewInfo.isFakeContact)
    {
      itemView.contact_status_label.setVisible()
      itemView.contact_status_label.setText(R.string.group_chat_screen_not_registered)
      
      itemView.checkbox.isEnabled = true
      
      return
    }
  
  
    // This undoes any label or disabled checkbox left by an earlier binding of this holder.
    itemView.contact_status_label.setGone()
  
    itemView.checkbox.isEnabled = true
  }
  
  
  override fun release()
  {
    itemView.setOnClickListener(null)
  }
  
  
  override fun setOnClickListener(viewInfo : ContactViewInfo,
                                  presenter : ContactsListPresenterListItemInterface)
  {
    // The whole row is the touch target. The checkbox is not toggled here; the presenter receives
    // the contact id and the full viewInfo.
    itemView.setOnClickListener {
      
      presenter.onContactListItemClick(
          ContactListItemClickInfo(
              viewInfo.contactId,
              viewInfo)
      )
      
    }
  }
  
}
