/*
 * Presentation state carrying two optional integers named right side and bottom side. The parent's
 * state is written and read first. Each integer is added only when set, and on loading it is
 * parsed back from text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сгенерированный код для DocumentStateDTO.class
 */
public class DocumentStateDTO extends PresentationStateDTO {

    public DocumentStateDTO() {
    }

    /**
     * Either argument may be null, in which case that property is left out when saving.
     */
    public DocumentStateDTO(Integer rightSide, Integer bottomSide) {
        mRightSide = rightSide;
        mBottomSide = bottomSide;
    }

    public Integer mRightSide;
    public Integer mBottomSide;

    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mRightSide != null) {
            soapObject.addProperty("rightSide", mRightSide);
        }
        if (mBottomSide != null) {
            soapObject.addProperty("bottomSide", mBottomSide);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo info = new PropertyInfo();

        // The loop runs over every property, including those the parent already read, and picks
        // out only the two names it owns.
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, info);
            Object value = info.getValue();
            String name = info.name == null && value instanceof SoapObject ? ((SoapObject) value).getName() : info.name;
            if ("rightSide".equals(name)) {
                try {
                    // Text such as "120" gives 120, while "12.5" or "" fails to parse and stores
                    // 0. An absent property keeps the field null.
                    this.mRightSide = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    this.mRightSide = 0;
                }
            }
            if ("bottomSide".equals(name)) {
                try {
                    this.mBottomSide = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    this.mBottomSide = 0;
                }
            }
        }
    }
}
