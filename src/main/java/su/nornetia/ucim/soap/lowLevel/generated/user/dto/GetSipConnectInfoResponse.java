/*
 * Response that carries one MobileSipAccountInfo under the element name return. Saving nests it as
 * a child object when it is set. Loading scans the incoming properties and rebuilds it from the
 * child named return, so mReturn keeps its prior value when no such child exists.
 */
package su.nornetia.ucim.soap.lowLevel.generated.user.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

//-----Soap-Method-----
public class GetSipConnectInfoResponse extends ComplexSoapObject {
    public GetSipConnectInfoResponse() {
        super();
    }

    public GetSipConnectInfoResponse(
            MobileSipAccountInfo mReturn) {
        this.mReturn = mReturn;
    }

    public MobileSipAccountInfo mReturn;

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        if (mReturn != null) {
            // This child is created with a non-empty namespace, while the other nested children in
            // these classes use the empty namespace.
            SoapObject mReturnSoapObject = new SoapObject("http://api.soap.web.videoconference.example/", "return");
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
                // Built through the inherited createSoapObject and then filled from the child; a
                // repeated return property overwrites the earlier result.
                MobileSipAccountInfo mReturn_object = createSoapObject(MobileSipAccountInfo.class, (SoapObject) value);
                mReturn_object.loadFromSoapObject((SoapObject) value);
                mReturn = mReturn_object;
            }

        }

    }
}
