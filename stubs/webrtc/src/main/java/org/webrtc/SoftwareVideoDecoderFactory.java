// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the software video decoders.
package org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {}
