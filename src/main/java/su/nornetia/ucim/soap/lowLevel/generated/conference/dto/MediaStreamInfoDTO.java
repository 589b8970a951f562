/*
 * Describes one media stream by its subscribe URL, media state, participant type and participant
 * id, and converts these to and from a SOAP object after the IvcsDTO base fields. State and
 * participant type travel as constant names through their own loadFromString and saveToString,
 * while the two strings travel as they are. Null fields are left out when saving, and loading
 * routes each property to its field by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaStreamInfoDTO extends IvcsDTO {
    public String mSubscribeUrl;

    public MediaState mState;

    public ParticipantType mParticipantType;

    public String mParticipantId;


    public  MediaStreamInfoDTO() {
    }

    public MediaStreamInfoDTO(
        String subscribeUrl,
        MediaState state,
        ParticipantType participantType,
        String participantId
    ) {
        this.mSubscribeUrl = subscribeUrl;
        this.mState = state;
        this.mParticipantType = participantType;
        this.mParticipantId = participantId;
    }

    /**
     * Enum-like fields are written through saveToString, so a wrapper whose constant is null is
     * sent as the text "null" instead of being omitted.
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mSubscribeUrl != null) {
            soapObject.addProperty("subscribeUrl", mSubscribeUrl);
        }
        if (mState != null) {
            soapObject.addProperty("state", mState.saveToString());
        }
        if (mParticipantType != null) {
            soapObject.addProperty("participantType", mParticipantType.saveToString());
        }
        if (mParticipantId != null) {
            soapObject.addProperty("participantId", mParticipantId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo info = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);

            Object value = info.getValue();

            // An unnamed property takes its name from its nested SoapObject, if the value is one.
            String infoName = info.name;
            if (infoName == null && value instanceof SoapObject) {
                infoName = ((SoapObject) value).getName();
            }

            // A value that arrives as a nested SoapObject instead of plain text is stored as an
            // empty string.
            if ("subscribeUrl".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mSubscribeUrl = String.valueOf(value.toString());
                } else {
                    mSubscribeUrl = "";
                }
            }

            // A new MediaState is always assigned, even when the text matches no constant, so
            // mState becomes non-null with a null inner value.
            if ("state".equals(infoName)) { MediaState item = new MediaState(); item.loadFromString(value.toString());
                mState = item;
            }

            if ("participantType".equals(infoName)) { ParticipantType item = new ParticipantType(); item.loadFromString(value.toString());
                mParticipantType = item;
            }

            if ("participantId".equals(infoName)) {
                if (!(value instanceof SoapObject)) {
                    mParticipantId = String.valueOf(value.toString());
                } else {
                    mParticipantId = "";
                }
            }
        }
    }
}
