/*
 * Converts a conference session between its fields and a ksoap2 SoapObject, in both directions.
 * saveToSoapObject lets the base class write its part first, then adds one property per non-null
 * field; identifiers and the questionnaire become child SoapObjects named after the element that
 * loadFromSoapObject later matches. loadFromSoapObject also defers to the base class first, then
 * walks every property of the incoming object and fills the field that the property name selects.
 * The element names on the two sides must stay in step, or a saved value is silently dropped on
 * load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionDTO extends IvcsDTO{

    public ConferenceSessionId mId;
    public String mName;
    public String mDescription;
    public ConferenceId mConferenceId;
    /**
     * Kept as the raw wire text; no date parsing or formatting happens in this class.
     */
    public String mStartDate;
    public Integer mSessionNumber;
    /**
     * Travels as a plain string through saveToString and loadFromString rather than as a nested
     * object.
     */
    public ConferenceSessionState mState;
    public Long mDuration;
    public String mInvitationText;
    public QuestionnaireDTO mQuestionnaireDTO;
    public ConferenceTemplateAudioTranslationType mAudioTranslation;
    public String mAudioRoomPhone;
    public String mAudioRoomNumber;
    public Long mConferenceNumber;
    public Boolean mRoom;

    /**
     * Every field starts null, which saveToSoapObject reads as "absent" and leaves out of the
     * message entirely.
     */
    public MobileConferenceSessionDTO() {
        super();
        mId = null;
        mName = null;
        mDescription = null;
        mConferenceId = null;
        mStartDate = null;
        mSessionNumber = null;
        mState = null;
        mDuration = null;
        mInvitationText = null;
        mQuestionnaireDTO = null;
        mAudioTranslation = null;
        mAudioRoomPhone = null;
        mAudioRoomNumber = null;
        mConferenceNumber = null;
        mRoom = null;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // Base-class properties are added first, so they come before this class's properties in
        // the child order.
        super.saveToSoapObject(soapObject);
        if (mId != null) {
            // Child element with an empty namespace whose name "id" is the key loadFromSoapObject
            // matches on; renaming it on one side only breaks the round trip.
            SoapObject subSoapObject = new SoapObject("", "id");
            mId.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
        if (mName != null) {
            soapObject.addProperty("name", mName);
        }
        if (mDescription != null) {
            soapObject.addProperty("description", mDescription);
        }
        if (mConferenceId != null) {
            SoapObject subSoapObject = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
        }
        if (mStartDate != null) {
            soapObject.addProperty("startDate", mStartDate);
        }
        if (mSessionNumber != null) {
            soapObject.addProperty("sessionNumber", mSessionNumber);
        }
        if (mState != null) {
            // The state goes out as its string form, mirroring the loadFromString call in
            // loadFromSoapObject.
            soapObject.addProperty("state", mState.saveToString());
        }
        if (mDuration != null) {
            soapObject.addProperty("duration", mDuration);
        }
        if (mInvitationText != null) {
            soapObject.addProperty("invitationText", mInvitationText);
        }
        if (mQuestionnaireDTO != null) {
            SoapObject subSoapObject = new SoapObject("", "questionnaireDTO");
            mQuestionnaireDTO.saveToSoapObject(subSoapObject);
            soapObject.addSoapObject(subSoapObject);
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
        if (mRoom != null) {
            soapObject.addProperty("room", mRoom);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        // One PropertyInfo is reused for every index; getPropertyInfo overwrites it on each pass,
        // so name and value are read out straight away.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, end = soapObject.getPropertyCount(); i < end; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Unnamed entries that hold a nested object fall back to that object's element name,
            // so children added through addSoapObject can still be matched.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }
            // The checks are separate ifs, but the names are distinct, so at most one matches each
            // property; unknown names are ignored, and if a name repeats, the last occurrence
            // wins.
            if ("id".equals(name)) {
                ConferenceSessionId subObject = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mId = subObject;
            }
            if ("name".equals(name)) {
                // A value that arrived as a nested SoapObject rather than as text gives the empty
                // string instead of the object's text.
                if (!(value instanceof SoapObject)) {
                     mName = String.valueOf(value.toString());
                } else {
                     mName = "";
                }
            }
            if ("description".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mDescription = String.valueOf(value.toString());
                } else {
                     mDescription = "";
                }
            }
            if ("conferenceId".equals(name)) {
                ConferenceId subObject = createSoapObject(ConferenceId.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mConferenceId = subObject;
            }
            if ("startDate".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mStartDate = String.valueOf(value.toString());
                } else {
                     mStartDate = "";
                }
            }
            if ("sessionNumber".equals(name)) {
                // A parse failure falls back to 0: "7" gives 7, "abc" gives 0, and "3000000000"
                // exceeds the int range, so it also gives 0.
                try {
                     mSessionNumber = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                     mSessionNumber = 0;
                }
            }
            if ("state".equals(name)) {
                ConferenceSessionState subObject = new ConferenceSessionState();
                subObject.loadFromString(value.toString());
                 mState = subObject;
            }
            if ("duration".equals(name)) {
                try {
                     // Same fallback as sessionNumber but over the long range, so "3000000000"
                     // parses as-is.
                     mDuration = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                     mDuration = Long.valueOf(0L);
                }
            }
            if ("invitationText".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mInvitationText = String.valueOf(value.toString());
                } else {
                     mInvitationText = "";
                }
            }
            if ("questionnaireDTO".equals(name)) {
                QuestionnaireDTO subObject = createSoapObject(QuestionnaireDTO.class, (SoapObject) value);
                subObject.loadFromSoapObject((SoapObject) value);
                mQuestionnaireDTO = subObject;
            }
            if ("audioTranslation".equals(name)) {
                ConferenceTemplateAudioTranslationType subObject = new ConferenceTemplateAudioTranslationType();
                subObject.loadFromString(value.toString());
                 mAudioTranslation = subObject;
            }
            if ("audioRoomPhone".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mAudioRoomPhone = String.valueOf(value.toString());
                } else {
                     mAudioRoomPhone = "";
                }
            }
            if ("audioRoomNumber".equals(name)) {
                if (!(value instanceof SoapObject)) {
                     mAudioRoomNumber = String.valueOf(value.toString());
                } else {
                     mAudioRoomNumber = "";
                }
            }
            if ("conferenceNumber".equals(name)) {
                try {
                     mConferenceNumber = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                     mConferenceNumber = Long.valueOf(0L);
                }
            }
            if ("room".equals(name)) {
                try {
                     // parseBoolean returns true only for "true" in any letter case; "1", "yes" or
                     // empty text all give false.
                     mRoom = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                     mRoom = Boolean.valueOf(false);
                }
            }
        }
    }
}
