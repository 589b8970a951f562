/*
 * Wraps one of eight restriction-fault codes as a nullable enum for SOAP text;
 * SubscriptionRestrictionExceptions uses it for its "reason" property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class SubscriptionRestrictionFaultReason implements Serializable {
    public Value mValue;

    public SubscriptionRestrictionFaultReason() {
        super();
    }

    public SubscriptionRestrictionFaultReason(Value pValue) {
        super();
        this.mValue = pValue;
    }

    public enum Value {
        TOTAL_PARTICIPANTS, MAX_CONFERENCE_PARTICIPANTS, TOTAL_ACTIVE_CONFERENCE, MAX_PUBLISHED_PARTICIPANTS, NO_ACTIVE_SUBSCRIPTION_FOUND, CURRENT_SUBSCRIPTION_NOT_ACTIVE, CONFERENCE_TYPE, LIVESTREAMING_IN_PROGRESS
    }

    /**
     * Only exact constant names match: "CONFERENCE_TYPE" sets that code, while "ConferenceType" or
     * "null" leaves the value null instead of throwing.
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

        SubscriptionRestrictionFaultReason that = (SubscriptionRestrictionFaultReason)o;

        // Enum constants are singletons, so == is enough and two unset instances are equal;
        // hashCode uses 0 for the unset case to match.
        return this.mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return (this.mValue != null ? this.mValue.hashCode() : 0);
    }
}
