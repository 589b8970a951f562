/*
 * Identifies a user profile; it adds nothing to EntityId, and its two serialization methods only
 * call the parent, so it reads and writes the same properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Уникальный идентификатор пользовательского профиля.
 */
public class ProfileId
    extends EntityId
{

    public ProfileId() {}

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
    }
}
