/*
 * Wraps a Value enum so it can travel as text: saveToString writes the constant name and
 * loadFromString parses it back. Equality and hashing depend only on that value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class ParticipantType implements Serializable {
	/**
	 * Конструктор класса.
	 */
	public ParticipantType() {}

	public Value mValue;

	/**
	 * Конструктор класса.
	 */
	public ParticipantType(Value value) {
		mValue = value;
	}

	public void loadFromString(String str) {
		try {
			// Matching is exact and case-sensitive: "WEB" loads, while "web" gives null. The text
			// "null", written for an empty value, also loads back as null.
			mValue = Value.valueOf(Value.class, str);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	public enum Value {
		WEB,
		VVoIP;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ParticipantType that = (ParticipantType) o;
		return mValue == that.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
}
