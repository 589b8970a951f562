/*
 * Wraps one of three distribution modes, STATIC, GEO or AUTO, and converts it to and from the
 * constant's exact name. A name that matches no constant loads as null, and a null value saves as
 * the text "null", which loads back as null. Equality and hash depend only on the wrapped
 * constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class MediaServerDistribution implements Serializable {
    public Value mValue;


    public  MediaServerDistribution() {
    }

    public MediaServerDistribution(Value value) {
        this.mValue = value;
    }

    /**
    * enum STATIC|GEO|AUTO
    */
    public enum Value {
        STATIC,
        GEO,
        AUTO,
    }

    /**
     * Matching is case-sensitive, so "geo" gives null.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException iae) {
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

        MediaServerDistribution that = (MediaServerDistribution) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
