/*
 * Wraps one WhiteboardStateDTO as the payload of a view-state update. Saving nests the state's
 * properties inside a child element named newState. Loading finds that child by name and rebuilds
 * the state from it, so both directions depend on the same element name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateWhiteboardDemonstrationViewState extends ComplexSoapObject {
    
    /**
     * Новое состояние просмотра доски
     */
    
    public WhiteboardStateDTO mNewState;
    
    // --- CONSTRUCTORS ---
    public UpdateWhiteboardDemonstrationViewState() {
        super();
    }
    
    public UpdateWhiteboardDemonstrationViewState(WhiteboardStateDTO $newState) {
        super();
        mNewState = $newState;
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
        if (mNewState != null) {
            // The child is built with an empty namespace and the name newState, and the load loop
            // below matches on exactly that name.
            SoapObject entryNewState = new SoapObject("","newState");
            mNewState.saveToSoapObject(entryNewState);
            object.addSoapObject(entryNewState);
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
            if ("newState".equals(propertyName)) {
                // The instance comes from createSoapObject with the child element and is then
                // filled by its own loadFromSoapObject; if several newState children arrive, the
                // last one replaces the earlier ones.
                WhiteboardStateDTO complexObject = createSoapObject(WhiteboardStateDTO.class, (SoapObject)propertyValue);
                complexObject.loadFromSoapObject((SoapObject)propertyValue);
                mNewState = complexObject;
            }
        }
    }
    
}
