// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the source of a local audio track; makes no sound.
package org.webrtc;

public class AudioSource {
  public void dispose() {}
}
