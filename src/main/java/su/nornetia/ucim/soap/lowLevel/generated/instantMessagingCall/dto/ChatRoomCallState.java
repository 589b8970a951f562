/*
 * Wraps a chat room call state (inactive, dialing or active) as a nullable enum and converts it to
 * and from its text form for SOAP properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.io.Serializable;

public
class ChatRoomCallState
	implements Serializable
{
	public enum Value
	{
		INACTIVE,
		DIALING,
		ACTIVE
	}

	public Value mValue;

	public
	ChatRoomCallState()
	{
	}

	public
	ChatRoomCallState(Value value)
	{
		mValue = value;
	}

	public
	void loadFromString(String strValue)
	{
		try {
			mValue = Value.valueOf(Value.class, strValue);
		}
		catch(IllegalArgumentException e) {
			mValue = null;
		}
	}

	public
	String saveToString()
	{
		// A null value is written as the text "null"; since no constant has that name,
		// loadFromString turns it back into null, so the round trip holds.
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

		ChatRoomCallState that = (ChatRoomCallState)o;

		return (mValue == that.mValue);
	}

	@Override
	public
	int hashCode()
	{
		return (mValue != null) ? mValue.hashCode() : 0;
	}
}
