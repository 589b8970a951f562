/*
 * Request body that removes a set of profiles from one chat room. Saving writes the chatRoomId
 * child first and then one profileIds child for each non-null profile id. Loading walks every
 * property once and dispatches on its name, so the order of children in an incoming node does not
 * matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class RemoveUsersFromChat extends ComplexSoapObject {

	/**
	 * Starts as an empty list, so an object made with the no-argument constructor can be saved or
	 * loaded right away.
	 */
	public List<ProfileId> mProfileIds = new ArrayList<ProfileId>();

	public ChatRoomId mChatRoomId;

	public RemoveUsersFromChat(){
		super();
	}
	
	public RemoveUsersFromChat(final ChatRoomId chatRoomId, final List<ProfileId> profileIds) {
		super();
		this.mChatRoomId = chatRoomId;
		this.mProfileIds = profileIds;
	}

	@Override
	public void saveToSoapObject(SoapObject soapObject) {
		super.saveToSoapObject(soapObject);

		if (mChatRoomId != null) {
			SoapObject so = new SoapObject("", "chatRoomId");
			mChatRoomId.saveToSoapObject(so);
			soapObject.addSoapObject(so);
		}

		// Each non-null profile id gets its own child element with the same profileIds name; a
		// list of two ids writes two children.
		for (ProfileId obj : mProfileIds) {
			if (obj != null) {
				SoapObject so = new SoapObject("", "profileIds");
				obj.saveToSoapObject(so);
				soapObject.addSoapObject(so);
			}
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject soapObject) {
		super.loadFromSoapObject(soapObject);
		PropertyInfo pi = new PropertyInfo();
		int count = soapObject.getPropertyCount();
		for (int i = 0; i < count; i++) {
			soapObject.getPropertyInfo(i, pi);
			Object obj = pi.getValue();
			String name = pi.name;
			if (name == null){
				if (obj instanceof SoapObject)
					name = ((SoapObject)obj).getName();
			}
			// A repeated chatRoomId child replaces the earlier one, while profileIds children
			// accumulate in the list.
			if ("chatRoomId".equals(name)){
				ChatRoomId chatRoomId = createSoapObject(ChatRoomId.class,
						(SoapObject) obj);
				chatRoomId.loadFromSoapObject((SoapObject) obj);
				mChatRoomId = chatRoomId;
			}
			if ("profileIds".equals(name)){
				ProfileId item = createSoapObject(ProfileId.class, (SoapObject) obj);
				item.loadFromSoapObject((SoapObject) obj);
				mProfileIds.add(item);
			}
		}
	}

}
