/*
 * Empty reply for the support mail request: it declares no fields, and both overrides only pass
 * the SoapObject to the parent class.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

@SuppressWarnings("all")
public class SendMailToSupportResponse extends ComplexSoapObject {

    public SendMailToSupportResponse() { }


    @Override
    public void saveToSoapObject( SoapObject soapObject ) {
        super.saveToSoapObject( soapObject );
    }

    @Override
    public void loadFromSoapObject( SoapObject soapObject ) {
        super.loadFromSoapObject( soapObject );
    }
}
