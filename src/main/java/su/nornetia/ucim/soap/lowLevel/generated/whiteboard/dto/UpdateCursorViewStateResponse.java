/*
 * Empty response to a cursor update: it declares no fields, and both save and load only delegate
 * to the base class, so its SOAP content is whatever that class writes or reads.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UpdateCursorViewStateResponse extends ComplexSoapObject {
    
    // --- CONSTRUCTORS ---
    public UpdateCursorViewStateResponse() {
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
