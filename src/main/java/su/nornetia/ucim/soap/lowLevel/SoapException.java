/*
 * Exception that carries a SoapFault, a SoapError, or neither. getFault finds the fault in
 * whichever one is present. Constructors that take a SoapFault leave the SoapError null.
 */
package su.nornetia.ucim.soap.lowLevel;

import org.ksoap2.SoapFault;

public class SoapException extends Exception {
	private final SoapFault fault;
	private SoapError soapError;
	
	public SoapException(final SoapError soapError) {
		super();
		this.soapError = soapError;
		this.fault = null;
	}
	
	/**
	 * Only the throwable's message is passed on; the throwable is not set as the cause.
	 */
	public SoapException(final SoapError soapError, final Throwable throwable) {
		super(throwable.getMessage());
		this.soapError = soapError;
		this.fault = null;
	}
	
	public SoapException(SoapFault fault) {
		super();
		this.fault = fault;
	}

	public SoapException(String detailMessage) {
		super(detailMessage);
		this.fault = null;
	}
	
	public SoapException(String detailMessage, SoapFault fault) {
		super(detailMessage);
		this.fault = fault;
	}

	public SoapException(String detailMessage, Throwable throwable, SoapFault fault) {
		super(detailMessage, throwable);
		this.fault = fault;
	}

	public SoapException(Throwable throwable, SoapFault fault) {
		super(throwable);
		this.fault = fault;
	}
	
	/**
	 * The directly held fault comes first. Otherwise the fault is taken from the SoapError, and
	 * the result is null when neither holds one.
	 */
	public SoapFault getFault() {
		if(fault != null){
			return fault;
		} else if (soapError != null){
			return soapError.getFault();
		} else {
			return null;
		}
	}
	
	public SoapError getSoapError() {
		return soapError;
	}
	
}
