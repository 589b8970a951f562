/*
 * Request body with no fields of its own; saving and loading both defer wholly to
 * ComplexSoapObject, so only what the base class handles is exchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.documents.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CanUploadDocument extends ComplexSoapObject {

    @Override
    public void saveToSoapObject(SoapObject root) {
        super.saveToSoapObject(root);
    }


    @Override
    public void loadFromSoapObject(SoapObject root) {
        super.loadFromSoapObject(root);
    }
}
