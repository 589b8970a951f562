/*
 * Base for the complex types in this package that adds no fields; save and load only run the
 * ComplexSoapObject steps, so subclasses build on those.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----ComplexType-----
public class IvcsDTO extends ComplexSoapObject {
    public IvcsDTO() {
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
