package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * X Complex Type <b> InviteToCurrentConference </b> Class
 *
 * @Generated
 */
public class InviteToCurrentConference extends ComplexSoapObject {

    // == Properties ==

    /**
     * X Complex Type MobileParticipantInvitationDTO
     */
    public List<MobileParticipantInvitationDTO> mParticipants = new ArrayList<MobileParticipantInvitationDTO>();
    /**
     * X simple type boolean
     */
    public Boolean mPerformOutgoingCall;
    /**
     * X simple type boolean
     */
    public Boolean mNotifyBySms;

    // == Methods ==

    public InviteToCurrentConference() {
    }

    public InviteToCurrentConference(List<MobileParticipantInvitationDTO> mParticipants, Boolean mPerformOutgoingCall, Boolean mNotifyBySms) {
        this.mParticipants = mParticipants;
        this.mPerformOutgoingCall = mPerformOutgoingCall;
        this.mNotifyBySms = mNotifyBySms;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);

        for (MobileParticipantInvitationDTO obj : mParticipants) {
            if (obj != null) {
                SoapObject propertyObject = new SoapObject("", "participants");
                obj.saveToSoapObject(propertyObject);
                soapObject.addSoapObject(propertyObject);
            }
        }

        if (mPerformOutgoingCall != null) {
            soapObject.addProperty("performOutgoingCall", mPerformOutgoingCall);
        }

        if (mNotifyBySms != null) {
            soapObject.addProperty("notifyBySms", mNotifyBySms);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);

        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0, count = soapObject.getPropertyCount(); i < count; i++) {
            soapObject.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject)value).getName();
            }

            if ("participants".equals(name)) {
                MobileParticipantInvitationDTO obj = createSoapObject(MobileParticipantInvitationDTO.class, (SoapObject)value);
                obj.loadFromSoapObject((SoapObject)value);
                mParticipants.add(obj);
            }

            if ("performOutgoingCall".equals(name)) {
                try {
                    mPerformOutgoingCall = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mPerformOutgoingCall = false;
                }
            }

            if ("notifyBySms".equals(name)) {
                try {
                    mNotifyBySms = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mNotifyBySms = false;
                }
            }
        }
    }
}
