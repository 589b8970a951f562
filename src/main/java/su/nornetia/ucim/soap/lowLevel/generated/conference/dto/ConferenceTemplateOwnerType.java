/*
 * Holds whether a template is custom or standard, and converts that choice to and from text for
 * SOAP messages. Unknown text loads as a null mValue, and a null mValue saves as the text "null",
 * which loads back as null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class ConferenceTemplateOwnerType implements Serializable {
	public enum Value {
		CUSTOM_TEMPLATE, STANDARD_TEMPLATE;
	}
	
	public Value mValue;
	
	public ConferenceTemplateOwnerType(Value value) {
		mValue = value;
	}
	
	public ConferenceTemplateOwnerType() {

	}
	
	public void loadFromString(String s) {
		try {
			// Matching is case-sensitive, so "custom_template" gives null.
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
		ConferenceTemplateOwnerType casted = (ConferenceTemplateOwnerType) other;
		// Equal when both holders carry the same constant, or both carry null.
		return mValue == casted.mValue; 
	}
	 
	@Override
	public int hashCode() { 
		return mValue != null ? mValue.hashCode() : 0; 
	}
}
