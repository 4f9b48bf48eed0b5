/*
 * Holds the join summary for one parent and child source pairing. Each side has its source name,
 * total rows, null count, unmatched rows and their percents, and the pairing also has a joined row
 * count. Every numeric field is a boxed Long or Float, so a field never set reads as null rather
 * than zero. Unboxing such a field into a long or float, or doing arithmetic on it, throws
 * NullPointerException. Setters store values as given, and no percent is worked out from the
 * counts here.
 */
package com.valmeto.profiling.services.util.result;

public class FKInferenceResultSummaryInfo {

	/**
	 * Compare these counts with equals, or unbox them after a null check. Using == on boxed Long
	 * values compares identities, which can differ for equal values outside the small cached
	 * range.
	 */
	private Long childNullCount;
    private String childSourceName;
    private Long childTotalRows;
    private Long childUnmatchedRows;
    private Long parentNullCount;
    private String parentSourceName;
    private Long parentTotalRows;
    private Long parentUnmatchedRows;
    /**
     * Percents are held exactly as given, so the caller filling them decides the scale. For
     * example, 25 unmatched of 200 total could be stored as 12.5 or as 0.125.
     */
    private Float parentUnmatchedRowsPercent;
    private Float childUnmatchedRowsPercent;
    private Float parentNullPercent;
    private Float childNullPercent;
    /**
     * Joined rows belongs to neither side and, like the other fields, stays null until set.
     */
    private Long joinedRows;

    public Long getChildNullCount() {
        return childNullCount;
    }

    public void setChildNullCount(Long childNullCount) {
        this.childNullCount = childNullCount;
    }

    public String getChildSourceName() {
        return childSourceName;
    }

    public void setChildSourceName(String childSourceName) {
        this.childSourceName = childSourceName;
    }

    public Long getChildTotalRows() {
        return childTotalRows;
    }

    public void setChildTotalRows(Long childTotalRows) {
        this.childTotalRows = childTotalRows;
    }

    public Long getChildUnmatchedRows() {
        return childUnmatchedRows;
    }

    public void setChildUnmatchedRows(Long childUnmatchedRows) {
        this.childUnmatchedRows = childUnmatchedRows;
    }

    public Long getParentNullCount() {
        return parentNullCount;
    }

    public void setParentNullCount(Long parentNullCount) {
        this.parentNullCount = parentNullCount;
    }

    public String getParentSourceName() {
        return parentSourceName;
    }

    public void setParentSourceName(String parentSourceName) {
        this.parentSourceName = parentSourceName;
    }

    public Long getParentTotalRows() {
        return parentTotalRows;
    }

    public void setParentTotalRows(Long parentTotalRows) {
        this.parentTotalRows = parentTotalRows;
    }

    public Long getParentUnmatchedRows() {
        return parentUnmatchedRows;
    }

    public void setParentUnmatchedRows(Long parentUnmatchedRows) {
        this.parentUnmatchedRows = parentUnmatchedRows;
    }

    public Float getParentUnmatchedRowsPercent() {
        return parentUnmatchedRowsPercent;
    }

    public void setParentUnmatchedRowsPercent(Float parentUnmatchedRowsPercent) {
        this.parentUnmatchedRowsPercent = parentUnmatchedRowsPercent;
    }

    public Float getChildUnmatchedRowsPercent() {
        return childUnmatchedRowsPercent;
    }

    public void setChildUnmatchedRowsPercent(Float childUnmatchedRowsPercent) {
        this.childUnmatchedRowsPercent = childUnmatchedRowsPercent;
    }

    public Float getParentNullPercent() {
        return parentNullPercent;
    }

    public void setParentNullPercent(Float parentNullPercent) {
        this.parentNullPercent = parentNullPercent;
    }

    public Float getChildNullPercent() {
        return childNullPercent;
    }

    public void setChildNullPercent(Float childNullPercent) {
        this.childNullPercent = childNullPercent;
    }

    public Long getJoinedRows() {
		return joinedRows;
	}

	public void setJoinedRows(Long joinedRows) {
		this.joinedRows = joinedRows;
	}
}
