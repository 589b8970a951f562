/*
 * Wraps the contact SOAP endpoint for the app's model layer. Each public method builds generated
 * request DTOs from plain strings or model objects and runs them inside doCall, whose block
 * receives the ContactWebServiceSoapBinding as its argument. Where a response is used, it is
 * converted to model entities with the imported map extensions. Methods that return Unit discard
 * whatever doCall yields. No state is kept in this class beyond what the base class holds.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService

import android.content.Context

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.ContactCandidate
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo
import su.nornetia.ucim.soap.lowLevel.generated.contact.ContactWebServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.AcceptInvitation
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.ContactId
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.FindContactCandidates
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetContact
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.GetContactList
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.InviteContact
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.NotificationId
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.ProfileId
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.RejectInvitation
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.RemoveContact
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdateNoteContactName
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdateNoteContactPhone
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalContactInfos
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalNote
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.UpdatePersonalTags

/**
 * Hands its injected dependencies and the service name "Contact" straight to the token-aware SOAP
 * base class.
 */
class ContactWebService @Inject constructor(
    appContext: Context,
    soapSetup: SoapSetupInterface,
    resourceService: ResourcesServiceInterface,
    sessionParams: UserSessionParamsStorageReadInterface,
    networkStateMonitor: NetworkStateMonitorInterface
) : SoapServiceWithTokenBase<ContactWebServiceSoapBinding>(
    appContext,
    soapSetup,
    resourceService,
    sessionParams,
    networkStateMonitor,
    "Contact"
), ContactWebServiceInterface {

    /**
     * Builds the generated binding from the supplied init info and the logger inherited from the
     * base class.
     */
    override fun createProxy(proxyInitInfo: SoapProxyInitInfo) = ContactWebServiceSoapBinding(
        proxyInitInfo,
        logger
    )

    /**
     * Wraps the raw id in a ContactId DTO, then maps the response's mReturn to a model Contact.
     */
    override fun getContact(contactId: String) = doCall {
        val id = ContactId()

        id.mId = contactId

        it.getContact(GetContact(id)).mReturn.map()
    }

    /**
     * Drops entries whose name, email and phone are all null or empty before mapping. For example,
     * an entry with only a phone is kept, while one with all three blank is skipped.
     */
    override fun getContacts() = doCall {
        it.getContactList(GetContactList()).mReturn
            .filter { contact ->
                !contact.mName.isNullOrEmpty() ||
                        !contact.mEmail.isNullOrEmpty() ||
                        !contact.mPhone.isNullOrEmpty()
            }
            .map { contact -> contact.map() }
    }

    /**
     * Sends only the note text; the result of the call is not returned.
     */
    override fun updateContactComment(contactId: String, comment: String) {
        doCall {
            val note = UpdatePersonalNote()
            val id = ContactId()

            id.mId = contactId
            note.mContactId = id
            note.mNote = comment

            it.updatePersonalNote(note)
        }
    }

    override fun updateContactTags(contactId: String, tags: List<String>) {
        // An empty list becomes a one-element list holding an empty string, so [] is sent as [""]
        // and the request never carries an empty tag list.
        val innerTags = tags.ifEmpty { mutableListOf("") }

        doCall {
            val request = UpdatePersonalTags()
            val id = ContactId()

            id.mId = contactId
            request.mContactId = id
            request.mTags = innerTags

            it.updatePersonalTags(request)
        }
    }

    /**
     * The request field is a list of ids, but this method always sends exactly one.
     */
    override fun removeContact(contactId: String) {
        doCall {
            val request = RemoveContact()
            val id = ContactId()

            id.mId = contactId
            request.mContactIds = listOf(id)

            it.removeContact(request)
        }
    }

    /**
     * Each candidate is mapped from its profile when present, otherwise from its contact, and both
     * paths receive the mIsInContacts flag. If both are null, the !! throws a NullPointerException
     * inside doCall.
     */
    override fun findContactCandidates(searchCriteria: String) = doCall {
        it.findContactCandidates(FindContactCandidates(searchCriteria)).mReturn.map { contact ->
            if (contact.mProfile != null) contact.mProfile.map(contact.mIsInContacts)
            else contact.mContact!!.map(contact.mIsInContacts)
        }
    }

    override fun createNoteContact(noteContact: NoteContactInfo) {
        doCall {
            it.createNoteContact(noteContact.map())
        }
    }

    /**
     * Issues five separate calls in a fixed order inside one doCall, all reusing the same
     * ContactId: name, phone, email, note, then tags. If one call throws, the earlier updates have
     * already been sent and the later ones are not made. Tags are passed as they are here, without
     * the empty-list substitution used in updateContactTags.
     */
    override fun updateNoteContact(noteContact: NoteContactInfo) {
        doCall { contactWebService ->
            val id = ContactId()

            id.mId = noteContact.contactId

            contactWebService.updateNoteContactName(
                UpdateNoteContactName(
                    id,
                    noteContact.name
                )
            )

            contactWebService.updateNoteContactPhone(
                UpdateNoteContactPhone(
                    id,
                    noteContact.phone
                )
            )

            contactWebService.updatePersonalContactInfos(
                UpdatePersonalContactInfos(
                    id,
                    noteContact.email
                )
            )

            contactWebService.updatePersonalNote(
                UpdatePersonalNote(
                    id,
                    noteContact.note
                )
            )

            contactWebService.updatePersonalTags(
                UpdatePersonalTags(
                    id,
                    noteContact.tags
                )
            )
        }
    }

    /**
     * Returns the mId string taken from the response's mReturn.
     */
    override fun inviteContact(profileId: String): String = doCall {
        val id = ProfileId()

        id.mId = profileId

        it.inviteContact(InviteContact(id)).mReturn.mId
    }

    /**
     * Wraps the notification id in a NotificationId DTO; reject below uses the same shape with a
     * different request type.
     */
    override fun acceptContactInvitation(notificationId: String) {
        doCall {
            val id = NotificationId()

            id.mId = notificationId

            it.acceptInvitation(AcceptInvitation(id))
        }
    }

    override fun rejectContactInvitation(notificationId: String) {
        doCall {
            val id = NotificationId()

            id.mId = notificationId

            it.rejectInvitation(RejectInvitation(id))
        }
    }
}
