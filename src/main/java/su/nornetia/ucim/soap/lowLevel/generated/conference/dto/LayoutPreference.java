/*
 * Wraps one of five layout preference constants and converts it to and from the constant's name
 * for string-valued SOAP properties. Equality and hashing depend only on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class LayoutPreference implements Serializable {
    public enum Value {
        SELECTED_BY_USER,
        DEFAULT,
        ALTERNATIVE1,
        ALTERNATIVE2,
        FIXED,
    }

    public Value mValue;

    public LayoutPreference() {
    }

    public LayoutPreference(Value value) {
        mValue = value;
    }

    /**
     * The name must match exactly, including case. "FIXED" gives FIXED, while "fixed" or the text
     * "null" written by saveToString for an unset value give null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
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
        return mValue == ((LayoutPreference) o).mValue;
    }

    @Override
    public int hashCode() {
        return mValue == null ? 0 : mValue.hashCode();
    }
}
