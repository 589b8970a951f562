/*
 * Holds who may share in a conference, all participants or only moderators, as a SOAP enumeration
 * value converted to and from its constant name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import java.io.Serializable;

public class SharingLevel implements Serializable {


    public enum Value{
        ALL_PARTICIPANTS,ONLY_MODERATORS
    }

    /**
    * Default constructor
    * */
    public SharingLevel(){
    }

    /**
    * Constructor which initializing all fields
    * */
    public SharingLevel(Value value){
        mValue = value;
    }

    public Value mValue;

    public void loadFromString(String value) {
        try{
            // Exact, case-sensitive match on the constant name; any other text sets mValue to
            // null.
            mValue = Enum.valueOf(Value.class,value);
        }catch (IllegalArgumentException e){
            mValue = null;
        }
    }

    public String saveToString() {
        // Null is written as "null", which loadFromString maps back to null, so the round trip
        // keeps it.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SharingLevel sharingLevel = (SharingLevel) o;

        if (mValue != sharingLevel.mValue) return false;


        return true;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
