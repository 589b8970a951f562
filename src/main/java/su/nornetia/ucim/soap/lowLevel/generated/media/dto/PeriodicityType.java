/*
 * Holds one repeat-period choice as a nullable enum value that converts to and from its constant
 * name as SOAP text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * Периодичность повтора
 */
public class PeriodicityType implements Serializable {

    /**
     * Перечисление возможных: Ежедневно, Еженедельно, Ежемесячно
     */
    public enum Value {
        DAILY,    //Ежедневно
        WEEKLY,    //Еженедельно
        MONTHLY,    //Ежемесячно
    }

    public PeriodicityType.Value mValue;

    public PeriodicityType() {}

    public PeriodicityType(PeriodicityType.Value mValue) {
        this.mValue=mValue;
    }

    /**
     * valueOf needs the exact constant name: "WEEKLY" gives WEEKLY, while "weekly" or "null"
     * leaves mValue null.
     */
    public void loadFromString(String s) {
        try {
            mValue = PeriodicityType.Value.valueOf(PeriodicityType.Value.class, s);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the literal text "null", which loadFromString turns back into
        // null.
        return mValue==null?"null":mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PeriodicityType that = (PeriodicityType) o;
        // Enum constants compare by identity. Two instances that both hold null are equal, which
        // matches hashCode returning 0.
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue!=null?mValue.hashCode():0;
    }
}
