/*
 * Holds the settings of a relational read operation as a model object: SQL text, hints, filter and
 * join conditions, query mode, sort settings, a contained query record and several lazily created
 * child lists. Each typed getter and setter first passes a proxy guard, then reads or writes its
 * field, and setters report real changes to the runtime's change listener. The reflective entry
 * points iGet, iSet, iHasItems and iInverseSet route by numeric property id. Ids below 6 go to the
 * superclass and ids 6 to 24 go to this class's accessors or fields. initIProperties must run
 * before any accessor that uses the Properties constants, because it fills those constants by the
 * same ids.
 */
package com.valmeto.metadata.relational.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.relational.datasourceoperation.QueryModeEnum;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.datasourceoperation.SortOrderEnum;

import java.util.Collection;
import java.util.List;

public class ReadRelationalDataSourceOperationImpl extends DataSourceOperationImpl implements com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation {
	private static final long serialVersionUID = -7309604044008370597L;
	/**
	 * Static scratch index, written only by initIProperties while it looks up each property. It is
	 * shared by all instances and carries no state between calls.
	 */
	private static int PROPERTY_ID;
	
	/**
	 * AutoSync
	 * <p />
	 * True if auto-sync option is enabled.
	 */
	protected boolean autoSync = true;
	
	/**
	 * Distinct
	 * <p />
	 * If true, database returns only unique records.
	 */
	protected boolean distinct = false;
	
	/**
	 * Filter Condition
	 * <p />
	 * The condition with which you filter the database source.
	 */
	protected String filterCondition = "";
	
	/**
	 * Hints After Query
	 * <p />
	 * The last optimizer hint to be appended after the SQL query.
	 */
	protected String hintsAfterQuery = "";
	
	/**
	 * Hints After Select
	 * <p />
	 * The first optimizer hint that you want to append after the SELECT clause in the final SQL.
	 */
	protected String hintsAfterSelect = "";
	
	/**
	 * Join Condition
	 * <p />
	 * Joins the rows of multiple tables based on join condition.
	 */
	protected String joinCondition = "";
	
	/**
	 * Post Sql
	 * <p />
	 * The SQL statement that you want to use with the query after Informatica Server processes the query.
	 */
	protected String postSQL = "";
	
	/**
	 * Pre Sql
	 * <p />
	 * The SQL Statement that you want to use with the query before Informatica Server processes the query.
	 */
	protected String preSQL = "";
	
	/**
	 * Default for queryMode, also used as the field's initial value. setQueryMode refuses null, so
	 * the field keeps a non-null value unless iInverseSet writes null.
	 */
	protected static final QueryModeEnum QUERYMODE_IDEFAULT = QueryModeEnum.NO_OVERRIDE;
	/**
	 * Query Mode
	 * <p />
	 * The type of queries that you want Informatica Server to generate.
	 */
	protected QueryModeEnum queryMode = QUERYMODE_IDEFAULT;
	
	/**
	 * Sorted Fields
	 * <p />
	 * Field(s) used by SorterTransformation or Preserve Input Sort Order property for the Source Qualifier transformation
	 */
	protected IMFAbstractList<RelationalField> sortedFields;
	
	/**
	 * Sorted Ports
	 * <p />
	 * The number of sorted ports.
	 */
	protected int sortedPorts = 0;
	
	/**
	 * Sql Query
	 * <p />
	 * SQL query.
	 */
	protected String sqlQuery = "";
	
	/**
	 * Table Definitions
	 * <p />
	 * Table definitions.
	 */
	protected IMFAbstractList<RelationalRecord> tableDefinitions;
	
	/**
	 * Table Name Prefix
	 * <p />
	 * Prefix for table names
	 */
	protected String tableNamePrefix = "";
	
	/**
	 * Held as the unwrapped object, not as a delegating wrapper. Unlike queryRecord, setting it
	 * does no containment bookkeeping, so the type system is referenced, not owned.
	 */
	protected TypeSystem typeSystem;
	
	/**
	 * The only single-valued contained child. setQueryRecord makes this object the record's
	 * container, with containment property QUERY_RECORD, and clears those links on the record it
	 * replaces.
	 */
	protected RelationalRecord queryRecord;
	
	/**
	 * Null until getRelationalFields first creates it. hasRelationalFields treats null and empty
	 * alike, so checking never allocates the list.
	 */
	protected IMFAbstractList<RelationalField> relationalFields;
	
	/**
	 * Lazily created on first getRelationalRecordInstances call, like the other list fields. Until
	 * then it stays null.
	 */
	protected IMFAbstractList<RelationalRecordInstance> relationalRecordInstances;
	
	/**
	 * Lazily created by getSortOrders. No setter in this class replaces it, and iSet refuses its
	 * id, so callers change it only through the returned list.
	 */
	protected IMFAbstractList<SortOrderEnum> sortOrders;
	
	
	
	/**
	 * Builds a real, non-proxy instance bound to the read-operation IClass. That binding is what
	 * iGet, iSet and iHasItems check with containsIProperty before dispatching on ids.
	 */
	public ReadRelationalDataSourceOperationImpl() {
		super();
		// iObjInfo is expected to be set by the superclass constructor. The assert only fires when
		// assertions are enabled.
		assert iObjInfo != null;
		
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass());
	}
	
	/**
	* Creates a proxy object for the given identity.
	*/
	public ReadRelationalDataSourceOperationImpl(IIdentity identity) {
		// A proxy starts with every field at its default. Until resolution succeeds, each guarded
		// accessor throws instead of returning those defaults.
		super();
		assert iObjInfo != null;
		
		// Both the flag and the identity are set before the IClass, so the object is marked as a
		// proxy from the start.
		iIsProxy = true;		
		iIdentity = identity;
		
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass());
		
	}
	
	public boolean isAutoSync() {
		// This guard opens every typed accessor. On a proxy, access is allowed only while
		// resolution is already running or when resolveProxyUsingCallback succeeds; otherwise
		// UnresolvedProxyException is thrown. Because of short-circuit evaluation, the callback
		// runs only for a proxy that is not already resolving, and a non-proxy never reaches it.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return autoSync;
	}		
	
	public void setAutoSync(boolean autoSync) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		// The equality check runs after the proxy guard. Setting the current value on an
		// unresolved proxy therefore still resolves it first, or throws.
		if(this.autoSync == autoSync)
			return;

		boolean oldVal = this.autoSync;
		this.autoSync = autoSync;
		
		// The listener is called only after the field holds the new value, and only when the
		// runtime reports it active. A set with an equal value returned earlier, so it never
		// produces a notification.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.AUTO_SYNC, oldVal, autoSync);
		}
	}
	
	public boolean isDistinct() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return distinct;
	}		
	
	public void setDistinct(boolean distinct) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.distinct == distinct)
			return;

		boolean oldVal = this.distinct;
		this.distinct = distinct;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.DISTINCT, oldVal, distinct);
		}
	}
	
	public String getFilterCondition() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return filterCondition;
	}		
	
	public void setFilterCondition(String filterCondition) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		// The field is never null here: it starts as an empty string and every write path maps
		// null to empty. A null argument fails this equals test even when the field is already
		// empty, so the code below runs and notifies with equal old and new values.
		if(this.filterCondition.equals(filterCondition))
			return;

		String oldVal = this.filterCondition;
		// Null is stored as the empty string, so getFilterCondition never returns null and later
		// equals calls on the field cannot throw.
		this.filterCondition = filterCondition == null ? "" : filterCondition;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			// The listener receives the normalized field value, not the raw argument. After
			// setFilterCondition(null), the reported new value is the empty string.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.FILTER_CONDITION, oldVal, this.filterCondition);
		}
	}
	
	public String getHintsAfterQuery() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return hintsAfterQuery;
	}		
	
	public void setHintsAfterQuery(String hintsAfterQuery) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.hintsAfterQuery.equals(hintsAfterQuery))
			return;

		String oldVal = this.hintsAfterQuery;
		// Same null-to-empty rule as setFilterCondition. It also holds for the other String
		// setters below, up to setTableNamePrefix.
		this.hintsAfterQuery = hintsAfterQuery == null ? "" : hintsAfterQuery;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.HINTS_AFTER_QUERY, oldVal, this.hintsAfterQuery);
		}
	}
	
	public String getHintsAfterSelect() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return hintsAfterSelect;
	}		
	
	public void setHintsAfterSelect(String hintsAfterSelect) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.hintsAfterSelect.equals(hintsAfterSelect))
			return;

		String oldVal = this.hintsAfterSelect;
		this.hintsAfterSelect = hintsAfterSelect == null ? "" : hintsAfterSelect;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.HINTS_AFTER_SELECT, oldVal, this.hintsAfterSelect);
		}
	}
	
	public String getJoinCondition() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return joinCondition;
	}		
	
	public void setJoinCondition(String joinCondition) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.joinCondition.equals(joinCondition))
			return;

		String oldVal = this.joinCondition;
		this.joinCondition = joinCondition == null ? "" : joinCondition;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.JOIN_CONDITION, oldVal, this.joinCondition);
		}
	}
	
	public String getPostSQL() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return postSQL;
	}		
	
	public void setPostSQL(String postSQL) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.postSQL.equals(postSQL))
			return;

		String oldVal = this.postSQL;
		this.postSQL = postSQL == null ? "" : postSQL;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.POST_S_Q_L, oldVal, this.postSQL);
		}
	}
	
	public String getPreSQL() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return preSQL;
	}		
	
	public void setPreSQL(String preSQL) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.preSQL.equals(preSQL))
			return;

		String oldVal = this.preSQL;
		this.preSQL = preSQL == null ? "" : preSQL;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.PRE_S_Q_L, oldVal, this.preSQL);
		}
	}
	
	public QueryModeEnum getQueryMode() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return queryMode;
	}		
	
	public void setQueryMode(QueryModeEnum queryMode) {
		// This guard reads the proxy flag through the runtime's IObjectInfo for this object, not
		// through iIsProxy as the other accessors do.
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		// As in the other setters, the proxy check here runs before the equality check, but it uses
		// a different message. Even a no-op set on an unresolved proxy throws.
		if (iObjectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[]{});
		
		if(this.queryMode == queryMode)
			return;
		
		// The null check comes after the equality test. With the usual non-null field, null throws
		// and nothing changes. If iInverseSet has put null in the field, setQueryMode(null)
		// returns quietly instead.
		if (queryMode == null)
			throw IllegalArgumentException.createNullArgumentException("queryMode");
		
		QueryModeEnum oldVal = this.queryMode;
		this.queryMode = queryMode;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.QUERY_MODE, oldVal, queryMode);
		}
	}
	
	/**
	 * Returns false both when the list was never created and when it is empty. It reads the field
	 * directly, so unlike getSortedFields it never allocates the list.
	 */
	public boolean hasSortedFields() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return sortedFields != null && sortedFields.size() > 0;
	}
	
	public List<RelationalField> getSortedFields() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		// The Properties constant is filled by initIProperties. It ties the created list to this
		// owner and property, so list changes belong to SORTED_FIELDS.
		final IProperty runtimeProperty = ReadRelationalDataSourceOperation.Properties.SORTED_FIELDS;
		final IClass runtimeType = null;
		
		if(sortedFields == null) {
			// The list is created once and the same instance is returned afterwards. Callers
			// change sorted fields through this live list, because iSet refuses collection ids.
			sortedFields =  IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		
		return sortedFields;
	}
	
	/**
	 * Replaces the contents in place through the getter, so any list reference handed out earlier
	 * stays valid and sees the new elements. Going through getSortedFields also applies the proxy
	 * guard and creates the list if needed.
	 */
	private void setSortedFields(List<RelationalField> sortedFields) {
		getSortedFields();
		this.sortedFields.clear();
		this.sortedFields.addAll(sortedFields);
	}
		
	public int getSortedPorts() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return sortedPorts;
	}		
	
	/**
	 * No range check: any int, including zero or negative, is stored. Only a change from the
	 * current value notifies the listener.
	 */
	public void setSortedPorts(int sortedPorts) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.sortedPorts == sortedPorts)
			return;

		int oldVal = this.sortedPorts;
		this.sortedPorts = sortedPorts;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.SORTED_PORTS, oldVal, sortedPorts);
		}
	}
	
	public String getSqlQuery() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return sqlQuery;
	}		
	
	public void setSqlQuery(String sqlQuery) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.sqlQuery.equals(sqlQuery))
			return;

		String oldVal = this.sqlQuery;
		this.sqlQuery = sqlQuery == null ? "" : sqlQuery;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.SQL_QUERY, oldVal, this.sqlQuery);
		}
	}
	
	/**
	 * Like hasSortedFields, this checks the field without creating the list. A never-used
	 * definitions list and an empty one both yield false.
	 */
	public boolean hasTableDefinitions() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return tableDefinitions != null && tableDefinitions.size() > 0;
	}
	
	public List<RelationalRecord> getTableDefinitions() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		final IProperty runtimeProperty = ReadRelationalDataSourceOperation.Properties.TABLE_DEFINITIONS;
		final IClass runtimeType = null;
		
		if(tableDefinitions == null) {
			// Created on first access with the TABLE_DEFINITIONS property. Later calls return this
			// same live list.
			tableDefinitions =  IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		
		return tableDefinitions;
	}
	
	/**
	 * Clears and refills the existing list rather than assigning a new one, so the list's
	 * identity, owner and property stay fixed.
	 */
	private void setTableDefinitions(List<RelationalRecord> tableDefinitions) {
		getTableDefinitions();
		this.tableDefinitions.clear();
		this.tableDefinitions.addAll(tableDefinitions);
	}
		
	public String getTableNamePrefix() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return tableNamePrefix;
	}		
	
	public void setTableNamePrefix(String tableNamePrefix) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		if(this.tableNamePrefix.equals(tableNamePrefix))
			return;

		String oldVal = this.tableNamePrefix;
		this.tableNamePrefix = tableNamePrefix == null ? "" : tableNamePrefix;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.TABLE_NAME_PREFIX, oldVal, this.tableNamePrefix);
		}
	}
	
	public TypeSystem getTypeSystem() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return typeSystem;
	}
	
	/**
	 * As in the scalar setters, the proxy check here runs before the equality check. A delegating
	 * wrapper is unwrapped first, so the field always holds the underlying object.
	 */
	public void setTypeSystem(TypeSystem typeSystem) {
		// The guard runs before the delegate is unwrapped, so an unresolved proxy throws even when
		// the value would not change.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

		TypeSystem actualObject = typeSystem;
		if(typeSystem != null && typeSystem instanceof IDelegatedObject){
			actualObject = (TypeSystem)((IDelegatedObject)typeSystem).getDelegatee();
		}
		
		// The comparison is by reference on the unwrapped object. Passing a wrapper whose
		// delegatee is already stored is a no-op and sends no notification.
		if (this.typeSystem == actualObject) return;
	
		TypeSystem oldVal = this.typeSystem;
		this.typeSystem = actualObject;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.TYPE_SYSTEM, oldVal, actualObject);
		}
	}
	
	
	/**
	 * Returns the stored record itself, which is always the unwrapped object because
	 * setQueryRecord unwraps delegates before storing.
	 */
	public RelationalRecord getQueryRecord() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return queryRecord;
	}
	
	/**
	 * Moves a record into this object's QUERY_RECORD slot and keeps both ends of the containment
	 * link consistent. Order matters: the new record is checked and detached from its old
	 * container first, then attached here, then the previous record is released, and only then are
	 * the field and listener updated.
	 */
	public void setQueryRecord(RelationalRecord queryRecord) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

		RelationalRecord actualObject = queryRecord;
		// Unwrapping first means the containment calls below act on the underlying record, not on
		// a delegating wrapper.
		if(queryRecord != null && queryRecord instanceof IDelegatedObject){
			actualObject = (RelationalRecord)((IDelegatedObject)queryRecord).getDelegatee();
		}
		
		// Re-setting the current record returns before any containment change, so the record is
		// not detached from and re-attached to this same object.
		if (this.queryRecord == actualObject) return;
		
		// detach the new record from its current container before containing it here
		if ( actualObject != null ) {
			IObjectInternal iObjInternal = (IObjectInternal)actualObject;
			// An aggregated object cannot be moved into containment. The exception comes before
			// any link is touched, so the old record stays in place.
			if (iObjInternal.iGetAggregator() != null) 
				throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
	
			IReflectiveObject currentContainer = iObjInternal.iGetContainer();
			IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
			
			// A proxy container is left untouched: the record is not removed from it. The record's
			// own container link still moves to this object below.
			if(currentContainer != null && !currentContainer.iIsProxy()){
				if(currentContainmentProperty != null && currentContainmentProperty.isCollection()){
					// For a collection property, the record is removed from the old container's
					// live list. For a single-valued property, the old container's field is
					// cleared through iInverseSet, which writes the field without proxy checks or
					// notification.
					Collection children = (Collection) currentContainer.iGet(currentContainmentProperty);
					children.remove(iObjInternal);
				}else{
					((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
				}
			}
			// Attaching here after the detach step means the record never lists two containers at
			// once.
			iObjInternal.iSetContainer(this);
			iObjInternal.iSetContainmentProperty(ReadRelationalDataSourceOperation.Properties.QUERY_RECORD);
		}	
		// The replaced record loses its container and containment property. When actualObject is
		// null, this is the only containment work done, so setQueryRecord(null) just releases the
		// current record.
		if ( this.queryRecord != null ) {
			((IObjectInternal)this.queryRecord).iSetContainer(null);
			((IObjectInternal)this.queryRecord).iSetContainmentProperty(null);
		}
	
		RelationalRecord oldVal = this.queryRecord;
		this.queryRecord = actualObject;
		// The notification carries the unwrapped new record, and the old value is the record that
		// was just released.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ReadRelationalDataSourceOperation.Properties.QUERY_RECORD, oldVal, actualObject);
		}
	}
	
	/**
	 * Reads the field directly, so it neither creates the list nor changes state apart from the
	 * proxy guard.
	 */
	public boolean hasRelationalFields() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return relationalFields != null && relationalFields.size() > 0;
	}
	
	public List<RelationalField> getRelationalFields() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		final IProperty runtimeProperty = ReadRelationalDataSourceOperation.Properties.RELATIONAL_FIELDS;
		final IClass runtimeType = null;
		
		if(relationalFields == null) {
			// Lazily built for RELATIONAL_FIELDS and then reused. setRelationalFields relies on
			// this getter to obtain the list before it refills it.
			relationalFields =  IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		
		return relationalFields;
	}
	
	/**
	 * Replaces the contents through the live list, so references handed out earlier by
	 * getRelationalFields see the new contents.
	 */
	private void setRelationalFields(List<RelationalField> relationalFields) {
		getRelationalFields();
		this.relationalFields.clear();
		this.relationalFields.addAll(relationalFields);
	}
	
	public boolean hasRelationalRecordInstances() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return relationalRecordInstances != null && relationalRecordInstances.size() > 0;
	}
	
	public List<RelationalRecordInstance> getRelationalRecordInstances() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		final IProperty runtimeProperty = ReadRelationalDataSourceOperation.Properties.RELATIONAL_RECORD_INSTANCES;
		final IClass runtimeType = null;
		
		if(relationalRecordInstances == null) {
			// Same lazy creation as the other lists. Ownership comes from passing this object and
			// RELATIONAL_RECORD_INSTANCES to createBaseList.
			relationalRecordInstances =  IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		
		return relationalRecordInstances;
	}
	
	/**
	 * Clears and refills in place, so the list instance from getRelationalRecordInstances stays
	 * valid.
	 */
	private void setRelationalRecordInstances(List<RelationalRecordInstance> relationalRecordInstances) {
		getRelationalRecordInstances();
		this.relationalRecordInstances.clear();
		this.relationalRecordInstances.addAll(relationalRecordInstances);
	}
	
	public boolean hasSortOrders() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		return sortOrders != null && sortOrders.size() > 0;
	}
	
	public List<SortOrderEnum> getSortOrders() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		
		final IProperty runtimeProperty = ReadRelationalDataSourceOperation.Properties.SORT_ORDERS;
		final IClass runtimeType = null;
		
		if(sortOrders == null) {
			// Created on first access like the other lists. Elements are enum constants, not
			// contained model objects.
			sortOrders =  IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		
		return sortOrders;
	}
	
	/**
	 * Reflective read. It first checks that the property belongs to this object's IClass, then
	 * sends ids below 6 to the superclass. Ids 6 to 24 go to the typed getters, so the proxy guard
	 * and lazy list creation apply. For example, id 15 returns, and creates if needed, the live
	 * sorted-fields list. Primitive values come back boxed.
	 */
	public Object iGet(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) 
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass().getQualifiedName() });

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		
		// ids below 6 belong to the superclass
		if (propertyId < 6)
			return super.iGet(iProperty);
		
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 6: return isAutoSync();
			case 7: return isDistinct();
			case 8: return getFilterCondition();
			case 9: return getHintsAfterQuery();
			case 10: return getHintsAfterSelect();
			case 11: return getJoinCondition();
			case 12: return getPostSQL();
			case 13: return getPreSQL();
			case 14: return getQueryMode();
			case 15: return getSortedFields();
			case 16: return getSortedPorts();
			case 17: return getSqlQuery();
			case 18: return getTableDefinitions();
			case 19: return getTableNamePrefix();
			case 20: return getTypeSystem();
			case 21: return getQueryRecord();
			case 22: return getRelationalFields();
			case 23: return getRelationalRecordInstances();
			case 24: return getSortOrders();
			
		}
		// Reached only by an id above 24 that still passed the class check, because every id from
		// 6 to 24 returns above.
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
	}
	
	/**
	 * The encrypted flag is passed on only for superclass ids. For ids 6 to 24 it has no effect,
	 * and the result matches iGet(iProperty).
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) 
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass().getQualifiedName() });

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		
		if (propertyId < 6)
			return super.iGet(iProperty, encrypted);
		
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 6: return isAutoSync();
			case 7: return isDistinct();
			case 8: return getFilterCondition();
			case 9: return getHintsAfterQuery();
			case 10: return getHintsAfterSelect();
			case 11: return getJoinCondition();
			case 12: return getPostSQL();
			case 13: return getPreSQL();
			case 14: return getQueryMode();
			case 15: return getSortedFields();
			case 16: return getSortedPorts();
			case 17: return getSqlQuery();
			case 18: return getTableDefinitions();
			case 19: return getTableNamePrefix();
			case 20: return getTypeSystem();
			case 21: return getQueryRecord();
			case 22: return getRelationalFields();
			case 23: return getRelationalRecordInstances();
			case 24: return getSortOrders();
			
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
	}
	
	/**
	 * Unlike iGet, this runs the proxy guard itself, after the class-membership check and before
	 * dispatch. Only the five collection ids answer; any other id of 6 or more throws the
	 * non-collection error.
	 */
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });

		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 6)
			return super.iHasItems(iProperty);

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			// These delegate to the has methods, so asking never creates a list that was still
			// null.
			case 15: return hasSortedFields();
			case 18: return hasTableDefinitions();
			case 22: return hasRelationalFields();
			case 23: return hasRelationalRecordInstances();
			case 24: return hasSortOrders();
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
	}
	
	/**
	 * Reflective write. It checks class membership, sends ids below 6 to the superclass, and maps
	 * ids 6 to 24 to the typed setters, so normal proxy checks, unwrapping and notifications
	 * apply. A value of the wrong type fails with ClassCastException at the cast. For example,
	 * iSet(SORTED_PORTS, 5) unboxes to setSortedPorts(5), while null is refused first.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) 
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass().getQualifiedName() });

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		
		if (propertyId < 6)
			super.iSet(iProperty, newValue);		
		else {
			switch(((IPropertyInternal) iProperty).getPropertyId()) {
				case 6: {
					// AutoSync, distinct and sortedPorts are primitive fields, so null is rejected
					// with a clear message before unboxing would throw NullPointerException.
					if (newValue == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
					setAutoSync((Boolean)newValue);
					break;
				}
				case 7: {
					if (newValue == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
					setDistinct((Boolean)newValue);
					break;
				}
				case 8: {
					// String properties accept null here. The typed setter then stores it as the
					// empty string.
					setFilterCondition((String)newValue);
					break;
				}
				case 9: {
					setHintsAfterQuery((String)newValue);
					break;
				}
				case 10: {
					setHintsAfterSelect((String)newValue);
					break;
				}
				case 11: {
					setJoinCondition((String)newValue);
					break;
				}
				case 12: {
					setPostSQL((String)newValue);
					break;
				}
				case 13: {
					setPreSQL((String)newValue);
					break;
				}
				case 14: {
					// Null is not checked here. setQueryMode throws for it unless the field is
					// itself already null.
					setQueryMode((QueryModeEnum)newValue);
					break;
				}
				case 15: {
					// Collection properties cannot be replaced as a whole. Callers change them
					// through the list from the typed getter, as with ids 18, 22, 23 and 24.
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 16: {
					if (newValue == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
					setSortedPorts((Integer)newValue);
					break;
				}
				case 17: {
					setSqlQuery((String)newValue);
					break;
				}
				case 18: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 19: {
					setTableNamePrefix((String)newValue);
					break;
				}
				case 20: {
					setTypeSystem((TypeSystem)newValue);
					break;
				}
				case 21: {
					setQueryRecord((RelationalRecord)newValue);
					break;
				}
				case 22: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 23: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 24: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				// Catches ids above 24 that passed the class check, matching the fallback in iGet.
				default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
			}
		}
	}
	
	/**
	 * Same dispatch and checks as iSet(iProperty, newValue). The encrypted flag matters only for
	 * superclass ids; ids 6 to 24 ignore it.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) 
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass().getQualifiedName() });

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		
		if (propertyId < 6)
			super.iSet(iProperty, newValue, encrypted);		
		else {
			switch(((IPropertyInternal) iProperty).getPropertyId()) {
				case 6: {
					if (newValue == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
					setAutoSync((Boolean)newValue);
					break;
				}
				case 7: {
					if (newValue == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
					setDistinct((Boolean)newValue);
					break;
				}
				case 8: {
					setFilterCondition((String)newValue);
					break;
				}
				case 9: {
					setHintsAfterQuery((String)newValue);
					break;
				}
				case 10: {
					setHintsAfterSelect((String)newValue);
					break;
				}
				case 11: {
					setJoinCondition((String)newValue);
					break;
				}
				case 12: {
					setPostSQL((String)newValue);
					break;
				}
				case 13: {
					setPreSQL((String)newValue);
					break;
				}
				case 14: {
					setQueryMode((QueryModeEnum)newValue);
					break;
				}
				case 15: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 16: {
					if (newValue == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(),iGetIClass() });
					setSortedPorts((Integer)newValue);
					break;
				}
				case 17: {
					setSqlQuery((String)newValue);
					break;
				}
				case 18: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 19: {
					setTableNamePrefix((String)newValue);
					break;
				}
				case 20: {
					setTypeSystem((TypeSystem)newValue);
					break;
				}
				case 21: {
					setQueryRecord((RelationalRecord)newValue);
					break;
				}
				case 22: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 23: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 24: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
			}
		}
	}
	
	// writes the fields directly, without proxy checks or change notification
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) 
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass().getQualifiedName() });

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		
		if (propertyId < 6)
			super.iInverseSet(iProperty, newValue);		
		else {
			switch(((IPropertyInternal) iProperty).getPropertyId()) {
				case 6: {
					// No null check here, unlike iSet. A null for autoSync, distinct or
					// sortedPorts throws NullPointerException when unboxed, and the field is left
					// unchanged.
					this.autoSync = (Boolean)newValue;
					break;
				}
				case 7: {
					this.distinct = (Boolean)newValue;
					break;
				}
				case 8: {
					// Strings keep the null-to-empty rule on this path too, so the String setters'
					// equals calls on the fields cannot fail.
					this.filterCondition = newValue == null ? "" : (String)newValue;
					break;
				}
				case 9: {
					this.hintsAfterQuery = newValue == null ? "" : (String)newValue;
					break;
				}
				case 10: {
					this.hintsAfterSelect = newValue == null ? "" : (String)newValue;
					break;
				}
				case 11: {
					this.joinCondition = newValue == null ? "" : (String)newValue;
					break;
				}
				case 12: {
					this.postSQL = newValue == null ? "" : (String)newValue;
					break;
				}
				case 13: {
					this.preSQL = newValue == null ? "" : (String)newValue;
					break;
				}
				case 14: {
					// Unlike setQueryMode, this path accepts null, which leaves getQueryMode
					// returning null.
					this.queryMode = (QueryModeEnum)newValue;
					break;
				}
				case 15: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 16: {
					this.sortedPorts = (Integer)newValue;
					break;
				}
				case 17: {
					this.sqlQuery = newValue == null ? "" : (String)newValue;
					break;
				}
				case 18: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 19: {
					this.tableNamePrefix = newValue == null ? "" : (String)newValue;
					break;
				}
				case 20: {
					// Stored as given, without unwrapping a delegate and without notifying the
					// listener.
					this.typeSystem = (TypeSystem)newValue;
					break;
				}
				case 21: {
					// Writes only this object's field; the record's container links are not
					// touched. setQueryRecord on another object calls this with null when it takes
					// the record, then sets the record's links itself.
					this.queryRecord = (RelationalRecord)newValue;
					break;
				}
				case 22: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 23: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				case 24: {
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
				}
				default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),iGetIClass() });
			}	
		}
	}
	
	/**
	 * Builds the text from the interface's canonical name and hashCode only. It reads no guarded
	 * field, so it works on an unresolved proxy without tripping the guard.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(ReadRelationalDataSourceOperation.class.getCanonicalName());
		sb.append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * Fills each ReadRelationalDataSourceOperation.Properties constant by its position in the
	 * class's full property list, including inherited ones, at indexes 6 to 24. The dispatch in
	 * iGet and iSet assumes each constant's property id equals its index here. Until this runs,
	 * the constants are unset, so accessors would pass an unset property to the listener and list
	 * creator.
	 */
	public static void initIProperties() {
		PROPERTY_ID = 6;			
		// Index 6 is the first property past those handled by the superclass, matching the
		// propertyId < 6 split in the dispatch methods.
		ReadRelationalDataSourceOperation.Properties.AUTO_SYNC = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 7;			
		ReadRelationalDataSourceOperation.Properties.DISTINCT = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 8;			
		ReadRelationalDataSourceOperation.Properties.FILTER_CONDITION = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 9;			
		ReadRelationalDataSourceOperation.Properties.HINTS_AFTER_QUERY = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 10;			
		ReadRelationalDataSourceOperation.Properties.HINTS_AFTER_SELECT = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 11;			
		ReadRelationalDataSourceOperation.Properties.JOIN_CONDITION = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 12;			
		ReadRelationalDataSourceOperation.Properties.POST_S_Q_L = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 13;			
		ReadRelationalDataSourceOperation.Properties.PRE_S_Q_L = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 14;			
		ReadRelationalDataSourceOperation.Properties.QUERY_MODE = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 15;			
		ReadRelationalDataSourceOperation.Properties.SORTED_FIELDS = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 16;			
		ReadRelationalDataSourceOperation.Properties.SORTED_PORTS = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 17;			
		ReadRelationalDataSourceOperation.Properties.SQL_QUERY = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 18;			
		ReadRelationalDataSourceOperation.Properties.TABLE_DEFINITIONS = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 19;			
		ReadRelationalDataSourceOperation.Properties.TABLE_NAME_PREFIX = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 20;			
		ReadRelationalDataSourceOperation.Properties.TYPE_SYSTEM = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 21;			
		ReadRelationalDataSourceOperation.Properties.QUERY_RECORD = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 22;			
		ReadRelationalDataSourceOperation.Properties.RELATIONAL_FIELDS = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 23;			
		ReadRelationalDataSourceOperation.Properties.RELATIONAL_RECORD_INSTANCES = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 24;			
		// Index 24 is the last property this class handles. It matches the highest case in iGet,
		// iSet, iHasItems and iInverseSet.
		ReadRelationalDataSourceOperation.Properties.SORT_ORDERS = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
	}
	
}
