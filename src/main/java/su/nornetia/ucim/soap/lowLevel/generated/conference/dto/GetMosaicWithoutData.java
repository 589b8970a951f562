/*
 * Converts the getMosaicWithoutData request between fields and a ksoap2 SoapObject: a
 * MediaQualityDTO under 'quality' and a LayoutPreference as text under 'mosaicType'. Each method
 * runs the superclass step first. Saving then adds the non-null fields, quality before mosaicType.
 * Loading walks the incoming properties and rebuilds a field only for a property whose name
 * matches, so absent properties leave fields untouched.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaicWithoutData'
 */
public class GetMosaicWithoutData extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'quality'
	 */
	public MediaQualityDTO mQuality;
	
	/**
	 * Wrapped value: body property with name 'mosaicType'
	 */
	public LayoutPreference mMosaicType;
	

	public GetMosaicWithoutData() {
		
	}
	
	public GetMosaicWithoutData(MediaQualityDTO quality, LayoutPreference mosaicType) {
		super();
		mQuality = quality;
		mMosaicType = mosaicType;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);

		if (mQuality != null) {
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
							// A fresh LayoutPreference is filled from the property's text, the
							// inverse of saveToString on save, so the field is replaced rather
							// than updated in place.
							LayoutPreference mosaicType = new LayoutPreference();
							mosaicType.loadFromString(value.toString());
							mMosaicType = mosaicType;
					}
				
		}	
	}

}
