/*
 * Converts a conference participant's settings between these public fields and a ksoap2
 * SoapObject, in both directions. saveToSoapObject lets the superclass write first, then appends
 * each non-null field under its element name: plain values as properties, enum wrappers as
 * saveToString text, identifiers and nested DTOs as child SoapObjects, roles as one repeated
 * property per element, and permissions as a customPermissions child holding entry children.
 * loadFromSoapObject makes one pass over the input's properties, resolves each name and assigns
 * the matching field. Absent elements leave fields untouched, while roles and permissions are
 * appended to, so loading twice into one instance accumulates them.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Apart from the two collections, every field starts null, and null marks a value as unset: save
 * skips null fields, and load changes a field only when its element appears in the input.
 */
public class AbstractParticipantDTO extends IvcsDTO {

    public ProfileId mProfileId;
    public ContactId mContactId;
    public String mName;
    public String mEmail;
    public String mPhone;
    public Boolean mDialAtStart;
    public Boolean mKeepInConference;
    public Boolean mNotifyBySms;
    public Boolean mDeleted;
    public Boolean mUnsubscribed;
    public Boolean mUserIsGuest;
    public String mColor;
    /**
     * Starts empty and must stay non-null, because save iterates it without a null check; load
     * appends one role per roles element it reads.
     */
    public List<ConferenceRoleType> mRoles = new ArrayList<ConferenceRoleType>();
    /**
     * Hashtable rejects null keys and values, which is why load puts a pair only when both parts
     * were parsed; save walks it in the table's own order, which need not match insertion order.
     */
    public Map<ConferencePermissionType, Boolean> mCustomPermissions = new Hashtable<ConferencePermissionType, Boolean>();
    public InviteResponseType mInviteResponseType;
    /**
     * Kept as raw text in both directions; no date parsing happens in this class.
     */
    public String mInviteResponseDate;
    public MediaState mMediaState;
    public Boolean mSelfRegistered;
    public CascadeType mCascadeType;
    /**
     * Sent and read separately from mLayout; this class does nothing to keep the two consistent.
     */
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
    public ResourceId mAvatarResourceId;

    /**
     * Загружает данные класса в SoapObject
     */
    @Override
    public void saveToSoapObject(SoapObject input) {
        // Runs first so the superclass's properties come before this class's in the element order.
        super.saveToSoapObject(input);

        // Each nested value gets a child element with an empty namespace, named after the field,
        // which the nested object then fills with its own properties.
        if (mProfileId != null) {
            SoapObject innerObject = new SoapObject("", "profileId");
            mProfileId.saveToSoapObject(innerObject);
            input.addSoapObject(innerObject);
        }
        if (mContactId != null) {
            SoapObject innerObject = new SoapObject("", "contactId");
            mContactId.saveToSoapObject(innerObject);
            input.addSoapObject(innerObject);
        }
        // Written third, straight after the two identifiers, although declared last; the write
        // order fixes the element order, while load accepts elements in any order.
        if (mAvatarResourceId != null) {
            SoapObject innerObject = new SoapObject("", "avatarResourceId");
            mAvatarResourceId.saveToSoapObject(innerObject);
            input.addSoapObject(innerObject);
        }
        // Null strings are left out entirely rather than sent as empty text; on load, a nested
        // element in place of text comes back as an empty string, not null.
        if (mName != null) {
            input.addProperty("name", mName);
        }
        if (mEmail != null) {
            input.addProperty("email", mEmail);
        }
        if (mPhone != null) {
            input.addProperty("phone", mPhone);
        }
        // Boxed booleans are added as-is, leaving their text form to ksoap2; load reads them back
        // with parseBoolean.
        if (mDialAtStart != null) {
            input.addProperty("dialAtStart", mDialAtStart);
        }
        if (mKeepInConference != null) {
            input.addProperty("keepInConference", mKeepInConference);
        }
        if (mNotifyBySms != null) {
            input.addProperty("notifyBySms", mNotifyBySms);
        }
        if (mDeleted != null) {
            input.addProperty("deleted", mDeleted);
        }
        if (mUnsubscribed != null) {
            input.addProperty("unsubscribed", mUnsubscribed);
        }
        if (mUserIsGuest != null) {
            input.addProperty("userIsGuest", mUserIsGuest);
        }
        if (mColor != null) {
            input.addProperty("color", mColor);
        }

        // Each role becomes a sibling property, all named roles, so two roles give two roles
        // elements and load rebuilds the list in that order; null elements are skipped.
        for (ConferenceRoleType el : mRoles) {
            if (el != null) {
                input.addProperty("roles", el.saveToString());
            }
        }

        // A non-null but empty map still yields an empty customPermissions element, whereas a null
        // map yields no element at all.
        if (mCustomPermissions != null) {
            SoapObject innerObject_0 = new SoapObject("", "customPermissions");

            for (Map.Entry<ConferencePermissionType, Boolean> entry : mCustomPermissions.entrySet()) {
                SoapObject innerObject = new SoapObject("", "entry");

                ConferencePermissionType keyType = entry.getKey();
                Boolean valueType = entry.getValue();
                // Each pair becomes an entry child holding key and value; the null checks only
                // matter for a map type that allows nulls, since a Hashtable holds none.
                if (keyType != null) {
                    innerObject.addProperty("key", keyType.saveToString());
                }
                if (valueType != null) {
                    innerObject.addProperty("value", valueType);
                }

                innerObject_0.addSoapObject(innerObject);
            }

            input.addSoapObject(innerObject_0);
        }

        // Enum wrappers are written as the text returned by their saveToString.
        if (mInviteResponseType != null) {
            input.addProperty("inviteResponseType", mInviteResponseType.saveToString());
        }
        // The date text is forwarded unchanged.
        if (mInviteResponseDate != null) {
            input.addProperty("inviteResponseDate", mInviteResponseDate);
        }
        if (mMediaState != null) {
            input.addProperty("mediaState", mMediaState.saveToString());
        }
        if (mSelfRegistered != null) {
            input.addProperty("selfRegistered", mSelfRegistered);
        }
        if (mCascadeType != null) {
            input.addProperty("cascadeType", mCascadeType.saveToString());
        }
        if (mLayoutId != null) {
            input.addProperty("layoutId", mLayoutId);
        }
        if (mLayout != null) {
            SoapObject innerObject = new SoapObject("", "layout");
            mLayout.saveToSoapObject(innerObject);
            input.addSoapObject(innerObject);
        }
        // Long and Integer values go in as numbers; load parses them back from text and falls back
        // to 0 on failure.
        if (mMaxBitrate != null) {
            input.addProperty("maxBitrate", mMaxBitrate);
        }
        if (mVvoIpShowOwnVideo != null) {
            input.addProperty("vvoIpShowOwnVideo", mVvoIpShowOwnVideo);
        }
        if (mVvoIpVolume != null) {
            input.addProperty("vvoIpVolume", mVvoIpVolume);
        }
        if (mInputAudioGain != null) {
            input.addProperty("inputAudioGain", mInputAudioGain);
        }
        if (mHasEmail != null) {
            input.addProperty("hasEmail", mHasEmail);
        }
        if (mHasPhoneNumber != null) {
            input.addProperty("hasPhoneNumber", mHasPhoneNumber);
        }
        if (mHasVVoIPAddress != null) {
            input.addProperty("hasVVoIPAddress", mHasVVoIPAddress);
        }
        if (mHasRTSPAddress != null) {
            input.addProperty("hasRTSPAddress", mHasRTSPAddress);
        }
        if (mHasS4BAddress != null) {
            input.addProperty("hasS4BAddress", mHasS4BAddress);
        }
        if (mMainStreamVideoCodec != null) {
            input.addProperty("mainStreamVideoCodec", mMainStreamVideoCodec.saveToString());
        }
        // Written as a nested element, unlike the codec beside it, which is plain text.
        if (mMainVideoCodecQuality != null) {
            SoapObject innerObject = new SoapObject("", "mainVideoCodecQuality");
            mMainVideoCodecQuality.saveToSoapObject(innerObject);
            input.addSoapObject(innerObject);
        }
        if (mMainStreamAudioCodec != null) {
            input.addProperty("mainStreamAudioCodec", mMainStreamAudioCodec.saveToString());
        }
        if (mAddContentScreenMode != null) {
            input.addProperty("addContentScreenMode", mAddContentScreenMode.saveToString());
        }
        if (mAdditionalStreamVideoCodec != null) {
            input.addProperty("additionalStreamVideoCodec", mAdditionalStreamVideoCodec.saveToString());
        }
        if (mAdditionalVideoCodecQuality != null) {
            SoapObject innerObject = new SoapObject("", "additionalVideoCodecQuality");
            mAdditionalVideoCodecQuality.saveToSoapObject(innerObject);
            input.addSoapObject(innerObject);
        }
        if (mVideoPreset != null) {
            input.addProperty("videoPreset", mVideoPreset.saveToString());
        }
        if (mEncryptionType != null) {
            input.addProperty("encryptionType", mEncryptionType.saveToString());
        }
        if (mEncryptionMandatory != null) {
            input.addProperty("encryptionMandatory", mEncryptionMandatory);
        }
        if (mFecScheme != null) {
            input.addProperty("fecScheme", mFecScheme.saveToString());
        }
        if (mBfcpMode != null) {
            input.addProperty("bfcpMode", mBfcpMode.saveToString());
        }
        if (mAdaptiveBitrate != null) {
            input.addProperty("adaptiveBitrate", mAdaptiveBitrate);
        }
        if (mShowOwnName != null) {
            input.addProperty("showOwnName", mShowOwnName);
        }
        if (mSipTransportProtocol != null) {
            input.addProperty("sipTransportProtocol", mSipTransportProtocol.saveToString());
        }
    }

    /**
     * Загружает данные класса из SoapObject
     */
    @Override
    public void loadFromSoapObject(SoapObject input) {
        // The superclass reads its own properties from the same input first; this loop then scans
        // every property again and ignores names it does not know.
        super.loadFromSoapObject(input);

        // One PropertyInfo is reused for every index; getPropertyInfo overwrites it, so the value
        // and name are copied out before the next iteration.
        PropertyInfo propertyInfo = new PropertyInfo();
        for (int i = 0; i < input.getPropertyCount(); i++) {
            input.getPropertyInfo(i, propertyInfo);
            Object value = propertyInfo.getValue();
            String key = propertyInfo.name;
            // An unnamed nested object takes its element name as the key; an unnamed plain value
            // keeps a null key, matches no branch and is ignored, as are unknown names.
            if ((key == null) && (value instanceof SoapObject)) {
                SoapObject innerObject = (SoapObject) value;
                key = innerObject.getName();
            }

            // The branches are separate ifs, but each compares against a distinct name, so at most
            // one of them runs for a given property.
            if ("profileId".equals(key)) {
                // Assumes the value is a SoapObject, so a plain value under this name would throw
                // ClassCastException. The instance comes from the inherited createSoapObject and
                // is filled from the same element before being stored.
                SoapObject innerObject = (SoapObject) value;
                ProfileId profileId = createSoapObject(ProfileId.class, innerObject);
                profileId.loadFromSoapObject(innerObject);

                mProfileId = profileId;
            }
            if ("contactId".equals(key)) {
                SoapObject innerObject = (SoapObject) value;
                ContactId contactId = createSoapObject(ContactId.class, innerObject);
                contactId.loadFromSoapObject(innerObject);

                mContactId = contactId;
            }
            if ("avatarResourceId".equals(key)) {
                SoapObject innerObject = (SoapObject) value;
                ResourceId avatarResourceId = createSoapObject(ResourceId.class, innerObject);
                avatarResourceId.loadFromSoapObject(innerObject);

                mAvatarResourceId = avatarResourceId;
            }
            // A nested object where text is expected gives an empty string; any other value is
            // stored as its toString text. A null value would throw NullPointerException here and
            // in the branches below.
            if ("name".equals(key)) {
                if (!(value instanceof SoapObject)) {
                    mName = String.valueOf(value.toString());
                } else {
                    mName = "";
                }
            }
            if ("email".equals(key)) {
                if (!(value instanceof SoapObject)) {
                    mEmail = String.valueOf(value.toString());
                } else {
                    mEmail = "";
                }
            }
            if ("phone".equals(key)) {
                if (!(value instanceof SoapObject)) {
                    mPhone = String.valueOf(value.toString());
                } else {
                    mPhone = "";
                }
            }
            // parseBoolean gives true only for "true" in any letter case; "1", "yes" or empty text
            // all become false.
            if ("dialAtStart".equals(key)) {
                try {
                    mDialAtStart = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mDialAtStart = false;
                }
            }
            if ("keepInConference".equals(key)) {
                try {
                    mKeepInConference = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mKeepInConference = false;
                }
            }
            if ("notifyBySms".equals(key)) {
                try {
                    mNotifyBySms = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mNotifyBySms = false;
                }
            }
            if ("deleted".equals(key)) {
                try {
                    mDeleted = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mDeleted = false;
                }
            }
            if ("unsubscribed".equals(key)) {
                try {
                    mUnsubscribed = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mUnsubscribed = false;
                }
            }
            if ("userIsGuest".equals(key)) {
                try {
                    mUserIsGuest = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mUserIsGuest = false;
                }
            }
            if ("color".equals(key)) {
                if (!(value instanceof SoapObject)) {
                    mColor = String.valueOf(value.toString());
                } else {
                    mColor = "";
                }
            }
            // Appends, so roles already in the list stay and the document order of the roles
            // elements is kept.
            if ("roles".equals(key)) {
                ConferenceRoleType roles = new ConferenceRoleType();
                roles.loadFromString(value.toString());
                mRoles.add(roles);
            }


            // Walks the customPermissions children and processes only those named entry; an
            // unnamed child is cast straight to SoapObject to read its element name.
            if ("customPermissions".equals(key)) {
                PropertyInfo propertyInfo_0 = new PropertyInfo();
                SoapObject innerObject_0 = (SoapObject) value;

                for (int i_0 = 0; i_0 < innerObject_0.getPropertyCount(); i_0++) {
                    innerObject_0.getPropertyInfo(i_0, propertyInfo_0);
                    String key_0 = propertyInfo_0.name;
                    if (key_0 == null) {
                        key_0 = ((SoapObject) propertyInfo_0.getValue()).getName();
                    }

                    if ("entry".equals(key_0)) {

                        SoapObject entryObject = (SoapObject) propertyInfo_0.getValue();
                        PropertyInfo propertyInfo_1 = new PropertyInfo();
                        // Key and value restart as null for each entry, so an entry missing either
                        // part is dropped; if an entry repeats key or value, the last one read
                        // wins.
                        ConferencePermissionType keyType = null;
                        Boolean valueType = null;

                        for (int i_1 = 0; i_1 < entryObject.getPropertyCount(); i_1++) {
                            entryObject.getPropertyInfo(i_1, propertyInfo_1);
                            // Inner names resolve the same way as in the outer loop, using a
                            // nested object's element name when the property is unnamed.
                            Object innVal= propertyInfo_1.getValue();
                            String key_1 = propertyInfo_1.name;
                            if ((key_1 == null) && (innVal instanceof SoapObject)) {
                                SoapObject innerObject_1 = (SoapObject) innVal;
                                key_1 = innerObject_1.getName();
                            }

                            // The key text becomes a permission wrapper through loadFromString.
                            if ("key".equals(key_1)) {
                                keyType = new ConferencePermissionType();
                                keyType.loadFromString(innVal.toString());
                            }
                            if ("value".equals(key_1)) {
                                try {
                                    // Same rule as the top-level booleans: only "true" in any
                                    // letter case gives true.
                                    valueType = Boolean.parseBoolean(innVal.toString());
                                } catch (NumberFormatException e) {
                                    valueType = false;
                                }
                            }
                        }
                        // put replaces any mapping for an equal key, so the last entry for a
                        // permission wins; for example, entries (X, "true") then (X, "no") leave X
                        // mapped to false.
                        if (keyType != null && valueType != null) {
                            mCustomPermissions.put(keyType, valueType);
                        }
                    }
                }
            }

            // Enum-like fields get a fresh wrapper each time, filled by loadFromString from the
            // element text.
            if ("inviteResponseType".equals(key)) {
                InviteResponseType inviteResponseType = new InviteResponseType();
                inviteResponseType.loadFromString(value.toString());

                mInviteResponseType = inviteResponseType;
            }
            if ("inviteResponseDate".equals(key)) {
                if (!(value instanceof SoapObject)) {
                    mInviteResponseDate = String.valueOf(value.toString());
                } else {
                    mInviteResponseDate = "";
                }
            }
            if ("mediaState".equals(key)) {
                MediaState mediaState = new MediaState();
                mediaState.loadFromString(value.toString());

                mMediaState = mediaState;
            }
            if ("selfRegistered".equals(key)) {
                try {
                    mSelfRegistered = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mSelfRegistered = false;
                }
            }
            if ("cascadeType".equals(key)) {
                CascadeType cascadeType = new CascadeType();
                cascadeType.loadFromString(value.toString());

                mCascadeType = cascadeType;
            }
            // A failed parse falls back to 0, so "abc", empty text or "3000000000" (beyond int
            // range) all give 0, the same as a real 0.
            if ("layoutId".equals(key)) {
                try {
                    mLayoutId = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    mLayoutId = 0;
                }
            }
            // Parsed as a full LayoutDTO through createSoapObject, independently of layoutId.
            if ("layout".equals(key)) {
                SoapObject innerObject = (SoapObject) value;
                LayoutDTO layout = createSoapObject(LayoutDTO.class, innerObject);
                layout.loadFromSoapObject(innerObject);

                mLayout = layout;
            }
            // Same fallback with long range; for example, "1.5" gives 0L.
            if ("maxBitrate".equals(key)) {
                try {
                    mMaxBitrate = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                    mMaxBitrate = (long) 0;
                }
            }
            if ("vvoIpShowOwnVideo".equals(key)) {
                try {
                    mVvoIpShowOwnVideo = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mVvoIpShowOwnVideo = false;
                }
            }
            if ("vvoIpVolume".equals(key)) {
                try {
                    mVvoIpVolume = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    mVvoIpVolume = 0;
                }
            }
            if ("inputAudioGain".equals(key)) {
                try {
                    mInputAudioGain = Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    mInputAudioGain = 0;
                }
            }
            if ("hasEmail".equals(key)) {
                try {
                    mHasEmail = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mHasEmail = false;
                }
            }
            if ("hasPhoneNumber".equals(key)) {
                try {
                    mHasPhoneNumber = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mHasPhoneNumber = false;
                }
            }
            if ("hasVVoIPAddress".equals(key)) {
                try {
                    mHasVVoIPAddress = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mHasVVoIPAddress = false;
                }
            }
            if ("hasRTSPAddress".equals(key)) {
                try {
                    mHasRTSPAddress = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mHasRTSPAddress = false;
                }
            }
            if ("hasS4BAddress".equals(key)) {
                try {
                    mHasS4BAddress = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mHasS4BAddress = false;
                }
            }
            // VideoCodec serves both the main and additional stream codecs, each read from its own
            // element.
            if ("mainStreamVideoCodec".equals(key)) {
                VideoCodec mainStreamVideoCodec = new VideoCodec();
                mainStreamVideoCodec.loadFromString(value.toString());

                mMainStreamVideoCodec = mainStreamVideoCodec;
            }
            if ("mainVideoCodecQuality".equals(key)) {
                SoapObject innerObject = (SoapObject) value;
                MediaQualityDTO mainVideoCodecQuality = createSoapObject(MediaQualityDTO.class, innerObject);
                mainVideoCodecQuality.loadFromSoapObject(innerObject);

                mMainVideoCodecQuality = mainVideoCodecQuality;
            }
            if ("mainStreamAudioCodec".equals(key)) {
                AudioCodec mainStreamAudioCodec = new AudioCodec();
                mainStreamAudioCodec.loadFromString(value.toString());

                mMainStreamAudioCodec = mainStreamAudioCodec;
            }
            if ("addContentScreenMode".equals(key)) {
                AddContentScreenMode addContentScreenMode = new AddContentScreenMode();
                addContentScreenMode.loadFromString(value.toString());

                mAddContentScreenMode = addContentScreenMode;
            }
            if ("additionalStreamVideoCodec".equals(key)) {
                VideoCodec additionalStreamVideoCodec = new VideoCodec();
                additionalStreamVideoCodec.loadFromString(value.toString());

                mAdditionalStreamVideoCodec = additionalStreamVideoCodec;
            }
            if ("additionalVideoCodecQuality".equals(key)) {
                SoapObject innerObject = (SoapObject) value;
                MediaQualityDTO additionalVideoCodecQuality = createSoapObject(MediaQualityDTO.class, innerObject);
                additionalVideoCodecQuality.loadFromSoapObject(innerObject);

                mAdditionalVideoCodecQuality = additionalVideoCodecQuality;
            }
            if ("videoPreset".equals(key)) {
                VideoPreset videoPreset = new VideoPreset();
                videoPreset.loadFromString(value.toString());

                mVideoPreset = videoPreset;
            }
            if ("encryptionType".equals(key)) {
                EncryptionType encryptionType = new EncryptionType();
                encryptionType.loadFromString(value.toString());

                mEncryptionType = encryptionType;
            }
            if ("encryptionMandatory".equals(key)) {
                try {
                    mEncryptionMandatory = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mEncryptionMandatory = false;
                }
            }
            if ("fecScheme".equals(key)) {
                FecScheme fecScheme = new FecScheme();
                fecScheme.loadFromString(value.toString());

                mFecScheme = fecScheme;
            }
            if ("bfcpMode".equals(key)) {
                BfcpMode bfcpMode = new BfcpMode();
                bfcpMode.loadFromString(value.toString());

                mBfcpMode = bfcpMode;
            }
            if ("adaptiveBitrate".equals(key)) {
                try {
                    mAdaptiveBitrate = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mAdaptiveBitrate = false;
                }
            }
            if ("showOwnName".equals(key)) {
                try {
                    mShowOwnName = Boolean.parseBoolean(value.toString());
                } catch (NumberFormatException e) {
                    mShowOwnName = false;
                }
            }
            // Last branch; a name that matched none of the branches leaves every field as it was.
            if ("sipTransportProtocol".equals(key)) {
                SipTransportProtocol sipTransportProtocol = new SipTransportProtocol();
                sipTransportProtocol.loadFromString(value.toString());

                mSipTransportProtocol = sipTransportProtocol;
            }
        }
    }
}
