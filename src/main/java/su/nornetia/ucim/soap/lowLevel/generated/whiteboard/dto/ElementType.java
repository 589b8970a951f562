/*
 * Wrapper around an element-kind enum that converts to and from its constant name as text. It has
 * value-based equality, and an unset value counts as a valid state.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.io.Serializable;

public class ElementType implements Serializable {
	public enum Value {
		ELLIPSE, RECTANGLE, PEN, GROUP, TEXT, MARKER, CALLOUT, RECTMARKER, LINE, IMAGE
	}

	public Value mValue;

	public ElementType() {
	}

	public ElementType(Value value) {
		mValue = value;
	}

	public void loadFromString(String value) {
		try {
			// The lookup is case-sensitive and must match the exact constant name: "PEN" loads,
			// but "pen" leaves mValue null.
			mValue = Value.valueOf(Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		// An unset value is written as the text "null". Loading that text back matches no constant
		// and gives null again, so the round trip is kept.
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;

		ElementType that = (ElementType) object;

		// Enum constants are singletons, so comparing with != is enough. Two wrappers that are
		// both unset are equal.
		if (mValue != that.mValue) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
}
