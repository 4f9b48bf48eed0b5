/*
 * Holds one functional dependency result: the determinant columns, the dependant column, the valid
 * rows percent, row and null counts, the profile keys and run time, and verified and empty set
 * flags. Determinant columns can be set as a whole list or built up one at a time with
 * addDeterminantColumn. Every other member just stores or returns its field.
 */
package com.valmeto.profiling.services.util.result;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FunctionalDependencyResultSummaryInfo {
	
	private List<String> determinantColumns;
	private String dependantColumn;
	private float validRowsPercent;
	private long profileVersionKey;
	private long profileRunKey;
	private long profileFunctionKey;
	private int rowIdentifier;
	private long totalRows;
	private long nullCount;
	/**
	 * The null percent is a String while the valid rows percent is a float, so only the valid rows
	 * percent can be compared numerically without parsing.
	 */
	private String nullPercent;
	
	private long satisfiedCount;
	private boolean verified;
	private Date profileRunTime;
	
	private boolean emptySet;
	
	public List<String> getDeterminantColumns() {
		return determinantColumns;
	}
	/**
	 * Stores the caller's list itself, so later addDeterminantColumn calls add to that same list.
	 * Those calls throw UnsupportedOperationException if the list cannot be modified.
	 */
	public void setDeterminantColumns(List<String> determinantColumns) {
		this.determinantColumns = determinantColumns;
	}
	/**
	 * Creates an ArrayList on first use when no list is set; duplicate and null names are appended
	 * as given.
	 */
	public void addDeterminantColumn(String determinantColumn) {
		if (determinantColumns == null) {
			determinantColumns = new ArrayList<String>();
		}
		determinantColumns.add(determinantColumn);
	}
	public String getDependantColumn() {
		return dependantColumn;
	}
	public void setDependantColumn(String dependantColumn) {
		this.dependantColumn = dependantColumn;
	}
	public float getValidRowsPercent() {
		return validRowsPercent;
	}
	public void setValidRowsPercent(float validRowsPercent) {
		this.validRowsPercent = validRowsPercent;
	}
	public long getProfileVersionKey() {
		return profileVersionKey;
	}
	public void setProfileVersionKey(long profileVersionKey) {
		this.profileVersionKey = profileVersionKey;
	}
	public long getProfileRunKey() {
		return profileRunKey;
	}
	public void setProfileRunKey(long profileRunKey) {
		this.profileRunKey = profileRunKey;
	}
	public long getProfileFunctionKey() {
		return profileFunctionKey;
	}
	/**
	 * The parameter name differs from the field, but the value is stored in profileFunctionKey.
	 */
	public void setProfileFunctionKey(long functionProfileKey) {
		this.profileFunctionKey = functionProfileKey;
	}
	public int getRowIdentifier() {
		return rowIdentifier;
	}
	public void setRowIdentifier(int rowIdentifier) {
		this.rowIdentifier = rowIdentifier;
	}
	public long getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(long totalRows) {
		this.totalRows = totalRows;
	}
	public long getSatisfiedCount() {
		return satisfiedCount;
	}
	public void setSatisfiedCount(long satisfiedCount) {
		this.satisfiedCount = satisfiedCount;
	}
	public boolean isVerified() {
		return verified;
	}
	public void setVerified(boolean verified) {
		this.verified = verified;
	}
	public long getNullCount() {
		return nullCount;
	}
	public void setNullCount(long nullCount) {
		this.nullCount = nullCount;
	}
	public String getNullPercent() {
		return nullPercent;
	}
	public void setNullPercent(String nullPercent) {
		this.nullPercent = nullPercent;
	}
	public Date getProfileRunTime() {
		return profileRunTime;
	}
	public void setProfileRunTime(Date profileRunTime) {
		this.profileRunTime = profileRunTime;
	}
	public boolean isEmptySet() {
		return emptySet;
	}
	public void setEmptySet(boolean emptySet) {
		this.emptySet = emptySet;
	}
	
}
