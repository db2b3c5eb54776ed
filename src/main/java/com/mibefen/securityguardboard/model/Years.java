/*
 * Holds one year's summary from the "Years" array of ProvidentFund. It covers opening and closing
 * balances with their dates, yearly totals of contributions, loans and recoveries, and interest
 * figures. Every value arrives and stays as server text, and the class derives nothing, so totals
 * are never checked against each other here.
 */
package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Years implements Serializable {

	/**
	 * All fields are Strings, so Gson copies JSON number tokens into them as text and leaves any
	 * missing key null. Callers must handle null and parse a value before comparing or summing it.
	 */
	@SerializedName("eYear")
	@Expose
	private String eYear;

	@SerializedName("cbDate")
	@Expose
	private String cbDate;

	@SerializedName("pfClosing")
	@Expose
	private String pfClosing;

	@SerializedName("totalLoanAmount")
	@Expose
	private String totalLoanAmount;
	
	@SerializedName("totalRecoveryAmount")
	@Expose
	private String totalRecoveryAmount;
	
	/**
	 * The field is named interest but reads the "interestAmount" key. getInterest and setInterest
	 * go through this field, so the key string must stay as it is even though it differs from the
	 * field name.
	 */
	@SerializedName("interestAmount")
	@Expose
	private String interest;
	
	@SerializedName("interestRate")
	@Expose
	private String interestRate;
	
	@SerializedName("finalPfAmount")
	@Expose
	private String finalPfAmount;

	@SerializedName("obDate")
	@Expose
	private String obDate;
	
	@SerializedName("pfOpening")
	@Expose
	private String pfOpening;
	
	@SerializedName("totalEmpCont")
	@Expose
	private String totalEmpCont;
	
	@SerializedName("totalBoardCont")
	@Expose
	private String totalBoardCont;

	/**
	 * This is kept apart from interest and interestRate, and no code here combines the three, so
	 * the caller decides which one to show.
	 */
	@SerializedName("interestOnOB")
	@Expose
	private String interestOnOB;

	public String geteYear() {
		return eYear;
	}

	public void seteYear(String eYear) {
		this.eYear = eYear;
	}

	public String getCbDate() {
		return cbDate;
	}

	public void setCbDate(String cbDate) {
		this.cbDate = cbDate;
	}

	public String getPfClosing() {
		return pfClosing;
	}

	public void setPfClosing(String pfClosing) {
		this.pfClosing = pfClosing;
	}

	public String getTotalLoanAmount() {
		return totalLoanAmount;
	}

	public void setTotalLoanAmount(String totalLoanAmount) {
		this.totalLoanAmount = totalLoanAmount;
	}

	public String getTotalRecoveryAmount() {
		return totalRecoveryAmount;
	}

	public void setTotalRecoveryAmount(String totalRecoveryAmount) {
		this.totalRecoveryAmount = totalRecoveryAmount;
	}

	public String getInterest() {
		return interest;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}
	
	public String getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(String interestRate) {
		this.interestRate = interestRate;
	}

	public String getFinalPfAmount() {
		return finalPfAmount;
	}

	public void setFinalPfAmount(String finalPfAmount) {
		this.finalPfAmount = finalPfAmount;
	}

	public String getObDate() {
		return obDate;
	}

	public void setObDate(String obDate) {
		this.obDate = obDate;
	}

	public String getPfOpening() {
		return pfOpening;
	}

	public void setPfOpening(String pfOpening) {
		this.pfOpening = pfOpening;
	}

	public String getTotalEmpCont() {
		return totalEmpCont;
	}

	public void setTotalEmpCont(String totalEmpCont) {
		this.totalEmpCont = totalEmpCont;
	}

	public String getTotalBoardCont() {
		return totalBoardCont;
	}

	public void setTotalBoardCont(String totalBoardCont) {
		this.totalBoardCont = totalBoardCont;
	}

	public String getInterestOnOB() {
		return interestOnOB;
	}

	public void setInterestOnOB(String interestOnOB) {
		this.interestOnOB = interestOnOB;
	}
}
