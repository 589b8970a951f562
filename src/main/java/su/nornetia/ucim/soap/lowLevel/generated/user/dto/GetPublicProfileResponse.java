/*
 * Response that carries a single MobileProfileDTO under the element name return. Saving nests the
 * profile as a child object when it is set. Loading scans the incoming properties and rebuilds the
 * profile from the child named return, leaving mReturn unchanged if that child is missing.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----Soap-Method-----
public class GetPublicProfileResponse extends ComplexSoapObject {
    public GetPublicProfileResponse() {
        super();
    }

    public GetPublicProfileResponse(
            MobileProfileDTO mReturn) {
        this.mReturn = mReturn;
    }

    /**
     * Null after the no-argument constructor and stays null unless a return child is loaded.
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
                // The object comes from the inherited createSoapObject and is filled from the
                // child; if return appears twice, the second one wins.
                MobileProfileDTO mReturn_object = createSoapObject(MobileProfileDTO.class, (SoapObject) value);
                mReturn_object.loadFromSoapObject((SoapObject) value);
                mReturn = mReturn_object;
            }

        }

    }
}
