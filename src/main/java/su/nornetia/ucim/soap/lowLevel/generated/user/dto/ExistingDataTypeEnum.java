/*
 * Wraps one of two constants, EMAIL or SHORT_LINK, and converts it to and from its constant name,
 * with equality and hashing based on the wrapped value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import java.io.Serializable;

//-----Enum-----
public class ExistingDataTypeEnum implements Serializable {
	public ExistingDataTypeEnum() {
		super();
	}

	public ExistingDataTypeEnum(Value mValue) {
		this.mValue = mValue;
	}

	public enum Value {
		EMAIL,
		SHORT_LINK
	}

	public Value mValue;

	public void loadFromString(String value) {
		try {
			// A name that matches no constant, such as email in lower case, leaves mValue null
			// instead of throwing.
			mValue = Value.valueOf((Class<Value>) Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		// A null value is written as the text null, which loadFromString maps back to null because
		// no constant has that name.
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ExistingDataTypeEnum e = (ExistingDataTypeEnum) o;
		return mValue == e.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
}
