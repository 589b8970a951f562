/*
 * Carries a media stream type and its new state as a SOAP body built on ComplexSoapObject. Both
 * values are enum-like wrappers that travel as text. saveToSoapObject writes each non-null wrapper
 * through its saveToString. loadFromSoapObject rebuilds new wrappers from properties named
 * streamType and mediaState, and ignores any other name.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

/**
 * Dto class that describes IVCS ComplexSoapObject object.
 *
 */
public class ReportMediaStateChange extends ComplexSoapObject {

    /**
     * Default constructor. Can be used for serialization.
     */
    public ReportMediaStateChange() {
    }

    /**
     * Constructor for ReportMediaStateChange
     * 
     * @param streamType -
     *            mStreamType
     * @param mediaState -
     *            mMediaState
     */
    public ReportMediaStateChange(MediaStreamType streamType, MediaState mediaState) {
        mStreamType = streamType;
        mMediaState = mediaState;
    }

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.ComplexSoapObject#saveToSoapObject(SoapObject soapObject)
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {

        super.saveToSoapObject(soapObject);
        // Only a null wrapper is skipped. A wrapper that exists is always written, with whatever
        // text its saveToString returns.
        if (mStreamType != null) {
            soapObject.addProperty("streamType", mStreamType.saveToString());
        }
        if (mMediaState != null) {
            soapObject.addProperty("mediaState", mMediaState.saveToString());
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see su.nornetia.ucim.soap.lowLevel.ComplexSoapObject#loadFromSoapObject(SoapObject soapObject)
     */
    @Override
    public void loadFromSoapObject(SoapObject soapObject) {

        super.loadFromSoapObject(soapObject);

        PropertyInfo pi = new PropertyInfo();

        int count = soapObject.getPropertyCount();
        for (int i = 0; i < count; i++) {

            // The single PropertyInfo is overwritten on each index, so its value is taken before
            // the next pass.
            soapObject.getPropertyInfo(i, pi);
            Object value = pi.getValue();

            String name = pi.name;
            // An unnamed property borrows the name of the nested element it holds, so it can still
            // be matched by name.
            if (name == null) {
                if (value instanceof SoapObject) {
                    name = ((SoapObject) value).getName();
                }
            }

            if ("streamType".equals(name)) {
                // A new wrapper replaces the field on each match, so a later streamType property
                // overrides an earlier one. The wrapper's own loadFromString parses the text.
                MediaStreamType streamType = new MediaStreamType();
                streamType.loadFromString(value.toString());
                mStreamType = streamType;
            }

            if ("mediaState".equals(name)) {
                MediaState mediaState = new MediaState();
                mediaState.loadFromString(value.toString());
                mMediaState = mediaState;
            }
        }
    }

    public MediaStreamType mStreamType;

    public MediaState mMediaState;
}
