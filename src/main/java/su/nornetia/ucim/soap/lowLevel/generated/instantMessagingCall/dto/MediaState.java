/*
 * Wraps one media state constant and converts it to and from its constant name, as text inside
 * SOAP messages. Two instances are equal when their constants match.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.io.Serializable;

public class MediaState implements Serializable {

	public MediaState() {

		super();

	}

	public MediaState(Value pValue) {

		super();

		mValue = pValue;

	}

	/**
	 * Text that names no constant, including the "null" written by saveToString, sets mValue to
	 * null, so an unset state survives a round trip.
	 */
	public void loadFromString(String pString) {

		try {
		
			mValue = Value.valueOf(MediaState.Value.class, pString);
			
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

		MediaState lMediaState = (MediaState)o;
		
		if (this.mValue != lMediaState.mValue)
			return false;

		return true;

	}

	public int hashCode() {
		// Null maps to 0, which agrees with equals treating two unset states as equal.
		int lResult = (mValue != null ? mValue.hashCode() : 0);
		return lResult;
	}

	/**
	* 
	* enumeration 
	* 
	*/

	public enum Value {

		NONE, AUDIO, VIDEO, AUDIO_VIDEO;

	}

	public Value mValue;

}
