/*
 * Wraps one value from a fixed set of system message kinds and maps it to and from the enum
 * constant's name; equality and hashing use only that value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.io.Serializable;

public class SystemMessageType implements Serializable {
	public Value mValue;
	public enum Value {
		NONE, CREATE_CHAT, ADD_PARTICIPANTS, REMOVE_PARTICIPANTS, LEAVE_CHAT, CHAT_CALL_STARTED, CHAT_CALL_DECLINED, CHAT_CALL_ENDED, CLEAR_CHAT, CALL_TRANSFERRED_TO_GROUP_CHAT, CALL_TRANSFERRED_FROM_P2P_CHAT
	}

	public SystemMessageType() {
	}
	public SystemMessageType(Value value) {
		mValue = value;
	}
	public void loadFromString(String value) {
		try {
			mValue = Value.valueOf(Value.class, value);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}
	public String saveToString() {
		return (mValue == null) ? "null" : mValue.toString();
	}

	@Override public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		return mValue == ((SystemMessageType)other).mValue;
	}

	@Override public int hashCode() {
		return (mValue == null ? 0 : mValue.hashCode());
	}
}
