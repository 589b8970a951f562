/*
 * Wraps a two-state present value, ONLINE or OFFLINE, and converts it to and from text for SOAP
 * properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

public class PresentStatus implements Serializable {

    public enum Value {
        ONLINE,
        OFFLINE
    }

    public Value mValue;

    public PresentStatus() {
    }

    public PresentStatus(Value value) {
        mValue = value;
    }

    public void loadFromString(String text) {
        try {
            mValue = Value.valueOf(Value.class, text);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        if (mValue == null) {
            // An unset value is written as the text null, which loadFromString maps back to a null
            // value, so the empty state round-trips.
            return "null";
        } else {
            return mValue.toString();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresentStatus instance = (PresentStatus) o;
        // Enum constants are singletons, so comparing by identity is enough, and two null values
        // also compare equal.
        return mValue == instance.mValue;
    }

    @Override
    public int hashCode() {
        return (mValue != null ? mValue.hashCode() : 0);
    }
}
