/*
 * Wraps one answer type constant and converts it to and from its text name, with null standing for
 * an unknown or missing value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.io.Serializable;

public class AnswerTypeEnum implements Serializable {
    public Value mValue;

    public AnswerTypeEnum() {
    }

    public AnswerTypeEnum(Value value) {
        mValue = value;
    }

    /**
     * Names must match a constant exactly, so list loads as null while LIST loads as LIST.
     */
    public void loadFromString(String str) {
        try {
            mValue = Enum.valueOf(Value.class, str);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the text null, which loadFromString turns back into null
        // because no constant has that name.
        return mValue == null ? "null" : mValue.toString();
    }

    public enum Value {
         STRING,        STRING_MULTI,        LIST,        LIST_MULTISELECT,        LIST_FREE,        LIST_MULTISELECT_FREE,     }

    @Override
    public boolean equals(Object object) {

        return this == object || !(object == null || getClass() != object.getClass()) &&
                mValue == ((AnswerTypeEnum)object).mValue;
    }

    @Override
    public int hashCode() {

        return this.mValue != null ? this.mValue.hashCode() : 0;
    }

}
