/*
 * Request for SIP connection details; it has no fields, so save and load only run the
 * ComplexSoapObject base steps.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----Soap-Method-----
public class GetSipConnectInfo extends ComplexSoapObject {
    public GetSipConnectInfo() {
        super();
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

    }
}
