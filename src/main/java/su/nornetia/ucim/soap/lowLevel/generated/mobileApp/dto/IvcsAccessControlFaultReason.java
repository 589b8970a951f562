/*
 * Wraps one of a fixed set of access-control fault reasons so it can be carried as text in SOAP
 * messages and compared by value. loadFromString and saveToString convert between the enum
 * constant and its exact name, and equals and hashCode depend only on that constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.mobileApp.dto;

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

    // ##### Constructors #####

    public IvcsAccessControlFaultReason() {
    }

    public IvcsAccessControlFaultReason(Value value) {
        mValue = value;
    }

    // ##### String conversion #####

    public void loadFromString(String string) {
        try {
            // Matching is exact and case-sensitive: ILLEGAL_STATE parses, but illegal_state does
            // not. A null string is not caught here, because Enum.valueOf throws
            // NullPointerException for it.
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value becomes the text null, which loadFromString maps back to a null mValue.
        return mValue == null ? "null" : mValue.toString();
    }

    // ##### Equality and hash #####

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;

        // Enum constants are singletons, so comparing identity is enough. Two instances that both
        // hold a null mValue are equal.
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        // Null maps to 0, which keeps hashCode consistent with equals treating two null values as
        // equal.
        return mValue != null ? mValue.hashCode() : 0;
    }
}
