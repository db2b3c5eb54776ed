/*
 * Gson fills imageUrl from the reply key of the same name, and BannerAdapter hands it to Picasso.
 */
package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


/**
 * One banner of the home screen's pager.
 */
public class Advertise {

	@SerializedName("imageUrl")
	@Expose
	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
