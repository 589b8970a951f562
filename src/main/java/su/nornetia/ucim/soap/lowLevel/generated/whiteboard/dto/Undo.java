/*
 * Request that names a page by book index and page index, both sent as flat integer properties.
 * Null indexes are left out when saving, and when loading, absent properties leave the fields as
 * they were.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class Undo extends ComplexSoapObject {
    public Integer mBookIndex;
    public Integer mPageIndex;

    public Undo() {
    }

    public Undo(Integer aBookIndex, Integer aPageIndex) {
        mBookIndex = aBookIndex;
        mPageIndex = aPageIndex;
    }

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        // Written in the order bookIndex, then pageIndex.
        if (mBookIndex != null) out.addProperty("bookIndex", mBookIndex);
        if (mPageIndex != null) out.addProperty("pageIndex", mPageIndex);
    }

    @Override
    public void loadFromSoapObject(SoapObject in) {
        super.loadFromSoapObject(in);
        PropertyInfo pi = new PropertyInfo();
        int count = in.getPropertyCount();
        // Properties with other names are ignored. A repeated name is parsed again, and the later
        // value wins.
        for (int i = 0; i < count; i++) {
            in.getPropertyInfo(i, pi);
            Object object = pi.getValue();
            String localName = pi.name;
            if (localName == null && object instanceof SoapObject) {
                localName = ((SoapObject) object).getName();
            }
            if ("bookIndex".equals(localName)) {
                try {
                    // Integer text such as "3" gives 3. Any text that cannot be parsed stores 0,
                    // so after loading a malformed index looks the same as a real 0.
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
        }
    }
}
