/*
 * Holds an on, off or freeze state as an enum constant that converts to and from its name, with
 * equality and hash code based on that constant alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class State implements Serializable {

    public Value mValue;

    public State() {
    }

    public State(Value value) {

        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // Enum.valueOf rejects unknown names with IllegalArgumentException, which is caught
            // below to give null. A null argument raises NullPointerException, which is not
            // caught.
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


        State objState = (State) o;
        return mValue == objState.mValue;
    }

    @Override
    public int hashCode(){
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {

        ON,

        OFF,

        FREEZE,

    }

}
