/*
 * Wraps one Resolution.Value constant and converts it to and from its exact constant name as text.
 * Value equality and the hash depend only on the held constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* ENUM
*/
public class Resolution implements java.io.Serializable {
    
    public enum Value {
        
        QQVGA,        HQVGA,        QVGA,        WQVGA,        HVGA,        VGA,        WVGA,        FWVGA,        SVGA,        DVGA,        WSVGA,        W448P,        W288P,        S448P,        XGA,        WXGA,        XGA_PLUS,        WXGA_PLUS,        SXGA,        SXGA_PLUS,        UXGA,        WUXGA,        lHD,        nHD,        qHD,        HD,        FullHD,        UltraHD,        QCIF,        CIF,        SQCIF,        FOUR_CIF,        SIXTEEN_CIF,        QSIF,        SIF,        FOUR_SIF,        SIXTEEN_SIF
    }
    
    public Value mValue;

    public Resolution() {
    }

    public Resolution(Value value)
    {
        mValue = value;
    }
    
    /**
     * Matches names exactly and case-sensitively. "HD" gives HD, but "hd" or any unknown name
     * gives null.
     */
    public void loadFromString(String value){
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }
    
    public String saveToString(){
        // A null value is written as the text "null". Since no constant has that name,
        // loadFromString("null") restores null.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        Resolution other = (Resolution) obj;
        // Enum constants are singletons, so == compares them correctly, and two wrappers holding
        // null count as equal.
        return this.mValue == other.mValue;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which matches equals treating two null values as equal.
        return mValue != null ? mValue.hashCode() : 0;
    }
}
