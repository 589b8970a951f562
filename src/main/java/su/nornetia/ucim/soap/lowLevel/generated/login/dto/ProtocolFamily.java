package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

/**
 * Used to classify the protocols of video transmission.
 */
@SuppressWarnings("UnusedDeclaration")
public class ProtocolFamily implements Serializable {

	public Value mValue;


	public ProtocolFamily() {
	}

	public ProtocolFamily(Value value) {
		mValue = value;
	}


	/**
	 * Names must match a constant exactly, e.g. "WEBRTC". Text like "WebRTC" or an unknown name
	 * sets mValue to null.
	 */
	public void loadFromString(String strProtocolFamily) {
		try {
			mValue = ProtocolFamily.Value.valueOf(ProtocolFamily.Value.class, strProtocolFamily);
		} catch (IllegalArgumentException ignore) {
			mValue = null;
		}
	}

	public String saveToString() {
		return mValue == null ? "null" : mValue.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProtocolFamily that = (ProtocolFamily) o;

		// Identity comparison is enough for enum constants. Two instances with null values are
		// equal, and both hash to 0.
		return mValue == that.mValue;
	}

	@Override
	public int hashCode() {
		return mValue != null ? mValue.hashCode() : 0;
	}


	public enum Value {
		
		/**
		 * Real-Time Messaging Protocol.
		 */
		RTMP,

		/**
		 * Web Real-Time Communication.
		 */
		WEBRTC,

		/**
		 * Session Initiation Protocol.
		 */
		SIP,

		/**
		 * ITU-T H.323.
		 */
		H323,

		/**
		 * Skype For Business.
		 */
		S4B,

		/**
		 * Real-Time Streaming Protocol.
		 */
		RTSP,

	}

}
