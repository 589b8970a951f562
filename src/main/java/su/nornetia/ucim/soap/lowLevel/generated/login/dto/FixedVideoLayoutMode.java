/*
 * Wraps one value from a fixed set of layout constants and converts it to and from its constant
 * name as text; equality and hash depend only on the wrapped constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

public class FixedVideoLayoutMode implements Serializable {
	public static enum Value {		
		LAYOUT_1_1,
		LAYOUT_2_1,
		LAYOUT_2_2,
		LAYOUT_3_1,
		LAYOUT_3_2,
		LAYOUT_3_3,
		LAYOUT_3_1_S,
		LAYOUT_3_2_S,
		LAYOUT_3_3_S,
		LAYOUT_4_1,
		LAYOUT_4_2,
		LAYOUT_4_3,
		LAYOUT_4_4,
		LAYOUT_4_1_S,
		LAYOUT_4_2_S,
		LAYOUT_4_3_S,
		LAYOUT_5_1,
		LAYOUT_5_2,
		LAYOUT_5_3,
		LAYOUT_5_1_S,
		LAYOUT_5_2_S,
		LAYOUT_5_3_S,
		LAYOUT_6_1,
		LAYOUT_6_2,
		LAYOUT_6_1_S,
		LAYOUT_6_2_S,
		LAYOUT_9_1,
		LAYOUT_9_2,
		LAYOUT_9_3,
		LAYOUT_9_4,
		LAYOUT_9_1_S,
		LAYOUT_9_2_S,
		LAYOUT_9_3_S,
		LAYOUT_10_1,
		LAYOUT_10_2,
		LAYOUT_10_3,
		LAYOUT_10_2_S,
		LAYOUT_40_1,
		LAYOUT_40_2,
		LAYOUT_40_2_S
	};
	public Value mValue;
	
	public FixedVideoLayoutMode() {
	}
	
	public FixedVideoLayoutMode(Value value) {
		this.mValue = value;
	}
	
	public void loadFromString(String value) {
		try {
			// The name must match a constant exactly, case included: "LAYOUT_2_2" loads, while
			// "layout_2_2" or an unknown name leaves mValue null.
			mValue = Value.valueOf(Value.class, value);
		}
		catch (IllegalArgumentException e) {
			mValue = null;
		}
	}
	
	public String saveToString() {
		// A null value is written as the text null, which loadFromString turns back into a null
		// mValue.
		return mValue == null ? "null" : mValue.toString();	
	}
	
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		if (another == null || getClass() != another.getClass()) return false;
		FixedVideoLayoutMode that = (FixedVideoLayoutMode) another;
		// Enum constants are singletons, so comparing them by identity is enough, and two null
		// values count as equal.
		return mValue == that.mValue;
	}
	
	@Override
	public int hashCode() {
		return this.mValue != null ? this.mValue.hashCode() : 0;
	}
}
