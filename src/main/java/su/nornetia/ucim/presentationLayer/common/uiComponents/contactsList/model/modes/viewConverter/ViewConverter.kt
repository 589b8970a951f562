/*
 * Maps a model Contact to the ContactViewInfo the list displays. Identity and contact fields are
 * copied as they are, and presence is reduced to one boolean.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo

@ActivityScope
open class ViewConverter @Inject constructor() : ViewConverterInterface {

    //***** Methods **********************************************************************************************************************************

    override fun convert(contact: Contact): ContactViewInfo {

        // The last argument is true only when the status equals PresenceStatus.ONLINE. Every other
        // status yields false.
        return ContactViewInfo(
            contact.contactId, contact.name, contact.email, contact.phone,
            contact.company, contact.avatarId, contact.presenceStatus == PresenceStatus.ONLINE
        )

    }

}
