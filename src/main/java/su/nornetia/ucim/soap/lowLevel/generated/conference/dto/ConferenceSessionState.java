/*
 * Holds a session state (NO_STARTED, ACTIVE, PAUSE or STOPPED), or null when unset or
 * unrecognized, and converts it to and from its SOAP text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

/**
 * Сгенерированный класс для ConferenceSessionState.class
 */
public class ConferenceSessionState implements Serializable {

    public enum Value {
        NO_STARTED,
        ACTIVE,
        PAUSE,
        STOPPED
    }

    public Value mValue;

    public ConferenceSessionState() {
    }

    public ConferenceSessionState(Value value) {
        mValue = value;
    }

    public void loadFromString(String soapObject) {
        try {
            // Exact constant name only: "PAUSE" loads PAUSE, "PAUSED" loads null; a null string
            // throws NullPointerException, not caught.
            mValue = Value.valueOf(Value.class, soapObject);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Unset writes the text "null", which reloads as null.
        String soapObject = mValue == null ? "null" : mValue.toString();

        return soapObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConferenceSessionState that = (ConferenceSessionState) o;

        // Two unset instances are equal, and hashCode gives both 0.
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
