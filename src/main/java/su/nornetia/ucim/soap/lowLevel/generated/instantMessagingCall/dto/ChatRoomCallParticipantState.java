/*
 * Wraps a participant state enum value and converts it to and from its wire text; the value may be
 * null, and equality and hashing follow the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.io.Serializable;

public
class ChatRoomCallParticipantState
	implements Serializable
{
	public enum Value
	{
		DISCONNECTED,
		DIALING,
		CONNECTED
	}

	public Value mValue;

	public
	ChatRoomCallParticipantState()
	{
	}

	public
	ChatRoomCallParticipantState(Value value)
	{
		mValue = value;
	}

	public
	void loadFromString(String strValue)
	{
		try {
			// Matching is exact and case-sensitive, so a name with no constant, such as
			// "connected" in lower case, leaves the value null.
			mValue = Value.valueOf(Value.class, strValue);
		}
		catch(IllegalArgumentException e) {
			mValue = null;
		}
	}

	public
	String saveToString()
	{
		return (mValue == null) ? "null" : mValue.toString();
	}

	@Override
	public
	boolean equals(Object o)
	{
		if(this == o) {
			return true;
		}
		if((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		ChatRoomCallParticipantState that = (ChatRoomCallParticipantState)o;

		return (mValue == that.mValue);
	}

	@Override
	public
	int hashCode()
	{
		return (mValue != null) ? mValue.hashCode() : 0;
	}
}
