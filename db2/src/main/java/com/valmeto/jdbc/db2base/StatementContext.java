package com.valmeto.jdbc.db2base;

/**
 * The section a cursor runs in: kind 0 for a user statement, or the number of the catalog query
 * (1 and up) whose describe values the cursor reshapes; meta makes its values.
 */
public class StatementContext
{
	public int kind;
	public ColumnMetaSource meta;

	/**
	 * Neither argument is checked; a null meta is stored as given.
	 */
	public StatementContext(int kind, ColumnMetaSource meta)
	{
		this.kind = kind;
		this.meta = meta;
	}
}
