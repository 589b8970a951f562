/*
 * Request wrapper that carries one MobileCreateConferenceDTO under the element name "conference".
 * saveToSoapObject writes it as a nested child after the base class's output. loadFromSoapObject
 * scans the response properties to rebuild it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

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

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        if (mConference != null) {
            // The child starts empty, is filled by the DTO's own saveToSoapObject, then is
            // attached, so the nested fields end up inside the conference element.
            SoapObject child = new SoapObject("", "conference");
            mConference.saveToSoapObject(child);
            request.addSoapObject(child);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject response) {
        super.loadFromSoapObject(response);
        PropertyInfo info = new PropertyInfo();
        int propertyCount = response.getPropertyCount();
        for (int index = 0; index < propertyCount; index++) {
            response.getPropertyInfo(index, info);
            Object object = info.getValue();
            String name = info.name;
            // A property that arrives without a name takes the name of its SoapObject value, so
            // nested elements still match.
            if (name == null && object instanceof SoapObject) {
                name = ((SoapObject) object).getName();
            }
            if ("conference".equals(name)) {
                MobileCreateConferenceDTO conference = createSoapObject(MobileCreateConferenceDTO.class, (SoapObject) object);
                conference.loadFromSoapObject((SoapObject) object);
                mConference = conference;
            }
        }
    }

}
