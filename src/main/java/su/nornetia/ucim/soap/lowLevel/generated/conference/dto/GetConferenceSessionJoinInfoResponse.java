/*
 * Maps a response whose single "return" child holds conference session join information. On save,
 * the MobileConferenceSessionSystemJoinDTO writes itself into a fresh "return" node that is nested
 * under the target. On load, every property named "return" is rebuilt through createSoapObject and
 * then filled by the DTO's own loadFromSoapObject.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetConferenceSessionJoinInfoResponse extends ComplexSoapObject {

    /**
     * Conference session join information.
     */
    public MobileConferenceSessionSystemJoinDTO mReturn;

    public GetConferenceSessionJoinInfoResponse() {
        super();
    }

    /**
     * @param value
     *          Conference session join information.
     */
    public GetConferenceSessionJoinInfoResponse(
            MobileConferenceSessionSystemJoinDTO value) {
        super();
        this.mReturn = value;
    }

    @Override
    public void saveToSoapObject(SoapObject target) {
        super.saveToSoapObject(target);

        // A null mReturn emits no "return" child, so a round trip leaves the field null.
        if (this.mReturn != null) {
            // The node gets an empty namespace and the name "return", which is the name that load
            // looks for.
            SoapObject valueObj = new SoapObject("", "return");
            this.mReturn.saveToSoapObject(valueObj);
            target.addSoapObject(valueObj);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        PropertyInfo propertyInfo = new PropertyInfo();

        int count = source.getPropertyCount();

        for (int i = 0; i < count; i++) {
            source.getPropertyInfo(i, propertyInfo);

            Object value = propertyInfo.getValue();
            String name = propertyInfo.name;
            if (name == null && value instanceof SoapObject) {
                name = ((SoapObject) value).getName();
            }

            if ("return".equals(name)) {
                // Conference session join information.
                MobileConferenceSessionSystemJoinDTO save = createSoapObject(MobileConferenceSessionSystemJoinDTO.class, (SoapObject) value);
                // The entry must be a nested SoapObject, because it is cast and handed both to
                // createSoapObject and to the new DTO's loader.
                save.loadFromSoapObject((SoapObject) value);
                // Each match replaces the previous value, so with several "return" entries only
                // the last is kept.
                this.mReturn = save;
            }
        }
    }

}
