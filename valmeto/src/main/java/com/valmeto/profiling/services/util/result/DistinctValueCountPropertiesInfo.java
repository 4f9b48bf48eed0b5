/*
 * Carries one row of a distinct value result: the value in two forms (distinctValue and
 * distinctValueByLocale), its occurrence count and distinct percent, and a row identifier. Count
 * and percent are kept as strings, so callers format and parse them. Nothing here checks that the
 * fields agree with each other.
 */
package com.valmeto.profiling.services.util.result;

public class DistinctValueCountPropertiesInfo {
	
	private String distinctValue;
	private String occurrenceCount;
	private String distinctPercent;
	private long rowIdentifier;
	private String distinctValueByLocale;
	
	public long getRowIdentifier() {
		return rowIdentifier;
	}
	public void setRowIdentifier(long rowIdentifier) {
		this.rowIdentifier = rowIdentifier;
	}
	public String getOccurrenceCount() {
		return occurrenceCount;
	}
	public void setOccurrenceCount(String occurrenceCount) {
		this.occurrenceCount = occurrenceCount;
	}
	public String getDistinctValue() {
		return distinctValue;
	}
	public void setDistinctValue(String distinctValue) {
		this.distinctValue = distinctValue;
	}
	public String getDistinctPercent() {
		return distinctPercent;
	}
	public void setDistinctPercent(String distinctPercent) {
		this.distinctPercent = distinctPercent;
	}
	public String getDistinctValueByLocale() {
		return distinctValueByLocale;
	}
	public void setDistinctValueByLocale(String distinctValueByLocale) {
		this.distinctValueByLocale = distinctValueByLocale;
	}
	
}
