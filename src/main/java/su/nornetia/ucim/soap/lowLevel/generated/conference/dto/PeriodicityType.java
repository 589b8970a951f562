/*
 * Wraps a periodicity value as text for the SOAP layer: loadFromString maps a name to the enum and
 * saveToString maps it back, with null written as the text null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class PeriodicityType implements Serializable {
	public Value mValue = null;

	public PeriodicityType() {
		super();
	}

	public PeriodicityType(Value pValue) {
		super();
		mValue = pValue;
	}

	public void loadFromString(String str) {
		try {
			// An unknown name, including the text null, leaves mValue null.
			mValue = Value.valueOf(Value.class, str);
		} catch (IllegalArgumentException e) {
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

		PeriodicityType that = (PeriodicityType) o;

		return mValue == that.mValue;

	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}

	public enum Value {
		DAILY, WEEKLY, MONTHLY;
	}
}
