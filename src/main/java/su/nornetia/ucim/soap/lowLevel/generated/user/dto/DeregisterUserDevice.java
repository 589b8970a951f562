/*
 * Request to remove a user's device registration, carrying a device id, client type and client
 * assembly as three string properties of a ksoap2 SoapObject. On save, after ComplexSoapObject
 * writes its part, each string is added under its own name only when non-null. On load, after the
 * parent reads first, all properties are scanned and matched by name, so their order is irrelevant
 * and missing ones leave the field as it was.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          <p>Удаление информации об устройстве пользователя.</p>
 *          Вход: идентификатор устройства, тип и сборка клиента.
 */
public class DeregisterUserDevice
    extends ComplexSoapObject
{

    /**
     * All three values are plain strings; none is checked or parsed here, so any text, including
     * an empty string, is sent unchanged.
     */
    public String mDeviceId;
    public String mClientType;
    public String mClientAssembly;

    public DeregisterUserDevice() {}

    /**
     * Parameter order is device id, client type, client assembly, which matches the order in which
     * the properties are written.
     */
    public DeregisterUserDevice( String paramDeviceId, String paramClientType, String paramClientAssembly ) {
        mDeviceId = paramDeviceId;
        mClientType = paramClientType;
        mClientAssembly = paramClientAssembly;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        // Each null field is skipped, so a request with only a device id carries a single deviceId
        // property.
        String deviceIdCache = mDeviceId;
        if( deviceIdCache != null ) {
            paramSoapObject.addProperty( "deviceId", deviceIdCache );
        }
        String clientTypeCache = mClientType;
        if( clientTypeCache != null ) {
            paramSoapObject.addProperty( "clientType", clientTypeCache );
        }
        String clientAssemblyCache = mClientAssembly;
        if( clientAssemblyCache != null ) {
            paramSoapObject.addProperty( "clientAssembly", clientAssemblyCache );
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
            // Nested children without a property name are identified by their element name before
            // the name checks.
            if( ( nameCache == null ) && valueCache instanceof SoapObject) {
                nameCache = ( (SoapObject) valueCache).getName();
            }
            if( "deviceId".equals( nameCache )) {
                // A simple value is stored as its text; a nested SoapObject under one of these
                // names becomes an empty string, and each later duplicate overwrites the earlier
                // one.
                if( !( valueCache instanceof SoapObject)) {
                    mDeviceId = String.valueOf( valueCache.toString());
                } else {
                    mDeviceId = "";
                }
            }
            if( "clientType".equals( nameCache )) {
                if( !( valueCache instanceof SoapObject)) {
                    mClientType = String.valueOf( valueCache.toString());
                } else {
                    mClientType = "";
                }
            }
            if( "clientAssembly".equals( nameCache )) {
                if( !( valueCache instanceof SoapObject)) {
                    mClientAssembly = String.valueOf( valueCache.toString());
                } else {
                    mClientAssembly = "";
                }
            }
        }
    }
}
