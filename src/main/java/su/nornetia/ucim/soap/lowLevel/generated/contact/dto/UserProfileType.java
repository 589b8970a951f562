/*
 * Wraps one of six user roles so it can be sent as text. loadFromString and saveToString convert
 * between the enum constant's name and the value, and equals and hashCode compare only that value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

public class UserProfileType  implements Serializable {
    public enum Value {
        ADMIN,
        SUPER_ADMIN,
        USER,
        OPERATOR,
        ADMIN_IVCS,
        DOMAIN_ADMIN
    }

    public UserProfileType() {
    }

    public UserProfileType(Value value) {
        this.mValue = value;
    }

    public Value mValue;

    // Unknown names leave the value unset
    public void loadFromString(String str){
        try {
            // Matching is exact and case-sensitive, so "ADMIN" maps to ADMIN but "admin" leaves
            // mValue null.
            mValue = Value.valueOf(Value.class, str);
        }catch (IllegalArgumentException e){
            mValue = null;
        }
    }

    public String  saveToString(){
        // Round trip: a null value saves as "null", which loads back as null because no constant
        // has that name.
        return mValue == null ? "null" : mValue.toString();
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            final UserProfileType obj = (UserProfileType) object;
            // Enum constants are singletons, so comparing references is enough, and two unset
            // values count as equal.
            if (mValue != obj.mValue) return false;
            return true;
        }
    }

    public int hashCode() {
        int result = 0;
        result = (mValue != null) ? mValue.hashCode() : 0;
        return result;
    }
}
