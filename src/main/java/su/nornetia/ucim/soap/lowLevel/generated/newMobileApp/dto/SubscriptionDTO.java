/*
 * Holds one subscription's limits, flags and identifiers and converts it to and from a ksoap2
 * SoapObject. saveToSoapObject calls the base class first, then adds one property per non-null
 * field. It nests the id as a child object and writes State and ConferenceType through their
 * saveToString text. loadFromSoapObject walks every property by index, matches it by name and
 * parses its text into the typed field. Unparsable numbers become 0, and strings given as nested
 * objects become empty. Fields whose property is absent keep the value they had before loading.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SubscriptionDTO extends IvcsDTO {
    /**
     * Every field starts null, and null fields are left out when saving, so an instance with only
     * mName set writes just a "name" property after the base class's output.
     */
    public SubscriptionId mId;
    public String mName;
    public String mTitle;
    public Integer mTotalConference;
    public Integer mMaxUsersPerConference;
    public Integer mTotalAudio;
    public Integer mTotalWeb;
    public String mPin;
    public State mState;
    public ConferenceType mConferenceType;
    public Integer mMaxSpeakers;
    public Integer mMaxRecordingStorageDays;
    public Boolean mIframeEnabled;
    public Boolean mVotingEnabled;
    public Boolean mBrandingEnabled;
    public Boolean mLiveStreamEnabled;
    public Integer mUseCount;
    public String mRestrictionsIp;
    public String mIncomeCallToMsisdnRestriction;
    public String mServiceName;
    public Integer mDefaultMediaGroupId;

    public SubscriptionDTO() {
        super();
    }

    @Override
    public void saveToSoapObject(SoapObject pSoapObject) {
        // The base class output is added first, so its properties come before the subscription
        // fields in the SoapObject.
        super.saveToSoapObject(pSoapObject);

        if (mId != null) {
            // The id becomes its own child element named "id" with an empty namespace, filled by
            // SubscriptionId's save logic rather than written as a flat value.
            SoapObject id = new SoapObject("", "id");
            mId.saveToSoapObject(id);
            pSoapObject.addSoapObject(id);
        }

        if (mName != null) {
            pSoapObject.addProperty("name", mName);
        }

        if (mTitle != null) {
            pSoapObject.addProperty("title", mTitle);
        }

        if (mTotalConference != null) {
            pSoapObject.addProperty("totalConference", mTotalConference);
        }

        if (mMaxUsersPerConference != null) {
            pSoapObject.addProperty("maxUsersPerConference", mMaxUsersPerConference);
        }

        if (mTotalAudio != null) {
            pSoapObject.addProperty("totalAudio", mTotalAudio);
        }

        if (mTotalWeb != null) {
            pSoapObject.addProperty("totalWeb", mTotalWeb);
        }

        if (mPin != null) {
            pSoapObject.addProperty("pin", mPin);
        }

        // The wrapper is written as text, so a State whose value is unset is still sent, as the
        // literal "null".
        if (mState != null) {
            pSoapObject.addProperty("state", mState.saveToString());
        }

        if (mConferenceType != null) {
            pSoapObject.addProperty("conferenceType", mConferenceType.saveToString());
        }

        if (mMaxSpeakers != null) {
            pSoapObject.addProperty("maxSpeakers", mMaxSpeakers);
        }

        if (mMaxRecordingStorageDays != null) {
            pSoapObject.addProperty("maxRecordingStorageDays", mMaxRecordingStorageDays);
        }

        if (mIframeEnabled != null) {
            pSoapObject.addProperty("iframeEnabled", mIframeEnabled);
        }

        if (mVotingEnabled != null) {
            pSoapObject.addProperty("votingEnabled", mVotingEnabled);
        }

        if (mBrandingEnabled != null) {
            pSoapObject.addProperty("brandingEnabled", mBrandingEnabled);
        }

        if (mLiveStreamEnabled != null) {
            pSoapObject.addProperty("liveStreamEnabled", mLiveStreamEnabled);
        }

        if (mUseCount != null) {
            pSoapObject.addProperty("useCount", mUseCount);
        }

        if (mRestrictionsIp != null) {
            pSoapObject.addProperty("restrictionsIp", mRestrictionsIp);
        }

        if (mIncomeCallToMsisdnRestriction != null) {
            pSoapObject.addProperty("incomeCallToMsisdnRestriction", mIncomeCallToMsisdnRestriction);
        }

        if (mServiceName != null) {
            pSoapObject.addProperty("serviceName", mServiceName);
        }

        if (mDefaultMediaGroupId != null) {
            pSoapObject.addProperty("defaultMediaGroupId", mDefaultMediaGroupId);
        }
    }

    @Override
    public void loadFromSoapObject(SoapObject pSoapObject) {
        // The base class reads its own properties first; the loop below then scans the same
        // property list for the subscription names.
        super.loadFromSoapObject(pSoapObject);

        // One PropertyInfo is reused for every index, and getPropertyInfo refills it on each pass,
        // so its value is read inside the loop before the next call.
        PropertyInfo propertyInfo = new PropertyInfo();
        int count = pSoapObject.getPropertyCount();

        // Each branch assigns its field unconditionally, so if a name appears twice the last
        // occurrence wins; matched plain values must be non-null because child.toString() is
        // called on them.
        for (int i = 0; i < count; ++i) {
            pSoapObject.getPropertyInfo(i, propertyInfo);
            Object child = propertyInfo.getValue();

            String name = propertyInfo.name;
            // A property without a name that holds a nested SoapObject falls back to that object's
            // element name, so a nested id still matches "id".
            if(name == null && child instanceof SoapObject) {
                name = ((SoapObject)child).getName();
            }

            // The value is cast without a check, so an "id" property must hold a SoapObject; the
            // instance returned by createSoapObject is then filled from that same child.
            if ("id".equals(name)) {
                mId = createSoapObject(SubscriptionId.class, (SoapObject)child);
                mId.loadFromSoapObject((SoapObject)child);
            }

            // Text is copied as is, while a value that is itself a SoapObject yields "" rather
            // than its structure.
            if ("name".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mName = String.valueOf(child.toString());
                } else {
                    mName = "";
                }
            }

            if ("title".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mTitle = String.valueOf(child.toString());
                } else {
                    mTitle = "";
                }
            }

            // Text that is not a whole decimal int becomes 0: "12" gives 12, but "12.5", "" or
            // "99999999999" gives 0, so a stored 0 cannot tell a real zero from bad input.
            if ("totalConference".equals(name)) {
                try {
                    mTotalConference = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mTotalConference = 0;
                }
            }

            if ("maxUsersPerConference".equals(name)) {
                try {
                    mMaxUsersPerConference = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mMaxUsersPerConference = 0;
                }
            }

            if ("totalAudio".equals(name)) {
                try {
                    mTotalAudio = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mTotalAudio = 0;
                }
            }

            if ("totalWeb".equals(name)) {
                try {
                    mTotalWeb = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mTotalWeb = 0;
                }
            }

            if ("pin".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mPin = String.valueOf(child.toString());
                } else {
                    mPin = "";
                }
            }

            // A State object is created for this property whatever the text, so "FROZEN" yields an
            // mState whose value is null, not a null mState.
            if ("state".equals(name)) {
                mState = new State();
                mState.loadFromString(child.toString());
            }

            if ("conferenceType".equals(name)) {
                mConferenceType = new ConferenceType();
                mConferenceType.loadFromString(child.toString());
            }

            if ("maxSpeakers".equals(name)) {
                try {
                    mMaxSpeakers = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mMaxSpeakers = 0;
                }
            }

            if ("maxRecordingStorageDays".equals(name)) {
                try {
                    mMaxRecordingStorageDays = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mMaxRecordingStorageDays = 0;
                }
            }

            // parseBoolean is true only for "true" in any letter case, so "TRUE" gives true while
            // "1", "yes" or "" gives false.
            if ("iframeEnabled".equals(name)) {
                try {
                    mIframeEnabled = Boolean.parseBoolean(child.toString());
                } catch (NumberFormatException ex) {
                    mIframeEnabled = false;
                }
            }

            if ("votingEnabled".equals(name)) {
                try {
                    mVotingEnabled = Boolean.parseBoolean(child.toString());
                } catch (NumberFormatException ex) {
                    mVotingEnabled = false;
                }
            }

            if ("brandingEnabled".equals(name)) {
                try {
                    mBrandingEnabled = Boolean.parseBoolean(child.toString());
                } catch (NumberFormatException ex) {
                    mBrandingEnabled = false;
                }
            }

            if ("liveStreamEnabled".equals(name)) {
                try {
                    mLiveStreamEnabled = Boolean.parseBoolean(child.toString());
                } catch (NumberFormatException ex) {
                    mLiveStreamEnabled = false;
                }
            }

            // Follows the same int rule as the other counts: "3" gives 3, and anything unparsable
            // gives 0.
            if ("useCount".equals(name)) {
                try {
                    mUseCount = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mUseCount = 0;
                }
            }

            // A nested object here also becomes "", so an empty restriction string and a
            // structured value cannot be told apart after loading.
            if ("restrictionsIp".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mRestrictionsIp = String.valueOf(child.toString());
                } else {
                    mRestrictionsIp = "";
                }
            }

            if ("incomeCallToMsisdnRestriction".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mIncomeCallToMsisdnRestriction = String.valueOf(child.toString());
                } else {
                    mIncomeCallToMsisdnRestriction = "";
                }
            }

            if ("serviceName".equals(name)) {
                if (!(child instanceof SoapObject)) {
                    mServiceName = String.valueOf(child.toString());
                } else {
                    mServiceName = "";
                }
            }

            // Parsed like the counts above, so a missing or malformed group id becomes 0 rather
            // than staying null.
            if ("defaultMediaGroupId".equals(name)) {
                try {
                    mDefaultMediaGroupId = Integer.parseInt(child.toString());
                } catch (NumberFormatException ex) {
                    mDefaultMediaGroupId = 0;
                }
            }
        }
    }

}
