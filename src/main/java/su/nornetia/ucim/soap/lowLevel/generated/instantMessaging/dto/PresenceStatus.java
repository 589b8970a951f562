/*
 * Wraps a presence value of online, offline or unknown and converts it to and from its text form.
 * Equality and hash code follow the wrapped value, and null is allowed.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

public class PresenceStatus implements Serializable {

	public enum Value {
		ONLINE,
		OFFLINE,
		UNKNOWN
	}

	public Value mValue;

	public PresenceStatus(){

	}

	public PresenceStatus(Value value) {
		mValue = value;
	}

	public void loadFromString(String value) {

		try {
			// Names must match exactly, so "online" loads as null, and so does the text "null"
			// that saveToString writes for a missing value.
			mValue = Value.valueOf(Value.class, value);
		} catch (IllegalArgumentException ex) {
			mValue = null;
		}
	}

	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		PresenceStatus status = (PresenceStatus) o;

		return mValue == status.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
}
