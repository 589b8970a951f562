/*
 * Builds the RegisterUser request body from a login and a domain host. Each is written as a simple
 * property after whatever the ComplexSoapObject parent writes, and the same two properties can be
 * read back by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Packs RegisterUser request.
 */
@SuppressWarnings("UnusedDeclaration")
public class RegisterUser extends ComplexSoapObject {

	public String mLogin;
	public String mDomainHost;


	public RegisterUser() {
	}

	public RegisterUser(String login, String domainHost) {
		mLogin = login;
		mDomainHost = domainHost;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		// Null values are omitted, so a request built with the no-argument constructor carries
		// neither property.
		if (this.mLogin != null) {
			soapObject.addProperty("login", mLogin);
		}

		if (this.mDomainHost != null) {
			soapObject.addProperty("domainHost", mDomainHost);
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
			// Unnamed nested elements are matched by their own element name.
			if (propertyName == null && curObject instanceof SoapObject) {
				propertyName = ((SoapObject) curObject).getName();
			}

			if ("login".equals(propertyName)) {
				// Only text values are kept; a login or host that arrives as a nested element
				// becomes an empty string.
				if (!(curObject instanceof SoapObject)) {
					mLogin = String.valueOf(curObject.toString());
				}  else {
					mLogin = "";
				}

			}

			if ("domainHost".equals(propertyName)) {
				if (!(curObject instanceof SoapObject)) {
					mDomainHost = String.valueOf(curObject.toString());
				}  else {
					mDomainHost = "";
				}

			}
		}

	}

}
