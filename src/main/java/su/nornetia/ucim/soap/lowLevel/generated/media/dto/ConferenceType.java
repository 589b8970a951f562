/*
 * Carries a conference kind, one of two constants, across SOAP as text: loadFromString parses by
 * constant name, saveToString writes the name, and equality and hashing use only the wrapped
 * constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * Сгенерированный класс для ConferenceType.class
 */
public class ConferenceType implements Serializable {

    public enum Value {
        EQUITABLE_CONVERSATION,
        WEBINAR
    }

    public Value mValue;

    public ConferenceType() {
    }

    public ConferenceType(Value value) {
        mValue = value;
    }

    public void loadFromString(String soapObject) {
        try {
            mValue = Value.valueOf(Value.class, soapObject);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        String soapObject = mValue == null ? "null" : mValue.toString();

        return soapObject;
    }

    /**
     * Two wrappers are equal when they hold the same constant or both hold null. The getClass test
     * keeps instances of different classes unequal, subclasses included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConferenceType that = (ConferenceType) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
