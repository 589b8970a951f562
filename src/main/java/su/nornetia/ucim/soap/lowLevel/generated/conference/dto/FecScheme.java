/*
 * Holds one FEC scheme choice as a nullable enum and converts it to and from the constant's name.
 * A null value is written as the text "null" and read back as null, because "null" matches no
 * constant, so every value survives saveToString followed by loadFromString.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class FecScheme implements Serializable {

    public Value mValue;

    public FecScheme() {
    }

    public FecScheme(Value value) {
        mValue = value;
    }

    public void loadFromString(String s) {
        try {
            // Matching uses the exact, case-sensitive constant name. For example, "ULP_4_1" loads,
            // but "ulp_4_1" leaves mValue null.
            mValue = Value.valueOf(Value.class, s);
        } catch (IllegalArgumentException e){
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
        FecScheme fecScheme = (FecScheme) o;
        return mValue == fecScheme.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        DEFAULT,
        DISABLED,
        ULP_4_1,
        ULP_6_2,
        ULP_8_2,
        IVA_8_2,
        IVA_15_5,
        IVA_18_7
    }
}
