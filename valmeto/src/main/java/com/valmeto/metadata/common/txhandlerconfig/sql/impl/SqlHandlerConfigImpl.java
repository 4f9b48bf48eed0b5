/*
 * Stores the settings of a SqlHandlerConfig and serves them both through typed accessors and
 * through the generic iGet, iSet and iInverseSet. The generic calls are keyed by property id: 1 is
 * connectInfo, 2 is connectionName, 3 is connectionName$, and any other id goes to
 * TxHandlerConfigImpl. Typed setters call iCheckProxy, normalize the value and report the change
 * with iChanged under the same id. Setting connectionName$ also keeps the object's
 * substitute-property entry for id 3 in step with the field.
 */
package com.valmeto.metadata.common.txhandlerconfig.sql.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxHandlerConfigImpl;
import com.valmeto.metadata.common.txhandlerconfig.sql.SqlHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.sql.SqlIPackage;
import java.util.List;

public class SqlHandlerConfigImpl extends TxHandlerConfigImpl implements SqlHandlerConfig {
	private static final long serialVersionUID = 1L;

	protected ConnectInfo connectInfo;
	/**
	 * Starts as the empty string, the same default that SqlIPackageImpl declares, and
	 * setConnectionName keeps it non-null.
	 */
	protected String connectionName = "";
	protected Parameter connectionName$;

	public SqlHandlerConfigImpl() {
		iSetIClass(SqlIPackage.I_INSTANCE.getSqlHandlerConfigIClass());
	}

	public ConnectInfo getConnectInfo() {
		iCheckProxy();
		return connectInfo;
	}

	public void setConnectInfo(ConnectInfo value) {
		iCheckProxy();
		// A delegating wrapper is replaced by the object it wraps, so the field holds the
		// underlying ConnectInfo and not the wrapper.
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = connectInfo;
		connectInfo = newValue;
		iChanged(1, oldValue, newValue);
	}

	public String getConnectionName() {
		iCheckProxy();
		return connectionName;
	}

	public void setConnectionName(String value) {
		iCheckProxy();
		String oldValue = connectionName;
		// Null is stored as "", so after setConnectionName(null) the getter returns the empty
		// string.
		connectionName = value == null ? "" : value;
		iChanged(2, oldValue, connectionName);
	}

	public Parameter getConnectionName$() {
		iCheckProxy();
		return connectionName$;
	}

	public void setConnectionName$(Parameter value) {
		iCheckProxy();
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = connectionName$;
		connectionName$ = newValue;
		// A null Parameter removes the substitute entry for property 3, and any other value, after
		// unwrapping, replaces that entry, so after this setter the entry and the field agree.
		if (newValue == null) iRemoveSubstituteProperty(iProp(3));
		else iPutSubstituteProperty(iProp(3), newValue);
		iChanged(3, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getConnectInfo();
			case 2: return getConnectionName();
			case 3: return getConnectionName$();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Values are cast to the property's type without a null check; a null passes through
			// to the setter, which handles it as described there.
			case 1: setConnectInfo((ConnectInfo) value); break;
			case 2: setConnectionName((String) value); break;
			case 3: setConnectionName$((Parameter) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the raw value and skips what the typed setters do: unwrapping, mapping null
			// to the empty string, updating the substitute entry and calling iChanged.
			case 1: connectInfo = (ConnectInfo) value; break;
			case 2: connectionName = (String) value; break;
			case 3: connectionName$ = (Parameter) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Entries 1 to 3 of getAllProperties(true) are taken by position and match the ids 1 to 3
		// that SqlIPackageImpl assigns.
		List<IProperty> ps = SqlIPackage.I_INSTANCE.getSqlHandlerConfigIClass().getAllProperties(true);
		SqlHandlerConfig.Properties.CONNECT_INFO = ps.get(1);
		SqlHandlerConfig.Properties.CONNECTION_NAME = ps.get(2);
		SqlHandlerConfig.Properties.CONNECTION_NAME$ = ps.get(3);
	}
}
