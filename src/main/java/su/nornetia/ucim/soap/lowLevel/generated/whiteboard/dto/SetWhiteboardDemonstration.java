/*
 * Request that turns demonstration on or off and may carry a new whiteboard state. The flag is
 * sent as a flat "active" property and the state as a nested "newState" element. Loading reads
 * both back by those names and leaves a field untouched when its property is absent.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SetWhiteboardDemonstration extends ComplexSoapObject {
    public Boolean mActive;
    public WhiteboardStateDTO mNewState;

    public SetWhiteboardDemonstration() {
    }

    public SetWhiteboardDemonstration(Boolean aActive, WhiteboardStateDTO aNewState) {
        mActive = aActive;
        mNewState = aNewState;
    }

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        // Either part can be omitted: a null flag or a null state simply writes nothing for it.
        if (mActive != null) out.addProperty("active", mActive);
        if (mNewState != null) {
            SoapObject object = new SoapObject("", "newState");
            mNewState.saveToSoapObject(object);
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
            if (localName == null && object instanceof SoapObject) {
                localName = ((SoapObject) object).getName();
            }
            if ("active".equals(localName)) {
                try {
                    // parseBoolean gives true only for "true" in any letter case, so "1" or "yes"
                    // become false.
                    mActive = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mActive = false;
                }
            }
            if ("newState".equals(localName)) {
                // The state object comes from createSoapObject, is then filled from the nested
                // element, and replaces any earlier state.
                WhiteboardStateDTO f = createSoapObject(WhiteboardStateDTO.class, (SoapObject) object);
                f.loadFromSoapObject((SoapObject) object);
                mNewState = f;
            }
        }
    }
}
