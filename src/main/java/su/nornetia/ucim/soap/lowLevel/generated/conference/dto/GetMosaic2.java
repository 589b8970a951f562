/*
 * Converts the getMosaic2 request body between its public fields and a ksoap2 SoapObject.
 * saveToSoapObject writes quality as a nested element and mosaicType as a string, and
 * loadFromSoapObject reads both back by property name. Both methods run the superclass step first
 * and then handle the fields in declaration order, so written properties appear as quality, then
 * mosaicType. A null field is left out on save, and a property missing on load leaves its field as
 * it was.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic2'
 */
public class GetMosaic2 extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'quality'
	 */
	public MediaQualityDTO mQuality;
	
	/**
	 * Wrapped value: body property with name 'mosaicType'
	 */
	public LayoutPreference mMosaicType;
	

	public GetMosaic2() {
		
	}
	
	/**
	 * Stores the arguments as given; either may be null, in which case saving omits that property.
	 */
	public GetMosaic2(MediaQualityDTO quality, LayoutPreference mosaicType) {
		super();
		mQuality = quality;
		mMosaicType = mosaicType;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);

		if (mQuality != null) {
			// The child element has an empty namespace and the name 'quality', which is the name
			// loadFromSoapObject matches when reading it back.
			SoapObject cs = new SoapObject("","quality");
			mQuality.saveToSoapObject(cs);
			soap.addSoapObject(cs);
		}
				
		if (mMosaicType != null) {
			soap.addProperty("mosaicType", mMosaicType.saveToString());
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

		
			
						if ("quality".equals(name)) {
							MediaQualityDTO quality = createSoapObject(MediaQualityDTO.class, (SoapObject) value);
							quality.loadFromSoapObject((SoapObject)value);
							mQuality = quality;
					}
				
						if ("mosaicType".equals(name)) {
							LayoutPreference mosaicType = new LayoutPreference();
							mosaicType.loadFromString(value.toString());
							mMosaicType = mosaicType;
					}
				
		}	
	}

}
