/*
 * Contract for turning a Contact into the ContactViewInfo used by the list view.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.viewModel.viewListItems.viewInfo.ContactViewInfo

interface ViewConverterInterface {
    fun convert(contact: Contact): ContactViewInfo
}
