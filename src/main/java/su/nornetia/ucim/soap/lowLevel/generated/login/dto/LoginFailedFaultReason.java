/*
 * Wraps one of five login failure constants and maps it to and from its text name, with equality
 * by the held value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class LoginFailedFaultReason implements Serializable {
    public enum Value {
        WRONG_PASSWORD,

        ACCOUNT_LOCKED,

        NUMBER_OF_ATTEMPTS_EXCEEDED,

        LDAP_SAME_EMAIL_COLLISION,

        EXCEEDED_MAX_COUNT_WEB_SESSION
    }

    public Value mValue;


    public LoginFailedFaultReason() {
    }


    public LoginFailedFaultReason(
            Value value
    ) {
        this.mValue = value;
    }


    /**
     * Matching is by exact, case-sensitive constant name: "WRONG_PASSWORD" gives WRONG_PASSWORD,
     * while "wrong_password" makes valueOf throw and leaves mValue null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }


    /**
     * A null value is written as the text "null", which loadFromString reads back as null.
     */
    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        LoginFailedFaultReason that = (LoginFailedFaultReason) other;
        return mValue == that.mValue;
    }


    @Override
    public int hashCode() {
        // Returns 0 for null so that two empty wrappers, which equals treats as equal, also hash
        // alike.
        return mValue != null ? mValue.hashCode() : 0;
    }
}
