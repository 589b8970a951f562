/*
 * Wraps one of four enum values (NONE, APPROVE, REJECT, MAYBE) and converts it to and from the
 * constant's name, so it can be stored as a string property. Equality and hashing depend only on
 * the wrapped value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class InviteResponseType implements Serializable {
    public enum Value {
        NONE,
        APPROVE,
        REJECT,
        MAYBE,
    }

    public Value mValue;

    public InviteResponseType() {
    }

    public InviteResponseType(Value value) {
        mValue = value;
    }

    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the text "null". loadFromString turns that back into null,
        // because no constant has that name.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return mValue == ((InviteResponseType) o).mValue;
    }

    @Override
    public int hashCode() {
        return mValue == null ? 0 : mValue.hashCode();
    }
}
