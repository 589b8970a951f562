/*
 * Holds one conference permission, or null when unset or unrecognized, and converts it to and from
 * the SOAP text form that is the constant's name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.io.Serializable;

public class ConferencePermissionType implements Serializable {
    public Value mValue;

    public ConferencePermissionType() {}
    public ConferencePermissionType(Value value) {
        this.mValue = value;
    }

    public void loadFromString(String value) {
        try {
            // Exact, case-sensitive lookup: "RECORD_ACCESS" loads RECORD_ACCESS; any other
            // spelling throws IllegalArgumentException and leaves null. A null string throws
            // NullPointerException, which is not caught.
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        // Unset writes the text "null", which reloads as null.
        return mValue == null ? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        // Enum constants are singletons, so == compares them.
        return mValue == ((ConferencePermissionType) obj).mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public enum Value {
        SPEAKER_OTHER,
        RECORD_ACCESS,
        DOWNLOAD_DOCUMENTS,
        UPLOAD_DOCUMENT,
        BOARD_DRAWING,
        CHAT_SEND_WITHOUT_PREMODERATION,
        POLLING_CREATION,
        INVITING_PARTICIPANTS,
        MODERATOR_OTHER,
        SEND_REQUEST_REMOTE_ACCESS,
        DEMONSTRATE_DOCUMENTS,
        PUBLISH_HTTP_REFERENCE_IN_CHAT,
        PUBLISH_MESSAGES_IN_CHAT,
        DOWNLOAD_RECORD,
        RECEIVE_MEDIA,;
    }
}
