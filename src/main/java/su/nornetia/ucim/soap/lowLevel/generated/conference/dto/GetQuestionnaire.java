/*
 * Request body that holds one conference session identifier and moves it between this object and a
 * ksoap2 SoapObject. saveToSoapObject writes the identifier as a nested element, and
 * loadFromSoapObject scans the incoming properties to rebuild it. Both methods let
 * ComplexSoapObject handle its part before touching the field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetQuestionnaire extends ComplexSoapObject {
    public ConferenceSessionId mConferenceSessionId;

    public GetQuestionnaire() {
    }

    public GetQuestionnaire(ConferenceSessionId conferenceSessionId) {
        mConferenceSessionId = conferenceSessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // When the identifier is null, no child element is written, so the field is left out of
        // the message entirely rather than sent empty.
        if (mConferenceSessionId != null) {
            SoapObject t = new SoapObject("", "conferenceSessionId");
            mConferenceSessionId.saveToSoapObject(t);
            soapObject.addSoapObject(t);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo prop = new PropertyInfo();
        for (int i = 0, c = soapObject.getPropertyCount(); i < c; this.getClass()) {
            soapObject.getPropertyInfo(i, prop);
            Object propObj = prop.getValue();
            String propName = prop.name;
            // A nested object can arrive without a property name; the child's own element name is
            // used instead, so the match below still finds it.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            // Other names are skipped. If the name appears twice, the later element wins. If it
            // never appears, the field keeps the value it had before the call.
            if ("conferenceSessionId".equals(propName)) {
                ConferenceSessionId id = createSoapObject(ConferenceSessionId.class, (SoapObject) propObj);
                id.loadFromSoapObject((SoapObject) propObj);
                mConferenceSessionId = id;
            }
            i++;
        }
    }
}
