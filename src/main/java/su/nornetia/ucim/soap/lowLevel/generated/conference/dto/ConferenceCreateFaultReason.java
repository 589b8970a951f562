package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

/**
 * Wraps one creation failure code so it can be sent as its enum name and read back, comparing and
 * hashing by that code alone.
 */
public class ConferenceCreateFaultReason implements Serializable {
	public ConferenceCreateFaultReason() {
	}

	public ConferenceCreateFaultReason(Value mValue) {
		this.mValue = mValue;
	}

	public enum Value {
		NO_SUBSCRIPTION_FOUND, REACHED_AUDIO_ROOMS_TOTAL_LIMIT, REACHED_AUDIO_ROOMS_PER_USER_LIMIT, CONFERENCE_TEMPLATE_REMOVED, VALIDATION_EXCEPTION, USER_ALREADY_ADDED, OWNER_NOT_EXISTS, NUMBER_ALREADY_EXISTS, NO_AVAILABLE_CONFERENCE_NUMBERS
	}

	public void loadFromString(String propertyValue) {
		try {
			// Enum.valueOf matches the exact constant name: "OWNER_NOT_EXISTS" gives that value,
			// while unknown names or the text "null" from saveToString leave mValue null.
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

		ConferenceCreateFaultReason conferenceCreateFaultReason = (ConferenceCreateFaultReason) o;

		return mValue == conferenceCreateFaultReason.mValue;
		
	}
	
	@Override
	public int hashCode() {
		// Hash 0 for an empty wrapper keeps two empty wrappers both equal and equally hashed.
		return mValue != null ? mValue.hashCode() : 0;
	}
}
