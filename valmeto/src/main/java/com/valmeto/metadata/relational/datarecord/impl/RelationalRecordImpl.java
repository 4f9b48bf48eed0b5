/*
 * Relational record that Table and View extend in the model: three name strings, a connection, a
 * logical schema and a column list, with property ids 2 to 7 in that order. Typed setters
 * normalize or unwrap the value, store it and report the change through iChanged with the same id.
 * The reflective iGet, iSet, iHasItems and iInverseSet dispatch on those ids and hand any other id
 * to NamedElementImpl. The identity constructor, used by the factory's createProxy, flags the
 * object as a proxy, and every accessor calls iCheckProxy before touching fields.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import java.util.List;

public class RelationalRecordImpl extends NamedElementImpl implements RelationalRecord {
	private static final long serialVersionUID = 1L;

	/**
	 * The three strings start as "", and their setters map null to "", so values stored through
	 * the setters are never null.
	 */
	protected String physicalName = "";
	protected String ownerName = "";
	protected String connectionType = "";
	/**
	 * connection and logicalSchema are single references; their setters store the delegatee of an
	 * IDelegatedObject rather than the wrapper.
	 */
	protected ConnectInfo connection;
	protected LogicalSchema logicalSchema;
	/**
	 * Null until getColumns first runs.
	 */
	protected IMFAbstractList<Column> columns;
	/**
	 * Identity of this record; the proxy constructor sets it, and iSetIdentity replaces it.
	 */
	protected IIdentity iIdentity;

	public RelationalRecordImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getRelationalRecordIClass());
	}

	public RelationalRecordImpl(IIdentity identity) {
		// this() binds the RelationalRecord IClass before the proxy flag and identity are set.
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getPhysicalName() {
		iCheckProxy();
		return physicalName;
	}

	public void setPhysicalName(String value) {
		iCheckProxy();
		String oldValue = physicalName;
		// Example: after "T1", setPhysicalName(null) stores "" and reports id 2 changing from "T1"
		// to "".
		physicalName = value == null ? "" : value;
		iChanged(2, oldValue, physicalName);
	}

	public String getOwnerName() {
		iCheckProxy();
		return ownerName;
	}

	public void setOwnerName(String value) {
		iCheckProxy();
		String oldValue = ownerName;
		ownerName = value == null ? "" : value;
		iChanged(3, oldValue, ownerName);
	}

	public String getConnectionType() {
		iCheckProxy();
		return connectionType;
	}

	public void setConnectionType(String value) {
		iCheckProxy();
		String oldValue = connectionType;
		connectionType = value == null ? "" : value;
		iChanged(4, oldValue, connectionType);
	}

	public ConnectInfo getConnection() {
		iCheckProxy();
		return connection;
	}

	public void setConnection(ConnectInfo value) {
		iCheckProxy();
		// Delegating wrappers are unwrapped, so both the field and the id 5 change event hold the
		// delegatee; setLogicalSchema below does the same for id 6.
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = connection;
		connection = newValue;
		iChanged(5, oldValue, newValue);
	}

	public LogicalSchema getLogicalSchema() {
		iCheckProxy();
		return logicalSchema;
	}

	public void setLogicalSchema(LogicalSchema value) {
		iCheckProxy();
		LogicalSchema newValue = value instanceof IDelegatedObject ? (LogicalSchema) ((IDelegatedObject) value).getDelegatee() : value;
		LogicalSchema oldValue = logicalSchema;
		logicalSchema = newValue;
		iChanged(6, oldValue, newValue);
	}

	public List<Column> getColumns() {
		iCheckProxy();
		// The list is bound to property id 7 when created. Nothing here reassigns the field
		// afterwards, so later calls return the same list.
		if (columns == null) columns = IListCreator.createBaseList(this, iProp(7), null);
		return columns;
	}

	public boolean hasColumns() {
		// Checks without creating the list, so a never-read property reports false.
		iCheckProxy();
		return columns != null && columns.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// performChecksBeforeSet runs only after the proxy check; iResetIdentity skips it.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties outside this object's IClass are rejected, so one from another class that
		// shares an id cannot reach the switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getPhysicalName();
			case 3: return getOwnerName();
			case 4: return getConnectionType();
			case 5: return getConnection();
			case 6: return getLogicalSchema();
			case 7: return getColumns();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setPhysicalName((String) value); break;
			case 3: setOwnerName((String) value); break;
			case 4: setConnectionType((String) value); break;
			case 5: setConnection((ConnectInfo) value); break;
			case 6: setLogicalSchema((LogicalSchema) value); break;
			// The column list is changed only through its contents, never replaced reflectively.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return hasColumns();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct field writes for use by inverse updates: no null-to-"" mapping, no delegate
			// unwrapping and no iChanged call.
			case 2: physicalName = (String) value; break;
			case 3: ownerName = (String) value; break;
			case 4: connectionType = (String) value; break;
			case 5: connection = (ConnectInfo) value; break;
			case 6: logicalSchema = (LogicalSchema) value; break;
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 to 7 of getAllProperties must line up with the property ids used above; this
		// runs only after the package contents exist.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getRelationalRecordIClass().getAllProperties(true);
		RelationalRecord.Properties.PHYSICAL_NAME = ps.get(2);
		RelationalRecord.Properties.OWNER_NAME = ps.get(3);
		RelationalRecord.Properties.CONNECTION_TYPE = ps.get(4);
		RelationalRecord.Properties.CONNECTION = ps.get(5);
		RelationalRecord.Properties.LOGICAL_SCHEMA = ps.get(6);
		RelationalRecord.Properties.COLUMNS = ps.get(7);
	}
}
