/*
 * Wraps the single 'return' result of getMosaic4 for ksoap2. saveToSoapObject nests a non-null
 * mReturn in a 'return' child element. loadFromSoapObject identifies that element by property
 * name, or by the nested object's own name, and loads a new ClientMosaicDTO from it. A response
 * without a 'return' property leaves mReturn unchanged.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic4Response'
 */
public class GetMosaic4Response extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'return'
	 */
	public ClientMosaicDTO mReturn;
	

	public GetMosaic4Response() {
		
	}
	
	public GetMosaic4Response(ClientMosaicDTO _return) {
		super();
		mReturn = _return;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);

		// Nothing is written when mReturn is null, so the receiver sees no 'return' element at all
		// rather than an empty one.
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
