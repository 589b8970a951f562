/*
 * Wraps the single 'return' result of getMosaic2 for ksoap2. saveToSoapObject nests mReturn in a
 * child element named 'return' with an empty namespace. loadFromSoapObject rebuilds a
 * ClientMosaicDTO from the property that carries that name. A null mReturn writes nothing, and a
 * response without a 'return' property leaves mReturn unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic2Response'
 */
public class GetMosaic2Response extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'return'
	 */
	public ClientMosaicDTO mReturn;
	

	public GetMosaic2Response() {
		
	}
	
	public GetMosaic2Response(ClientMosaicDTO _return) {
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

			// An unnamed property that is itself a SoapObject is identified by its element name
			// instead, so a nested 'return' element still matches.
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
