/*
 * Wraps the conference template audio translation choice, one of two constants, as a nullable enum
 * carried as SOAP text. Text comes in through loadFromString and goes out through saveToString,
 * and equality rests only on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * Сгенерированный класс для ConferenceTemplateAudioTranslationType.class
 */
public class ConferenceTemplateAudioTranslationType implements Serializable {

    public enum Value {
        PHONE_ONLY,
        VOIP_ONLY
    }

    public Value mValue;

    public ConferenceTemplateAudioTranslationType() {
    }

    public ConferenceTemplateAudioTranslationType(Value value) {
        mValue = value;
    }

    public void loadFromString(String soapObject) {
        try {
            mValue = Value.valueOf(Value.class, soapObject);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * A null value becomes the text "null". loadFromString reads that back as null because no
     * constant has that name, so a missing value survives a save and load round trip.
     */
    public String saveToString() {
        String soapObject = mValue == null ? "null" : mValue.toString();

        return soapObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConferenceTemplateAudioTranslationType that = (ConferenceTemplateAudioTranslationType) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
