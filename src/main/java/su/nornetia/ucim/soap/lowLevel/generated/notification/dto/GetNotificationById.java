/*
 * Request body of getNotificationById: an optional NotificationId written as a nested
 * notificationId element and parsed back from one, the same shape as Delete.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * <complexType name="getNotificationById">
 * <sequence>
 * <element name="notificationId" type="{http://api.soap.web.videoconference.nornetia.su/}notificationId" minOccurs="0"/>
 * </sequence>
 * </complexType>
 *
 */
public class GetNotificationById extends ComplexSoapObject
{
    /**
     * When null, no notificationId element is sent.
     */
    public NotificationId mNotificationId;

    public GetNotificationById()
    {
        super();
    }

    @SuppressWarnings("unused")
    public GetNotificationById(NotificationId notificationId)
    {
        super();

        mNotificationId = notificationId;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObj)
    {
        super.saveToSoapObject(soapObj);

        if (mNotificationId != null)
        {
            // Nested element with an empty namespace, which NotificationId fills through its own
            // saveToSoapObject.
            SoapObject complexSoapObject = new SoapObject("", "notificationId");
            mNotificationId.saveToSoapObject(complexSoapObject);
            soapObj.addSoapObject(complexSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj)
    {
        super.loadFromSoapObject(soapObj);

        // Shared PropertyInfo, overwritten by getPropertyInfo on each index.
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertyCount = soapObj.getPropertyCount();
        for (int i = 0; i < propertyCount; i++)
        {
            soapObj.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();

            String propertyName = propertyInfo.name;
            // An unnamed property takes its name from the nested SoapObject, so it can still
            // match.
            if ((propertyName == null) && (value instanceof SoapObject))
                propertyName = ((SoapObject) value).getName();

            if ("notificationId".equals(propertyName))
            {
                // Cast to SoapObject without a check; if several notificationId elements arrive,
                // the last one is kept.
                NotificationId notificationId = createSoapObject(NotificationId.class, (SoapObject) value);
                notificationId.loadFromSoapObject((SoapObject) value);
                mNotificationId = notificationId;
            }
        }
    }
}
