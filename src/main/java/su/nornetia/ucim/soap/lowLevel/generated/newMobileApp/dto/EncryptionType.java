/*
 * Wraps one encryption-mode constant and maps it to and from its name for text serialization. Null
 * stands for an absent or unrecognised value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class EncryptionType implements Serializable  {

    public static enum Value {
       DISABLED, SDES, DTLS, DEFAULT
    }

    public Value mValue;
    
    public EncryptionType() {
    }

    public EncryptionType(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            this.mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            this.mValue = null;
        }
    }

    public String saveToString() {
        return (mValue == null ? "null" : mValue.toString());
    }

    /**
     * Enum constants are singletons, so comparing mValue by reference is exact equality. hashCode
     * returns 0 for null, which stays consistent with two null wrappers being equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        EncryptionType obj = (EncryptionType) o;
        return mValue == obj.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
