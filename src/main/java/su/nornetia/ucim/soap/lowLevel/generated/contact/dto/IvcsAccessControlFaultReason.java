/*
 * Wraps one optional Value constant so it can be sent as text: loadFromString parses an exact
 * constant name and saveToString returns the name, with "null" meaning no value. equals and
 * hashCode depend only on that constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason implements Serializable {

    public Value mValue;

    public IvcsAccessControlFaultReason() {
        super();
    }

    public IvcsAccessControlFaultReason(Value aValue) {
        mValue = aValue;
    }

    public void loadFromString(String aValue) {
        try {
            // Matching is exact and case-sensitive: "ILLEGAL_STATE" gives ILLEGAL_STATE, while
            // "illegal_state" or "null" throws, and the catch leaves mValue null.
            mValue = Value.valueOf(Value.class, aValue);
        } catch (IllegalArgumentException ex) {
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

        IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;

        // Enum constants are singletons, so comparing references is enough here.
        if (mValue != that.mValue) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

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
        SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR
    }
}
