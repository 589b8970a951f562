/*
 * Wraps a three-constant enum so it can travel as text in SOAP messages and compare by constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class AddContentScreenMode implements Serializable {

    public enum Value {
        DEFAULT, AUTO, ONE_SCREEN
    }

    public Value mValue;

    public AddContentScreenMode() {
    }

    public AddContentScreenMode(Value value) {
        mValue = value;
    }

    /**
     * Загружает значение из строки
     */
    public void loadFromString(String input) {
        try {
            // Names must match a constant exactly, so "auto" or an unknown name leaves mValue
            // null; saveToString writes null as "null", which loads back as null.
            mValue = Enum.valueOf(Value.class, input);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * Преобразует тип к строке
     */
    public String saveToString() { return mValue == null ? "null" : mValue.toString(); }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        AddContentScreenMode other = (AddContentScreenMode) obj;
        // Two instances both holding null are equal.
        return mValue == other.mValue;
    }

    @Override
    public int hashCode() { return mValue != null ? mValue.hashCode() : 0; }

}
