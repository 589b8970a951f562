/*
 * Wraps the reason code of an inquiry-answer fault and converts it to and from its constant name.
 * loadFromString resolves the name case-sensitively and stores null for an unknown one. Equality
 * and hashing follow the wrapped value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.io.Serializable;

public class InquireAnswerFaultReason
        implements
        Serializable {

    public enum Value {
        NOT_FOUND, ILLEGAL_STATE, ALREADY_SUBMITTED
    }


    //<editor-fold desc="Текущее значение.">
    public Value mValue;

    public InquireAnswerFaultReason() {
    }

    public InquireAnswerFaultReason(Value v) {
        super();

        mValue = v;
    }

    public void loadFromString(String str) {
        try {
            // "ALREADY_SUBMITTED" resolves to that constant, while "already_submitted" or
            // "UNKNOWN" does not match and leaves mValue null.
            mValue = Enum.valueOf(Value.class, str);
        } catch (IllegalArgumentException ex) {
            mValue = null; // Недопустимое значение!
        }
    }

    public String saveToString() {
        if (mValue == null) {
            // Writes the literal text "null", which loadFromString cannot resolve, so an unset
            // value survives a round trip as null.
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

        InquireAnswerFaultReason e = (InquireAnswerFaultReason) obj;

        // Enum constants are singletons, so comparing references is enough; two wrappers with null
        // values are equal.
        return mValue == e.mValue;
    }

    @Override
    public int hashCode() {
        // An unset value hashes to 0, which keeps hashCode consistent with equals.
        return ((mValue != null) ? mValue.hashCode() : 0);
    }

}
