/*
 * Wraps one audio codec constant, or null, and converts it to and from its text name, with
 * equality and hashing based only on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

/**
 * List of supported audio codecs
 *
 */
public class AudioCodec implements Serializable {

    public AudioCodec() {
    }

    public AudioCodec(Value value) {
        mValue = value;
    }

    public enum Value {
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

    public void loadFromString(String str) {
        try {
            // Names match case-sensitively, so "OPUS" loads but "opus" gives null. A null value is
            // written as "null", which finds no constant and so loads back as null.
            mValue = Value.valueOf(Value.class, str);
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

        AudioCodec that = (AudioCodec) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
