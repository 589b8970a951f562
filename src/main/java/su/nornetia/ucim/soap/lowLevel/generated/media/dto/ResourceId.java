package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * Dto class that describes IVCS DTO object.
 *
 */
public class ResourceId extends EntityId {

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.EntityId#saveToSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {

        // Adds nothing to EntityId, so the wire form is exactly the base class's.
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

        // Loading likewise reads only what EntityId reads.
        super.loadFromSoapObject(soapObject);
    }
}
