/*
 * Response wrapper for one ChatRoomMessageDTO, stored under the element name return. Save appends
 * that child only when mReturn is non-null, after the inherited state. Load walks the properties,
 * falls back to a nested element's own name when none is set, and builds mReturn from the matching
 * child.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class SendMessageResponse extends ComplexSoapObject {
	public ChatRoomMessageDTO mReturn;


	public SendMessageResponse(ChatRoomMessageDTO rreturn) {
		mReturn = rreturn;
	}

	public SendMessageResponse() {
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


			// A fresh instance is created and filled on each match, so a repeated return element
			// replaces the earlier one.
			if ("return".equals(propertyName)) {
				mReturn = createSoapObject(ChatRoomMessageDTO.class,
						(SoapObject) subject);
				mReturn
						.loadFromSoapObject((SoapObject) subject);
			}

		}
	}

}
