/*
 * Carries a SIP account's URI, password and outbound proxy host between Java fields and ksoap2
 * SoapObject trees. Saving runs the base class's save and then adds each non-null field as a
 * string property. Loading scans all properties and copies the matching ones back, turning
 * nested-object values into empty strings.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileSipAccountInfo extends IvcsDTO {
    public String mSipUri;
    public String mPassword;
    public String mOutboundProxyHost;
    
    public MobileSipAccountInfo() {
    }
    
    public MobileSipAccountInfo(String aSipUri, String aPassword, String aOutboundProxyHost) {
        mSipUri = aSipUri;
        mPassword = aPassword;
        mOutboundProxyHost = aOutboundProxyHost;
    }
    
    @Override
    public void saveToSoapObject(SoapObject aObject) {
        super.saveToSoapObject(aObject);
        // A null field is left out, so the object gets no property for it rather than an empty
        // one.
        if (mSipUri != null) {
            aObject.addProperty("sipUri", mSipUri);
        }
        if (mPassword != null) {
            aObject.addProperty("password", mPassword);
        }
        if (mOutboundProxyHost != null) {
            aObject.addProperty("outboundProxyHost", mOutboundProxyHost);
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
            // Unnamed nested values take their element name so they can be matched by name below.
            if (name == null && iobj instanceof SoapObject) {
                name = ((SoapObject) iobj).getName();
            }

            if ("sipUri".equals(name)) {
                // Only simple values are copied as text. A nested SoapObject under this name
                // leaves the URI as "".
                if (!(iobj instanceof SoapObject)) {
                    mSipUri = String.valueOf(iobj.toString());
                } else {
                    mSipUri = "";
                }
            }
            
            if ("password".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mPassword = String.valueOf(iobj.toString());
                } else {
                    mPassword = "";
                }
            }
            
            if ("outboundProxyHost".equals(name)) {
                if (!(iobj instanceof SoapObject)) {
                    mOutboundProxyHost = String.valueOf(iobj.toString());
                } else {
                    mOutboundProxyHost = "";
                }
            }
        }
    }
}
