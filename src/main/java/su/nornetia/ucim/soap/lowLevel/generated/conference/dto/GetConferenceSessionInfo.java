/*
 * Carries a single ticket id string as a SOAP request, written as a simple property named ticketId
 * and read back from one. The value is stored as text, not as a nested child SoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionInfo extends ComplexSoapObject {
    public String mTicketId;

    public GetConferenceSessionInfo() {
    }

    public GetConferenceSessionInfo(String aTicketId) {
        mTicketId = aTicketId;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // A null ticket id adds no property, so loading such an element leaves mTicketId null on a
        // fresh instance.
        if (mTicketId != null) {
            obj.addProperty("ticketId",mTicketId);
        }

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);
        PropertyInfo pi = new PropertyInfo();

        int count = obj.getPropertyCount();
        for (int i = 0 ; i < count; ++i) {
            obj.getPropertyInfo(i, pi);
            Object valueObj = pi.getValue();
            String name = pi.name;
            if (name == null && valueObj instanceof org.ksoap2.serialization.SoapObject) {
                    name = ((SoapObject)valueObj).getName();
            }

            if ("ticketId".equals(name)) {
                // A ticketId that arrives as a nested SoapObject is reduced to an empty string
                // instead of being decoded.
                if (!(valueObj instanceof SoapObject)) {
                    mTicketId = String.valueOf(valueObj.toString());
                } else {
                mTicketId = "";
                }
            }
        }
    }
}
