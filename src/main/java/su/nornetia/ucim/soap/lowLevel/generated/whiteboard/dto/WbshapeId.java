/*
 * An id type for whiteboard shapes with no fields of its own; saving and loading defer entirely to
 * EntityId, and WbElementDTO uses it for its element id.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

public class WbshapeId extends EntityId {
    
    // --- CONSTRUCTORS ---
    public WbshapeId() {
        super();
    }
    
    // --- OTHER METHODS ---
    
    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);
    }
    
    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);
    }
    
}
