/*
 * Serializable holder for how a system is installed, converting the enum to and from its constant
 * name. Unknown names load as a null value, written back as "null". Equality and hash use only the
 * wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

//enumeration container
// enumeration as an inner class
public class SystemInstallationType
        implements Serializable {
    public enum Value {
        LIVE_CD,
        DEB_PACKETS,
    }

    public SystemInstallationType() {
    }

    public SystemInstallationType(final Value value) {
        mValue = value;
    }

    public Value mValue;

    public void loadFromString(final String string) {
        try {
            // Only the exact names "LIVE_CD" and "DEB_PACKETS" match; any other text, including
            // lower case, gives null.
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

        SystemInstallationType that = (SystemInstallationType) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
