/*
 * Request wrapping a single conference-creation parameter object. That object is written as a
 * nested params element only when set, and read back by matching that element name among the
 * incoming properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartNewConferenceNow extends ComplexSoapObject {
    /**
     * Null means no params element is written, and a load without one keeps it null.
     */
    public MobileCreateConferenceParamsDTO mParams;

    public StartNewConferenceNow() {
    }

     public StartNewConferenceNow(
             MobileCreateConferenceParamsDTO params) {
         mParams = params; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        if (mParams != null) {
            // A fresh child with an empty namespace receives the parameters, then is attached, so
            // the parameter fields sit one level below this request.
            SoapObject property = new SoapObject("", "params");
            mParams.saveToSoapObject(property);
            soapObject.addSoapObject(property);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject); 
        PropertyInfo pi = new PropertyInfo();
        int count = soapObject.getPropertyCount();
        for (int i = 0; i < count; ++i) {
            soapObject.getPropertyInfo(i, pi);

            Object value = pi.getValue();

            String propertyName = pi.name;
            // An unnamed property is matched by the element name of its nested SoapObject.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("params".equals(propertyName)) {
                // Built with createSoapObject and then filled by its own loadFromSoapObject; if
                // params appears twice, the last one wins.
                MobileCreateConferenceParamsDTO temp = createSoapObject(MobileCreateConferenceParamsDTO.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mParams = temp;
            }
        }
    }

}
