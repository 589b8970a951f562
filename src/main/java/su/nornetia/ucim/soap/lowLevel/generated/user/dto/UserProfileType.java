/*
 * Wraps one of six profile kinds so it travels as text, converting to and from the constant name;
 * equality follows the wrapped kind.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.io.Serializable;

@SuppressWarnings("all")
public class UserProfileType implements Serializable {

    public enum Value {

        ADMIN,

        SUPER_ADMIN,

        USER,

        OPERATOR,

        ADMIN_IVCS,

        DOMAIN_ADMIN

    }

    public Value mValue;

    public UserProfileType() { }

    public UserProfileType(Value value) {
        mValue = value;
    }

    public void loadFromString(String str) {
        try {
            // Matching is by exact name: ADMIN gives Value.ADMIN, while admin or unknown text
            // leaves mValue null.
            mValue = Value.valueOf(Value.class, str);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A missing kind is written as the text null, which loading turns back into a null kind.
        return (mValue == null)? "null" : mValue.toString();
    }

    @Override
    public boolean equals( Object o ) {
        if( this == o ) return true;
        if( o == null || getClass() != o.getClass() ) return false;
        UserProfileType enumSoapObject = (UserProfileType) o;
        return mValue == enumSoapObject.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

}
