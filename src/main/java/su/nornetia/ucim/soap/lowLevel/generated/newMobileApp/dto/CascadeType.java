/*
 * Wraps one cascading role constant, or null, and converts it to and from its text name; equality
 * and hashing depend only on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

/**
 *
 * Cascading role
 *
 */
public class CascadeType implements Serializable {

    public CascadeType() {
    }

    public CascadeType(Value value) {
        mValue = value;
    }

    public enum Value {
        /**
         * Not cascaded
         */
        NONE,
        /**
         * Slave role in a cascade
         */
        SLAVE,
        /**
         * Master role in a cascade
         */
        MASTER
    }

    public Value mValue;

    public void loadFromString(String str) {
        try {
            // Only an unknown name becomes null here; a null string still raises
            // NullPointerException from Enum.valueOf.
            mValue = Value.valueOf(Value.class, str);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CascadeType that = (CascadeType) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
