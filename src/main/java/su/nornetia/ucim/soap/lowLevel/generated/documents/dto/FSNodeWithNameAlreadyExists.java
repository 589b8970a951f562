/*
 * Carries a single message string and maps it to and from a ksoap2 SoapObject as the property
 * "message". saveToSoapObject writes the base content first and adds the message only when it is
 * set. loadFromSoapObject walks each property, resolving unnamed SoapObject values by their
 * element name, and copies the value of the one named "message".
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class FSNodeWithNameAlreadyExists extends ComplexSoapObject {
    /**
     * Stays unchanged on load if no "message" property is present. A repeated property leaves the
     * last value.
     */
    public String mMessage;

    public FSNodeWithNameAlreadyExists(){}

    public FSNodeWithNameAlreadyExists(String message) {
        mMessage = message;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mMessage != null) {
            soapObject.addProperty("message", mMessage);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject){
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int cnt = soapObject.getPropertyCount();
        for (int counter = 0;counter < cnt;counter++){
            soapObject.getPropertyInfo(counter,propertyInfo);

            Object objectValue = propertyInfo.getValue();
            String name = propertyInfo.name;
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("message".equals(name)) {
                // Plain values are copied as text. A value that arrives as a SoapObject is stored
                // as an empty string.
                if (!(objectValue instanceof SoapObject))
                    mMessage = objectValue.toString();
                else
                    mMessage = "";
            }
        }
    }
}
