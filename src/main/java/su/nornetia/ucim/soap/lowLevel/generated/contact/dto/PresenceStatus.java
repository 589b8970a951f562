/*
 * Wraps a three-state presence value and converts it to and from text for SOAP properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

public class PresenceStatus implements Serializable {

    public enum Value {
        ONLINE,
        OFFLINE,
        UNKNOWN
    }

    public Value mValue;

    public PresenceStatus() {
    }

    public PresenceStatus(Value value) {
        mValue = value;
    }

    public void loadFromString(String text) {
        try {
            // Parsing is exact and case-sensitive, so the text online or the literal null written
            // by saveToString both leave mValue null instead of failing.
            mValue = Value.valueOf(Value.class, text);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        if (mValue == null) {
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
        PresenceStatus instance = (PresenceStatus) o;
        return mValue == instance.mValue;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which matches equals treating two empty wrappers as equal.
        return (mValue != null ? mValue.hashCode() : 0);
    }
}
