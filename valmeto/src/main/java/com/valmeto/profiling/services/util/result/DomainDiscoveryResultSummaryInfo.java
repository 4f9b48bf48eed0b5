/*
 * Holds the summary of one column matched against a named domain for one profile run. It stores
 * satisfied and null counts with their percents, total rows, the version, run and function keys,
 * the run time, the domain groups and a metadata match string. Each setter stores its argument as
 * given, and no getter derives a value. Percents and counts are therefore consistent only if
 * whoever fills them in keeps them so.
 */
package com.valmeto.profiling.services.util.result;

import java.util.Date;
import java.util.List;

public class DomainDiscoveryResultSummaryInfo {
	
	private String columnName;
	private float satisfyPercent;
	private long satisfiedCount;
	private float nullPercent;
	private long nullCount;
	private long totalRows;
	private String domainName;
	private long profileVersionKey;
	private long profileRunKey;
	private long profileFunctionKey;
	
	/**
	 * The row identifier is an int here, while other result holders in this package use long.
	 */
	private int rowIdentifier;
	/**
	 * Both flags start false and change only through their setters.
	 */
	private boolean validated=false;
	private boolean addedToModel=false;
	
	
	private Date profileRunTime;

	
	/**
	 * The list is stored and returned by reference, so changes made through the setter's argument
	 * or the getter's result show in this object.
	 */
	private List<String> domainGroups;
	private String metaDataMatch;
	
	/**
	 * The accessors follow JavaBeans boolean naming for properties dataInference and
	 * metaDataInference. The getters are isDataInference and isMetaDataInference, and the setters
	 * are setDataInference and setMetaDataInference, not setIsDataInference.
	 */
	private boolean isDataInference;
	private boolean isMetaDataInference;
		
	public String getMetaDataMatch() {
		return metaDataMatch;
	}
	public void setMetaDataMatch(String metaDataMatch) {
		this.metaDataMatch = metaDataMatch;
	}
	public List<String> getDomainGroups() {
		return domainGroups;
	}
	public void setDomainGroups(List<String> domainGroups) {
		this.domainGroups = domainGroups;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public float getSatisfyPercent() {
		return satisfyPercent;
	}
	public void setSatisfyPercent(float satisfyPercent) {
		this.satisfyPercent = satisfyPercent;
	}
	public long getSatisfiedCount() {
		return satisfiedCount;
	}
	public void setSatisfiedCount(long satisfiedCount) {
		this.satisfiedCount = satisfiedCount;
	}
	public float getNullPercent() {
		return nullPercent;
	}
	public void setNullPercent(float nullPercent) {
		this.nullPercent = nullPercent;
	}
	public long getNullCount() {
		return nullCount;
	}
	public void setNullCount(long nullCount) {
		this.nullCount = nullCount;
	}
	public long getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(long totalRows) {
		this.totalRows = totalRows;
	}
	public String getDomainName() {
		return domainName;
	}
	public void setDomainName(String domainName) {
		this.domainName = domainName;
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
	public void setProfileFunctionKey(long profileFunctionKey) {
		this.profileFunctionKey = profileFunctionKey;
	}
        
    public int getRowIdentifier() {
            return rowIdentifier;
    }

    public void setRowIdentifier(int rowIdentifier) {
            this.rowIdentifier = rowIdentifier;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public boolean isAddedToModel() {
        return addedToModel;
    }

    public void setAddedToModel(boolean addedToModel) {
        this.addedToModel = addedToModel;
    }

    public Date getProfileRunTime() {
        return profileRunTime;
    }

    public void setProfileRunTime(Date profileRunTime) {
        this.profileRunTime = profileRunTime;
    }

	public boolean isDataInference() {
		return isDataInference;
	}

	public void setDataInference(boolean isDataInference) {
		this.isDataInference = isDataInference;
	}

	public boolean isMetaDataInference() {
		return isMetaDataInference;
	}

	public void setMetaDataInference(boolean isMetaDataInference) {
		this.isMetaDataInference = isMetaDataInference;
	}    

}
