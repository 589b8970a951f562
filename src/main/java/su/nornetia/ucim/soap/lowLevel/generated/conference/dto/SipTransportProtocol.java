/*
 * Holds one of five transport protocol choices as a serializable value that converts to and from
 * its constant name. Unknown names load as null, and two holders are equal when they hold the same
 * constant or are both unset.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

/**
 * {@noinspection ALL}
 */
public class SipTransportProtocol implements Serializable {
    public enum Value {
        DEFAULT, UDP, TCP, TLS, AUTO

    }

    public Value mValue;

    public void loadFromString(String enumString) {
        try {
            // Matching is case-sensitive, so "udp" yields null while "UDP" yields the UDP
            // constant.
            mValue = Value.valueOf(Value.class, enumString);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // An unset value saves as the text "null", which is not a constant name, so loading it
        // back gives null again.
        return mValue == null ? "null" : mValue.toString();
    }

    public SipTransportProtocol() {
    }

    public SipTransportProtocol(Value value) {
        mValue = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SipTransportProtocol that = (SipTransportProtocol) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
