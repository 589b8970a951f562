/*
 * Holds one audio translation mode, PHONE_ONLY or VOIP_ONLY, and converts it to and from its
 * constant name; equal instances hold the same constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class ConferenceTemplateAudioTranslationType implements Serializable {
	public Value mValue;

	public ConferenceTemplateAudioTranslationType() {
	}

	public ConferenceTemplateAudioTranslationType(Value value) {
		mValue = value;
	}

	/**
	 * Unknown or differently cased names, such as "phone_only", clear the value to null instead of
	 * throwing.
	 */
	public void loadFromString(String value) {
		try {
			mValue = Value.valueOf(Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	/**
	 * Unset becomes the text "null".
	 */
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
		ConferenceTemplateAudioTranslationType other = (ConferenceTemplateAudioTranslationType) obj;
		return this.mValue == other.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}

	public enum Value {
		PHONE_ONLY, VOIP_ONLY,
	}
}
