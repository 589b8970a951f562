/*
 * Request that names a book and a page by index. Both integers are optional and written as
 * separate properties. Loading scans all properties in any order and parses each matching value
 * from text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoadWhiteboard extends ComplexSoapObject {

	public Integer mBookIndex;
	public Integer mPageIndex;

	public LoadWhiteboard() {
	}

	public LoadWhiteboard(Integer bookIndex, Integer pageIndex) {
		mBookIndex = bookIndex;
		mPageIndex = pageIndex;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		// Each index is written only when non-null, so a request can carry the book index alone,
		// the page index alone, both, or neither.
		if (mBookIndex != null) {
			soap.addProperty("bookIndex", mBookIndex);
		}
		if (mPageIndex != null) {
			soap.addProperty("pageIndex", mPageIndex);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
		PropertyInfo property = new PropertyInfo();
		// The loop goes over every property, so the two indices can come in either order. A
		// repeated name is overwritten by its last occurrence.
		for (int i = 0, count = soap.getPropertyCount(); i < count; ++i) {
			soap.getPropertyInfo(i, property);
			Object object = property.getValue();
			String name = property.name;
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("bookIndex".equals(name)) {
				try {
					mBookIndex = Integer.parseInt(object.toString());
				} catch (NumberFormatException e) {
					mBookIndex = 0;
				}
			}

			if ("pageIndex".equals(name)) {
				try {
					mPageIndex = Integer.parseInt(object.toString());
				} catch (NumberFormatException e) {
					// An unparsable page index, for example "first", becomes 0, the same fallback
					// used for the book index.
					mPageIndex = 0;
				}
			}
		}
	}
}
