/*
 * Carries a single chat room id to and from a ksoap2 SoapObject, nesting it as a child named
 * chatRoomId so the id's own fields stay inside it.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public
class GetCall
	extends ComplexSoapObject
{
	public ChatRoomId mChatRoomId;

	public
	GetCall()
	{
	}

	public
	GetCall(ChatRoomId chatRoomId)
	{
		mChatRoomId = chatRoomId;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		// Without an id, the output holds only what the base class writes.
		if(mChatRoomId != null) {
			SoapObject _soapPropertyChatRoomId;
			_soapPropertyChatRoomId = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(_soapPropertyChatRoomId);
			soapObject.addSoapObject(_soapPropertyChatRoomId);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject)
	{
		super.loadFromSoapObject(soapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int count = soapObject.getPropertyCount();

		// Each property is checked by name; an unnamed entry that is a nested object is matched by
		// that object's name, and unrelated names are ignored.
		for(int i = 0; i < count; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object     soapPrimitiveValue = propertyInfo.getValue();
			String     propertyName = propertyInfo.name;

			if((propertyName == null) && (soapPrimitiveValue instanceof SoapObject)) {
				propertyName = ((SoapObject)soapPrimitiveValue).getName();
			}

			if("chatRoomId".equals(propertyName)) {
				// The entry is cast to SoapObject, so chatRoomId must arrive as a nested element;
				// a fresh ChatRoomId then reads its own fields.
				ChatRoomId _complexValue = createSoapObject(ChatRoomId.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				mChatRoomId = _complexValue;
			}
		}
	}

}
