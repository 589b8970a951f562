/*
 * Identifies a notification; it adds no fields, and both serialization methods only delegate to
 * EntityId, so its SOAP form is whatever EntityId reads and writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Идентификатор уведомления.
 */
public class NotificationId
    extends EntityId
{

    public NotificationId() {}

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
    }
}
