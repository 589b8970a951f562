/*
 * Criteria object that holds an optional list size. It extends IvcsDTO and adds one integer size
 * property to that class's SoapObject form, written after and read after the inherited state.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SizeableCriteria extends IvcsDTO {
	/**
	 * List size
	 */
	public Integer mSize;


	public SizeableCriteria() {
	}

	public SizeableCriteria(Integer size) {
		mSize = size;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mSize != null) {
			soapObject.addProperty("size", mSize);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);

		PropertyInfo pi = new PropertyInfo();
		int propsCount = soapObject.getPropertyCount();

		for (int i = 0; i < propsCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object subject = pi.getValue();
			String propertyName = pi.name;

			if (propertyName == null && subject instanceof SoapObject) {
				SoapObject subj = (SoapObject) subject;
				propertyName = subj.getName();
			}


			if ("size".equals(propertyName)) {
				try {
					// parseInt accepts only a plain decimal int, e.g. 25 gives 25. Text such as
					// abc, an empty value, or 3000000000, which overflows an int, throws instead,
					// and mSize is then set to 0.
					mSize = Integer.parseInt(subject.toString());
				} catch(NumberFormatException nfe) {
					mSize = 0;
				}
			}

		}
	}

}
