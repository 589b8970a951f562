/*
 * Serialises a request with three positional arguments, a chat room id, a profile id and a role,
 * as SOAP children arg0, arg1 and arg2. The two id arguments are nested complex elements, while
 * the role travels as a simple text property produced by saveToString and read back with
 * loadFromString. Loading matches each child by name, so child order in the received message does
 * not matter.
 */
package su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class AssignRoleForChatUser extends ComplexSoapObject {

    public ChatRoomId mArg0;
    public ProfileId mArg1;
    public ChatRoomUserRole mArg2;

    public AssignRoleForChatUser() {}

    public AssignRoleForChatUser(ChatRoomId arg0, ProfileId arg1, ChatRoomUserRole arg2) {
        mArg0 = arg0;
        mArg1 = arg1;
        mArg2 = arg2;
    }

    @Override
    public void saveToSoapObject(SoapObject object) {
        super.saveToSoapObject(object);

        if (mArg0 != null) {
            SoapObject arg0SoapObject = new SoapObject("", "arg0");
            mArg0.saveToSoapObject(arg0SoapObject);
            object.addSoapObject(arg0SoapObject);
        }

        if (mArg1 != null) {
            SoapObject arg1SoapObject = new SoapObject("", "arg1");
            mArg1.saveToSoapObject(arg1SoapObject);
            object.addSoapObject(arg1SoapObject);
        }

        if (mArg2 != null) {
            // The role is written as plain text, not as a nested element; loading relies on the
            // same arg2 name and parses the value's toString.
            object.addProperty("arg2", mArg2.saveToString());
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject object) {
        super.loadFromSoapObject(object);

        PropertyInfo info = new PropertyInfo();
        int count = object.getPropertyCount();
        for (int i = 0; i < count; i++) {
            object.getPropertyInfo(i, info);
            Object property = info.getValue();
            String name = info.name;

            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }

            if ("arg0".equals(name)) {
                ChatRoomId innerObject = createSoapObject(ChatRoomId.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mArg0 = (ChatRoomId) innerObject;
            }
            if ("arg1".equals(name)) {
                ProfileId innerObject = createSoapObject(ProfileId.class, (SoapObject) property);
                innerObject.loadFromSoapObject((SoapObject)property);
                mArg1 = (ProfileId) innerObject;
            }
            if ("arg2".equals(name)) {
                // A new ChatRoomUserRole is built on each match and parsed from the value's text
                // form, so a later arg2 child replaces an earlier one.
                ChatRoomUserRole val = new ChatRoomUserRole();
                val.loadFromString(property.toString());
                mArg2 = val;
            }
        }
    }
}
