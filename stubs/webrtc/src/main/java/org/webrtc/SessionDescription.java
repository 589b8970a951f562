// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: an offer or answer with its SDP text.
package org.webrtc;

public class SessionDescription {
  public enum Type { OFFER, ANSWER }

  public final Type type;
  public final String description;

  public SessionDescription(Type type, String description) {
    this.type = type;
    this.description = description;
  }

  @Override public String toString() { return type + " (" + (description == null ? 0 : description.length()) + " chars)"; }
}
