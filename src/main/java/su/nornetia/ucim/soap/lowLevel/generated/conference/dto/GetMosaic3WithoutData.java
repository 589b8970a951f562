/*
 * Converts the getMosaic3WithoutData request between fields and a ksoap2 SoapObject. A
 * MosaicMediaQualityDTO goes under 'quality' and a LayoutPreference, as text, under 'mosaicType'.
 * Saving runs the superclass step and then writes only the non-null fields, quality before
 * mosaicType. Loading runs the superclass step, then walks every incoming property and replaces a
 * field only when a property with its name is found.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic3WithoutData'
 */
public class GetMosaic3WithoutData extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'quality'
	 */
	public MosaicMediaQualityDTO mQuality;
	
	/**
	 * Wrapped value: body property with name 'mosaicType'
	 */
	public LayoutPreference mMosaicType;
	

	public GetMosaic3WithoutData() {
		
	}
	
	public GetMosaic3WithoutData(MosaicMediaQualityDTO quality, LayoutPreference mosaicType) {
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

		// Walks every property by index, refilling one PropertyInfo each time. Names other than
		// 'quality' and 'mosaicType' are skipped, and a repeated name overwrites the earlier
		// value.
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
