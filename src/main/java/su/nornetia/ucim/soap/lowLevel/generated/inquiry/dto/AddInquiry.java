/*
 * Request payload that carries an inquiry request and an optional auto-begin flag to and from a
 * ksoap2 SoapObject. saveToSoapObject writes the request as a nested child named inquiryRequest
 * and the flag as a plain autoBegin property, each only when non-null. loadFromSoapObject walks
 * the properties and matches on those same names, so the two methods must keep the names in step.
 * Both call the base class first.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddInquiry extends ComplexSoapObject {

    public MobileInquiryRequestDTO mInquiryRequest;
    public Boolean mAutoBegin;

    public AddInquiry() {
    }

    public AddInquiry(MobileInquiryRequestDTO inquiryRequest, Boolean autoBegin) {
        mInquiryRequest = inquiryRequest;
        mAutoBegin = autoBegin;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // A null field is skipped entirely rather than written as an empty element, so after a
        // round trip an absent value stays null.
        if (mInquiryRequest != null) {
            SoapObject inquiryRequest = new SoapObject("", "inquiryRequest");
            mInquiryRequest.saveToSoapObject(inquiryRequest);
            soapObject.addSoapObject(inquiryRequest);
        }
        if (mAutoBegin != null) {
            soapObject.addProperty("autoBegin", mAutoBegin);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i=0, count=soapObject.getPropertyCount(); i<count; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            // An entry without a name falls back to the nested object's own name, which is the
            // name saveToSoapObject gives each child it builds.
            Object propertyName = propertyInfo.name != null ? propertyInfo.name :
                    (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);
            

            if ("inquiryRequest".equals(propertyName)) {
                MobileInquiryRequestDTO inquiryRequest = this.<MobileInquiryRequestDTO>createSoapObject(MobileInquiryRequestDTO.class, (SoapObject)propertyValue);
                inquiryRequest.loadFromSoapObject((SoapObject)propertyValue);
                mInquiryRequest = inquiryRequest;
            }
            if ("autoBegin".equals(propertyName)) {
                try {
                    // parseBoolean gives true only for the text true in any letter case, so values
                    // such as 1 or yes load as false.
                    mAutoBegin = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException nfe) {
                    mAutoBegin = false;
                }
            }
        }
    }

}
