/*
 * Wraps one of four security levels in a serializable holder that converts to and from the
 * constant's name. An unknown name loads as null, and equality and hash code follow the held
 * constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class SecurityLevelType implements Serializable {

    public Value mValue;

    public SecurityLevelType() {
    }

    public SecurityLevelType(Value value) {

        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the text "null", which loadFromString cannot match to any
        // constant and so reads back as null.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o){

        if(this == o)
            return true;

        if(o == null || getClass() != o.getClass())
            return false;


        SecurityLevelType objSecurityLevelType = (SecurityLevelType) o;
        return mValue == objSecurityLevelType.mValue;
    }

    @Override
    public int hashCode(){
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {

        UNCLASSIFIED,

        CONFIDENTIAL,

        SECRET,

        TOP_SECRET,

    }

}
