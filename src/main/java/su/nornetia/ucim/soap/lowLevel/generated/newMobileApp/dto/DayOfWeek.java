/*
 * Carries a single weekday constant and its text form. Equality and hashing depend only on that
 * constant, so two wrappers of MONDAY match, and so do two empty ones.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class DayOfWeek implements Serializable  {

    public static enum Value {
       SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }

    public Value mValue;
    
    public DayOfWeek() {
    }

    public DayOfWeek(Value value) {
        this.mValue = value;
    }

    /**
     * The text must be an exact constant name such as "FRIDAY". "Friday" fails the lookup, is
     * caught, and leaves mValue null.
     */
    public void loadFromString(String value) {
        try {
            this.mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            this.mValue = null;
        }
    }

    public String saveToString() {
        return (mValue == null ? "null" : mValue.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        DayOfWeek obj = (DayOfWeek) o;
        return mValue == obj.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
