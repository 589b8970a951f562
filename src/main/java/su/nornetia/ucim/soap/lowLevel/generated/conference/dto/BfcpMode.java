/*
 * Wraps one BFCP mode constant so it can travel as a plain string; loadFromString and saveToString
 * convert in opposite directions.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class BfcpMode implements Serializable {
	public BfcpMode() {
	}

	public BfcpMode(Value mValue) {
		this.mValue = mValue;
	}

	public enum Value {
		DEFAULT, DISABLED, BFCP_UDP, BFCP_TCP, BFCP_AUTO
	}

	public void loadFromString(String propertyValue) {
		try {
			// Matching is exact and case-sensitive: "BFCP_TCP" gives BFCP_TCP, while "bfcp_tcp" or
			// the "null" written by saveToString leaves mValue null.
			mValue = Value.valueOf(Value.class, propertyValue);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	public Value mValue;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BfcpMode bfcpMode = (BfcpMode) o;

		return mValue == bfcpMode.mValue;
		
	}
	
	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}
}
