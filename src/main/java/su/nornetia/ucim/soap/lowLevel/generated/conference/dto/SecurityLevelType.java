/*
 * Holds one of four security levels and converts it to and from the constant's name, writing a
 * null level as the text "null".
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class SecurityLevelType implements Serializable {

	public enum Value {
		UNCLASSIFIED,
		CONFIDENTIAL,
		SECRET,
		TOP_SECRET,
	}

	public Value mValue;

	public SecurityLevelType() {
		super();
	}

	public SecurityLevelType(Value parValue) {
		super();
		mValue = parValue;
	}

	/**
	 * An unknown name, including "null", sets the value to null, so saveToString output reads back
	 * unchanged. A null argument makes Enum.valueOf throw NullPointerException.
	 */
	public void loadFromString(String parString) {
		try {
			mValue = Enum.valueOf(Value.class, parString);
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

		SecurityLevelType that = (SecurityLevelType) o;

		// Enum constants are singletons, so comparing identity is enough.
		return mValue == that.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}

}
