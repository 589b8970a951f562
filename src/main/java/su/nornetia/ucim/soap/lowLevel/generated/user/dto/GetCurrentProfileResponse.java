/*
 * Response that carries a single MobileProfileDTO under the element name return. Saving nests the
 * profile as a child object when it is set. Loading scans the incoming properties and rebuilds the
 * profile from the child named return, leaving mReturn untouched if no such child exists.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----Soap-Method-----
public class GetCurrentProfileResponse extends ComplexSoapObject {
    public GetCurrentProfileResponse() {
        super();
    }

    public GetCurrentProfileResponse(
            MobileProfileDTO mReturn) {
        this.mReturn = mReturn;
    }

    /**
     * Stays null when the response is built with the no-argument constructor and the loaded object
     * holds no return child.
     */
    public MobileProfileDTO mReturn;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mReturn != null) {
            SoapObject mReturnSoapObject = new SoapObject("", "return");
            mReturn.saveToSoapObject(mReturnSoapObject);
            soapObject.addSoapObject(mReturnSoapObject);
        }

    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String pName = pi.name;

            // A nameless property wrapping a nested object is matched by that object's element
            // name.
            if (pName == null && value instanceof SoapObject) {
                SoapObject pInfo = (SoapObject) value;
                pName = pInfo.getName();
            }

            if ("return".equals(pName)) {
                // The object comes from the inherited createSoapObject and is then filled from the
                // child; when return appears more than once, the last one wins.
                MobileProfileDTO mReturn_object = createSoapObject(MobileProfileDTO.class, (SoapObject) value);
                mReturn_object.loadFromSoapObject((SoapObject) value);
                mReturn = mReturn_object;
            }

        }

    }
}
