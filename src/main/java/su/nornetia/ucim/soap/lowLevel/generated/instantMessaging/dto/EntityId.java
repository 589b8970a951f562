/*
 * Represents an identifier as a single "id" string property of a SoapObject. The property is
 * written only when set and read back by name, with an unnamed property falling back to the nested
 * object's name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class EntityId extends ComplexSoapObject {
    
    public String mId;

    public EntityId() {
    }

    public EntityId(String id) {
        this.mId = id;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        
        if (mId != null)
            soapObject.addProperty("id", mId);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo pi = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String name = pi.name;
            if (name == null && (value instanceof SoapObject))
                name = ((SoapObject) value).getName();

            if ("id".equals(name)) {
                // A value that is not a SoapObject is converted with toString, so a parsed value
                // 42 becomes "42". A SoapObject value becomes "". If no "id" entry is present, mId
                // keeps its prior value.
                if (!(value instanceof SoapObject))
                    mId = String.valueOf(value.toString());
                else
                    mId = "";
            }
        }
    }

}
