/*
 * Wraps one enum constant so it can travel as text. saveToString writes the constant's name and
 * loadFromString reads it back, while equals and hashCode compare only the held constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

/**
 * Holds PHONE_ONLY or VOIP_ONLY; any other string read by loadFromString leaves mValue null rather
 * than failing.
 */
public class ConferenceTemplateAudioTranslationType implements Serializable {
    public Value mValue;

    public ConferenceTemplateAudioTranslationType() {}
    public ConferenceTemplateAudioTranslationType(Value value) {
        this.mValue = value;
    }

    /**
     * Matching is case-sensitive, so "phone_only" gives null.
     */
    public void loadFromString(String value) {
        try {
            // A null string makes Enum.valueOf throw NullPointerException, which this catch does
            // not handle.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // An unset value is written as "null", and loadFromString reads that back as null because
        // no constant has that name.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return mValue == ((ConferenceTemplateAudioTranslationType) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        PHONE_ONLY,
        VOIP_ONLY,;
    }
}
