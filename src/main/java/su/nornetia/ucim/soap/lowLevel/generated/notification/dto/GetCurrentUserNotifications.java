/*
 * Request body of getCurrentUserNotifications with no elements of its own; both methods only call
 * ComplexSoapObject, so nothing is added here to the request element the binding sends.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * <complexType name="getCurrentUserNotifications">
 * <sequence>
 * </sequence>
 * </complexType>
 *
 */
public class GetCurrentUserNotifications extends ComplexSoapObject
{
    @Override
    public void saveToSoapObject(SoapObject soapObj)
    {
        super.saveToSoapObject(soapObj);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj)
    {
        super.loadFromSoapObject(soapObj);
    }
}
