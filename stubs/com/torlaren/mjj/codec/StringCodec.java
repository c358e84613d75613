// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.codec;

/**
 * Stand-in for the ad SDK's string codec. It decodes nothing: the text comes back as given.
 */
public class StringCodec {
	public static String decode(String text) {
		return text;
	}
}
