/*
 * Holds the state of a whiteboard presentation, a book index and a zoom value, on top of
 * PresentationStateDTO, and maps it to and from SoapObject properties named bookIndex and zoom
 * after the parent's own fields. Null fields are omitted on save; on load, missing names leave
 * fields unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс, хранящий состояние презентации WhiteBoard.
 */
public class WhiteboardStateDTO extends PresentationStateDTO {

    public Integer mBookIndex;
    public Double mZoom;

//--Constructor declaration------------------------------------------------------------------------------------------

    public WhiteboardStateDTO() {
    }

    /**
     * Sets both fields directly; either may be null, in which case save omits it.
     */
    public WhiteboardStateDTO(Integer bookIndex, Double zoom) {
        this.mBookIndex = bookIndex;
        this.mZoom = zoom;
    }

    @Override
    public void saveToSoapObject(SoapObject rootSoapObject) {
        super.saveToSoapObject(rootSoapObject);
        if (this.mBookIndex != null) { //bookIndex
            rootSoapObject.addProperty("bookIndex", this.mBookIndex);
        }
        if (this.mZoom != null) { //zoom
            rootSoapObject.addProperty("zoom", this.mZoom);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject rootSoapObject) {
        super.loadFromSoapObject(rootSoapObject);
        // One PropertyInfo is reused for every index, so its contents are read into locals before
        // the next call overwrites them.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int iField = 0, fieldCount = rootSoapObject.getPropertyCount(); iField < fieldCount; iField++) {
            rootSoapObject.getPropertyInfo(iField, propertyInfo);
            Object value = propertyInfo.getValue();
            String propertyName = propertyInfo.getName();
            if (propertyName == null && value instanceof SoapObject)
                propertyName = ((SoapObject) value).getName();
            if ("bookIndex".equals(propertyName)) { //bookIndex
                try {
                    // Text that is not a whole number gives 0, e.g. bookIndex "2" gives 2 and
                    // "two" gives 0; unparsable zoom text likewise gives 0.0.
                    this.mBookIndex = Integer.parseInt(value.toString());
                } catch(NumberFormatException e) {
                    this.mBookIndex = 0;
                }
            }
            if ("zoom".equals(propertyName)) { //zoom
                try {
                    this.mZoom = Double.parseDouble(value.toString());
                } catch(NumberFormatException e) {
                    this.mZoom = 0.0;
                }
            }
        }
    }
}
