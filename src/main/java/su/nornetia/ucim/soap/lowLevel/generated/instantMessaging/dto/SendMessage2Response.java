/*
 * Response wrapper that holds a single ChatRoomMessageDTO under the element name return. Saving
 * writes the inherited state and then a return child element, but only when mReturn is set.
 * Loading scans the children and rebuilds mReturn from the one named return, and leaves it null
 * when none is present.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SendMessage2Response extends ComplexSoapObject {
	public ChatRoomMessageDTO mReturn;


	public SendMessage2Response(ChatRoomMessageDTO rreturn) {
		mReturn = rreturn;
	}

	public SendMessage2Response() {
	}


	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mReturn != null) {
			SoapObject subs0 = new SoapObject("", "return");
			mReturn.saveToSoapObject(subs0);
			soapObject.addSoapObject(subs0);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);

		PropertyInfo pi = new PropertyInfo();
		int propsCount = soapObject.getPropertyCount();

		for (int i = 0; i < propsCount; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object subject = pi.getValue();
			String propertyName = pi.name;

			if (propertyName == null && subject instanceof SoapObject) {
				SoapObject subj = (SoapObject) subject;
				propertyName = subj.getName();
			}


			// The value must be a SoapObject for the cast to succeed. If several return elements
			// appear, the last one wins.
			if ("return".equals(propertyName)) {
				mReturn = createSoapObject(ChatRoomMessageDTO.class,
						(SoapObject) subject);
				mReturn
						.loadFromSoapObject((SoapObject) subject);
			}

		}
	}

}
