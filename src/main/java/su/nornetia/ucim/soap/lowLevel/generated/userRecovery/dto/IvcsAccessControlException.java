/*
 * Carries an access-control fault's detail message and reason between Java fields and a ksoap2
 * SoapObject. saveToSoapObject lets the base class write first and then adds only the non-null
 * fields as properties. loadFromSoapObject walks every property of the source, resolves its name
 * and fills the field it matches.
 */
package su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class IvcsAccessControlException extends ComplexSoapObject {

    /**
     * Null means the property was absent; an element holding nested content loads as the empty
     * string.
     */
    public String mDetailMessage;

    public IvcsAccessControlFaultReason mReason;

    public IvcsAccessControlException() {
    }

    public IvcsAccessControlException(String detailMessage, IvcsAccessControlFaultReason reason) {
        mDetailMessage = detailMessage;
        mReason = reason;
    }

    public void saveToSoapObject(SoapObject destination) {
        super.saveToSoapObject(destination);
        if (mDetailMessage != null) {
            destination.addProperty("detailMessage", mDetailMessage);
        }
        if (mReason != null) {
            // The reason goes out as its enum constant name, or as the text "null" when its value
            // is unset.
            destination.addProperty("reason", mReason.saveToString());
        }
    }

    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo inf = new PropertyInfo();
        // Properties with other names are skipped; if a name repeats, the last occurrence wins.
        for (int i = 0, count = source.getPropertyCount(); i < count; i++) {
            source.getPropertyInfo(i, inf);
            Object element_i = inf.getValue();

            /**
             * Special case: property name is empty, the name is hidden in nested SoapObject
             */
            String propertyName = inf.name;
            // A property without a name takes the name of its nested SoapObject, so wrapped
            // elements still match.
            if (propertyName == null && element_i instanceof SoapObject) {
                propertyName = ((SoapObject) element_i).getName();
            }

            /**
             * detailMessage property
             */
            if ("detailMessage".equals(propertyName)) {
                if (!(element_i instanceof SoapObject)) {
                    mDetailMessage = element_i == null ? null : String.valueOf(element_i.toString());
                }
                else {
                    mDetailMessage = "";
                }
            }

            /**
             * reason property
             */
            if ("reason".equals(propertyName)) {
                // A reason text that names no constant leaves the new object's value null instead
                // of failing.
                IvcsAccessControlFaultReason value = new IvcsAccessControlFaultReason();
                value.loadFromString(element_i.toString());
                mReason = value;
            }

        }
    }
}
