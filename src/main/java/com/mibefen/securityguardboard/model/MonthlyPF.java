/*
 * Holds one month of provident fund figures as Gson-mapped strings, and also serves as the
 * response envelope. The "Data" key fills a list whose elements are themselves MonthlyPF objects
 * carrying the monthly figures. Getters and setters only store and return fields, and nothing is
 * computed or checked here.
 */
package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MonthlyPF implements Serializable {

	/**
	 * Every figure is a String, so callers must parse it before doing arithmetic. Gson fills
	 * String fields from JSON numbers by keeping their text, and leaves a field null when its key
	 * is absent.
	 */
	@SerializedName("eMonth")
	@Expose
	private String eMonth;
	
	@SerializedName("eDays")
	@Expose
	private String eDays;
	
	@SerializedName("empContribution")
	@Expose
	private String empContribution;
	
	@SerializedName("boardContribution")
	@Expose
	private String boardContribution;
	
	@SerializedName("loanAmount")
	@Expose
	private String loanAmount;
	
	@SerializedName("recoveryAmount")
	@Expose
	private String recoveryAmount;
	
	@SerializedName("totalPfAmount")
	@Expose
	private String totalPfAmount;
	
	/**
	 * This list has the same type as the enclosing class, so one class parses both the outer
	 * object and each row of the array under "Data".
	 */
	@SerializedName("Data")
	@Expose
	private List<MonthlyPF> monthlyPFList;

	public String geteMonth() {
		return eMonth;
	}

	public void seteMonth(String eMonth) {
		this.eMonth = eMonth;
	}

	public String geteDays() {
		return eDays;
	}

	public void seteDays(String eDays) {
		this.eDays = eDays;
	}

	public String getEmpContribution() {
		return empContribution;
	}

	public void setEmpContribution(String empContribution) {
		this.empContribution = empContribution;
	}

	public String getBoardContribution() {
		return boardContribution;
	}

	public void setBoardContribution(String boardContribution) {
		this.boardContribution = boardContribution;
	}

	public String getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	public String getRecoveryAmount() {
		return recoveryAmount;
	}

	public void setRecoveryAmount(String recoveryAmount) {
		this.recoveryAmount = recoveryAmount;
	}

	public String getTotalPfAmount() {
		return totalPfAmount;
	}

	public void setTotalPfAmount(String totalPfAmount) {
		this.totalPfAmount = totalPfAmount;
	}

	public List<MonthlyPF> getMonthlyPFList() {
		return monthlyPFList;
	}

	public void setMonthlyPFList(List<MonthlyPF> monthlyPFList) {
		this.monthlyPFList = monthlyPFList;
	}
}
