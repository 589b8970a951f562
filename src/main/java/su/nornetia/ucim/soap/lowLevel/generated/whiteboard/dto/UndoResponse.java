/*
 * Carries a list of element changes as repeated nested "return" elements, in the same layout as
 * SaveChangeResponse. Saving skips null entries. Loading appends one WbElementChangeDTO for each
 * "return" child in document order, obtaining it from createSoapObject and then filling it from
 * that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class UndoResponse extends ComplexSoapObject {
    /**
     * Defaults to an empty list. A list given to the constructor is kept as is and must be
     * non-null before saving.
     */
    public List<WbElementChangeDTO> mReturn = new ArrayList<WbElementChangeDTO>();

    public UndoResponse() {
    }

    public UndoResponse(List<WbElementChangeDTO> aReturn) {
        mReturn = aReturn;
    }

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        for (WbElementChangeDTO it : mReturn) {
            if (it != null) {
                SoapObject object = new SoapObject("", "return");
                it.saveToSoapObject(object);
                out.addSoapObject(object);
            }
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
            if (localName == null && object instanceof SoapObject) {
                localName = ((SoapObject) object).getName();
            }
            // The list is not cleared before loading, so a second load appends to the first.
            // Children with other names are ignored.
            if ("return".equals(localName)) {
                WbElementChangeDTO f = createSoapObject(WbElementChangeDTO.class, (SoapObject) object);
                f.loadFromSoapObject((SoapObject) object);
                mReturn.add(f);
            }
        }
    }
}
