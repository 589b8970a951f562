/*
 * Identifier with one string id, built on ComplexSoapObject. saveToSoapObject adds an "id"
 * property only when the id is set, and loadFromSoapObject reads it back by name.
 * ConferenceSessionParticipantId reuses both unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Сгенерированный код для EntityId.class
 */
public class EntityId extends ComplexSoapObject {

    public EntityId() {
    }

    public EntityId(String id) {
        mId = id;
    }

    public String mId;

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mId != null) {
            soapObject.addProperty("id", mId);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo info = new PropertyInfo();

        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);
            Object value = info.getValue();
            String name = info.name == null && value instanceof SoapObject ? ((SoapObject) value).getName() : info.name;
            if ("id".equals(name)) {
                // An id that arrives as a nested object instead of text is stored as an empty
                // string; a repeated "id" keeps the last value.
                this.mId = !(value instanceof SoapObject) ? String.valueOf(value.toString()) : "";
            }
        }
    }
}
