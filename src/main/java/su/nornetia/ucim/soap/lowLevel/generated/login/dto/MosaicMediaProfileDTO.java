/*
 * Extends the media profile with an optional nested mosaic quality and converts it to and from a
 * ksoap2 SoapObject. Saving lets the parent write its properties first and then appends a
 * "mosaicQuality" child element. Loading lets the parent read first and then scans the same
 * properties for that child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A mosaic profile.
 */
@SuppressWarnings("UnusedDeclaration")
public class MosaicMediaProfileDTO extends MediaProfileDTO {

	public MosaicMediaQualityDTO mMosaicQuality;


	public MosaicMediaProfileDTO() {
	}

	public MosaicMediaProfileDTO(MosaicMediaQualityDTO mosaicQuality) {
		mMosaicQuality = mosaicQuality;
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		// A null quality writes no element, so a copy loaded from this output keeps mMosaicQuality
		// unset.
		if (this.mMosaicQuality != null) {
			SoapObject mMosaicQuality_Soapobj = new SoapObject("", "mosaicQuality");
			this.mMosaicQuality.saveToSoapObject(mMosaicQuality_Soapobj);
			soapObject.addSoapObject(mMosaicQuality_Soapobj);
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
			// Nested elements may arrive without a property name, so their element name is used
			// instead and the match below still works.
			if (propertyName == null && curObject instanceof SoapObject) {
				propertyName = ((SoapObject) curObject).getName();
			}

			if ("mosaicQuality".equals(propertyName)) {
				MosaicMediaQualityDTO parsedMosaicQuality = createSoapObject(MosaicMediaQualityDTO.class, ((SoapObject) curObject));
				parsedMosaicQuality.loadFromSoapObject(((SoapObject) curObject));
				mMosaicQuality = parsedMosaicQuality;
			}
		}

	}

}
