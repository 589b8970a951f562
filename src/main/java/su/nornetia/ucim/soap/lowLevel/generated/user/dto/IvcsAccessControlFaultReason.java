/*
 * Wraps one of fourteen fault-reason constants and converts it to and from its constant name, with
 * equality and hashing based only on the wrapped value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.io.Serializable;

//-----Enum-----
public class IvcsAccessControlFaultReason implements Serializable {
	public IvcsAccessControlFaultReason() {
		super();
	}

	public IvcsAccessControlFaultReason(Value mValue) {
		this.mValue = mValue;
	}

	public enum Value {
		INSUFFICIENT_RIGHTS,
		NOT_IN_CONFERENCE_SESSION,
		NOT_IN_PRESENTATION,
		ILLEGAL_STATE,
		ILLEGAL_ARGUMENT,
		FEATURE_NOT_SUPPORTED,
		BILLING_RESTRICTION,
		LICENSE_RESTRICTION,
		NUMBER_OF_ATTEMPTS_EXCEEDED,
		FS_LIMIT_RESTRICTION,
		MEDIA_SERVER_OVERLOADED,
		AD_HOC_EVENT_CREATE_ERROR,
		SECURITY_LEVEL_VIOLATION,
		SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR
	}

	public Value mValue;

	public void loadFromString(String value) {
		try {
			// Matching is exact and case-sensitive: ILLEGAL_STATE loads that constant, while
			// illegal_state leaves mValue null.
			mValue = Value.valueOf((Class<Value>) Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		// A null value is written as the text null, which loads back as null since no constant has
		// that name.
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		IvcsAccessControlFaultReason e = (IvcsAccessControlFaultReason) o;
		// Two wrappers are equal when they hold the same constant or both hold null, and hashCode
		// gives 0 for null to stay consistent with this.
		return mValue == e.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
}
