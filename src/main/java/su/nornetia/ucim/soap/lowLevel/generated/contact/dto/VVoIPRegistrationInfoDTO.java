/*
 * Holds five text settings for a VVoIP registration (server, realm, login, password, extension) on
 * top of IvcsDTO's content and maps them to and from a ksoap2 SoapObject. Saving calls the base
 * class first and adds each non-null string under its own name. Loading also calls the base class
 * first, then scans the received properties and assigns each match. A field absent from the input
 * keeps its previous value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class VVoIPRegistrationInfoDTO extends IvcsDTO {
    public VVoIPRegistrationInfoDTO() {
    }

    /**
     * The arguments map one to one onto the fields, and any that are null are left out when
     * saving.
     */
    public VVoIPRegistrationInfoDTO(String server, String realm, String login, String password, String extension) {
        this.mServer = server;
        this.mRealm = realm;
        this.mLogin = login;
        this.mPassword = password;
        this.mExtension = extension;
    }

    public String mServer;
    public String mRealm;
    public String mLogin;
    public String mPassword;
    public String mExtension;
    @Override
    public void saveToSoapObject(final SoapObject object) {
        // IvcsDTO's properties are written before these five, so they come first in the element
        // order.
        super.saveToSoapObject(object);
        // Every field is optional on output, so the receiver cannot tell an unset field from one
        // that was never sent.
        if (mServer != null) {
            object.addProperty("server", mServer);
        }
        if (mRealm != null) {
            object.addProperty("realm", mRealm);
        }
        if (mLogin != null) {
            object.addProperty("login", mLogin);
        }
        if (mPassword != null) {
            object.addProperty("password", mPassword);
        }
        if (mExtension != null) {
            object.addProperty("extension", mExtension);
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject object) {
        super.loadFromSoapObject(object);

        PropertyInfo prevPropInfo = new PropertyInfo();
        for (int i = 0; i < object.getPropertyCount(); i++) {
            object.getPropertyInfo(i, prevPropInfo);
            Object property = prevPropInfo.getValue();
            String propertyName = prevPropInfo.name;
            // For nested elements without a PropertyInfo name, the element's own name is used for
            // matching.
            if (propertyName == null && property instanceof SoapObject) {
                propertyName = ((SoapObject) property).getName();
            }

            if ("server".equals(propertyName)) {
                // A complex element such as an empty nested object yields "" rather than null. A
                // repeated server element overwrites the earlier value.
                if (!(property instanceof SoapObject)) {
                    mServer = property.toString();
                } else mServer = "";
            }
            if ("realm".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mRealm = property.toString();
                } else mRealm = "";
            }
            if ("login".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mLogin = property.toString();
                } else mLogin = "";
            }
            if ("password".equals(propertyName)) {
                // The password is read like the other strings: the element's text, or "" when the
                // element is complex.
                if (!(property instanceof SoapObject)) {
                    mPassword = property.toString();
                } else mPassword = "";
            }
            if ("extension".equals(propertyName)) {
                if (!(property instanceof SoapObject)) {
                    mExtension = property.toString();
                } else mExtension = "";
            }
        }
    }
}
