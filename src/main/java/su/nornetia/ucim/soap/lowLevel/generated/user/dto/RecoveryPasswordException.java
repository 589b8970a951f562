/*
 * Carries a password-recovery fault as a reason code and a message, and converts them to and from
 * ksoap2 SoapObject trees. The reason travels as the text from
 * RecoveryPasswordFaultReason.saveToString and is parsed back through loadFromString. The message
 * is a plain string property.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RecoveryPasswordException extends ComplexSoapObject {
	
    public RecoveryPasswordFaultReason mReason;
    public String mMessage;
    
    public RecoveryPasswordException() {
    }
    
    public RecoveryPasswordException(RecoveryPasswordFaultReason aReason, String aMessage) {
        mReason = aReason;
        mMessage = aMessage;
    }
    
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        super.saveToSoapObject(aObject);
        if (mReason != null) {
            // The reason's text form is sent, so a reason whose value is null is written as the
            // string "null".
            aObject.addProperty("reason", mReason.saveToString());
        }
        if (mMessage != null) {
            aObject.addProperty("message", mMessage);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject aObject) {
        super.loadFromSoapObject(aObject);
        PropertyInfo pi = new PropertyInfo();
        int count = aObject.getPropertyCount();
        for (int i = 0; i < count; ++i) {
            aObject.getPropertyInfo(i, pi);
            Object iobj = pi.getValue();
            String name = pi.name;
            if (name == null && iobj instanceof SoapObject) {
                name = ((SoapObject) iobj).getName();
            }

            if ("reason".equals(name)) {
                // A new reason object is parsed from the text. An unrecognised name leaves its
                // value null rather than failing the load.
                RecoveryPasswordFaultReason newReason = new RecoveryPasswordFaultReason();
                newReason.loadFromString(iobj.toString());
                mReason = newReason;
            }
            
            // As with the reason, the last "message" property seen wins, and a nested-object value
            // becomes an empty string.
            if ("message".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mMessage = String.valueOf(iobj.toString());
                } else {
                    mMessage = "";
                }
            }
        }
    }
}
