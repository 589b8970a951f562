/*
 * Wraps a single MobileMediaRoomInfoDTO under a child element named "return". Saving writes the
 * parent's properties, then adds the child only when mReturn is set. Loading scans all properties
 * and matches "return" by property name or, for unnamed nested objects, by element name. It
 * creates the DTO through createSoapObject and fills it from that element. If several return
 * elements are present, the last one wins.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class LoadRoomInfoOldClientResponse extends ComplexSoapObject {

	public MobileMediaRoomInfoDTO mReturn;
	
	public LoadRoomInfoOldClientResponse() {
		super();
	}
	
	/**
	 * The given object is stored by reference. Later changes to it therefore appear in whatever
	 * saveToSoapObject writes afterwards.
	 */
	public LoadRoomInfoOldClientResponse(MobileMediaRoomInfoDTO pReturn_) {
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
