/*
 * Wraps a quiz state enum and converts it to and from its name as text. An unknown name loads as a
 * null value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import java.io.Serializable;

public class QuizStateType implements Serializable {
    public Value mValue;


    public QuizStateType() {
    }

    public QuizStateType(Value mValue) {
    	this.mValue = mValue;
    }


    public void loadFromString(String inp) {

        try {
            // valueOf needs the exact constant name, so finished or Finished fail and set mValue
            // to null.
            mValue = Value.valueOf(Value.class, inp);
        } catch (IllegalArgumentException e) {
            this.mValue = null;
        }

    }


    public String saveToString() {
        // Saving a null value writes the text null, and loading that text back gives a null value
        // again.
        if (mValue == null) return "null";
        return mValue.toString();
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuizStateType quizStateType = (QuizStateType) o;

        // Enum constants are single instances, so comparing references is enough to tell if two
        // states are equal.
        return !(mValue != quizStateType.mValue);

    }

    public int hashCode() {
        return (mValue != null ? mValue.hashCode() : 0);
    }


	public enum Value {
		IN_PROGRESS,
		FINISHED,
		NOT_STARTED,
		DELETED;
    }

}
