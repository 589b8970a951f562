/*
 * Converts a conference participant's settings to and from ksoap2 SoapObject trees, extending the
 * base DTO whose own fields are written and read first through the super calls. saveToSoapObject
 * emits each non-null field under its wire name. Scalars become plain properties. Enum-like
 * wrappers are written as text through saveToString. Id, layout and quality objects become nested
 * SoapObjects that fill themselves. loadFromSoapObject walks the incoming properties once, matches
 * each by name and rebuilds the same field. Because roles are appended and permissions merged,
 * loading into a reused instance accumulates rather than replaces those two collections.
 */
package su.nornetia.ucim.soap.lowLevel.generated.newMobileApp.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AbstractParticipantDTO extends IvcsDTO {

    /**
     * Nested identifier objects; each is serialized as its own child element holding whatever that
     * type writes into it.
     */
    public ProfileId mProfileId;
    public ContactId mContactId;
    public ResourceId mAvatarResourceId;
    public String mName;
    public String mEmail;
    public String mPhone;
    /**
     * Boxed Booleans, Integers and Longs use null to mean "not set", and a null field is simply
     * omitted from the outgoing SoapObject.
     */
    public Boolean mDialAtStart;
    public Boolean mKeepInConference;
    public Boolean mNotifyBySms;
    public Boolean mDeleted;
    public Boolean mUnsubscribed;
    public Boolean mUserIsGuest;
    public String mColor;
    /**
     * Serialized as repeated sibling "roles" properties with no wrapper element; an empty list
     * writes nothing, and loading appends to whatever the list already holds.
     */
    public List<ConferenceRoleType> mRoles = new ArrayList<>();
    /**
     * Hashtable rejects null keys and values, so the loader inserts an entry only when both its
     * key and its value were found.
     */
    public Map<ConferencePermissionType, Boolean> mCustomPermissions = new Hashtable<>();
    public InviteResponseType mInviteResponseType;
    /**
     * Kept as the raw text received; no date parsing or formatting is done here.
     */
    public String mInviteResponseDate;
    public MediaState mMediaState;
    public Boolean mSelfRegistered;
    public CascadeType mCascadeType;
    public Integer mLayoutId;
    public LayoutDTO mLayout;
    public Long mMaxBitrate;
    public Boolean mVvoIpShowOwnVideo;
    public Integer mVvoIpVolume;
    public Integer mInputAudioGain;
    public Boolean mHasEmail;
    public Boolean mHasPhoneNumber;
    public Boolean mHasVVoIPAddress;
    public Boolean mHasRTSPAddress;
    public Boolean mHasS4BAddress;
    public VideoCodec mMainStreamVideoCodec;
    public MediaQualityDTO mMainVideoCodecQuality;
    public AudioCodec mMainStreamAudioCodec;
    public AddContentScreenMode mAddContentScreenMode;
    public VideoCodec mAdditionalStreamVideoCodec;
    public MediaQualityDTO mAdditionalVideoCodecQuality;
    public VideoPreset mVideoPreset;
    public EncryptionType mEncryptionType;
    public Boolean mEncryptionMandatory;
    public FecScheme mFecScheme;
    public BfcpMode mBfcpMode;
    public Boolean mAdaptiveBitrate;
    public Boolean mShowOwnName;
    public SipTransportProtocol mSipTransportProtocol;

    @Override
    public void saveToSoapObject(SoapObject source) {
        // The base class fields are added first, so they precede every element written below in
        // the resulting property order.
        super.saveToSoapObject(source);

        if (mProfileId != null) {
            // Each nested object gets an empty-namespace wrapper named after the wire field, which
            // the loader later matches by that same name.
            SoapObject field = new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(field);
            source.addSoapObject(field);
        }
        if (mContactId != null) {
            SoapObject field = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(field);
            source.addSoapObject(field);
        }
        if (mAvatarResourceId != null) {
            SoapObject field = new SoapObject("", "avatarResourceId");
            mAvatarResourceId.saveToSoapObject(field);
            source.addSoapObject(field);
        }
        if (mName != null) source.addProperty("name", mName);
        if (mEmail != null) source.addProperty("email", mEmail);
        if (mPhone != null) source.addProperty("phone", mPhone);
        if (mDialAtStart != null) source.addProperty("dialAtStart", mDialAtStart);
        if (mKeepInConference != null) source.addProperty("keepInConference", mKeepInConference);
        if (mNotifyBySms != null) source.addProperty("notifyBySms", mNotifyBySms);
        if (mDeleted != null) source.addProperty("deleted", mDeleted);
        if (mUnsubscribed != null) source.addProperty("unsubscribed", mUnsubscribed);
        if (mUserIsGuest != null) source.addProperty("userIsGuest", mUserIsGuest);
        if (mColor != null) source.addProperty("color", mColor);
        // Each non-null role is written as its own "roles" property, e.g. two roles give two
        // consecutive "roles" entries; null list elements are skipped.
        for (ConferenceRoleType value : mRoles) {
            if (value != null) source.addProperty("roles", value.saveToString());
        }
        // The map starts non-null, so this block runs even for an empty map and then writes an
        // empty "customPermissions" element.
        if (mCustomPermissions != null) {
            SoapObject field = new SoapObject("", "customPermissions");
            for (Map.Entry<ConferencePermissionType, Boolean> entry : mCustomPermissions.entrySet()) {
                // One "entry" child per map pair, holding "key" as the permission's string form
                // and "value" as the Boolean, e.g. entry{key=<permission>, value=true}.
                SoapObject item = new SoapObject("", "entry");
                ConferencePermissionType key = entry.getKey();
                Boolean value = entry.getValue();
                if (key != null) item.addProperty("key", key.saveToString());
                if (value != null) item.addProperty("value", value);
                field.addSoapObject(item);
            }
            source.addSoapObject(field);
        }
        if (mInviteResponseType != null) source.addProperty("inviteResponseType", mInviteResponseType.saveToString());
        if (mInviteResponseDate != null) source.addProperty("inviteResponseDate", mInviteResponseDate);
        if (mMediaState != null) source.addProperty("mediaState", mMediaState.saveToString());
        if (mSelfRegistered != null) source.addProperty("selfRegistered", mSelfRegistered);
        if (mCascadeType != null) source.addProperty("cascadeType", mCascadeType.saveToString());
        if (mLayoutId != null) source.addProperty("layoutId", mLayoutId);
        if (mLayout != null) {
            SoapObject field = new SoapObject("", "layout");
            mLayout.saveToSoapObject(field);
            source.addSoapObject(field);
        }
        if (mMaxBitrate != null) source.addProperty("maxBitrate", mMaxBitrate);
        if (mVvoIpShowOwnVideo != null) source.addProperty("vvoIpShowOwnVideo", mVvoIpShowOwnVideo);
        if (mVvoIpVolume != null) source.addProperty("vvoIpVolume", mVvoIpVolume);
        if (mInputAudioGain != null) source.addProperty("inputAudioGain", mInputAudioGain);
        if (mHasEmail != null) source.addProperty("hasEmail", mHasEmail);
        if (mHasPhoneNumber != null) source.addProperty("hasPhoneNumber", mHasPhoneNumber);
        if (mHasVVoIPAddress != null) source.addProperty("hasVVoIPAddress", mHasVVoIPAddress);
        if (mHasRTSPAddress != null) source.addProperty("hasRTSPAddress", mHasRTSPAddress);
        if (mHasS4BAddress != null) source.addProperty("hasS4BAddress", mHasS4BAddress);
        if (mMainStreamVideoCodec != null) source.addProperty("mainStreamVideoCodec", mMainStreamVideoCodec.saveToString());
        if (mMainVideoCodecQuality != null) {
            SoapObject field = new SoapObject("", "mainVideoCodecQuality");
            mMainVideoCodecQuality.saveToSoapObject(field);
            source.addSoapObject(field);
        }
        if (mMainStreamAudioCodec != null) source.addProperty("mainStreamAudioCodec", mMainStreamAudioCodec.saveToString());
        if (mAddContentScreenMode != null) source.addProperty("addContentScreenMode", mAddContentScreenMode.saveToString());
        if (mAdditionalStreamVideoCodec != null) source.addProperty("additionalStreamVideoCodec", mAdditionalStreamVideoCodec.saveToString());
        if (mAdditionalVideoCodecQuality != null) {
            SoapObject field = new SoapObject("", "additionalVideoCodecQuality");
            mAdditionalVideoCodecQuality.saveToSoapObject(field);
            source.addSoapObject(field);
        }
        if (mVideoPreset != null) source.addProperty("videoPreset", mVideoPreset.saveToString());
        if (mEncryptionType != null) source.addProperty("encryptionType", mEncryptionType.saveToString());
        if (mEncryptionMandatory != null) source.addProperty("encryptionMandatory", mEncryptionMandatory);
        if (mFecScheme != null) source.addProperty("fecScheme", mFecScheme.saveToString());
        if (mBfcpMode != null) source.addProperty("bfcpMode", mBfcpMode.saveToString());
        if (mAdaptiveBitrate != null) source.addProperty("adaptiveBitrate", mAdaptiveBitrate);
        if (mShowOwnName != null) source.addProperty("showOwnName", mShowOwnName);
        if (mSipTransportProtocol != null) source.addProperty("sipTransportProtocol", mSipTransportProtocol.saveToString());
    }

    @Override
    public void loadFromSoapObject(SoapObject source) {
        super.loadFromSoapObject(source);

        // A single PropertyInfo is reused and refilled by getPropertyInfo on every iteration, so
        // its values must be read before the next call.
        PropertyInfo propertyInfo = new PropertyInfo();
        Object object;
        for (int i = 0, n = source.getPropertyCount(); i < n; i++) {
            source.getPropertyInfo(i, propertyInfo);
            object = propertyInfo.getValue();

            // A property may arrive without a name. If its value is a nested SoapObject, that
            // element's own name is used instead; otherwise fieldName stays null and no branch
            // below matches.
            String fieldName = propertyInfo.name;
            if (fieldName == null) {
                if (object instanceof SoapObject) {
                    fieldName = ((SoapObject) object).getName();
                }
            }

            // The checks are independent ifs rather than else-ifs, and unknown names fall through
            // all of them and are ignored. Nested-object branches cast the value to SoapObject, so
            // a plain text value under such a name raises ClassCastException.
            if ("profileId".equals(fieldName)) {
                // The instance comes from createSoapObject and is then filled from the same child
                // element by its own loadFromSoapObject.
                ProfileId v = createSoapObject(ProfileId.class, (SoapObject) object);
                v.loadFromSoapObject((SoapObject) object);
                mProfileId = v;
            }
            if ("contactId".equals(fieldName)) {
                ContactId v = createSoapObject(ContactId.class, (SoapObject) object);
                v.loadFromSoapObject((SoapObject) object);
                mContactId = v;
            }
            if ("avatarResourceId".equals(fieldName)) {
                ResourceId v = createSoapObject(ResourceId.class, (SoapObject) object);
                v.loadFromSoapObject((SoapObject) object);
                mAvatarResourceId = v;
            }
            if ("name".equals(fieldName)) {
                // A nested element in place of text yields an empty string rather than the
                // element's toString form; a null value would throw NullPointerException at
                // toString.
                if (!(object instanceof SoapObject))
                    mName = object.toString();
                else mName = "";
            }
            if ("email".equals(fieldName)) {
                if (!(object instanceof SoapObject))
                    mEmail = object.toString();
                else mEmail = "";
            }
            if ("phone".equals(fieldName)) {
                if (!(object instanceof SoapObject))
                    mPhone = object.toString();
                else mPhone = "";
            }
            if ("dialAtStart".equals(fieldName)) {
                // Boolean.parseBoolean yields true only for "true" in any letter case; any other
                // text, e.g. "1" or "yes", gives false.
                try {
                    mDialAtStart = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mDialAtStart = false;
                }
            }
            if ("keepInConference".equals(fieldName)) {
                try {
                    mKeepInConference = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mKeepInConference = false;
                }
            }
            if ("notifyBySms".equals(fieldName)) {
                try {
                    mNotifyBySms = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mNotifyBySms = false;
                }
            }
            if ("deleted".equals(fieldName)) {
                try {
                    mDeleted = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mDeleted = false;
                }
            }
            if ("unsubscribed".equals(fieldName)) {
                try {
                    mUnsubscribed = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mUnsubscribed = false;
                }
            }
            if ("userIsGuest".equals(fieldName)) {
                try {
                    mUserIsGuest = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mUserIsGuest = false;
                }
            }
            if ("color".equals(fieldName)) {
                if (!(object instanceof SoapObject))
                    mColor = object.toString();
                else mColor = "";
            }
            // Every "roles" property adds one new entry, matching the way the save side writes
            // repeated siblings, so three "roles" elements produce three list items.
            if ("roles".equals(fieldName)) {
                ConferenceRoleType v = new ConferenceRoleType();
                v.loadFromString(object.toString());
                mRoles.add(v);
            }
            // Expects the wrapper written by the save side: a SoapObject whose "entry" children
            // each hold "key" and "value" properties.
            if ("customPermissions".equals(fieldName)) {
                PropertyInfo subPropertyInfo = new PropertyInfo();
                SoapObject subSource = (SoapObject) object;
                for (int j = 0; j < subSource.getPropertyCount(); j++) {
                    subSource.getPropertyInfo(j, subPropertyInfo);
                    String subFieldName = subPropertyInfo.name;
                    // Unlike the outer loop, this fallback casts without checking, so an unnamed
                    // text child here would raise ClassCastException.
                    if (subFieldName == null) {
                        subFieldName = ((SoapObject) subPropertyInfo.getValue()).getName();
                    }

                    if ("entry".equals(subFieldName)) {
                        SoapObject subSource2 = (SoapObject) subPropertyInfo.getValue();
                        PropertyInfo subPropertyInfo2 = new PropertyInfo();
                        // key and value are reset for every entry, so one entry's data never leaks
                        // into the next; a repeated "key" or "value" inside one entry keeps the
                        // last one.
                        ConferencePermissionType key = null;
                        Boolean value = null;

                        for (int k = 0; k < subSource2.getPropertyCount(); k++) {
                            subSource2.getPropertyInfo(k, subPropertyInfo2);
                            Object subObject = subPropertyInfo2.getValue();

                            String fieldName2 = subPropertyInfo2.name;
                            if (fieldName2 == null && subObject instanceof SoapObject) {
                                fieldName2 = ((SoapObject) subObject).getName();
                            }
                            if ("key".equals(fieldName2)) {
                                key = new ConferencePermissionType();
                                key.loadFromString(subObject.toString());
                            }
                            if ("value".equals(fieldName2)) {
                                try {
                                    value = Boolean.parseBoolean(subObject.toString());
                                } catch (NumberFormatException e) {
                                   value = false;
                                }
                            }
                        }

                        // Entries lacking a key or a value are dropped. Existing map contents are
                        // kept, and a permission that appears again replaces the earlier Boolean,
                        // e.g. X=true followed by X=false leaves X=false.
                        if (key != null && value != null) {
                            mCustomPermissions.put(key, value);
                        }
                    }
                }
            }
            if ("inviteResponseType".equals(fieldName)) {
                InviteResponseType v = new InviteResponseType();
                v.loadFromString(object.toString());
                mInviteResponseType = v;
            }
            if ("inviteResponseDate".equals(fieldName)) {
                // Same text-versus-element rule as name: a nested element yields "".
                if (!(object instanceof SoapObject))
                    mInviteResponseDate = object.toString();
                else mInviteResponseDate = "";
            }
            if ("mediaState".equals(fieldName)) {
                MediaState v = new MediaState();
                v.loadFromString(object.toString());
                mMediaState = v;
            }
            if ("selfRegistered".equals(fieldName)) {
                try {
                    mSelfRegistered = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mSelfRegistered = false;
                }
            }
            if ("cascadeType".equals(fieldName)) {
                CascadeType v = new CascadeType();
                v.loadFromString(object.toString());
                mCascadeType = v;
            }
            if ("layoutId".equals(fieldName)) {
                try {
                    // Non-numeric or empty text, e.g. "abc", falls back to 0, which then cannot be
                    // told apart from a real layout id of 0.
                    mLayoutId = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mLayoutId = 0;
                }
            }
            if ("layout".equals(fieldName)) {
                LayoutDTO v = createSoapObject(LayoutDTO.class, (SoapObject) object);
                v.loadFromSoapObject((SoapObject) object);
                mLayout = v;
            }
            if ("maxBitrate".equals(fieldName)) {
                try {
                    // Parsed as long, so values beyond the int range such as "3000000000" are
                    // accepted; unparsable text becomes 0L.
                    mMaxBitrate = Long.parseLong(object.toString());
                } catch (NumberFormatException e) {
                    mMaxBitrate = 0L;
                }
            }
            if ("vvoIpShowOwnVideo".equals(fieldName)) {
                try {
                    mVvoIpShowOwnVideo = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mVvoIpShowOwnVideo = false;
                }
            }
            if ("vvoIpVolume".equals(fieldName)) {
                try {
                    // Same fallback rule for both integer audio settings: a parse failure stores
                    // 0.
                    mVvoIpVolume = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mVvoIpVolume = 0;
                }
            }
            if ("inputAudioGain".equals(fieldName)) {
                try {
                    mInputAudioGain = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    mInputAudioGain = 0;
                }
            }
            if ("hasEmail".equals(fieldName)) {
                try {
                    mHasEmail = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mHasEmail = false;
                }
            }
            if ("hasPhoneNumber".equals(fieldName)) {
                try {
                    mHasPhoneNumber = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mHasPhoneNumber = false;
                }
            }
            if ("hasVVoIPAddress".equals(fieldName)) {
                try {
                    mHasVVoIPAddress = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mHasVVoIPAddress = false;
                }
            }
            if ("hasRTSPAddress".equals(fieldName)) {
                try {
                    mHasRTSPAddress = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mHasRTSPAddress = false;
                }
            }
            if ("hasS4BAddress".equals(fieldName)) {
                try {
                    mHasS4BAddress = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mHasS4BAddress = false;
                }
            }
            // The same VideoCodec wrapper type serves both the main and the additional stream,
            // told apart only by the wire name.
            if ("mainStreamVideoCodec".equals(fieldName)) {
                VideoCodec v = new VideoCodec();
                v.loadFromString(object.toString());
                mMainStreamVideoCodec = v;
            }
            // Quality settings are nested objects, built like the id fields through
            // createSoapObject followed by their own load.
            if ("mainVideoCodecQuality".equals(fieldName)) {
                MediaQualityDTO v = createSoapObject(MediaQualityDTO.class, (SoapObject) object);
                v.loadFromSoapObject((SoapObject) object);
                mMainVideoCodecQuality = v;
            }
            if ("mainStreamAudioCodec".equals(fieldName)) {
                AudioCodec v = new AudioCodec();
                v.loadFromString(object.toString());
                mMainStreamAudioCodec = v;
            }
            if ("addContentScreenMode".equals(fieldName)) {
                AddContentScreenMode v = new AddContentScreenMode();
                v.loadFromString(object.toString());
                mAddContentScreenMode = v;
            }
            if ("additionalStreamVideoCodec".equals(fieldName)) {
                VideoCodec v = new VideoCodec();
                v.loadFromString(object.toString());
                mAdditionalStreamVideoCodec = v;
            }
            if ("additionalVideoCodecQuality".equals(fieldName)) {
                MediaQualityDTO v = createSoapObject(MediaQualityDTO.class, (SoapObject) object);
                v.loadFromSoapObject((SoapObject) object);
                mAdditionalVideoCodecQuality = v;
            }
            if ("videoPreset".equals(fieldName)) {
                VideoPreset v = new VideoPreset();
                v.loadFromString(object.toString());
                mVideoPreset = v;
            }
            if ("encryptionType".equals(fieldName)) {
                EncryptionType v = new EncryptionType();
                v.loadFromString(object.toString());
                mEncryptionType = v;
            }
            if ("encryptionMandatory".equals(fieldName)) {
                try {
                    mEncryptionMandatory = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mEncryptionMandatory = false;
                }
            }
            if ("fecScheme".equals(fieldName)) {
                FecScheme v = new FecScheme();
                v.loadFromString(object.toString());
                mFecScheme = v;
            }
            if ("bfcpMode".equals(fieldName)) {
                BfcpMode v = new BfcpMode();
                v.loadFromString(object.toString());
                mBfcpMode = v;
            }
            if ("adaptiveBitrate".equals(fieldName)) {
                try {
                    mAdaptiveBitrate = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mAdaptiveBitrate = false;
                }
            }
            if ("showOwnName".equals(fieldName)) {
                try {
                    mShowOwnName = Boolean.parseBoolean(object.toString());
                } catch (NumberFormatException e) {
                    mShowOwnName = false;
                }
            }
            // The last recognised field; anything after it in the element list is read the same
            // way, since the loop is driven by names, not positions.
            if ("sipTransportProtocol".equals(fieldName)) {
                SipTransportProtocol v = new SipTransportProtocol();
                v.loadFromString(object.toString());
                mSipTransportProtocol = v;
            }
        }
    }

}
