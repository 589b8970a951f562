/*
 * Wraps one of fourteen access-control fault constants and converts it to and from the constant's
 * name for string-valued SOAP properties. Equality and hashing depend only on the wrapped
 * constant, so two wrappers built from the same text compare equal.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason implements Serializable {
    public enum Value {
        INSUFFICIENT_RIGHTS,
        NOT_IN_CONFERENCE_SESSION,
        NOT_IN_PRESENTATION,
        ILLEGAL_STATE,
        ILLEGAL_ARGUMENT,
        FEATURE_NOT_SUPPORTED,
        BILLING_RESTRICTION,
        LICENSE_RESTRICTION,
        NUMBER_OF_ATTEMPTS_EXCEEDED,
        FS_LIMIT_RESTRICTION,
        MEDIA_SERVER_OVERLOADED,
        AD_HOC_EVENT_CREATE_ERROR,
        SECURITY_LEVEL_VIOLATION,
        SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR,
    }

    public Value mValue;

    public IvcsAccessControlFaultReason() {
    }

    public IvcsAccessControlFaultReason(Value value) {
        mValue = value;
    }

    /**
     * Matching needs the exact constant name, including case. "ILLEGAL_STATE" gives ILLEGAL_STATE,
     * while "illegal_state" or "null" throw IllegalArgumentException and set the value to null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    /**
     * Two reasons are equal only when they have the same class and hold the same constant, or both
     * hold null. hashCode returns 0 for null to stay consistent with that.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return mValue == ((IvcsAccessControlFaultReason) o).mValue;
    }

    @Override
    public int hashCode() {
        return mValue == null ? 0 : mValue.hashCode();
    }
}
