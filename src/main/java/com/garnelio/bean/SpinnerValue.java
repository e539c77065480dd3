/*
 * An immutable spinner entry holding a single drawable resource id.
 */
package com.garnelio.bean;

/**
 * A spinner entry shown only as an image.
 */
public class SpinnerValue {

	private int image;	//drawable资源ID

	public SpinnerValue(int image) {
		this.image = image;
	}

	public int getImage() {
		return image;
	}

}
