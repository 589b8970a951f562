/*
 * Converts an event's style settings (two logo resource ids, an info-block flag and the block's
 * text) to and from ksoap2 SoapObject trees. saveToSoapObject lets the parent class write first
 * and then appends only the non-null fields: logos become nested elements, and the flag and text
 * become simple properties. loadFromSoapObject reverses this by scanning every child property by
 * name, so element order in the input does not matter and a later duplicate overwrites an earlier
 * one. Fields missing from the input keep whatever value they held before the load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class EventStyleDTO extends IvcsDTO {

    public ResourceId mEventLogo;
    public ResourceId mFrameLogo;
    public Boolean mUseInfoBlock;
    public String mInfoBlockContent;

    public EventStyleDTO()
    {
    }

    public EventStyleDTO(ResourceId eventLogo, ResourceId frameLogo, Boolean useInfoBlock, String infoBlockContent)
    {
        mEventLogo = eventLogo;
        mFrameLogo = frameLogo;
        mUseInfoBlock = useInfoBlock;
        mInfoBlockContent = infoBlockContent;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        // Each logo gets its own child element, which ResourceId fills itself. A null logo writes
        // no element at all, so the reader sees the field as absent rather than empty.
        if (mEventLogo != null) {
            SoapObject eventLogo = new SoapObject("", "eventLogo");
            mEventLogo.saveToSoapObject(eventLogo);
            soapObject.addSoapObject(eventLogo);
        }

        if (mFrameLogo != null) {
            SoapObject frameLogo = new SoapObject("", "frameLogo");
            mFrameLogo.saveToSoapObject(frameLogo);
            soapObject.addSoapObject(frameLogo);
        }

        if (mUseInfoBlock != null) {
            soapObject.addProperty("useInfoBlock", this.mUseInfoBlock);
        }

        if (mInfoBlockContent != null) {
            soapObject.addProperty("infoBlockContent", this.mInfoBlockContent);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {

            soapObject.getPropertyInfo(i, propertyInfo);
            Object propertyValue = propertyInfo.getValue();

            String propertyName = propertyInfo.name;

            // Nested elements can arrive without a property name, so the element's own name is
            // used to match the cases below.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                propertyName = ((SoapObject) propertyValue).getName();
            }

            if ("eventLogo".equals(propertyName)) {
                // The cast expects the eventLogo entry to be a nested element; a plain value here
                // throws ClassCastException.
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                ResourceId value = createSoapObject(ResourceId.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mEventLogo = value;
            }

            if ("frameLogo".equals(propertyName)) {
                SoapObject loadSoapObject = (SoapObject) propertyValue;
                ResourceId value = createSoapObject(ResourceId.class, loadSoapObject);
                value.loadFromSoapObject(loadSoapObject);
                this.mFrameLogo = value;
            }

            if ("useInfoBlock".equals(propertyName)) {
                try {
                    // parseBoolean gives true only for "true" in any letter case. For example,
                    // "TRUE" gives true, while "1" and "yes" give false.
                    this.mUseInfoBlock = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e) {
                    this.mUseInfoBlock = false;
                }
            }

            if ("infoBlockContent".equals(propertyName)) {
                // If a nested element appears where text is expected, the field is set to an empty
                // string instead of the element's toString form.
                if (!(propertyValue instanceof SoapObject)) {
                    this.mInfoBlockContent = String.valueOf(propertyValue.toString());
                } else {
                    this.mInfoBlockContent = "";
                }
            }
        }
    }
}
