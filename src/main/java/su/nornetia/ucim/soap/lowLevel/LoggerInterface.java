/*
 * Receives exceptions for logging; SoapBinding keeps one as its logger.
 */
package su.nornetia.ucim.soap.lowLevel;

public interface LoggerInterface
{
    void logException(Exception e);
}
