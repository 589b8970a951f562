/*
 * Wraps a ProtocolFamily.Value constant so it can travel as a plain string. saveToString writes
 * the constant name, or "null" when unset, and loadFromString maps a name back to a constant.
 * Matching is case-sensitive: "SIP" loads as SIP, while "sip" or "null" leave mValue null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class ProtocolFamily implements Serializable {

    public Value mValue;

    public ProtocolFamily() {
    }

    public ProtocolFamily(Value value) {
        mValue = value;
    }

    public void loadFromString(String type) {
        try {
            mValue = Value.valueOf(Value.class, type);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        // Equality compares the inner constants by identity, so two empty wrappers are equal, and
        // hashCode gives 0 for them to match.
        return mValue == ((ProtocolFamily) o).mValue;
    }

    @Override
    public int hashCode() {

        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        RTMP,
        WEBRTC,
        SIP,
        H323,
        S4B,
        RTSP
    }
}
