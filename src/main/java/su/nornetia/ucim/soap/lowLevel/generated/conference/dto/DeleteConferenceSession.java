/*
 * Request wrapper naming the conference session to delete. saveToSoapObject nests the session
 * identifier as a child element called "conferenceSessionId". loadFromSoapObject finds that
 * element by name and rebuilds the identifier. The ComplexSoapObject base is handled first in both
 * directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteConferenceSession extends ComplexSoapObject {
    public ConferenceSessionId mConferenceSessionId;

    public DeleteConferenceSession() {
    }

    public DeleteConferenceSession(ConferenceSessionId conferenceSessionId) {
        this.mConferenceSessionId = conferenceSessionId;
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mConferenceSessionId != null) {
            // The child uses an empty namespace and is omitted when the identifier is null, so a
            // reader's field then stays null.
            SoapObject child = new SoapObject("", "conferenceSessionId");
            mConferenceSessionId.saveToSoapObject(child);
            soapObject.addSoapObject(child);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();

        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String name = propertyInfo.getName();
            // An unnamed property that is itself an element is matched by its element name
            // instead.
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("conferenceSessionId".equals(name)) {
                // Assumes the matched property is a nested element. A repeated element overwrites
                // the earlier result, so the last one wins.
                ConferenceSessionId child = createSoapObject(ConferenceSessionId.class, (SoapObject) property);
                child.loadFromSoapObject((SoapObject) property);
                mConferenceSessionId = child;
            }

        }
    }
}
