// Stand-in for the ad SDK (an ad service; it never has an ad), which cannot be had here: not the real library (see README.md).
package com.torlaren.mjj.core;

/**
 * Stand-in for the ad SDK's ad record: an id and the text it was parsed from.
 */
public class AdInfo {
	public int id = -1;
	public String text;

	/**
	 * Keeps the text; a whole number in it is taken as the ad's id.
	 */
	public void parse(String text) {
		this.text = text;
		try {
			id = Integer.parseInt(text.trim());
		} catch (Exception e) {
			id = -1;
		}
	}
}
