/*
 * Response wrapper that holds one poll result under the element name return and moves it to and
 * from a ksoap2 SoapObject. Saving nests the result as a child only when it is set. Loading scans
 * every property, and when one named return appears it builds the poll object and lets it read its
 * own fields from that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddInquiryResponse extends ComplexSoapObject {

    public MobileInquiryPollDTO mReturn;

    public AddInquiryResponse() {
    }

    public AddInquiryResponse(MobileInquiryPollDTO _return) {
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
            

            // If several entries are named return, the last one read replaces the earlier ones;
            // with none, mReturn keeps its prior value.
            if ("return".equals(propertyName)) {
                MobileInquiryPollDTO _return = this.<MobileInquiryPollDTO>createSoapObject(MobileInquiryPollDTO.class, (SoapObject)propertyValue);
                _return.loadFromSoapObject((SoapObject)propertyValue);
                mReturn = _return;
            }
        }
    }

}
