/*
 * Holds the settings of a write operation on a relational target as a metadata object: insert,
 * delete and auto-sync flags, load type and update strategy, pre-, post- and update-override SQL,
 * a table-name prefix, the target table record, a type system, a lazily created field list and one
 * contained record instance. Each public getter and setter first resolves a proxy through the
 * callback, and throws if that fails. Setters then skip unchanged values and report changes to the
 * runtime listener when it is active. The reflective methods map property ids 6 to 19 onto these
 * accessors or fields, and pass lower ids to the superclass.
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
import com.valmeto.metadata.relational.datasourceoperation.LoadTypeEnum;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;
import com.valmeto.metadata.relational.datasourceoperation.UpdateStrategyEnum;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;

import java.util.Collection;
import java.util.List;

/**
 * Adds property ids 6 to 19 on top of the common data-source operation. The ids in the switch
 * statements below and the positions read by initIProperties must stay in step, because a shifted
 * id would send a reflective call to the wrong accessor.
 */
public class WriteRelationalDataSourceOperationImpl extends DataSourceOperationImpl implements WriteRelationalDataSourceOperation
{
	/**
	 * Fixed serialization version; changing it makes instances serialized under the current value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -90274898255756519L;
	
	// Default values for the enum attributes of the class
	
	protected static final LoadTypeEnum LOADTYPE_IDEFAULT = LoadTypeEnum.Bulk;
	
	/**
	 * These defaults initialise loadType and updateStrategy. Both typed setters reject null, so
	 * these fields stay non-null while they are only written through those setters.
	 */
	protected static final UpdateStrategyEnum UPDATESTRATEGY_IDEFAULT = UpdateStrategyEnum.UpdateAsUpdate;
	
	//initialisation of attributes.
	
	protected boolean autoSync = true;
	/**
	 * The boolean flags start true, except truncateTargetTable, which starts false. iSet refuses
	 * null for them, because unboxing a null Boolean would throw.
	 */
	protected boolean delete = true;
	protected boolean insert = true;
	/**
	 * Starts at the class default, so a fresh instance reports Bulk until a setter changes it.
	 */
	protected LoadTypeEnum loadType = WriteRelationalDataSourceOperationImpl.LOADTYPE_IDEFAULT;
	/**
	 * String attributes start as empty strings, and setters and iInverseSet turn null into an
	 * empty string, so they are never null.
	 */
	protected String postSQL = "";
	protected String preSQL = "";
	/**
	 * tableDefinition and typeSystem are plain references, not containment. Their setters unwrap
	 * delegating wrappers but never touch the referenced object's container links.
	 */
	protected RelationalRecord tableDefinition;
	protected String tableNamePrefix = "";
	protected boolean truncateTargetTable = false;
	protected TypeSystem typeSystem;
	protected String updateOverride = "";
	protected UpdateStrategyEnum updateStrategy = WriteRelationalDataSourceOperationImpl.UPDATESTRATEGY_IDEFAULT;
	/**
	 * Stays null until getRelationalFields first runs. hasRelationalFields reads it directly, so a
	 * list that was never created counts as empty without being created.
	 */
	protected IMFAbstractList<RelationalField> relationalFields;
	/**
	 * Contained child. setRelationalRecordInstance keeps the child's container and
	 * containment-property links in step with this field.
	 */
	protected RelationalRecordInstance relationalRecordInstance;
	
	//Index used by initIProperties to look up the properties of this class.
	//PROPERTY_ID starts and ends after the property Ids of the super class.
	private static int PROPERTY_ID;
	
	
	/**
	 * Builds a real, non-proxy instance. The superclass constructor runs first, then the class
	 * descriptor is bound so the reflective methods check property membership against this class.
	 */
	public WriteRelationalDataSourceOperationImpl()
	{
		super();
		// Runs only when assertions are enabled. It checks that object info already exists by the
		// time the constructor body runs.
		assert iObjInfo != null;
		WriteRelationalDataSourceOperationImpl.this.iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass());		
	}
	
	/**
	* Creates a proxy object for the given identity
	*/
	public WriteRelationalDataSourceOperationImpl(IIdentity identity)
	{
		// Marks the object as a proxy that carries only its identity. From here on, each public
		// accessor must resolve it through the callback before it reads or writes a field.
		assert iObjInfo != null;
		WriteRelationalDataSourceOperationImpl.this.iIsProxy = true;
		WriteRelationalDataSourceOperationImpl.this.iIdentity = identity;
		// Binds the same class descriptor as the normal constructor, so reflective membership
		// checks work on the proxy before it is resolved.
		WriteRelationalDataSourceOperationImpl.this.iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass());		
	}
	
	/**
	*		Flag determining whether the data should be synchronized automatically
	*/
	public boolean isAutoSync()
	{
		// Resolution is skipped while a resolution is already under way, so code running during
		// resolution reads the field directly. If the callback reports failure, the read is
		// refused with UnresolvedProxyException.
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.autoSync;
	}
	
	/**
	* sets the value of autoSync attribute
	*/
	public void setAutoSync(boolean autoSync)			
	{
		// The proxy is resolved before the value is compared, so the comparison and the write
		// below act on the resolved state rather than on the proxy's initial fields.
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		// The early return, after proxy resolution, skips notification when the value does not
		// change, so listeners only ever see real changes.
		if(this.autoSync == autoSync)
		{
			return;			
		} 
		
		
		// The old value is captured before assignment so the listener receives both sides. For
		// example, enabling a disabled flag reports false, then true.
		boolean oldVal = this.autoSync;
		
		this.autoSync = autoSync;
		// Notification is optional: with no active listener the field still changes, but nobody is
		// told.
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.AUTO_SYNC, oldVal, autoSync);
		}
	}

	/**
	*		Flag determining whether SQL DELETE operations are generated
	*/
	public boolean isDelete()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.delete;
	}
	
	/**
	* sets the value of delete attribute
	*/
	public void setDelete(boolean delete)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		// Same order as setAutoSync: resolve, compare, capture the old value, assign, then notify.
		if(this.delete == delete)
		{
			return;			
		} 
		
		
		boolean oldVal = this.delete;
		
		this.delete = delete;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			// The DELETE handle passed here is the one assigned by initIProperties at position 7.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.DELETE, oldVal, delete);
		}
	}

	/**
	*		Flag determining whether SQL INSERT operations are generated
	*/
	public boolean isInsert()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.insert;
	}
	
	/**
	* sets the value of insert attribute
	*/
	public void setInsert(boolean insert)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		if(this.insert == insert)
		{
			return;			
		} 
		
		
		boolean oldVal = this.insert;
		
		this.insert = insert;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			// The listener is told the INSERT handle, so it can tell this change apart from the
			// other boolean flags.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.INSERT, oldVal, insert);
		}
	}

	/**
	*		The type of load to be performed
	*/
	public LoadTypeEnum getLoadType()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.loadType;
	}
	
	/**
	* sets the value of loadType attribute
	*/
	public void setLoadType(LoadTypeEnum loadType)			
	{
		// Unlike the other setters, proxy state is taken from the runtime's object info. As in
		// them, it is resolved before the equality check, so even a no-change call on a proxy
		// forces resolution.
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if(iObjectInfo.isProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				// The refusal message names proxy operations in general rather than getters and
				// setters. Callers that match on the message see a different text from the other
				// setters.
				throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);	
			}
		}
		if(this.loadType == loadType)
		{
			return;			
		} 
		// Null is checked only after the equality test, so it reaches this point only when it
		// differs from the stored value. It is then refused before the field or the listener is
		// touched.
		if(loadType == null)
		{
			throw IllegalArgumentException.createNullArgumentException("loadType");
		}
		
		
		LoadTypeEnum oldVal = this.loadType;
		
		this.loadType = loadType;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			// The old and new values are both enum constants, because null was refused above.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.LOAD_TYPE, oldVal, loadType);
		}
	}

	/**
	*		SQL Statement to be executed against the target after the target table is loaded
	*/
	public String getPostSQL()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.postSQL;
	}
	
	/**
	* sets the value of postSQL attribute
	*/
	public void setPostSQL(String postSQL)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		// equals is called on the stored value, so a null argument needs no guard here. It is
		// replaced by the empty string only after this check.
		if(this.postSQL.equals(postSQL))
		{
			return;			
		} 
		
		
		String oldVal = this.postSQL;
		// set the default value if user gives null
		if( postSQL == null ) postSQL = "";
		
		// With the default applied, the field and the listener both receive the empty string
		// rather than null as the new value.
		this.postSQL = postSQL;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.POST_S_Q_L, oldVal, postSQL);
		}
	}

	/**
	*		SQL Statement to be executed against the target before the target table is loaded
	*/
	public String getPreSQL()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.preSQL;
	}
	
	/**
	* sets the value of preSQL attribute
	*/
	public void setPreSQL(String preSQL)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		// Same sequence as setPostSQL: compare the raw argument, turn null into the empty string,
		// then assign and notify.
		if(this.preSQL.equals(preSQL))
		{
			return;			
		} 
		
		
		String oldVal = this.preSQL;
		// set the default value if user gives null
		if( preSQL == null ) preSQL = "";
		
		this.preSQL = preSQL;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.PRE_S_Q_L, oldVal, preSQL);
		}
	}

	/**
	*		The relational record defining the target table
	*/
	public RelationalRecord getTableDefinition()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.tableDefinition;
	}
	
	/**
	* sets the value of tableDefinition attribute
	*/
	public void setTableDefinition(RelationalRecord tableDefinition)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		
		// A delegating wrapper is replaced by the object it wraps, so the field stores the
		// underlying record. For example, passing a wrapper around the current record makes the
		// identity check below return without a notification.
		RelationalRecord actualObject = tableDefinition;
		if ( tableDefinition != null )
		{ 
			if ( tableDefinition instanceof IDelegatedObject )
			{
				actualObject = (RelationalRecord)((IDelegatedObject)tableDefinition).getDelegatee();
			}
		}
		
		
		// Reference identity, not equals: a distinct record with equal content still counts as a
		// change and is reported.
		if(this.tableDefinition == actualObject)
		{
			return;			
		} 
		RelationalRecord oldVal = this.tableDefinition;
		
		this.tableDefinition = actualObject;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			// The listener receives the unwrapped record, so it never sees the wrapper that the
			// caller passed in.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.TABLE_DEFINITION, oldVal, actualObject);
		}
	}

	/**
	*		This prefix is used to name the table in sql
	*/
	public String getTableNamePrefix()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.tableNamePrefix;
	}
	
	/**
	* sets the value of tableNamePrefix attribute
	*/
	public void setTableNamePrefix(String tableNamePrefix)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		// A null prefix is compared first, then stored as the empty string, matching the other
		// string properties.
		if(this.tableNamePrefix.equals(tableNamePrefix))
		{
			return;			
		} 
		
		
		String oldVal = this.tableNamePrefix;
		// set the default value if user gives null
		if( tableNamePrefix == null ) tableNamePrefix = "";
		
		this.tableNamePrefix = tableNamePrefix;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.TABLE_NAME_PREFIX, oldVal, tableNamePrefix);
		}
	}

	/**
	*		Truncate target table prior to loading
	*/
	public boolean isTruncateTargetTable()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.truncateTargetTable;
	}
	
	/**
	* sets the value of truncateTargetTable attribute
	*/
	public void setTruncateTargetTable(boolean truncateTargetTable)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		// No conversion is needed for a primitive flag, so the comparison and the stored value are
		// the argument itself.
		if(this.truncateTargetTable == truncateTargetTable)
		{
			return;			
		} 
		
		
		boolean oldVal = this.truncateTargetTable;
		
		this.truncateTargetTable = truncateTargetTable;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.TRUNCATE_TARGET_TABLE, oldVal, truncateTargetTable);
		}
	}

	/**
	*		The type system used for the primitive type mapping
	*/
	public TypeSystem getTypeSystem()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.typeSystem;
	}
	
	/**
	* sets the value of typeSystem attribute
	*/
	public void setTypeSystem(TypeSystem typeSystem)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		
		// Unwrapped the same way as tableDefinition, so the field and the listener hold the
		// underlying type system.
		TypeSystem actualObject = typeSystem;
		if ( typeSystem != null )
		{ 
			if ( typeSystem instanceof IDelegatedObject )
			{
				actualObject = (TypeSystem)((IDelegatedObject)typeSystem).getDelegatee();
			}
		}
		
		
		if(this.typeSystem == actualObject)
		{
			return;			
		} 
		TypeSystem oldVal = this.typeSystem;
		
		this.typeSystem = actualObject;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.TYPE_SYSTEM, oldVal, actualObject);
		}
	}

	/**
	*		The overriding update SQL which will be executed against the target table
	*/
	public String getUpdateOverride()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.updateOverride;
	}
	
	/**
	* sets the value of updateOverride attribute
	*/
	public void setUpdateOverride(String updateOverride)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		// Like the other string setters, the override text is compared as given and defaulted to
		// the empty string only when it is null.
		if(this.updateOverride.equals(updateOverride))
		{
			return;			
		} 
		
		
		String oldVal = this.updateOverride;
		// set the default value if user gives null
		if( updateOverride == null ) updateOverride = "";
		
		this.updateOverride = updateOverride;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.UPDATE_OVERRIDE, oldVal, updateOverride);
		}
	}

	/**
	*		The update strategy
	*/
	public UpdateStrategyEnum getUpdateStrategy()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.updateStrategy;
	}
	
	/**
	* sets the value of updateStrategy attribute
	*/
	public void setUpdateStrategy(UpdateStrategyEnum updateStrategy)			
	{
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if(iObjectInfo.isProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);	
			}
		}
		// Null handling follows setLoadType: an identical value returns first, and any other null
		// is refused before assignment.
		if(this.updateStrategy == updateStrategy)
		{
			return;			
		} 
		if(updateStrategy == null)
		{
			throw IllegalArgumentException.createNullArgumentException("updateStrategy");
		}
		
		
		UpdateStrategyEnum oldVal = this.updateStrategy;
		
		this.updateStrategy = updateStrategy;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.UPDATE_STRATEGY, oldVal, updateStrategy);
		}
	}

	/**
	* Finds if the relationalFields collection holds items
	*/
	public boolean hasRelationalFields()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
	
		// Reads the field without creating the list, so a collection that was never fetched
		// reports false, and so does one that was fetched but emptied.
		return ((relationalFields != null) && (relationalFields.size() > 0));
	}
	
	/**
	* getter for relationalFields List, created lazily
	*/
	public List<RelationalField> getRelationalFields()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
	
		IProperty runtimeProperty = WriteRelationalDataSourceOperation.Properties.RELATIONAL_FIELDS;
		// The list is created with no runtime type, bound only to this owner and the
		// RELATIONAL_FIELDS property.
		IClass runtimeType = null;
		
		if(this.relationalFields == null)
		{
			// Created once and then reused, so every later call returns the same list object and
			// changes made through it persist on this instance.
			this.relationalFields = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		
		return this.relationalFields;
	}
	
	/**
	* helper private method for relationalFields collection
	*/
	private void setRelationalFields(List<RelationalField> relationalFields)			
	{
		// Called for its lazy-creation side effect, so clear and addAll work on a non-null list.
		// The existing list object is kept and only its contents are replaced.
		getRelationalFields();	
		this.relationalFields.clear();
		this.relationalFields.addAll(relationalFields);
	}

	/**
	*		The contained relational record instance
	*/
	public RelationalRecordInstance getRelationalRecordInstance()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		return this.relationalRecordInstance;
	}
	
	/**
	* sets the value of relationalRecordInstance attribute, moving it out of its current container
	*/
	public void setRelationalRecordInstance(RelationalRecordInstance relationalRecordInstance)			
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT );	
			}
		}
		
		// Unwrapped like the reference setters, so containment links are set on the underlying
		// instance, not on a wrapper.
		RelationalRecordInstance actualObject = relationalRecordInstance;
		if ( relationalRecordInstance != null )
		{ 
			if ( relationalRecordInstance instanceof IDelegatedObject )
			{
				actualObject = (RelationalRecordInstance)((IDelegatedObject)relationalRecordInstance).getDelegatee();
			}
		}
		
		// Setting the instance that is already held neither moves it nor notifies the listener.
		if(this.relationalRecordInstance == actualObject)
		{
			return;			
		}
		// Only a non-null new value is adopted into containment. Passing null only releases the
		// current child further down.
		if ( actualObject != null )
		{
			IObjectInternal iObjInternal = (IObjectInternal)actualObject;
			// An object held by an aggregator cannot be moved here. The exception is thrown before
			// any link changes, so a refused call leaves both the object and this container as
			// they were.
			if ( iObjInternal.iGetAggregator() != null )
			{
				throw new UnsupportedOperationException(ImfMsg.getText( ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT )) ;
			}
			IReflectiveObject currentContainer = iObjInternal.iGetContainer();
			IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
			// The child is detached from its former container unless that container is a proxy. In
			// that case the removal is skipped, and only the child's own links are rewritten
			// below.
			if ( currentContainer != null && !currentContainer.iIsProxy() )
			{
				// A collection-valued containment is left by removing the object from that
				// collection. A single-valued one is cleared by writing null to the former
				// container through iInverseSet.
				if ( currentContainmentProperty != null  && currentContainmentProperty.isCollection() )
				{
					Collection list = (Collection)currentContainer.iGet(currentContainmentProperty);
					list.remove(iObjInternal);
				}
				else
				{
					((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
				}
			}
			// The child now points back at this object and at the RELATIONAL_RECORD_INSTANCE
			// property. A later move away from here reads exactly these links to detach it.
			iObjInternal.iSetContainer(this);
			iObjInternal.iSetContainmentProperty(WriteRelationalDataSourceOperation.Properties.RELATIONAL_RECORD_INSTANCE);
		}
		// The displaced child loses its back-links only after the new child is linked. When no
		// child was held, there is nothing to clear.
		if ( this.relationalRecordInstance != null )
		{
			((IObjectInternal)this.relationalRecordInstance).iSetContainer(null);
			((IObjectInternal)this.relationalRecordInstance).iSetContainmentProperty(null);
		}
		
		RelationalRecordInstance oldVal = this.relationalRecordInstance;
		
		this.relationalRecordInstance = actualObject;
		if(IMFRuntime.getInstance().isListenerActive())
		{
			// The old and new values sent to the listener are the displaced child and the adopted
			// one; either can be null.
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, WriteRelationalDataSourceOperation.Properties.RELATIONAL_RECORD_INSTANCE, oldVal, actualObject);
		}
	}

	/**
	*		Returns the value of the identified property
	* 	
	*		@return  the value of the identified property
	*		@throws  IllegalArgumentException if the property is not a valid property of this object
	*/
	public Object iGet(IProperty iProperty)
	{
		// Membership is checked before the id is read. A property of another class therefore fails
		// with its name and this class's qualified name, instead of being dispatched by a
		// coincidental id.
		if(! iGetIClass().containsIProperty(iProperty) )
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
		int propertyId =  ((IPropertyInternal)iProperty).getPropertyId() ;
		// Ids below 6 are handled by the superclass. For example, id 9 reaches getLoadType()
		// below, and id 14 returns a boxed Boolean.
		if ( propertyId < 6 )
		{
			return super.iGet(iProperty);
		}
		switch( ((IPropertyInternal)iProperty).getPropertyId() )
		{
			case 6 :
			{
				// Each case calls the public getter, so proxy resolution still applies. Boolean
				// results are autoboxed into Boolean objects.
				return this.isAutoSync();
			}
			case 7 :
			{
				return this.isDelete();
			}
			case 8 :
			{
				return this.isInsert();
			}
			case 9 :
			{
				return this.getLoadType();
			}
			case 10 :
			{
				return this.getPostSQL();
			}
			case 11 :
			{
				return this.getPreSQL();
			}
			case 12 :
			{
				return this.getTableDefinition();
			}
			case 13 :
			{
				return this.getTableNamePrefix();
			}
			case 14 :
			{
				return this.isTruncateTargetTable();
			}
			case 15 :
			{
				return this.getTypeSystem();
			}
			case 16 :
			{
				return this.getUpdateOverride();
			}
			case 17 :
			{
				return this.getUpdateStrategy();
			}
			case 18 :
			{
				// Returns the live, lazily created list, so reflective callers change the
				// collection through it even though iSet refuses it.
				return this.getRelationalFields();
			}
			case 19 :
			{
				return this.getRelationalRecordInstance();
			}
			// Reached for an id above 19, or one between 6 and 19 with no case, that the
			// descriptor still reports as a member of this class.
			default:
			{
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}
	
	/**
	*		Returns the value of the identified property
	* 	
	*		@return  the value of the identified property
	*		@throws  IllegalArgumentException if the property is not a valid property of this object
	*/
	public Object iGet(IProperty iProperty, boolean encrypted)
	{
		if(! iGetIClass().containsIProperty(iProperty) )
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
		int propertyId =  ((IPropertyInternal)iProperty).getPropertyId() ;
		// The encrypted flag reaches only the superclass. Ids 6 to 19 return the same values as
		// the one-argument iGet.
		if ( propertyId < 6 )
		{
			return super.iGet(iProperty, encrypted);
		}
		switch( ((IPropertyInternal)iProperty).getPropertyId() )
		{
			case 6 :
			{
				return this.isAutoSync();
			}
			case 7 :
			{
				return this.isDelete();
			}
			case 8 :
			{
				return this.isInsert();
			}
			case 9 :
			{
				return this.getLoadType();
			}
			case 10 :
			{
				return this.getPostSQL();
			}
			case 11 :
			{
				return this.getPreSQL();
			}
			case 12 :
			{
				return this.getTableDefinition();
			}
			case 13 :
			{
				return this.getTableNamePrefix();
			}
			case 14 :
			{
				return this.isTruncateTargetTable();
			}
			case 15 :
			{
				return this.getTypeSystem();
			}
			case 16 :
			{
				return this.getUpdateOverride();
			}
			case 17 :
			{
				return this.getUpdateStrategy();
			}
			case 18 :
			{
				return this.getRelationalFields();
			}
			case 19 :
			{
				return this.getRelationalRecordInstance();
			}
			default:
			{
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}
	
	/**
	* Finds if a collection holds items
	* 	
	*		@return  true if the collection holds items, false if it is empty or null
	*		@throws  IllegalArgumentException if a non collection argument is passed to the method
	*/
	public boolean iHasItems(IProperty iProperty)
	{
		if(! iGetIClass().containsIProperty(iProperty) )
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// Unlike iGet, this method resolves the proxy itself, after the membership check and
		// before dispatch.
		if(iIsProxy() && !isResolvingProxy())
		{
			if(!resolveProxyUsingCallback())
			{
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);	
			}
		}
		
		int propertyId =  ((IPropertyInternal)iProperty).getPropertyId() ;
		if ( propertyId < 6 )
		{
			return super.iHasItems(iProperty);
		}
		
		switch( ((IPropertyInternal)iProperty).getPropertyId() )
		{
			// relationalFields is the only collection among ids 6 to 19. Asking any other property
			// of this class for items throws.
			case 18 :
			{
				return this.hasRelationalFields();
			}
			default :
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
		}
	}
	
	/**
	*      	Sets the specified property to have the specified new value
	*		@param     iProperty the property on which the set has been requested
	*      	@param     newValue  the new Value that the property should be set to
	*		@throws  IllegalArgumentException when the property is not a valid property for the object
	*/
	public void iSet(IProperty iProperty, Object newValue)
	{
		if(!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Ids below 6 go to the superclass and return at once, so the switch below never sees
		// them.
		if( propertyId < 6)
		{
			 super.iSet(iProperty, newValue);
			 return;
		}
		switch( ((IPropertyInternal)iProperty).getPropertyId() )
		{
			case 6 :
			{
				// Null is refused with the property's name here, because unboxing it would
				// otherwise throw a NullPointerException with no context.
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setAutoSync( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 7 :
			{
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setDelete( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 8 :
			{
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setInsert( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 9 :
			{
				// No null check here: setLoadType raises its own null-argument error when the
				// value differs from the stored one.
				setLoadType( (LoadTypeEnum) newValue );
				break;
			}
			case 10 :
			{
				// String properties accept null, which the setter stores as the empty string. A
				// value of another type fails the String cast.
				setPostSQL( (String) newValue );
				break;
			}
			case 11 :
			{
				setPreSQL( (String) newValue );
				break;
			}
			case 12 :
			{
				// A value that is not a RelationalRecord fails the cast with ClassCastException
				// before the setter runs.
				setTableDefinition( (RelationalRecord) newValue );
				break;
			}
			case 13 :
			{
				setTableNamePrefix( (String) newValue );
				break;
			}
			case 14 :
			{
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setTruncateTargetTable( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 15 :
			{
				setTypeSystem( (TypeSystem) newValue );
				break;
			}
			case 16 :
			{
				setUpdateOverride( (String) newValue );
				break;
			}
			case 17 :
			{
				setUpdateStrategy( (UpdateStrategyEnum) newValue );
				break;
			}
			case 18 :
			{
				// The collection itself cannot be replaced. Callers edit the list returned by iGet
				// or getRelationalFields instead.
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
			case 19 :
			{
				// Goes through the containment-aware setter, so the instance is moved out of any
				// former container and linked to this one.
				setRelationalRecordInstance( (RelationalRecordInstance) newValue );
				break;
			}
			default:
			{
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}
	
	/**
	*      	Sets the specified property to have the specified new value
	*		@param     iProperty the property on which the set has been requested
	*      	@param     newValue  the new Value that the property should be set to
	*		@param     encrypted true if the newValue is expected to be an encrypted value false otherwise
	*		@throws  IllegalArgumentException when the property is not a valid property for the object
	*/
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
	{
		if(!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Behaves like the two-argument iSet for ids 6 to 19. The encrypted flag is forwarded only
		// to the superclass.
		if( propertyId < 6)
		{
			 super.iSet(iProperty, newValue, encrypted);
			 return;
		}
		switch( ((IPropertyInternal)iProperty).getPropertyId() )
		{
			case 6 :
			{
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setAutoSync( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 7 :
			{
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setDelete( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 8 :
			{
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setInsert( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 9 :
			{
				setLoadType( (LoadTypeEnum) newValue );
				break;
			}
			case 10 :
			{
				setPostSQL( (String) newValue );
				break;
			}
			case 11 :
			{
				setPreSQL( (String) newValue );
				break;
			}
			case 12 :
			{
				setTableDefinition( (RelationalRecord) newValue );
				break;
			}
			case 13 :
			{
				setTableNamePrefix( (String) newValue );
				break;
			}
			case 14 :
			{
				if ( newValue == null )
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
				
				setTruncateTargetTable( ((Boolean) newValue).booleanValue() );
				break;
			}
			case 15 :
			{
				setTypeSystem( (TypeSystem) newValue );
				break;
			}
			case 16 :
			{
				setUpdateOverride( (String) newValue );
				break;
			}
			case 17 :
			{
				setUpdateStrategy( (UpdateStrategyEnum) newValue );
				break;
			}
			case 18 :
			{
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
			case 19 :
			{
				setRelationalRecordInstance( (RelationalRecordInstance) newValue );
				break;
			}
			default:
			{
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}
	
	/**
	*		Sets the field behind the property directly, without checks or change notification
	*		@throws  IllegalArgumentException when the property is not a valid property for the object
	*/
	public void iInverseSet(IProperty iProperty, Object newValue)
	{
		// Writes the field directly, with no proxy resolution, no equality check and no listener
		// call; only a null string is defaulted to "". It is the path a former container uses to
		// clear its reference during a containment move.
		if(!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if( propertyId < 6)
		{
			 super.iInverseSet(iProperty, newValue);
			 return;
		}
		switch( ((IPropertyInternal)iProperty).getPropertyId() )
		{
			case 6 :
			{
				// Precondition: a non-null Boolean. With no guard before it, null fails on
				// unboxing rather than with a named error.
				autoSync = ((Boolean) newValue).booleanValue();
				break;
			}
			case 7 :
			{
				delete = ((Boolean) newValue).booleanValue();
				break;
			}
			case 8 :
			{
				insert = ((Boolean) newValue).booleanValue();
				break;
			}
			case 9 :
			{
				// Enum values are stored exactly as given, without the null refusal that
				// setLoadType applies.
				loadType = (LoadTypeEnum) newValue;
				break;
			}
			case 10 :
			{
				postSQL = newValue == null ? "" : (String) newValue;
				break;
			}
			case 11 :
			{
				preSQL = newValue == null ? "" : (String) newValue;
				break;
			}
			case 12 :
			{
				// References are stored as given, without the unwrapping of delegating objects
				// that the setters perform.
				tableDefinition = (RelationalRecord) newValue;
				break;
			}
			case 13 :
			{
				tableNamePrefix = newValue == null ? "" : (String) newValue;
				break;
			}
			case 14 :
			{
				truncateTargetTable = ((Boolean) newValue).booleanValue();
				break;
			}
			case 15 :
			{
				typeSystem = (TypeSystem) newValue;
				break;
			}
			case 16 :
			{
				updateOverride = newValue == null ? "" : (String) newValue;
				break;
			}
			case 17 :
			{
				updateStrategy = (UpdateStrategyEnum) newValue;
				break;
			}
			case 18 :
			{
				// As in iSet, the collection cannot be replaced through this path either.
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
			case 19 :
			{
				// Only the field changes. The container links of the old and new instance are left
				// as they are, unlike in setRelationalRecordInstance.
				relationalRecordInstance = (RelationalRecordInstance) newValue;
				break;
			}
			default:
			{
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}
	
	/**
	* Returns the interface name followed by the hash code
	*/
	public String toString()
	{
		// Builds the interface's qualified name followed by hashCode() in brackets, for example
		// "...WriteRelationalDataSourceOperation[12345678]". No accessor of this class is called.
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation");
		sb.append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}
	
	/**
	* Looks up the properties of this class by their index
	*/
	public static void initIProperties() 
	{
		// Positions 6 to 19 in the list from getAllProperties(true) must line up with the switch
		// cases. For example, position 9 becomes LOAD_TYPE, which iGet maps to getLoadType().
		PROPERTY_ID = 6;
		// The descriptor's property list is fetched again for each handle. PROPERTY_ID only
		// carries the current position and is left at 19 afterwards.
		WriteRelationalDataSourceOperation.Properties.AUTO_SYNC = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 7;
		WriteRelationalDataSourceOperation.Properties.DELETE = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 8;
		WriteRelationalDataSourceOperation.Properties.INSERT = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 9;
		WriteRelationalDataSourceOperation.Properties.LOAD_TYPE = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 10;
		WriteRelationalDataSourceOperation.Properties.POST_S_Q_L = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 11;
		WriteRelationalDataSourceOperation.Properties.PRE_S_Q_L = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 12;
		WriteRelationalDataSourceOperation.Properties.TABLE_DEFINITION = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 13;
		WriteRelationalDataSourceOperation.Properties.TABLE_NAME_PREFIX = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 14;
		WriteRelationalDataSourceOperation.Properties.TRUNCATE_TARGET_TABLE = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 15;
		WriteRelationalDataSourceOperation.Properties.TYPE_SYSTEM = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 16;
		WriteRelationalDataSourceOperation.Properties.UPDATE_OVERRIDE = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 17;
		WriteRelationalDataSourceOperation.Properties.UPDATE_STRATEGY = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 18;
		WriteRelationalDataSourceOperation.Properties.RELATIONAL_FIELDS = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
		
		PROPERTY_ID = 19;
		// The setters, getRelationalFields and the reflective lookups read these handles, so this
		// method must run before instances are used through them.
		WriteRelationalDataSourceOperation.Properties.RELATIONAL_RECORD_INSTANCE = (IProperty)DatasourceoperationIPackage.I_INSTANCE.getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
