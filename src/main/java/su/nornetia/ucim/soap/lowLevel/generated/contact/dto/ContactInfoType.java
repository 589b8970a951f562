/*
 * Wraps the PHONE/EMAIL enum with string conversion for SOAP. loadFromString maps an unknown name
 * to a null value, and saveToString writes a null value as "null". A null value therefore
 * round-trips: "null" fails Enum.valueOf and gives null again.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

public class ContactInfoType implements Serializable {
	public static enum Value {
		PHONE, EMAIL;
	};
	
	public Value mValue;
	
	public ContactInfoType() {
	}
	
	public ContactInfoType(Value value) {
		mValue = value;
	}
	
	public void loadFromString(String value) {
		try {
			mValue = Enum.valueOf(Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}
	
	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ContactInfoType that = (ContactInfoType)o;

		// Enum constants are singletons, so identity comparison suffices; two wrappers holding
		// null are equal and both hash to 0.
		return mValue == that.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
	
	
}
