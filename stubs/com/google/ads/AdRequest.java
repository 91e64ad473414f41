// Stand-in for the AdMob ad SDK's ad request: with no ad service here, it asks for nothing.
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * It keeps nothing, so nothing about the named devices can be checked afterwards.
	 */
	public void addTestDevice(String device) {
		// no ad service to name test devices to
	}
}
