/*
 * Extends a conference DTO with the data needed to create one: periodicity, schedule, template,
 * invitation text, participants, tickets and subscription. Both methods first call the parent with
 * the same SoapObject, so inherited properties are written before these, and on load this class
 * ignores names it does not handle. The two lists go out as repeated sibling elements that share
 * one name, one child per non-null entry. On load they are rebuilt by appending each matching
 * element in the order it appears.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileCreateConferenceDTO extends MobileConferenceDTO{

    public Boolean mPeriodical;
    public ScheduleDTO mSchedule;
    public ConferenceTemplateDTO mConferenceTemplate;
    public String mInvitationText;
    /**
     * Must stay non-null, because saveToSoapObject iterates it without a null check.
     */
    public List<ConferenceParticipantDTO> mConferenceParticipants;
    public List<TicketDTO> mTickets;
    public SubscriptionId mSubscriptionId;

    public MobileCreateConferenceDTO() {
        super();
        mPeriodical = null;
        mSchedule = null;
        mConferenceTemplate = null;
        mInvitationText = null;
        // Lists start empty rather than null, so save can loop over them and load can append to
        // them directly.
        mConferenceParticipants = new ArrayList<ConferenceParticipantDTO>();
        mTickets = new ArrayList<TicketDTO>();
        mSubscriptionId = null;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mPeriodical != null) {
            soapObject.addProperty("periodical", mPeriodical);
        }
        if (mSchedule != null) {
            SoapObject subSoapObject = new SoapObject("", "schedule");
            mSchedule.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
        if (mConferenceTemplate != null) {
            SoapObject subSoapObject = new SoapObject("", "conferenceTemplate");
            mConferenceTemplate.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
        if (mInvitationText != null) {
            soapObject.addProperty("invitationText", mInvitationText);
        }
        // Each entry gets its own "conferenceParticipants" child, and null entries are skipped: a
        // list of three with one null sends two elements.
        for (ConferenceParticipantDTO propertyObject : mConferenceParticipants) {
            if (propertyObject != null) {
                SoapObject subSoapObject = new SoapObject("", "conferenceParticipants");
                propertyObject.saveToSoapObject(subSoapObject);
                soapObject.addSoapObject(subSoapObject);
            }
        }
        for (TicketDTO propertyObject : mTickets) {
            if (propertyObject != null) {
                SoapObject subSoapObject = new SoapObject("", "tickets");
                propertyObject.saveToSoapObject(subSoapObject);
                soapObject.addSoapObject(subSoapObject);
            }
        }
        if (mSubscriptionId != null) {
            SoapObject subSoapObject = new SoapObject("", "subscriptionId");
            mSubscriptionId.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, end = soapObject.getPropertyCount(); i < end; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }
            if ("periodical".equals(name)) {
                try {
                     // Only "true" in any letter case gives true; any other text gives false.
                     mPeriodical = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                     mPeriodical = Boolean.valueOf(false);
                }
            }
            if ("schedule".equals(name)) {
                // The base class's createSoapObject supplies the instance for this element, and
                // the child's own loader then fills it from the same nested object.
                ScheduleDTO subObject = createSoapObject(ScheduleDTO.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mSchedule = subObject;
            }
            if ("conferenceTemplate".equals(name)) {
                ConferenceTemplateDTO subObject = createSoapObject(ConferenceTemplateDTO.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mConferenceTemplate = subObject;
            }
            if ("invitationText".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mInvitationText = String.valueOf(value.toString());
                } else {
                     mInvitationText = "";
                }
            }
            // Each matching element is appended, and the list is not cleared first, so loading
            // twice into one instance doubles the participants.
            if ("conferenceParticipants".equals(name)) {
                ConferenceParticipantDTO subObject = createSoapObject(ConferenceParticipantDTO.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mConferenceParticipants.add(subObject);
            }
            if ("tickets".equals(name)) {
                TicketDTO subObject = createSoapObject(TicketDTO.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                // Tickets accumulate the same way as participants, in wire order.
                mTickets.add(subObject);
            }
            if ("subscriptionId".equals(name)) {
                SubscriptionId subObject = createSoapObject(SubscriptionId.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mSubscriptionId = subObject;
            }
        }
    }
}
