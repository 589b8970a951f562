/*
 * Wraps a contact-type constant (phone or email) so it can be sent as text in a SOAP message and
 * parsed back. saveToString writes the constant name, or "null" when unset, and loadFromString
 * maps unrecognized text to a null value. equals and hashCode depend only on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.io.Serializable;

/**
 * 
 *          Типы контактной информации. 
 */
public class ContactInfoType
    implements Serializable
{

    public ContactInfoType() {}

    public ContactInfoType( ContactInfoType.Value paramValue ) {
        mValue = paramValue;
    }

    /**
     * Case-sensitive: "PHONE" gives PHONE, while "phone", "null" or "FAX" give null. A null
     * argument throws NullPointerException from Enum.valueOf, which is not caught here.
     */
    public void loadFromString( String paramJavaValue ) {
        try {
            mValue = ContactInfoType.Value.valueOf( ContactInfoType.Value.class, paramJavaValue );
        } catch( IllegalArgumentException exception) {
            mValue = null;
        }
    }

    /**
     * The output of this method, such as "EMAIL", is exactly what loadFromString accepts, so a set
     * value survives a save-and-load round trip; an unset value comes back as null through "null".
     */
    public String saveToString() {
        CharSequence result;
        if( mValue == null ) {
            result = "null";
        } else {
            result = mValue.toString();
        }
        return String.valueOf( result);
    }

    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }
        if( ( obj == null ) || (getClass() != obj.getClass())) {
            return false;
        }
        ContactInfoType objCache = (ContactInfoType) obj;
        return mValue == objCache.mValue;
    }

    @Override
    public int hashCode() {
        int mValueCache = 0;
        if( mValue != null ) {
            mValueCache = mValue.hashCode();
        }
        return mValueCache;
    }

    public ContactInfoType.Value mValue;

    public static enum Value {
        PHONE, EMAIL


    }
}
