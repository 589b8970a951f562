/*
 * Request wrapper that holds one conference description for SOAP transfer. saveToSoapObject nests
 * the description as a child element named "conference". loadFromSoapObject scans the received
 * element's properties for that name and rebuilds the description from it. Both methods call the
 * ComplexSoapObject base first, so base data is handled before the field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CreateConference extends ComplexSoapObject {
    public MobileCreateConferenceDTO mConference;

    public CreateConference() {
    }

    public CreateConference(MobileCreateConferenceDTO conference) {
        this.mConference = conference;
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mConference != null) {
            // The child element uses an empty namespace, and nothing is written when the field is
            // null, so an absent conference stays absent on the wire.
            SoapObject child = new SoapObject("", "conference");
            mConference.saveToSoapObject(child);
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

            if ("conference".equals(name)) {
                // The cast assumes a "conference" property is a nested element. If the element
                // repeats, each one is loaded in turn and the last one wins.
                MobileCreateConferenceDTO child = createSoapObject(MobileCreateConferenceDTO.class, (SoapObject) property);
                child.loadFromSoapObject((SoapObject) property);
                mConference = child;
            }

        }
    }
}
