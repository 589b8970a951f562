/*
 * Wraps one invitation answer as a nullable enum value that travels as its constant name, with
 * equality and hashing based on that value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

public class InviteResponseType implements Serializable {
	public enum Value {
		NONE, APPROVE, REJECT, MAYBE
	};

	public Value mValue;

	public InviteResponseType() {
	};

	public InviteResponseType(Value v) {
		mValue = v;
	};

	public void loadFromString(String stringValue) {
		try {
			// Names are case-sensitive; text that is not one of the four constants, for example
			// "approve", leaves mValue null instead of throwing.
			mValue = Value.valueOf(Value.class, stringValue);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		// An empty holder is written as the text "null", which loadFromString reads back as an
		// empty holder.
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

		InviteResponseType that = (InviteResponseType) o;

		if (mValue != that.mValue)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return (mValue != null ? mValue.hashCode() : 0);
	}
}
