/*
 * Maps one participant's media stream to and from a ksoap2 SoapObject. State and participant type
 * go out as constant names through their wrappers' saveToString and come back through
 * loadFromString, while the address and id are plain string properties. Both methods let the base
 * class handle its part first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaStreamInfoDTO extends IvcsDTO {

    /**
    * Адрес для подписки
    */
    public String mSubscribeUrl;

    /**
    * состояние
    */
    public MediaState mState;

    /**
    * Тип участника
    */
    public ParticipantType mParticipantType;

    /**
    * Identifier
    */
    public String mParticipantId;

    public MediaStreamInfoDTO() {
    }

    public MediaStreamInfoDTO(String subscribeUrl, MediaState state, ParticipantType participantType, String participantId) {
        mSubscribeUrl = subscribeUrl;
        mState = state;
        mParticipantType = participantType;
        mParticipantId = participantId;
    }

    @Override
    public void saveToSoapObject(SoapObject result) {
        super.saveToSoapObject(result);
        // Null fields are skipped, so only the set properties appear, in the order of these
        // checks.
        if (mSubscribeUrl != null) {
            result.addProperty("subscribeUrl", mSubscribeUrl);
        }
        if (mState != null) {
            result.addProperty("state", mState.saveToString());
        }
        if (mParticipantType != null) {
            result.addProperty("participantType", mParticipantType.saveToString());
        }
        if (mParticipantId != null) {
            result.addProperty("participantId", mParticipantId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soap) {
        super.loadFromSoapObject(soap);
        PropertyInfo pi = new PropertyInfo();
        int count = soap.getPropertyCount();
        // Each index refills the shared PropertyInfo. Names that match no field are ignored, and
        // fields whose names are absent keep their previous values.
        for (int i = 0; i < count; i++) {
            soap.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String name = pi.name;

            // A nested element without a property name is matched by its own element name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("subscribeUrl".equals(name)) {
                mSubscribeUrl = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

            if ("state".equals(name)) {
                // An unknown state name still produces a MediaState object whose mValue is null.
                // So mState is non-null but holds no value after such input, and participantType
                // below behaves the same way.
                MediaState result = new MediaState();
                result.loadFromString(value.toString());
                mState = result;
            }

            if ("participantType".equals(name)) {
                ParticipantType result = new ParticipantType();
                result.loadFromString(value.toString());
                mParticipantType = result;
            }

            if ("participantId".equals(name)) {
                // A nested SoapObject where text is expected becomes an empty id, and subscribeUrl
                // follows the same rule.
                mParticipantId = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

        }

    }
}
