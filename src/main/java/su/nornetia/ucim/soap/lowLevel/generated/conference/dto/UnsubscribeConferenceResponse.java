/*
 * Has no fields of its own. Its load and save overrides only forward the SoapObject to
 * ComplexSoapObject, so an instance carries exactly what the superclass reads and writes, under a
 * separate class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UnsubscribeConferenceResponse
                        extends
                        ComplexSoapObject
{

    public
    UnsubscribeConferenceResponse()
    {

    }




    @Override
    public void
    loadFromSoapObject(
        SoapObject            soapObject
    )
    {
        super.loadFromSoapObject(soapObject);

    }


    @Override
    public void
    saveToSoapObject(
        SoapObject            soapObject
    )
    {
        super.saveToSoapObject(soapObject);
    }


}
