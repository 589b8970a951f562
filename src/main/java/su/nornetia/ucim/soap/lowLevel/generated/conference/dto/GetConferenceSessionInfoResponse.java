/*
 * Holds one MobileConferenceSessionInfoDTO result, carried in a child element named return. Save
 * nests the DTO's fields under that child when a result exists. Load scans the properties, decodes
 * the return child into a new DTO and keeps it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionInfoResponse extends ComplexSoapObject {
    public MobileConferenceSessionInfoDTO mReturn;

    public GetConferenceSessionInfoResponse() {
    }

    public GetConferenceSessionInfoResponse(MobileConferenceSessionInfoDTO aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // Without a result nothing is added, so the saved element carries only what the inherited
        // save writes.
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
            // The property name falls back to the nested element's name when the entry has none,
            // so return children are still recognised.
            if (name == null && valueObj instanceof org.ksoap2.serialization.SoapObject) {
                    name = ((SoapObject)valueObj).getName();
            }

            if ("return".equals(name)) {
                MobileConferenceSessionInfoDTO value = createSoapObject(MobileConferenceSessionInfoDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                mReturn = value;
            }
        }
    }
}
