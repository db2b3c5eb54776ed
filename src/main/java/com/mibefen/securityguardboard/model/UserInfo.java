/*
 * Gson builds this object from the validateLogin reply, and PreferenceManager writes it back to
 * JSON with a plain Gson, which ignores @Expose, so every field travels in both directions. The
 * setters let other code, such as the tests' signIn, build a user without a reply.
 */
package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the validateLogin reply, and the logged-in user kept under "user_info".
 */
public class UserInfo implements Serializable {

	/**
	 * Has no setter, so a UserInfo built by hand keeps null here, also after a round trip through
	 * the stored JSON.
	 */
	@SerializedName("success")
	@Expose
	private Integer success;

	@SerializedName("fullName")
	@Expose
	private String fullName;

	@SerializedName("employeeCode")
	@Expose
	private String employeeCode;

	@SerializedName("panNumber")
	@Expose
	private String panNumber;

	@SerializedName("esicNumber")
	@Expose
	private String esicNumber;

	/**
	 * Both dates are kept as the strings the reply sent; no format is enforced here.
	 */
	@SerializedName("dateOfBirth")
	@Expose
	private String dateOfBirth;

	@SerializedName("dateOfRetirement")
	@Expose
	private String dateOfRetirement;

	public Integer getSuccess() {
		return success;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getEmployeeCode() {
		return employeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	public String getEsicNumber() {
		return esicNumber;
	}

	public void setEsicNumber(String esicNumber) {
		this.esicNumber = esicNumber;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfRetirement() {
		return dateOfRetirement;
	}

	public void setDateOfRetirement(String dateOfRetirement) {
		this.dateOfRetirement = dateOfRetirement;
	}
}
