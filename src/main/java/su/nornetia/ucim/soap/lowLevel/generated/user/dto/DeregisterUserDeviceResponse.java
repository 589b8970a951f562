package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          <p>Удаление информации об устройстве пользователя.</p>
 *          Результат.
 */
public class DeregisterUserDeviceResponse
    extends ComplexSoapObject
{


    /**
     * Has no fields; reading and writing are left entirely to ComplexSoapObject.
     */
    public DeregisterUserDeviceResponse() {}

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
    }
}
