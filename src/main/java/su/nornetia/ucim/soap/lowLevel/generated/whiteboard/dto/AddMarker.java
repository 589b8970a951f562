/*
 * Request that places a marker at a book and page position. Both indices are written as plain
 * integer properties and the marker as a nested "marker" element. Loading scans all properties in
 * any order. It parses the indices from text and rebuilds the marker by calling createSoapObject
 * and then the marker's own loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.whiteboard.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AddMarker extends ComplexSoapObject {

	public WbElementChangeDTO mMarker;
	public Integer mBookIndex;
	public Integer mPageIndex;

	public AddMarker() {
	}

	public AddMarker(Integer bookIndex, Integer pageIndex, WbElementChangeDTO marker) {
		mBookIndex = bookIndex;
		mPageIndex = pageIndex;
		mMarker = marker;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);
		// Each of the three fields is optional: a null field is left out of the message, and on
		// loading a missing property leaves the field as it was.
		if (mBookIndex != null) {
			soap.addProperty("bookIndex", mBookIndex);
		}
		if (mPageIndex != null) {
			soap.addProperty("pageIndex", mPageIndex);
		}
		if (mMarker != null) {
			SoapObject wrapper = new SoapObject("", "marker");
			mMarker.saveToSoapObject(wrapper);
			soap.addSoapObject(wrapper);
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

			// If the index text is not a number, for example "x", bookIndex becomes 0 instead of
			// the load failing.
			if ("bookIndex".equals(name)) {
				try {
					mBookIndex = Integer.parseInt(object.toString());
				} catch (NumberFormatException e) {
					mBookIndex = 0;
				}
			}

			// The matching checks are separate ifs, not else-ifs, so each property is tested
			// against every name. Only one name can match, because the names differ.
			if ("pageIndex".equals(name)) {
				try {
					mPageIndex = Integer.parseInt(object.toString());
				} catch (NumberFormatException e) {
					mPageIndex = 0;
				}
			}

			if ("marker".equals(name)) {
				// The "marker" value is cast to SoapObject, so it has to be a nested element. It
				// is built first and then filled from the same child.
				WbElementChangeDTO marker = createSoapObject(WbElementChangeDTO.class, (SoapObject) object);
				marker.loadFromSoapObject((SoapObject) object);
				mMarker = marker;
			}
		}
	}
}
