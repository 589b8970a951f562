/*
 * Base identifier for entities in this package: a single optional id string mapped to and from a
 * ksoap2 SoapObject. saveToSoapObject writes the ComplexSoapObject part and then an id property
 * when the id is set. loadFromSoapObject reads the parent's part and then takes the text of any
 * property named id. Subclasses such as DelayedSmsId only delegate here, so they share this exact
 * wire form.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          Идентификатор сущности.
 */
public class EntityId
    extends ComplexSoapObject
{

    /**
     * Null means no id property is written; after a load it holds the received text, or an empty
     * string when a nested object arrived under id.
     */
    public String mId;

    public EntityId() {}

    public EntityId( String paramId ) {
        mId = paramId;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        String idCache = mId;
        if( idCache != null ) {
            paramSoapObject.addProperty( "id", idCache );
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
            if( ( nameCache == null ) && valueCache instanceof SoapObject) {
                nameCache = ( (SoapObject) valueCache).getName();
            }
            if( "id".equals( nameCache )) {
                // A plain value is kept as text, so an id sent as the number 42 is stored as "42";
                // a nested SoapObject gives "", and a repeated id entry overwrites the earlier
                // value.
                if( !( valueCache instanceof SoapObject)) {
                    mId = String.valueOf( valueCache.toString());
                } else {
                    mId = "";
                }
            }
        }
    }
}
