/*
 * Converts a conference session to and from a kSOAP SoapObject. The fields cover the session's id
 * and name, the id of its conference, its number and state, and its audio room details.
 * saveToSoapObject adds each non-null field after the base class's properties, nesting id objects
 * and the questionnaire, and writing enum-like values as text. loadFromSoapObject lets the base
 * class read first and then matches each property by element name. Text fields that arrive as
 * nested objects become "", and numbers and booleans that fail to parse become 0 or false.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceSessionDTO extends IvcsDTO {
// Attributes
    
    public ConferenceSessionId mId;
    
    public String mName;
    
    public String mDescription;
    
    public ConferenceId mConferenceId;
    
    public String mStartDate;
    
    public Integer mSessionNumber;
    
    public ConferenceSessionState mState;
    
    public Long mDuration;
    
    public String mInvitationText;
    
    public QuestionnaireDTO mQuestionnaireDTO;
    
    public ConferenceTemplateAudioTranslationType mAudioTranslation;
    
    public String mAudioRoomPhone;
    
    public String mAudioRoomNumber;
    
    public Long mConferenceNumber;
    
    public Boolean mRoom;

// Functions

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        // This class extends the base DTO directly, so the session's own id, name and description
        // are written here rather than by a conference parent class.
        super.saveToSoapObject(soapObject);
      
        if (mId != null) {
            SoapObject object = new SoapObject("", "id");
            mId.saveToSoapObject(object);
            soapObject.addSoapObject(object);
        }

        if (mName != null) {
            soapObject.addProperty("name", mName);
        }

        if (mDescription != null) {
            soapObject.addProperty("description", mDescription);
        }

        // The owning conference's id is nested under "conferenceId", separate from the session's
        // own "id" element, and each is loaded into its own id type.
        if (mConferenceId != null) {
            SoapObject object = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(object);
            soapObject.addSoapObject(object);
        }

        if (mStartDate != null) {
            soapObject.addProperty("startDate", mStartDate);
        }

        // Numeric wrappers are added as objects, not converted to strings here; a null number
        // means the element is omitted.
        if (mSessionNumber != null) {
            soapObject.addProperty("sessionNumber", mSessionNumber);
        }

        if (mState != null) {
            soapObject.addProperty("state", mState.saveToString());
        }

        if (mDuration != null) {
            soapObject.addProperty("duration", mDuration);
        }

        if (mInvitationText != null) {
            soapObject.addProperty("invitationText", mInvitationText);
        }

        if (mQuestionnaireDTO != null) {
            SoapObject object = new SoapObject("", "questionnaireDTO");
            mQuestionnaireDTO.saveToSoapObject(object);
            soapObject.addSoapObject(object);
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

        // The single PropertyInfo is refilled by getPropertyInfo on every index, so its name and
        // value are copied to locals before the checks.
        PropertyInfo pi = new PropertyInfo();
        int count = soapObject.getPropertyCount();

        for (int i = 0; i < count ; ++ i) {
            soapObject.getPropertyInfo(i, pi);

            Object obj = pi.getValue();
            String name = pi.name;

            // When the entry carries no name, the name of a nested SoapObject value is used; an
            // unnamed plain value matches no branch and is ignored.
            if (name == null) {
                if (obj instanceof SoapObject) {
                    name = ((SoapObject)obj).getName();
                }
            }

            if ("id".equals(name)) {
                mId = createSoapObject(ConferenceSessionId.class, (SoapObject)obj);
                mId.loadFromSoapObject((SoapObject)obj);
            }

            if ("name".equals(name)) {
                // A nested SoapObject in a text slot becomes "" rather than its string form.
                if (!(obj instanceof SoapObject)) {
                    mName = String.valueOf(obj.toString());
                } else mName = "";
            }

            if ("description".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mDescription = String.valueOf(obj.toString());
                } else mDescription = "";
            }

            if ("conferenceId".equals(name)) {
                mConferenceId = createSoapObject(ConferenceId.class, (SoapObject)obj);
                mConferenceId.loadFromSoapObject((SoapObject)obj);
            }

            if ("startDate".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mStartDate = String.valueOf(obj.toString());
                } else mStartDate = "";
            }

            // Values outside the int range fail too: "2147483648" overflows and sets sessionNumber
            // to 0, as does any non-digit text such as "abc".
            if ("sessionNumber".equals(name)) {
                try {
                    mSessionNumber = Integer.parseInt(obj.toString());
                } catch (NumberFormatException e) {
                    mSessionNumber = 0;
                }
            }

            // The state is rebuilt from its text with loadFromString, matching the saveToString
            // call used when writing.
            if ("state".equals(name)) {
                mState = new ConferenceSessionState();
                mState.loadFromString(obj.toString());
            }

            if ("duration".equals(name)) {
                try {
                    mDuration = Long.parseLong(obj.toString());
                } catch (NumberFormatException e) {
                    mDuration = 0L;
                }
            }

            if ("invitationText".equals(name)) {
                if (!(obj instanceof SoapObject)) {
                    mInvitationText = String.valueOf(obj.toString());
                } else mInvitationText = "";
            }

            if ("questionnaireDTO".equals(name)) {
                mQuestionnaireDTO = createSoapObject(QuestionnaireDTO.class, (SoapObject)obj);
                mQuestionnaireDTO.loadFromSoapObject((SoapObject)obj);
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

            // Parsed as a long, so "42" gives 42L and "4x2" gives 0L.
            if ("conferenceNumber".equals(name)) {
                try {
                    mConferenceNumber = Long.parseLong(obj.toString());
                } catch (NumberFormatException e) {
                    mConferenceNumber = 0L;
                }
            }

            // "true" in any letter case sets true; any other text, including "1", sets false.
            if ("room".equals(name)) {
                try {
                    mRoom = Boolean.parseBoolean(obj.toString());
                } catch (NumberFormatException e) {
                    mRoom = false;
                }
            }
        }
    }
}
