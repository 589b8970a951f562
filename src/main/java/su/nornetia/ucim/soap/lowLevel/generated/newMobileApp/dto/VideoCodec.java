/*
 * Serializable wrapper around a video codec enum, converted to and from its constant name as text
 * and compared by that enum value alone.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class VideoCodec implements Serializable {

	public Value mValue;

	public VideoCodec() {
		super();
	}

	public VideoCodec(Value videoCodec) {
		mValue = videoCodec;
	}

	public void loadFromString(String str) {
		try {
			// An unknown or differently cased name, such as "h264_s5", leaves mValue null instead
			// of throwing.
			mValue = Enum.valueOf(Value.class, str);
		} catch (IllegalArgumentException e) {
			mValue = null;
		}
	}

	public String saveToString() {
		// A null value is written as the text "null", which loadFromString maps back to null.
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		VideoCodec other = (VideoCodec) obj;
		return mValue == other.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}

	public static enum Value {
		AUTO, H263, H263P, H263PP, H263_FAMILY, H264_S5, H264_H5, H264_S3, H264_H3, VP8, H261, H265, ALL_EXCEPT_H263PP, H264_ALL, ALL
	}
}
