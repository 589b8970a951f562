/*
 * Request wrapper naming the planned conference session to delete. saveToSoapObject nests its
 * identifier as a child element called "plannedConferenceSessionId". loadFromSoapObject scans the
 * received properties for that name and rebuilds the identifier. The ComplexSoapObject base is
 * handled first in both directions, so its data precedes the field.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeletePlannedConferenceSession extends ComplexSoapObject {
    public PlannedConferenceSessionId mPlannedConferenceSessionId;

    public DeletePlannedConferenceSession() {
    }

    public DeletePlannedConferenceSession(PlannedConferenceSessionId plannedConferenceSessionId) {
        this.mPlannedConferenceSessionId = plannedConferenceSessionId;
    }

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mPlannedConferenceSessionId != null) {
            // Written only when the identifier is set. Otherwise the request carries no child, and
            // a reader leaves its field null.
            SoapObject child = new SoapObject("", "plannedConferenceSessionId");
            mPlannedConferenceSessionId.saveToSoapObject(child);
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

            if ("plannedConferenceSessionId".equals(name)) {
                // The cast assumes "plannedConferenceSessionId" holds a nested element. If it
                // appears more than once, the last occurrence is kept.
                PlannedConferenceSessionId child = createSoapObject(PlannedConferenceSessionId.class, (SoapObject) property);
                child.loadFromSoapObject((SoapObject) property);
                mPlannedConferenceSessionId = child;
            }

        }
    }
}
