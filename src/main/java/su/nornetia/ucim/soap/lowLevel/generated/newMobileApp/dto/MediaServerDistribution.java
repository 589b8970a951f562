package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

/**
 * X Simple Type <b> MediaServerDistribution </b> Class
 *
 * @Generated
 */
public class MediaServerDistribution implements Serializable {

    // == Nested Types ==
    public enum Value {
        STATIC,
        GEO,
        AUTO
    }         // enum

    // == Properties ==
    public Value mValue;

    // == Methods ==

    public MediaServerDistribution() {
    }

    public MediaServerDistribution(Value value) {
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

        MediaServerDistribution that = (MediaServerDistribution)o;

        if (mValue != that.mValue) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
