/*
 * Wraps one of five outcome constants as a nullable enum with text conversion. loadFromString and
 * saveToString are inverse for every constant and for the unset case.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class Status implements Serializable {
    public Value mValue;

    public Status() {
        super();
    }

    public Status(Value pValue) {
        super();
        this.mValue = pValue;
    }

    public enum Value {
        STARTED, SUCCESS, FAILED, CANCELED, REDIAL
    }

    /**
     * pValue must not be null: Enum.valueOf throws NullPointerException for a null name, and only
     * IllegalArgumentException is caught here.
     */
    public void loadFromString(String pValue) {
        try {
            this.mValue = Enum.valueOf(Value.class, pValue);
        } catch (IllegalArgumentException ex) {
            this.mValue = null;
        }
    }

    /**
     * Returns the constant name, for example "REDIAL", or the literal "null" when unset.
     */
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

        Status status = (Status)o;

        return this.mValue == status.mValue;
    }

    @Override
    public int hashCode() {
        return (this.mValue != null ? this.mValue.hashCode() : 0);
    }
}
