/*
 * Response that carries a LoginAnswerDTO under the element name return. Saving nests it as a child
 * object when it is set. Loading rebuilds it from the child named return, and mReturn keeps its
 * prior value if that child is absent.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----Soap-Method-----
public class LoginResponse extends ComplexSoapObject {
    public LoginResponse() {
        super();
    }

    public LoginResponse(
            LoginAnswerDTO mReturn) {
        this.mReturn = mReturn;
    }

    /**
     * Null after the no-argument constructor until a return child is loaded.
     */
    public LoginAnswerDTO mReturn;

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
                // child; if return appears twice, the last one wins.
                LoginAnswerDTO mReturn_object = createSoapObject(LoginAnswerDTO.class, (SoapObject) value);
                mReturn_object.loadFromSoapObject((SoapObject) value);
                mReturn = mReturn_object;
            }

        }

    }
}
