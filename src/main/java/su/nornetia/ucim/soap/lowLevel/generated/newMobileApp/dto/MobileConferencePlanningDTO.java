/*
 * Describes a planned conference, extending MobileConferenceDTO, and converts it to and from
 * ksoap2 SoapObject trees. Plain values are written as properties, and nested identifiers and DTOs
 * as child elements filled by their own saveToSoapObject. Enumeration-like types go through
 * saveToString and loadFromString. loadFromSoapObject calls the parent first, then scans every
 * property of the same response and dispatches by element name. Names it does not handle are
 * ignored, and list-valued names add one item per occurrence. MobileConferenceEditDTO extends this
 * class and calls these methods before its own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferencePlanningDTO extends MobileConferenceDTO {
    public ProfileId mOwner;
    public String mOwnerName;
    public ResourceId mLogoResourceId;
    /**
     * Sent as the string from saveToString and rebuilt with loadFromString on a fresh instance.
     * The other enumeration-like fields, such as conferenceType, audioTranslation and
     * attendeeMediaState, follow the same pattern.
     */
    public ConferenceRunType mRunType;
    public ConferenceType mConferenceType;
    public Boolean mShowNamesInChat;
    /**
     * Each rule is sent as a separate attendeeRules text property, not as a nested element. Each
     * occurrence read back appends one rule, so the order on the wire is kept.
     */
    public List<ConferencePermissionType> mAttendeeRules = new ArrayList<ConferencePermissionType>();
    public Boolean mPeriodical;
    public ScheduleDTO mSchedule;
    public String mInvitationText;
    public ConferenceTemplateAudioTranslationType mAudioTranslation;
    public String mAudioRoomPhone;
    public String mAudioRoomNumber;
    /**
     * Written as a number. On load, text that does not parse as a long becomes 0.
     */
    public Long mConferenceNumber;
    public MediaState mAttendeeMediaState;
    /**
     * Loading appends to this list, so reusing an instance for a second response keeps the
     * participants from the first.
     */
    public List<ConferenceParticipantDTO> mParticipants = new ArrayList<ConferenceParticipantDTO>();
    public Boolean mIsAllowRecordAccess;

    @Override
    public void saveToSoapObject(SoapObject request) {
        // The parent's properties come first in the request, followed by this class's properties
        // in declaration order.
        super.saveToSoapObject(request);
        if (mOwner != null) {
            SoapObject soapObjectResult = new SoapObject("", "owner");
            mOwner.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mOwnerName != null) {
            request.addProperty("ownerName", mOwnerName);
        }
        if (mLogoResourceId != null) {
            SoapObject soapObjectResult = new SoapObject("", "logoResourceId");
            mLogoResourceId.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mRunType != null) {
            // Only the string from saveToString is sent, so the receiver sees the textual form
            // rather than a nested element.
            request.addProperty("runType", mRunType.saveToString());
        }
        if (mConferenceType != null) {
            request.addProperty("conferenceType", mConferenceType.saveToString());
        }
        if (mShowNamesInChat != null) {
            // Booleans are passed to ksoap2 as boxed values, and a null leaves the property out. A
            // false value is therefore still sent, while null means the field is absent.
            request.addProperty("showNamesInChat", mShowNamesInChat);
        }
        // Null rules are skipped. The remaining rules become repeated properties named
        // attendeeRules, in list order.
        for (ConferencePermissionType r : mAttendeeRules) {
            if (r != null) {
                request.addProperty("attendeeRules", r.saveToString());
            }
        }
        if (mPeriodical != null) {
            request.addProperty("periodical", mPeriodical);
        }
        if (mSchedule != null) {
            SoapObject soapObjectResult = new SoapObject("", "schedule");
            mSchedule.saveToSoapObject(soapObjectResult);
            request.addSoapObject(soapObjectResult);
        }
        if (mInvitationText != null) {
            request.addProperty("invitationText", mInvitationText);
        }
        if (mAudioTranslation != null) {
            request.addProperty("audioTranslation", mAudioTranslation.saveToString());
        }
        if (mAudioRoomPhone != null) {
            request.addProperty("audioRoomPhone", mAudioRoomPhone);
        }
        if (mAudioRoomNumber != null) {
            request.addProperty("audioRoomNumber", mAudioRoomNumber);
        }
        if (mConferenceNumber != null) {
            request.addProperty("conferenceNumber", mConferenceNumber);
        }
        if (mAttendeeMediaState != null) {
            request.addProperty("attendeeMediaState", mAttendeeMediaState.saveToString());
        }
        // Each non-null participant becomes its own participants element, filled by
        // ConferenceParticipantDTO.
        for (ConferenceParticipantDTO r : mParticipants) {
            if (r != null) {
                SoapObject soapObjectResult = new SoapObject("", "participants");
                r.saveToSoapObject(soapObjectResult);
                request.addSoapObject(soapObjectResult);
            }
        }
        if (mIsAllowRecordAccess != null) {
            request.addProperty("isAllowRecordAccess", mIsAllowRecordAccess);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        // Parent fields are read first. This loop then scans every property again and acts only on
        // the names listed below.
        super.loadFromSoapObject(response);
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < response.getPropertyCount(); i++) {
            response.getPropertyInfo(i, propertyInfo);
            Object o = propertyInfo.getValue();
            String name = propertyInfo.name;
            // An unnamed property falls back to the nested element's own name, so complex children
            // match either way.
            if (name == null && o instanceof SoapObject) name = ((SoapObject)o).getName();
            if ("owner".equals(name)) {
                // Nested identifiers must arrive as SoapObject instances; the cast throws
                // ClassCastException for a primitive.
                ProfileId r = createSoapObject(ProfileId.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mOwner = r;
            }
            if ("ownerName".equals(name)) {
                if (!(o instanceof SoapObject)) mOwnerName = String.valueOf(o.toString());
                else mOwnerName = "";
            }
            if ("logoResourceId".equals(name)) {
                ResourceId r = createSoapObject(ResourceId.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mLogoResourceId = r;
            }
            if ("runType".equals(name)) {
                // A new instance is made for each occurrence and filled from the value's string
                // form, so a later runType element replaces an earlier one.
                ConferenceRunType r = new ConferenceRunType();
                r.loadFromString(o.toString());
                mRunType = r;
            }
            if ("conferenceType".equals(name)) {
                ConferenceType r = new ConferenceType();
                r.loadFromString(o.toString());
                mConferenceType = r;
            }
            if ("showNamesInChat".equals(name)) {
                try {
                    // parseBoolean yields true only for the text true, ignoring letter case, so
                    // TRUE gives true and yes gives false.
                    mShowNamesInChat = Boolean.parseBoolean(o.toString());
                } catch (NumberFormatException e) {
                    mShowNamesInChat = false;
                }
            }
            if ("attendeeRules".equals(name)) {
                ConferencePermissionType r = new ConferencePermissionType();
                r.loadFromString(o.toString());
                // Each attendeeRules occurrence adds a freshly parsed rule, so duplicates in the
                // response stay duplicated in the list.
                mAttendeeRules.add(r);
            }
            if ("periodical".equals(name)) {
                try {
                    mPeriodical = Boolean.parseBoolean(o.toString());
                } catch (NumberFormatException e) {
                    mPeriodical = false;
                }
            }
            if ("schedule".equals(name)) {
                ScheduleDTO r = createSoapObject(ScheduleDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mSchedule = r;
            }
            if ("invitationText".equals(name)) {
                if (!(o instanceof SoapObject)) mInvitationText = String.valueOf(o.toString());
                else mInvitationText = "";
            }
            if ("audioTranslation".equals(name)) {
                ConferenceTemplateAudioTranslationType r = new ConferenceTemplateAudioTranslationType();
                r.loadFromString(o.toString());
                mAudioTranslation = r;
            }
            if ("audioRoomPhone".equals(name)) {
                if (!(o instanceof SoapObject)) mAudioRoomPhone = String.valueOf(o.toString());
                else mAudioRoomPhone = "";
            }
            if ("audioRoomNumber".equals(name)) {
                if (!(o instanceof SoapObject)) mAudioRoomNumber = String.valueOf(o.toString());
                else mAudioRoomNumber = "";
            }
            if ("conferenceNumber".equals(name)) {
                try {
                    // A number too large for a long, such as 9223372036854775808, fails to parse
                    // and loads as 0, as does non-numeric text.
                    mConferenceNumber = Long.parseLong(o.toString());
                } catch (NumberFormatException e) {
                    mConferenceNumber = 0L;
                }
            }
            if ("attendeeMediaState".equals(name)) {
                MediaState r = new MediaState();
                r.loadFromString(o.toString());
                mAttendeeMediaState = r;
            }
            if ("participants".equals(name)) {
                // Each participants element becomes one ConferenceParticipantDTO, appended in
                // document order.
                ConferenceParticipantDTO r = createSoapObject(ConferenceParticipantDTO.class, (SoapObject)o);
                r.loadFromSoapObject((SoapObject) o);
                mParticipants.add(r);
            }
            if ("isAllowRecordAccess".equals(name)) {
                try {
                    // Same parsing as the other booleans: only the text true, in any letter case,
                    // loads as true.
                    mIsAllowRecordAccess = Boolean.parseBoolean(o.toString());
                } catch (NumberFormatException e) {
                    mIsAllowRecordAccess = false;
                }
            }
        }
    }

}
