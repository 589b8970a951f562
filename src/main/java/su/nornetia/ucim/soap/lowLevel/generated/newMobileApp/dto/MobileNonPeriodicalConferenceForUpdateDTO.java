/*
 * Converts a one-off conference update request between its fields and a ksoap2 SoapObject tree.
 * Saving writes the superclass properties, then each non-null field as a simple property or nested
 * element and each list item as a repeated element. Loading reads the superclass properties, then
 * dispatches every incoming property by its name onto a field or list. Nested DTOs save and load
 * themselves into child SoapObjects, so both directions recurse through the tree. Tickets travel
 * in three separate lists, and on load only the element name decides which list a ticket joins.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Extends IvcsDTO directly, so the conference id, name, description, start and duration are
 * declared here; any scalar or nested field left null is left out of the request.
 */
public class MobileNonPeriodicalConferenceForUpdateDTO extends IvcsDTO {

    // simple properties
    public String mConferenceName;
    public String mConferenceDescription;
    public String mStartDate;
    /**
     * Boxed so that null can mean "not sent"; it is saved as the Long object and parsed back from
     * text on load.
     */
    public Long   mDuration;
    public String mInvitationText;
    public String mUpdateDate;

    // complex properties
    public ConferenceSessionId   mId;
    public ConferenceTemplateDTO mConferenceTemplate;
    public QuestionnaireDTO      mQuestionnaire;
    public SubscriptionDTO       mSubscription;

    // array properties
    public List<ConferenceSessionParticipantDTO> mParticipants    = new ArrayList<>();
    /**
     * Added, updated and removed tickets share the TicketDTO type and are kept apart only by the
     * element name each is written under.
     */
    public List<TicketDTO>                       mAddedTickets    = new ArrayList<>();
    public List<TicketDTO>                       mUpdatedTickets  = new ArrayList<>();
    public List<TicketDTO>                       mRemovedTickets  = new ArrayList<>();

    /**
    * Сохранить состояние DTO в SOAP-объект
    */
    @Override
    public void saveToSoapObject(SoapObject soap) {
        // Superclass properties are written first and the blocks below follow in their listed
        // order, so moving a block changes the element order in the output.
        super.saveToSoapObject(soap);

        // обработка свойства id
        if (mId != null) {
            // A nested value gets its own child SoapObject with an empty namespace and the element
            // name, is filled by its own saveToSoapObject and is then attached to soap.
            SoapObject soapObjectFor_mId = new SoapObject("", "id");
            mId.saveToSoapObject(soapObjectFor_mId);
            soap.addSoapObject(soapObjectFor_mId);
        }

        // обработка свойства conferenceName
        if (mConferenceName != null) {
            soap.addProperty("conferenceName", mConferenceName);
        }

        // обработка свойства conferenceDescription
        if (mConferenceDescription != null) {
            soap.addProperty("conferenceDescription",
                mConferenceDescription);
        }

        // обработка свойства conferenceTemplate
        if (mConferenceTemplate != null) {
            SoapObject soapObjectFor_mConferenceTemplate = new SoapObject("",
                "conferenceTemplate");
            mConferenceTemplate.saveToSoapObject(soapObjectFor_mConferenceTemplate);
            soap.addSoapObject(soapObjectFor_mConferenceTemplate);
        }

        // обработка свойства startDate
        if (mStartDate != null) {
            soap.addProperty("startDate", mStartDate);
        }

        // обработка свойства duration
        if (mDuration != null) {
            // The Long is passed to addProperty as-is, without converting it to text here.
            soap.addProperty("duration", mDuration);
        }

        // обработка свойства questionnaire
        if (mQuestionnaire != null) {
            SoapObject soapObjectFor_mQuestionnaire = new SoapObject("",
                "questionnaire");
            mQuestionnaire.saveToSoapObject(soapObjectFor_mQuestionnaire);
            soap.addSoapObject(soapObjectFor_mQuestionnaire);
        }

        // обработка свойства participants
        for (ConferenceSessionParticipantDTO participantDTO : mParticipants) {
            // Null list items are skipped; each remaining participant becomes a separate
            // "participants" sibling, and an empty list writes nothing.
            if (participantDTO != null) {
                SoapObject soapObjectFor_participantDTO = new SoapObject("",
                    "participants");
                participantDTO.saveToSoapObject(soapObjectFor_participantDTO);
                soap.addSoapObject(soapObjectFor_participantDTO);
            }
        }

        // обработка свойства invitationText
        if (mInvitationText != null) {
            soap.addProperty("invitationText", mInvitationText);
        }

        // обработка свойства addedTickets
        for (TicketDTO addedTicketDTO : mAddedTickets) {
            // Each non-null ticket becomes its own "addedTickets" element; the updated and removed
            // lists below use the same pattern under their own names.
            if (addedTicketDTO != null) {
                SoapObject soapObjectFor_addedTicketDTO = new SoapObject("",
                    "addedTickets");
                addedTicketDTO.saveToSoapObject(soapObjectFor_addedTicketDTO);
                soap.addSoapObject(soapObjectFor_addedTicketDTO);
            }
        }

        // обработка свойства updatedTickets
        for (TicketDTO updatedTicketDTO : mUpdatedTickets) {
            if (updatedTicketDTO != null) {
                SoapObject soapObjectFor_updatedTicketDTO = new SoapObject("",
                    "updatedTickets");
                updatedTicketDTO.saveToSoapObject(soapObjectFor_updatedTicketDTO);
                soap.addSoapObject(soapObjectFor_updatedTicketDTO);
            }
        }

        // обработка свойства removedTickets
        for (TicketDTO removedTicketDTO : mRemovedTickets) {
            if (removedTicketDTO != null) {
                SoapObject soapObjectFor_removedTicketDTO = new SoapObject("",
                    "removedTickets");
                removedTicketDTO.saveToSoapObject(soapObjectFor_removedTicketDTO);
                soap.addSoapObject(soapObjectFor_removedTicketDTO);
            }
        }

        // обработка свойства updateDate
        if (mUpdateDate != null) {
            soap.addProperty("updateDate", mUpdateDate);
        }

        // обработка свойства subscription
        if (mSubscription != null) {
            SoapObject soapObjectFor_mSubscription = new SoapObject("",
                "subscription");
            mSubscription.saveToSoapObject(soapObjectFor_mSubscription);
            soap.addSoapObject(soapObjectFor_mSubscription);
        }
    }

    /**
    * Загрузить состояние DTO из SOAP-объекта
    */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        // The superclass reads from the same object first; this loop then looks only at the names
        // below and passes over any other.
        super.loadFromSoapObject(soapObject);
        // A single PropertyInfo is refilled by getPropertyInfo for each index.
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertiesCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object    propertyValue = propertyInfo.getValue();   // значение свойства
            String    propertyName  = propertyInfo.name;         // имя свойства

            // Nested elements may carry no property name, in which case the child object's own
            // element name is used.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            // обработка свойства id
            if ("id".equals(propertyName)) {
                ConferenceSessionId nested_mId = createSoapObject(ConferenceSessionId.class, (SoapObject) propertyValue);
                nested_mId.loadFromSoapObject((SoapObject) propertyValue);

                mId = nested_mId; // save nested object to field
            }

            // обработка свойства conferenceName
            if ("conferenceName".equals(propertyName)) {
                // A value that arrived as a nested SoapObject is stored as ""; otherwise its text
                // is stored, so a primitive "Weekly sync" gives "Weekly sync".
                mConferenceName = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.
                    toString());
            }

            // обработка свойства conferenceDescription
            if ("conferenceDescription".equals(propertyName)) {
                mConferenceDescription = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.
                    toString());
            }

            // обработка свойства conferenceTemplate
            if ("conferenceTemplate".equals(propertyName)) {
                ConferenceTemplateDTO nested_mConferenceTemplate = createSoapObject(ConferenceTemplateDTO.class,
                    (SoapObject) propertyValue);
                nested_mConferenceTemplate.loadFromSoapObject((SoapObject) propertyValue);

                mConferenceTemplate = nested_mConferenceTemplate; // save nested object to field
            }

            // обработка свойства startDate
            if ("startDate".equals(propertyName)) {
                mStartDate = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.
                    toString());
            }

            // обработка свойства duration
            if ("duration".equals(propertyName)) {
                // The value is parsed from its text form, and text that is not a whole number
                // falls back to 0; for example "3600" gives 3600 and "1.5" gives 0.
                try {
                    mDuration = Long.parseLong(propertyValue.toString());
                } catch (NumberFormatException nfe) {
                    mDuration = 0L; // дефолтное значение, когда не парсится
                }
            }

            // обработка свойства questionnaire
            if ("questionnaire".equals(propertyName)) {
                QuestionnaireDTO nested_mQuestionnaire = createSoapObject(QuestionnaireDTO.class, (SoapObject) propertyValue);
                nested_mQuestionnaire.loadFromSoapObject((SoapObject) propertyValue);

                mQuestionnaire = nested_mQuestionnaire; // save nested object to field
            }

            // обработка свойства participants
            if ("participants".equals(propertyName)) {
                ConferenceSessionParticipantDTO nested_participant = createSoapObject(ConferenceSessionParticipantDTO.class,
                    (SoapObject) propertyValue);
                nested_participant.loadFromSoapObject((SoapObject) propertyValue);

                // Repeated elements are appended in document order after anything the list already
                // holds.
                mParticipants.add(nested_participant); // save nested object to field
            }

            // обработка свойства invitationText
            if ("invitationText".equals(propertyName)) {
                mInvitationText = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.
                    toString());
            }

            // обработка свойства addedTickets
            if ("addedTickets".equals(propertyName)) {
                // The element name alone picks the target list: an "addedTickets" element is
                // loaded as a TicketDTO and appended to mAddedTickets, and likewise for updated
                // and removed.
                TicketDTO nested_addedTicket = createSoapObject(TicketDTO.class, (SoapObject) propertyValue);
                nested_addedTicket.loadFromSoapObject((SoapObject) propertyValue);

                mAddedTickets.add(nested_addedTicket); // save nested object to field
            }

            // обработка свойства updatedTickets
            if ("updatedTickets".equals(propertyName)) {
                TicketDTO nested_updatedTicket = createSoapObject(TicketDTO.class, (SoapObject) propertyValue);
                nested_updatedTicket.loadFromSoapObject((SoapObject) propertyValue);

                mUpdatedTickets.add(nested_updatedTicket); // save nested object to field
            }

            // обработка свойства removedTickets
            if ("removedTickets".equals(propertyName)) {
                TicketDTO nested_removedTicket = createSoapObject(TicketDTO.class, (SoapObject) propertyValue);
                nested_removedTicket.loadFromSoapObject((SoapObject) propertyValue);

                mRemovedTickets.add(nested_removedTicket); // save nested object to field
            }

            // обработка свойства updateDate
            if ("updateDate".equals(propertyName)) {
                mUpdateDate = propertyValue instanceof SoapObject ? "" : String.valueOf(propertyValue.
                    toString());
            }

            // обработка свойства subscription
            if ("subscription".equals(propertyName)) {
                SubscriptionDTO nested_mSubscription = createSoapObject(SubscriptionDTO.class, (SoapObject) propertyValue);
                nested_mSubscription.loadFromSoapObject((SoapObject) propertyValue);

                mSubscription = nested_mSubscription; // save nested object to field
            }

        }

    }
}
