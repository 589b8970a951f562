/*
 * Wraps the single 'return' result of getMosaic3 for ksoap2. saveToSoapObject nests a non-null
 * mReturn in a 'return' child element. loadFromSoapObject finds that element by name, either from
 * the property name or from the nested object's own name, and loads a new ClientMosaicDTO from it.
 * Without a match, mReturn is left as it was.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic3Response'
 */
public class GetMosaic3Response extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'return'
	 */
	public ClientMosaicDTO mReturn;
	

	public GetMosaic3Response() {
		
	}
	
	public GetMosaic3Response(ClientMosaicDTO _return) {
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

		
			
						// If several 'return' properties arrive, each one builds a new
						// ClientMosaicDTO and the last one processed is kept.
						if ("return".equals(name)) {
							ClientMosaicDTO _return = createSoapObject(ClientMosaicDTO.class, (SoapObject) value);
							_return.loadFromSoapObject((SoapObject)value);
							mReturn = _return;
					}
				
		}	
	}

}
