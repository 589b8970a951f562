/*
 * Adds nothing to EntityId: both SoapObject save and load pass straight through to EntityId's own
 * handling.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

/**
* DTO
*/
public class ResourceId extends EntityId {
    
    
    public ResourceId() {
    }
    
    
    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }
    
    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }
    
}
