/*
 * Request that names one book by its index. Saving writes "bookIndex" only when it is set. Loading
 * scans every property and parses the matching one from text.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class DeleteBook extends ComplexSoapObject {

	public Integer mBookIndex;

	public DeleteBook() {
	}

	public DeleteBook(Integer bookIndex) {
		mBookIndex = bookIndex;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		// A null index adds no property, so the request then carries no book index at all.
		if (mBookIndex != null) {
			soap.addProperty("bookIndex", mBookIndex);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);
		PropertyInfo property = new PropertyInfo();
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
		}
	}
}
