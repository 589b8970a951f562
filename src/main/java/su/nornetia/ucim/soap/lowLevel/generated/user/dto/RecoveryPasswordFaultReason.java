/*
 * Wraps one of eight password-recovery outcome codes, converts it to and from text by constant
 * name, and compares instances by that constant alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.io.Serializable;

public class RecoveryPasswordFaultReason implements Serializable {
	
    public Value mValue;
    
    public enum Value {
        unknown,
        success,
        userNotFound,
        userLocked,
        passwordIncorrect,
        tokenIncorrect,
        ivcsBillingError,
        passwordModificationDisabled,
    }
    
    public RecoveryPasswordFaultReason() {
    }
    
    public RecoveryPasswordFaultReason(Value aValue) {
        mValue = aValue;
    }
    
    public void loadFromString(String string) {
        try {
            // Names must match the lowercase-initial constants exactly: "userLocked" gives
            // userLocked, while "UserLocked" or "null" gives null.
            mValue = Value.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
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
        RecoveryPasswordFaultReason that = (RecoveryPasswordFaultReason) o;
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        int result = mValue != null ? mValue.hashCode() : 0;
        // A null value hashes to 0, consistent with equals treating two null-valued reasons as
        // equal.
        return result;
    }
}
