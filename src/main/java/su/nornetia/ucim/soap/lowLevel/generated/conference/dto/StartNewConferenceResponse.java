/*
 * Holds the ConferenceSessionId returned for a new conference request under a nested return
 * element. The element is written only when set and read back by name from the incoming object's
 * properties after the superclass has processed it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartNewConferenceResponse extends ComplexSoapObject {
    /**
     * Null when the reply holds no return element.
     */
    public ConferenceSessionId mReturn;

    public StartNewConferenceResponse() {
    }

     public StartNewConferenceResponse(
             ConferenceSessionId _return) {
         mReturn = _return; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        if (mReturn != null) {
            // The id is saved into a fresh child with an empty namespace before being attached.
            SoapObject property = new SoapObject("", "return");
            mReturn.saveToSoapObject(property);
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
            // Uses the nested SoapObject's element name when the property has none, so an unnamed
            // return child is still recognised.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("return".equals(propertyName)) {
                // createSoapObject supplies the instance and its loadFromSoapObject fills it; the
                // last return element read wins.
                ConferenceSessionId temp = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mReturn = temp;
            }
        }
    }

}
