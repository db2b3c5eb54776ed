package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the other deductions of a salary slip, listed under the slip's totals.
 */
public class OtherDeduction implements Serializable {

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("amount")
	@Expose
	private String amount;

	public String getName() {
		return name;
	}

	public String getAmount() {
		return amount;
	}
}
