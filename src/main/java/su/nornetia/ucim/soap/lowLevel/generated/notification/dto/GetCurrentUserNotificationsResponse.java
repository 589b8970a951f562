/*
 * Reply of getCurrentUserNotifications: a list of MobileBaseNotificationDTO, written as repeated
 * return elements in list order and rebuilt by appending each return element found.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * <complexType name="getCurrentUserNotificationsResponse">
 * <sequence>
 * <element name="return" type="{http://api.soap.web.videoconference.nornetia.su/}mobileBaseNotificationDTO" maxOccurs="unbounded" minOccurs="0"/>
 * </sequence>
 * </complexType>
 *
 */
public class GetCurrentUserNotificationsResponse extends ComplexSoapObject
{
    /**
     * The no-argument constructor starts it empty; the other constructor stores the caller's list
     * reference as given.
     */
    public List<MobileBaseNotificationDTO> mReturn;

    public GetCurrentUserNotificationsResponse()
    {
        super();

        // Non-null so that loadFromSoapObject can append and saveToSoapObject can iterate without
        // checks.
        mReturn = new ArrayList<>();
    }

    @SuppressWarnings("unused")
    public GetCurrentUserNotificationsResponse(List<MobileBaseNotificationDTO> returnObjs)
    {
        super();

        mReturn = returnObjs;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObj)
    {
        super.saveToSoapObject(soapObj);

        // Null entries are skipped: a list of [a, null, b] writes two return elements.
        for (MobileBaseNotificationDTO child : mReturn)
        {
            if (child == null)
                continue;

            SoapObject complexSoapObject = new SoapObject("", "return");
            child.saveToSoapObject(complexSoapObject);
            soapObj.addSoapObject(complexSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj)
    {
        super.loadFromSoapObject(soapObj);

        // One PropertyInfo reused for every index.
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertyCount = soapObj.getPropertyCount();
        for (int i = 0; i < propertyCount; i++)
        {
            soapObj.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();

            String propertyName = propertyInfo.name;
            if ((propertyName == null) && (value instanceof SoapObject))
                propertyName = ((SoapObject) value).getName();

            // Each match is appended, so three return elements give three entries in reply order,
            // and loading into an instance that already has entries keeps them. Values are cast to
            // SoapObject.
            if ("return".equals(propertyName))
            {
                MobileBaseNotificationDTO returnObj = createSoapObject(MobileBaseNotificationDTO.class, (SoapObject) value);
                returnObj.loadFromSoapObject((SoapObject) value);
                mReturn.add(returnObj);
            }
        }
    }
}
