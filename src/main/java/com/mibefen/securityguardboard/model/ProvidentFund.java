/*
 * Gson-mapped profile of one member for provident fund data, holding identity numbers and dates as
 * strings. It also holds a per-year breakdown parsed from the "Years" array into Years objects.
 */
package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProvidentFund implements Serializable {

	/**
	 * Dates and identity numbers stay as raw strings, so any date format or validation belongs to
	 * the caller.
	 */
	@SerializedName("esicNumber")
	@Expose
	private String esicNumber;

	@SerializedName("panNumber")
	@Expose
	private String panNumber;
	
	@SerializedName("dateOfRetirement")
	@Expose
	private String dateOfRetirement;
	
	@SerializedName("fullName")
	@Expose
	private String fullName;
	
	@SerializedName("dateOfBirth")
	@Expose
	private String dateOfBirth;
	
	/**
	 * The key is capitalized as "Years". Gson matches key names case-sensitively, so a lowercase
	 * key in the payload would leave this list null.
	 */
	@SerializedName("Years")
	@Expose
	private List<Years> yearsList;

	
	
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

	public String getDateOfRetirement() {
		return dateOfRetirement;
	}

	public void setDateOfRetirement(String dateOfRetirement) {
		this.dateOfRetirement = dateOfRetirement;
	}

	public String getFullName() {
		return fullName;
	}
	
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public List<Years> getYearsList() {
		return yearsList;
	}

	public void setYearsList(List<Years> yearsList) {
		this.yearsList = yearsList;
	}
}
