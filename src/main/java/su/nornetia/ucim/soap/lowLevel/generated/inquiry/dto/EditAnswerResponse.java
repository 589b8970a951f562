/*
 * Response wrapper that returns one edited answer under the element name return. Saving adds that
 * answer as a nested ksoap2 child only when it is set. Loading goes through each property, and the
 * one named return is turned into an answer object that reads its own contents from the child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EditAnswerResponse extends ComplexSoapObject {

    public MobileInquiryAnswerDTO mReturn;

    public EditAnswerResponse() {
    }

    public EditAnswerResponse(MobileInquiryAnswerDTO _return) {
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
            

            // Later entries named return overwrite earlier ones, and no such entry leaves mReturn
            // unchanged.
            if ("return".equals(propertyName)) {
                MobileInquiryAnswerDTO _return = this.<MobileInquiryAnswerDTO>createSoapObject(MobileInquiryAnswerDTO.class, (SoapObject)propertyValue);
                _return.loadFromSoapObject((SoapObject)propertyValue);
                mReturn = _return;
            }
        }
    }

}
