/*
 * Describes one codec entry, its name, payload type, sample rate and fmtp string, and maps it to
 * and from a ksoap2 SoapObject. Strings and integers are written as flat properties, each only
 * when non-null, and read back by property name. Numbers that do not parse as int are stored as 0,
 * so a zero after loading can mean either a real zero or bad input.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class CodecSettings extends ComplexSoapObject {
	public CodecSettings() {
	}

	public CodecSettings(String mCodec, Integer mPayloadType, Integer mSampleRate, String mFmtp) {
		this.mCodec = mCodec;
		this.mPayloadType = mPayloadType;
		this.mSampleRate = mSampleRate;
		this.mFmtp = mFmtp;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);
		if (mCodec != null) {
			soapObject.addProperty("codec", mCodec);
		}
		if (mPayloadType != null) {
			// Integers are added as boxed values, not converted to text here.
			soapObject.addProperty("payloadType", mPayloadType);
		}
		if (mSampleRate != null) {
			soapObject.addProperty("sampleRate", mSampleRate);
		}
		if (mFmtp != null) {
			soapObject.addProperty("fmtp", mFmtp);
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
			if (propertyName == null && propertyValue instanceof SoapObject) {
				SoapObject soap = (SoapObject) propertyValue;
				propertyName = soap.getName();
			}
			if ("codec".equals(propertyName)) {
				if (!(propertyValue instanceof SoapObject)) {
					mCodec = String.valueOf(propertyValue.toString());
				} else {
					mCodec = "";
				}
			}
			if ("payloadType".equals(propertyName)) {
				Integer mPayloadTypeNew;
				try {
					// A payload type such as "96" parses to 96; anything non-numeric becomes 0.
					mPayloadTypeNew = Integer.parseInt(propertyValue.toString());
				} catch (NumberFormatException e) {
					mPayloadTypeNew = 0;
				}
				mPayloadType = mPayloadTypeNew;
			}
			if ("sampleRate".equals(propertyName)) {
				Integer mSampleRateNew;
				try {
					// "8000" gives 8000, but "8000.0", "8 kHz" or a value past Integer.MAX_VALUE
					// such as "3000000000" gives 0.
					mSampleRateNew = Integer.parseInt(propertyValue.toString());
				} catch (NumberFormatException e) {
					mSampleRateNew = 0;
				}
				mSampleRate = mSampleRateNew;
			}
			if ("fmtp".equals(propertyName)) {
				// An fmtp value arriving as a nested SoapObject is stored as an empty string.
				if (!(propertyValue instanceof SoapObject)) {
					mFmtp = String.valueOf(propertyValue.toString());
				} else {
					mFmtp = "";
				}
			}
		}
	}

	public String mCodec;
	public Integer mPayloadType;
	public Integer mSampleRate;
	public String mFmtp;
}
