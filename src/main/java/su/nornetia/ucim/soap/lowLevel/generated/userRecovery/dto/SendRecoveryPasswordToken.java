/*
 * Request DTO for the password-recovery token call, with two string arguments copied to and from a
 * ksoap2 SoapObject. The binding calls saveToSoapObject to fill its RPC element.
 * loadFromSoapObject reverses that by matching each source property's name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.userRecovery.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SendRecoveryPasswordToken extends ComplexSoapObject {

    /**
     * Written as the arg0 property; because saveToSoapObject adds arg0 before arg1, they appear in
     * that order in the request element.
     */
    public String mArg0;

    public String mArg1;

    public SendRecoveryPasswordToken() {
    }

    public SendRecoveryPasswordToken(String arg0, String arg1) {
        mArg0 = arg0;
        mArg1 = arg1;
    }

    public void saveToSoapObject(SoapObject destination) {
        super.saveToSoapObject(destination);
        // Null arguments are left out of the request entirely rather than sent as empty elements.
        if (mArg0 != null) {
            destination.addProperty("arg0", mArg0);
        }
        if (mArg1 != null) {
            destination.addProperty("arg1", mArg1);
        }
    }

    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo inf = new PropertyInfo();
        for (int i = 0, count = source.getPropertyCount(); i < count; i++) {
            source.getPropertyInfo(i, inf);
            Object element_i = inf.getValue();

            /**
             * Special case: property name is empty, the name is hidden in nested SoapObject
             */
            String propertyName = inf.name;
            // Unnamed properties fall back to the nested object's name so they can still match
            // arg0 or arg1.
            if (propertyName == null && element_i instanceof SoapObject) {
                propertyName = ((SoapObject) element_i).getName();
            }

            /**
             * arg0 property
             */
            if ("arg0".equals(propertyName)) {
                // A nested SoapObject value is not converted; the argument becomes the empty
                // string.
                if (!(element_i instanceof SoapObject)) {
                    mArg0 = String.valueOf(element_i.toString());
                }
                else {
                    mArg0 = "";
                }
            }

            /**
             * arg1 property
             */
            if ("arg1".equals(propertyName)) {
                if (!(element_i instanceof SoapObject)) {
                    mArg1 = String.valueOf(element_i.toString());
                }
                else {
                    mArg1 = "";
                }
            }

        }
    }
}
