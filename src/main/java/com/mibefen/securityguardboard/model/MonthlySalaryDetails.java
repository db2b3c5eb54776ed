/*
 * Gson fills every field by reflection from the key in its annotation, since there are no setters.
 * Amounts stay strings exactly as the reply wrote them, so any sum or comparison must parse them
 * first.
 */
package com.mibefen.securityguardboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one month's salary slip: its earning and deduction parts, with the other
 * deductions listed under "Data" and summed in otherDeduction.
 */
public class MonthlySalaryDetails implements Serializable {

	/**
	 * Boxed, so a reply without this key leaves null, and unboxing that into an int throws.
	 */
	@SerializedName("success")
	@Expose
	private Integer success;

	@SerializedName("category")
	@Expose
	private String category;

	@SerializedName("tableNumber")
	@Expose
	private String tableNumber;

	@SerializedName("paysheet")
	@Expose
	private String paysheet;

	@SerializedName("bankName")
	@Expose
	private String bankName;

	@SerializedName("branchName")
	@Expose
	private String branchName;

	@SerializedName("bankAccountNo")
	@Expose
	private String bankAccountNo;

	@SerializedName("employer")
	@Expose
	private String employer;

	/**
	 * The earning and deduction amounts below are strings, so a missing key leaves null rather
	 * than zero.
	 */
	@SerializedName("basic")
	@Expose
	private String basic;

	@SerializedName("pf")
	@Expose
	private String pf;

	/**
	 * Keys are matched case for case, so DA, HRA and LTA must stay upper case to meet the reply's
	 * keys.
	 */
	@SerializedName("DA")
	@Expose
	private String DA;

	@SerializedName("pt")
	@Expose
	private String pt;

	@SerializedName("HRA")
	@Expose
	private String HRA;

	@SerializedName("esic")
	@Expose
	private String esic;

	@SerializedName("LTA")
	@Expose
	private String LTA;

	@SerializedName("incomeTax")
	@Expose
	private String incomeTax;

	@SerializedName("washing")
	@Expose
	private String washing;

	@SerializedName("accidentInsurance")
	@Expose
	private String accidentInsurance;

	@SerializedName("overtime")
	@Expose
	private String overtime;

	@SerializedName("pfLoan")
	@Expose
	private String pfLoan;

	@SerializedName("emplAll")
	@Expose
	private String emplAll;

	@SerializedName("advance")
	@Expose
	private String advance;

	@SerializedName("adjAdd")
	@Expose
	private String adjAdd;

	/**
	 * Arrives from the reply as a ready string; the class does not compute it from the list.
	 */
	@SerializedName("otherDeduction")
	@Expose
	private String otherDeduction;

	@SerializedName("adjLess")
	@Expose
	private String adjLess;

	/**
	 * Null when the reply has no Data key. Each element must stay Serializable, because
	 * serializing this object writes the list too.
	 */
	@SerializedName("Data")
	@Expose
	private List<OtherDeduction> otherDeductionList;

	/**
	 * Returns the boxed value as Gson left it, which is null if the key was absent.
	 */
	public Integer getSuccess() {
		return success;
	}

	public String getCategory() {
		return category;
	}

	public String getTableNumber() {
		return tableNumber;
	}

	public String getPaysheet() {
		return paysheet;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public String getEmployer() {
		return employer;
	}

	public String getBasic() {
		return basic;
	}

	public String getPf() {
		return pf;
	}

	public String getDA() {
		return DA;
	}

	public String getPt() {
		return pt;
	}

	public String getHRA() {
		return HRA;
	}

	public String getEsic() {
		return esic;
	}

	public String getLTA() {
		return LTA;
	}

	public String getIncomeTax() {
		return incomeTax;
	}

	public String getWashing() {
		return washing;
	}

	public String getAccidentInsurance() {
		return accidentInsurance;
	}

	public String getOvertime() {
		return overtime;
	}

	public String getPfLoan() {
		return pfLoan;
	}

	public String getEmplAll() {
		return emplAll;
	}

	public String getAdvance() {
		return advance;
	}

	public String getAdjAdd() {
		return adjAdd;
	}

	public String getOtherDeduction() {
		return otherDeduction;
	}

	public String getAdjLess() {
		return adjLess;
	}

	/**
	 * Returns the list Gson built, not a copy, so a caller that changes it changes this slip.
	 */
	public List<OtherDeduction> getOtherDeductionList() {
		return otherDeductionList;
	}
}
