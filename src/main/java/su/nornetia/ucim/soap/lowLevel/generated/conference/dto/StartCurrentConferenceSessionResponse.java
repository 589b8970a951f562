/*
 * Carries a single Boolean result under the property name "return". It writes the result only when
 * set, and reads it back by scanning the incoming object's properties for that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * {@noinspection ALL}
 */
public class StartCurrentConferenceSessionResponse extends ComplexSoapObject {
    /**
     * Stays null when the reply has no "return" property, so callers can tell a missing result
     * from false.
     */
    public Boolean mReturn;

    public StartCurrentConferenceSessionResponse() {
    }

     public StartCurrentConferenceSessionResponse(
             Boolean _return) {
         mReturn = _return; 
     }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject); 
        if (mReturn != null) {
            soapObject.addProperty("return", mReturn);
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
            // Unnamed properties fall back to the element name of a nested SoapObject, so an
            // unnamed "return" child is still recognised.
            if (propertyName == null) {
                if (value instanceof SoapObject) {
                    SoapObject object = (SoapObject) value;
                    propertyName = object.getName();
                }
            }

            //noinspection ConstantConditions
            if ("return".equals(propertyName)) {
                try {
                    // The text "TRUE" or "true" gives true, and any other text, such as "1", gives
                    // false. A repeated "return" property leaves the last one read.
                    mReturn = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mReturn = false;
                }
            }
        }
    }

}
