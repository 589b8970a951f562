/*
 * Unchecked wrapper that carries the underlying parse failure as its cause.
 */
package su.nornetia.ucim.soap.xml;

public class XmlException extends RuntimeException {

	public XmlException(Throwable e) {
		super(e);
	}
	
}
