/*
 * Holds the data sent to update an existing conference and maps it to and from ksoap2 SoapObject
 * trees. saveToSoapObject writes IvcsDTO's fields through the parent call, then this class's
 * fields in declaration order, skipping nulls. loadFromSoapObject lets the parent read first, then
 * scans the same response for the element names handled here. Tickets travel in three lists, named
 * addedTickets, updatedTickets and removedTickets, that are told apart on the wire only by element
 * name. Repeated elements are collected in the order they arrive.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceForUpdateDTO extends IvcsDTO {
    /**
     * Written as a nested id element whose contents ConferenceId produces itself.
     */
    public ConferenceId mId;
    public String mConferenceName;
    public String mConferenceDescription;
    public ConferenceTemplateDTO mConferenceTemplate;
    public String mStartDate;
    public Long mDuration;
    public ScheduleDTO mSchedule;
    public QuestionnaireDTO mQuestionnaire;
    /**
     * Loading appends rather than replacing, so reloading the same instance repeats every
     * participant.
     */
    public List<ConferenceParticipantDTO> mParticipants = new ArrayList<ConferenceParticipantDTO>();
    public String mInvitationText;
    /**
     * All three ticket lists use the same TicketDTO element format. They differ only in the
     * element name they are written under and read from.
     */
    public List<TicketDTO> mAddedTickets = new ArrayList<TicketDTO>();
    public List<TicketDTO> mUpdatedTickets = new ArrayList<TicketDTO>();
    public List<TicketDTO> mRemovedTickets = new ArrayList<TicketDTO>();
    public String mUpdateDate;
    public SubscriptionDTO mSubscription;

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        // A null nested field is left out entirely rather than sent as an empty element.
        if (mId != null) {
            SoapObject soapObjectResult = new SoapObject("", "id");
            mId.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mConferenceName != null) {
            request.addProperty("conferenceName", mConferenceName);
        }
        if (mConferenceDescription != null) {
            request.addProperty("conferenceDescription", mConferenceDescription);
        }
        if (mConferenceTemplate != null) {
            SoapObject soapObjectResult = new SoapObject("", "conferenceTemplate");
            mConferenceTemplate.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mStartDate != null) {
            request.addProperty("startDate", mStartDate);
        }
        if (mDuration != null) {
            // The boxed Long is handed to ksoap2 as it is. Only null suppresses the property, so a
            // duration of 0 is still sent.
            request.addProperty("duration", mDuration);
        }
        if (mSchedule != null) {
            SoapObject soapObjectResult = new SoapObject("", "schedule");
            mSchedule.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mQuestionnaire != null) {
            SoapObject soapObjectResult = new SoapObject("", "questionnaire");
            mQuestionnaire.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        // Null participants are skipped, so the request can hold fewer participants elements than
        // the list has items.
        for (ConferenceParticipantDTO r : mParticipants) {
            if (r != null) {
                SoapObject soapObjectResult = new SoapObject("", "participants");
                r.saveToSoapObject(soapObjectResult);
                request.addSoapObject(soapObjectResult);
            }
        }
        if (mInvitationText != null) {
            request.addProperty("invitationText", mInvitationText);
        }
        // Added, updated and removed tickets are written in that order, each list as a run of
        // elements with the same name.
        for (TicketDTO r : mAddedTickets) {
            if (r != null) {
                SoapObject soapObjectResult = new SoapObject("", "addedTickets");
                r.saveToSoapObject(soapObjectResult);
                request.addSoapObject(soapObjectResult);
            }
        }
        for (TicketDTO r : mUpdatedTickets) {
            if (r != null) {
                SoapObject soapObjectResult = new SoapObject("", "updatedTickets");
                r.saveToSoapObject(soapObjectResult);
                request.addSoapObject(soapObjectResult);
            }
        }
        for (TicketDTO r : mRemovedTickets) {
            if (r != null) {
                SoapObject soapObjectResult = new SoapObject("", "removedTickets");
                r.saveToSoapObject(soapObjectResult);
                request.addSoapObject(soapObjectResult);
            }
        }
        if (mUpdateDate != null) {
            request.addProperty("updateDate", mUpdateDate);
        }
        if (mSubscription != null) {
            SoapObject soapObjectResult = new SoapObject("", "subscription");
            mSubscription.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        // Parent fields are read first. This loop then revisits every property and acts only on
        // the names below.
        super.loadFromSoapObject(response);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < response.getPropertyCount(); i++) {
            response.getPropertyInfo(i, propertyInfo);
            Object o = propertyInfo.getValue();
            String name = propertyInfo.name;
            // An unnamed property falls back to the nested element's own name. Primitive values
            // without a name stay unmatched.
            if (name == null && o instanceof SoapObject) name = ((SoapObject)o).getName();
            if ("id".equals(name)) {
                // Nested values must be SoapObject instances; the cast throws ClassCastException
                // for a primitive.
                ConferenceId r = createSoapObject(ConferenceId.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mId = r;
            }
            if ("conferenceName".equals(name)) {
                // A nested element where text is expected becomes the empty string rather than
                // null.
                if (!(o instanceof SoapObject)) mConferenceName = String.valueOf(o.toString());
                else mConferenceName = "";
            }
            if ("conferenceDescription".equals(name)) {
                if (!(o instanceof SoapObject)) mConferenceDescription = String.valueOf(o.toString());
                else mConferenceDescription = "";
            }
            if ("conferenceTemplate".equals(name)) {
                ConferenceTemplateDTO r = createSoapObject(ConferenceTemplateDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mConferenceTemplate = r;
            }
            if ("startDate".equals(name)) {
                if (!(o instanceof SoapObject)) mStartDate = String.valueOf(o.toString());
                else mStartDate = "";
            }
            if ("duration".equals(name)) {
                try {
                    // Text that does not parse loads as 0. A value such as 12.5, or an empty
                    // string, gives a duration of 0 rather than an error.
                    mDuration = Long.parseLong(o.toString());
                } catch (NumberFormatException e) {
                    mDuration = 0L;
                }
            }
            if ("schedule".equals(name)) {
                ScheduleDTO r = createSoapObject(ScheduleDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mSchedule = r;
            }
            if ("questionnaire".equals(name)) {
                QuestionnaireDTO r = createSoapObject(QuestionnaireDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mQuestionnaire = r;
            }
            if ("participants".equals(name)) {
                ConferenceParticipantDTO r = createSoapObject(ConferenceParticipantDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mParticipants.add(r);
            }
            if ("invitationText".equals(name)) {
                if (!(o instanceof SoapObject)) mInvitationText = String.valueOf(o.toString());
                else mInvitationText = "";
            }
            // Each occurrence appends one ticket, so three addedTickets elements yield three list
            // entries in document order.
            if ("addedTickets".equals(name)) {
                TicketDTO r = createSoapObject(TicketDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mAddedTickets.add(r);
            }
            if ("updatedTickets".equals(name)) {
                TicketDTO r = createSoapObject(TicketDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mUpdatedTickets.add(r);
            }
            // Removed tickets are rebuilt with the full TicketDTO reader, like the other two
            // lists.
            if ("removedTickets".equals(name)) {
                TicketDTO r = createSoapObject(TicketDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mRemovedTickets.add(r);
            }
            if ("updateDate".equals(name)) {
                // As with the other text fields, a nested element here yields an empty update
                // date.
                if (!(o instanceof SoapObject)) mUpdateDate = String.valueOf(o.toString());
                else mUpdateDate = "";
            }
            if ("subscription".equals(name)) {
                SubscriptionDTO r = createSoapObject(SubscriptionDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mSubscription = r;
            }
        }
    }

}
