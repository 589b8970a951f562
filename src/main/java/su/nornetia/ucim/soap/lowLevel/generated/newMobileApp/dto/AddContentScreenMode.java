/*
 * Wraps a three-constant enum so DTOs can write it as text and read it back. An unset value is
 * written as the literal "null", which loadFromString turns back into null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class AddContentScreenMode implements Serializable {
    public enum Value {
        DEFAULT,
        AUTO,
        ONE_SCREEN
    }
    public Value mValue;

    public AddContentScreenMode() {
    }

    public AddContentScreenMode(Value value) {
        mValue = value;
    }

    /**
     * Matching is exact and case-sensitive, e.g. "auto" gives null. A null argument makes
     * Enum.valueOf throw NullPointerException, which this catch does not handle.
     */
    public void loadFromString(String s) {
        try {
            mValue = Enum.valueOf(Value.class, s);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        if (mValue == null) return "null";
        return mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddContentScreenMode that = (AddContentScreenMode)o;
        // Instances are equal when they hold the same constant, including both null.
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
