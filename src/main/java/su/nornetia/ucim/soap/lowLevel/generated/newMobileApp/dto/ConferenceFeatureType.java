/*
 * Holds one conference feature flag as a nullable enum constant, converted to and from the
 * constant's name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.io.Serializable;

public class ConferenceFeatureType implements Serializable {
    public Value mValue;

    public ConferenceFeatureType() {}
    public ConferenceFeatureType(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // A name that matches no constant, including any casing other than the exact one, is
            // caught and leaves mValue null instead of throwing. A null name is not caught, since
            // Enum.valueOf throws NullPointerException for it.
            mValue = Value.valueOf(Value.class, value);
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
        // Compares by exact class and by constant identity; two wrappers that are both empty count
        // as equal.
        if (obj == null || getClass() != obj.getClass())
            return false;
        return mValue == ((ConferenceFeatureType) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        HIDE_HAND_UP,
        HIDE_POLL,
        RECORD_AUTO_START,
        HIDE_DOCUMENTS,
        HIDE_WHITEBOARD,
        HIDE_DESKTOPSHARING,
        HIDE_RECORDING,
        REQUIRE_RTMP_FOR_WEBINAR_VIEWERS,
        FORCE_STOP,
        ALWAYS_SHOW_PARTICIPANT_IN_STAGE,
        ACTIVE_SPEAKER_INDICATION,
        NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT,
        DIAL_AT_START,
        TRANSCRIBE_AT_START,
        LOBBY_ROOM, MUTE_EXTERNAL_NOTIFICATIONS,;
    }
}
