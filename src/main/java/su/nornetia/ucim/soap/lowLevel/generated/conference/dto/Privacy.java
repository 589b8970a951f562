/*
 * Holds an access level for the SOAP layer and converts it to and from its constant name; equality
 * compares only that value, and a null value hashes to 0.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class Privacy implements Serializable {
	public Value mValue = null;

	public Privacy() {
		super();
	}

	public Privacy(Value pValue) {
		super();
		mValue = pValue;
	}

	public void loadFromString(String str) {
		try {
			// A name with no matching constant, such as null, is caught and becomes a null value.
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

		Privacy privacy = (Privacy) o;

		return mValue == privacy.mValue;

	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}

	public enum Value {
		PUBLIC, AUTHORIZED, NOBODY;
	}
}
