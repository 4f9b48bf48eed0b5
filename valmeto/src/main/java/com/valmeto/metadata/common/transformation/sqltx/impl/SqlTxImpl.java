/*
 * Model object for an SQL transformation that holds its scalar settings in fields and views the
 * inherited data interfaces as SqlDataInterface. Typed getters and setters guard each field with
 * iCheckProxy, and every setter passes the old and new values to iChanged under the field's
 * property id, 13 to 25. The reflective methods switch on the same ids: iGet reads through the
 * getters, iSet goes through the setters, and iInverseSet writes the fields directly. Id 12, the
 * interface list, can be read or tested for items but never assigned. Any other id goes to
 * AbstractTransformationImpl.
 */
package com.valmeto.metadata.common.transformation.sqltx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.sqltx.ConnectionType;
import com.valmeto.metadata.common.transformation.sqltx.DatabaseType;
import com.valmeto.metadata.common.transformation.sqltx.ExecutionMode;
import com.valmeto.metadata.common.transformation.sqltx.SqlDataInterface;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIPackage;
import java.util.List;

public class SqlTxImpl extends AbstractTransformationImpl implements SqlTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Field defaults mirror the defaults registered for each property in SqltxIPackageImpl:
	 * queryMode, empty strings, staticConnection, Oracle, 0 and false; a new object therefore
	 * reads the same as the declared defaults.
	 */
	protected ExecutionMode sqlMode = ExecutionMode.queryMode;
	protected String sqlQuery = "";
	protected String scriptLocale = "";
	protected String queryDescription = "";
	protected ConnectionType connectionType = ConnectionType.staticConnection;
	protected DatabaseType dbType = DatabaseType.Oracle;
	/**
	 * No range check is made anywhere in this class, so negative values are stored as given.
	 */
	protected int maxOutRowCount = 0;
	protected boolean isStatsOptionSelected = false;
	protected boolean isContinueOnErrorSelected = false;
	protected boolean treatDBConnFailureAsFatal = false;
	protected boolean hasNoSideEffects = false;
	protected boolean returnDatabaseOutputOnly = false;
	protected boolean pushIntoEnabled = false;

	/**
	 * Binds the object to the SqlTx class of the package; the membership checks in the reflective
	 * methods depend on this class.
	 */
	public SqlTxImpl() {
		iSetIClass(SqltxIPackage.I_INSTANCE.getSqlTxIClass());
	}

	/**
	 * Proxy form: marks the object as a proxy with the given identity after this() has bound its
	 * class.
	 */
	public SqlTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Every scalar getter calls iCheckProxy before reading its field.
	 */
	public ExecutionMode getSqlMode() {
		iCheckProxy();
		return sqlMode;
	}

	/**
	 * Enum setters store null unchanged, unlike the string setters, which replace null with an
	 * empty string.
	 */
	public void setSqlMode(ExecutionMode value) {
		iCheckProxy();
		ExecutionMode oldValue = sqlMode;
		sqlMode = value;
		// Id 13 is sqlMode; the old value was captured before assignment so iChanged receives
		// both.
		iChanged(13, oldValue, sqlMode);
	}

	public String getSqlQuery() {
		iCheckProxy();
		return sqlQuery;
	}

	public void setSqlQuery(String value) {
		iCheckProxy();
		String oldValue = sqlQuery;
		// For example, setSqlQuery(null) on a query "select 1" stores "" and reports "select 1" to
		// "" under id 14.
		sqlQuery = value == null ? "" : value;
		iChanged(14, oldValue, sqlQuery);
	}

	public String getScriptLocale() {
		iCheckProxy();
		return scriptLocale;
	}

	public void setScriptLocale(String value) {
		iCheckProxy();
		String oldValue = scriptLocale;
		scriptLocale = value == null ? "" : value;
		iChanged(15, oldValue, scriptLocale);
	}

	public String getQueryDescription() {
		iCheckProxy();
		return queryDescription;
	}

	public void setQueryDescription(String value) {
		iCheckProxy();
		String oldValue = queryDescription;
		queryDescription = value == null ? "" : value;
		iChanged(16, oldValue, queryDescription);
	}

	public ConnectionType getConnectionType() {
		iCheckProxy();
		return connectionType;
	}

	/**
	 * Each setter keeps the same order: proxy check, capture the old value, assign, then report
	 * under its id; a new property needs all four steps and a matching id.
	 */
	public void setConnectionType(ConnectionType value) {
		iCheckProxy();
		ConnectionType oldValue = connectionType;
		connectionType = value;
		iChanged(17, oldValue, connectionType);
	}

	public DatabaseType getDbType() {
		iCheckProxy();
		return dbType;
	}

	public void setDbType(DatabaseType value) {
		iCheckProxy();
		DatabaseType oldValue = dbType;
		dbType = value;
		iChanged(18, oldValue, dbType);
	}

	public int getMaxOutRowCount() {
		iCheckProxy();
		return maxOutRowCount;
	}

	/**
	 * Id 19; iGet returns this value boxed as Integer.
	 */
	public void setMaxOutRowCount(int value) {
		iCheckProxy();
		int oldValue = maxOutRowCount;
		maxOutRowCount = value;
		iChanged(19, oldValue, maxOutRowCount);
	}

	public boolean isIsStatsOptionSelected() {
		iCheckProxy();
		return isStatsOptionSelected;
	}

	/**
	 * The boolean setters for ids 20 to 25 follow the same pattern with primitive parameters, so
	 * none of them can receive null.
	 */
	public void setIsStatsOptionSelected(boolean value) {
		iCheckProxy();
		boolean oldValue = isStatsOptionSelected;
		isStatsOptionSelected = value;
		iChanged(20, oldValue, isStatsOptionSelected);
	}

	public boolean isIsContinueOnErrorSelected() {
		iCheckProxy();
		return isContinueOnErrorSelected;
	}

	public void setIsContinueOnErrorSelected(boolean value) {
		iCheckProxy();
		boolean oldValue = isContinueOnErrorSelected;
		isContinueOnErrorSelected = value;
		iChanged(21, oldValue, isContinueOnErrorSelected);
	}

	public boolean isTreatDBConnFailureAsFatal() {
		iCheckProxy();
		return treatDBConnFailureAsFatal;
	}

	public void setTreatDBConnFailureAsFatal(boolean value) {
		iCheckProxy();
		boolean oldValue = treatDBConnFailureAsFatal;
		treatDBConnFailureAsFatal = value;
		iChanged(22, oldValue, treatDBConnFailureAsFatal);
	}

	public boolean isHasNoSideEffects() {
		iCheckProxy();
		return hasNoSideEffects;
	}

	public void setHasNoSideEffects(boolean value) {
		iCheckProxy();
		boolean oldValue = hasNoSideEffects;
		hasNoSideEffects = value;
		iChanged(23, oldValue, hasNoSideEffects);
	}

	public boolean isReturnDatabaseOutputOnly() {
		iCheckProxy();
		return returnDatabaseOutputOnly;
	}

	public void setReturnDatabaseOutputOnly(boolean value) {
		iCheckProxy();
		boolean oldValue = returnDatabaseOutputOnly;
		returnDatabaseOutputOnly = value;
		iChanged(24, oldValue, returnDatabaseOutputOnly);
	}

	public boolean isPushIntoEnabled() {
		iCheckProxy();
		return pushIntoEnabled;
	}

	public void setPushIntoEnabled(boolean value) {
		iCheckProxy();
		boolean oldValue = pushIntoEnabled;
		pushIntoEnabled = value;
		iChanged(25, oldValue, pushIntoEnabled);
	}

	/**
	 * A redefining view over getDataInterfaces() typed as SqlDataInterface; unlike the scalar
	 * getters, it makes no iCheckProxy call of its own.
	 */
	public List<SqlDataInterface> getSqlInterfaces() {
		return IListCreator.<DataInterface, SqlDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	/**
	 * Delegates to hasDataInterfaces, the same collection getSqlInterfaces wraps.
	 */
	public boolean hasSqlInterfaces() {
		return hasDataInterfaces();
	}

	/**
	 * The single-argument forms use encrypted = false.
	 */
	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The membership check comes first, so an id from another class, such as SourceTx's id 14
		// for its interface list, is not read here as sqlQuery.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Each id from 12 to 25 matches the position passed to ps.get in initIProperties and to
		// createIProperty in the package; int and boolean results come back boxed as Integer or
		// Boolean.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getSqlInterfaces();
			case 13: return getSqlMode();
			case 14: return getSqlQuery();
			case 15: return getScriptLocale();
			case 16: return getQueryDescription();
			case 17: return getConnectionType();
			case 18: return getDbType();
			case 19: return getMaxOutRowCount();
			case 20: return isIsStatsOptionSelected();
			case 21: return isIsContinueOnErrorSelected();
			case 22: return isTreatDBConnFailureAsFatal();
			case 23: return isHasNoSideEffects();
			case 24: return isReturnDatabaseOutputOnly();
			case 25: return isPushIntoEnabled();
			// Other ids are resolved by AbstractTransformationImpl.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Each case delegates to its typed setter, so null strings are normalized and changes are
	 * reported; a value of the wrong type throws ClassCastException at the cast.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: setSqlMode((ExecutionMode) value); break;
			case 14: setSqlQuery((String) value); break;
			case 15: setScriptLocale((String) value); break;
			case 16: setQueryDescription((String) value); break;
			case 17: setConnectionType((ConnectionType) value); break;
			case 18: setDbType((DatabaseType) value); break;
			// For the int and boolean properties, the value passes through iMandatory before it is
			// cast and unboxed; unboxing a null Integer or Boolean throws NullPointerException.
			case 19: setMaxOutRowCount((Integer) iMandatory(property, value)); break;
			case 20: setIsStatsOptionSelected((Boolean) iMandatory(property, value)); break;
			case 21: setIsContinueOnErrorSelected((Boolean) iMandatory(property, value)); break;
			case 22: setTreatDBConnFailureAsFatal((Boolean) iMandatory(property, value)); break;
			case 23: setHasNoSideEffects((Boolean) iMandatory(property, value)); break;
			case 24: setReturnDatabaseOutputOnly((Boolean) iMandatory(property, value)); break;
			case 25: setPushIntoEnabled((Boolean) iMandatory(property, value)); break;
			// The interface list is a collection and cannot be assigned as a whole.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasSqlInterfaces();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes fields directly, skipping iCheckProxy, iChanged and the null-to-empty rule of the
	 * string setters.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: sqlMode = (ExecutionMode) value; break;
			case 14: sqlQuery = (String) value; break;
			case 15: scriptLocale = (String) value; break;
			case 16: queryDescription = (String) value; break;
			case 17: connectionType = (ConnectionType) value; break;
			case 18: dbType = (DatabaseType) value; break;
			// There is no iMandatory step here, so a null value for ids 19 to 25 throws
			// NullPointerException when unboxed.
			case 19: maxOutRowCount = (Integer) value; break;
			case 20: isStatsOptionSelected = (Boolean) value; break;
			case 21: isContinueOnErrorSelected = (Boolean) value; break;
			case 22: treatDBConnFailureAsFatal = (Boolean) value; break;
			case 23: hasNoSideEffects = (Boolean) value; break;
			case 24: returnDatabaseOutputOnly = (Boolean) value; break;
			case 25: pushIntoEnabled = (Boolean) value; break;
			// The interface list is rejected here, as in iSet.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the fourteen SqlTx.Properties handles from positions 12 to 25 of the class's full
	 * property list; these positions must keep matching the ids used in the switches and in
	 * SqltxIPackageImpl.createPackageContents.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SqltxIPackage.I_INSTANCE.getSqlTxIClass().getAllProperties(true);
		SqlTx.Properties.SQL_INTERFACES = ps.get(12);
		SqlTx.Properties.SQL_MODE = ps.get(13);
		SqlTx.Properties.SQL_QUERY = ps.get(14);
		SqlTx.Properties.SCRIPT_LOCALE = ps.get(15);
		SqlTx.Properties.QUERY_DESCRIPTION = ps.get(16);
		SqlTx.Properties.CONNECTION_TYPE = ps.get(17);
		SqlTx.Properties.DB_TYPE = ps.get(18);
		SqlTx.Properties.MAX_OUT_ROW_COUNT = ps.get(19);
		SqlTx.Properties.IS_STATS_OPTION_SELECTED = ps.get(20);
		SqlTx.Properties.IS_CONTINUE_ON_ERROR_SELECTED = ps.get(21);
		SqlTx.Properties.TREAT_D_B_CONN_FAILURE_AS_FATAL = ps.get(22);
		SqlTx.Properties.HAS_NO_SIDE_EFFECTS = ps.get(23);
		SqlTx.Properties.RETURN_DATABASE_OUTPUT_ONLY = ps.get(24);
		SqlTx.Properties.PUSH_INTO_ENABLED = ps.get(25);
	}
}
