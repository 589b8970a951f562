/*
 * Describes a subscription, with its identity, limits, feature switches and restrictions, and
 * converts it to and from a kSOAP SoapObject tree. saveToSoapObject lets IvcsDTO write first, then
 * adds each non-null field in declaration order, nesting the id as its own element and writing
 * state and conference type as text. loadFromSoapObject lets IvcsDTO read first, then scans the
 * incoming properties and sets the field whose element name matches. Fields not present keep their
 * earlier values, and a name seen twice keeps the later one. Only the implicit no-argument
 * constructor exists, so callers assign the public fields directly.
 */
package su.nornetia.ucim.soap.lowLevel.generated.media.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SubscriptionDTO extends IvcsDTO {
 
    /**
     * Written as a nested id element whose contents SubscriptionId fills in through EntityId.
     */
    public SubscriptionId mId;
    public String mName;
    public String mTitle;
    public Integer mTotalConference;
    public Integer mMaxUsersPerConference;
    public Integer mTotalAudio;
    public Integer mTotalWeb;
    public String mPin;
    /**
     * Written as the text from State.saveToString and read back through State.loadFromString. An
     * unknown state name on load therefore gives a State object whose value is null, not a null
     * field.
     */
    public State mState;
    public ConferenceType mConferenceType;
    public Integer mMaxSpeakers;
    public Integer mMaxRecordingStorageDays;
    /**
     * The four Boolean switches from here on are added as Boolean properties and read back through
     * Boolean.parseBoolean. Any text other than "true" in some letter case loads as false, so
     * "TRUE" gives true and "1" gives false.
     */
    public Boolean mIframeEnabled;
    public Boolean mVotingEnabled;
    public Boolean mBrandingEnabled;
    public Boolean mLiveStreamEnabled;
    public Integer mUseCount;
    public String mRestrictionsIp;
    public String mIncomeCallToMsisdnRestriction;
    public String mServiceName;
    public Integer mDefaultMediaGroupId;
    
    /**
     * The order of the addProperty calls sets the order of child elements in the output, with
     * IvcsDTO's properties ahead of all of these.
     */
    @Override
    public void saveToSoapObject(SoapObject soapObject) {
        super.saveToSoapObject(soapObject);
        if (mId != null) {
            // Uses an empty namespace and the element name id, which is the name
            // loadFromSoapObject matches for this field.
            SoapObject nestedSoapObject = new SoapObject("", "id");
            mId.saveToSoapObject(nestedSoapObject);
            soapObject.addSoapObject(nestedSoapObject);
        }
        if (mName != null) {
            // Strings are added as they are, so an empty name is still written; only null is
            // skipped.
            soapObject.addProperty("name", mName);
        }
        if (mTitle != null) {
            soapObject.addProperty("title", mTitle);
        }
        if (mTotalConference != null) {
            soapObject.addProperty("totalConference", mTotalConference);
        }
        if (mMaxUsersPerConference != null) {
            soapObject.addProperty("maxUsersPerConference", mMaxUsersPerConference);
        }
        if (mTotalAudio != null) {
            soapObject.addProperty("totalAudio", mTotalAudio);
        }
        if (mTotalWeb != null) {
            soapObject.addProperty("totalWeb", mTotalWeb);
        }
        if (mPin != null) {
            soapObject.addProperty("pin", mPin);
        }
        if (mState != null) {
            // A State whose value is null is not itself null, so it is still written, as the text
            // "null".
            soapObject.addProperty("state", mState.saveToString());
        }
        if (mConferenceType != null) {
            soapObject.addProperty("conferenceType", mConferenceType.saveToString());
        }
        if (mMaxSpeakers != null) {
            soapObject.addProperty("maxSpeakers", mMaxSpeakers);
        }
        if (mMaxRecordingStorageDays != null) {
            soapObject.addProperty("maxRecordingStorageDays", mMaxRecordingStorageDays);
        }
        if (mIframeEnabled != null) {
            soapObject.addProperty("iframeEnabled", mIframeEnabled);
        }
        if (mVotingEnabled != null) {
            soapObject.addProperty("votingEnabled", mVotingEnabled);
        }
        if (mBrandingEnabled != null) {
            soapObject.addProperty("brandingEnabled", mBrandingEnabled);
        }
        if (mLiveStreamEnabled != null) {
            soapObject.addProperty("liveStreamEnabled", mLiveStreamEnabled);
        }
        if (mUseCount != null) {
            soapObject.addProperty("useCount", mUseCount);
        }
        if (mRestrictionsIp != null) {
            soapObject.addProperty("restrictionsIp", mRestrictionsIp);
        }
        if (mIncomeCallToMsisdnRestriction != null) {
            soapObject.addProperty("incomeCallToMsisdnRestriction", mIncomeCallToMsisdnRestriction);
        }
        if (mServiceName != null) {
            soapObject.addProperty("serviceName", mServiceName);
        }
        if (mDefaultMediaGroupId != null) {
            soapObject.addProperty("defaultMediaGroupId", mDefaultMediaGroupId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject soapObject) {
        super.loadFromSoapObject(soapObject);
        PropertyInfo pi = new PropertyInfo();
        // propertiesCount is read once before the loop. Each index reuses one PropertyInfo, and an
        // unnamed nested SoapObject is matched by its own element name.
        for (int i = 0, propertiesCount = soapObject.getPropertyCount(); i < propertiesCount; i++) {
            soapObject.getPropertyInfo(i, pi);
            Object property = pi.getValue();
            String name = pi.name;
            if (name == null && property instanceof SoapObject) {
                name = ((SoapObject) property).getName();
            }
            if ("id".equals(name)) {
                // The id property must be a nested SoapObject. createSoapObject supplies the
                // SubscriptionId, which is then filled from that element.
                SubscriptionId castedProperty = createSoapObject(SubscriptionId.class, (SoapObject) property);
                castedProperty.loadFromSoapObject((SoapObject)property);
                mId = castedProperty;
            }
            if ("name".equals(name)) {
                // If the name property holds a nested SoapObject instead of text, mName becomes an
                // empty string; every String field below follows the same rule.
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mName = castedProperty;
            }
            if ("title".equals(name)) {
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mTitle = castedProperty;
            }
            if ("totalConference".equals(name)) {
                // Unparseable text such as "10x" leaves 0, so a malformed count loads as 0 instead
                // of null; every Integer field below behaves the same way.
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mTotalConference = castedProperty;
            }
            if ("maxUsersPerConference".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mMaxUsersPerConference = castedProperty;
            }
            if ("totalAudio".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mTotalAudio = castedProperty;
            }
            if ("totalWeb".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mTotalWeb = castedProperty;
            }
            // pin stays a String and is never parsed, so leading zeros in a value like "0042"
            // survive the load.
            if ("pin".equals(name)) {
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mPin = castedProperty;
            }
            if ("state".equals(name)) {
                State castedProperty = new State();
                castedProperty.loadFromString(property.toString());
                mState = castedProperty;
            }
            if ("conferenceType".equals(name)) {
                // As with state, an unrecognised conference type name still yields a
                // ConferenceType object assigned to the field, never a null field.
                ConferenceType castedProperty = new ConferenceType();
                castedProperty.loadFromString(property.toString());
                mConferenceType = castedProperty;
            }
            if ("maxSpeakers".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mMaxSpeakers = castedProperty;
            }
            if ("maxRecordingStorageDays".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mMaxRecordingStorageDays = castedProperty;
            }
            if ("iframeEnabled".equals(name)) {
                Boolean castedProperty = false;
                try {
                castedProperty = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mIframeEnabled = castedProperty;
            }
            if ("votingEnabled".equals(name)) {
                Boolean castedProperty = false;
                try {
                castedProperty = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mVotingEnabled = castedProperty;
            }
            if ("brandingEnabled".equals(name)) {
                Boolean castedProperty = false;
                try {
                castedProperty = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mBrandingEnabled = castedProperty;
            }
            if ("liveStreamEnabled".equals(name)) {
                Boolean castedProperty = false;
                try {
                castedProperty = Boolean.parseBoolean(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mLiveStreamEnabled = castedProperty;
            }
            // A negative value such as "-3" parses normally. Only text that is not an int, or one
            // beyond the int range such as "3000000000", falls back to 0.
            if ("useCount".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mUseCount = castedProperty;
            }
            if ("restrictionsIp".equals(name)) {
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mRestrictionsIp = castedProperty;
            }
            if ("incomeCallToMsisdnRestriction".equals(name)) {
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mIncomeCallToMsisdnRestriction = castedProperty;
            }
            if ("serviceName".equals(name)) {
                String castedProperty = "";
                if (!(property instanceof SoapObject)) {
                castedProperty = String.valueOf(property.toString());
                }
                mServiceName = castedProperty;
            }
            // On a fresh object, a defaultMediaGroupId that stays null means the element never
            // arrived. A value of 0 means the element held either 0 or text that failed to parse.
            if ("defaultMediaGroupId".equals(name)) {
                Integer castedProperty = 0;
                try {
                castedProperty = Integer.parseInt(property.toString());
                } catch (NumberFormatException e) {
                    //ignore
                }
                mDefaultMediaGroupId = castedProperty;
            }
        }
    }
}
