/*
 * Holds two media stream descriptions, a public and a personal mosaic stream, and maps them to and
 * from a ksoap2 SoapObject. Both use MediaStreamInfoDTO, so only the element name,
 * "publicMosaicStream" or "personalMosaicStream", tells them apart on the wire. Saving runs after
 * the parent's own output and skips null streams; loading matches nested elements by that name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ClientMosaicDTO extends IvcsDTO {
	public ClientMosaicDTO() {
	}

	public ClientMosaicDTO(MediaStreamInfoDTO mPublicMosaicStream, MediaStreamInfoDTO mPersonalMosaicStream) {
		this.mPublicMosaicStream = mPublicMosaicStream;
		this.mPersonalMosaicStream = mPersonalMosaicStream;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mPublicMosaicStream != null) {
			// Each stream gets its own empty-namespace wrapper element that MediaStreamInfoDTO
			// fills before it is attached.
			SoapObject mPublicMosaicStreamSoapObject = new SoapObject("", "publicMosaicStream");
			mPublicMosaicStream.saveToSoapObject(mPublicMosaicStreamSoapObject);
			soapObject.addSoapObject(mPublicMosaicStreamSoapObject);
		}
		if (mPersonalMosaicStream != null) {
			SoapObject mPersonalMosaicStreamSoapObject = new SoapObject("", "personalMosaicStream");
			mPersonalMosaicStream.saveToSoapObject(mPersonalMosaicStreamSoapObject);
			soapObject.addSoapObject(mPersonalMosaicStreamSoapObject);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo propertyInfo = new PropertyInfo();
		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object propertyValue = propertyInfo.getValue();
			String propertyName = propertyInfo.getName();
			// Falling back to the nested object's element name lets the two wrappers be told apart
			// even when the property itself carries no name.
			if (propertyName == null && propertyValue instanceof SoapObject) {
				SoapObject soap = (SoapObject) propertyValue;
				propertyName = soap.getName();
			}
			if ("publicMosaicStream".equals(propertyName)) {
				// A stream not sent leaves the field as it was; swapping the two element names
				// here would silently swap the streams.
				MediaStreamInfoDTO mPublicMosaicStreamNew = createSoapObject(MediaStreamInfoDTO.class, (SoapObject) propertyValue);
				mPublicMosaicStreamNew.loadFromSoapObject((SoapObject) propertyValue);
				mPublicMosaicStream = mPublicMosaicStreamNew;
			}
			if ("personalMosaicStream".equals(propertyName)) {
				MediaStreamInfoDTO mPersonalMosaicStreamNew = createSoapObject(MediaStreamInfoDTO.class, (SoapObject) propertyValue);
				mPersonalMosaicStreamNew.loadFromSoapObject((SoapObject) propertyValue);
				mPersonalMosaicStream = mPersonalMosaicStreamNew;
			}
		}
	}

	public MediaStreamInfoDTO mPublicMosaicStream;
	public MediaStreamInfoDTO mPersonalMosaicStream;
}
