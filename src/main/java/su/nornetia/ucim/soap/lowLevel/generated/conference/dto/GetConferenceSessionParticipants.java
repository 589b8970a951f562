/*
 * Carries a ConferenceSessionId as a nested "sessionId" element of a participants request. The
 * base class writes its part first; then the identifier, if present, serializes itself into its
 * own child node. Loading walks every property, resolves its name and rebuilds the identifier from
 * the matching node through createSoapObject plus the identifier's own loader.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Request data transfer object.
 */
public class GetConferenceSessionParticipants extends ComplexSoapObject {

    /**
     * Conference session identifier
     */
    public ConferenceSessionId mSessionId;

    public GetConferenceSessionParticipants() {
        super();
    }

    /**
     * @param sessionId
     *         Conference session identifier
     */
    public GetConferenceSessionParticipants(ConferenceSessionId sessionId) {
        super();
        this.mSessionId = sessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        if (this.mSessionId != null) {
            // The identifier writes into a separate node rather than into target, so its fields
            // stay grouped under "sessionId".
            SoapObject valueObj = new SoapObject("", "sessionId");
            this.mSessionId.saveToSoapObject(valueObj);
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
            // A nameless entry whose value is a SoapObject is identified by that node's name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("sessionId".equals(name)) {
                // Conference session identifier
                ConferenceSessionId save = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
                // The same node is first given to createSoapObject and then loaded, so it must be
                // a SoapObject.
                save.loadFromSoapObject((SoapObject) value);
                // Assignment replaces any earlier match, so a repeated "sessionId" keeps the last
                // one.
                this.mSessionId = save;
            }
        }
    }

}
