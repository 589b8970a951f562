/*
 * Converts the getMosaic4 request to and from a ksoap2 SoapObject: a nested 'quality' element plus
 * 'layoutId' and 'withoutData' scalars. saveToSoapObject adds each non-null field after the
 * superclass step, in the order quality, layoutId, withoutData. loadFromSoapObject matches
 * incoming properties by name and parses the scalars from their text. A field whose property is
 * absent keeps its current value.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Auto-generated low-level DTO class for the operation with name 'getMosaic4'
 */
public class GetMosaic4 extends ComplexSoapObject {

	/**
	 * Wrapped value: body property with name 'quality'
	 */
	public MosaicMediaQualityDTO mQuality;
	
	/**
	 * Wrapped value: body property with name 'layoutId'
	 */
	public Integer mLayoutId;
	
	/**
	 * Wrapped value: body property with name 'withoutData'
	 */
	public Boolean mWithoutData;
	

	public GetMosaic4() {
		
	}
	
	public GetMosaic4(MosaicMediaQualityDTO quality, Integer layoutId, Boolean withoutData) {
		super();
		mQuality = quality;
		mLayoutId = layoutId;
		mWithoutData = withoutData;
	}

	@Override
	public void saveToSoapObject(SoapObject soap) {
		super.saveToSoapObject(soap);

		if (mQuality != null) {
			SoapObject cs = new SoapObject("","quality");
			mQuality.saveToSoapObject(cs);
			soap.addSoapObject(cs);
		}
				
		if (mLayoutId != null) {
			soap.addProperty("layoutId", mLayoutId);
		}
		if (mWithoutData != null) {
			soap.addProperty("withoutData", mWithoutData);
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
				
						if ("layoutId".equals(name)) {
							try {
								// Parsing uses the value's text, so a value such as '12' gives 12.
								// Text that is not an integer, for example '12a', gives 0 instead
								// of an exception.
								mLayoutId = Integer.parseInt(value.toString());
							} catch (NumberFormatException e) {
								mLayoutId = 0;
							}
					}
				
						if ("withoutData".equals(name)) {
							try {
								// Boolean.parseBoolean ignores case, so 'TRUE' or 'true' gives
								// true and any other text, such as '1', gives false.
								mWithoutData = Boolean.parseBoolean(value.toString());
							} catch (NumberFormatException e) {
								mWithoutData = false;
							}
					}
				
		}	
	}

}
