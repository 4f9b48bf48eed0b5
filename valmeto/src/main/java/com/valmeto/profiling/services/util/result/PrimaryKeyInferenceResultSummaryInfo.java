/*
 * Holds one primary-key inference result as a mutable bean: the key's column names, the row,
 * unique and null counts, a valid-row percentage, the version, run and function keys of the
 * profile that produced it, a row identifier, a run time and three status flags. Every member is a
 * plain getter or setter except addKeyField, which creates the key-field list on first use. No
 * value is derived or checked here, so callers must keep the counts and the percentage consistent
 * themselves.
 */
package com.valmeto.profiling.services.util.result;

import com.valmeto.metadata.profile.Type;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrimaryKeyInferenceResultSummaryInfo {
    
    /**
     * Stored exactly as given; nothing here computes it from totalRows, uniqueRowsCount or
     * nullCount.
     */
    private float  validRowsPercent;
    private long totalRows;
	private long uniqueRowsCount;
	private long nullCount;
    /**
     * Stays null until setKeyFields or addKeyField assigns it, so getKeyFields can return null on
     * a fresh object.
     */
    private List<String> keyFields;
    private long profileVersionKey;
    private long profileRunKey;
    private long profileFunctionKey;
    private int rowIdentifier;
    /**
     * These three flags start false, so a new result counts as not validated, not added to the
     * model and not inferred until a setter changes it.
     */
    private boolean validated = false;
    private boolean addedToModel = false;
    private boolean inferredResult = false;
	private Type keyType;
    private Date profileRunTime;
    
    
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

	/**
	 * @return the inferredResult
	 */
	public boolean isInferredResult() {
		return inferredResult;
	}

	/**
	 * @param inferredResult the inferredResult to set
	 */
	public void setInferredResult(boolean inferredResult) {
		this.inferredResult = inferredResult;
	}

	/**
	 * @return the keyType
	 */
	public Type getKeyType() {
		return keyType;
	}

	/**
	 * @param primaryKeyType the keyType to set
	 */
	public void setKeyType(Type primaryKeyType) {
		this.keyType = primaryKeyType;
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

    public float getValidRowsPercent() {
        return validRowsPercent;
    }
    
    public void setValidRowsPercent(float validRowsPercent) {
        this.validRowsPercent = validRowsPercent;
    }
    
 
	public long getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(long totalRows) {
		this.totalRows = totalRows;
	}

	public long getUniqueRowsCount() {
		return uniqueRowsCount;
	}

	public void setUniqueRowsCount(long uniqueRowsCount) {
		this.uniqueRowsCount = uniqueRowsCount;
	}

	public List<String> getKeyFields() {
        return keyFields;
    }
    
    /**
     * Keeps the caller's list itself rather than a copy, so later addKeyField calls append to that
     * same list and the caller sees the change.
     */
    public void setKeyFields(List<String> keyFields) {
        this.keyFields = keyFields;
    }
    
    /**
     * Creates an ArrayList on the first call so a key can be built one column at a time.
     * Duplicates and null are appended as given. If setKeyFields stored a list that does not
     * support add, this call throws UnsupportedOperationException.
     */
    public void addKeyField(String keyField) {
        if ( keyFields == null ) {
            keyFields = new ArrayList<String>();
        }
        keyFields.add( keyField );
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
    
    
    public long getNullCount() {
		return nullCount;
	}

	public void setNullCount(long nullCount) {
		this.nullCount = nullCount;
	}

	/**
	 * Returns the stored Date reference itself, so mutating the result changes this object's run
	 * time as well.
	 */
	public Date getProfileRunTime() {
		return profileRunTime;
	}

	public void setProfileRunTime(Date profileRunTime) {
		this.profileRunTime = profileRunTime;
	}

}
