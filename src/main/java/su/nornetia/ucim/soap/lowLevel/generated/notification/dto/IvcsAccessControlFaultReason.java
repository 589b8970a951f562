/*
 * Wraps the IvcsAccessControlFaultReason.Value enum so it can travel as a plain string:
 * saveToString gives the constant's name and loadFromString parses it back with Enum.valueOf.
 * Equality and hash code follow the wrapped constant, so two wrappers with the same value, or two
 * with no value, are equal.
 */
package su.nornetia.ucim.soap.lowLevel.generated.notification.dto;

import java.io.Serializable;

public class IvcsAccessControlFaultReason implements Serializable{
    public enum Value {
    	INSUFFICIENT_RIGHTS,
    	NOT_IN_CONFERENCE_SESSION,
    	NOT_IN_PRESENTATION,
    	ILLEGAL_STATE,
    	ILLEGAL_ARGUMENT,
    	FEATURE_NOT_SUPPORTED,
    	BILLING_RESTRICTION,
    	LICENSE_RESTRICTION,
    	NUMBER_OF_ATTEMPTS_EXCEEDED,
    	FS_LIMIT_RESTRICTION,
    	MEDIA_SERVER_OVERLOADED,
    	AD_HOC_EVENT_CREATE_ERROR,
    	SECURITY_LEVEL_VIOLATION,
    	SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR,
    	
    }
	public IvcsAccessControlFaultReason() {}
	public IvcsAccessControlFaultReason(Value  value ) {
		mValue = value;
	}
	
	public Value mValue; /*su.nornetia.ucim.soap.lowLevel.generated.notification.dto.IvcsAccessControlFaultReason.Value    */

	public void loadFromString(String string)
	{
		try {
			mValue = Value.valueOf(Value.class, string);
		}
		catch(IllegalArgumentException illegalArgumentException) {
			// Any text that is not an exact constant name leaves mValue null. This includes the
			// "null" written by saveToString.
			mValue = null;
		}
	}
	public String saveToString()
	{
		if(mValue == null) {
			return  "null";
		}
		return  mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;
		return mValue == that.mValue;
	}
	
	@Override
	public int hashCode() {
		// An empty wrapper hashes to 0.
		return mValue != null ? mValue.hashCode() : 0;
	}
}
