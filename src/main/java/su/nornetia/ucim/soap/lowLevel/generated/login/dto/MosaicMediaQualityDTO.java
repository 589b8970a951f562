/*
 * Adds an optional integer bitrate to the media quality properties. It is written as a "bitrate"
 * property after the parent's and read back by scanning for that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Parameters of a mosaic video.
 */
@SuppressWarnings("UnusedDeclaration")
public class MosaicMediaQualityDTO extends MediaQualityDTO {

	/**
	 * Nominal bit rate.
	 */
	public Integer mBitrate;


	public MosaicMediaQualityDTO() {
	}

	public MosaicMediaQualityDTO(Integer bitrate) {
		mBitrate = bitrate;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		// A null bitrate is left out rather than sent empty.
		if (this.mBitrate != null) {
			soapObject.addProperty("bitrate", mBitrate);
		}

	}

	@Override
	public void loadFromSoapObject(SoapObject soapResultSoapObject) {
		super.loadFromSoapObject(soapResultSoapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int propertiesCount = soapResultSoapObject.getPropertyCount();
		for (int i = 0; i < propertiesCount; i++) {
			soapResultSoapObject.getPropertyInfo(i, propertyInfo);
			Object curObject = propertyInfo.getValue();

			String propertyName = propertyInfo.name;
			if (propertyName == null && curObject instanceof SoapObject) {
				propertyName = ((SoapObject) curObject).getName();
			}

			if ("bitrate".equals(propertyName)) {
				// Text that is not a whole number, such as "2.5M", yields 0 instead of an
				// exception; a missing property leaves mBitrate unchanged.
				try {
					mBitrate = Integer.parseInt(curObject.toString());
				} catch (NumberFormatException ignored) {
					mBitrate = 0;
				}

			}
		}

	}

}
