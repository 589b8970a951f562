/*
 * Wraps the reason code of an inquiry fault and converts it to and from its constant name. Unknown
 * names load as null, and equality and hashing depend only on the wrapped value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.io.Serializable;

public class InquireFaultReason
        implements
        Serializable {

    public enum Value {
        NOT_FOUND, ILLEGAL_STATE
    }


    //<editor-fold desc="Текущее значение.">
    public Value mValue;

    public InquireFaultReason() {
    }

    public InquireFaultReason(Value v) {
        super();

        mValue = v;
    }

    public void loadFromString(String str) {
        try {
            // Matching is exact and case-sensitive, so "NOT_FOUND" resolves but "Not_Found" is
            // stored as null.
            mValue = Enum.valueOf(Value.class, str);
        } catch (IllegalArgumentException ex) {
            mValue = null; // Недопустимое значение!
        }
    }

    public String saveToString() {
        if (mValue == null) {
            // The literal "null" is not a constant name, so reloading this output gives a null
            // value again.
            return "null";
        }

        return mValue.toString();
    }
    //</editor-fold>


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        InquireFaultReason e = (InquireFaultReason) obj;

        // Reference comparison is sufficient for enum constants; two unset wrappers compare equal.
        return mValue == e.mValue;
    }

    @Override
    public int hashCode() {
        // Null maps to 0 so that equal wrappers always share a hash.
        return ((mValue != null) ? mValue.hashCode() : 0);
    }

}
