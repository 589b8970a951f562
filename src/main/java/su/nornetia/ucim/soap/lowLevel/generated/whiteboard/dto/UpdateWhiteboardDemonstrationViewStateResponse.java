/*
 * Empty response to a demonstration view-state update: it adds no fields, and saving and loading
 * pass straight to the base class, so a reply carries only what that class handles.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateWhiteboardDemonstrationViewStateResponse extends ComplexSoapObject {
    
    // --- CONSTRUCTORS ---
    public UpdateWhiteboardDemonstrationViewStateResponse() {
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
