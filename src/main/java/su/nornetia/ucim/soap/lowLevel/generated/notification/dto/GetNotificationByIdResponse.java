/*
 * Reply of getNotificationById carrying at most one MobileBaseNotificationDTO, written as a return
 * element and parsed from one.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * <complexType name="getNotificationByIdResponse">
 * <sequence>
 * <element name="return" type="{http://api.soap.web.videoconference.nornetia.su/}mobileBaseNotificationDTO" minOccurs="0"/>
 * </sequence>
 * </complexType>
 *
 */
public class GetNotificationByIdResponse extends ComplexSoapObject
{
    /**
     * Stays null when the reply has no return element; the no-argument constructor does not create
     * one.
     */
    public MobileBaseNotificationDTO mReturn;

    public GetNotificationByIdResponse()
    {
        super();
    }

    @SuppressWarnings("unused")
    public GetNotificationByIdResponse(MobileBaseNotificationDTO returnObj)
    {
        super();

        mReturn = returnObj;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObj)
    {
        super.saveToSoapObject(soapObj);

        // Null writes nothing, matching minOccurs 0.
        if (mReturn != null)
        {
            // Empty-namespace child that the DTO fills before it is attached.
            SoapObject complexSoapObject = new SoapObject("", "return");
            mReturn.saveToSoapObject(complexSoapObject);
            soapObj.addSoapObject(complexSoapObject);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj)
    {
        super.loadFromSoapObject(soapObj);

        // Reused for every index.
        PropertyInfo propertyInfo = new PropertyInfo();

        int propertyCount = soapObj.getPropertyCount();
        for (int i = 0; i < propertyCount; i++)
        {
            soapObj.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();

            String propertyName = propertyInfo.name;
            // Falls back to the nested object's name when the property has none.
            if ((propertyName == null) && (value instanceof SoapObject))
                propertyName = ((SoapObject) value).getName();

            if ("return".equals(propertyName))
            {
                // Built and loaded from the nested SoapObject; unlike the list reply, a second
                // return element replaces the first rather than adding to it.
                MobileBaseNotificationDTO returnObj = createSoapObject(MobileBaseNotificationDTO.class, (SoapObject) value);
                returnObj.loadFromSoapObject((SoapObject) value);
                mReturn = returnObj;
            }
        }
    }
}
