package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Dto class that describes IVCS DTO object.
 *
 */
public class ResourceIdElement extends EntityId {

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.EntityId#saveToSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {

        // Declares no fields, so saving writes exactly what EntityId writes.
        super.saveToSoapObject(soapObject);
    }

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.EntityId#loadFromSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        // Loading likewise defers entirely to EntityId.
        super.loadFromSoapObject(soapObject);
    }
}
