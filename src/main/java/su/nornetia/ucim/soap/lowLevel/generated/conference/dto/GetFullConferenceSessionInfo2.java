/*
 * Carries a PlannedConferenceSessionId under the element name "sessionId" for a full-session-info
 * request about a planned session. Save nests the identifier in a fresh child node after the
 * base-class output and skips it when null. Load visits every property and restores the identifier
 * from the entry resolved as "sessionId", via createSoapObject followed by the identifier's own
 * loader.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Request data transfer object.
 */
public class GetFullConferenceSessionInfo2 extends ComplexSoapObject {

    public GetFullConferenceSessionInfo2() {
        super();
    }

    /**
     * @param sessionId
     *          Conference session identifier
     */
    public GetFullConferenceSessionInfo2(PlannedConferenceSessionId sessionId) {
        super();
        this.mSessionId = sessionId;
    }

    /**
     * Conference session identifier
     */
    public PlannedConferenceSessionId mSessionId;

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        if (this.mSessionId != null) {
            // The name "sessionId" must match the string compared in loadFromSoapObject, or a
            // round trip loses the identifier.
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
            // getPropertyInfo refills the shared PropertyInfo for each index before it is read.
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // A property without a name is identified by its nested node's name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("sessionId".equals(name)) {
                // Conference session identifier
                PlannedConferenceSessionId save = createSoapObject(PlannedConferenceSessionId.class, (SoapObject) value);
                // The value must be a nested SoapObject for the cast, for creation and for
                // loading.
                save.loadFromSoapObject((SoapObject) value);
                // Later "sessionId" entries replace earlier ones.
                this.mSessionId = save;
            }
        }
    }

}
