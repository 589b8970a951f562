/*
 * Wraps one MobileFullConferenceSessionInfoDTO result for SOAP transfer in a child element named
 * return. Writing and reading both depend on that name: a reply's return child becomes a newly
 * built DTO, and other children are skipped.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionInfoByIdResponse extends ComplexSoapObject {
    public MobileFullConferenceSessionInfoDTO mReturn;

    public GetConferenceSessionInfoByIdResponse() {
    }

    /**
     * Stores the given DTO itself, not a copy, so changes made through either reference are seen
     * by both.
     */
    public GetConferenceSessionInfoByIdResponse(MobileFullConferenceSessionInfoDTO aReturn) {
        mReturn = aReturn;
    }

    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);
        // A null result is left out entirely rather than written as an empty child.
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
                MobileFullConferenceSessionInfoDTO value = createSoapObject(MobileFullConferenceSessionInfoDTO.class, (SoapObject)valueObj);
                value.loadFromSoapObject((SoapObject)valueObj);
                // With more than one return child, each replaces the previous one, leaving the
                // last.
                mReturn = value;
            }
        }
    }
}
