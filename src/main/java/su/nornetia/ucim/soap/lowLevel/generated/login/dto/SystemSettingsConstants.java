package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import java.io.Serializable;

/**
 * Holds one system settings key as an enum constant, or null. loadFromString and saveToString use
 * the constant name itself as the text form. Java serialization also writes enum constants by
 * name, so a stored value survives only while that name still exists.
 */
public class SystemSettingsConstants implements Serializable {
	/**
	 * Null after the no-argument constructor, after loadFromString meets an unknown name, or when
	 * assigned directly. equals, hashCode and saveToString all handle the null case.
	 */
	public Value mValue;



	/**
	 * Constant names are the text form: saveToString writes the name and loadFromString matches it
	 * exactly, so renaming a constant makes older strings load as null. The type notes after each
	 * constant are the only record here of what a key carries; nothing in this class checks them.
	 */
	public enum Value {
		/**
		 * Inserting a constant anywhere but the end shifts the ordinal of every constant after it.
		 * Name-based loading and saving here is unaffected by that.
		 */
		DEFAULT,														// Defaults
		STREAM_BUFFER_TIME,												//	- Streams Buffer Time, sec. Integer
		MIN_FLASH_VERSION_FRAME,										//	- Minimal flash version to work with FRAME. String
		MIN_FLASH_VERSION_NOFRAME,										//	- Minimal flash version to work without FRAME. String
		IS_OWN_VIDEO_MIRROR,											//	- Is own video mirror. Boolean
		FLASH_AUDIO_GAIN,												//	- Gain for audio streams from browser which are sent to GatewayToolkit. Double
		WEBINAR_MAIN_TRANSLATION_RESOLUTION,							//	- Main translation     Web Resolution. Integer
		WEBINAR_MAIN_TRANSLATION_FPS,									//	- Main translation     Web FPS. Integer
		WEBINAR_MAIN_TRANSLATION_MAX_BITRATE,							//	- Main translation     Web Max bitrate. Kbps. Integer
		WEBINAR_ADDITIONAL_TRANSLATION_RESOLUTION,						//	- Additional translation     Web Resolution. Integer
		WEBINAR_ADDITIONAL_TRANSLATION_FPS,								//	- Additional translation     Web FPS. Integer
		WEBINAR_ADDITIONAL_TRANSLATION_MAX_BITRATE,						//	- Additional translation     Web Max bitrate. Kbps. Integer
		RTMP_REWRITE_URI_RULES,											//	- Rules for RTMP Uri rewriting
		DELETE_RECORD_TIME,												//	- After delete record time. hour
		RECORD_RESOLUTION,												//	- Recording Resolution
		RECORD_FPS,												//	    Recording FPS
		RECORD_QUALITY,												//	    Recording Quality
		RECORD_EXPIRATION_INTERVAL,										//	    Recording Expiration Interval
		STOP_RECORD_NOTIFICATION_PERIOD,								//	- How long the notification about record turning off should be displayed in Window. sec
		RECORD_LAYOUT_TYPE,												//	- Type of result layout for recording. Id
		RECORD_DUAL_STREAM,												//      - Enable dual stream in recorded layout
		EVENT_RECORD_AUDIO_ONLY,                                        //      - Enable record only sound in events recording
		IS_PRODUCTION,													//	- Is production. Boolean
		IOS_APP_VERSION,												//	- App version for iOS. String
		ANDROID_APP_VERSION,											//	- App version for Android. String
		CLIENT_VERSIONS_FOLDER,											//	- Path to folder where stored web client versions. String
		APNS_AUTH_TOKEN_DATA,                                           //  - APNS auth token settings data
		ANDROID_CLOUD_MESSAGING_KEY,									//	- Android Cloud Messaging key. String
		IS_CONFERENCE_INVITATION_ON_BOTH_LANGUAGES,						//	- Is conference invitation on both languages - Russian and English. Boolean
		PHONE_EXAMPLE,													//	- Phone example for hints. String
		GOOGLE_ANALYTICS_DOMAIN_NAME,									//	- Google Analytics Domain Name. String
		TIME_ZONE,														//	- Time Zone. Integer
		WHATS_NEW_LINK,													//	- What's New link
		ABOUT_LINK,														//	- About link
		USER_BRANDING,                                        			//  - User Branding
		ALWAYS_SHOW_PARTICIPANT_NAMES,									//	- Always show participant names. Boolean
		INSTANT_MESSAGING,						    					//	- UseIM and other data. Boolean
		AUTH_PAGE_HINT_BLOCK,                                           //  - Auth page hint block
		LOGO_TOP_LEFT,                                                  //  - Left-top logo text
		LOGO_TOP_RIGHT,                                                 //  - Right-top logo text
		LOGO_BOTTOM_LEFT,                                               //  - Left-bottom logo text
		LOGO_BOTTOM_RIGHT,                                              //  - Right-bottom logo text
		UI_CREATE_ROOM,                                         		//	- UI Create Room. Inverted boolean
		UI_CONFERENCE_DESCRIPTION,                                		//	- UI Conference description. Inverted boolean
		UI_PERIODIC_CONFERENCE,                                 		//	- UI Periodic Conference. Inverted boolean
		UI_CONFERENCE_QUESTIONNAIRE,                              		//	- UI Questionnaire element. Inverted boolean
		UI_CONFERENCE_TICKETS,                                          //  - UI Tickets element. Inverted boolean
		UI_CONFERENCE_TEMPLATES,                                  		//	- UI Templates element. Inverted boolean
		UI_CONTACTS_TAB,                                          		//	- UI Contacts Tab. Inverted boolean
		UI_FILES_TAB,                                             		//	- UI Files Tab. Inverted boolean
		UI_ADDRESS_BOOK_TAB,                                     		//	- UI Address Book Tab. Inverted boolean
		UI_ROOMS_TAB,                                            		//	- UI Rooms Tab. Inverted boolean
		UI_QUICK_CONFERENCE_START,                               		//	- UI Quick Conference start. Inverted boolean
		UI_CONFERENCE_PLANNING,                                 		//	- UI Conference Planning. Inverted boolean
		UI_ENTER_TO_CONFERENCE_BY_ID,               					//  - UI Enter to Conference by ID. Inverted boolean
		UI_CALENDAR_TAB,                	           		   				//  - UI Calendar Tab. Inverted boolean
		UI_CONFERENCE_SETTING_TAB,								        //  - UI Conference Settings Tab. Inverted boolean
        UI_WEB_JOIN_LINKS,						                		//  - UI Web Join Links. Inverted boolean
        UI_CONFERENCE_TARIFF,                	           		    	//  - UI Conference tariff element. Inverted boolean
			UI_CHANGE_CONFERENCE_ID,								//  - UI Change conference ID. Inverted boolean
		AUDIO_BRIDGE_PHONE,	                				      		//	- Audio bridge phone
		SIP_PHONE,				                        				//	- SIP phone
		OUTGOING_CALL_SIP_PROXY,										//	- Proxy for outgoing call over sip. String
		OUTGOING_CALL_H323_PROXY,										//	- Proxy for outgoing call over H323. String
		SIP_FROM_HEADER,    											//	- SIP From header. String
		H323_FROM_HEADER,    											//	- H323 From header. String
		SIP_DEFAULT_DOMAIN,	                        					//	- Default sip domain
		SIP_DEFAULT_LAYOUT,                                             //  - Default layout for Sip calls
		VVOIP_DEFAULT_PRESET,											//	- Default vvoip preset. Integer
		SIP_ALLOW_BFCP_SLAVE_FOR_IVCS,									//	- Allow use BFCP in slave mode for IVCS Codec
		SIP_SINGLE_KICK_TIMEOUT,										//	- Timeout between 'after' and before 'BYE' in sip call terminating
		MAX_SIP_BITRATE,												//	- Max bitrate for incoming&outgoing Sip call
		VVOIP_SHOW_OWN_VIDEO,											//	- Show own video for webRTC, flash, android, iPhone and iPad. Boolean
		VVOIP_ADD_PHONE_TO_NAME,										//	- Add phone number to participant display name. Boolean
		REDIAL_FAILED_CALL_ATTEMPTS,									//	- Count of auto-dial tries. Integer
		REDIAL_FAILED_CALL_INTERVAL,									//	- Timeout between auto-dial tries. Integer
		REDIAL_ON_TIMEOUT,												//	- Redial on timeout
		REDIAL_ON_FAILURE,												//	- Redial on failure
		REDIAL_KEEP_IN_CALL_ATTEMPTS,									//	- Count of auto-dial tempor call drop
		REDIAL_KEEP_IN_CALL_INTERVAL,									//	- Timeout between auto-dial tries after call drop
		AUTO_ADD_PARTICIPANT_BY_INCOME_VVOIP_CALL,						//	- Auto participant adding by income vvoip call. Boolean
		VVOIP_DISABLED_RECEIVE_MEDIA_PICTURE,							//	- Media wich will not received into Chat Call. Id
		RTCP_STATISTIC_TIMEOUT,											//	- RTCP receiving timeout
		DEFAULT_VIDEO_CODEC,											//	- Default video codec
		DEFAULT_AUDIO_CODEC,											//	- Default audio codec
		DEFAULT_ADDITIONAL_CONTENT_CODEC,								//	- Default ad content codec
		ADD_CONTENT_SCREEN_MODE,										//	- ADD CONTENT screen mode. Boolean
		SIP_DTMF_EVENT_CHANNELS,										//	- Number of channels for Sip dtmf events in call
		H323_DTMF_EVENT_CHANNELS,										//	- Number of channels for H323 dtmf events in call
		DOMAIN_ALIASES,													//	- Domain aliases
		TRUSTED_MEDIA_SUBNETS,											//	- Trusted media subnets
		VVOIP_DEVICE_CUSTOM_CONFIGURATION_SETTINGS,						//	- Device custom configuration
		DEFAULT_IVR_VIDEO_CODEC,										//	- Default IVR video codec. Id
		DEFAULT_IVR_AUDIO_CODEC,										//	- Default IVR audio codec. Id
		DEFAULT_IVR_ADDITIONAL_CONTENT_CODEC,							//	- Default IVR content codec. Id
		DEFAULT_FEC_SCHEME,                                             //  - Default FEC Scheme, reduntant or no redundant. Id
		DEFAULT_BFCP_MODE,                                              //  - Default BFCP Mode. Id
		DEFAULT_ENCRYPTION_TYPE,										//	- Default Encryption Type. Id
		ABR,                                                            //	- ABR setting. Boolean
		ABR_BITRATE_UP_PERCENTS,                                        //	- ABR bitrate up percents threshold. Integer
		ABR_BITRATE_DOWN_PERCENTS,                                      //	- ABR bitrate down percents threshold. Integer
		PREFERED_USE_OPEN_H264CODEC_IMPLEMENTATION,						//	- Use OpenH264Codec implementation for H264 encoding. Boolean
		VVOIP_ICE_ENABLED,			 									//	- ICE setting. Boolean
		VVOIP_FECC_ENABLED,			 									//	- FECC setting. Boolean
		SELF_MICROPHONE_INDICATION,										//	- Self microphone indication. Boolean
		AUTO_MUTE_HOLD_VVOIP,                                           //	- Auto Mute/Hold on participant while watch webRTC and Phone. Boolean
		SIP_DEFAULT_TRANSPORT,                                          //  - Default outgoing call Transport parameter. TRANSPORT_UDP - 0, TRANSPORT_TCP - 1, TRANSPORT_TLS - 2
		TELEPHONE_EVENT_PAYLOAD_TYPE,                                   //  - Default dtmf telephone-event payload type
		VVOIP_IGNORE_FROM_HEADER,			 							//	- Ignore From RTP stream header for identification. Boolean
		VVOIP_TRUSTED_IP,			 									//	- Trusted IP addresses for SIP outgoing calls. Strings delimited by ;
		EVENT_INTERNAL_CASCADING,										//	- Enable cascading between domains. Boolean
		EVENT_INTERNAL_CASCADING_ADDRESS,								//	- Cascading address. String
		EVENT_INTERNAL_CASCADING_LAYOUT,								//	- Cascading Layout. Id
		EVENT_INTERNAL_CASCADING_MAX_BITRATE,							//	- Cascading Max Bitrate. Integer
		DEFAULT_PROFILE_WEBRTC,											//	- Profile for chrome. Integer
		DEFAULT_PROFILE_WEBRTC_FRAME,									//	- Profile for firefox. Integer
		SHOW_SETTINGS_ON_CONFERENCE_ENTER,								//	- Show settings on conference enter. Boolean
		CONFERENCE_ID_JOIN_URL,											//	- Join by Conference Id site URL. String
		CONFERENCE_LINK_AND_ID_SHARING,			    					//	- Conference link and id sharing is enabled on landig page. Boolean
		MIN_CONFERENCE_NUMBER,											//	- Minimal value for conference numeric id. Long
		MAX_CONFERENCE_NUMBER,											//	- Maximum value for conference numeric id. Long
		CONFERENCE_NUMBER_LIFE_TIME,									//	- Guest conference numeric id life time. Long
		AUTO_STOP_TIMEOUT_HRS,											//	- Conference inactivity timeout before autoclose. Long
		EVENT_TRANSCRIPT,												//	- Enable transcript for conference. Boolean
		EVENT_TRANSCRIPT_STORAGE_DAYS,									//	- Transcripts storage period for conference. Long
		FRAME_REFERRER,                                         		//  - Frame referror
		CONFERENCE_BLOCK_LEVEL,                                     	//  - Conference Block level
		WEBRTC_TO_RTMP_FPS,                                       		//  - WebRTC to RTMP FPS
		WEBRTC_TO_RTMP_QUALITY,                               		    //  - WebRTC to RTMP Quality
		SHOW_FRAME_HLS_URL,                               		    	//  - Show frame HLS url
		FRAME_HLS_PARAMS,                               		    	//  - Frame HLS params
		USE_GUEST_LINK_WITH_ID,                               		    //  - Use guest link with id
		ENABLE_MICROPHONE_ON_ENTER,										//  - Enable microphone on conference enter
		ENABLE_CAMERA_ON_ENTER,											//  - Enable camera on conference enter
		VNC_STREAM_LAYOUT,												//  - VNC Stream Layout
		LIVE_STREAM_LAYOUT,												//  - Live streaming Layout
		LIVE_STREAMING_ENABLED,											//  - Live streaming enabled
		STATISTICS_IN_EVENT,											//  - Show statistics in conference. Boolean
		MAX_MEDIA_PROFILE_FOR_IE8,										//  - Max media profile for IE
		SINGLE_PARTICIPANT_TIMEOUT,										//	- Participant idle timeout for autoclose room. Long
		ROOM_SESSION_TIMEOUT,											//	- Room idle timeout and auto termination. Long
		FAILOVER_ON_MEDIA_SERVER_FAILURE,								//	- Failover on media server failure. Boolean
		VNC_ENABLED,													//  - VNC is enabled  in conference. Boolean
		LOW_CONNECTION_QUALITY_INDICATION,                              //  - Low connection quality indication. Boolean
		EVENT_MESSAGE_TEXT_DURATION,									//	- Time duration of displaying chat messages from guests. Id
		EXTERNAL_AUTH_EVENT_GUEST,                                      //	- External authorized user as guest. Boolean
		VIDEO_FILE_DEMONSTRATION_QUALITY_LIMIT,					        //	- videofile demonstrate quality limit to NHD Quality if set True. Boolean
		VIDEO_FILE_DEMONSTRATION_MAX_RESOLUTION,					    //	- videofile demonstrate maximum resolution. Id
		VIDEO_FILE_DEMONSTRATION_MAX_FPS,				            	//	- videofile demonstrate max fps. Integer
		VIDEO_FILE_DEMONSTRATION_MAX_BITRATE,					    	//	- videofile demonstrate max bitrate. Integer
		VIDEO_FILE_DEMONSTRATION_BITRATE_LHD,					    	//	- videofile demonstrate bitrate for LHD profile. Integer
		VIDEO_FILE_DEMONSTRATION_BITRATE_NHD,					    	//	- videofile demonstrate bitrate for NHD profile. Integer
		VIDEO_FILE_DEMONSTRATION_BITRATE_HD,						    //	- videofile demonstrate bitrate for HD profile. Integer
		AD_HOC_EVENT_ABILITY,                                           //	- Ad-Hoc conference ability. Boolean
		AD_HOC_EVENT_START_ID_RANGE,                                    //	- Ad-Hoc conference start id range. OctetString 4 bytes in Big Endian
		AD_HOC_EVENT_END_ID_RANGE,                                      //	- Ad-Hoc conference end id range. OctetString 4 bytes in Big Endian
		AD_HOC_EVENT_OWNER,                                             //	- Ad-Hoc conference event owner. String
		AD_HOC_EVENT_TEMPLATE,                                          //	- Ad-Hoc conference event template. Id
		AD_HOC_EVENT_MEDIA_GROUP,					                    //	- Ad-Hoc conference media grops. Id
		AD_HOC_EVENT_IMPORTANCE_LEVEL,					                //	- Ad-Hoc conference level. Id
		WEBRTC_ABR,                                           			//  - WebRTC ABR setting
		WEBRTC_ABR_CHAT_CALLS,                                          // 	- WebRTC ABR for ChatCalls. Boolean
		WEBRTC_CONNECTION_TIMEOUT,                                      //	- WebRTC connection timeout. Integer
		WEBRTC_CANDIDATE_DISCOVERY_TIMEOUT,                             //	- Candidate discovery timeout. Integer
		WEBRTC_AUDIO_CONSTRAINTS,                                 		//	- WebRTC audio constraints
		WEBRTC_VIDEO_CONSTRAINTS,                                 		//	- WebRTC video constraints
		WEBRTC_CONNECTION_CONSTRAINTS,                                	//	- WebRTC connection constraints
		LOW_CONNECTION_QUALITY_CRITERIAS,					    			//	- Low connection quality criterias. OctetString
		WEBRTC_SCREENSHARE_EXTENSION_INLINE_INSTALL,					//	- WebRTC chrome extension inline installation. Boolean
		WEBRTC_SCREENSHARE_EXTENSION_URL,								//	- WebRTC google chrome extension url
		DEMO_ROOM_PROFILE_ID,                                           //  - Profile for demo room ID
		DEMO_ROOM_DURATION,                                             //  - Demo room duration
		SORM_SIP_URI,  													//  - SORM SIP URI
		SORM_VIDEO_LAYOUT,												//  - SORM Video layout
		UPDATES_SERVER,								  					//  - Updates server
		USER_DATA_SIZE_LIMIT,                               			//  - Users data size limit
		MAX_UPLOAD_FILE_SIZE_IN_MB,                               			//  - Maximum upload file size
		CPU_LEVEL_TO_BLOCK,												//  - CPU Level to block room/registration. Integer
		CPU_LEVEL_TO_KICK,												//  - CPU Level to kick from room. Integer
		CPU_LEVEL_TO_CASCADE,		    								//  - CPU Level to cascade room. Integer
		AUDIO_ONLY_INSTALLATION, 				                		//  - AudioOnly installation sign. Boolean
		FULL_DOMAIN_USERS_SEARCH, 				                		//  - Users search in all domains. Boolean
		DSCP_VALUE,														//  - DSCP value
		CONF_PROVISIONING_ALLOWED_SUBNETS,                         //  - Subnets with allowed access for configuration provisioning
		FIRMWARE_PROVISIONING_ALLOWED_SUBNETS,                          //  - Subnets with allowed access for firmware provisioning
		FTP_SERVER_ON_STARTUP,											//	- FTP Server On Startup
		TFTP_SERVER_ON_STARTUP,											//	- TFTP Server On Startup
		LDAP_ENABLED,					 								// 	- LDAP settings enabled
		LDAP_INTERNAL_USERS_ENABLED,					 				// 	- LDAP settings enabled for internal users
		LDAP_ADDRESS_BOOK_PAGE_SIZE,					 				// 	- LDAP address book page size
		AUDIT_LOG_LEVEL,								 				// 	- Audit Log Level
		DELETE_STATISTIC_LOG_TIME,							            //  - Timeout for statistic log deleting
		STATISTIC_ENABLED,												//	- Is statistic enabled
		STATISTIC_LIVE_PERIOD_IN_DAYS,									//	- Viewbility of detailed information in days
		SESSION_STATISTICS_STORAGE_DAYS,								// - Session statistics lifetime in days
		USER_SESSION_HISTORY_LOG,										//	- User session history log
		USER_SESSIONS_HISTORY_STORAGE_DAYS,								//	- User session history storage days
		AUDIT_LOG_RECORD_LIFETIME_IN_DAYS, 								// 	- Audit Log records lifetime
		ALERT_LIFETIME_IN_DAYS, 										// 	- Alert records lifetime
		CHAT_CALL_HISTORY_STORAGE_DAYS,                                 // 	- ChatCall records lifetime
		IVR_HISTORY_LIFETIME,                              				// 	- IVR history lifetime
		ACCESS_LOG_STORAGE_DAYS,						 				// 	- Count of days for ACCESS_LOG storage
		ACCESS_LOG,						 								// 	- ACCESS_LOG level
		AUTOMATIC_LOGS_CLEANING,										//	- Automatic cleaning of logs
		SYSLOG_SERVER_ADDRESS,						 					// 	- Syslog Server IP Address
		SYSLOG_FACILITY,							 					// 	- Syslog Server Facility
		DEFAULT_LAYOUT,													//	- Device default layout. Integer
		ALTERNATIVE1_LAYOUT,											//	- Device alternative1 layout. Integer
		ALTERNATIVE2_LAYOUT,											//	- Device alternative2 layout. Integer
		LAYOUT_NAME_FONT_NAME,											//	- Device layout name font name. String
		LAYOUT_NAME_USE_SPECIAL_SIZE,									//	- Device layout name use special size. Boolean
		LAYOUT_NAME_FONT_SIZE, 											//	- Device layout name font size. Integer
		LAYOUT_NAME_LINE_HEIGHT, 										//	- Device layout name line height. Integer
		LAYOUT_NAME_TOP_PADDING, 										//	- Device layout name top padding. Integer
		LAYOUT_NAME_FONT_COLOR, 										//	- Device layout name text color. Integer
		LAYOUT_NAME_BG_COLOR, 											//	- Device layout name background color. Integer
		LAYOUT_BG_COLOR, 												//	- Device layout background color. Integer
		LAYOUT_VIDEO_INDENT, 											//	- Device layout video indent. Integer
		LAYOUT_SINGLE_VIDEO_SCREEN_INDENT,								//	- Device layout single video screen indent. Integer
		LAYOUT_MULTI_VIDEO_SCREEN_INDENT,								//	- Device layout multi video screen indent. Integer
		LAYOUT_CONTINUOUS_PRESENCE_HIDE_SPEAKER,						//	- Device layout hide speaker. Integer
		LAYOUT_CELL_CONTENT_MAX_CROP,									//	- Device layout cell content max crop. Integer
		SEND_SMS_BY_DEFAULT,											//	- Send SMS by default
		SMS_CONF_REMINDER_EDITABLE,										//	- SMS Conference reminder is editable
		ADMIN_ACCESS_IP_LIST,											//	- Restricted access to administration
		DASHBOARD_ADDRESS_BOOK,		                 		            //  - Use dashboard address book
		ADMIN_VIDEO_LAYOUT,	                                            //  - This layout will be used in dashboard administration conference
		ADMIN_ACTIVE_SPEAKER_INDICATION,		                        //  - Show active speaker indication in dashboard administration conference
		ADMIN_TRACK_UNEXPECTED_DISCONNECTED_PARTICIPANTS,               //  - Auto invite participants that was diconnected incorrect from conference
		ADMIN_TRACK_UNEXPECTED_DISCONNECTED_PARTICIPANTS_TIMEOUT,       //  - Timeout before invite
		ADMIN_EVENT_EXTENDED_VIEW,                               		//  - Enable extended view for conference and room in dashboard admin
		SELF_REG_EVENT_CREATION_ABILITY,                              	//	- Self-Registration event creation ability
		SELF_REG_MAX_ACTIVE_EVENTS,                                   	//	- Maximum active events per Self-Registration
		SELF_REG_MAX_EVENT_PARTICIPANTS,                                //	- Maximum event participants for Self-Registration
		IVR_DEFAULT_LANGUAGE,                                           //	- IVR Default language
		IVR_LANG_RU_NUMBER,                                     		//	- IVR Russian language number after select language on IVR
		IVR_LANG_EN_NUMBER,                                     		//	- IVR English language number after select language on IVR
		IVR_INPUT_TIMEOUT,                                    			//	- IVR Timeout in seconds when user press entered number
		IVR_CONNECTION_QUEUE,                                    		//	- IVR Connection Queue number
		IVR_CONNECTION_QUEUE_TIMEOUT,                                   //	- IVR Connection Queue wait time
		IP_IN_NAME_IN_MOSAIC,                        					// 	- Show IP in name in mosaic
		AUTO_DELETE_CONFERENCE,                              			//	- Auto delete conference option period, 0 - infinite, in days
		INCOMING_VVOIP_ADDCONTENT_FPS,									//	- Incoming vvoip additional content fps
		VIDEO_FILE_DEMONSTRATION, 										// 	- Enable video file demonstration
		INCOMING_VVOIP_ADDCONTENT_BITRATE,								//	- Incoming vvoip additional content bitrate
		SSO_ENABLED, 													// 	- Enable SSO service
		NEW_WEB_LINK, 													// 	- New web site link
		NEW_WEB_CONF_JOIN_LINK,                                         //	- New web ConfJoin link
		USE_WSS_ON_CLIENTS, 											// 	- Force use secure socket in flash and WebRTC client
		MONITOR_ICMP_PERIOD,                                            //	- Interval for system monitoring
		MONITOR_ICMP_WAIT,                                              //	- Timeout for ICMP request
		SITE_CALL_SIP_AVAILABLE,										//	- Is Site Call SIP available
		SITE_CALL_SIP_PROXY,											//	- Site Call SIP Proxy
		SITE_CALL_MAX_CALLS,											//	- Site Call maximum calls
		SITE_CALL_MAX_CALLS_FOR_ONE_IP,									//	- Site Call maximum calls for one IP
		SITE_CALL_AUTO_TERMINATE_WEB_IN_SEC,							//	- Site Call auto terminate web session after call in seconds
		SITE_CALL_MEDIA_GROUP,											//	- Site Call Media Group
		CHAT_CALL_VVOIP_P2P_SUPPORT,									//	- Enable VVOIP P2P calls for Chat Calls
		CHAT_CALL_VVOIP_P2P_DOMAIN_SEARCH,								//	- Enable search user over domain for P2P connection
		CHAT_CALL_VVOIP_P2P_LOGIN_SEARCH,								//	- Enable search user over login for P2P connection (only user can set domain)
		CHAT_CALL_FROM_UNREG_USER,                                      //  - Enable unregistred user callme
		CHAT_CALL_RECORD,                                               //  - Enable Chat Call recording
		CHAT_CALL_RECORD_RESOLUTION,									//	- Chat call record resolution Enum(0-HD, 1-NHD for webrtc)
		CHAT_CALL_RECORD_FPS,											//	- Chat call record fps
		CHAT_CALL_RECORD_LAYOUT,										//	- Chat call record layout
		CHAT_CALL_RECORD_STORAGE_LIFETIME,								//	- Chat call record storage lifetime Count of days after creation
		PASS_CRACKING_PROTECTION,										//	- Enable protection of password cracking
		PASS_CRACKING_PROTECTION_PERIOD,								//	- Period of time in minutes when number of passwrod attempts would monitor
		PASS_CRACKING_PROTECTION_ATTEMPTS,								//	- Number of attempts which are allowed during the period before block this user
		BLOCK_INACTIVE_USERS_PERIOD,									//	- Block users who have not entered the system for a certain period of time (days). "0" to disable
		MAX_WEB_SESSION_PER_USER,										//	- Max web sessions per user
		LOGIN_TOKEN,                                                    // - User` Login Token settings
		LOGIN_TOKEN_STORAGE_DAYS_FROM_LAST_USAGE,                       // - Number of days to expiry from last usage
		LOGIN_TOKEN_STORAGE_DAYS_FROM_CREATE,                           // - Number of days to expiry from create
		MIN_PASSWORD_LENGTH,
		HTML_USER_OUTPUT_ENABLED,                                       //  - Show HTML tags encoded in all users input fields
		SELF_TEST_ON_START,												//	- Enable self-test on server launch
		SECURITY_INSTALLATION_TYPE_ENABLED,                             //	- Enable redirection to label image and messagebox at top and bottom
		UNCLASSIFIED_SECURITY_LEVEL_PICTURE,                            //  - First security level label image "не секретно" HTML string
		CONFIDENTIAL_SECURITY_LEVEL_PICTURE,                            //	- Second security level label image "конфиденциально" HTML string
		SECRET_SECURITY_LEVEL_PICTURE,                                  // 	- Third security level label image "секретно" HTML string
		TOP_SECRET_SECURITY_LEVEL_PICTURE,                              //  - Fourth security level label image "cовершенно секретно" HTML string
		SECURITY_LEVEL_PICTURE_LOCATION,                                //  - Place to show security level image
		SPEECH_RECOGNITION_SERVICE,										//	- speech recognition service settings: 0 - Disabled, 1 - Yandex
		SPEECH_RECOGNITION_API_URL,										//	- speech recognition service api url
		SPEECH_RECOGNITION_API_KEY, 	                                //	- speech recognition service api key
		SPEECH_RECOGNITION_MAX_PHRASE_DURATION,                         //	- max phrase duration in ms
		EXTERNAL_AUTH_CLIENT_ID,                                    	//	- External Auth Client Id. String
		EXTERNAL_AUTH_IVA_PRIVATE_KEY,                                  // 	- External Auth IVA Private Key
		EXTERNAL_AUTH_IVA_CERT,                                 		//	- External Auth IVA Cert
		EXTERNAL_AUTH_EXTERNAL_CERT,                                   	//	- External Auth External Cert
		EXTERNAL_AUTH_LOGIN_URL,                                   		//	- External Auth login url
		EXTERNAL_AUTH_LOGOUT_URL,                                   	//	- External Auth logout url
		EXTERNAL_AUTH_USER_GET_URL,                                   	//	- External Auth user info url
		EXTERNAL_AUTH_TOKEN_URL,                                       	//	- External Auth token url
		EXTERNAL_AUTH_USER_INFO_SCOPE,                                  //	- External Auth user info scope
		TAT_OPENID_AUTH_CLIENT_ID,                         	          	//	- TAT OpenID Auth Client Id. String
		TAT_OPENID_CLIENT_SECRET,                                  		//	- TAT OpenID Client Secret
		TAT_OPENID_AUTH_LOGIN_URL,                                  	//	- TAT OpenID Auth Login URL
		TAT_OPENID_AUTH_LOGOUT_URL,                                 	//	- TAT OpenID Auth Logout URL
		TAT_OPENID_AUTH_TOKEN_URL,                                  	//	- TAT OpenID Auth Token URL
		TAT_OPENID_AUTH_USER_INFO_SCOPE, 				              	//	- TAT OpenID Auth User Info Scope
		BACKUP_STORAGE_PATH,	                                        // 	- SSH Backup Storage Path
		BACKUP_STORAGE_LOGIN,	                                        // 	- SSH Backup Storage Login
		/**
		 * Last constant, written without a trailing comma; a key appended after it needs a comma
		 * added here first.
		 */
		BACKUP_STORAGE_PASS		                                        // 	- SSH Backup Storage Pass
	}




	/**
	 * Leaves mValue null, so saveToString returns the text "null" until a value is set or loaded.
	 */
	public SystemSettingsConstants() {
	}

	/**
	 * Takes the value as given; passing null is accepted and behaves like the no-argument
	 * constructor.
	 */
	public SystemSettingsConstants(Value value) {
		mValue = value;
	}


	// ========================================================
	// Standard functions
	// ========================================================


	public void loadFromString(String data) {
		// Matching is exact and case-sensitive with no trimming: "IS_PRODUCTION" loads, while
		// "is_production" or " IS_PRODUCTION" fall to the catch. A null argument makes
		// Enum.valueOf throw NullPointerException, which is not caught and reaches the caller.
		try {
			mValue = java.lang.Enum.valueOf(Value.class, data);
		}
		catch (IllegalArgumentException e) {
			// An unknown name overwrites the previous value with null instead of keeping it, so a
			// failed load cannot be told apart from a stored null.
			mValue = null;
		}
	}


	/**
	 * Null is written as the text "null". No constant has that name, so loading it back takes the
	 * catch branch and restores null; the round trip holds for every state.
	 */
	public String saveToString() {
		if (mValue == null)
			return "null";
		else
			return mValue.toString();
	}


	// ========================================================
	// Object functions
	// ========================================================


	@Override
	public boolean equals(Object o) {
		// The same reference returns early, before the class and value checks.
		if (this == o) {
			return true;
		}
		// Exact class match: a subclass instance never equals an instance of this class, even when
		// both hold the same value.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		// The getClass check above guarantees this cast succeeds.
		SystemSettingsConstants that = ((SystemSettingsConstants) o);

		// Reference comparison is enough because each enum constant is a single instance. Two
		// wrappers that both hold null compare equal.
		if (mValue != that.mValue)
		{
			return false;
		}

		return true;
	}


	@Override
	public int hashCode() {
		// Null maps to 0. Enum.hashCode is identity-based, so the result for the same constant can
		// differ between JVM runs and must not be stored or sent. Within one run it stays
		// consistent with equals.
		int result = (mValue != null ? mValue.hashCode() : 0);
		return result;
	}

}
