/*
 * Holds how a conference is run, AUTO or MANUALLY, or null when unset or unrecognized, with
 * conversion to and from its SOAP text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class ConferenceRunType implements Serializable {
    public Value mValue;

    public ConferenceRunType() {}
    public ConferenceRunType(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // Case-sensitive: "MANUALLY" loads MANUALLY, "manually" loads null; a null string
            // throws NullPointerException, not caught.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Unset writes "null", which reloads as null.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return mValue == ((ConferenceRunType) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        AUTO,
        MANUALLY,;
    }
}
