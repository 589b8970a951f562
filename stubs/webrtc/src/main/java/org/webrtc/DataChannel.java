// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a data channel; none is ever opened here.
package org.webrtc;

public class DataChannel {}
