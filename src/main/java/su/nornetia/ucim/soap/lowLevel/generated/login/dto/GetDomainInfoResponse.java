/*
 * Wraps one DomainDTO under the element name return, nesting it as a child SoapObject on save and
 * rebuilding it through the inherited createSoapObject helper on load.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetDomainInfoResponse extends ComplexSoapObject {
	public DomainDTO mReturn;
	
	public GetDomainInfoResponse() {
	}
	
	public GetDomainInfoResponse(
		DomainDTO return_
	) {
		this.mReturn = return_;
	}
	
	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
		if (mReturn != null) {
			// The loader matches on this empty namespace and the name return when it reads the
			// child back.
			SoapObject subObj = new SoapObject("", "return");
			mReturn.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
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
			// Only a property named return is used; any others in the response are skipped.
			if ("return".equals(name)) {
				@SuppressWarnings("unchecked")
				DomainDTO subObj = createSoapObject(DomainDTO.class, (SoapObject) value);
				subObj.loadFromSoapObject((SoapObject) value);
				mReturn = subObj;
			}
		}
	}
}
