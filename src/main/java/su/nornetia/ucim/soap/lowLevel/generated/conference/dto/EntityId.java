/*
 * Identifier wrapper holding a single string that travels as the "id" property. saveToSoapObject
 * writes it when set, and loadFromSoapObject reads it back after the ComplexSoapObject base has
 * been handled.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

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

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mId != null) {
            // A null id is not written, so a reader finds no "id" property and keeps its own field
            // unchanged.
            soapObject.addProperty("id", mId);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = soapObject.getPropertyCount();

        for (int i = 0; i < propertyCount; ++i) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object property = propertyInfo.getValue();
            String name = propertyInfo.getName();
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("id".equals(name)) {
                // A plain value is taken as its text. If "id" arrives as a nested element instead,
                // mId becomes the empty string rather than null.
                if (!(property instanceof SoapObject)) {
                    mId = String.valueOf(property.toString());
                } else {
                    mId = "";
                }
            }

        }
    }
}
