/*
 * Wraps the ConferenceSessionId reply in a nested element named return, written only when set. On
 * load, it rebuilds that value by matching the name return among the incoming object's properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartNewConference2Response extends ComplexSoapObject {
    /**
     * Null when the reply contains no return element.
     */
    public ConferenceSessionId mReturn;

    public StartNewConference2Response() {
    }

     public StartNewConference2Response(
             ConferenceSessionId _return) {
         mReturn = _return; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        if (mReturn != null) {
            // The id is written into a fresh child element with an empty namespace, which is then
            // attached to the outer object.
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
            // A property with no name falls back to the element name of its nested SoapObject, so
            // an unnamed return child is still found.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("return".equals(propertyName)) {
                // Built through createSoapObject and then filled by its own loadFromSoapObject; a
                // repeated return element replaces the earlier one.
                ConferenceSessionId temp = createSoapObject(ConferenceSessionId.class, (SoapObject) value);
                temp.loadFromSoapObject((SoapObject) value);
                mReturn = temp;
            }
        }
    }

}
