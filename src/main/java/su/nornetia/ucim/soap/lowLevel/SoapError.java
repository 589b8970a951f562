/*
 * Turns failures from SOAP calls into SoapError values that pair a reason code with a level saying
 * who can resolve the problem. inferFromException sorts the exception by its type and passes
 * server faults to inferFromSoapFault. That method matches the fault string exactly, or else runs
 * a chain of parsers over the fault's XML detail, and the first non-null result wins. Every error
 * these methods build carries SHOULD_NOT_RETRY and keeps the fault or exception it came from when
 * one is passed in.
 */
package su.nornetia.ucim.soap.lowLevel;

import android.util.Log;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.ksoap2.SoapFault;

import su.nornetia.ucim.soap.xml.XmlDocument;
import su.nornetia.ucim.soap.xml.XmlNode;

public class SoapError implements Serializable {
	/**
	 * The four levels are distinct powers of two: 1, 2, 4 and 8.
	 */
	public static final int LEVEL_OPERATION = 1; //повтор операции помогает
	public static final int LEVEL_SESSION = 2; //повтор операции после перелогина помогает
	public static final int LEVEL_USER = 4; //воспользоваться помощью пользователя
	public static final int LEVEL_SERVER = 8; //следует обратиться к администратору
	
	public static final boolean SHOULD_NOT_RETRY = false;
	
	private static final String INVALID_LICENSE_MSG = "INVALID_LICENSE";
	private static final String SESSION_EXPIRED_MSG = "java.lang.RuntimeException: User session has already ended";
	private static final String CONTACT_ALREADY_INVITED_MSG = "Contact is already invited";
	
	private final SoapErrorReasonCode reasonCode;
	private final int level;
	private final boolean isRetryPossible;
	/**
	 * Each constructor sets at most one of soapFault and exception; the other stays null.
	 */
	private SoapFault soapFault;
	private Exception exception;
	
	public SoapError(final int level, final boolean isRetryPossible, final SoapErrorReasonCode reasonCode) {
		super();
		this.level = level;
		this.isRetryPossible = isRetryPossible;
		this.reasonCode = reasonCode;
	}
	public SoapError(final int level, final boolean isRetryPossible, final SoapErrorReasonCode reasonCode, final SoapFault soapFault) {
		super();
		this.level = level;
		this.isRetryPossible = isRetryPossible;
		this.reasonCode = reasonCode;
		this.soapFault = soapFault;
	}
	public SoapError(final int level, final boolean isRetryPossible, final SoapErrorReasonCode reasonCode, final Exception exception) {
		super();
		this.level = level;
		this.isRetryPossible = isRetryPossible;
		this.reasonCode = reasonCode;
		this.exception = exception;
	}
	
	/**
	 * The order of the checks matters. In ksoap2, SoapFault extends IOException, and so do
	 * SocketTimeoutException, UnknownHostException and ConnectException. Each must therefore be
	 * tested before the general IOException branch, or it would be reported with reason NONE. A
	 * timeout gets LEVEL_OPERATION, while a failed name lookup or a refused connection gets
	 * LEVEL_USER. Both get SERVER_NOT_RESPONDING with no exception attached.
	 */
	public static SoapError inferFromException(Exception soapExcpetion) {
		SoapError error = null;
		if(soapExcpetion instanceof SoapFault){
			error = inferFromSoapFault((SoapFault)soapExcpetion);
		} else if (soapExcpetion instanceof SocketTimeoutException){
			error = new SoapError(LEVEL_OPERATION, SHOULD_NOT_RETRY, SoapErrorReasonCode.SERVER_NOT_RESPONDING);
		} else if (soapExcpetion instanceof UnknownHostException || soapExcpetion instanceof ConnectException) {
			error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.SERVER_NOT_RESPONDING);
		}else if (soapExcpetion instanceof IOException) {
			error = new SoapError(LEVEL_OPERATION, SHOULD_NOT_RETRY, SoapErrorReasonCode.NONE, soapExcpetion);
		} else {
			error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR, soapExcpetion);
		}
		// Logs every input, so a SOAP fault is logged here and also inside inferFromSoapFault.
		Log.e("SOAP", "Api error ["	+ error + "] inferred from " + soapExcpetion);
		soapExcpetion.printStackTrace();
		return error;
	}
	
	private static SoapError inferFromSoapFault(SoapFault fault) {
		Log.e("SOAP", "Fault occurred: " + fault);
		SoapError error = null;
		// Known fault strings must match the whole text, case-sensitively. The session-expired
		// case matches only if the "java.lang.RuntimeException: " prefix is present as well.
		switch (fault.faultstring) {
			case INVALID_LICENSE_MSG: {
				error = new SoapError(LEVEL_SERVER, SHOULD_NOT_RETRY, SoapErrorReasonCode.SERVER_INVALID_LICENSE, fault);
				break;
			}
			case SESSION_EXPIRED_MSG: {
				error = new SoapError(LEVEL_SESSION, SHOULD_NOT_RETRY, SoapErrorReasonCode.SESSION_IS_EXPIRED, fault);
				break;
			}
			case CONTACT_ALREADY_INVITED_MSG: {
				error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.CONTACT_ALREADY_INVITED, fault);
				break;
			} default: {
				// Without a detail no parser runs, and the fault falls through to
				// UNEXPECTED_SERVER_ERROR. Each break below leaves the whole switch and skips that
				// fallback. For example, a loginFailedException whose first child is named reason
				// is decided there, and the later parsers never see it.
				if(fault.detail != null){
					XmlDocument doc = new XmlDocument(fault.detail);
					error = tryToParseLoginException(doc.root().node("loginFailedException"), fault);
					if (error != null) {
						break;
					}
					error = tryToParseRecoveryPasswordException(doc.root().node("recoveryPasswordException"), fault);
					if (error != null) {
						break;
					}
					error = tryToParseRegistrationException(doc.root().node("registrationException"), fault);
					if (error != null) {
						break;
					}
					error = tryToParseAccessControlException(doc.root().node("ivcsAccessControlException"), fault);
					if (error != null) {
						break;
					}
					error = tryToParseMessageSentException(doc.root().node("chatMessageSentException"), fault);
					if (error != null) {
						break;
					}
				}
				// Reached when the detail is missing or when no parser recognised it.
				error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.UNEXPECTED_SERVER_ERROR, fault);
				break;
			}
		}
		return error;
	}
	
	/**
	 * Reads the reason from the node's first child element, which must be named "reason". Any
	 * reason text other than the listed ones still yields LOGIN_GENERAL_ERROR. So once that child
	 * exists this parser never returns null, and the later parsers are skipped.
	 */
	private static SoapError tryToParseLoginException(XmlNode node, SoapFault fault){
		SoapError error = null;
		if(node.exists() && !node.childs.isEmpty() && node.childs.get(0).name.equals("reason")){
			switch (node.childs.get(0).value) {
				case "EXCEEDED_MAX_COUNT_WEB_SESSION": 
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.LOGIN_EXCEEDED_MAX_COUNT_WEB_SESSION, fault);
					break;
				case "NUMBER_OF_ATTEMPTS_EXCEEDED": 
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.LOGIN_NUMBER_OF_ATTEMPTS_EXCEEDED, fault);
					break;
				case "WRONG_PASSWORD": 
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.LOGIN_WRONG_PASSWORD, fault);
					break;
				case "ACCOUNT_LOCKED":
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.LOGIN_ACCOUNT_LOCKED, fault);
					break;
				case "LDAP_SAME_EMAIL_COLLISION":
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.LOGIN_LDAP_SAME_EMAIL_COLLISION, fault);
					break;
				default:
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.LOGIN_GENERAL_ERROR, fault);
					break;
			}
		}
		return error;
	}
	/**
	 * Here the reason comes from the first attribute, not from a child element. An unrecognised
	 * value returns null, so the later parsers still get their chance.
	 */
	private static SoapError tryToParseRecoveryPasswordException(XmlNode node, SoapFault fault){
		SoapError error = null;
		if(node.exists() && !node.attrList.isEmpty() && node.attrList.get(0).name.equals("reason")){
			switch (node.attrList.get(0).value) {
				case "userNotFound":
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.RECOVERY_USER_NOT_FOUND, fault); 
					break;
				case "userLocked":
					error = new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.RECOVERY_USER_LOCKED, fault); 
					break;
				default:
					break;
			}
		}
		return error;
	}
	/**
	 * Any node with this name maps to SESSION_INVALID_ID; its content is not read.
	 */
	private static SoapError tryToParseAccessControlException(XmlNode node, SoapFault fault){
		if(node.exists()){
			return new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.SESSION_INVALID_ID, fault);
		}
		return null;
	}
	/**
	 * Only USER_ALREADY_EXIST is recognised. Any other reason returns null and leaves the fault to
	 * the remaining parsers.
	 */
	private static SoapError tryToParseRegistrationException(XmlNode node, SoapFault fault){
		if(node.exists() && !node.childs.isEmpty() && node.childs.get(0).name.equals("reason")){
			String arg = node.childs.get(0).value;
			if (arg.equals("USER_ALREADY_EXIST")) {
				return new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.REGISTRATION_USER_ALREADY_EXIST, fault);
			}
		}
		return null;
	}
	/**
	 * Any node with this name maps to RELATED_MESSAGE_DELETED; its content is not read.
	 */
	private static SoapError tryToParseMessageSentException(XmlNode node, SoapFault fault){
		if(node.exists()){
			return new SoapError(LEVEL_USER, SHOULD_NOT_RETRY, SoapErrorReasonCode.RELATED_MESSAGE_DELETED, fault);
		}
		return null;
	}
	
	public SoapErrorReasonCode getReasonCode() {
		return reasonCode;
	}
	public int getLevel() {
		return level;
	}
	public boolean isRetryPossible() {
		return isRetryPossible;
	}
	public SoapFault getFault() {
		return soapFault;
	}
	/**
	 * Null when the error was built without a SoapFault, for example from a timeout.
	 */
	public String getFaultMessage() {
		return soapFault != null ? soapFault.getMessage(): null;
	}
	public Exception getException() {
		return exception;
	}
	
	
}
