/*
 * Empty response to a password change: it declares no fields, and both serialization methods only
 * run the ComplexSoapObject behaviour.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          <p>Смена пароля.</p>
 *          Ответ.
 */
public class ChangePasswordResponse
    extends ComplexSoapObject
{


    public ChangePasswordResponse() {}

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
    }
}
