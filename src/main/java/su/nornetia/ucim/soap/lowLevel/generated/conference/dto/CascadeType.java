/*
 * Wraps one of three cascade roles, NONE, SLAVE or MASTER, as a string-convertible value whose
 * equality and hash follow the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class CascadeType implements Serializable {
	public CascadeType() {
	}

	public CascadeType(Value mValue) {
		this.mValue = mValue;
	}

	public enum Value {
		NONE, SLAVE, MASTER
	}

	public void loadFromString(String propertyValue) {
		try {
			// Any name outside the three constants, including a different case, leaves mValue
			// null; saveToString writes that as the text "null".
			mValue = Value.valueOf(Value.class, propertyValue);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	public Value mValue;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CascadeType cascadeType = (CascadeType) o;

		return mValue == cascadeType.mValue;
		
	}
	
	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
}
