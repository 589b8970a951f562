/*
 * Holds one of four media modes (none, audio, video, both) as a SOAP enumeration value. DTOs fill
 * it with loadFromString when reading and write it back with saveToString.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import java.io.Serializable;

public class MediaState implements Serializable {


    public enum Value{
        NONE,AUDIO,VIDEO,AUDIO_VIDEO
    }

    /**
    * Default constructor
    * */
    public MediaState(){
    }

    /**
    * Constructor which initializing all fields
    * */
    public MediaState(Value value){
        mValue = value;
    }

    public Value mValue;

    public void loadFromString(String value) {
        try{
            // Matching is exact and case-sensitive, so "AUDIO" parses but "audio" or any unknown
            // text leaves mValue null.
            mValue = Enum.valueOf(Value.class,value);
        }catch (IllegalArgumentException e){
            mValue = null;
        }
    }

    public String saveToString() {
        // A null value is written as the text "null", which loadFromString turns back into null.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaState mediaState = (MediaState) o;

        if (mValue != mediaState.mValue) return false;


        return true;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
