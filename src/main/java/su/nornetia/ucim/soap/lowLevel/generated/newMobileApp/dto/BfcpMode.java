/*
 * Wraps one BFCP mode constant, or null, and converts it to and from its text name; equality and
 * hashing depend only on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

/**
 *
 * BFCP mode
 *
 */
public class BfcpMode implements Serializable {

    public BfcpMode() {
    }

    public BfcpMode(Value value) {
        mValue = value;
    }

    public enum Value {
        /**
         * Default mode
         */
        DEFAULT,
        /**
         * Disabling BFCP
         */
        DISABLED,
        /**
         * BFCP over UDP
         */
        BFCP_UDP,
        /**
         * BFCP over TCP
         */
        BFCP_TCP,
        /**
         * Auto selection
         */
        BFCP_AUTO
    }

    public Value mValue;

    public void loadFromString(String str) {
        try {
            // An unknown or differently cased name, such as "bfcp_udp", gives null instead of an
            // exception.
            mValue = Value.valueOf(Value.class, str);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the text "null", and loading that text restores null, so the
        // round trip holds.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BfcpMode bfcpMode = (BfcpMode) o;

        return mValue == bfcpMode.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
