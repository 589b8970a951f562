/*
 * Holds a conference type, EQUITABLE_CONVERSATION or WEBINAR, or null when unset or unrecognized,
 * with conversion to and from its SOAP text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class ConferenceType implements Serializable {
	public enum Value {
		EQUITABLE_CONVERSATION, WEBINAR;
	}
	
	public Value mValue;
	
	public ConferenceType(Value value) {
		mValue = value;
	}
	
	public ConferenceType() {

	}
	
	public void loadFromString(String s) {
		try {
			// A null string throws NullPointerException at s.toString(), which is not caught;
			// "WEBINAR" loads WEBINAR, "webinar" loads null.
			mValue = Value.valueOf(Value.class, s.toString());
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}
	
	public String saveToString() {
		// Unset writes "null", which reloads as null.
		return mValue == null ? "null" : mValue.toString();
	}
	
	@Override
	public boolean equals(Object other) { 
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false; 
		ConferenceType casted = (ConferenceType) other;
		return mValue == casted.mValue; 
	}
	 
	@Override
	public int hashCode() { 
		return mValue != null ? mValue.hashCode() : 0; 
	}
}
