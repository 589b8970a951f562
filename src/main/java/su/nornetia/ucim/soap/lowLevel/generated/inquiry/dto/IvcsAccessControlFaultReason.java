/*
 * Wraps the reason code of an access-control fault and converts it to and from its constant name.
 * The name lookup is case-sensitive, unknown names become null, and equality and hashing use only
 * the wrapped value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason
        implements
        Serializable {

    public enum Value {
        INSUFFICIENT_RIGHTS, NOT_IN_CONFERENCE_SESSION, NOT_IN_PRESENTATION, ILLEGAL_STATE, ILLEGAL_ARGUMENT, FEATURE_NOT_SUPPORTED, BILLING_RESTRICTION, LICENSE_RESTRICTION, NUMBER_OF_ATTEMPTS_EXCEEDED, FS_LIMIT_RESTRICTION, MEDIA_SERVER_OVERLOADED, AD_HOC_EVENT_CREATE_ERROR, SECURITY_LEVEL_VIOLATION, SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR
    }


    //<editor-fold desc="Текущее значение.">
    public Value mValue;

    public IvcsAccessControlFaultReason() {
    }

    public IvcsAccessControlFaultReason(Value v) {
        super();

        mValue = v;
    }

    public void loadFromString(String str) {
        try {
            // "LICENSE_RESTRICTION" resolves to that constant, while "license_restriction" or a
            // name not in the list fails the lookup and stores null.
            mValue = Enum.valueOf(Value.class, str);
        } catch (IllegalArgumentException ex) {
            mValue = null; // Недопустимое значение!
        }
    }

    public String saveToString() {
        if (mValue == null) {
            // The returned text "null" is not a constant name, so an unset value reloads as null.
            return "null";
        }

        return mValue.toString();
    }
    //</editor-fold>


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        IvcsAccessControlFaultReason e = (IvcsAccessControlFaultReason) obj;

        // Enum constants are unique instances, so reference equality matches them; two null values
        // count as equal.
        return mValue == e.mValue;
    }

    @Override
    public int hashCode() {
        // An unset value hashes to 0, which agrees with equals treating two null values as equal.
        return ((mValue != null) ? mValue.hashCode() : 0);
    }

}
