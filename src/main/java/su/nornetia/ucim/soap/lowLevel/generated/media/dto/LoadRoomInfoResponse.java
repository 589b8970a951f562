/*
 * Carries a single MobileMediaRoomInfoDTO in a child element named "return". Save adds that child
 * after the parent's properties, and only when mReturn is non-null. Load matches the element by
 * property name or nested element name. It builds the DTO through createSoapObject and fills it
 * from the element. A later duplicate return element replaces an earlier one.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoadRoomInfoResponse extends ComplexSoapObject {

	public MobileMediaRoomInfoDTO mReturn;
	
	public LoadRoomInfoResponse() {
		super();
	}
	
	/**
	 * The argument is kept as the same reference, not a copy. It may be null, in which case
	 * nothing is written for return on save.
	 */
	public LoadRoomInfoResponse(MobileMediaRoomInfoDTO pReturn_) {
		super();
		this.mReturn = pReturn_;
	}
	
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mReturn != null) {
        	SoapObject ns = new SoapObject("","return");
        	mReturn.saveToSoapObject(ns);
        	soapObject.addSoapObject(ns);
		}
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo mark = new PropertyInfo();
		final int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, mark);
			Object value = mark.getValue();
			String name = mark.name;
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			
			if ("return".equals(name)) {
				mReturn = createSoapObject(MobileMediaRoomInfoDTO.class, (SoapObject) value);
				mReturn.loadFromSoapObject((SoapObject) value);
			}
		}
	}
	
}
