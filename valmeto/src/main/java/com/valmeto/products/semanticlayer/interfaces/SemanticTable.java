package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.semantic.core.SemanticObject;

/**
 * The Interface SemanticTable provides the methods that can be invoked
 * on a relational Table.
 */
public interface SemanticTable
    extends Table, SemanticObject
{
	/**
	 * Adds the column.
	 *
	 * @param name
	 *            the name
	 * @param dataType
	 *            the data type
	 * @param size
	 *            the size
	 * @param precision
	 *            the precision
	 * @return the column
	 */
	public Column addColumn(String name, Type dataType, int size, int precision);

}
