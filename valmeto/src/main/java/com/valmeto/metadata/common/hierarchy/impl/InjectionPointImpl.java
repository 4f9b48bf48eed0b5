/*
 * Holds an injection point: an owned path object plus two lists of structural features for its
 * primary and foreign keys. The path setter follows the same sequence of proxy check, delegate
 * unwrapping, containment and change event as HPortImpl. The key lists are created lazily from the
 * class's property metadata and changed only through the returned lists. Generic access routes id
 * 0 to path, 1 to primaryKey and 2 to foreignKey, and initIProperties publishes the three
 * properties.
 */
package com.valmeto.metadata.common.hierarchy.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.hierarchy.HierarchyIPackage;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;
import java.util.Objects;

public class InjectionPointImpl extends IObjectImpl implements InjectionPoint {
	private static final long serialVersionUID = 1L;

	protected XPath path;
	/**
	 * Stays null until getPrimaryKey first runs, and foreignKey follows the same rule.
	 */
	protected IMFAbstractList<StructuralFeature> primaryKey;
	protected IMFAbstractList<StructuralFeature> foreignKey;
	protected Long iInternalId;

	public InjectionPointImpl() {
		iSetIClass(HierarchyIPackage.I_INSTANCE.getInjectionPointIClass());
	}

	/**
	 * Guards every typed accessor. It passes for non-proxies, for proxies being resolved and for
	 * proxies the callback can resolve, and throws otherwise.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Ids index the class's full property list: 0 path, 1 primaryKey, 2 foreignKey.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Skips the event when the runtime listener is off or the old and new values are equal, for
	 * example when clearing an already null path.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Rejects containing an object that already has an aggregator before touching any links. It
	 * then detaches the old value and attaches the new one under the property for id.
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
		// When a delegate is passed, its underlying object is what gets stored and owned.
		XPath newValue = value instanceof IDelegatedObject ? (XPath) ((IDelegatedObject) value).getDelegatee() : value;
		XPath oldValue = path;
		// Runs before the assignment, so a rejected value leaves path as it was.
		iContain(0, oldValue, newValue, false);
		path = newValue;
		iChanged(0, oldValue, newValue);
	}

	public List<StructuralFeature> getPrimaryKey() {
		iCheckProxy();
		// The list is bound to this object and the primaryKey property, so it is created once and
		// returned on every later call.
		if (primaryKey == null) primaryKey = IListCreator.createBaseList(this, iProp(1), null);
		return primaryKey;
	}

	public boolean hasPrimaryKey() {
		iCheckProxy();
		// Checks the field without creating the list, so a point whose keys were never read
		// reports false and stays unallocated.
		return primaryKey != null && primaryKey.size() > 0;
	}

	public List<StructuralFeature> getForeignKey() {
		iCheckProxy();
		if (foreignKey == null) foreignKey = IListCreator.createBaseList(this, iProp(2), null);
		return foreignKey;
	}

	public boolean hasForeignKey() {
		iCheckProxy();
		return foreignKey != null && foreignKey.size() > 0;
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getPath();
			case 1: return getPrimaryKey();
			case 2: return getForeignKey();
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
			// Collections cannot be replaced as a whole; callers change them through the list from
			// getPrimaryKey or getForeignKey.
			case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Answers for the two list properties without forcing their creation; other ids go to the
	 * superclass.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasPrimaryKey();
			case 2: return hasForeignKey();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Assigns path directly, with no proxy check, containment update or event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: path = (XPath) value; break;
			case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * The order 0 to 2 must match the switch ids and the creation order in HierarchyIPackageImpl.
	 */
	public static void initIProperties() {
		List<IProperty> ps = HierarchyIPackage.I_INSTANCE.getInjectionPointIClass().getAllProperties(true);
		InjectionPoint.Properties.PATH = ps.get(0);
		InjectionPoint.Properties.PRIMARY_KEY = ps.get(1);
		InjectionPoint.Properties.FOREIGN_KEY = ps.get(2);
	}
}
