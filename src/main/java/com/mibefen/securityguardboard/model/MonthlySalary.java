/*
 * Maps one salary slip entry from JSON via Gson. Through its "Data" list it also maps the envelope
 * that holds many such entries along with a numeric success flag. All values are plain fields with
 * paired accessors, and nothing is derived here.
 */
package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MonthlySalary implements Serializable {
	
	@SerializedName("paysleepMonth")
	@Expose
	private String pPaysleepMonth;

	@SerializedName("paymentMonth")
	@Expose
	private String pPaymentMonth;
	
	@SerializedName("presentDay")
	@Expose
	private String pPresentDay;
	
	@SerializedName("edDays")
	@Expose
	private String pEdDays;
	
	@SerializedName("edHours")
	@Expose
	private String pEdHours;
	
	@SerializedName("totalEarning")
	@Expose
	private String pTotalEarning;

	@SerializedName("totalDeduction")
	@Expose
	private String pTotalDeduction;

	@SerializedName("totalPayment")
	@Expose
	private String pTotalPayment;

	/**
	 * This is Integer rather than int, so a response without this key leaves it null instead of 0.
	 * Unboxing it without a null check would throw.
	 */
	@SerializedName("success")
	@Expose
	private Integer success;
	
	@SerializedName("Data")
	@Expose
	private List<MonthlySalary> monthlySalaryList;

	private String tableNumber;

	private String paysheet;

	public String getpPaysleepMonth() {
		return pPaysleepMonth;
	}

	public void setpPaysleepMonth(String pPaysleepMonth) {
		this.pPaysleepMonth = pPaysleepMonth;
	}

	public String getpPaymentMonth() {
		return pPaymentMonth;
	}

	public void setpPaymentMonth(String pPaymentMonth) {
		this.pPaymentMonth = pPaymentMonth;
	}

	public String getpPresentDay() {
		return pPresentDay;
	}

	public void setpPresentDay(String pPresentDay) {
		this.pPresentDay = pPresentDay;
	}

	public String getpEdDays() {
		return pEdDays;
	}

	public void setpEdDays(String pEdDays) {
		this.pEdDays = pEdDays;
	}

	public String getpEdHours() {
		return pEdHours;
	}

	public void setpEdHours(String pEdHours) {
		this.pEdHours = pEdHours;
	}

	public String getpTotalEarning() {
		return pTotalEarning;
	}

	public void setpTotalEarning(String pTotalEarning) {
		this.pTotalEarning = pTotalEarning;
	}

	public String getpTotalDeduction() {
		return pTotalDeduction;
	}

	public void setpTotalDeduction(String pTotalDeduction) {
		this.pTotalDeduction = pTotalDeduction;
	}

	public String getpTotalPayment() {
		return pTotalPayment;
	}

	public void setpTotalPayment(String pTotalPayment) {
		this.pTotalPayment = pTotalPayment;
	}

	public List<MonthlySalary> getMonthlySalaryList() {
		return monthlySalaryList;
	}

	public void setMonthlySalaryList(List<MonthlySalary> monthlySalaryList) {
		this.monthlySalaryList = monthlySalaryList;
	}

	public Integer getSuccess() {
		return success;
	}

	public void setSuccess(Integer success) {
		this.success = success;
	}

	public String getTableNumber() {
		return tableNumber;
	}

	public void setTableNumber(String tableNumber) {
		this.tableNumber = tableNumber;
	}

	public String getPaysheet() {
		return paysheet;
	}

	public void setPaysheet(String paysheet) {
		this.paysheet = paysheet;
	}
}
