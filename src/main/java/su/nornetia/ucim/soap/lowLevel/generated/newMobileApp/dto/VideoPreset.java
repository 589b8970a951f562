/*
 * Serializable holder for one video preset constant, with text conversion by constant name and
 * value-based equality.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class VideoPreset implements Serializable {

	public Value mValue;

	public VideoPreset() {
		super();
	}

	public VideoPreset(Value videoPreset) {
		mValue = videoPreset;
	}

	public void loadFromString(String str) {
		try {
			// Only exact constant names match: "LIVE" gives LIVE, while "live" or any unknown name
			// gives null.
			mValue = Enum.valueOf(Value.class, str);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		VideoPreset other = (VideoPreset) obj;
		return mValue == other.mValue;
	}

	@Override
	public int hashCode() {
		// A null value hashes to 0, consistent with equals treating two null values as equal.
		return mValue != null ? mValue.hashCode() : 0;
	}

	public static enum Value {
		AUTO, LIVE, HI_GRAPHICS, GRAPHICS
	}
}
