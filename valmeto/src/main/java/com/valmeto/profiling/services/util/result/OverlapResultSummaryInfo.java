/*
 * Holds the overlap result between a child column and a parent column: each side's source name,
 * column name and total rows, plus the overlap percent. The totals and the percent are boxed, so
 * any value never set reads as null, and unboxing it throws NullPointerException. The percent is
 * stored as given and is not computed from the totals.
 */
package com.valmeto.profiling.services.util.result;

public class OverlapResultSummaryInfo {

    private String childSourceName;
    private String childColumnName;
    private Long childTotalRows;
    
    private String parentSourceName;
    private String parentColumnName;
    private Long parentTotalRows;
    
    /**
     * The overlap percent is a Float, so it can be null when no value was set, whereas a primitive
     * float would read as zero.
     */
    private Float overlapPercent;

    public String getChildSourceName() {
            return childSourceName;
    }

    public void setChildSourceName(String childSourceName) {
            this.childSourceName = childSourceName;
    }

    public String getChildColumnName() {
            return childColumnName;
    }

    public void setChildColumnName(String childColumnName) {
            this.childColumnName = childColumnName;
    }

    public Long getChildTotalRows() {
            return childTotalRows;
    }

    public void setChildTotalRows(Long childTotalRows) {
            this.childTotalRows = childTotalRows;
    }
    
    public String getParentSourceName() {
        return parentSourceName;
    }

    public void setParentSourceName(String parentSourceName) {
        this.parentSourceName = parentSourceName;
    }

    public String getParentColumnName() {
        return parentColumnName;
    }
    
    public void setParentColumnName(String parentColumnName) {
        this.parentColumnName = parentColumnName;
    }

    public Long getParentTotalRows() {
        return parentTotalRows;
    }
    
    public void setParentTotalRows(Long parentTotalRows) {
        this.parentTotalRows = parentTotalRows;
    }
 
    public Float getOverlapPercent() {
        return overlapPercent;
    }
    
    public void setOverlapPercent(Float overlapPercent) {
        this.overlapPercent = overlapPercent;
    }
    
}
