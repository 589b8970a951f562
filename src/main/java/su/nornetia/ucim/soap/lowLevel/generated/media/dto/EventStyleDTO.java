/*
 * Event styling settings: two logo resources, plus a flag and content text for an info block.
 * saveToSoapObject writes the parent's properties, nests each set logo under its own child name
 * and adds the two scalars. loadFromSoapObject scans the same property list once and rebuilds each
 * part, creating ResourceId objects for the logos.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сгенерированный код для EventStyleDTO.class
 */
public class EventStyleDTO extends IvcsDTO {

    public EventStyleDTO() {
    }

    /**
     * Any argument may be null; null fields are skipped on saving, so the property is left out
     * rather than sent empty.
     */
    public EventStyleDTO(
            ResourceId eventLogo,
            ResourceId frameLogo,
            Boolean useInfoBlock,
            String infoBlockContent
    ) {
        mEventLogo = eventLogo;
        mFrameLogo = frameLogo;
        mUseInfoBlock = useInfoBlock;
        mInfoBlockContent = infoBlockContent;
    }

    public ResourceId mEventLogo;
    public ResourceId mFrameLogo;
    public Boolean mUseInfoBlock;
    public String mInfoBlockContent;

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Both logos share the ResourceId type, so only the child name "eventLogo" or "frameLogo"
        // tells them apart on reading.
        if (mEventLogo != null) {
            SoapObject resourceSoapObject = new SoapObject("", "eventLogo");
            mEventLogo.saveToSoapObject(resourceSoapObject);
            soapObject.addSoapObject(resourceSoapObject);
        }
        if (mFrameLogo != null) {
            SoapObject resourceSoapObject = new SoapObject("", "frameLogo");
            mFrameLogo.saveToSoapObject(resourceSoapObject);
            soapObject.addSoapObject(resourceSoapObject);
        }
        if (mUseInfoBlock != null) {
            soapObject.addProperty("useInfoBlock", mUseInfoBlock);
        }
        if (mInfoBlockContent != null) {
            soapObject.addProperty("infoBlockContent", mInfoBlockContent);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo info = new PropertyInfo();

        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);
            Object value = info.getValue();
            // Unnamed nested objects are identified by their own element name, which is how the
            // logo children are matched below.
            String name = info.name == null && value instanceof SoapObject ? ((SoapObject) value).getName() : info.name;

            if ("eventLogo".equals(name)) {
                // The cast requires the logo to arrive as a nested object; ResourceId's own
                // loadFromSoapObject then reads its content.
                SoapObject eventLogoSoapObject = (SoapObject) value;
                ResourceId eventLogo = createSoapObject(ResourceId.class, eventLogoSoapObject);
                eventLogo.loadFromSoapObject(eventLogoSoapObject);
                this.mEventLogo = eventLogo;
            }
            if ("frameLogo".equals(name)) {
                SoapObject frameLogoSoapObject = (SoapObject) value;
                ResourceId frameLogo = createSoapObject(ResourceId.class, frameLogoSoapObject);
                frameLogo.loadFromSoapObject(frameLogoSoapObject);
                this.mFrameLogo = frameLogo;
            }
            if ("useInfoBlock".equals(name)) {
                try {
                    // Only "true", ignoring case, sets the flag; any other text, such as "1", sets
                    // it false.
                    this.mUseInfoBlock = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    this.mUseInfoBlock = false;
                }
            }
            if ("infoBlockContent".equals(name)) {
                // Content that arrives as a nested object rather than text is stored as an empty
                // string.
                this.mInfoBlockContent = !(value instanceof SoapObject) ? String.valueOf(value.toString()) : "";
            }
        }
    }
}
