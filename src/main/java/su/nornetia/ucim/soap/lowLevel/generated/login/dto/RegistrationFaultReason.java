/*
 * Wraps the enum of registration fault codes in a Serializable holder that converts to and from
 * the constant's name for SOAP transport. loadFromString and saveToString are the two halves of
 * that text round trip. equals and hashCode compare only the wrapped constant, so two holders with
 * the same code, or both unset, are equal.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

//enumeration container
// enumeration as an inner class
public class RegistrationFaultReason
        implements Serializable {
    public enum Value {
        CANNOT_PROCESS_REQUEST,
        USER_DOESNOT_EXIST,
        USER_ALREADY_EXIST,
        USER_ALREADY_EXIST_FOR_CONTACT_MSISDN,
        USER_ALREADY_EXIST_FOR_CONTACT_EMAIL,
        USER_ALREADY_EXIST_FOR_ADMIN_EMAIL,
        INCORRECT_FORMAT,
        VALUE_OUT_OF_RANGE,
        UNKNOWN,
        SERVICE_NOT_FOUND,
        INVALID_EMAIL,
        EMAIL_AREADY_REGISTERED,
        REGISTRATION_NOT_AVAILABLE,
        COMPANY_NOT_FOUND,
    }

    public RegistrationFaultReason() {
    }

    public RegistrationFaultReason(final Value value) {
        mValue = value;
    }

    public Value mValue;

    public void loadFromString(final String string) {
        try {
            // Enum.valueOf needs the exact constant name, case included: "UNKNOWN" maps to that
            // constant, while "unknown" or an unlisted name leaves mValue null.
            mValue = Enum.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // The "null" text matches no constant, so loadFromString reads it back as a null mValue.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegistrationFaultReason that = (RegistrationFaultReason) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
