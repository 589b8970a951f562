/*
 * Adds an optional page number to the paging criteria of the parent class. Both methods let the
 * parent handle its own properties first and then deal with "page".
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class PageableCriteria extends SizeableCriteria {

	public Integer mPage;

	public PageableCriteria(){
		super();
	}
	
	public PageableCriteria(Integer page) {
		super();
		this.mPage = page;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mPage != null)
			soapObject.addProperty("page", mPage);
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
			// A property without a name takes the element name of its nested SoapObject, so a
			// child node called page still matches.
			if (name == null){
				if (obj instanceof SoapObject)
					name = ((SoapObject)obj).getName();
			}
			if ("page".equals(name)){
				try {
					mPage = Integer.parseInt(obj.toString());
				} catch (NumberFormatException e) {
					// Text that is not an integer, such as "abc", is stored as 0 rather than left
					// null.
					mPage = 0;
				}
			}
		}
	}

}
