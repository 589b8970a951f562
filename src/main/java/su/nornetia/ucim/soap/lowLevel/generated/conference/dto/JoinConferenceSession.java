/*
 * Request body that names the conference session to join and converts it between this object and a
 * SoapObject. The identifier is written as a nested "conferenceSessionId" element and read back by
 * scanning for that name. Each direction starts with the ComplexSoapObject step.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class JoinConferenceSession extends ComplexSoapObject {
    public ConferenceSessionId mConferenceSessionId;

    public JoinConferenceSession() {
    }

    public JoinConferenceSession(ConferenceSessionId conferenceSessionId) {
        mConferenceSessionId = conferenceSessionId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // With no identifier set, no element is added, so the request carries no session child.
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
            // Nested children may have no property name. Their element name stands in so that the
            // name check below can still match them.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            // Names other than "conferenceSessionId" are ignored. A repeated element replaces the
            // earlier one, and its absence leaves the field as it was.
            if ("conferenceSessionId".equals(propName)) {
                ConferenceSessionId id = createSoapObject(ConferenceSessionId.class, (SoapObject) propObj);
                id.loadFromSoapObject((SoapObject) propObj);
                mConferenceSessionId = id;
            }
            i++;
        }
    }
}
