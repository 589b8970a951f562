/*
 * Wraps one password-recovery reason constant, or null, converting it to and from the constant's
 * name for SOAP and comparing instances by that constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto;

import java.io.Serializable;

public class RecoveryPasswordFaultReason implements Serializable {
    public enum Value {
        unknown,
        success,
        userNotFound,
        userLocked,
        passwordIncorrect,
        tokenIncorrect,
        ivcsBillingError,
        passwordModificationDisabled;
    }

    public Value mValue;

    public RecoveryPasswordFaultReason() {
    }

    public RecoveryPasswordFaultReason(Value value) {
        mValue = value;
    }

    /**
     * Names must match the lower-camel constants exactly: "userNotFound" loads, while
     * "USER_NOT_FOUND" or "null" leaves the value null.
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
     * Writes the constant name, or "null" when unset.
     */
    public String saveToString() {
        return (mValue == null) ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecoveryPasswordFaultReason that = (RecoveryPasswordFaultReason) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return (mValue != null) ? mValue.hashCode() : 0;
    }
}
