/*
 * Holds a single host string that is written as the host property when non-null and restored from
 * the property of that name on load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetDomainInfo extends ComplexSoapObject {
	public String mHost;
	
	public GetDomainInfo() {
	}
	
	public GetDomainInfo(
		String host
	) {
		this.mHost = host;
	}
	
	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
		// A null host omits the property instead of sending an empty value.
		if (mHost != null) {
			obj.addProperty("host", mHost);
		}
	}
	
	@Override
	public void loadFromSoapObject(SoapObject obj) {
		super.loadFromSoapObject(obj);
		PropertyInfo pInfo = new PropertyInfo();
		int count = obj.getPropertyCount();
		for (int i = 0; i < count; i++) {
			obj.getPropertyInfo(i, pInfo);
			Object value = pInfo.getValue();
			String name = pInfo.name;
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			if ("host".equals(name)) {
				// A value that is itself a SoapObject is stored as an empty string rather than as
				// its text.
				if (!(value instanceof SoapObject)) {
					mHost = String.valueOf(value.toString());
				}
				else {
					mHost = "";
				}
			}
		}
	}
}
