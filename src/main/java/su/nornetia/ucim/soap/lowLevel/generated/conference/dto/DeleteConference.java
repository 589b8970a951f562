/*
 * Request wrapper naming the conference to delete. saveToSoapObject nests the identifier as a
 * child element called "conferenceId". loadFromSoapObject finds that element by name and rebuilds
 * the identifier. The ComplexSoapObject base is handled first in both directions, so its data
 * comes before the field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteConference extends ComplexSoapObject {
    public ConferenceId mConferenceId;

    public DeleteConference() {
    }

    public DeleteConference(ConferenceId conferenceId) {
        this.mConferenceId = conferenceId;
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mConferenceId != null) {
            // Skipped when the identifier is null, so the request then carries no "conferenceId"
            // child at all.
            SoapObject child = new SoapObject("", "conferenceId");
            mConferenceId.saveToSoapObject(child);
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

            if ("conferenceId".equals(name)) {
                // The cast assumes "conferenceId" is a nested element. If several appear, the last
                // one loaded is kept.
                ConferenceId child = createSoapObject(ConferenceId.class, (SoapObject) property);
                child.loadFromSoapObject((SoapObject) property);
                mConferenceId = child;
            }

        }
    }
}
