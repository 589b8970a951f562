/*
 * Holds one presence constant (ONLINE, OFFLINE or UNKNOWN) and converts it to and from its
 * constant name for text in SOAP messages.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.io.Serializable;

public class PresenceStatus implements Serializable {

	public PresenceStatus() {

		super();

	}

	public PresenceStatus(Value pValue) {

		super();

		mValue = pValue;

	}

	/**
	 * Matching is by exact, case-sensitive constant name; an unmatched string such as "online" or
	 * "null" clears mValue instead of throwing.
	 */
	public void loadFromString(String pString) {

		try {
		
			mValue = Value.valueOf(PresenceStatus.Value.class, pString);
			
		} catch (IllegalArgumentException e) {
			mValue = null;
		}

	}

	public String saveToString() {

		if (mValue == null) {

			return "null";

		}
		else {

			return mValue.toString();

		}

	}

	@Override
	public boolean equals(Object o) {

		if (o == null)
			return false;

		if (this == o)
			return true;
		
		if (this.getClass() != o.getClass())
			return false;

		PresenceStatus lPresenceStatus = (PresenceStatus)o;
		
		// Enum constants are singletons, so identity comparison is enough, and it also treats two
		// null values as equal.
		if (this.mValue != lPresenceStatus.mValue)
			return false;

		return true;

	}

	public int hashCode() {
		int lResult = (mValue != null ? mValue.hashCode() : 0);
		return lResult;
	}

	/**
	* 
	* enumeration 
	* 
	*/

	public enum Value {

		ONLINE, OFFLINE, UNKNOWN;

	}

	public Value mValue;

}
