/*
 * Fault payload for a failed password change: an enumerated reason plus a free-text message,
 * mapped to and from a ksoap2 SoapObject. On save, after the parent, the reason is written as its
 * constant name via ChangePasswordFaultReason.saveToString and the message as plain text, each
 * only when non-null. On load, after the parent, each property is matched by name; the reason text
 * is parsed back through loadFromString, and the message is read as text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * 
 *          <p>Ошибка смены пароля.</p>
 *          Причина ошибки.
 */
public class ChangePasswordException
    extends ComplexSoapObject
{

    /**
     * A reason object is separate from its value: mReason can be non-null while its mValue is
     * null, for example after reading an unrecognized reason name.
     */
    public ChangePasswordFaultReason mReason;
    public String mMessage;

    public ChangePasswordException() {}

    public ChangePasswordException( ChangePasswordFaultReason paramReason, String paramMessage ) {
        mReason = paramReason;
        mMessage = paramMessage;
    }

    @Override
    public void saveToSoapObject( SoapObject paramSoapObject ) {
        super.saveToSoapObject( paramSoapObject );
        ChangePasswordFaultReason reasonCache = mReason;
        if( reasonCache != null ) {
            // The reason goes out as text, such as "FORBIDDEN"; a reason object with no value is
            // written as the literal text "null".
            paramSoapObject.addProperty( "reason", reasonCache.saveToString());
        }
        String messageCache = mMessage;
        if( messageCache != null ) {
            paramSoapObject.addProperty( "message", messageCache );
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
            if( "reason".equals( nameCache )) {
                // A new reason object is created whenever the property is present; an unknown name
                // such as "EXPIRED" leaves mReason non-null but holding a null value.
                ChangePasswordFaultReason tempCache = new ChangePasswordFaultReason();
                tempCache.loadFromString( valueCache.toString());
                mReason = tempCache;
            }
            if( "message".equals( nameCache )) {
                // A nested SoapObject in place of the message text gives an empty message rather
                // than null.
                if( !( valueCache instanceof SoapObject)) {
                    mMessage = String.valueOf( valueCache.toString());
                } else {
                    mMessage = "";
                }
            }
        }
    }
}
