/*
 * Converts a join restriction to and from its SOAP text, comparing instances by the held constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

/**
 * Holds who may join (ANYONE, INVITED_OR_REGISTERED or INVITED), or null when unset or unrecognized.
 */
public class ConferenceJoinRestriction implements Serializable {
    public Value mValue;

    public ConferenceJoinRestriction() {}
    public ConferenceJoinRestriction(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // Case-sensitive name lookup: "INVITED" loads INVITED, "invited" loads null; a null
            // string throws NullPointerException, not caught here.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Unset writes "null", which reloads as null.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return mValue == ((ConferenceJoinRestriction) obj).mValue;
    }

    @Override
    public int hashCode() {
        // Unset hashes to 0, matching equals for two unset instances.
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        ANYONE,
        INVITED_OR_REGISTERED,
        INVITED,
        ;
    }
}
