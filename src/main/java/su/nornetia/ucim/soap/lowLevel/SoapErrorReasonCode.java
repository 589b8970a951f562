package su.nornetia.ucim.soap.lowLevel;

/**
 * Reason codes carried by SoapError, grouped by where the failure arises. NONE marks a generic I/O
 * failure with no more specific reason.
 */
public enum SoapErrorReasonCode {
	NONE, 
	//на уровне сессии
	SESSION_IS_EXPIRED,
	SESSION_INVALID_ID,
	
	//на уровне сервера
	SERVER_NOT_RESPONDING,
	UNEXPECTED_SERVER_ERROR,
	CONTACT_ALREADY_INVITED,
	USER_SESSION_TERMINATED,
	SERVER_INVALID_LICENSE,
	
	//на уровне логина
	LOGIN_GENERAL_ERROR,
	LOGIN_WRONG_PASSWORD,
	LOGIN_EXCEEDED_MAX_COUNT_WEB_SESSION,
	LOGIN_NUMBER_OF_ATTEMPTS_EXCEEDED,
	LOGIN_ACCOUNT_LOCKED,
	LOGIN_LDAP_SAME_EMAIL_COLLISION,
	
	//на уровне регистрации
	REGISTRATION_USER_ALREADY_EXIST,
	
	//на уровне восстановления пароля
	RECOVERY_USER_NOT_FOUND,
	RECOVERY_USER_LOCKED,
	
	//на уровне работы с сообщениями
	RELATED_MESSAGE_DELETED
}
