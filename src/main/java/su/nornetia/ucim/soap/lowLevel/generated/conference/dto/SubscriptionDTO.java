/*
 * Mirrors a subscription record as public fields and moves them to and from a ksoap2 SoapObject.
 * saveToSoapObject writes each non-null field after whatever IvcsDTO writes: the id as a nested
 * object, and State and ConferenceType as text. loadFromSoapObject walks every property of a reply
 * and parses each value according to the property name. A null field is left out of the message,
 * and a property missing from a reply leaves its field as it was, so a reused instance keeps old
 * values.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

public class SubscriptionDTO extends IvcsDTO{
    public SubscriptionId mId;
    public String mName;
    public String mTitle;
    /**
     * Numbers and flags use boxed types so that null can mean not set, which saveToSoapObject
     * relies on to leave the property out.
     */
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

    @Override
    public void saveToSoapObject(org.ksoap2.serialization.SoapObject soap) {
        // The superclass writes first, so its properties come before these in the message.
        super.saveToSoapObject(soap);
        if (mId != null) {
            // The id gets its own child SoapObject, with an empty namespace and the name "id",
            // which mId fills through its own saveToSoapObject.
            final org.ksoap2.serialization.SoapObject complex = new org.ksoap2.serialization.SoapObject("", "id");
            mId.saveToSoapObject(complex);
            soap.addSoapObject(complex);
        }
        if (mName != null) {
            // Property names here must match the names loadFromSoapObject checks; renaming one
            // side alone breaks the round trip.
            soap.addProperty("name",mName);
        }
        if (mTitle != null) {
            soap.addProperty("title",mTitle);
        }
        if (mTotalConference != null) {
            soap.addProperty("totalConference",mTotalConference);
        }
        if (mMaxUsersPerConference != null) {
            soap.addProperty("maxUsersPerConference",mMaxUsersPerConference);
        }
        if (mTotalAudio != null) {
            soap.addProperty("totalAudio",mTotalAudio);
        }
        if (mTotalWeb != null) {
            soap.addProperty("totalWeb",mTotalWeb);
        }
        if (mPin != null) {
            soap.addProperty("pin",mPin);
        }
        if (mState != null) {
            // State and ConferenceType are sent as the text their saveToString gives; a State
            // holding no constant is sent as "null".
            soap.addProperty("state",mState.saveToString());
        }
        if (mConferenceType != null) {
            soap.addProperty("conferenceType",mConferenceType.saveToString());
        }
        if (mMaxSpeakers != null) {
            soap.addProperty("maxSpeakers",mMaxSpeakers);
        }
        if (mMaxRecordingStorageDays != null) {
            soap.addProperty("maxRecordingStorageDays",mMaxRecordingStorageDays);
        }
        if (mIframeEnabled != null) {
            soap.addProperty("iframeEnabled",mIframeEnabled);
        }
        if (mVotingEnabled != null) {
            soap.addProperty("votingEnabled",mVotingEnabled);
        }
        if (mBrandingEnabled != null) {
            soap.addProperty("brandingEnabled",mBrandingEnabled);
        }
        if (mLiveStreamEnabled != null) {
            soap.addProperty("liveStreamEnabled",mLiveStreamEnabled);
        }
        if (mUseCount != null) {
            soap.addProperty("useCount",mUseCount);
        }
        if (mRestrictionsIp != null) {
            soap.addProperty("restrictionsIp",mRestrictionsIp);
        }
        if (mIncomeCallToMsisdnRestriction != null) {
            soap.addProperty("incomeCallToMsisdnRestriction",mIncomeCallToMsisdnRestriction);
        }
        if (mServiceName != null) {
            soap.addProperty("serviceName",mServiceName);
        }
        if (mDefaultMediaGroupId != null) {
            soap.addProperty("defaultMediaGroupId",mDefaultMediaGroupId);
        }
    }

    @Override
    public void loadFromSoapObject(org.ksoap2.serialization.SoapObject soap) {
        super.loadFromSoapObject(soap);
        // One PropertyInfo is reused for every index; getPropertyInfo fills it in place, so each
        // value is read out before the next call.
        final org.ksoap2.serialization.PropertyInfo propertyInfo = new org.ksoap2.serialization.PropertyInfo();
        final int propertyCount = soap.getPropertyCount();
        for (int pos = 0; pos < propertyCount; pos++) {
            soap.getPropertyInfo(pos, propertyInfo);
            Object val = propertyInfo.getValue();
            String name = propertyInfo.name;
            // A property without a name but with a nested SoapObject value takes that object's
            // name, so a nested child such as "id" can still be matched.
            if (name == null && val instanceof org.ksoap2.serialization.SoapObject) {
                name = ((org.ksoap2.serialization.SoapObject) val).getName();
            }
            // Each name matches at most one check below, a later duplicate overwrites an earlier
            // one, and unknown names fall through all checks and are ignored.
            if ("id".equals(name)) {
                // The "id" value must be a nested SoapObject, since it is cast without a check;
                // the instance comes from the inherited createSoapObject and is filled before mId
                // is replaced.
                final SubscriptionId newValue = createSoapObject(SubscriptionId.class, (org.ksoap2.serialization.SoapObject) val);
                newValue.loadFromSoapObject((org.ksoap2.serialization.SoapObject) val);
                mId = newValue;
            }
            if ("name".equals(name)) {
                // A text value is kept as it is; a nested object in place of text becomes the
                // empty string rather than its contents.
                if (!(val instanceof org.ksoap2.serialization.SoapObject)) {
                    mName = val.toString();
                } else {
                    mName = "";
                }
            }
            if ("title".equals(name)) {
                if (!(val instanceof org.ksoap2.serialization.SoapObject)) {
                    mTitle = val.toString();
                } else {
                    mTitle = "";
                }
            }
            if ("totalConference".equals(name)) {
                try {
                    // Integer.parseInt needs plain decimal text: "25" gives 25, while "25.0", "
                    // 25" or "3000000000" (which overflows int) all fall back to 0.
                    mTotalConference = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mTotalConference = 0;
                }
            }
            if ("maxUsersPerConference".equals(name)) {
                try {
                    mMaxUsersPerConference = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mMaxUsersPerConference = 0;
                }
            }
            if ("totalAudio".equals(name)) {
                try {
                    mTotalAudio = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mTotalAudio = 0;
                }
            }
            if ("totalWeb".equals(name)) {
                try {
                    mTotalWeb = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mTotalWeb = 0;
                }
            }
            if ("pin".equals(name)) {
                if (!(val instanceof org.ksoap2.serialization.SoapObject)) {
                    mPin = val.toString();
                } else {
                    mPin = "";
                }
            }
            if ("state".equals(name)) {
                // A fresh State is built each time, so an unknown name such as "PAUSED" leaves
                // mState set but holding a null constant, not null itself.
                final State newValue = new State();
                newValue.loadFromString(val.toString());
                mState = newValue;
            }
            if ("conferenceType".equals(name)) {
                // ConferenceType is read the same way, through its own loadFromString.
                final ConferenceType newValue = new ConferenceType();
                newValue.loadFromString(val.toString());
                mConferenceType = newValue;
            }
            if ("maxSpeakers".equals(name)) {
                try {
                    mMaxSpeakers = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mMaxSpeakers = 0;
                }
            }
            if ("maxRecordingStorageDays".equals(name)) {
                try {
                    mMaxRecordingStorageDays = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mMaxRecordingStorageDays = 0;
                }
            }
            if ("iframeEnabled".equals(name)) {
                try {
                    // Boolean.parseBoolean returns true only for "true" in any case: "TRUE" gives
                    // true, while "1" or "yes" give false.
                    mIframeEnabled = Boolean.parseBoolean(val.toString());
                } catch (NumberFormatException e) {
                    mIframeEnabled = false;
                }
            }
            if ("votingEnabled".equals(name)) {
                try {
                    mVotingEnabled = Boolean.parseBoolean(val.toString());
                } catch (NumberFormatException e) {
                    mVotingEnabled = false;
                }
            }
            if ("brandingEnabled".equals(name)) {
                try {
                    mBrandingEnabled = Boolean.parseBoolean(val.toString());
                } catch (NumberFormatException e) {
                    mBrandingEnabled = false;
                }
            }
            if ("liveStreamEnabled".equals(name)) {
                try {
                    mLiveStreamEnabled = Boolean.parseBoolean(val.toString());
                } catch (NumberFormatException e) {
                    mLiveStreamEnabled = false;
                }
            }
            if ("useCount".equals(name)) {
                try {
                    // The same fallback applies here, so an empty reply value also yields 0.
                    mUseCount = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mUseCount = 0;
                }
            }
            if ("restrictionsIp".equals(name)) {
                if (!(val instanceof org.ksoap2.serialization.SoapObject)) {
                    mRestrictionsIp = val.toString();
                } else {
                    mRestrictionsIp = "";
                }
            }
            if ("incomeCallToMsisdnRestriction".equals(name)) {
                if (!(val instanceof org.ksoap2.serialization.SoapObject)) {
                    mIncomeCallToMsisdnRestriction = val.toString();
                } else {
                    mIncomeCallToMsisdnRestriction = "";
                }
            }
            if ("serviceName".equals(name)) {
                if (!(val instanceof org.ksoap2.serialization.SoapObject)) {
                    mServiceName = val.toString();
                } else {
                    mServiceName = "";
                }
            }
            // Non-decimal text gives 0 here as well, so a stored 0 cannot be told apart from a
            // value that failed to parse.
            if ("defaultMediaGroupId".equals(name)) {
                try {
                    mDefaultMediaGroupId = Integer.parseInt(val.toString());
                } catch (NumberFormatException e) {
                    mDefaultMediaGroupId = 0;
                }
            }
        }
    }
}
