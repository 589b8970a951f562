/*
 * Contract for the contact card model. In the shown implementation, contactId comes from the
 * screen parameters, and contactProfileId stays null until getContact finds the contact.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.model

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface ContactCardModelInterface: MvpCoroutinesModelBaseInterface {
    val contactId: String
    val contactProfileId: String?
    fun getContact(resultCallback: (Contact?) -> Unit)
    fun getContactByProfileId(resultCallback: (Contact?) -> Unit)
}
