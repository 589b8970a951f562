package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * X Complex Type <b> LayoutDTO </b> Class
 *
 * @Generated
 */
public class LayoutDTO extends IvcsDTO {

    // == Properties ==

    /**
     * X simple type int
     */
    public Integer mLayoutId;
    /**
     * X simple type boolean
     */
    public Boolean mShowNames;
    /**
     * X simple type boolean
     */
    public Boolean mShowDemonstrationWithVideos;

    // == Methods ==

    public LayoutDTO() {
    }

    public LayoutDTO(Integer mLayoutId, Boolean mShowNames, Boolean mShowDemonstrationWithVideos) {
        this.mLayoutId = mLayoutId;
        this.mShowNames = mShowNames;
        this.mShowDemonstrationWithVideos = mShowDemonstrationWithVideos;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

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

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }

            if ("layoutId".equals(name)) {
                try {
                    mLayoutId = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    mLayoutId = 0;
                }
            }

            if ("showNames".equals(name)) {
                try {
                    mShowNames = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mShowNames = false;
                }
            }

            if ("showDemonstrationWithVideos".equals(name)) {
                try {
                    mShowDemonstrationWithVideos = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mShowDemonstrationWithVideos = false;
                }
            }
        }
    }
}
