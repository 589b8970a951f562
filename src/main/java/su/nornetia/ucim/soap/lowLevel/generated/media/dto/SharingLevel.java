/*
 * Holds whether sharing is open to all participants or only to moderators, as an enum constant
 * that converts to and from its exact name. Equality and hash code depend only on that constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class SharingLevel implements Serializable {

    public Value mValue;

    public SharingLevel() {
    }

    public SharingLevel(Value value) {

        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // Matching is exact and case-sensitive, so "only_moderators" or any other unknown text
            // leaves mValue null instead of throwing.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o){

        if(this == o)
            return true;

        if(o == null || getClass() != o.getClass())
            return false;


        SharingLevel objSharingLevel = (SharingLevel) o;
        return mValue == objSharingLevel.mValue;
    }

    @Override
    public int hashCode(){
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {

        ALL_PARTICIPANTS,

        ONLY_MODERATORS,

    }

}
