/*
 * Converts a private room record between its public fields and a ksoap2 SoapObject, on top of the
 * base fields that IvcsDTO handles. saveToSoapObject writes the base properties first. It then
 * writes each non-null field under its wire name, and the two MediaPublicationDTO values go in as
 * nested child elements. loadFromSoapObject reads the base fields, then walks every property once
 * and sends each one to the matching field by name. A field missing from the input keeps the value
 * it had before the call, so a reused instance can carry over old data.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Dto class that describes IVCS DTO object.
 *
 */
public class PrivateRoomInfoDTO extends IvcsDTO {

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.IvcsDTO#saveToSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {

        // The base properties are added first, so they come before this class's properties in the
        // element.
        super.saveToSoapObject(soapObject);
        // A null field is left out completely rather than written as empty, so on load a missing
        // property leaves the field unchanged.
        if (mFrameLink != null) {
            soapObject.addProperty("frameLink", mFrameLink);
        }

        if (mSelfRegistrationUrl != null) {
            soapObject.addProperty("selfRegistrationUrl", mSelfRegistrationUrl);
        }

        if (mMediaPublication != null) {
            // A nested publication becomes its own child element with an empty namespace and the
            // field's wire name. The child is filled before it is attached.
            SoapObject subObject = new SoapObject("", "mediaPublication");
            mMediaPublication.saveToSoapObject(subObject);
            soapObject.addSoapObject(subObject);
        }

        if (mVncPublication != null) {
            // vncPublication has the same MediaPublicationDTO type as mediaPublication. Only the
            // element name tells the two apart.
            SoapObject subObject = new SoapObject("", "vncPublication");
            mVncPublication.saveToSoapObject(subObject);
            soapObject.addSoapObject(subObject);
        }

        if (mSpeakerLink != null) {
            soapObject.addProperty("speakerLink", mSpeakerLink);
        }

        if (mModeratorLink != null) {
            soapObject.addProperty("moderatorLink", mModeratorLink);
        }

        if (mGuestPasscode != null) {
            soapObject.addProperty("guestPasscode", mGuestPasscode);
        }

        if (mSpeakerPasscode != null) {
            soapObject.addProperty("speakerPasscode", mSpeakerPasscode);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.generated.media.dto.IvcsDTO#loadFromSoapObject(SoapObject
     *      soapObject)
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        // One PropertyInfo is reused for every index, and getPropertyInfo overwrites it on each
        // pass. The value is read out before the next iteration.
        PropertyInfo pi = new PropertyInfo();
        SoapObject subObject;

        int count = soapObject.getPropertyCount();
        for (int i = 0; i < count; i++) {

            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();

            String name = pi.name;
            // An unnamed property takes the name of the nested element it carries, so a child
            // object can still be matched. An unnamed plain value stays unmatched and is skipped.
            if (name == null) {
                if (value instanceof SoapObject) {
                    name = ((SoapObject) value).getName();
                }
            }

            // The name checks are separate ifs, and each name matches at most one branch. Unknown
            // names fall through all of them, and if a name appears twice the later value wins.
            if ("frameLink".equals(name)) {
                // A text value is copied as a string. If the element carries a nested object
                // instead, the field is set to "" rather than left null.
                if (!(value instanceof SoapObject)) {
                    mFrameLink = String.valueOf(value.toString());
                } else {
                    mFrameLink = "";
                }
            }

            if ("selfRegistrationUrl".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mSelfRegistrationUrl = String.valueOf(value.toString());
                } else {
                    mSelfRegistrationUrl = "";
                }
            }

            if ("mediaPublication".equals(name)) {
                // This branch expects the property to hold a nested element. It builds the typed
                // DTO through createSoapObject, then loads it from that same element.
                subObject = (SoapObject) value;
                MediaPublicationDTO innerObject = createSoapObject(MediaPublicationDTO.class,
                        subObject);
                innerObject.loadFromSoapObject(subObject);
                mMediaPublication = innerObject;
            }

            if ("vncPublication".equals(name)) {
                subObject = (SoapObject) value;
                MediaPublicationDTO innerObject = createSoapObject(MediaPublicationDTO.class,
                        subObject);
                innerObject.loadFromSoapObject(subObject);
                mVncPublication = innerObject;
            }

            if ("speakerLink".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mSpeakerLink = String.valueOf(value.toString());
                } else {
                    mSpeakerLink = "";
                }
            }

            if ("moderatorLink".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mModeratorLink = String.valueOf(value.toString());
                } else {
                    mModeratorLink = "";
                }
            }

            if ("guestPasscode".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mGuestPasscode = String.valueOf(value.toString());
                } else {
                    mGuestPasscode = "";
                }
            }

            if ("speakerPasscode".equals(name)) {
                if (!(value instanceof SoapObject)) {
                    mSpeakerPasscode = String.valueOf(value.toString());
                } else {
                    mSpeakerPasscode = "";
                }
            }
        }
    }

    public String mFrameLink;

    public String mSelfRegistrationUrl;

    public MediaPublicationDTO mMediaPublication;

    public MediaPublicationDTO mVncPublication;

    public String mSpeakerLink;

    public String mModeratorLink;

    public String mGuestPasscode;

    public String mSpeakerPasscode;
}
