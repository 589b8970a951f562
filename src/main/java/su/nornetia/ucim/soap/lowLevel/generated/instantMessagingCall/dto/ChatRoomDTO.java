/*
 * Holds a chat room's user list and optional call, and maps them to and from a ksoap2 SoapObject
 * on top of the base chat room fields. Each user is written as a separate child named users, so
 * the list becomes a repeated element, and the call is written as one child named call. Loading
 * reads the children back in order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public
class ChatRoomDTO
	extends ChatRoomBaseDTO
{
	/**
	 * The no-argument constructor starts this as an empty list, which loadFromSoapObject relies on
	 * when it appends users.
	 */
	public List<ChatRoomUserDTO> mUsers;
	// 0..*

	public ChatRoomCallDTO       mCall;

	public
	ChatRoomDTO()
	{
		mUsers = new ArrayList<ChatRoomUserDTO>();
	}

	public
	ChatRoomDTO(
			List<ChatRoomUserDTO> users,
			ChatRoomCallDTO call)
	{
		mUsers = users;
		mCall = call;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject)
	{
		super.saveToSoapObject(soapObject);

		// Null entries are skipped, so a list of three users with one null produces two users
		// children.
		for(ChatRoomUserDTO item: mUsers) {
			if(item != null) {
				SoapObject _soapPropertyUsers;
				_soapPropertyUsers = new SoapObject("", "users");
				item.saveToSoapObject(_soapPropertyUsers);
				soapObject.addSoapObject(_soapPropertyUsers);
			}
		}
		if(mCall != null) {
			SoapObject _soapPropertyCall;
			_soapPropertyCall = new SoapObject("", "call");
			mCall.saveToSoapObject(_soapPropertyCall);
			soapObject.addSoapObject(_soapPropertyCall);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject)
	{
		super.loadFromSoapObject(soapObject);

		PropertyInfo propertyInfo = new PropertyInfo();
		int count = soapObject.getPropertyCount();

		for(int i = 0; i < count; ++i) {
			soapObject.getPropertyInfo(i, propertyInfo);
			Object     soapPrimitiveValue = propertyInfo.getValue();
			String     propertyName = propertyInfo.name;

			if((propertyName == null) && (soapPrimitiveValue instanceof SoapObject)) {
				propertyName = ((SoapObject)soapPrimitiveValue).getName();
			}

			if("users".equals(propertyName)) {
				ChatRoomUserDTO _complexValue = createSoapObject(ChatRoomUserDTO.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				// Users are appended, not replaced, so loading into an object that already has
				// users keeps them ahead of the new ones.
				mUsers.add(_complexValue);
			}
			if("call".equals(propertyName)) {
				ChatRoomCallDTO _complexValue = createSoapObject(ChatRoomCallDTO.class, (SoapObject)soapPrimitiveValue);
				_complexValue.loadFromSoapObject((SoapObject)soapPrimitiveValue);
				mCall = _complexValue;
			}
		}
	}

}
