package com.valmeto.profiling.services.util.result;

/**
 * A column value of a violating row; the value stays null when the row holds null there.
 */
public class ViolationColumnInfo
{
	private String fieldName;
	private String fieldValue;

	public String getFieldName()
	{
		return fieldName;
	}

	public void setFieldName( String fieldName )
	{
		this.fieldName = fieldName;
	}

	public String getFieldValue()
	{
		return fieldValue;
	}

	/**
	 * A null argument is stored as is and marks a null cell in the violating row.
	 */
	public void setFieldValue( String fieldValue )
	{
		this.fieldValue = fieldValue;
	}

}
