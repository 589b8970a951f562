/*
 * Marks a file system entry as a document or a directory, held as a nullable enum carried as SOAP
 * text. Parsing is by exact constant name, saving writes the name or "null", and equality compares
 * only the constant.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import java.io.Serializable;

/**
 * Сгенерированный класс для FileType.class
 */
public class FileType implements Serializable {

    public enum Value {
        DOCUMENT,
        DIRECTORY
    }

    public Value mValue;

    public FileType() {
    }

    public FileType(Value value) {
        mValue = value;
    }

    /**
     * "DIRECTORY" loads as DIRECTORY, while "Folder" or "directory" load as null.
     */
    public void loadFromString(String soapObject) {
        try {
            mValue = Value.valueOf(Value.class, soapObject);
        } catch (IllegalArgumentException e) {
            mValue = null;
        }
    }

    public String saveToString() {
        String soapObject = mValue == null ? "null" : mValue.toString();

        return soapObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileType that = (FileType) o;

        return mValue == that.mValue;
    }

    @Override
    public int hashCode() {
        return mValue != null ? mValue.hashCode() : 0;
    }
}
