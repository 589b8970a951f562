/*
 * Response to inquiry removal, carrying one poll under a child element named return. Saving writes
 * the base class content, then nests the poll when it is present. Loading rebuilds the poll
 * through MobileInquiryPollDTO's own load method.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveInquiryResponse extends ComplexSoapObject {
    public MobileInquiryPollDTO mReturn;

    public RemoveInquiryResponse() {
    }

    public RemoveInquiryResponse(MobileInquiryPollDTO mReturn) {
    	this.mReturn = mReturn;
    }
    
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        if (mReturn != null) {
            // Named return to match the element that loadFromSoapObject looks for, so saving and
            // then loading gives back the same field.
            SoapObject ret = new SoapObject("", "return");
            mReturn.saveToSoapObject(ret);
            obj.addSoapObject(ret);
        }

    }

    public void loadFromSoapObject(SoapObject obj) {
        super.loadFromSoapObject(obj);

        PropertyInfo property = new PropertyInfo();
        int count = obj.getPropertyCount();

        for (int i = 0; i < count; i++) {
            obj.getPropertyInfo(i, property);

            Object object = property.getValue();
            String name = property.name;

            // Uses a nested object's element name when the property itself has none.
            if (name == null)
                if (object instanceof SoapObject)
                    name = ((SoapObject) object).getName();

            if ("return".equals(name)) {

                // The value must be a SoapObject, otherwise the cast throws ClassCastException. If
                // more than one return element arrives, the last one read replaces any earlier
                // one.
                MobileInquiryPollDTO ret = (MobileInquiryPollDTO) createSoapObject(MobileInquiryPollDTO.class, (SoapObject) object);
                ret.loadFromSoapObject((SoapObject) object);
                mReturn = ret;

            }

        }
    }
}
