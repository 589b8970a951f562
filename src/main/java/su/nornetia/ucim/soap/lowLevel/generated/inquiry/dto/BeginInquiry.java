/*
 * Request payload naming the inquiry to begin, carried as a nested inquiryId child of a ksoap2
 * SoapObject. saveToSoapObject adds the child only when the id is set. loadFromSoapObject looks
 * for an entry with that same name, builds an InquiryId and has it read the child's contents. The
 * base class is saved and loaded before the id in both directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class BeginInquiry extends ComplexSoapObject {

    public InquiryId mInquiryId;

    public BeginInquiry() {
    }

    public BeginInquiry(InquiryId inquiryId) {
        mInquiryId = inquiryId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // A missing id produces a payload with no inquiryId element at all, not an empty one.
        if (mInquiryId != null) {
            SoapObject inquiryId = new SoapObject("", "inquiryId");
            mInquiryId.saveToSoapObject(inquiryId);
            soapObject.addSoapObject(inquiryId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i=0, count=soapObject.getPropertyCount(); i<count; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            // Unnamed entries take the nested object's own name, so a child created as inquiryId
            // is still matched.
            Object propertyName = propertyInfo.name != null ? propertyInfo.name :
                    (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);
            

            if ("inquiryId".equals(propertyName)) {
                InquiryId inquiryId = this.<InquiryId>createSoapObject(InquiryId.class, (SoapObject)propertyValue);
                inquiryId.loadFromSoapObject((SoapObject)propertyValue);
                mInquiryId = inquiryId;
            }
        }
    }

}
