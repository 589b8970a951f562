/*
 * Holds an event's styling (two resource references, a flag and a text block) and converts it to
 * and from a ksoap2 SoapObject. saveToSoapObject first lets IvcsDTO write its part, then appends
 * each non-null field under its wire name, with the two ResourceId values nested as child objects.
 * loadFromSoapObject walks every property of the incoming object and matches it by name, so a
 * field whose property is absent keeps its current value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

//-----ComplexType-----
public class EventStyleDTO extends IvcsDTO {
    public EventStyleDTO() {
        super();
    }

    public EventStyleDTO(
            ResourceId mEventLogo,
            ResourceId mFrameLogo,
            Boolean mUseInfoBlock,
            String mInfoBlockContent) {
        this.mEventLogo = mEventLogo;
        this.mFrameLogo = mFrameLogo;
        this.mUseInfoBlock = mUseInfoBlock;
        this.mInfoBlockContent = mInfoBlockContent;
    }

    /**
     * Both logos are written as nested children named eventLogo and frameLogo, and a null
     * reference is left out of the output.
     */
    public ResourceId mEventLogo;
    public ResourceId mFrameLogo;
    public Boolean mUseInfoBlock;
    public String mInfoBlockContent;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mEventLogo != null) {
            SoapObject mEventLogoSoapObject = new SoapObject("", "eventLogo");
            mEventLogo.saveToSoapObject(mEventLogoSoapObject);
            soapObject.addSoapObject(mEventLogoSoapObject);
        }

        if (mFrameLogo != null) {
            SoapObject mFrameLogoSoapObject = new SoapObject("", "frameLogo");
            mFrameLogo.saveToSoapObject(mFrameLogoSoapObject);
            soapObject.addSoapObject(mFrameLogoSoapObject);
        }

        if (mUseInfoBlock != null) {
            soapObject.addProperty("useInfoBlock", mUseInfoBlock);
        }

        if (mInfoBlockContent != null) {
            soapObject.addProperty("infoBlockContent", mInfoBlockContent);
        }

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String pName = pi.name;

            // A nameless property that wraps a nested object is matched by that object's own
            // element name, the same name used on save.
            if (pName == null && value instanceof SoapObject) {
                SoapObject pInfo = (SoapObject) value;
                pName = pInfo.getName();
            }

            if ("eventLogo".equals(pName)) {
                // The instance comes from the inherited createSoapObject and is then filled from
                // the nested object; a repeated eventLogo property replaces the earlier one.
                ResourceId mEventLogo_object = createSoapObject(ResourceId.class, (SoapObject) value);
                mEventLogo_object.loadFromSoapObject((SoapObject) value);
                mEventLogo = mEventLogo_object;
            }

            if ("frameLogo".equals(pName)) {
                ResourceId mFrameLogo_object = createSoapObject(ResourceId.class, (SoapObject) value);
                mFrameLogo_object.loadFromSoapObject((SoapObject) value);
                mFrameLogo = mFrameLogo_object;
            }

            if ("useInfoBlock".equals(pName)) {
                try {
                    // parseBoolean gives true only for the text true in any letter case, so TRUE
                    // becomes true while 1 or yes becomes false.
                    mUseInfoBlock = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException ex) {
                    mUseInfoBlock = false;
                }
            }
            if ("infoBlockContent".equals(pName)) {
                // A value that arrived as a nested object rather than plain text is stored as the
                // empty string.
                if (!(value instanceof SoapObject)) {
                    mInfoBlockContent = String.valueOf(value.toString());
                } else {
                    mInfoBlockContent = "";
                }
            }

        }

    }
}
