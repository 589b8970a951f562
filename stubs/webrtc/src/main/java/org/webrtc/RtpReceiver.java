// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the receiver of a remote track; none is reported here.
package org.webrtc;

public class RtpReceiver {}
