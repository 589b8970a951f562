package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import java.io.Serializable;

/**
 * Класс автоматически сгенерированный библиотекой из файла wsdl описания web-сервиса i-Vcs.DocumentService.
 * Данный класс предназначен для работы с бинарными данными SOAP сообщений при запросах по протоколу SOAP веб-сервиса
 * и описывает модель данных типа FileType.
 */
public class FileType implements Serializable {

    public Value mValue;

    public FileType() {
    }

    public FileType(Value value) {
        mValue = value;
    }

    /**
     * Text that names no constant, such as "null" or "FILE", leaves mValue null instead of
     * throwing.
     */
    public void loadFromString(String value) {
        try {
            mValue = Value.valueOf(Value.class, value);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    /**
     * A null value is written as the text "null", which loadFromString turns back into null.
     */
    public String saveToString() {
        return (mValue == null)? "null" : mValue.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileType fileType = (FileType) o;

        // Enum constants are singletons, so comparing identity is enough.
        return mValue == fileType.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }

    public static enum Value {
        DOCUMENT, DIRECTORY
    }

}
