/*
 * Holds one ConferenceType.Value and converts it to and from the constant's name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class ConferenceType implements Serializable  {

    public static enum Value {
       EQUITABLE_CONVERSATION, WEBINAR
    }

    public Value mValue;
    
    public ConferenceType() {
    }

    public ConferenceType(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            this.mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            this.mValue = null;
        }
    }

    /**
     * A null mValue is written as the literal text "null". Passing that back to loadFromString
     * fails the valueOf lookup and restores null, so the round trip holds.
     */
    public String saveToString() {
        return (mValue == null ? "null" : mValue.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        ConferenceType obj = (ConferenceType) o;
        return mValue == obj.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
