package com.torlaren.mjj.codec;

/**
 * Stand-in for the ad SDK's string codec. It decodes nothing: the text comes back as given.
 */
public class StringCodec {
	public static String decode(String text) {
		return text;
	}
}
