/*
 * Wraps a nullable SharingLevel.Value so it can travel as SOAP text: loadFromString parses an
 * exact constant name and saveToString writes it back. Equality and hashing depend only on the
 * wrapped value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class SharingLevel implements Serializable {
    public Value mValue;

    public SharingLevel() {
        super();
    }

    public SharingLevel(Value pValue) {
        super();
        this.mValue = pValue;
    }

    public enum Value {
        ALL_PARTICIPANTS, ONLY_MODERATORS
    }

    /**
     * Matching is exact and case-sensitive, so "ONLY_MODERATORS" sets the value, while
     * "only_moderators" or "null" leaves it null instead of throwing.
     */
    public void loadFromString(String pValue) {
        try {
            this.mValue = Enum.valueOf(Value.class, pValue);
        } catch (IllegalArgumentException ex) {
            this.mValue = null;
        }
    }

    public String saveToString() {
        return this.mValue == null ? "null" : this.mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        SharingLevel that = (SharingLevel)o;

        return this.mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return (this.mValue != null ? this.mValue.hashCode() : 0);
    }
}
