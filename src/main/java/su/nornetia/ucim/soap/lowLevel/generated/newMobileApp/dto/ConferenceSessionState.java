/*
 * Wraps one conference session state as an enum value and converts it to and from its text form in
 * SOAP messages, comparing instances by that value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class ConferenceSessionState implements Serializable {
	public Value mValue;

	public ConferenceSessionState() {
	}

	public ConferenceSessionState(Value value) {
		mValue = value;
	}

	/**
	 * Requires an exact, case-sensitive constant name: "ACTIVE" sets ACTIVE, while "active" or any
	 * unknown name leaves the value null.
	 */
	public void loadFromString(String value) {
		try {
			mValue = Value.valueOf(Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	/**
	 * An unset value is written as the text "null".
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
		ConferenceSessionState other = (ConferenceSessionState) obj;
		return this.mValue == other.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}

	public enum Value {
		NO_STARTED,
		/**
		 * Конференция начата, проводится в данный момент.
		 */
		ACTIVE,
		/**
		 * Конференция временно приостановлена.
		 */
		PAUSE,
		/**
		 * Конференция была проведена, остановлена.
		 */
		STOPPED,
	}
}
