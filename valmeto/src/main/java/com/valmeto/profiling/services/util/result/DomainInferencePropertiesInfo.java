/*
 * Carries one row of a pattern result: the pattern, its frequency and percent as strings, and a
 * row identifier.
 */
package com.valmeto.profiling.services.util.result;

public class DomainInferencePropertiesInfo {
	
	private String pattern;
	private String frequency;
	private String percent;
	private long rowIdentifier;
	
	/**
	 * Shared constant label that callers can use as a pattern value; this class itself never
	 * assigns it.
	 */
	public static final String OTHERS_PATTREN="Others";
	
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getPattern() {
		return pattern;
	}
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
	public String getPercent() {
		return percent;
	}
	public void setPercent(String percent) {
		this.percent = percent;
	}
	public long getRowIdentifier() {
		return rowIdentifier;
	}
	public void setRowIdentifier(long rowIdentifier) {
		this.rowIdentifier = rowIdentifier;
	}
	

}
