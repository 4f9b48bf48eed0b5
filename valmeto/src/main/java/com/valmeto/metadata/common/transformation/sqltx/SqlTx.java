/*
 * Contract for an SQL transformation. It provides a typed list of SqlDataInterface plus scalar
 * settings for the query text, execution mode, connection and database type, output row limit and
 * several boolean options. ICLASS comes from SqltxIPackage. The property handles in Properties are
 * filled in one step when that nested class is first initialized.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.sqltx.impl.SqlTxImpl;
import java.util.List;

public interface SqlTx extends AbstractTransformation {
	IClass ICLASS = SqltxIPackage.I_INSTANCE.getSqlTxIClass();

	List<SqlDataInterface> getSqlInterfaces();
	boolean hasSqlInterfaces();

	ExecutionMode getSqlMode();
	void setSqlMode(ExecutionMode value);

	String getSqlQuery();
	void setSqlQuery(String value);

	String getScriptLocale();
	void setScriptLocale(String value);

	String getQueryDescription();
	void setQueryDescription(String value);

	ConnectionType getConnectionType();
	void setConnectionType(ConnectionType value);

	DatabaseType getDbType();
	void setDbType(DatabaseType value);

	/**
	 * A plain int with no range check in SqlTxImpl; the default is 0.
	 */
	int getMaxOutRowCount();
	void setMaxOutRowCount(int value);

	boolean isIsStatsOptionSelected();
	void setIsStatsOptionSelected(boolean value);

	boolean isIsContinueOnErrorSelected();
	void setIsContinueOnErrorSelected(boolean value);

	boolean isTreatDBConnFailureAsFatal();
	void setTreatDBConnFailureAsFatal(boolean value);

	boolean isHasNoSideEffects();
	void setHasNoSideEffects(boolean value);

	boolean isReturnDatabaseOutputOnly();
	void setReturnDatabaseOutputOnly(boolean value);

	boolean isPushIntoEnabled();
	void setPushIntoEnabled(boolean value);

	/**
	 * Java initializes AbstractTransformation.Properties before this class, so inherited handles
	 * are set before SqlTxImpl.initIProperties assigns these fourteen.
	 */
	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty SQL_INTERFACES = null;
		public static IProperty SQL_MODE = null;
		public static IProperty SQL_QUERY = null;
		public static IProperty SCRIPT_LOCALE = null;
		public static IProperty QUERY_DESCRIPTION = null;
		public static IProperty CONNECTION_TYPE = null;
		public static IProperty DB_TYPE = null;
		public static IProperty MAX_OUT_ROW_COUNT = null;
		public static IProperty IS_STATS_OPTION_SELECTED = null;
		public static IProperty IS_CONTINUE_ON_ERROR_SELECTED = null;
		public static IProperty TREAT_D_B_CONN_FAILURE_AS_FATAL = null;
		public static IProperty HAS_NO_SIDE_EFFECTS = null;
		public static IProperty RETURN_DATABASE_OUTPUT_ONLY = null;
		public static IProperty PUSH_INTO_ENABLED = null;

		static {
			SqlTxImpl.initIProperties();
		}
	}
}
