/*
 * Wraps one of three visibility levels and converts it to and from text by constant name. Equality
 * and hashing compare only the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.io.Serializable;

public class Privacy implements Serializable {
	
    public Value mValue;
    
    public enum Value {
        PUBLIC,
        AUTHORIZED,
        NOBODY,
    }
    
    public Privacy() {
    }
    
    public Privacy(Value aValue) {
        mValue = aValue;
    }
    
    public void loadFromString(String string) {
        try {
            // Matching is exact and case-sensitive: "NOBODY" gives NOBODY, while "nobody" or
            // "null" gives null.
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }
    
    public String saveToString() {
        // A missing value is written as the text "null", which loadFromString turns back into
        // null.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Privacy that = (Privacy) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        int result = mValue != null ? mValue.hashCode() : 0;
        return result;
    }
}
