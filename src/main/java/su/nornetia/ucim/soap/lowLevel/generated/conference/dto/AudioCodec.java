/*
 * Wraps one audio codec constant and converts it to and from its constant name, with equality and
 * hashing based on that constant alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class AudioCodec implements Serializable {
    public AudioCodec() {
    }

    public AudioCodec(Value value) {
        mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // Names must match a constant exactly, case included: "OPUS" loads OPUS, while "opus"
            // or an unknown codec leaves mValue null.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // An empty wrapper serialises as the text "null", which loadFromString maps back to a null
        // value.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AudioCodec that = (AudioCodec) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }


    public static enum Value {
        AUTO,
        SPEEX,
        PCMA,
        PCMU,
        GSM,
        G722,
        G723_1,
        G729,
        OPUS,
        G7221,
        G7221_32_48,
        G7221_32_32,
        G7221_32_24,
        G7221_16_32,
        G7221_16_24,
        G726,
        G728,
        AACLD,
        AACELD,
        AACLC,
        ALL
    }
    public Value mValue;
}
