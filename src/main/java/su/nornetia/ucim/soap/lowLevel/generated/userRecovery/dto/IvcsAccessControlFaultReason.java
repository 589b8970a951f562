/*
 * Wraps one of the access-control fault reason constants, or null, and converts it to and from its
 * constant name for SOAP transfer; equality and hashing follow the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto;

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
        SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR;
    }

    public Value mValue;

    public IvcsAccessControlFaultReason() {
    }

    public IvcsAccessControlFaultReason(Value value) {
        mValue = value;
    }

    /**
     * Matching is exact and case-sensitive, so an unknown name such as "insufficient_rights" sets
     * the value to null instead of throwing.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        }
        catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * An unset value becomes "null", which loadFromString turns back into null because no constant
     * has that name.
     */
    public String saveToString() {
        return (mValue == null) ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return (mValue != null) ? mValue.hashCode() : 0;
    }
}
