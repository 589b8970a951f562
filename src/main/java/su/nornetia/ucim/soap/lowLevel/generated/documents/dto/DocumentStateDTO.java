/*
 * Adds right and bottom integer sides to PresentationStateDTO and maps them to and from a ksoap2
 * SoapObject as the properties "rightSide" and "bottomSide". The parent's content is written and
 * read before these two. Each side is written only when non-null and parsed from text when read
 * back, with unparseable text becoming 0.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class DocumentStateDTO extends PresentationStateDTO {
    public Integer mRightSide;
    public Integer mBottomSide;

    /** Constructor */
    public DocumentStateDTO() {
    }

    /**
     * Either argument may be null, in which case that side is omitted when saving.
     */
    public DocumentStateDTO(Integer rightSide,Integer bottomSide) {
        mRightSide = rightSide;
        mBottomSide = bottomSide;
    }

    public void saveToSoapObject(SoapObject soapObject){
        super.saveToSoapObject(soapObject);

        if (mRightSide != null) {
            soapObject.addProperty("rightSide", mRightSide);
        }

        if (mBottomSide != null) {
            soapObject.addProperty("bottomSide", mBottomSide);
        }
    }

    public void loadFromSoapObject(SoapObject soapObject){
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        int cnt = soapObject.getPropertyCount();
        // A single scan sets both sides. An absent property leaves its field as it was, and a
        // repeated one keeps the last value.
        for (int counter = 0;counter < cnt;counter++){
            soapObject.getPropertyInfo(counter,propertyInfo);

            Object objectValue = propertyInfo.getValue();
            String name = propertyInfo.name;
            if ((name == null) && (objectValue instanceof SoapObject)) {
                SoapObject elem = (SoapObject) objectValue;
                name = elem.getName();
            }

            if ("rightSide".equals(name)) {
                try {
                    // "120" gives 120, while "12.5" or "" fails to parse and gives 0.
                    mRightSide = Integer.parseInt(objectValue.toString());
                } catch (NumberFormatException e) {
                    mRightSide = 0;
                }
            }

            if ("bottomSide".equals(name)) {
                try {
                    // The same rule as for rightSide: an unparseable value becomes 0 rather than
                    // stopping the load.
                    mBottomSide = Integer.parseInt(objectValue.toString());
                } catch (NumberFormatException e) {
                    mBottomSide = 0;
                }
            }
        }
    }
}
