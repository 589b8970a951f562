/*
 * Extends the participation data from ParticipationInfoDTO with optional audio and web details,
 * each kept as a nested DTO. Saving writes the superclass part first, then puts each non-null
 * detail into its own named child element. Loading walks the children and matches audioInfo and
 * webInfo by name. It builds each through createSoapObject and fills it from the matching element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Класс описывает сущность ParticipantDTO
 */
public class ParticipantDTO extends ParticipationInfoDTO {
	/**
	 * Конструктор класса.
	 */
	public ParticipantDTO() {}

	/**
	 * Конструктор класса.
	 */
	public ParticipantDTO(AudioParticipantInfoDTO audioInfo, WebParticipantInfoDTO webInfo) {
		mAudioInfo = audioInfo;
		mWebInfo = webInfo;
	}

	/**
	 * Информация об аудио-участнике
	 */
	public AudioParticipantInfoDTO mAudioInfo;
	/**
	 * Информация о веб-участнике
	 */
	public WebParticipantInfoDTO mWebInfo;

	/** {@inheritDoc} */
	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		// A null detail is omitted entirely rather than written as an empty element.
		if (mAudioInfo != null) {
			SoapObject audioInfoSoapObject = new SoapObject("", "audioInfo");
			mAudioInfo.saveToSoapObject(audioInfoSoapObject);
			soapObject.addSoapObject(audioInfoSoapObject);
		}

		if (mWebInfo != null) {
			SoapObject webInfoSoapObject = new SoapObject("", "webInfo");
			mWebInfo.saveToSoapObject(webInfoSoapObject);
			soapObject.addSoapObject(webInfoSoapObject);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();

		int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object object = pi.getValue();

			String name = pi.getName();
			// A nameless child takes the name of its SoapObject. A repeated audioInfo or webInfo
			// element replaces the earlier one, and a simple value under either name fails the
			// SoapObject cast.
			if (name == null && object instanceof SoapObject) {
				name = ((SoapObject) object).getName();
			}

			if ("audioInfo".equals(name)) {
				AudioParticipantInfoDTO audioInfo = createSoapObject(AudioParticipantInfoDTO.class, (SoapObject) object);
				audioInfo.loadFromSoapObject((SoapObject) object);
				mAudioInfo = audioInfo;
			}

			if ("webInfo".equals(name)) {
				WebParticipantInfoDTO webInfo = createSoapObject(WebParticipantInfoDTO.class, (SoapObject) object);
				webInfo.loadFromSoapObject((SoapObject) object);
				mWebInfo = webInfo;
			}
		}
	}
}
