/*
 * Wraps a chat room member's role (owner, admin or regular) as a nullable enum, with conversion to
 * and from its constant name for SOAP properties.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.io.Serializable;

public
class ChatRoomUserRole
	implements Serializable
{
	public enum Value
	{
		OWNER,
		ADMIN,
		REGULAR
	}

	public Value mValue;

	public
	ChatRoomUserRole()
	{
	}

	public
	ChatRoomUserRole(Value value)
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

		ChatRoomUserRole that = (ChatRoomUserRole)o;

		// Enum constants are singletons, so comparing by reference is enough; two wrappers holding
		// null are equal and both hash to 0.
		return (mValue == that.mValue);
	}

	@Override
	public
	int hashCode()
	{
		return (mValue != null) ? mValue.hashCode() : 0;
	}
}
