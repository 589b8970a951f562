/*
 * Wraps one of three operation kinds and converts it to and from its exact constant name, with
 * null standing for a missing or unknown value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.io.Serializable;

public class OperationType implements Serializable {
    public Value mValue;

    public enum Value {
        ADD,
        DELETE,
        CHANGE
    }

    public OperationType() {
    }

    public OperationType(Value aValue) {
        mValue = aValue;
    }

    /**
     * Any text that is not exactly a constant name, such as "add" or "null", leaves mValue null
     * instead of throwing.
     */
    public void loadFromString(String string) {
        try {
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * Writes the literal "null" when unset, and loadFromString turns that text back into null, so
     * the round trip holds.
     */
    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OperationType that = (OperationType) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
