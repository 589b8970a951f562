/*
 * Request that sends a batch of element changes for one page of one book. The two indexes become
 * flat integer properties. Each change becomes its own nested "elementChangeDTOs" element, so the
 * list is written as repeated siblings with no wrapper. Loading reverses this and appends one
 * WbElementChangeDTO for each matching child, in the order the children appear.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SaveChange extends ComplexSoapObject {
    public Integer mBookIndex;
    public Integer mPageIndex;
    /**
     * Starts as an empty list, so saving with no changes writes none. The full constructor keeps
     * the caller's list as is, so that list must be non-null by the time saveToSoapObject iterates
     * it.
     */
    public List<WbElementChangeDTO> mElementChangeDTOs = new ArrayList<WbElementChangeDTO>();

    public SaveChange() {
    }

    public SaveChange(Integer aBookIndex, Integer aPageIndex, List<WbElementChangeDTO> aElementChangeDTOs) {
        mBookIndex = aBookIndex;
        mPageIndex = aPageIndex;
        mElementChangeDTOs = aElementChangeDTOs;
    }

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        if (mBookIndex != null) out.addProperty("bookIndex", mBookIndex);
        if (mPageIndex != null) out.addProperty("pageIndex", mPageIndex);
        // Null entries are skipped, so a list of three with one null writes two elements.
        for (WbElementChangeDTO it : mElementChangeDTOs) {
            if (it != null) {
                SoapObject object = new SoapObject("", "elementChangeDTOs");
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
            if ("bookIndex".equals(localName)) {
                try {
                    // "12" gives 12, and any non-numeric text gives 0.
                    mBookIndex = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mBookIndex = 0;
                }
            }
            if ("pageIndex".equals(localName)) {
                try {
                    mPageIndex = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mPageIndex = 0;
                }
            }
            // Entries are appended to the existing list, so loading into an object that already
            // holds changes adds to them rather than replacing them.
            if ("elementChangeDTOs".equals(localName)) {
                WbElementChangeDTO f = createSoapObject(WbElementChangeDTO.class, (SoapObject) object);
                f.loadFromSoapObject((SoapObject) object);
                mElementChangeDTOs.add(f);
            }
        }
    }
}
