/*
 * Holds a single string identifier and maps it to and from a ksoap2 SoapObject as the simple
 * property "id". Saving writes the base content and then the id when it is set. Loading scans all
 * properties, naming unnamed SoapObject values by their element, and takes the value of the one
 * named "id".
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {
    /**
     * When this is null, no "id" property is written. A load with no "id" leaves it unchanged.
     */
    public String mId;

    public EntityId(){}

    public EntityId(String id) {
        mId = id;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mId != null) {
            soapObject.addProperty("id", mId);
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

            if ("id".equals(name)) {
                // A value that arrives as a SoapObject rather than plain text is stored as an
                // empty string instead of that object's text form.
                if (!(objectValue instanceof SoapObject))
                    mId = objectValue.toString();
                else
                    mId = "";
            }
        }
    }
}
