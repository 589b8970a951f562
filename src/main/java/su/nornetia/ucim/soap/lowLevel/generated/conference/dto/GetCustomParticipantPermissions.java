/*
 * Carries a ConferenceSessionParticipantId as the nested "participantId" element of a
 * custom-permissions request. After the base class writes its part, a non-null identifier
 * serializes itself into a fresh child node. Loading scans all source properties and rebuilds the
 * identifier from the entry whose resolved name is "participantId", first through createSoapObject
 * and then the identifier's own loader.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Request data transfer object.
 */
public class GetCustomParticipantPermissions extends ComplexSoapObject {

    /**
     * Conference session participant identifier
     */
    public ConferenceSessionParticipantId mParticipantId;

    public GetCustomParticipantPermissions() {
        super();
    }

    /**
     * @param participantId
     *         Conference session participant identifier
     */
    public GetCustomParticipantPermissions(
            ConferenceSessionParticipantId participantId) {
        super();
        this.mParticipantId = participantId;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // A null identifier writes nothing, so the request then holds only the base-class content.
        if (this.mParticipantId != null) {
            // The identifier gets its own node so that its fields nest under "participantId"
            // instead of sitting beside the base-class properties.
            SoapObject valueObj = new SoapObject("", "participantId");
            this.mParticipantId.saveToSoapObject(valueObj);
            target.addSoapObject(valueObj);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo propertyInfo = new PropertyInfo();

        int count = source.getPropertyCount();

        for (int i = 0; i < count; i++) {
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Fallback naming lets nested nodes without a property name be matched by their
            // element name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("participantId".equals(name)) {
                // Conference session participant identifier
                ConferenceSessionParticipantId save = createSoapObject(ConferenceSessionParticipantId.class, (SoapObject) value);
                // The matched entry must be a SoapObject; it is cast and used for both creation
                // and loading.
                save.loadFromSoapObject((SoapObject) value);
                // Each match overwrites the field, so the last "participantId" wins.
                this.mParticipantId = save;
            }
        }
    }

}
