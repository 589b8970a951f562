/*
 * Request payload for changing an existing inquiry: it carries the inquiry's id, the new request
 * contents and an optional auto-begin flag. saveToSoapObject writes id and inquiryRequest as
 * nested children and autoBegin as a plain property, each skipped when null; loadFromSoapObject
 * reads them back by those names. Because absent entries are skipped on load, reusing one instance
 * to load a second payload keeps the values that the second payload lacks.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EditInquiry extends ComplexSoapObject {

    public InquiryId mId;
    public MobileInquiryRequestDTO mInquiryRequest;
    public Boolean mAutoBegin;

    public EditInquiry() {
    }

    public EditInquiry(InquiryId id, MobileInquiryRequestDTO inquiryRequest, Boolean autoBegin) {
        mId = id;
        mInquiryRequest = inquiryRequest;
        mAutoBegin = autoBegin;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mId != null) {
            SoapObject id = new SoapObject("", "id");
            mId.saveToSoapObject(id);
            soapObject.addSoapObject(id);
        }
        if (mInquiryRequest != null) {
            SoapObject inquiryRequest = new SoapObject("", "inquiryRequest");
            mInquiryRequest.saveToSoapObject(inquiryRequest);
            soapObject.addSoapObject(inquiryRequest);
        }
        // The flag is a plain property rather than a child, so on load it arrives as a value whose
        // text is parsed.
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
            // Unnamed entries fall back to the nested object's own name, which matches the names
            // used when saving children.
            Object propertyName = propertyInfo.name != null ? propertyInfo.name :
                    (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);
            

            if ("id".equals(propertyName)) {
                InquiryId id = this.<InquiryId>createSoapObject(InquiryId.class, (SoapObject)propertyValue);
                id.loadFromSoapObject((SoapObject)propertyValue);
                mId = id;
            }
            if ("inquiryRequest".equals(propertyName)) {
                MobileInquiryRequestDTO inquiryRequest = this.<MobileInquiryRequestDTO>createSoapObject(MobileInquiryRequestDTO.class, (SoapObject)propertyValue);
                inquiryRequest.loadFromSoapObject((SoapObject)propertyValue);
                mInquiryRequest = inquiryRequest;
            }
            if ("autoBegin".equals(propertyName)) {
                try {
                    // Only the text true, in any letter case, yields true; any other text, such as
                    // 1 or false, sets the flag to false.
                    mAutoBegin = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException nfe) {
                    mAutoBegin = false;
                }
            }
        }
    }

}
