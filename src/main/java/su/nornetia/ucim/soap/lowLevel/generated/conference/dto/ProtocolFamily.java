/*
 * Wraps one protocol-family enum constant so that it travels as plain text in SOAP messages and
 * compares by value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class ProtocolFamily implements Serializable {

    public Value mValue;

    public ProtocolFamily() {
    }

    public ProtocolFamily(Value val) {
        mValue = val;
    }

    public enum Value {
        RTMP,
        WEBRTC,
        SIP,
        H323,
        S4B,
        RTSP
    }

    /**
     * Parsing needs the exact constant name: SIP loads, but sip or any unknown text sets the value
     * to null.
     */
    public void loadFromString(String text) {
        try {
            mValue = Value.valueOf(Value.class, text);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the text null, which loadFromString turns back into null
        // because no constant has that name.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ProtocolFamily that = (ProtocolFamily) obj;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
