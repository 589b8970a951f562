/*
 * Converts conference planning data to and from a kSOAP SoapObject, on top of the inherited
 * conference fields. Both directions call the inherited conference logic first, so the base
 * elements are handled there and this class deals only with owner, scheduling, audio and
 * participant fields. Single nested objects and enum-like values each map to one element. The two
 * lists become repeated sibling elements with the same name, written one per entry and appended
 * one per element on load. Scalars that fail to parse fall back to 0 or false.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferencePlanningDTO extends MobileConferenceDTO {
// Attributes
    
    public ProfileId mOwner;
    
    public String mOwnerName;
    
    public ResourceId mLogoResourceId;
    
    public ConferenceRunType mRunType;
    
    public ConferenceType mConferenceType;
    
    public Boolean mShowNamesInChat;
    
    /**
     * Initialized empty, so the save loop can iterate it without a null check; load appends one
     * entry per "attendeeRules" element.
     */
    public List<ConferencePermissionType> mAttendeeRules = new ArrayList<ConferencePermissionType>();
    
    public Boolean mPeriodical;
    
    public ScheduleDTO mSchedule;
    
    public String mInvitationText;
    
    public ConferenceTemplateAudioTranslationType mAudioTranslation;
    
    public String mAudioRoomPhone;
    
    public String mAudioRoomNumber;
    
    public Long mConferenceNumber;
    
    public MediaState mAttendeeMediaState;
    
    /**
     * Initialized empty like mAttendeeRules; filled by appending one DTO per "participants"
     * element in the order they are read.
     */
    public List<ConferenceParticipantDTO> mParticipants = new ArrayList<ConferenceParticipantDTO>();
    
    public Boolean mIsAllowRecordAccess;

// Functions

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // Calling super first places the inherited id, name, description, start date, duration and
        // questionnaire ahead of the planning fields in the output.
        super.saveToSoapObject(soapObject);
      
        if (mOwner != null) {
            SoapObject object = new SoapObject("", "owner");
            mOwner.saveToSoapObject(object);
            soapObject.addSoapObject(object);
        }

        if (mOwnerName != null) {
            soapObject.addProperty("ownerName", mOwnerName);
        }

        if (mLogoResourceId != null) {
            SoapObject object = new SoapObject("", "logoResourceId");
            mLogoResourceId.saveToSoapObject(object);
            soapObject.addSoapObject(object);
        }

        // Enum-like values are written as their saveToString text rather than as nested objects;
        // load rebuilds them with loadFromString.
        if (mRunType != null) {
            soapObject.addProperty("runType", mRunType.saveToString());
        }

        if (mConferenceType != null) {
            soapObject.addProperty("conferenceType", mConferenceType.saveToString());
        }

        if (mShowNamesInChat != null) {
            soapObject.addProperty("showNamesInChat", mShowNamesInChat);
        }

        // A list becomes repeated sibling properties all named "attendeeRules", one per non-null
        // entry; null entries are dropped, so [A, null, B] yields two elements.
        for (ConferencePermissionType value : mAttendeeRules) {
            if (value != null) {
                soapObject.addProperty("attendeeRules", value.saveToString());
            }
        }

        if (mPeriodical != null) {
            soapObject.addProperty("periodical", mPeriodical);
        }

        if (mSchedule != null) {
            SoapObject object = new SoapObject("", "schedule");
            mSchedule.saveToSoapObject(object);
            soapObject.addSoapObject(object);
        }

        if (mInvitationText != null) {
            soapObject.addProperty("invitationText", mInvitationText);
        }

        if (mAudioTranslation != null) {
            soapObject.addProperty("audioTranslation", mAudioTranslation.saveToString());
        }

        if (mAudioRoomPhone != null) {
            soapObject.addProperty("audioRoomPhone", mAudioRoomPhone);
        }

        if (mAudioRoomNumber != null) {
            soapObject.addProperty("audioRoomNumber", mAudioRoomNumber);
        }

        if (mConferenceNumber != null) {
            soapObject.addProperty("conferenceNumber", mConferenceNumber);
        }

        if (mAttendeeMediaState != null) {
            soapObject.addProperty("attendeeMediaState", mAttendeeMediaState.saveToString());
        }

        // Each participant is serialized into its own "participants" element, following the same
        // repeated-name layout as the attendee rules.
        for (ConferenceParticipantDTO value : mParticipants) {
            if (value != null) {
                SoapObject object = new SoapObject("", "participants");
                value.saveToSoapObject(object);
                soapObject.addSoapObject(object);
            }
        }

        if (mIsAllowRecordAccess != null) {
            soapObject.addProperty("isAllowRecordAccess", mIsAllowRecordAccess);
        }
    
    }


    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        // The base class reads its own fields from the same property list; the loop below checks
        // only planning names, so base names pass through every branch untouched.
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi = new PropertyInfo();
        int count = soapObject.getPropertyCount();

        for (int i = 0; i < count ; ++ i) {
            soapObject.getPropertyInfo(i, pi);

            Object obj = pi.getValue();
            String name = pi.name;

            if (name == null) {
                if (obj instanceof SoapObject) {
                    name = ((SoapObject)obj).getName();
                }
            }

            // The branches are separate if statements, but the names are distinct, so at most one
            // matches per property.
            if ("owner".equals(name)) {
                mOwner = createSoapObject(ProfileId.class, (SoapObject)obj);
                mOwner.loadFromSoapObject((SoapObject)obj);
            }

            if ("ownerName".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mOwnerName = String.valueOf(obj.toString());
                } else mOwnerName = "";
            }

            if ("logoResourceId".equals(name)) {
                mLogoResourceId = createSoapObject(ResourceId.class, (SoapObject)obj);
                mLogoResourceId.loadFromSoapObject((SoapObject)obj);
            }

            if ("runType".equals(name)) {
                mRunType = new ConferenceRunType();
                mRunType.loadFromString(obj.toString());
            }

            if ("conferenceType".equals(name)) {
                mConferenceType = new ConferenceType();
                mConferenceType.loadFromString(obj.toString());
            }

            // parseBoolean yields true only for "true" in any letter case; "1", "yes" or "" all
            // give false.
            if ("showNamesInChat".equals(name)) {
                try {
                    mShowNamesInChat = Boolean.parseBoolean(obj.toString());
                } catch (NumberFormatException e) {
                    mShowNamesInChat = false;
                }
            }

            // Each occurrence adds a new entry to whatever the list already holds, so the list
            // grows by one per matching element read.
            if ("attendeeRules".equals(name)) {
                ConferencePermissionType value = new ConferencePermissionType();
                value.loadFromString(obj.toString());
                mAttendeeRules.add(value);
            }

            if ("periodical".equals(name)) {
                try {
                    mPeriodical = Boolean.parseBoolean(obj.toString());
                } catch (NumberFormatException e) {
                    mPeriodical = false;
                }
            }

            if ("schedule".equals(name)) {
                mSchedule = createSoapObject(ScheduleDTO.class, (SoapObject)obj);
                mSchedule.loadFromSoapObject((SoapObject)obj);
            }

            if ("invitationText".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mInvitationText = String.valueOf(obj.toString());
                } else mInvitationText = "";
            }

            if ("audioTranslation".equals(name)) {
                mAudioTranslation = new ConferenceTemplateAudioTranslationType();
                mAudioTranslation.loadFromString(obj.toString());
            }

            if ("audioRoomPhone".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mAudioRoomPhone = String.valueOf(obj.toString());
                } else mAudioRoomPhone = "";
            }

            if ("audioRoomNumber".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mAudioRoomNumber = String.valueOf(obj.toString());
                } else mAudioRoomNumber = "";
            }

            // Overflowing or non-numeric text falls back to 0: "9223372036854775808" exceeds
            // Long.MAX_VALUE and gives 0L.
            if ("conferenceNumber".equals(name)) {
                try {
                    mConferenceNumber = Long.parseLong(obj.toString());
                } catch (NumberFormatException e) {
                    mConferenceNumber = 0L;
                }
            }

            if ("attendeeMediaState".equals(name)) {
                mAttendeeMediaState = new MediaState();
                mAttendeeMediaState.loadFromString(obj.toString());
            }

            // Participants use the same two steps as single nested objects, createSoapObject and
            // then loadFromSoapObject, and are appended in the order the elements are read.
            if ("participants".equals(name)) {
                ConferenceParticipantDTO value = createSoapObject(ConferenceParticipantDTO.class, (SoapObject)obj);
                value.loadFromSoapObject((SoapObject)obj);
                mParticipants.add(value);
            }

            if ("isAllowRecordAccess".equals(name)) {
                try {
                    mIsAllowRecordAccess = Boolean.parseBoolean(obj.toString());
                } catch (NumberFormatException e) {
                    mIsAllowRecordAccess = false;
                }
            }
        }
    }
}
