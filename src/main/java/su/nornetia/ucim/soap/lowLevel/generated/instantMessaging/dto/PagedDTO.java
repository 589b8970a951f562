/*
 * Holds the paging fields that paged results share: page size, page number, full result count and
 * whether another page follows. saveToSoapObject writes only the fields that are non-null.
 * loadFromSoapObject lets the parent read its own properties, then scans every property of the
 * node and parses the four names it knows.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PagedDTO extends IvcsDTO {

	public Integer mPageSize;

	public Integer mPageNumber;

	public Integer mFullResultCount;

	public Boolean mHasNext;

	public PagedDTO(){
		super();
	}
	
	public PagedDTO(Integer pageSize, Integer pageNumber, Integer fullResultCount, Boolean isHasNext) {
		super();
		this.mPageSize = pageSize;
		this.mPageNumber = pageNumber;
		this.mFullResultCount = fullResultCount;
		this.mHasNext = isHasNext;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mPageSize != null)
			soapObject.addProperty("pageSize", mPageSize);

		if (mPageNumber != null)
			soapObject.addProperty("pageNumber", mPageNumber);

		if (mFullResultCount != null)
			soapObject.addProperty("fullResultCount", mFullResultCount);
		if (mHasNext != null)
			soapObject.addProperty("hasNext", mHasNext);
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String name = pi.name;
			// A nameless property falls back to the element name of its nested SoapObject; a plain
			// value without a name matches nothing.
			if (name == null) {
				if (obj instanceof SoapObject)
					name = ((SoapObject) obj).getName();
			}

			// A malformed integer, for example "ten", becomes 0, so a field that is present but
			// bad reads as zero rather than null.
			if ("pageSize".equals(name)) {
				try {
					mPageSize = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					mPageSize = 0;
				}
			}

			if ("pageNumber".equals(name)) {
				try {
					mPageNumber = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					mPageNumber = 0;
				}
			}

			if ("fullResultCount".equals(name)) {
				try {
					mFullResultCount = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					mFullResultCount = 0;
				}
			}

			// Boolean.parseBoolean returns true only for the text true in any letter case;
			// anything else, such as "yes" or "1", gives false.
			if ("hasNext".equals(name)) {
				try {
					mHasNext = Boolean.parseBoolean(obj.toString());
				} catch (NumberFormatException e) {
					mHasNext = false;
				}
			}
		}
	}

}
