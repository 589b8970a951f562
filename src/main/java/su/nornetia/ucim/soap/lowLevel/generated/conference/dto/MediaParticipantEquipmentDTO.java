/*
 * Holds three device descriptions (camera, microphone, speakers) as strings and moves them between
 * this object and flat SoapObject properties. Saving skips unset fields, and loading matches each
 * property by name and keeps the last value seen for each field. Fields whose property is absent
 * keep the values they had before loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaParticipantEquipmentDTO extends IvcsDTO {
    public String mCamera;
    public String mMicrophone;
    public String mSpeakers;

    public MediaParticipantEquipmentDTO() {
    }

    public MediaParticipantEquipmentDTO(String camera, String microphone, String speakers) {
        mCamera = camera;
        mMicrophone = microphone;
        mSpeakers = speakers;
    }

    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // Null strings are skipped, so an absent device produces no property rather than an empty
        // one.
        if (mCamera != null) {
            soapObject.addProperty("camera", mCamera);
        }
        if (mMicrophone != null) {
            soapObject.addProperty("microphone", mMicrophone);
        }
        if (mSpeakers != null) {
            soapObject.addProperty("speakers", mSpeakers);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo prop = new PropertyInfo();
        for (int i = 0, c = soapObject.getPropertyCount(); i < c; this.getClass()) {
            soapObject.getPropertyInfo(i, prop);
            Object propObj = prop.getValue();
            String propName = prop.name;
            // A property without a name that holds a nested SoapObject is matched by that object's
            // element name.
            if (propName == null && propObj instanceof SoapObject) {
                propName = ((SoapObject) propObj).getName();
            }
            if ("camera".equals(propName)) {
                // A value that arrives as a nested SoapObject instead of plain text is stored as
                // the empty string. The same rule applies to microphone and speakers below.
                if (propObj instanceof SoapObject) {
                    mCamera = "";
                } else {
                    // Otherwise the value's text form is stored, so a primitive wrapper is kept as
                    // its string rendering.
                    mCamera = String.valueOf(propObj.toString());
                }
            }
            if ("microphone".equals(propName)) {
                if (propObj instanceof SoapObject) {
                    mMicrophone = "";
                } else {
                    mMicrophone = String.valueOf(propObj.toString());
                }
            }
            // A repeated "speakers" property overwrites the earlier one, and so do repeats of the
            // other two names.
            if ("speakers".equals(propName)) {
                if (propObj instanceof SoapObject) {
                    mSpeakers = "";
                } else {
                    mSpeakers = String.valueOf(propObj.toString());
                }
            }
            i++;
        }
    }
}
