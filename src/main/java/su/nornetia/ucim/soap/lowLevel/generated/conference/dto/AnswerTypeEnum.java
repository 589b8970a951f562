/*
 * Wraps one answer-kind constant and converts it to and from its constant name, as used for
 * enum-typed SOAP properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class AnswerTypeEnum implements Serializable {
    public AnswerTypeEnum() {
    }

    public AnswerTypeEnum(Value value) {
        mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // Any string that names no constant leaves mValue null. For example, "LIST_FREE" loads
            // LIST_FREE, while the "null" text that saveToString writes for an empty wrapper loads
            // back as null.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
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

        AnswerTypeEnum that = (AnswerTypeEnum) o;

        return mValue == that.mValue;

    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }


    public static enum Value {
        STRING,
        STRING_MULTI,
        LIST,
        LIST_MULTISELECT,
        LIST_FREE,
        LIST_MULTISELECT_FREE
    }
    public Value mValue;
}
