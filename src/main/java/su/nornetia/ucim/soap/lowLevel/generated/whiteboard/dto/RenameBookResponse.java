/*
 * Empty response body: it defines no fields and leaves both saving and loading entirely to
 * ComplexSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RenameBookResponse extends ComplexSoapObject {
    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
    }

    @Override
    public void loadFromSoapObject(SoapObject in) {
        super.loadFromSoapObject(in);
    }
}
