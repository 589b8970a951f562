/*
 * Request carrying a book index and a new name, written as "bookIndex" and "name" properties and
 * parsed back from them. Null fields are omitted on save, and fields are left untouched on load
 * when their property is absent.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RenameBook extends ComplexSoapObject {
    public Integer mBookIndex;
    public String mName;

    public RenameBook() {
    }

    public RenameBook(Integer aBookIndex, String aName) {
        mBookIndex = aBookIndex;
        mName = aName;
    }

    @Override
    public void saveToSoapObject(SoapObject out) {
        super.saveToSoapObject(out);
        if (mBookIndex != null) out.addProperty("bookIndex", mBookIndex);
        if (mName != null) out.addProperty("name", mName);
    }

    @Override
    public void loadFromSoapObject(SoapObject in) {
        super.loadFromSoapObject(in);
        PropertyInfo pi = new PropertyInfo();
        int count = in.getPropertyCount();
        for (int i = 0; i < count; i++) {
            in.getPropertyInfo(i, pi);
            Object object = pi.getValue();
            // A nameless nested child is matched by its element name instead.
            String localName = pi.name;
            if (localName == null && object instanceof SoapObject) {
                localName = ((SoapObject) object).getName();
            }
            if ("bookIndex".equals(localName)) {
                try {
                    // A non-numeric index such as "x" becomes 0, not null.
                    mBookIndex = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mBookIndex = 0;
                }
            }
            if ("name".equals(localName)) {
                String s;
                // A nested element in place of plain text gives an empty name rather than that
                // element's contents, while a plain value keeps its text.
                if (!(object instanceof SoapObject)) {
                    s = String.valueOf(object.toString());
                } else {
                    s = "";
                }
                mName = s;
            }
        }
    }
}
