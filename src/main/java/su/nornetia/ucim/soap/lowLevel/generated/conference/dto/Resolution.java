/*
 * Holds one video-resolution constant, converts it to and from its exact constant name, and
 * compares by that value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class Resolution implements Serializable {

    public Value mValue;

    public Resolution() {
    }

    public Resolution(Value val) {
        mValue = val;
    }

    public enum Value {
        QQVGA,
        HQVGA,
        QVGA,
        WQVGA,
        HVGA,
        VGA,
        WVGA,
        FWVGA,
        SVGA,
        DVGA,
        WSVGA,
        W448P,
        W288P,
        S448P,
        XGA,
        WXGA,
        XGA_PLUS,
        WXGA_PLUS,
        SXGA,
        SXGA_PLUS,
        UXGA,
        WUXGA,
        lHD,
        nHD,
        qHD,
        HD,
        FullHD,
        UltraHD,
        QCIF,
        CIF,
        SQCIF,
        FOUR_CIF,
        SIXTEEN_CIF,
        QSIF,
        SIF,
        FOUR_SIF,
        SIXTEEN_SIF
    }

    /**
     * Matching is exact and case-sensitive, so FullHD loads but FULLHD or fullhd set the value to
     * null; mixed-case names such as lHD and qHD must arrive exactly as declared.
     */
    public void loadFromString(String text) {
        try {
            mValue = Value.valueOf(Value.class, text);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Null is written as the text null, which reads back as a null value.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Resolution that = (Resolution) obj;

        // Enum constants are singletons, so an identity comparison is enough, and hashCode uses 0
        // for null to stay consistent with it.
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
