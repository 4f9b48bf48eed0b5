package com.valmeto.metadata.common.workflow.evaluator;

/**
 * The data types a workflow binding carries between values, task inputs, task outputs and
 * variables.
 */
public enum BindingDataType {
	/**
	 * Append new constants at the end: inserting one shifts the ordinal of every constant after
	 * it.
	 */
	BOOL, DATE, INT, STRING
}
