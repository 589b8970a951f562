/*
 * Wrapper around the fault-reason enum. It converts to and from the exact constant name and
 * compares by the wrapped value. An unknown or missing name maps to an unset value instead of an
 * exception.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason implements Serializable {
	public enum Value {
		INSUFFICIENT_RIGHTS, NOT_IN_CONFERENCE_SESSION, NOT_IN_PRESENTATION, ILLEGAL_STATE, ILLEGAL_ARGUMENT, FEATURE_NOT_SUPPORTED, BILLING_RESTRICTION, LICENSE_RESTRICTION, NUMBER_OF_ATTEMPTS_EXCEEDED, FS_LIMIT_RESTRICTION, MEDIA_SERVER_OVERLOADED, AD_HOC_EVENT_CREATE_ERROR, SECURITY_LEVEL_VIOLATION, SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR
	}

	public Value mValue;

	public IvcsAccessControlFaultReason() {
	}

	public IvcsAccessControlFaultReason(Value value) {
		mValue = value;
	}

	public void loadFromString(String value) {
		try {
			// Only exact, case-sensitive constant names succeed. For example, "ILLEGAL_STATE"
			// loads, while "illegal_state" or any unlisted reason gives null.
			mValue = Value.valueOf(Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		// "null" is written for an unset value. It loads back as unset, because no constant has
		// that name.
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;

		IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) object;

		if (mValue != that.mValue) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Hashing agrees with equals: an unset value hashes to 0, and otherwise the hash is the
		// enum constant's own hash.
		return mValue != null ? mValue.hashCode() : 0;
	}
}
