/*
 * Wraps one FecScheme.Value constant and turns it into or out of the constant's name. Equality is
 * by constant, with null treated as its own value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class FecScheme implements Serializable  {

    public static enum Value {
       DEFAULT, DISABLED, ULP_4_1, ULP_6_2, ULP_8_2, IVA_8_2, IVA_15_5, IVA_18_7
    }

    public Value mValue;
    
    public FecScheme() {
    }

    public FecScheme(Value value) {
        this.mValue = value;
    }

    /**
     * For example, "ULP_6_2" sets ULP_6_2. "ulp_6_2" or "null" throws IllegalArgumentException
     * inside valueOf, which is caught and clears mValue to null.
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
        
        FecScheme obj = (FecScheme) o;
        return mValue == obj.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
