/*
 * Carries one conference participant's details and converts them to and from a ksoap2 SoapObject.
 * saveToSoapObject lets the superclass write first, then adds a property or nested child for each
 * non-null field and one repeated property per list entry. loadFromSoapObject lets the superclass
 * read first, then scans every property by name and fills the matching field. Nested identifiers
 * and the layout are handled by their own saveToSoapObject and loadFromSoapObject, and enumerated
 * values travel as strings through saveToString and loadFromString. The two lists are created in
 * the constructor and used by both directions, so they must stay non-null.
 */
package su.nornetia.ucim.soap.lowLevel.generated.conference.dto;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ParticipationInfoDTO extends IvcsDTO {
	public ConferenceSessionParticipantId mId;
	public String mName ;
	public Boolean mModeratorOfAllSessions ;
	public String mColor ;
	public List<ConferenceRoleType> mRoles ;
	public Boolean mReceiveMediaPermission ;
	public Integer mLayoutId ;
	public LayoutDTO mLayout ;
	public Integer mVolume ;
	public ResourceId mAvatarResource ;
	public MediaState mMediaState ;
	public List<ConferencePermissionType> mPermissions ;
	public Boolean mIsRegistered ;
	public Boolean mIsInvited ;
	public Boolean mUserIsGuest ;
	public Boolean mIsExternal ;
	public ProfileId mProfileId ;
	public Boolean mShowOwnName ;
	public Integer mInputAudioGain ;
	public InviteResponseType mInviteResponseType ;
	public String mInviteResponseDate ;

	/**
	 * Both lists start empty rather than null because saveToSoapObject iterates them without a
	 * null check and loadFromSoapObject appends to them directly.
	 */
	public ParticipationInfoDTO() {
		super();
		mRoles = new ArrayList<ConferenceRoleType>();
		mPermissions = new ArrayList<ConferencePermissionType>();
	}

	@Override
	public void saveToSoapObject(SoapObject pSoapObject) {
		super.saveToSoapObject(pSoapObject);
		// Every field is optional on the wire: a null field is left out, and an object-valued
		// field becomes a child element in the empty namespace, named after the field and filled
		// by that object's own saveToSoapObject.
		if (mId != null) {
			SoapObject id = new SoapObject("", "id");
			mId.saveToSoapObject(id);
			pSoapObject.addSoapObject(id);
		}
		if (mName != null) {
			pSoapObject.addProperty("name", mName);
		}
		if (mModeratorOfAllSessions != null) {
			pSoapObject.addProperty("moderatorOfAllSessions",
					mModeratorOfAllSessions);
		}
		if (mColor != null) {
			pSoapObject.addProperty("color", mColor);
		}
		// Lists are flattened into repeated properties with the same name, one per non-null entry,
		// so two roles produce two separate roles properties and a null entry is dropped.
		for (ConferenceRoleType roles : mRoles) if(roles!=null)
				pSoapObject.addProperty("roles", roles.saveToString());
		if (mReceiveMediaPermission != null) {
			pSoapObject.addProperty("receiveMediaPermission",
					mReceiveMediaPermission);
		}
		if (mLayoutId != null) {
			pSoapObject.addProperty("layoutId", mLayoutId);
		}
		if (mLayout != null) {
			SoapObject layout = new SoapObject("", "layout");
			mLayout.saveToSoapObject(layout);
			pSoapObject.addSoapObject(layout);
		}
		if (mVolume != null) {
			pSoapObject.addProperty("volume", mVolume);
		}
		if (mAvatarResource != null) {
			SoapObject avatarResource = new SoapObject("", "avatarResource");
			mAvatarResource.saveToSoapObject(avatarResource);
			pSoapObject.addSoapObject(avatarResource);
		}
		if (mMediaState != null) {
			pSoapObject.addProperty("mediaState", mMediaState.saveToString());
		}
		for (ConferencePermissionType permissions : mPermissions) if(permissions!=null)
				pSoapObject.addProperty("permissions",
						permissions.saveToString());
		if (mIsRegistered != null) {
			pSoapObject.addProperty("isRegistered", mIsRegistered);
		}
		if (mIsInvited != null) {
			pSoapObject.addProperty("isInvited", mIsInvited);
		}
		if (mUserIsGuest != null) {
			pSoapObject.addProperty("userIsGuest", mUserIsGuest);
		}
		if (mIsExternal != null) {
			pSoapObject.addProperty("isExternal", mIsExternal);
		}
		if (mProfileId != null) {
			SoapObject profileId = new SoapObject("", "profileId");
			mProfileId.saveToSoapObject(profileId);
			pSoapObject.addSoapObject(profileId);
		}
		if (mShowOwnName != null) {
			pSoapObject.addProperty("showOwnName", mShowOwnName);
		}
		if (mInputAudioGain != null) {
			pSoapObject.addProperty("inputAudioGain", mInputAudioGain);
		}
		if (mInviteResponseType != null) {
			pSoapObject.addProperty("inviteResponseType",
					mInviteResponseType.saveToString());
		}
		if (mInviteResponseDate != null) {
			pSoapObject.addProperty("inviteResponseDate", mInviteResponseDate);
		}
	}

	@Override
	public void loadFromSoapObject(SoapObject pSoapObject) {
		super.loadFromSoapObject(pSoapObject);
		PropertyInfo inf = new PropertyInfo();
		// One PropertyInfo is reused and refilled for each index, so its values are read out
		// before the next iteration. Fields whose names never appear keep whatever value they had
		// before the call.
		for (int i = 0, max = pSoapObject.getPropertyCount(); i < max; ++i) {
			pSoapObject.getPropertyInfo(i, inf);
			Object prop = inf.getValue();
			String propName = inf.name;
			// An unnamed property that is itself a SoapObject is matched by its element name
			// instead.
			if (propName == null && (prop instanceof SoapObject)) {
				propName = ((SoapObject) prop).getName();
			}
			// The value must be a SoapObject here because it is cast without a type check; the
			// same holds for layout, avatarResource and profileId.
			if ("id".equals(propName)) {
				ConferenceSessionParticipantId id = createSoapObject(
						ConferenceSessionParticipantId.class, (SoapObject) prop);
				id.loadFromSoapObject((SoapObject) prop);
				mId = id;
			}
			if ("name".equals(propName)) {
				// A plain value is stored as its text, while a nested element in its place yields
				// an empty string rather than null.
				if (!(prop instanceof SoapObject)) {
					mName = String.valueOf(prop.toString());
				} else
					mName = "";
			}
			// Boolean.parseBoolean returns true only for the text true in any letter case, so
			// values such as 1 or yes load as false.
			if ("moderatorOfAllSessions".equals(propName)) {
				try {
					mModeratorOfAllSessions = Boolean.parseBoolean(prop
							.toString());
				} catch (NumberFormatException e) {
					mModeratorOfAllSessions = false;
				}
			}
			if ("color".equals(propName)) {
				if (!(prop instanceof SoapObject)) {
					mColor = String.valueOf(prop.toString());
				} else
					mColor = "";
			}
			// Each roles property appends a new entry and the list is not cleared first. Loading
			// into an object that already holds roles adds to them, and duplicates are kept.
			if ("roles".equals(propName)) {
				ConferenceRoleType roles = new ConferenceRoleType();
				roles.loadFromString(prop.toString());
				mRoles.add(roles);
			}
			if ("receiveMediaPermission".equals(propName)) {
				try {
					mReceiveMediaPermission = Boolean.parseBoolean(prop
							.toString());
				} catch (NumberFormatException e) {
					mReceiveMediaPermission = false;
				}
			}
			// A value that is not a valid int, for example 12a, leaves the field at 0 instead of
			// failing the whole load.
			if ("layoutId".equals(propName)) {
				try {
					mLayoutId = Integer.parseInt(prop.toString());
				} catch (NumberFormatException e) {
					mLayoutId = 0;
				}
			}
			if ("layout".equals(propName)) {
				LayoutDTO layout = createSoapObject(LayoutDTO.class,
						(SoapObject) prop);
				layout.loadFromSoapObject((SoapObject) prop);
				mLayout = layout;
			}
			if ("volume".equals(propName)) {
				try {
					mVolume = Integer.parseInt(prop.toString());
				} catch (NumberFormatException e) {
					mVolume = 0;
				}
			}
			if ("avatarResource".equals(propName)) {
				ResourceId avatarResource = createSoapObject(ResourceId.class,
						(SoapObject) prop);
				avatarResource.loadFromSoapObject((SoapObject) prop);
				mAvatarResource = avatarResource;
			}
			// Scalar and enumerated fields are overwritten, so if the same name appears twice the
			// last occurrence wins.
			if ("mediaState".equals(propName)) {
				MediaState mediaState = new MediaState();
				mediaState.loadFromString(prop.toString());
				mMediaState = mediaState;
			}
			if ("permissions".equals(propName)) {
				ConferencePermissionType permissions = new ConferencePermissionType();
				permissions.loadFromString(prop.toString());
				mPermissions.add(permissions);
			}
			if ("isRegistered".equals(propName)) {
				try {
					mIsRegistered = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mIsRegistered = false;
				}
			}
			if ("isInvited".equals(propName)) {
				try {
					mIsInvited = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mIsInvited = false;
				}
			}
			if ("userIsGuest".equals(propName)) {
				try {
					mUserIsGuest = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mUserIsGuest = false;
				}
			}
			if ("isExternal".equals(propName)) {
				try {
					mIsExternal = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mIsExternal = false;
				}
			}
			if ("profileId".equals(propName)) {
				ProfileId profileId = createSoapObject(ProfileId.class,
						(SoapObject) prop);
				profileId.loadFromSoapObject((SoapObject) prop);
				mProfileId = profileId;
			}
			if ("showOwnName".equals(propName)) {
				try {
					mShowOwnName = Boolean.parseBoolean(prop.toString());
				} catch (NumberFormatException e) {
					mShowOwnName = false;
				}
			}
			if ("inputAudioGain".equals(propName)) {
				try {
					mInputAudioGain = Integer.parseInt(prop.toString());
				} catch (NumberFormatException e) {
					mInputAudioGain = 0;
				}
			}
			if ("inviteResponseType".equals(propName)) {
				InviteResponseType inviteResponseType = new InviteResponseType();
				inviteResponseType.loadFromString(prop.toString());
				mInviteResponseType = inviteResponseType;
			}
			if ("inviteResponseDate".equals(propName)) {
				if (!(prop instanceof SoapObject)) {
					mInviteResponseDate = String.valueOf(prop.toString());
				} else
					mInviteResponseDate = "";
			}
		}
	}

}
