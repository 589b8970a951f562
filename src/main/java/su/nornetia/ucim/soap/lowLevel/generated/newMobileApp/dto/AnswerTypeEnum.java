package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

/**
 * Type of answer
 *
 */
public class AnswerTypeEnum implements Serializable {

    public AnswerTypeEnum() {
    }
    public AnswerTypeEnum(Value value) {
        mValue = value;
    }

    public enum Value {
        /**
         * Text form and one answer.
         */
        STRING,
        /**
         * Text form and multiselect answer
         */
        STRING_MULTI,
        /**
         * List and one answer
         */
        LIST,
        /**
         * List and multiselect answer
         */
        LIST_MULTISELECT,
        /**
         * List with option of personal answer and one answer
         */
        LIST_FREE,
        /**
         * List with option of personal answer and multiselect answer
         */
        LIST_MULTISELECT_FREE
    }

    public Value mValue;

    /**
     * The name must match a constant exactly, including case. Any other string leaves mValue null
     * instead of throwing.
     */
    public void loadFromString(String str) {
        try {
            mValue = Value.valueOf(Value.class, str);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * A null value is written as the literal "null". No constant has that name, so loadFromString
     * reads it back as null.
     */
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
}
