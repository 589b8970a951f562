/*
 * Identifies a resource; both serialization methods delegate to EntityId unchanged, so the class
 * differs from its parent only by type.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Идентификатор ресурса.
 */
public class ResourceId
    extends EntityId
{

    public ResourceId() {}

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
    }
}
