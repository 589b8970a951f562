/*
 * Holds one access-control fault code as a nullable enum and converts it to and from its exact
 * constant name. Equality and hash code depend only on that value, so two holders of the same
 * code, or two empty holders, are equal.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason implements Serializable {
	public enum Value {
		INSUFFICIENT_RIGHTS, NOT_IN_CONFERENCE_SESSION, NOT_IN_PRESENTATION, ILLEGAL_STATE, ILLEGAL_ARGUMENT, FEATURE_NOT_SUPPORTED, BILLING_RESTRICTION, LICENSE_RESTRICTION, NUMBER_OF_ATTEMPTS_EXCEEDED, FS_LIMIT_RESTRICTION, MEDIA_SERVER_OVERLOADED, AD_HOC_EVENT_CREATE_ERROR, SECURITY_LEVEL_VIOLATION, SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR
	};

	public Value mValue;

	public IvcsAccessControlFaultReason() {
	};

	public IvcsAccessControlFaultReason(Value v) {
		mValue = v;
	};

	public void loadFromString(String stringValue) {
		try {
			// Unknown or differently cased text, for example "Illegal_State", sets mValue to null
			// rather than throwing.
			mValue = Value.valueOf(Value.class, stringValue);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		// An empty holder is written as "null", which parses back to an empty holder.
		if (mValue == null)
			return "null";
		return mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;

		// Enum constants are singletons, so reference comparison is enough and also treats two
		// null values as equal.
		if (mValue != that.mValue)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return (mValue != null ? mValue.hashCode() : 0);
	}
}
