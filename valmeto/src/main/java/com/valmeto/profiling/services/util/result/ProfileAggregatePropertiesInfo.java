package com.valmeto.profiling.services.util.result;

/**
 * One statistic of an aggregate function result for display (average, median, a top or bottom ranked
 * value, ...); propertyAttribute holds the size of a rank group on its first row.
 */
public class ProfileAggregatePropertiesInfo {

	/**
	 * A plain holder: the setters check nothing and keep values as given strings, so any field may
	 * be null. The row identifier is a long here.
	 */
	private long rowIdentifier;
	private String propertyName;
	private String propertyValue;
	private String propertyAttribute;

	public long getRowIdentifier() {
		return rowIdentifier;
	}
	public void setRowIdentifier(long rowIdentifier) {
		this.rowIdentifier = rowIdentifier;
	}
	public String getPropertyName() {
		return propertyName;
	}
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	public String getPropertyValue() {
		return propertyValue;
	}
	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}
	public String getPropertyAttribute() {
		return propertyAttribute;
	}
	public void setPropertyAttribute(String propertyAttribute) {
		this.propertyAttribute = propertyAttribute;
	}

}
