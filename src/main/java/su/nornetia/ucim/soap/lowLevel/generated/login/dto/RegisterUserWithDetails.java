/*
 * Request message that carries a new user's login and contact details to and from a ksoap2
 * SoapObject. saveToSoapObject lets the base class write first, then adds each field that is set
 * as a property named after it. loadFromSoapObject walks every property of the incoming object and
 * matches it by name. When a property has no name but holds a nested SoapObject, the nested
 * object's element name is used instead. Properties with other names are ignored, and fields with
 * no matching property keep whatever value they already had.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RegisterUserWithDetails
        extends ComplexSoapObject {
    public String mLogin;
    public String mDomainHost;
    public String mFullName;
    public String mPhone;
    public String mOrganization;
    public Boolean mIsCorporate;

    /**
     * A field left null is omitted from the output entirely rather than written as an empty
     * element.
     */
    @Override
    public void saveToSoapObject(final SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mLogin != null) {
            soapObject.addProperty("login", mLogin);
        }
        if (mDomainHost != null) {
            soapObject.addProperty("domainHost", mDomainHost);
        }
        if (mFullName != null) {
            soapObject.addProperty("fullName", mFullName);
        }
        if (mPhone != null) {
            soapObject.addProperty("phone", mPhone);
        }
        if (mOrganization != null) {
            soapObject.addProperty("organization", mOrganization);
        }
        if (mIsCorporate != null) {
            soapObject.addProperty("isCorporate", mIsCorporate);
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        // One PropertyInfo is reused for every index; getPropertyInfo refills it each pass, so
        // each value is copied into a field before the loop moves on.
        PropertyInfo temporaryInfo = new PropertyInfo();
        int fcount = soapObject.getPropertyCount();
        for (int i = 0; i < fcount; i++) {
            soapObject.getPropertyInfo(i, temporaryInfo);
            Object soapObjectValue = temporaryInfo.getValue();
            String fieldName = temporaryInfo.name;
            // Unnamed properties wrapping a nested SoapObject take that object's element name, so
            // both naming styles reach the checks below.
            if (fieldName == null) {
                if (soapObjectValue instanceof SoapObject) {
                    fieldName = ((SoapObject) soapObjectValue).getName();
                }
            }
            if ("login".equals(fieldName)) {
                // a nested object cannot be read as a string
                if (soapObjectValue instanceof SoapObject) {
                    mLogin = "";
                } else {
                    // Any non-nested value, such as a SoapPrimitive, is stored as its text form.
                    mLogin = String.valueOf(soapObjectValue.toString());
                }
            }
            if ("domainHost".equals(fieldName)) {
                if (soapObjectValue instanceof SoapObject) {
                    mDomainHost = "";
                } else {
                    mDomainHost = String.valueOf(soapObjectValue.toString());
                }
            }
            if ("fullName".equals(fieldName)) {
                if (soapObjectValue instanceof SoapObject) {
                    mFullName = "";
                } else {
                    mFullName = String.valueOf(soapObjectValue.toString());
                }
            }
            if ("phone".equals(fieldName)) {
                if (soapObjectValue instanceof SoapObject) {
                    mPhone = "";
                } else {
                    mPhone = String.valueOf(soapObjectValue.toString());
                }
            }
            if ("organization".equals(fieldName)) {
                if (soapObjectValue instanceof SoapObject) {
                    mOrganization = "";
                } else {
                    mOrganization = String.valueOf(soapObjectValue.toString());
                }
            }
            // Boolean.parseBoolean gives true only for "true" in any letter case; "1", "yes" or
            // "true " with a trailing space all give false.
            if ("isCorporate".equals(fieldName)) {
                try {
                    mIsCorporate = Boolean.parseBoolean(soapObjectValue.toString());
                } catch (NumberFormatException e) {
                    mIsCorporate = false;
                }
            }
        }
    }
}
