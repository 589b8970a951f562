/*
 * Identifies an SMS queued for sending; it adds nothing to EntityId, so its SOAP form is a single
 * optional id text property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Идентификатор SMS, помещённой в очередь на отправку.
 */
public class DelayedSmsId
    extends EntityId
{

    public DelayedSmsId() {}

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
    }
}
