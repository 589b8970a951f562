/*
 * Wraps one of two storage fault reasons and converts it to and from its exact constant name,
 * treating unset and unknown values as null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.io.Serializable;

public class StorageExceptionFaultReason implements Serializable {
    public Value mValue;

    public enum Value {
        CAN_NOT_DELETE_CONFERENCE_RECORD,
        DOCUMENT_IS_BEING_DEMONSTRATED
    }

    public StorageExceptionFaultReason() {
    }

    public StorageExceptionFaultReason(Value aValue) {
        mValue = aValue;
    }

    /**
     * Matching is exact and case-sensitive, so "document_is_being_demonstrated" or "null" leaves
     * mValue null rather than throwing.
     */
    public void loadFromString(String string) {
        try {
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    /**
     * Two wrappers are equal when their values match, including when both are null. hashCode
     * returns 0 for null to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StorageExceptionFaultReason that = (StorageExceptionFaultReason) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
