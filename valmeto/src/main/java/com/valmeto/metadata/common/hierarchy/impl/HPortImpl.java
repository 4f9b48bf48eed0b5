/*
 * Holds one port of the hierarchy model: a path object it owns and a structural feature it only
 * refers to. The typed getters and setters refuse unresolved proxies, unwrap delegates, keep the
 * path's container link in step and report changes to the runtime listener. The generic iGet, iSet
 * and iInverseSet route by property id (0 path, 1 feature) to the same fields. initIProperties
 * publishes those two properties once the package is initialized.
 */
package com.valmeto.metadata.common.hierarchy.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.HierarchyIPackage;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;
import java.util.Objects;

public class HPortImpl extends IObjectImpl implements HPort {
	private static final long serialVersionUID = 1L;

	/**
	 * Owned through containment: setPath makes this port the container of the stored value.
	 */
	protected XPath path;
	protected StructuralFeature feature;
	/**
	 * Null means no internal id was assigned, and iGetInternalId reports that case as 0.
	 */
	protected Long iInternalId;

	public HPortImpl() {
		iSetIClass(HierarchyIPackage.I_INSTANCE.getHPortIClass());
	}

	/**
	 * Every typed getter and setter calls this first. It throws only for a proxy that is not
	 * already being resolved and that the resolution callback cannot resolve.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * The id is a position in the class's property list, so 0 yields the path property and 1 the
	 * feature property, in the same order initIProperties reads them.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Events go out only while the runtime listener is active and the values differ by equals, so
	 * setting an equal feature twice reports nothing the second time.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Moves ownership from oldValue to newValue, and passing the same reference does nothing. The
	 * aggregator check runs before the old value is detached, so a rejected value leaves the
	 * current owner links unchanged.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public XPath getPath() {
		iCheckProxy();
		return path;
	}

	public void setPath(XPath value) {
		iCheckProxy();
		// Unwrapping the delegate makes the stored and contained object the underlying one, not
		// its wrapper.
		XPath newValue = value instanceof IDelegatedObject ? (XPath) ((IDelegatedObject) value).getDelegatee() : value;
		XPath oldValue = path;
		// Containment is updated before the field is assigned, so if iContain throws, the old path
		// stays in place and no event fires.
		iContain(0, oldValue, newValue, false);
		path = newValue;
		iChanged(0, oldValue, newValue);
	}

	public StructuralFeature getFeature() {
		iCheckProxy();
		return feature;
	}

	public void setFeature(StructuralFeature value) {
		iCheckProxy();
		// The feature is a plain reference, so unlike setPath there is no iContain step and the
		// feature keeps whatever container it has.
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = feature;
		feature = newValue;
		iChanged(1, oldValue, newValue);
	}

	public long iGetInternalId() {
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
		// Rejects properties of another class before the id switch, because ids only have meaning
		// within this class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getPath();
			case 1: return getFeature();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setPath((XPath) value); break;
			case 1: setFeature((StructuralFeature) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the field directly, skipping the proxy check, containment update and change event
	 * that setPath and setFeature perform.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: path = (XPath) value; break;
			case 1: feature = (StructuralFeature) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Needs the package contents to exist, because it reads the HPort class from
	 * HierarchyIPackage.I_INSTANCE. Positions 0 and 1 must match the ids used in the switches
	 * above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = HierarchyIPackage.I_INSTANCE.getHPortIClass().getAllProperties(true);
		HPort.Properties.PATH = ps.get(0);
		HPort.Properties.FEATURE = ps.get(1);
	}
}
