/*
 * Wraps one of five preset levels, LOWEST to FINEST, and converts it to and from its constant
 * name, with equality by held value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class MediaPresetLevel implements Serializable {
    public enum Value {
        LOWEST,

        LOW,

        NORMAL,

        FINE,

        FINEST
    }

    public Value mValue;


    public MediaPresetLevel() {
    }


    public MediaPresetLevel(
            Value value
    ) {
        this.mValue = value;
    }


    /**
     * Any text that is not an exact constant name, for example "Normal", leaves mValue null
     * instead of throwing.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }


    /**
     * Null is emitted as the text "null", which loadFromString reads back as null.
     */
    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MediaPresetLevel that = (MediaPresetLevel) other;
        return mValue == that.mValue;
    }


    @Override
    public int hashCode() {
        // Returns 0 for null so that equal wrappers, including two empty ones, hash alike.
        return mValue != null ? mValue.hashCode() : 0;
    }
}
