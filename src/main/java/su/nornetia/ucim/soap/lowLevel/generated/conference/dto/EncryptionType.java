/*
 * Carries a media encryption mode as an enum so it can travel as plain text in SOAP messages:
 * loadFromString parses the constant name, saveToString writes it back, and equality and hashing
 * follow the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class EncryptionType implements Serializable {
    public void loadFromString(String value) {
        try {
            // The name must match exactly, such as "DTLS". Text like "dtls" or an unknown mode
            // leaves mValue null.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Null becomes the text "null", which loads back as null because no constant has that
        // name.
        return mValue == null ? "null" : mValue.toString();
    }

    public EncryptionType() {
    }

    public EncryptionType(Value value) {
        this.mValue = value;
    }

    public enum Value {
        DISABLED,
        SDES,
        DTLS,
        DEFAULT
    }

    public Value mValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        EncryptionType instance = (EncryptionType) obj;

        return mValue == instance.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
