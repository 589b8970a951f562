/*
 * Holds two optional strings, written as properties "a" and "b" after the parent's and read back
 * by name from a SoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Just a pair of values.
 */
@SuppressWarnings("UnusedDeclaration")
public class Pair extends IvcsDTO {

	public String mA;
	public String mB;


	public Pair() {
	}

	public Pair(String a, String b) {
		mA = a;
		mB = b;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		// Each string is written only when non-null, so a Pair with just mA produces only an "a"
		// property.
		if (this.mA != null) {
			soapObject.addProperty("a", mA);
		}

		if (this.mB != null) {
			soapObject.addProperty("b", mB);
		}

	}

	@Override
	public void loadFromSoapObject(SoapObject soapResultSoapObject) {
		super.loadFromSoapObject(soapResultSoapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int propertiesCount = soapResultSoapObject.getPropertyCount();
		for (int i = 0; i < propertiesCount; i++) {
			soapResultSoapObject.getPropertyInfo(i, propertyInfo);
			Object curObject = propertyInfo.getValue();

			String propertyName = propertyInfo.name;
			if (propertyName == null && curObject instanceof SoapObject) {
				propertyName = ((SoapObject) curObject).getName();
			}

			if ("a".equals(propertyName)) {
				// A value that arrives as a nested SoapObject rather than plain text is stored as
				// an empty string, not as its structure.
				if (!(curObject instanceof SoapObject)) {
					mA = String.valueOf(curObject.toString());
				}  else {
					mA = "";
				}

			}

			if ("b".equals(propertyName)) {
				if (!(curObject instanceof SoapObject)) {
					mB = String.valueOf(curObject.toString());
				}  else {
					mB = "";
				}

			}
		}

	}

}
