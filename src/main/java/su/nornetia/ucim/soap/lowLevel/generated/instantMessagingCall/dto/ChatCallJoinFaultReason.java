/*
 * Wraps one of three join-failure constants and converts it to and from a string. loadFromString
 * maps unknown text to a null mValue, and saveToString writes a null mValue as "null", so an unset
 * reason saves as "null" and loads back unset. equals and hashCode compare only mValue.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.io.Serializable;

public class ChatCallJoinFaultReason implements Serializable {

	public enum Value {
		CALL_INACTIVE,
		NOT_IN_CHAT,
		INVALID_LICENSE
	}

	public ChatCallJoinFaultReason() {
	}

	public ChatCallJoinFaultReason(Value value) {
		this.mValue = value;
	}

	public Value mValue;

	public void loadFromString(String string) {
		try {
			// Matching is exact and case-sensitive, so "call_inactive" leaves mValue null.
			this.mValue = Value.valueOf(Value.class, string);
		} catch (IllegalArgumentException e) {
			this.mValue = null;
		}
	}

	public String saveToString() {
		return this.mValue == null ? "null" : this.mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ChatCallJoinFaultReason that = (ChatCallJoinFaultReason) o;

		return mValue == that.mValue;

	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
	
}
