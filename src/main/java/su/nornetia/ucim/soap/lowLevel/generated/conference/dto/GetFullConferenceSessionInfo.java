/*
 * Carries a ConferenceSessionId as the nested "sessionId" element of a full-session-info request.
 * Saving emits the identifier, when it is set, as its own child node after the base-class data.
 * Loading resolves each property's name and rebuilds the identifier from the "sessionId" entry via
 * createSoapObject and the identifier's loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Request data transfer object.
 */
public class GetFullConferenceSessionInfo extends ComplexSoapObject {

    public GetFullConferenceSessionInfo() {
        super();
    }

    /**
     * @param sessionId
     *         Conference session identifier
     */
    public GetFullConferenceSessionInfo(ConferenceSessionId sessionId) {
        super();
        // The field is declared after the constructors but is an ordinary instance field; this
        // only assigns it.
        this.mSessionId = sessionId;
    }

    /**
     * Conference session identifier
     */
    public ConferenceSessionId mSessionId;

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // Omitting a null identifier means the request carries no "sessionId" element at all.
        if (this.mSessionId != null) {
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
            // Nameless properties holding a nested node are matched by that node's name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("sessionId".equals(name)) {
                // Conference session identifier
                ConferenceSessionId save = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
                // The "sessionId" value is cast to SoapObject, then used to create and fill the
                // identifier.
                save.loadFromSoapObject((SoapObject) value);
                // A repeated "sessionId" overwrites the field, so the last occurrence wins.
                this.mSessionId = save;
            }
        }
    }

}
