/*
 * Serializable holder for a security level enum that converts to and from the constant's exact
 * name. A missing or unknown name leaves the value null, which saveToString writes as "null".
 * Equality and hash depend only on the wrapped constant, so two unset holders are equal.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

//enumeration container
// enumeration as an inner class
public class SecurityLevelType
        implements Serializable {
    public enum Value {
        UNCLASSIFIED,
        CONFIDENTIAL,
        SECRET,
        TOP_SECRET,
    }

    ;

    public SecurityLevelType() {
    }

    public SecurityLevelType(final Value value) {
        mValue = value;
    }

    public Value mValue;

    public void loadFromString(final String string) {
        try {
            // Matching is exact and case-sensitive: "SECRET" maps to that constant, "secret" gives
            // null.
            mValue = Enum.valueOf(Value.class, string);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SecurityLevelType that = (SecurityLevelType) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
