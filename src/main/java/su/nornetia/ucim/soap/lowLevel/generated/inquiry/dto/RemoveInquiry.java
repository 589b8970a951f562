/*
 * Request message that names one inquiry to remove. It carries only that identifier, nested as an
 * inquiryId child element when it is set. Saving calls the ComplexSoapObject base first, then adds
 * the identifier. Loading lets the base read first, then picks out the inquiryId element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveInquiry extends ComplexSoapObject {
    public InquiryId mInquiryId;

    public RemoveInquiry() {
    }

    public RemoveInquiry(InquiryId mInquiryId) {
    	this.mInquiryId = mInquiryId;
    }
    
    public void saveToSoapObject(SoapObject obj) {
        super.saveToSoapObject(obj);

        if (mInquiryId != null) {
            // The child element uses an empty namespace, and its content comes from the
            // identifier's own save method.
            SoapObject inquiryId = new SoapObject("", "inquiryId");
            mInquiryId.saveToSoapObject(inquiryId);
            obj.addSoapObject(inquiryId);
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

            // Properties without a name are matched by the element name of their nested object.
            if (name == null)
                if (object instanceof SoapObject)
                    name = ((SoapObject) object).getName();

            if ("inquiryId".equals(name)) {

                // The value must be a SoapObject, otherwise the cast throws ClassCastException. If
                // inquiryId appears more than once, the last one read is kept.
                InquiryId inquiryId = (InquiryId) createSoapObject(InquiryId.class, (SoapObject) object);
                inquiryId.loadFromSoapObject((SoapObject) object);
                mInquiryId = inquiryId;

            }

        }
    }
}
