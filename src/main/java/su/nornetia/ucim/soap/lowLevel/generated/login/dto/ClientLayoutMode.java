/*
 * Holds one ClientLayoutMode.Value and converts it to and from its constant name for use as text
 * in SOAP messages. Two instances are equal when they hold the same constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class ClientLayoutMode implements Serializable {

	public ClientLayoutMode() {

		super();

	}

	public ClientLayoutMode(Value pValue) {

		super();

		mValue = pValue;

	}

	public void loadFromString(String pString) {

		try {
		
			// Parsing is exact and case-sensitive; an unknown name leaves mValue null instead of
			// throwing.
			mValue = Value.valueOf(ClientLayoutMode.Value.class, pString);
			
		} catch (IllegalArgumentException e) {
			mValue = null;
		}

	}

	/**
	 * An unset mode is written as the text "null", which loadFromString turns back into a null
	 * value because no constant has that name.
	 */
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
		
		// Exact class comparison means a subclass instance never equals a ClientLayoutMode, even
		// with the same value.
		if (this.getClass() != o.getClass())
			return false;

		ClientLayoutMode lClientLayoutMode = (ClientLayoutMode)o;
		
		if (this.mValue != lClientLayoutMode.mValue)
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

		DEFAULT, ONE_BIG_VIDEO, ONE_BIG_VIDEO_WITH_SOME_SMALL;

	}

	public Value mValue;

}
