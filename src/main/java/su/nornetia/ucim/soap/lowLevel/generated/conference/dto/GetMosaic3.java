/*
 * Converts the getMosaic3 request between fields and a ksoap2 SoapObject: a MosaicMediaQualityDTO
 * under 'quality' and a LayoutPreference under 'mosaicType'. saveToSoapObject calls the superclass
 * first, then adds each non-null field in the order quality, mosaicType. loadFromSoapObject scans
 * the incoming properties, matches them by name and builds fresh objects for those it recognises.
 * Fields with no matching property keep their current values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic3'
 */
public class GetMosaic3 extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'quality'
	 */
	public MosaicMediaQualityDTO mQuality;
	
	/**
	 * Wrapped value: body property with name 'mosaicType'
	 */
	public LayoutPreference mMosaicType;
	

	public GetMosaic3() {
		
	}
	
	public GetMosaic3(MosaicMediaQualityDTO quality, LayoutPreference mosaicType) {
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
			// The layout preference travels as plain text, and loading rebuilds it with
			// loadFromString on the value's toString, so the two methods must agree on that text
			// form.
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
							MosaicMediaQualityDTO quality = createSoapObject(MosaicMediaQualityDTO.class, (SoapObject) value);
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
