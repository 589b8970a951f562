/*
 * Describes a room or conference session being edited and converts it to and from a ksoap2
 * SoapObject. saveToSoapObject runs the IvcsDTO base output first, then appends each non-null
 * field. The ids, subscription and questionnaire go in as nested elements; strings, the number and
 * the flag as simple properties; the audio translation as its text; and each list entry as its own
 * "participants" element. loadFromSoapObject walks every incoming property once and dispatches on
 * its name to rebuild the matching field. The element names in both methods must therefore stay
 * identical.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class EditRoomDTO extends IvcsDTO {

    public ConferenceSessionId mConferenceSessionId;
    public ConferenceId mConferenceId;
    public String mName;
    public String mDescription;
    public Long mConferenceNumber;
    public Boolean mIsAudioRoom;
    public String mAudioRoomPhone;
    /**
     * The list starts empty, so saving can iterate without a null check and loading can append.
     * Loading appends without clearing, so entries already in the list are kept.
     */
    public List<ConferenceSessionParticipantDTO> mParticipants = new ArrayList<ConferenceSessionParticipantDTO>();
    public SubscriptionDTO mSubscription;
    public QuestionnaireDTO mQuestionnaireDTO;
    public ConferenceTemplateAudioTranslationType mAudioTranslation;
    public String mGuestPasscode;
    public String mSpeakerPasscode;

    public EditRoomDTO() {
    }

    
    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        if (mConferenceSessionId != null) {
            SoapObject child = new SoapObject("", "conferenceSessionId");
            mConferenceSessionId.saveToSoapObject(child);
            request.addSoapObject(child);
        }
        if (mConferenceId != null) {
            SoapObject child = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(child);
            request.addSoapObject(child);
        }
        if (mName != null) {
            request.addProperty("name", mName);
        }
        if (mDescription != null) {
            request.addProperty("description", mDescription);
        }
        // The Long is added as a boxed value, which leaves its encoding to ksoap2's property
        // serialization.
        if (mConferenceNumber != null) {
            request.addProperty("conferenceNumber", mConferenceNumber);
        }
        if (mIsAudioRoom != null) {
            request.addProperty("isAudioRoom", mIsAudioRoom);
        }
        if (mAudioRoomPhone != null) {
            request.addProperty("audioRoomPhone", mAudioRoomPhone);
        }
        // Null entries are skipped. Every other participant becomes its own sibling element named
        // "participants", which is how a repeated list is expressed here; for example, three
        // entries give three elements.
        for(ConferenceSessionParticipantDTO obj : mParticipants)
        {
            if (obj != null) {
                SoapObject child = new SoapObject("", "participants");
                obj.saveToSoapObject(child);
                request.addSoapObject(child);
            }
        }
        if (mSubscription != null) {
            SoapObject child = new SoapObject("", "subscription");
            mSubscription.saveToSoapObject(child);
            request.addSoapObject(child);
        }
        if (mQuestionnaireDTO != null) {
            SoapObject child = new SoapObject("", "questionnaireDTO");
            mQuestionnaireDTO.saveToSoapObject(child);
            request.addSoapObject(child);
        }
        // The wrapper is sent as its saveToString text rather than as a nested element.
        if (mAudioTranslation != null) {
            String audioTranslation = mAudioTranslation.saveToString();
            request.addProperty("audioTranslation", audioTranslation);
        }
        if (mGuestPasscode != null) {
            request.addProperty("guestPasscode", mGuestPasscode);
        }
        if (mSpeakerPasscode != null) {
            request.addProperty("speakerPasscode", mSpeakerPasscode);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        super.loadFromSoapObject(response);
        PropertyInfo info = new PropertyInfo();
        int propertyCount = response.getPropertyCount();
        for (int index = 0; index < propertyCount; index++) {
            response.getPropertyInfo(index, info);
            Object object = info.getValue();
            String name = info.name;
            // The separate ifs are all checked for every property, but each name matches at most
            // one branch.
            if (name == null && object instanceof SoapObject) {
                name = ((SoapObject) object).getName();
            }
            // Object branches cast the value to SoapObject. createSoapObject supplies the
            // instance, and its loadFromSoapObject fills it before the field is assigned.
            if ("conferenceSessionId".equals(name)) {
                ConferenceSessionId conferenceSessionId = createSoapObject(ConferenceSessionId.class, (SoapObject) object);
                conferenceSessionId.loadFromSoapObject((SoapObject) object);
                mConferenceSessionId = conferenceSessionId;
            }
            if ("conferenceId".equals(name)) {
                ConferenceId conferenceId = createSoapObject(ConferenceId.class, (SoapObject) object);
                conferenceId.loadFromSoapObject((SoapObject) object);
                mConferenceId = conferenceId;
            }
            if ("name".equals(name)) {
                // A plain value becomes its text. A nested SoapObject under a text name yields ""
                // instead, so structured content there is dropped.
                if (!(object instanceof SoapObject)) {
                    mName = String.valueOf(object.toString());
                } else {
                    mName = "";
                }
            }
            if ("description".equals(name)) {
                if (!(object instanceof SoapObject)) {
                    mDescription = String.valueOf(object.toString());
                } else {
                    mDescription = "";
                }
            }
            // Unparseable text such as "12a" or an empty value falls back to 0 instead of keeping
            // the previous number.
            if ("conferenceNumber".equals(name)) {
                try {
                    mConferenceNumber = Long.parseLong(object.toString());
                } catch (NumberFormatException e) {
                    mConferenceNumber = 0l;
                }
            }
            // Boolean.parseBoolean accepts "true" in any letter case and maps every other text,
            // such as "yes" or "1", to false.
            if ("isAudioRoom".equals(name)) {
                try {
                    mIsAudioRoom = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mIsAudioRoom = false;
                }
            }
            if ("audioRoomPhone".equals(name)) {
                if (!(object instanceof SoapObject)) {
                    mAudioRoomPhone = String.valueOf(object.toString());
                } else {
                    mAudioRoomPhone = "";
                }
            }
            // Each participants element is loaded separately and appended, so list order follows
            // the order of the elements in the response.
            if ("participants".equals(name)) {
                ConferenceSessionParticipantDTO obj = createSoapObject(ConferenceSessionParticipantDTO.class, (SoapObject) object);
                obj.loadFromSoapObject((SoapObject) object);
                mParticipants.add(obj);
            }
            if ("subscription".equals(name)) {
                SubscriptionDTO obj = createSoapObject(SubscriptionDTO.class, (SoapObject) object);
                obj.loadFromSoapObject((SoapObject) object);
                mSubscription = obj;
            }
            if ("questionnaireDTO".equals(name)) {
                QuestionnaireDTO obj = createSoapObject(QuestionnaireDTO.class, (SoapObject) object);
                obj.loadFromSoapObject((SoapObject) object);
                mQuestionnaireDTO = obj;
            }
            // A new wrapper parses the property's text through loadFromString and replaces any
            // earlier audio translation.
            if ("audioTranslation".equals(name)) {
                ConferenceTemplateAudioTranslationType audioTranslation = new ConferenceTemplateAudioTranslationType();
                audioTranslation.loadFromString(object.toString());
                mAudioTranslation = audioTranslation;
            }
            // Passcodes follow the same text rule as name: nested content gives an empty string.
            if ("guestPasscode".equals(name)) {
                if (!(object instanceof SoapObject)) {
                    mGuestPasscode = String.valueOf(object.toString());
                } else {
                    mGuestPasscode = "";
                }
            }
            if ("speakerPasscode".equals(name)) {
                if (!(object instanceof SoapObject)) {
                    mSpeakerPasscode = String.valueOf(object.toString());
                } else {
                    mSpeakerPasscode = "";
                }
            }
        }
    }

}
