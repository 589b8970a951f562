/*
 * Wraps one of eight fault reason constants, or null, and converts it to and from the constant
 * name sent in SOAP; equality and hashing depend on that constant only.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

public class SubscriptionRestrictionFaultReason implements java.io.Serializable {
    public Value mValue;

    public enum Value{
        TOTAL_PARTICIPANTS, MAX_CONFERENCE_PARTICIPANTS, TOTAL_ACTIVE_CONFERENCE, MAX_PUBLISHED_PARTICIPANTS, NO_ACTIVE_SUBSCRIPTION_FOUND, CURRENT_SUBSCRIPTION_NOT_ACTIVE, CONFERENCE_TYPE, LIVESTREAMING_IN_PROGRESS
    }

    public SubscriptionRestrictionFaultReason() {
    }

    public SubscriptionRestrictionFaultReason(Value value) {
        this.mValue = value;
    }

    /**
     * Case-sensitive match: "CONFERENCE_TYPE" gives that constant, while an unknown or lowercase
     * name gives null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * Null becomes "null", which reads back as null.
     */
    public String saveToString() {
        return (mValue == null) ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || !(o == null || getClass() != o.getClass()) && mValue == ((SubscriptionRestrictionFaultReason) o).mValue;
    }

    @Override
    public int hashCode() {
        return (mValue != null ? mValue.hashCode() : 0);
    }
}
