/*
 * Wraps the fixed set of template icon kinds in a serializable holder that converts to and from
 * text for SOAP messages. loadFromString turns unrecognised text into a null mValue, and
 * saveToString writes a null mValue as the text "null", which reads back as null again.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class ConferenceTemplateIconType implements Serializable {
	public enum Value {
		SIMPLE_MEETING, WEBINAR, TELECONFERENCE, CUSTOM, SUPPORT;
	}
	
	public Value mValue;
	
	public ConferenceTemplateIconType(Value value) {
		mValue = value;
	}
	
	public ConferenceTemplateIconType() {

	}
	
	public void loadFromString(String s) {
		try {
			// Matching is exact and case-sensitive, so "webinar" yields null while "WEBINAR"
			// yields the constant.
			mValue = Value.valueOf(Value.class, s.toString());
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}
	
	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}
	
	@Override
	public boolean equals(Object other) { 
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false; 
		ConferenceTemplateIconType casted = (ConferenceTemplateIconType) other;
		// Constants are compared by identity, so two holders whose mValue is null count as equal.
		return mValue == casted.mValue; 
	}
	 
	@Override
	public int hashCode() { 
		return mValue != null ? mValue.hashCode() : 0; 
	}
}
