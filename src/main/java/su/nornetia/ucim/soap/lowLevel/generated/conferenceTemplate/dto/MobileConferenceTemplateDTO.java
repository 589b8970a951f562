/*
 * Carries a conference template's settings between the app and a SOAP service, on top of the
 * IvcsDTO fields handled by the superclass. saveToSoapObject writes each non-null field as a named
 * child of a SoapObject the caller creates, nesting the id as its own element and turning enum
 * wrappers into their text. loadFromSoapObject walks the children in order and fills the matching
 * field, so names absent from the input leave fields unchanged. The two list fields start empty in
 * the constructor and are appended to, one entry per repeated element.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conferenceTemplate.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class MobileConferenceTemplateDTO extends IvcsDTO
{

    public ConferenceTemplateId mId;

    public String mName;

    public String mDescription;

    public ConferenceRunType mRunType;

    public ConferenceType mConferenceType;

    public ConferenceTemplateIconType mIconType;

    public Boolean mIsDefault;

    public Boolean mCallAudioParticipants;

    public Boolean mShowNamesInChat;

    public Boolean mSelfRegistrationEnabled;

    /**
     * Not null after construction; each entry is sent as a separate attendeeRules element.
     */
    public List<ConferencePermissionType> mAttendeeRules;


    public MediaState mAttendeeMediaState;

    public MediaState mSubscribeLimit;

    public ConferenceTemplateOwnerType mOwnerType;

    public ConferenceTemplateAudioTranslationType mAudioTranslationType;

    public List<ConferenceFeatureType> mConferenceFeatures;

    public SharingLevel mSharingLevel;


    public MobileConferenceTemplateDTO(){
        this.mAttendeeRules = new ArrayList<ConferencePermissionType>();
        this.mConferenceFeatures = new ArrayList<ConferenceFeatureType>();
    }



    /**
    * Saving this object as SoapObject to target created SoapObject
    * */
    public void saveToSoapObject(SoapObject serializingObject){
        // The superclass writes its own properties first, so they come before this class's
        // children in the output.
        super.saveToSoapObject(serializingObject);
        if(mId!=null) {
            // The id becomes a child element named "id" with an empty namespace, filled in by
            // ConferenceTemplateId itself.
            SoapObject idSoapObject = new SoapObject("", "id");
            mId.saveToSoapObject(idSoapObject);
            serializingObject.addSoapObject(idSoapObject);
        }

        // Null fields are skipped rather than sent as empty elements, so the receiver sees them as
        // absent.
        if(mName!=null) serializingObject.addProperty("name",mName);

        if(mDescription!=null) serializingObject.addProperty("description",mDescription);

        if(mRunType!=null) serializingObject.addProperty("runType",mRunType.saveToString());

        if(mConferenceType!=null) serializingObject.addProperty("conferenceType",mConferenceType.saveToString());

        if(mIconType!=null) serializingObject.addProperty("iconType",mIconType.saveToString());

        // Booleans are passed as Boolean objects, not as text, unlike the enum wrappers.
        if(mIsDefault!=null) serializingObject.addProperty("isDefault",mIsDefault);

        if(mCallAudioParticipants!=null) serializingObject.addProperty("callAudioParticipants",mCallAudioParticipants);

        if(mShowNamesInChat!=null) serializingObject.addProperty("showNamesInChat",mShowNamesInChat);

        if(mSelfRegistrationEnabled!=null) serializingObject.addProperty("selfRegistrationEnabled",mSelfRegistrationEnabled);

        // Each list entry becomes its own attendeeRules property, so three rules give three
        // sibling elements with the same name; null entries are dropped.
        for(ConferencePermissionType attendeeRulesArrayElement : this.mAttendeeRules) {
            if(attendeeRulesArrayElement!=null) serializingObject.addProperty("attendeeRules",attendeeRulesArrayElement.saveToString());
        }

        // Only the wrapper is checked for null, so a MediaState holding no value still writes the
        // text "null".
        if(mAttendeeMediaState!=null) serializingObject.addProperty("attendeeMediaState",mAttendeeMediaState.saveToString());

        if(mSubscribeLimit!=null) serializingObject.addProperty("subscribeLimit",mSubscribeLimit.saveToString());

        if(mOwnerType!=null) serializingObject.addProperty("ownerType",mOwnerType.saveToString());

        if(mAudioTranslationType!=null) serializingObject.addProperty("audioTranslationType",mAudioTranslationType.saveToString());

        for(ConferenceFeatureType conferenceFeaturesArrayElement : this.mConferenceFeatures) {
            if(conferenceFeaturesArrayElement!=null) serializingObject.addProperty("conferenceFeatures",conferenceFeaturesArrayElement.saveToString());
        }

        if(mSharingLevel!=null) serializingObject.addProperty("sharingLevel",mSharingLevel.saveToString());
    }

    /**
    * Loading this object from SoapObject
    * */
    public void loadFromSoapObject(SoapObject loadingObject){
        // Superclass properties are loaded first; the loop below still visits every child but acts
        // only on the names it knows.
        super.loadFromSoapObject(loadingObject);

        // One PropertyInfo is reused for every index and getPropertyInfo overwrites it, so each
        // value is read out before the next iteration.
        PropertyInfo propertyInfo = new PropertyInfo();
        int propertyCount = loadingObject.getPropertyCount();
        for (int propertyCounter = 0; propertyCounter < propertyCount; propertyCounter++) {
            loadingObject.getPropertyInfo(propertyCounter, propertyInfo);
            Object propertyValue = propertyInfo.getValue();
            // Uses the property's own name or, for a nested element without one, the element's
            // name; if neither exists the name is null and no branch below matches.
            String propertyName = propertyInfo.name != null ? propertyInfo.name : (propertyValue instanceof SoapObject ? ((SoapObject) propertyValue).getName() : null);

            if("id".equals(propertyName)) {
                // The id is expected as a nested element: createSoapObject makes the instance,
                // which then reads its own children from that element.
                ConferenceTemplateId idInstance = createSoapObject(ConferenceTemplateId.class, (SoapObject)propertyValue);
                idInstance.loadFromSoapObject((SoapObject) propertyValue);
                mId = idInstance;
            }

            if("name".equals(propertyName)) {
                // A plain value is kept as its text; a nested element in this place is stored as
                // an empty string.
                if(!(propertyValue instanceof SoapObject)) mName = String.valueOf(propertyValue.toString());
                else mName = "";
            }

            if("description".equals(propertyName)) {
                if(!(propertyValue instanceof SoapObject)) mDescription = String.valueOf(propertyValue.toString());
                else mDescription = "";
            }

            if("runType".equals(propertyName)) {
                ConferenceRunType runTypeInstance = new ConferenceRunType();
                // The wrapper is created and assigned whatever the text parses to, so the field is
                // set whenever the element is present.
                runTypeInstance.loadFromString(propertyValue.toString());
                mRunType = runTypeInstance;
            }

            if("conferenceType".equals(propertyName)) {
                ConferenceType conferenceTypeInstance = new ConferenceType();
                conferenceTypeInstance.loadFromString(propertyValue.toString());
                mConferenceType = conferenceTypeInstance;
            }

            if("iconType".equals(propertyName)) {
                ConferenceTemplateIconType iconTypeInstance = new ConferenceTemplateIconType();
                iconTypeInstance.loadFromString(propertyValue.toString());
                mIconType = iconTypeInstance;
            }

            if("isDefault".equals(propertyName)) {
                try{
                    // parseBoolean gives true only for "true" in any letter case; "1", "yes" or
                    // "TRUE " with a trailing space all give false.
                    mIsDefault = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e){
                    mIsDefault = false;
                }
            }

            if("callAudioParticipants".equals(propertyName)) {
                try{
                    mCallAudioParticipants = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e){
                    mCallAudioParticipants = false;
                }
            }

            if("showNamesInChat".equals(propertyName)) {
                try{
                    mShowNamesInChat = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e){
                    mShowNamesInChat = false;
                }
            }

            if("selfRegistrationEnabled".equals(propertyName)) {
                try{
                    mSelfRegistrationEnabled = Boolean.parseBoolean(propertyValue.toString());
                } catch (NumberFormatException e){
                    mSelfRegistrationEnabled = false;
                }
            }

            if("attendeeRules".equals(propertyName)) {
                ConferencePermissionType attendeeRulesArrayElement = new ConferencePermissionType();
                attendeeRulesArrayElement.loadFromString(propertyValue.toString());
                // Entries are appended, so loading into an object that already holds rules keeps
                // the old ones and adds the new ones.
                mAttendeeRules.add(attendeeRulesArrayElement);
            }

            if("attendeeMediaState".equals(propertyName)) {
                MediaState attendeeMediaStateInstance = new MediaState();
                // Unrecognised text such as lower-case "audio" leaves a MediaState with a null
                // mValue, not a null field.
                attendeeMediaStateInstance.loadFromString(propertyValue.toString());
                mAttendeeMediaState = attendeeMediaStateInstance;
            }

            if("subscribeLimit".equals(propertyName)) {
                MediaState subscribeLimitInstance = new MediaState();
                subscribeLimitInstance.loadFromString(propertyValue.toString());
                mSubscribeLimit = subscribeLimitInstance;
            }

            if("ownerType".equals(propertyName)) {
                ConferenceTemplateOwnerType ownerTypeInstance = new ConferenceTemplateOwnerType();
                ownerTypeInstance.loadFromString(propertyValue.toString());
                mOwnerType = ownerTypeInstance;
            }

            if("audioTranslationType".equals(propertyName)) {
                ConferenceTemplateAudioTranslationType audioTranslationTypeInstance = new ConferenceTemplateAudioTranslationType();
                audioTranslationTypeInstance.loadFromString(propertyValue.toString());
                mAudioTranslationType = audioTranslationTypeInstance;
            }

            if("conferenceFeatures".equals(propertyName)) {
                ConferenceFeatureType conferenceFeaturesArrayElement = new ConferenceFeatureType();
                conferenceFeaturesArrayElement.loadFromString(propertyValue.toString());
                // Appended like attendeeRules; repeated conferenceFeatures elements build the list
                // in input order.
                mConferenceFeatures.add(conferenceFeaturesArrayElement);
            }

            if("sharingLevel".equals(propertyName)) {
                SharingLevel sharingLevelInstance = new SharingLevel();
                sharingLevelInstance.loadFromString(propertyValue.toString());
                // If a single-valued name repeats, the last occurrence wins, because each match
                // overwrites the field.
                mSharingLevel = sharingLevelInstance;
            }

        }
    }






}
