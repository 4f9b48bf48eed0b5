package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepObjectAttr;
import com.valmeto.powercenter.TRepObjectType;
import com.valmeto.powercenter.TRepTable;
import com.valmeto.powercenter.TTableField;
import com.valmeto.powercenter.TTableGroup;

import java.util.List;

/**
 * <code>{@link TRepTable}</code> implementation.
 */
public abstract class TRepTableImpl
  extends    TExtensibleObjectImpl 
  implements TRepTable
{
	
	/**
	 * Fields hold the raw values behind the accessors. String fields start as "" and the setters
	 * turn null into "", so the String setters can call equals on the current value without a null
	 * check. iInverseSet stores a null string as "" too.
	 */
	protected TRepObjectAttr attrRoot;
	protected String businessName = ""; //$NON-NLS-1$
	protected String description = ""; //$NON-NLS-1$
	protected TTableField field;
	protected int isVisible = 0;
	protected String name = ""; //$NON-NLS-1$
	protected String tableName = ""; //$NON-NLS-1$
	protected int tableType = 0;
	protected TRepObjectType widgetType;
	protected IMFAbstractList<TTableGroup> tableGroups;

	/**
	 * Retrieves the value of <code>{@link TRepTable}.AttrRoot</code>. 
	 * 
	 * @return  the AttrRoot of this <code>TRepTable</code> object.
	 */
	@Override
	public TRepObjectAttr getAttrRoot()
	{
		
		// A proxy must resolve before its value is read. If resolution fails, the accessor throws
		// instead of returning the proxy's empty defaults. The isResolvingProxy check lets
		// resolution itself reach the field without recursing.
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return attrRoot;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.AttrRoot</code>  with the given <code>attrRoot</code>.
	 * 
	 * @param  attrRoot  the new AttrRoot of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setAttrRoot(TRepObjectAttr attrRoot)
	{
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// A delegating wrapper is replaced by its delegatee, so the field always refers to the
		// underlying object. The identity check and the change event then compare and report
		// unwrapped objects.
		TRepObjectAttr pvalue_deleg = attrRoot;
		if(attrRoot != null && attrRoot instanceof IDelegatedObject)
		{
			pvalue_deleg = (TRepObjectAttr)((IDelegatedObject)attrRoot).getDelegatee();
		}
		
		// Compared by reference after unwrapping. Passing a wrapper of the current value counts as
		// no change and fires no event.
		if (this.attrRoot == pvalue_deleg)
		{
			return;
		}
		// The old value is captured before the assignment so the listener gets both the old and
		// the new value. No event fires when nothing changed.
		final TRepObjectAttr oldVal = this.attrRoot;
		this.attrRoot = pvalue_deleg;
		
		// Notification is skipped while the runtime listener is inactive, so changes made during
		// that time are not reported later.
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.ATTR_ROOT, oldVal, pvalue_deleg);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.BusinessName</code>. 
	 * 
	 * @return  the BusinessName of this <code>TRepTable</code> object.
	 */
	@Override
	public String getBusinessName()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return businessName;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.BusinessName</code>  with the given <code>businessName</code>.
	 * 
	 * @param  businessName  the new BusinessName of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setBusinessName(String businessName)
	{

		// The equality check runs after proxy resolution. Setting an unchanged value on an
		// unresolved proxy therefore throws too. Null never counts as equal, so null always goes
		// on to be stored as "" when the current value is not already "".
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.businessName.equals(businessName))
		{
			return;
		}
		final String oldVal = this.businessName;
		// Null is stored as "", so getBusinessName never returns null. The listener receives "" as
		// the new value, not null.
		this.businessName = businessName != null ? businessName : ""; //$NON-NLS-1$
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.BUSINESS_NAME, oldVal, this.businessName);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.Description</code>. 
	 * 
	 * @return  the Description of this <code>TRepTable</code> object.
	 */
	@Override
	public String getDescription()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return description;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.Description</code>  with the given <code>description</code>.
	 * 
	 * @param  description  the new Description of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setDescription(String description)
	{

		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.description.equals(description))
		{
			return;
		}
		final String oldVal = this.description;
		this.description = description != null ? description : ""; //$NON-NLS-1$
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.DESCRIPTION, oldVal, this.description);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.Field</code>. 
	 * 
	 * @return  the Field of this <code>TRepTable</code> object.
	 */
	@Override
	public TTableField getField()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return field;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.Field</code>  with the given <code>field</code>.
	 * 
	 * @param  field  the new Field of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setField(TTableField field)
	{
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		TTableField pvalue_deleg = field;
		if(field != null && field instanceof IDelegatedObject)
		{
			pvalue_deleg = (TTableField)((IDelegatedObject)field).getDelegatee();
		}
		
		if (this.field == pvalue_deleg)
		{
			return;
		}
		final TTableField oldVal = this.field;
		this.field = pvalue_deleg;
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.FIELD, oldVal, pvalue_deleg);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.IsVisible</code>. 
	 * 
	 * @return  the IsVisible of this <code>TRepTable</code> object.
	 */
	@Override
	public int getIsVisible()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return isVisible;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.IsVisible</code>  with the given <code>isVisible</code>.
	 * 
	 * @param  isVisible  the new IsVisible of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setIsVisible(int isVisible)
	{

		// Unchanged primitive values return after proxy resolution, matching the String setters.
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.isVisible == isVisible)
		{
			return;
		}
		final int oldVal = this.isVisible;
		this.isVisible = isVisible;
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.IS_VISIBLE, oldVal, isVisible);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.Name</code>. 
	 * 
	 * @return  the Name of this <code>TRepTable</code> object.
	 */
	@Override
	public String getName()
	{
		
		// Unlike the other accessors, Name ignores whether proxy resolution failed and returns the
		// current name, which may be "". This lets a name be read even from a proxy that cannot be
		// resolved.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		return name;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.Name</code>  with the given <code>name</code>.
	 * 
	 * @param  name  the new Name of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setName(String name)
	{

		// A failed resolution is ignored here too, so the name is still stored on an unresolved
		// proxy.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		if (this.name.equals(name))
		{
			return;
		}
		final String oldVal = this.name;
		this.name = name != null ? name : ""; //$NON-NLS-1$
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.NAME, oldVal, this.name);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.TableName</code>. 
	 * 
	 * @return  the TableName of this <code>TRepTable</code> object.
	 */
	@Override
	public String getTableName()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return tableName;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.TableName</code>  with the given <code>tableName</code>.
	 * 
	 * @param  tableName  the new TableName of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setTableName(String tableName)
	{

		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.tableName.equals(tableName))
		{
			return;
		}
		final String oldVal = this.tableName;
		this.tableName = tableName != null ? tableName : ""; //$NON-NLS-1$
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.TABLE_NAME, oldVal, this.tableName);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.TableType</code>. 
	 * 
	 * @return  the TableType of this <code>TRepTable</code> object.
	 */
	@Override
	public int getTableType()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return tableType;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.TableType</code>  with the given <code>tableType</code>.
	 * 
	 * @param  tableType  the new TableType of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setTableType(int tableType)
	{

		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (this.tableType == tableType)
		{
			return;
		}
		final int oldVal = this.tableType;
		this.tableType = tableType;
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.TABLE_TYPE, oldVal, tableType);
		}
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.WidgetType</code>. 
	 * 
	 * @return  the WidgetType of this <code>TRepTable</code> object.
	 */
	@Override
	public TRepObjectType getWidgetType()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return widgetType;
	}

	/**
	 * Updates the value of <code>{@link TRepTable}.WidgetType</code>  with the given <code>widgetType</code>.
	 * 
	 * @param  widgetType  the new WidgetType of this <code>TRepTable</code> object.
	 * 
	 */
	@Override
	public void setWidgetType(TRepObjectType widgetType)
	{
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		TRepObjectType pvalue_deleg = widgetType;
		if(widgetType != null && widgetType instanceof IDelegatedObject)
		{
			pvalue_deleg = (TRepObjectType)((IDelegatedObject)widgetType).getDelegatee();
		}
		
		if (this.widgetType == pvalue_deleg)
		{
			return;
		}
		final TRepObjectType oldVal = this.widgetType;
		this.widgetType = pvalue_deleg;
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TRepTable.Properties.WIDGET_TYPE, oldVal, pvalue_deleg);
		}
	}

	/**
	 * Determines whether this <code>TRepTable</code> contains a non-empty <code>{@link List}</code> of <code>TTableGroup</code>.
	 * 
	 * @return  true if this <code>TRepTable</code> object contains a non-empty <code>{@link List}</code> of <code>TTableGroup</code>, false otherwise.
	 */
	@Override
	public boolean hasTableGroups()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Reports false when the list has never been created. Unlike getTableGroups, this never
		// creates the list.
		return tableGroups != null && tableGroups.size() > 0;
	}

	/**
	 * Retrieves the value of <code>{@link TRepTable}.TableGroups</code>. 
	 * 
	 * @return  the TableGroups of this <code>TRepTable</code> object.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<TTableGroup> getTableGroups()
	{
		
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		 // The list is created on first access and bound to this object and the TABLE_GROUPS
		 // property. From then on, getTableGroups always returns the same instance.
		 if (tableGroups == null) {
				tableGroups = IListCreator.<TTableGroup>createBaseList(this, TRepTable.Properties.TABLE_GROUPS,null);
			}
		return tableGroups;
	}

	/**
	 * Replaces the values of <code>{@link TRepTable}.TableGroups</code>  with the given <code>List<TTableGroup></code>.
	 */
	private void setTableGroups(List<TTableGroup> tableGroups)
	{
		// Clears and refills the existing list instead of swapping it, so the list bound to
		// TABLE_GROUPS stays the same object.
		getTableGroups().clear();
		getTableGroups().addAll(tableGroups);
	}

	protected IIdentity iIdentity;

	/**
	 * Retrieves the I identity of the <code>TRepTable</code>
	 * 
	 * @return  a <code>IIdentity</code> reference which uniquely identifies the <code>TRepTableImpl</code> object.
	 */
	public IIdentity iGetIdentity()
	{
		// Returns the identity without proxy resolution, so a proxy's identity can be read while
		// it is unresolved.
		return iIdentity;
	}
	
	/**
	 * Updates the I identity of the <code>TRepTable</code>.
	 * 
	 * @param  iIdentity  a <code>IIdentity</code> reference which uniquely identifies the <code>TRepTableImpl</code> object.
	 */
	public void iSetIdentity(
		IIdentity iIdentity)
	{
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// just update the IIdentity for this object
		performChecksBeforeSet();
		this.iIdentity = iIdentity;
	}
	
	/**
	 * Removes the IIdentity of the <code>TRepTable</code>.
	 * </br>Sets the IIdentity of the <code>TRepTable</code> to <code>NULL</code>.
	 */
	public void iResetIdentity()
	{
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
		throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Clears the identity without calling performChecksBeforeSet, unlike iSetIdentity.
		this.iIdentity = null;
	}
	
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}
	
	/**
	 * <i> INTERNAL I-API USE ONLY: DO NOT USE THIS API </i><br>
	 * 
	 * Retrieves the value of a property of this <code>TRepTable</code> object.
	 * 
	 * @param  property  the {@link IProperty property} to be retrieved.
	 * 
	 * @return  the value of the property on this <code>TRepTable</code>.
	 */
	@Override
	public Object iGet(
		IProperty property)
	{
		// Rejects a property that is not declared on this class before its id is read. Ids are
		// only unique within one class.
		if (!iGetIClass().containsIProperty(property))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		}
		else	if (((IPropertyInternal) property).getPropertyId() < 1)
		{
			return super.iGet(property);
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
			case 1 :
				return getAttrRoot();
			case 2 :
				return getBusinessName();
			case 3 :
				return getDescription();
			case 4 :
				return getField();
			case 5 :
				return getIsVisible();
			case 6 :
				return getName();
			case 7 :
				return getTableName();
			case 8 :
				return getTableType();
			case 9 :
				return getWidgetType();
			case 10 :
				return getTableGroups();
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(),iGetIClass());
		}
	}
	
	/**
	 * <i> INTERNAL I-API USE ONLY: DO NOT USE THIS API </i><br>
	 * 
	 * Retrieves the value of a property of this <code>TRepTable</code> object.
	 * 
	 * @param  property                 the {@link IProperty property} to be retrieved.
	 * @param  bNullIfEncryptionFailed  passed on to the superclass for inherited properties.
	 * 
	 * @return  the value of the property on this <code>TRepTable</code>.
	 */
	@Override
	public Object iGet(
		IProperty property,
		boolean   bNullIfEncryptionFailed)
	{
		if (!iGetIClass().containsIProperty(property))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		}
		else	if (((IPropertyInternal) property).getPropertyId() < 1)
		{
			return super.iGet(property, bNullIfEncryptionFailed);
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
			case 1 :
				return getAttrRoot();
			case 2 :
				return getBusinessName();
			case 3 :
				return getDescription();
			case 4 :
				return getField();
			case 5 :
				return getIsVisible();
			case 6 :
				return getName();
			case 7 :
				return getTableName();
			case 8 :
				return getTableType();
			case 9 :
				return getWidgetType();
			case 10 :
				return getTableGroups();
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(),iGetIClass());
		}
	}

	/**
	 * <i> INTERNAL I-API USE ONLY: DO NOT USE THIS API </i><br>
	 * 
	 * Determines whether a collection property of this <code>TRepTable</code> is non-empty.
	 * 
	 * @param  property                 the {@link IProperty property} to be retrieved.
	 * 
	 * @return  true if the collection property of this <code>TRepTable</code> object is non-empty, false otherwise.
	 */
	@Override
	public boolean iHasItems(
		IProperty property)
	{
		if (!iGetIClass().containsIProperty(property))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		}
			// The proxy is resolved only after the property check, so asking about a property from
			// another class fails without triggering resolution.
			if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback())
			{
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		if (((IPropertyInternal) property).getPropertyId() < 1)
		{
			return super.iHasItems(property);
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
			// Only TableGroups is a collection. Asking about a scalar id throws instead of
			// returning false.
			case 10 :
				return hasTableGroups();
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, property.getName(),iGetIClass());
		}
	}

	/**
	 * <i> INTERNAL I-API USE ONLY: DO NOT USE THIS API </i><br>
	 * 
	 * Updates the value of a property of this <code>TRepTable</code> object.
	 * 
	 * @param  property  the {@link IProperty property} to be updated.
	 * @param  newValue  the new value to which the property to be updated of this <code>TRepTable</code> object.
	 */
	@Override
	public void iSet(
		IProperty property,
		Object    newValue)
	{
		if (!iGetIClass().containsIProperty(property))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		}
		else	if (((IPropertyInternal) property).getPropertyId() < 1)
		{
			super.iSet(property, newValue);
			return;
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
			case 1 :
				setAttrRoot((TRepObjectAttr) newValue);
				break;
			case 2 :
				setBusinessName((String) newValue);
				break;
			case 3 :
				setDescription((String) newValue);
				break;
			case 4 :
				setField((TTableField) newValue);
				break;
			case 5 :
				// Ids 5 and 8 are primitive int properties. A null would fail on unboxing, so it
				// is rejected first with a mandatory-property error. Any other non-Integer value
				// fails the cast with ClassCastException.
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass() );
				}
				setIsVisible((Integer) newValue);
				break;
			case 6 :
				setName((String) newValue);
				break;
			case 7 :
				setTableName((String) newValue);
				break;
			case 8 :
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass() );
				}
				setTableType((Integer) newValue);
				break;
			case 9 :
				setWidgetType((TRepObjectType) newValue);
				break;
			// TableGroups cannot be replaced through the generic setter. Callers must change the
			// list returned by getTableGroups instead.
			case 10 :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass() );
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),iGetIClass());
		} 
	}

	/**
	 * Updates the value of a property of this <code>TRepTable</code> object.
	 * 
	 * @param  property            			the {@link IProperty property} to be updated.
	 * @param  newValue  					the new value to which the property to be updated of this <code>TRepTable</code> object.
	 * @param  bNullIfEncryptionFailed		passed on to the superclass for inherited properties.
	 * 
	 */	
	@Override
	public void iSet(
		IProperty property,
		Object	  newValue,
		boolean	  bNullIfEncryptionFailed)	
	{
		if (!iGetIClass().containsIProperty(property))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		}
		else	if (((IPropertyInternal) property).getPropertyId() < 1)
		{
			super.iSet(property, newValue, bNullIfEncryptionFailed);
			return;
		}

		switch (((IPropertyInternal) property).getPropertyId())
		{
			case 1 :
				setAttrRoot((TRepObjectAttr) newValue);
				break;
			case 2 :
				setBusinessName((String) newValue);
				break;
			case 3 :
				setDescription((String) newValue);
				break;
			case 4 :
				setField((TTableField) newValue);
				break;
			case 5 :
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass() );
				}
				setIsVisible((Integer) newValue);
				break;
			case 6 :
				setName((String) newValue);
				break;
			case 7 :
				setTableName((String) newValue);
				break;
			case 8 :
				if (newValue == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass() );
				}
				setTableType((Integer) newValue);
				break;
			case 9 :
				setWidgetType((TRepObjectType) newValue);
				break;
			case 10 :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass() );
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),iGetIClass());
		} 
	}

	/**
	 * <i> INTERNAL I-API USE ONLY: DO NOT USE THIS API </i><br>
	 * 
	 * Updates the inverse of a property of this <code>TRepTable</code> object.
	 * 
	 * @param  property  the {@link IProperty property} to be updated.
	 * @param  newValue  the new value to which the property to be updated of this <code>TRepTable</code> object.
	 */
	@Override
	public void iInverseSet(
		IProperty property,
		Object    newValue)
	{
		if (!iGetIClass().containsIProperty(property))
		{
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		}
		else	if (((IPropertyInternal) property).getPropertyId() < 1)
		{
			super.iInverseSet(property, newValue);
			return;
		}


		// Assigns the fields directly, skipping the proxy checks, the delegate unwrapping and change
		// notification. A null String is stored as "", as in the setters. For ids 5 and 8, a null
		// newValue throws NullPointerException on unboxing.
		switch (((IPropertyInternal) property).getPropertyId())
		{
			case 1 :
				this.attrRoot = (TRepObjectAttr) newValue;
				break;
			case 2 :
				this.businessName = newValue != null ? (String) newValue : "";
				break;
			case 3 :
				this.description = newValue != null ? (String) newValue : "";
				break;
			case 4 :
				this.field = (TTableField) newValue;
				break;
			case 5 :
				this.isVisible = (Integer) newValue;
				break;
			case 6 :
				this.name = newValue != null ? (String) newValue : "";
				break;
			case 7 :
				this.tableName = newValue != null ? (String) newValue : "";
				break;
			case 8 :
				this.tableType = (Integer) newValue;
				break;
			case 9 :
				this.widgetType = (TRepObjectType) newValue;
				break;
			case 10 :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass() );
			default :
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),iGetIClass());
		} 
	}

	/**
	 * Returns the string representation of this <code>TRepTable</code> object.
	 * 
	 * @return  a string representation of this <code>TRepTable</code> object.
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		// Uses the interface name and the hash code only. No property values are read, so toString
		// never triggers proxy resolution.
		sb.append(TRepTable.class.getName()).append('[').append(this.hashCode()).append(']');
		
		return sb.toString();
	}
	
	private static int PROPERTY_ID;
	public static void initIProperties()
	{
    
		// PROPERTY_ID is reassigned before each lookup, so each IProperty constant is fetched by
		// its fixed position. This method must run before any setter fires a change event, because
		// those events pass these static constants.
		PROPERTY_ID = 1;
		// The index passed to getAllProperties(true) must match the case labels in iGet, iSet,
		// iHasItems and iInverseSet. Index 1 is ATTR_ROOT and index 10 is TABLE_GROUPS. Reordering
		// these assignments without reordering the switches routes each property to the wrong
		// accessor.
		TRepTable.Properties.ATTR_ROOT = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		TRepTable.Properties.BUSINESS_NAME = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		TRepTable.Properties.DESCRIPTION = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		TRepTable.Properties.FIELD = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 5;
		TRepTable.Properties.IS_VISIBLE = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 6;
		TRepTable.Properties.NAME = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 7;
		TRepTable.Properties.TABLE_NAME = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 8;
		TRepTable.Properties.TABLE_TYPE = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 9;
		TRepTable.Properties.WIDGET_TYPE = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 10;
		TRepTable.Properties.TABLE_GROUPS = (IProperty)PowercenterIPackage.I_INSTANCE.getTRepTableIClass().getAllProperties(true).get(PROPERTY_ID);
    
	}
}
