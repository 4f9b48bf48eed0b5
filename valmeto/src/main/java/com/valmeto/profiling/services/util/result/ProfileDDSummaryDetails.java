package com.valmeto.profiling.services.util.result;

import java.io.Serializable;
import java.util.Date;

/**
 * Summary row for one column and domain match; counts and percentages are kept as preformatted
 * strings.
 */
public class ProfileDDSummaryDetails implements Serializable {
	
	private static final long serialVersionUID = 1L;
    private String columnName;
	private String dataType;
	private String satisfyCount;
	private String satisfyPercent;
	private String domainName;
	private long profileVersionKey;
    private long profileRunKey;
    private long profileFunctionKey;
    private String nullPercent;
    private int rowIdentifier;
    /**
     * Both flags start false, so a new row reads as not validated and not added to the model.
     */
    private boolean validated = false;
    private boolean addedToModel = false;
    private Date profileRunTime;
    private String domainGroups;
    private String metaDataMatch;
    /**
     * Data and metadata inference are separate flags and both may be true for one row.
     */
    private boolean dataInference;
    private boolean metaDataInference;
    /**
     * Zero until set, so a zero here may mean not populated, not an empty source.
     */
    private long totalRows;
    
    
    
	/**
	 * @return the metaDataMatch
	 */
	public String getMetaDataMatch() {
		return metaDataMatch;
	}

	/**
	 * @param metaDataMatch the metaDataMatch to set
	 */
	public void setMetaDataMatch(String metaDataMatch) {
		this.metaDataMatch = metaDataMatch;
	}

	/**
	 * @return the domainGroups
	 */
	public String getDomainGroups() {
		return domainGroups;
	}

	/**
	 * @param domainGroups the domainGroups to set
	 */
	public void setDomainGroups(String domainGroups) {
		this.domainGroups = domainGroups;
	}

	/**
	 * @return the columnName
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * @param columnName the columnName to set
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * @return the dataType
	 */
	public String getDataType() {
		return dataType;
	}

	/**
	 * @param dataType the dataType to set
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * @return the satisfyCount
	 */
	public String getSatisfyCount() {
		return satisfyCount;
	}

	/**
	 * @param satisfyCount the satisfyCount to set
	 */
	public void setSatisfyCount(String satisfyCount) {
		this.satisfyCount = satisfyCount;
	}

	/**
	 * @return the satisfyPercent
	 */
	public String getSatisfyPercent() {
		return satisfyPercent;
	}

	/**
	 * @param satisfyPercent the satisfyPercent to set
	 */
	public void setSatisfyPercent(String satisfyPercent) {
		this.satisfyPercent = satisfyPercent;
	}

	/**
	 * @return the domainName
	 */
	public String getDomainName() {
		return domainName;
	}

	/**
	 * @param domainName the domainName to set
	 */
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

	
	/**
	 * @return the validated
	 */
	public boolean isValidated() {
		return validated;
	}

	/**
	 * @param validated the validated to set
	 */
	public void setValidated(boolean validated) {
		this.validated = validated;
	}

	/**
	 * @return the addedToModel
	 */
	public boolean isAddedToModel() {
		return addedToModel;
	}

	/**
	 * @param addedToModel the addedToModel to set
	 */
	public void setAddedToModel(boolean addedToModel) {
		this.addedToModel = addedToModel;
	}

	public Date getProfileRunTime() {
		return profileRunTime;
	}

	public void setProfileRunTime(Date profileRunTime) {
		this.profileRunTime = profileRunTime;
	}

	public String getNullPercent() {
		return nullPercent;
	}

	public void setNullPercent(String nullPercent) {
		this.nullPercent = nullPercent;
	}

	public boolean isDataInference() {
		return dataInference;
	}

	public void setDataInference(boolean dataInference) {
		this.dataInference = dataInference;
	}

	public boolean isMetaDataInference() {
		return metaDataInference;
	}

	public void setMetaDataInference(boolean metaDataInference) {
		this.metaDataInference = metaDataInference;
	}

	public long getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(long totalRows) {
		this.totalRows = totalRows;
	}
	
	

}
