/*
 * Defines a reply with no fields of its own. Loading and saving only hand the SoapObject to
 * ComplexSoapObject, so its content on the wire is whatever the superclass reads and writes.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UnsubscribeConferenceSessionResponse
                        extends
                        ComplexSoapObject
{

    public
    UnsubscribeConferenceSessionResponse()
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
