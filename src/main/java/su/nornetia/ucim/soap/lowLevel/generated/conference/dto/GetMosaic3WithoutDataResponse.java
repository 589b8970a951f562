/*
 * Wraps the single 'return' result of getMosaic3WithoutData for ksoap2. saveToSoapObject nests a
 * non-null mReturn in a 'return' child element with an empty namespace. loadFromSoapObject matches
 * that element by name and fills a new ClientMosaicDTO from it. Unmatched properties are ignored,
 * and mReturn stays unchanged if none match.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic3WithoutDataResponse'
 */
public class GetMosaic3WithoutDataResponse extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'return'
	 */
	public ClientMosaicDTO mReturn;
	

	public GetMosaic3WithoutDataResponse() {
		
	}
	
	public GetMosaic3WithoutDataResponse(ClientMosaicDTO _return) {
		super();
		mReturn = _return;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		// The superclass write runs before the 'return' child is added, so any properties it adds
		// come first in the element.
		super.saveToSoapObject(soap);

		if (mReturn != null) {
			SoapObject cs = new SoapObject("","return");
			mReturn.saveToSoapObject(cs);
			soap.addSoapObject(cs);
		}
				
	}
	
	@Override
	public void loadFromSoapObject(SoapObject soap) {
		super.loadFromSoapObject(soap);

		PropertyInfo info = new PropertyInfo();
		int count = soap.getPropertyCount();

		for (int i = 0; i < count; i++) {
			soap.getPropertyInfo(i, info);

			Object value = info.getValue();

			String name = info.name;

			if (name == null && value instanceof SoapObject) {
				SoapObject so = (SoapObject)value;
				name = so.getName();
			}

		
			
						if ("return".equals(name)) {
							ClientMosaicDTO _return = createSoapObject(ClientMosaicDTO.class, (SoapObject) value);
							_return.loadFromSoapObject((SoapObject)value);
							mReturn = _return;
					}
				
		}	
	}

}
