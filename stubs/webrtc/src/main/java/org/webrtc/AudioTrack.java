// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a local or remote audio track.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
  AudioTrack(String id) { super(id); }
}
