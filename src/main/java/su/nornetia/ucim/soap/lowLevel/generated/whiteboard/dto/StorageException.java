/*
 * SOAP form of a storage failure: a reason sent as the constant name of
 * StorageExceptionFaultReason, plus a free-text message. Each is written only when non-null and is
 * read back by name, with the reason rebuilt through loadFromString.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class StorageException extends ComplexSoapObject {
    public StorageExceptionFaultReason mReason;
    public String mMessage;

    public StorageException() {
    }

    public StorageException(StorageExceptionFaultReason mReason, String mMessage) {
        this.mReason = mReason;
        this.mMessage = mMessage;
    }

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        // The reason travels as text, so a reason object holding a null value is written as
        // "null".
        if (mReason != null) out.addProperty("reason", mReason.saveToString());
        if (mMessage != null) out.addProperty("message", mMessage);
    }

    @Override
    public void loadFromSoapObject(SoapObject in) {
        super.loadFromSoapObject(in);
        PropertyInfo pi = new PropertyInfo();
        int count = in.getPropertyCount();
        for (int i = 0; i < count; i++) {
            in.getPropertyInfo(i, pi);
            Object object = pi.getValue();
            String localName = pi.name;
            if (localName == null && object instanceof SoapObject) {
                localName = ((SoapObject) object).getName();
            }
            if ("reason".equals(localName)) {
                // A new reason object is created even for unrecognised text, so the field is set
                // and only its inner value is null.
                StorageExceptionFaultReason f = new StorageExceptionFaultReason();
                f.loadFromString(object.toString());
                mReason = f;
            }
            if ("message".equals(localName)) {
                String s;
                // A nested element in place of text gives an empty message.
                if (!(object instanceof SoapObject)) {
                    s = String.valueOf(object.toString());
                } else {
                    s = "";
                }
                mMessage = s;
            }
        }
    }
}
