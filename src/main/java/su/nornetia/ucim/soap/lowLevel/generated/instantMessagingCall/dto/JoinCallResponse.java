/*
 * Response payload for joining a call, wrapping one ChatRoomCallJoinInfoDTO under the element name
 * return. Saving nests it as a child SoapObject after the superclass fields. Loading scans the
 * message's properties, matches the child by name, and builds and fills the DTO from it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class JoinCallResponse extends ComplexSoapObject {

	public JoinCallResponse() {

		super();

	}

	public JoinCallResponse(ChatRoomCallJoinInfoDTO pReturn) {

		super();

		mReturn = pReturn;

	}

	public void saveToSoapObject(SoapObject pSoapObject) {

		super.saveToSoapObject(pSoapObject);

		// A null result writes no return element at all.
		if (mReturn != null) {

			SoapObject lSoapReturn = new SoapObject("", "return");

			mReturn.saveToSoapObject(lSoapReturn);
			pSoapObject.addSoapObject(lSoapReturn);

		}

	}

	public void loadFromSoapObject(SoapObject pSoapObject) {

		super.loadFromSoapObject(pSoapObject);

		PropertyInfo lPropertyInfo = new PropertyInfo();
		String lName;
		Object lObject;

		int lPropertyCount = pSoapObject.getPropertyCount();
		for (int i = 0; i < lPropertyCount; i++) {

			pSoapObject.getPropertyInfo(i, lPropertyInfo);

			lObject = lPropertyInfo.getValue();
			lName = lPropertyInfo.name;

			// An unnamed property is matched by the nested object's own element name.
			if ((lName == null) && (lObject instanceof SoapObject)) {

				lName = ((SoapObject) lObject).getName();

			}

			// mReturn is left as it was when no return element is present.
			if ("return".equals(lName)) {

				SoapObject lSoapObject = (SoapObject) lObject;
				ChatRoomCallJoinInfoDTO lReturn = createSoapObject(
						ChatRoomCallJoinInfoDTO.class, lSoapObject);
				lReturn.loadFromSoapObject(lSoapObject);

				mReturn = lReturn;

			}

		}

	}

	public ChatRoomCallJoinInfoDTO mReturn;

}
