/*
 * Holds the single answer object returned for a submitted answer and converts it to and from a
 * ksoap2 SoapObject under the element name return. Saving adds a nested return element only when
 * mReturn is set. Loading scans the received children and rebuilds mReturn from each child named
 * return, so a later match overwrites an earlier one.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SubmitAnswerResponse extends ComplexSoapObject {

    public MobileInquiryAnswerDTO mReturn;

    public SubmitAnswerResponse() {}

    public SubmitAnswerResponse(MobileInquiryAnswerDTO returnValue) {
        mReturn = returnValue;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        if (mReturn != null) {
            SoapObject returnSoapObject = new SoapObject("", "return");
            mReturn.saveToSoapObject(returnSoapObject);
            object.addSoapObject(returnSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);

        PropertyInfo info = new PropertyInfo();
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.name;

            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            // Properties with any other name are ignored, so mReturn stays null when the reply has
            // no return element.
            if ("return".equals(name)) {
                MobileInquiryAnswerDTO innerObject = createSoapObject(MobileInquiryAnswerDTO.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mReturn = (MobileInquiryAnswerDTO) innerObject;
            }
        }
    }
}
