/*
 * Declares one operation that sets a contact's checked state, looked up by contact id.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.contactsList

interface CheckableContactListAdapter {
    fun setItemCheckState(contactId: String, isChecked: Boolean)
}
