/*
 * Carries an ON, OFF or FREEZE state as a nullable enum with string conversion for SOAP fields;
 * SubscriptionDTO reads and writes its "state" property through it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class State implements Serializable {
    public Value mValue;

    public State() {
        super();
    }

    public State(Value pValue) {
        super();
        this.mValue = pValue;
    }

    public enum Value {
        ON, OFF, FREEZE
    }

    /**
     * Unknown text such as "PAUSED" clears the value instead of throwing, so the caller still gets
     * a State object whose value may be null.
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

        State state = (State)o;

        return this.mValue == state.mValue;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which agrees with equals treating two empty instances as
        // equal.
        return (this.mValue != null ? this.mValue.hashCode() : 0);
    }
}
