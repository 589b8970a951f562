/*
 * Wraps a security classification as an enum value carried as its constant name. loadFromString
 * and saveToString convert in each direction, and equality and hashing depend only on mValue.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

public class SecurityLevelType implements Serializable {
    public Value mValue;

    public SecurityLevelType() {
    }

    public SecurityLevelType(Value value) {
        mValue = value;
    }

    /**
     * "TOP_SECRET" maps to TOP_SECRET, but "Top Secret" or any other inexact text leaves mValue
     * null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Unset values are sent as the text "null", which reloads as a null mValue.
        if (mValue == null) return "null";
        return mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecurityLevelType enumWrapper = (SecurityLevelType) o;
        return mValue == enumWrapper.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    /**
     * The constant names are the exact strings used on the wire.
     */
    public enum Value {
        UNCLASSIFIED,
        CONFIDENTIAL,
        SECRET,
        TOP_SECRET
    }
}
