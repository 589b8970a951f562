/*
 * Wraps the single 'return' result of getMosaicWithoutData for ksoap2. saveToSoapObject nests a
 * non-null mReturn in a 'return' child element with an empty namespace. loadFromSoapObject matches
 * that element by name and fills a new ClientMosaicDTO from it. A response without one leaves
 * mReturn as it was.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaicWithoutDataResponse'
 */
public class GetMosaicWithoutDataResponse extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'return'
	 */
	public ClientMosaicDTO mReturn;
	

	public GetMosaicWithoutDataResponse() {
		
	}
	
	public GetMosaicWithoutDataResponse(ClientMosaicDTO _return) {
		super();
		mReturn = _return;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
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

		
			
						// The value is cast to SoapObject, so the 'return' property is expected to
						// arrive as a nested element. Its contents are loaded into the
						// ClientMosaicDTO returned by createSoapObject.
						if ("return".equals(name)) {
							ClientMosaicDTO _return = createSoapObject(ClientMosaicDTO.class, (SoapObject) value);
							_return.loadFromSoapObject((SoapObject)value);
							mReturn = _return;
					}
				
		}	
	}

}
