/*
 * Carries a cursor position and visibility to and from a SOAP body. saveToSoapObject writes left,
 * top and visible as flat properties after the base class has written its own. loadFromSoapObject
 * reads them back by name from a received SoapObject. Null fields are left out when saving, so a
 * partial update can be sent, and properties with other names are not touched by this class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateCursorViewState extends ComplexSoapObject {
    
    /**
     * Горизонтальная координата курсора
     */
    
    public Integer mLeft;
    
    /**
     * Вертикальная координата курсора
     */
    
    public Integer mTop;
    
    /**
     * Видимость курсора
     */
    
    public Boolean mVisible;
    
    // --- CONSTRUCTORS ---
    public UpdateCursorViewState() {
        super();
    }
    
    /**
     * Stores the three values as given; any of them may be null, which keeps that property out of
     * the saved object.
     */
    public UpdateCursorViewState(Integer $left, Integer $top, Boolean $visible) {
        super();
        mLeft = $left;
        mTop = $top;
        mVisible = $visible;
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
        // Each property is written only when its field is set, so an instance built with the empty
        // constructor adds nothing beyond what the base class writes.
        if (mLeft != null) {
            object.addProperty("left", mLeft);
        }
        if (mTop != null) {
            object.addProperty("top", mTop);
        }
        if (mVisible != null) {
            object.addProperty("visible", mVisible);
        }
    }
    
    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);
        SoapObject currentObject;
        // One PropertyInfo is reused for every index; getPropertyInfo refills it on each pass, so
        // its value and name are copied into locals before the next call.
        PropertyInfo propertyInfo = new PropertyInfo();
        String propertyName;
        Object propertyValue;
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, propertyInfo);
            propertyValue = propertyInfo.getValue();
            propertyName = propertyInfo.name;
            // When an entry has no name but holds a nested SoapObject, that object's own name is
            // used for matching instead.
            if (propertyName == null && propertyValue instanceof SoapObject) {
                currentObject = (SoapObject)propertyValue;
                propertyName = currentObject.getName();
            }
            if ("left".equals(propertyName)) {
                try {
                    // Text such as "12" gives 12, while text that Integer.parseInt rejects, such
                    // as "12.5", falls to the catch and sets 0 rather than ending the load.
                    mLeft = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mLeft = 0;
                }
            }
            if ("top".equals(propertyName)) {
                try {
                    mTop = Integer.parseInt(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mTop = 0;
                }
            }
            if ("visible".equals(propertyName)) {
                try {
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case;
                    // any other value, including "1", gives false.
                    mVisible = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException exception) {
                    mVisible = false;
                }
            }
        }
    }
    
}
