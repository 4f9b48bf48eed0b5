/*
 * Extends the PWX datamap Table as a semantic object and adds one way to create columns.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.pwx.ics.datamap.Column;
import com.valmeto.metadata.pwx.ics.datamap.Table;
import com.valmeto.semantic.core.SemanticObject;

public interface SemanticPWXTable extends Table, SemanticObject {

	/**
	 * Creates a column from a name, type, length and scale, and returns it as a Column.
	 */
	public Column addColumn(String colName, Type type, int length, int scale);
	
}
