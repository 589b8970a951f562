/*
 * Identifier with one optional string id, written as a simple id property and read back from one;
 * ConferenceId and ConferenceSessionId extend it and add no fields.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * <complexType name="entityId">
 * <sequence>
 * <element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * </sequence>
 * </complexType>
 *
 */
public class EntityId extends ComplexSoapObject
{
    /**
     * Null leaves the id property out of the written object.
     */
    public String mId;

    public EntityId()
    {
        super();
    }

    @SuppressWarnings("unused")
    public EntityId(String id)
    {
        super();

        mId = id;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObj)
    {
        super.saveToSoapObject(soapObj);

        if (mId != null)
            soapObj.addProperty("id", mId);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj)
    {
        super.loadFromSoapObject(soapObj);

        // Reused across iterations; getPropertyInfo overwrites it each time.
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertyCount = soapObj.getPropertyCount();
        for (int i = 0; i < propertyCount; i++)
        {
            soapObj.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();

            String propertyName = propertyInfo.name;
            if ((propertyName == null) && (value instanceof SoapObject))
                propertyName = ((SoapObject) value).getName();

            if ("id".equals(propertyName))
            {
                // A scalar value becomes its toString text, while an id arriving as a nested
                // SoapObject sets mId to empty instead of keeping a structure; a later id property
                // overwrites an earlier one.
                if (!(value instanceof SoapObject))
                    mId = String.valueOf(value.toString());
                else
                    mId = ""; // to prevent null value
            }
        }
    }
}
