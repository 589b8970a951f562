/*
 * Holds one MobileFullConferenceSessionInfoDTO result as a SOAP element, nested under a child
 * named return. Save writes the child only when a result is present. Load decodes the return child
 * into a new DTO, so a reply without one leaves mReturn untouched.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionInfoById2Response extends ComplexSoapObject {
    public MobileFullConferenceSessionInfoDTO mReturn;

    public GetConferenceSessionInfoById2Response() {
    }

    public GetConferenceSessionInfoById2Response(MobileFullConferenceSessionInfoDTO aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // No result means no return child, and loading that element on a fresh instance yields
        // null.
        if (mReturn != null) {
            SoapObject soap = new SoapObject("","return");
            mReturn.saveToSoapObject(soap);
            obj.addSoapObject(soap);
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

            if ("return".equals(name)) {
                // Decoding happens in two steps: the inherited createSoapObject supplies the
                // instance, then loadFromSoapObject fills its fields from the child.
                MobileFullConferenceSessionInfoDTO value = createSoapObject(MobileFullConferenceSessionInfoDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mReturn = value;
            }
        }
    }
}
