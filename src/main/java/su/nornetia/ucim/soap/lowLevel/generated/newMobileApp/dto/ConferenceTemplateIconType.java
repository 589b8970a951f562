/*
 * Holds one conference template icon kind and converts it to and from its constant name, as used
 * for the "iconType" property of ConferenceTemplateDTO; equality and hash code follow the held
 * constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class ConferenceTemplateIconType implements Serializable {
	public Value mValue;

	public ConferenceTemplateIconType() {
	}

	public ConferenceTemplateIconType(Value value) {
		mValue = value;
	}

	/**
	 * Any text that is not an exact constant name, such as "Webinar", leaves the value null.
	 */
	public void loadFromString(String value) {
		try {
			mValue = Value.valueOf(Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ConferenceTemplateIconType other = (ConferenceTemplateIconType) obj;
		return this.mValue == other.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}

	public enum Value {
		SIMPLE_MEETING, WEBINAR, TELECONFERENCE, CUSTOM, SUPPORT,
	}
}
