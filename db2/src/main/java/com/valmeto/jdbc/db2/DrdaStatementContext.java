package com.valmeto.jdbc.db2;

import com.valmeto.jdbc.db2base.ColumnMetaSource;
import com.valmeto.jdbc.db2base.StatementContext;

/**
 * A section run on a DRDA session: its kind, the session, and the entries (statements) it holds.
 */
public class DrdaStatementContext extends StatementContext
{
	public DB2ImplConnection session;
	public Object[] entries;

	/**
	 * The kind and meta go to the base context; the session and entries are stored as given, not
	 * copied.
	 */
	public DrdaStatementContext(int kind, ColumnMetaSource meta, DB2ImplConnection session, Object[] entries)
	{
		super(kind, meta);
		this.session = session;
		this.entries = entries;
	}
}
