/*
 * Request counterpart that carries a PlannedConferenceSessionId under the element name
 * "sessionId". Saving nests the identifier in its own node after the base-class output, and
 * nothing is written when it is null. Loading goes through every source property and rebuilds the
 * identifier from whichever entry resolves to "sessionId", via createSoapObject and the
 * identifier's loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionParticipants2 extends ComplexSoapObject {

    /**
     * Conference session identifier
     */
    public PlannedConferenceSessionId mSessionId;

    public GetConferenceSessionParticipants2() {
        super();
    }

    /**
     * @param sessionId
     *         Conference session identifier
     */
    public GetConferenceSessionParticipants2(PlannedConferenceSessionId sessionId) {
        super();
        this.mSessionId = sessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        if (this.mSessionId != null) {
            // The child name must stay "sessionId" because loadFromSoapObject matches on exactly
            // that string.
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
            // One PropertyInfo serves every index; each call refills it.
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // Entries without a property name fall back to the nested node's own name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("sessionId".equals(name)) {
                // Conference session identifier
                PlannedConferenceSessionId save = createSoapObject(PlannedConferenceSessionId.class, (SoapObject) value);
                // The matched value is cast to SoapObject, so a plain value under "sessionId" does
                // not fit this path.
                save.loadFromSoapObject((SoapObject) value);
                // Later matches overwrite earlier ones.
                this.mSessionId = save;
            }
        }
    }

}
