/*
 * Response wrapper that holds the poll result returned after an inquiry is edited, stored under
 * the element name return. The result is nested as a ksoap2 child only when present. Loading scans
 * each property so that the one named return is rebuilt as a poll object filled from that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EditInquiryResponse extends ComplexSoapObject {

    public MobileInquiryPollDTO mReturn;

    public EditInquiryResponse() {
    }

    public EditInquiryResponse(MobileInquiryPollDTO _return) {
        mReturn = _return;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Nothing is written when mReturn is null, so an empty response has no return element.
        if (mReturn != null) {
            SoapObject _return = new SoapObject("", "return");
            mReturn.saveToSoapObject(_return);
            soapObject.addSoapObject(_return);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i=0, count=soapObject.getPropertyCount(); i<count; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            Object propertyName = propertyInfo.name != null ? propertyInfo.name :
                    (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);
            

            // A duplicate return entry replaces the earlier one, and other names are ignored.
            if ("return".equals(propertyName)) {
                MobileInquiryPollDTO _return = this.<MobileInquiryPollDTO>createSoapObject(MobileInquiryPollDTO.class, (SoapObject)propertyValue);
                _return.loadFromSoapObject((SoapObject)propertyValue);
                mReturn = _return;
            }
        }
    }

}
