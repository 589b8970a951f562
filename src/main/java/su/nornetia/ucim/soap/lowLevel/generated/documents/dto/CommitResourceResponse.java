/*
 * Response with no payload fields: save and load only call the ComplexSoapObject implementations.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CommitResourceResponse extends ComplexSoapObject {

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);
    }


    @Override
    public void loadFromSoapObject(SoapObject root) {
        super.loadFromSoapObject(root);
    }
}
