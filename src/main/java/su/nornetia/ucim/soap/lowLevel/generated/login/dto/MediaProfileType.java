/*
 * Wraps one of two profile kinds, STREAMS or MOSAIC, converting it to and from its constant name
 * with equality by held value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class MediaProfileType implements Serializable {
    public enum Value {
        STREAMS,

        MOSAIC
    }

    public Value mValue;


    public MediaProfileType() {
    }


    public MediaProfileType(
            Value value
    ) {
        this.mValue = value;
    }


    /**
     * Only the exact names "STREAMS" and "MOSAIC" are accepted; any other text sets mValue to
     * null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }


    /**
     * Null is written as "null", which loadFromString maps back to null.
     */
    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MediaProfileType that = (MediaProfileType) other;
        return mValue == that.mValue;
    }


    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
