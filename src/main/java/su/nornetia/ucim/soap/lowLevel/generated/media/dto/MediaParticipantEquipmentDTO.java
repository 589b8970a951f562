/*
 * Carries text descriptions of a participant's camera, microphone and speakers to and from a
 * ksoap2 SoapObject. Each method lets the base class handle its own part first, then writes or
 * reads the three string properties by name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MediaParticipantEquipmentDTO extends IvcsDTO {

    /**
    * Информация о подключённой веб-камере
    */
    public String mCamera;

    /**
    * Информация о подключённом микрофоне
    */
    public String mMicrophone;

    /**
    * Информация о подключённых динамиках
    */
    public String mSpeakers;

    public MediaParticipantEquipmentDTO() {
    }

    public MediaParticipantEquipmentDTO(String camera, String microphone, String speakers) {
        mCamera = camera;
        mMicrophone = microphone;
        mSpeakers = speakers;
    }

    /**
     * Null fields are left out instead of being written empty, so only the devices that are set
     * appear.
     */
    @Override
    public void saveToSoapObject(SoapObject result) {
        super.saveToSoapObject(result);
        if (mCamera != null) {
            result.addProperty("camera", mCamera);
        }
        if (mMicrophone != null) {
            result.addProperty("microphone", mMicrophone);
        }
        if (mSpeakers != null) {
            result.addProperty("speakers", mSpeakers);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soap) {
        super.loadFromSoapObject(soap);
        // One PropertyInfo is reused for every index, and getPropertyInfo refills it on each pass.
        PropertyInfo pi = new PropertyInfo();
        int count = soap.getPropertyCount();
        for (int i = 0; i < count; i++) {
            soap.getPropertyInfo(i, pi);
            Object value = pi.getValue();
            String name = pi.name;

            // A nested element may arrive without a property name, so its own element name is used
            // for matching.
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("camera".equals(name)) {
                // A value that arrived as a nested SoapObject instead of plain text is stored as
                // an empty string. Names that match none of the three are skipped, and a repeated
                // name keeps its last value.
                mCamera = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

            if ("microphone".equals(name)) {
                mMicrophone = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

            if ("speakers".equals(name)) {
                mSpeakers = ((value instanceof SoapObject)) ? "" : String.valueOf(value.toString());
            }

        }

    }
}
