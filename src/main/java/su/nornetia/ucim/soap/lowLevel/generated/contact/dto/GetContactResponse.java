/*
 * Response holding one MobileContactDTO in a nested "return" element. Saving writes the superclass
 * part, then writes the element only when mReturn is set; loading reads the superclass part, then
 * builds mReturn from the matching element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.contact.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetContactResponse extends ComplexSoapObject {

    public MobileContactDTO mReturn;

    public GetContactResponse() {
        super();
    }

    public  GetContactResponse(MobileContactDTO aReturn) {
        mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject aSoapObject) {
        super.saveToSoapObject(aSoapObject);
        if (mReturn != null) {
            SoapObject child = new SoapObject("", "return");
            mReturn.saveToSoapObject(child);
            aSoapObject.addSoapObject(child);
        }
    }
    @Override
    public void loadFromSoapObject(SoapObject aSoapObject) {
        super.loadFromSoapObject(aSoapObject);
        final PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, n = aSoapObject.getPropertyCount(); i < n; i++) {
            aSoapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            // A property without its own name but holding a SoapObject is identified by that
            // object's element name.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }
            if ("return".equals(name)) {
                SoapObject soapObject = (SoapObject) value;
                // Each matching element replaces mReturn, so when "return" elements repeat, only
                // the last one survives.
                mReturn = this.createSoapObject(MobileContactDTO.class, soapObject);
                mReturn.loadFromSoapObject(soapObject);
            }
        }
    }
}
