/*
 * Display layout settings: a numeric layout id and two flags, written as flat SoapObject
 * properties and read back by name. Each field is optional on write, and on read each is parsed
 * from the property's text form.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class LayoutDTO extends IvcsDTO {
    public Integer mLayoutId;
    public Boolean mShowNames;
    public Boolean mShowDemonstrationWithVideos;

    public LayoutDTO() {
    }

    public LayoutDTO(Integer layoutId, Boolean showNames, Boolean showDemonstrationWithVideos) {
        mLayoutId = layoutId;
        mShowNames = showNames;
        mShowDemonstrationWithVideos = showDemonstrationWithVideos;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Each null field is left out, so only the settings that were set appear in the message.
        if (mLayoutId != null) {
            soapObject.addProperty("layoutId", mLayoutId);
        }
        if (mShowNames != null) {
            soapObject.addProperty("showNames", mShowNames);
        }
        if (mShowDemonstrationWithVideos != null) {
            soapObject.addProperty("showDemonstrationWithVideos", mShowDemonstrationWithVideos);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo prop = new PropertyInfo();
        for (int i = 0, c = soapObject.getPropertyCount(); i < c; this.getClass()) {
            soapObject.getPropertyInfo(i, prop);
            Object propObj = prop.getValue();
            String propName = prop.name;
            // A nested SoapObject without a property name is matched by its element name.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            if ("layoutId".equals(propName)) {
                try {
                    // The text is parsed as a decimal int, so "3" gives 3. Text that is not a
                    // decimal int, such as "" or "3.5", sets the field to 0 instead of leaving it
                    // null.
                    mLayoutId = Integer.parseInt(propObj.toString());
                } catch (NumberFormatException e) {
                    mLayoutId = 0;
                }
            }
            if ("showNames".equals(propName)) {
                try {
                    // parseBoolean returns true only for "true" in any letter case. "TRUE" gives
                    // true, while "1", "yes" or an empty string give false.
                    mShowNames = Boolean.parseBoolean(propObj.toString());
                } catch (NumberFormatException e) {
                    mShowNames = false;
                }
            }
            if ("showDemonstrationWithVideos".equals(propName)) {
                try {
                    // The same rule applies here: any text other than "true", ignoring case, reads
                    // as false.
                    mShowDemonstrationWithVideos = Boolean.parseBoolean(propObj.toString());
                } catch (NumberFormatException e) {
                    mShowDemonstrationWithVideos = false;
                }
            }
            i++;
        }
    }
}
