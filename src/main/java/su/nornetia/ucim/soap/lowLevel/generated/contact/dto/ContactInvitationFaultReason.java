/*
 * Wraps the three invitation fault reasons with string conversion for SOAP, using the same scheme
 * as the other enum wrappers: an unknown name loads as a null value and a null value saves as
 * "null".
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import java.io.Serializable;

public class ContactInvitationFaultReason implements Serializable {
	public static enum Value {
		INVITATION_NOT_FOUND,
		NOT_INVITATION_OWNER,
		PROFILE_BLOCKED_OR_DELETED;
	};
	
	public Value mValue;
	
	public ContactInvitationFaultReason() {
	}
	
	public ContactInvitationFaultReason(Value value) {
		mValue = value;
	}
	
	/**
	 * Names match case-sensitively: "INVITATION_NOT_FOUND" parses, while "invitation_not_found"
	 * makes Enum.valueOf throw and leaves the value null.
	 */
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

		ContactInvitationFaultReason that = (ContactInvitationFaultReason)o;

		// Identity comparison of enum constants; equal wrappers share a hash, with 0 for a null
		// value.
		return mValue == that.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
	
	
}
