/*
 * Serves as QuestionnaireDTO's owner type and moves only the inherited EntityId properties to and
 * from SOAP, adding no fields of its own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.SoapObject;

public class ProfileId
    extends EntityId
{
    /* region auto-generated mobile methods */
    @Override
    public void saveToSoapObject(SoapObject
        soapObject)
    {
        super.saveToSoapObject(soapObject);

    }

    @Override
    public void loadFromSoapObject(SoapObject
        soapObject)
    {
        super.loadFromSoapObject(soapObject);

    }
    /* endregion auto-generated mobile methods */
}
