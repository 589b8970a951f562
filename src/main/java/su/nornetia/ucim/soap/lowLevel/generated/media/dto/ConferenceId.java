package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.SoapObject;

/**
 * <complexType name="entityId">
 * <sequence>
 * <element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * </sequence>
 * </complexType>
 *
 * <complexType name="conferenceId">
 * <complexContent>
 * <extension base="{http://api.soap.web.videoconference.nornetia.su/}entityId">
 * </extension>
 * </complexContent>
 * </complexType>
 */
public class ConferenceId extends EntityId
{
    /**
     * Adds no fields of its own. The only element, id, is written and read by EntityId.
     */
    @Override
    public void saveToSoapObject(SoapObject soapObj)
    {
        super.saveToSoapObject(soapObj);
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj)
    {
        super.loadFromSoapObject(soapObj);
    }
}
