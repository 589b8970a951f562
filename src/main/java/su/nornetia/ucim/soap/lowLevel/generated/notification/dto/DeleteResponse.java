/*
 * Reply body of delete, which has no elements: saving and loading only defer to ComplexSoapObject,
 * so a parsed instance carries nothing beyond having arrived as a SoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * <complexType name="deleteResponse">
 * <sequence>
 * </sequence>
 * </complexType>
 *
 */
public class DeleteResponse extends ComplexSoapObject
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
