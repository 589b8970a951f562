/*
 * Empty response to an SMS send confirmation; it has no fields of its own, and both serialization
 * methods only call the ComplexSoapObject implementations.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          <p>Подтверждение отправки SMS пользователям групп.</p>
 *          Ответ
 */
public class ConfirmSmsSendResponse
    extends ComplexSoapObject
{


    public ConfirmSmsSendResponse() {}

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
    }
}
