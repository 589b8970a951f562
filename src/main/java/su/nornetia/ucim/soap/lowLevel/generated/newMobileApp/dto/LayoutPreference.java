package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

/**
 * X Simple Type <b> LayoutPreference </b> Class
 *
 * @Generated
 */
public class LayoutPreference implements Serializable {

    // == Nested Types ==
    public enum Value {
        SELECTED_BY_USER,
        DEFAULT,
        ALTERNATIVE1,
        ALTERNATIVE2,
        FIXED
    }         // enum

    // == Properties ==
    public Value mValue;

    // == Methods ==

    public LayoutPreference() {
    }

    public LayoutPreference(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (java.lang.IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LayoutPreference that = (LayoutPreference)o;

        if (mValue != that.mValue) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
