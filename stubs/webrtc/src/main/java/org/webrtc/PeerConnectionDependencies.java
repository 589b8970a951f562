// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: what a new peer connection needs besides its configuration: its observer.
package org.webrtc;

public class PeerConnectionDependencies {
  final PeerConnection.Observer observer;

  private PeerConnectionDependencies(PeerConnection.Observer observer) { this.observer = observer; }

  public static Builder builder(PeerConnection.Observer observer) { return new Builder(observer); }

  public static class Builder {
    private final PeerConnection.Observer observer;

    private Builder(PeerConnection.Observer observer) { this.observer = observer; }

    public PeerConnectionDependencies createPeerConnectionDependencies() { return new PeerConnectionDependencies(observer); }
  }
}
