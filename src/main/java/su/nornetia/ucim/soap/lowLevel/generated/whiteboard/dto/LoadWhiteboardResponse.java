/*
 * Carries one WhiteboardDTO result over SOAP, writing it as a nested "return" element and reading
 * it back from an element of that name. Both directions call the superclass first, so base
 * properties are handled before this class's own.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoadWhiteboardResponse extends ComplexSoapObject {
    public WhiteboardDTO mReturn;

    public LoadWhiteboardResponse() {
    }

    public LoadWhiteboardResponse(WhiteboardDTO aReturn) {
        mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        // A null result writes no element at all, so a reader of that output leaves mReturn null.
        if (mReturn != null) {
            SoapObject object = new SoapObject("", "return");
            mReturn.saveToSoapObject(object);
            out.addSoapObject(object);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject in) {
        super.loadFromSoapObject(in);
        PropertyInfo pi = new PropertyInfo();
        int count = in.getPropertyCount();
        for (int i = 0; i < count; i++) {
            in.getPropertyInfo(i, pi);
            Object object = pi.getValue();
            String localName = pi.name;
            // A property without a name falls back to the nested element's own name, so nameless
            // children can still match "return".
            if (localName == null && object instanceof SoapObject) {
                localName = ((SoapObject) object).getName();
            }
            // If several "return" children arrive, each one replaces the last, so the final one
            // wins.
            if ("return".equals(localName)) {
                WhiteboardDTO f = createSoapObject(WhiteboardDTO.class, (SoapObject) object);
                f.loadFromSoapObject((SoapObject) object);
                mReturn = f;
            }
        }
    }
}
