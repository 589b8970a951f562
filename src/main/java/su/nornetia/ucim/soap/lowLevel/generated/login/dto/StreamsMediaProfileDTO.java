/*
 * Media profile that adds a list of video count restrictions to MediaProfileDTO and moves it to
 * and from a ksoap2 SoapObject. Saving writes one nested "videoCountRestrictions" element per
 * non-null list item, in list order. Loading turns each element with that name back into an
 * object, appended to the current list in document order.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class StreamsMediaProfileDTO
        extends MediaProfileDTO {
    public StreamsMediaProfileDTO() {
    }

    /**
     * The given list replaces the default one as is; a null list makes saving fail when the loop
     * starts.
     */
    public StreamsMediaProfileDTO(final List<VideoCountRestrictionDTO> ivVideoCountRestrictions) {
        mVideoCountRestrictions = ivVideoCountRestrictions;
    }

    public List<VideoCountRestrictionDTO> mVideoCountRestrictions
            = new ArrayList<VideoCountRestrictionDTO>();

    @Override
    public void saveToSoapObject(final SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        // each list item becomes its own "videoCountRestrictions" element
        for (VideoCountRestrictionDTO iEnumerable11 : mVideoCountRestrictions) {
            // Null items are skipped, so a list of three items with one null saves as two
            // elements.
            if (iEnumerable11 != null) {
                SoapObject soapObjectValue = new SoapObject("", "videoCountRestrictions");
                iEnumerable11.saveToSoapObject(soapObjectValue);
                soapObject.addSoapObject(soapObjectValue);
            }
        }
    }

    @Override
    public void loadFromSoapObject(final SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo temporaryInfo = new PropertyInfo();
        int fcount = soapObject.getPropertyCount();
        for (int i = 0; i < fcount; i++) {
            soapObject.getPropertyInfo(i, temporaryInfo);
            Object soapObjectValue = temporaryInfo.getValue();
            String fieldName = temporaryInfo.name;
            if (fieldName == null) {
                if (soapObjectValue instanceof SoapObject) {
                    fieldName = ((SoapObject) soapObjectValue).getName();
                }
            }
            // Items are appended without clearing the list, so loading into an object that already
            // has items keeps the old ones.
            if ("videoCountRestrictions".equals(fieldName)) {
                VideoCountRestrictionDTO _xxx1_1 = createSoapObject(VideoCountRestrictionDTO.class, (SoapObject) soapObjectValue);
                _xxx1_1.loadFromSoapObject((SoapObject) soapObjectValue);
                mVideoCountRestrictions.add(_xxx1_1);
            }
        }
    }
}
