// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the software video encoders.
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {}
