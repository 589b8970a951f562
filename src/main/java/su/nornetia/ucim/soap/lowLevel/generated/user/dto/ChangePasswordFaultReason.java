/*
 * Wraps one of six fault-reason constants so it can travel as text in a SOAP message. saveToString
 * writes the constant's name, or "null" when no value is set, and loadFromString parses that text
 * back. Unrecognized text leaves the wrapper holding null instead of throwing. equals and hashCode
 * are both based on the wrapped constant, so two wrappers with the same value, or both without
 * one, are interchangeable in hash-based collections.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.io.Serializable;

/**
 * 
 *          <p>Причина ошибки смены пароля.</p>
 *          Возможные значения: <ul><li>- неизвестная ошибка,</li><li>- недействительный новый пароль,</li><li>- недействительный старый пароль,</li><li>- ошибка биллинга IVCS,</li><li>- запрет изменения пароля,</li><li>- запрет доступа.</li></ul>
 */
public class ChangePasswordFaultReason
    implements Serializable
{

    public ChangePasswordFaultReason() {}

    public ChangePasswordFaultReason( ChangePasswordFaultReason.Value paramValue ) {
        mValue = paramValue;
    }

    /**
     * Matching is exact and case-sensitive: "FORBIDDEN" gives FORBIDDEN, while "forbidden" or
     * "null" falls into the catch and sets the value to null. A null argument makes Enum.valueOf
     * throw NullPointerException, which this catch does not handle.
     */
    public void loadFromString( String paramJavaValue ) {
        try {
            mValue = ChangePasswordFaultReason.Value.valueOf( ChangePasswordFaultReason.Value.class, paramJavaValue );
        } catch( IllegalArgumentException exception) {
            mValue = null;
        }
    }

    /**
     * Returns the constant's name, such as "IVCS_BILLING_ERROR", or the text "null" when no value
     * is set; loadFromString turns that "null" back into a null value.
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
        ChangePasswordFaultReason objCache = (ChangePasswordFaultReason) obj;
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

    public ChangePasswordFaultReason.Value mValue;

    public static enum Value {
        UNKNOWN, INVALID_NEW_PASSWORD, INVALID_OLD_PASSWORD, IVCS_BILLING_ERROR, PASSWORD_MODIFICATION_DISABLED, FORBIDDEN


    }
}
