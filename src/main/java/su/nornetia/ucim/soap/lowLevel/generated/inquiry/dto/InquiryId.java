/*
 * An inquiry identifier that adds no fields and defers its SOAP reading and writing to EntityId.
 */
package su.nornetia.ucim.soap.lowLevel.generated.inquiry.dto;

import org.ksoap2.serialization.SoapObject;

public class InquiryId
        extends
        EntityId {


    public InquiryId() {
        super();
    }


    @Override
    public void saveToSoapObject(SoapObject soapObj) {
        super.saveToSoapObject(soapObj);


    }

    @Override
    public void loadFromSoapObject(SoapObject soapObj) {
        super.loadFromSoapObject(soapObj);


    }

}
