/*
 * Holds a password-recovery fault's reason and message and copies them between Java fields and a
 * ksoap2 SoapObject. Saving writes the base class's properties first and then only the fields that
 * are set. Loading scans every source property, resolves its name and fills the field whose name
 * matches.
 */
package su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RecoveryPasswordException extends ComplexSoapObject {

    /**
     * Stays null when no reason property is present or when its text names no known reason.
     */
    public RecoveryPasswordFaultReason mReason;

    public String mMessage;

    public RecoveryPasswordException() {
    }

    public RecoveryPasswordException(RecoveryPasswordFaultReason reason, String message) {
        mReason = reason;
        mMessage = message;
    }

    public void saveToSoapObject(SoapObject destination) {
        super.saveToSoapObject(destination);
        if (mReason != null) {
            // Sent as the constant's name, for example "userLocked", or as the text "null" when
            // the wrapper holds no value.
            destination.addProperty("reason", mReason.saveToString());
        }
        if (mMessage != null) {
            destination.addProperty("message", mMessage);
        }
    }

    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo inf = new PropertyInfo();
        // Unmatched property names are ignored, and a repeated name overwrites the earlier value.
        for (int i = 0, count = source.getPropertyCount(); i < count; i++) {
            source.getPropertyInfo(i, inf);
            Object element_i = inf.getValue();

            /**
             * Special case: property name is empty, the name is hidden in nested SoapObject
             */
            String propertyName = inf.name;
            // An unnamed property whose value is a SoapObject is matched by that nested object's
            // name.
            if (propertyName == null && element_i instanceof SoapObject) {
                propertyName = ((SoapObject) element_i).getName();
            }

            /**
             * reason property
             */
            if ("reason".equals(propertyName)) {
                RecoveryPasswordFaultReason value = new RecoveryPasswordFaultReason();
                value.loadFromString(element_i.toString());
                mReason = value;
            }

            /**
             * message property
             */
            if ("message".equals(propertyName)) {
                // Plain values are stored as their text; a nested SoapObject yields the empty
                // string instead of its content.
                if (!(element_i instanceof SoapObject)) {
                    mMessage = String.valueOf(element_i.toString());
                }
                else {
                    mMessage = "";
                }
            }

        }
    }
}
