/*
 * Request asking for a conference's editable data by its ConferenceId. The id is written as a
 * nested "conferenceId" element and read back from a property of that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceForEdit extends ComplexSoapObject {

    public ConferenceId mConferenceId;
    

    public GetConferenceForEdit() {
    }

    public GetConferenceForEdit(ConferenceId conferenceId) {
        this.mConferenceId = conferenceId;
    }

    @Override
    public void saveToSoapObject(SoapObject request) {
        super.saveToSoapObject(request);
        // With a null id nothing is nested, so the request carries only whatever the base class
        // writes.
        if (mConferenceId != null) {
            SoapObject child = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(child);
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
            // Unnamed properties fall back to the element name of their SoapObject value. This
            // lets a child written by saveToSoapObject be recognised again on load.
            if (name == null && object instanceof SoapObject) {
                name = ((SoapObject) object).getName();
            }
            if ("conferenceId".equals(name)) {
                ConferenceId conferenceId = createSoapObject(ConferenceId.class, (SoapObject) object);
                conferenceId.loadFromSoapObject((SoapObject) object);
                mConferenceId = conferenceId;
            }
        }
    }

}
