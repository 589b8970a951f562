/*
 * Carries screen-share presentation settings on top of PresentationDTO and converts them to and
 * from a kSOAP SoapObject. Saving lets the parent write first, then adds each non-null field under
 * its element name. Loading lets the parent read first, then matches every incoming property by
 * name, so absent fields keep their prior values and a repeated name keeps the last one.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ScreenSharePresentationDTO extends PresentationDTO {
 
    public String mSubscribeUri;
    public Boolean mIsRemote;
    public String mVncServerAddress;
    public String mVncPassword;
    
    public ScreenSharePresentationDTO() {
        super();
    }

    public ScreenSharePresentationDTO(String optional, Boolean optional1, String optional2, String optional3) {
        super();
        mSubscribeUri = optional;
        mIsRemote = optional1;
        mVncServerAddress = optional2;
        mVncPassword = optional3;
}

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Null fields are left out entirely rather than written as empty elements, so the receiver
        // sees them as absent.
        if (mSubscribeUri != null) {
            soapObject.addProperty("subscribeUri", mSubscribeUri);
        }
        if (mIsRemote != null) {
            soapObject.addProperty("isRemote", mIsRemote);
        }
        if (mVncServerAddress != null) {
            soapObject.addProperty("vncServerAddress", mVncServerAddress);
        }
        if (mVncPassword != null) {
            soapObject.addProperty("vncPassword", mVncPassword);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();
        for (int i = 0, propertiesCount = soapObject.getPropertyCount(); i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, pi);
            Object property = pi.getValue();
            String name = pi.name;
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }
            if ("subscribeUri".equals(name)) {
                // A property whose value is a nested SoapObject rather than plain text yields an
                // empty string, not null; vncServerAddress and vncPassword below follow the same
                // rule.
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mSubscribeUri = castedProperty;
            }
            if ("isRemote".equals(name)) {
                // parseBoolean returns true only for "true" in any letter case, so "1", "yes" or
                // an empty value all give false.
                Boolean castedProperty = false;
                try {
                castedProperty = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mIsRemote = castedProperty;
            }
            if ("vncServerAddress".equals(name)) {
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mVncServerAddress = castedProperty;
            }
            if ("vncPassword".equals(name)) {
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mVncPassword = castedProperty;
            }
        }
    }
}
