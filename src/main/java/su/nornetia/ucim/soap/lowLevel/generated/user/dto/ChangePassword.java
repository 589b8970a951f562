/*
 * Request object that carries a new and an old password to and from a ksoap2 SoapObject.
 * saveToSoapObject lets ComplexSoapObject write first, then adds newPassword and oldPassword as
 * plain string properties, skipping either one that is null. loadFromSoapObject reads the parent's
 * part first, then walks every property and assigns a field by matching its name, so the order of
 * properties on the wire does not matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          <p>Смена пароля.</p>
 *          Вход: старый и новый пароли.
 */
public class ChangePassword
    extends ComplexSoapObject
{

    /**
     * Either field may be null, in which case its property is simply not sent.
     */
    public String mNewPassword;
    public String mOldPassword;

    public ChangePassword() {}

    /**
     * The new password comes first in the parameter list, which is the reverse of the
     * description's wording, so callers must pass arguments in this order.
     */
    public ChangePassword( String paramNewPassword, String paramOldPassword ) {
        mNewPassword = paramNewPassword;
        mOldPassword = paramOldPassword;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        // Properties are written newPassword first, then oldPassword; loading matches by name, so
        // this order only affects the outgoing object.
        String newPasswordCache = mNewPassword;
        if( newPasswordCache != null ) {
            paramSoapObject.addProperty( "newPassword", newPasswordCache );
        }
        String oldPasswordCache = mOldPassword;
        if( oldPasswordCache != null ) {
            paramSoapObject.addProperty( "oldPassword", oldPasswordCache );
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
            // A nested value without its own property name is identified by its element name, so
            // the name checks below still apply to it.
            if( ( nameCache == null ) && valueCache instanceof SoapObject) {
                nameCache = ( (SoapObject) valueCache).getName();
            }
            if( "newPassword".equals( nameCache )) {
                // A plain value is stored as its text; a nested SoapObject under a password name
                // yields an empty string, not null.
                if( !( valueCache instanceof SoapObject)) {
                    mNewPassword = String.valueOf( valueCache.toString());
                } else {
                    mNewPassword = "";
                }
            }
            if( "oldPassword".equals( nameCache )) {
                if( !( valueCache instanceof SoapObject)) {
                    mOldPassword = String.valueOf( valueCache.toString());
                } else {
                    mOldPassword = "";
                }
            }
        }
    }
}
