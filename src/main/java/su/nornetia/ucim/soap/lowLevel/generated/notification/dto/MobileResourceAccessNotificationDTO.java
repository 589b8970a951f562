/*
 * Maps a resource-access notification to and from a ksoap2 SoapObject by adding one nested
 * resource identifier to the properties handled by MobileBaseNotificationDTO. On save the parent
 * writes first, and the identifier is then added as a child object only when it is non-null. On
 * load the parent reads first, then every property is scanned and only one named storageResourceId
 * is turned into a ResourceId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * 
 *          Уведомление о доступности ресурса.
 */
public class MobileResourceAccessNotificationDTO
    extends MobileBaseNotificationDTO
{

    public ResourceId mStorageResourceId;

    public MobileResourceAccessNotificationDTO() {}

    public MobileResourceAccessNotificationDTO( ResourceId paramStorageResourceId ) {
        mStorageResourceId = paramStorageResourceId;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        ResourceId storageResourceIdCache = mStorageResourceId;
        if( storageResourceIdCache != null ) {
            // The child object is named storageResourceId, and the load loop below matches on
            // exactly that name, so renaming one side breaks the round trip.
            SoapObject soapObjectCache = new SoapObject("", "storageResourceId");
            storageResourceIdCache.saveToSoapObject( soapObjectCache );
            paramSoapObject.addSoapObject( soapObjectCache );
        }
    }

    @Override
    public void loadFromSoapObject( SoapObject paramSoapObject ) {
        super.loadFromSoapObject( paramSoapObject );
        PropertyInfo propertyCache = new PropertyInfo();
        int objectCacheCount = paramSoapObject.getPropertyCount();
        for( int i = 0; i < objectCacheCount; i++ ) {
            paramSoapObject.getPropertyInfo( i, propertyCache );
            Object valueCache = propertyCache.getValue();
            String nameCache = propertyCache.name;
            // Nested children may lack a property name; falling back to the child's element name
            // lets the storageResourceId check still match.
            if( ( nameCache == null ) && valueCache instanceof SoapObject) {
                nameCache = ( (SoapObject) valueCache).getName();
            }
            if( "storageResourceId".equals( nameCache )) {
                // The value is cast to SoapObject and handed to a new ResourceId to read itself; a
                // repeated storageResourceId entry replaces the earlier one.
                ResourceId tempCache = createSoapObject( ResourceId.class, (SoapObject) valueCache );
                tempCache.loadFromSoapObject( (SoapObject) valueCache );
                mStorageResourceId = tempCache;
            }
        }
    }
}
