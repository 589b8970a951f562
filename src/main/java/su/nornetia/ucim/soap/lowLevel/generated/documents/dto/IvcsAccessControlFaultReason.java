package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа IvcsAccessControlFaultReason.
 */
public class IvcsAccessControlFaultReason implements Serializable {

    public Value mValue;

    public IvcsAccessControlFaultReason() {
    }

    public IvcsAccessControlFaultReason(Value value) {
        mValue = value;
    }

    /**
     * Matching is exact and case-sensitive: "insufficient_rights" or an unknown code yields null
     * instead of an exception.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * A null value becomes the text "null", which loads back as null because no constant has that
     * name.
     */
    public String saveToString() {
        return (mValue == null)? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IvcsAccessControlFaultReason that = (IvcsAccessControlFaultReason) o;

        // Two reasons are equal when they hold the same constant or both hold none.
        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public static enum Value {
        INSUFFICIENT_RIGHTS, NOT_IN_CONFERENCE_SESSION, NOT_IN_PRESENTATION, ILLEGAL_STATE, ILLEGAL_ARGUMENT, FEATURE_NOT_SUPPORTED, BILLING_RESTRICTION, LICENSE_RESTRICTION, NUMBER_OF_ATTEMPTS_EXCEEDED, FS_LIMIT_RESTRICTION, MEDIA_SERVER_OVERLOADED, AD_HOC_EVENT_CREATE_ERROR, SECURITY_LEVEL_VIOLATION, SYSTEM_CONFIGURATION_TRANSCRIPTION_ERROR
    }

}
