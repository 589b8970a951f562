/*
 * Holds how the whiteboard is being viewed: which book is shown and the zoom level, on top of
 * whatever PresentationStateDTO carries. Both values are flat properties named bookIndex and zoom,
 * written after the base class's own and read in the same pass over the properties.
 * UpdateWhiteboardDemonstrationViewState nests an instance of this class under newState.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Сущность, инкапсулирующая текущее состояние отображения доски. То, где находится просмотр в книге на доске и масштаб отображения страницы доски на клиенте.
 */

public class WhiteboardStateDTO extends PresentationStateDTO {
    
    /**
     * Номер смотримой книги на доске.
     */
    
    public Integer mBookIndex;
    
    /**
     * Масштаб отображения доски в текущем сеансе.
     */
    
    public Double mZoom;
    
    // --- CONSTRUCTORS ---
    public WhiteboardStateDTO() {
        super();
    }
    
    /**
     * Only the two whiteboard fields are set; inherited state stays as the base constructor leaves
     * it.
     */
    public WhiteboardStateDTO(Integer $bookIndex, Double $zoom) {
        super();
        mBookIndex = $bookIndex;
        mZoom = $zoom;
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
        if (mBookIndex != null) {
            object.addProperty("bookIndex", mBookIndex);
        }
        if (mZoom != null) {
            // The zoom is added as a Double, and a null zoom or book index simply leaves that
            // property out.
            object.addProperty("zoom", mZoom);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);
        SoapObject currentObject;
        PropertyInfo propertyInfo = new PropertyInfo();
        String propertyName;
        Object propertyValue;
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            propertyName = propertyInfo.name;
            if (propertyName == null && propertyValue instanceof SoapObject) {
                currentObject = (SoapObject)propertyValue;
                propertyName = currentObject.getName();
            }
            if ("bookIndex".equals(propertyName)) {
                try {
                    mBookIndex = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    // A bad book index becomes 0, the same value as a real index of 0.
                    mBookIndex = 0;
                }
            }
            if ("zoom".equals(propertyName)) {
                try {
                    // Text such as "1.25" gives a zoom of 1.25; unparseable text sets 0.0, so a
                    // zero zoom can mean either a sent 0 or text that failed to parse.
                    mZoom = Double.parseDouble(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mZoom = 0.0;
                }
            }
        }
    }
    
}
