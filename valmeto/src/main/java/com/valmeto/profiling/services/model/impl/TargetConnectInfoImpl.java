/*
 * Holds two references, a general connect info at id 0 and a JDBC connect info at id 1, with typed
 * getters and setters plus generic iGet, iSet and iInverseSet that dispatch on those ids. The
 * typed setters unwrap delegating wrappers so that the fields hold the delegatee, and they report
 * real changes through iChanged. iInverseSet writes the fields as given. The two ids are positions
 * in the class descriptor's property list, which initIProperties publishes.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import com.valmeto.profiling.services.model.ModelIPackage;
import com.valmeto.profiling.services.model.TargetConnectInfo;
import java.util.List;
import java.util.Objects;

public class TargetConnectInfoImpl extends IObjectImpl implements TargetConnectInfo {
	private static final long serialVersionUID = 1L;

	protected ConnectInfo connectInfo;
	/**
	 * Set on its own; neither setter touches the other field.
	 */
	protected JDBCConnectInfo jdbcConnectInfo;
	protected Long iInternalId;

	public TargetConnectInfoImpl() {
		iSetIClass(ModelIPackage.I_INSTANCE.getTargetConnectInfoIClass());
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// The id is a position in getAllProperties(true), and 0 and 1 match the constants set in
		// initIProperties.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Values are compared with Objects.equals, so storing an equal connect info sends no
		// event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public ConnectInfo getConnectInfo() {
		iCheckProxy();
		return connectInfo;
	}

	public void setConnectInfo(ConnectInfo value) {
		iCheckProxy();
		// An IDelegatedObject is replaced by its delegatee, cast to ConnectInfo, while null passes
		// through unchanged; the event reports the unwrapped value.
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = connectInfo;
		connectInfo = newValue;
		iChanged(0, oldValue, newValue);
	}

	public JDBCConnectInfo getJdbcConnectInfo() {
		iCheckProxy();
		return jdbcConnectInfo;
	}

	public void setJdbcConnectInfo(JDBCConnectInfo value) {
		iCheckProxy();
		// Uses the same unwrapping as setConnectInfo, and the event below carries the unwrapped
		// value.
		JDBCConnectInfo newValue = value instanceof IDelegatedObject ? (JDBCConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		JDBCConnectInfo oldValue = jdbcConnectInfo;
		jdbcConnectInfo = newValue;
		iChanged(1, oldValue, newValue);
	}

	public long iGetInternalId() {
		// Returns 0 when no id is stored, including after iResetInternalId.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Refuses a property of another class before its id is used.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getConnectInfo();
			case 1: return getJdbcConnectInfo();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value of the wrong type fails at the cast with a ClassCastException before any
			// field changes.
			case 0: setConnectInfo((ConnectInfo) value); break;
			case 1: setJdbcConnectInfo((JDBCConnectInfo) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct write with no unwrapping, no proxy check and no event.
			case 0: connectInfo = (ConnectInfo) value; break;
			case 1: jdbcConnectInfo = (JDBCConnectInfo) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 and 1 are published as the two constants, matching the ids in the switches
		// and the iChanged calls.
		List<IProperty> ps = ModelIPackage.I_INSTANCE.getTargetConnectInfoIClass().getAllProperties(true);
		TargetConnectInfo.Properties.CONNECT_INFO = ps.get(0);
		TargetConnectInfo.Properties.JDBC_CONNECT_INFO = ps.get(1);
	}
}
