/*
 * Response wrapper for beginning an inquiry that holds one poll result under the element name
 * return. The result is written as a nested ksoap2 child only when present. On load each property
 * is checked by name, so an entry called return is turned into a poll object that then fills
 * itself from that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class BeginInquiryResponse extends ComplexSoapObject {

    public MobileInquiryPollDTO mReturn;

    public BeginInquiryResponse() {
    }

    public BeginInquiryResponse(MobileInquiryPollDTO _return) {
        mReturn = _return;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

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
            

            // Entries with other names are ignored, and when none is named return, mReturn keeps
            // whatever value it held before the call.
            if ("return".equals(propertyName)) {
                MobileInquiryPollDTO _return = this.<MobileInquiryPollDTO>createSoapObject(MobileInquiryPollDTO.class, (SoapObject)propertyValue);
                _return.loadFromSoapObject((SoapObject)propertyValue);
                mReturn = _return;
            }
        }
    }

}
