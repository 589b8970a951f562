/*
 * Carries a weekday across SOAP as text in a nullable enum wrapper. loadFromString matches the
 * seven constants by exact name, saveToString writes them back by name, and equals and hashCode
 * compare by constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * Сгенерированный класс для DayOfWeek.class
 */
public class DayOfWeek implements Serializable {

    public enum Value {
        SUNDAY,
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY
    }

    public Value mValue;

    public DayOfWeek() {
    }

    public DayOfWeek(Value value) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DayOfWeek that = (DayOfWeek) o;

        return mValue == that.mValue;
    }

    /**
     * Returns 0 when no value is set, so two empty wrappers, which equals treats as equal, also
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
