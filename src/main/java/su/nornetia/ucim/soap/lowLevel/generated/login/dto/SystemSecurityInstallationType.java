/*
 * Serializable holder for a system's security installation level, converted to and from the
 * constant's name. It differs from SecurityLevelType by an extra NONE level. A missing or unknown
 * name loads as null, and saveToString writes that back as "null". Equality and hash depend only
 * on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

//enumeration container
// enumeration as an inner class
public class SystemSecurityInstallationType
        implements Serializable {
    public enum Value {
        NONE,
        UNCLASSIFIED,
        CONFIDENTIAL,
        SECRET,
        TOP_SECRET,
    }

    ;

    public SystemSecurityInstallationType() {
    }

    public SystemSecurityInstallationType(final Value value) {
        mValue = value;
    }

    public Value mValue;

    public void loadFromString(final String string) {
        try {
            // "NONE" maps to the NONE constant, a set level, while an unmatched name leaves mValue
            // null, so the two are distinct states.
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

        SystemSecurityInstallationType that = (SystemSecurityInstallationType) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
