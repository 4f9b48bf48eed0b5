/*
 * Stores a D_ASO's extension id, node list and projection list. Typed accessors expose them, and
 * so do the reflective iGet, iSet, iHasItems and iInverseSet, which switch on property ids 2, 3
 * and 4 and pass any other id to NamedElementImpl. Each typed accessor first calls iCheckProxy.
 * Lists are created on the first get, so the has-methods answer false without allocating anything.
 */
package com.valmeto.adapter.sdkadapter.aso.impl;

import com.valmeto.adapter.sdkadapter.aso.AsoIPackage;
import com.valmeto.adapter.sdkadapter.aso.D_ASO;
import com.valmeto.adapter.sdkadapter.logical.L_Node;
import com.valmeto.adapter.sdkadapter.projection.D_Projection;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import java.util.List;

public class D_ASOImpl extends NamedElementImpl implements D_ASO {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as "", and setExtensionId stores "" in place of null.
	 */
	protected String extensionId = "";
	/**
	 * Null until getNodes first runs; hasNodes treats null as an empty list.
	 */
	protected IMFAbstractList<L_Node> nodes;
	protected IMFAbstractList<D_Projection> projections;
	/**
	 * The identity constructor sets this for proxies, and iGetIdentity returns it without a proxy
	 * check.
	 */
	protected IIdentity iIdentity;

	/**
	 * Binds the instance to the D_ASO metadata class, against which every reflective method
	 * validates its property argument.
	 */
	public D_ASOImpl() {
		iSetIClass(AsoIPackage.I_INSTANCE.getD_ASOIClass());
	}

	/**
	 * this() must run first so the class binding is in place before the proxy flag and identity
	 * are recorded.
	 */
	public D_ASOImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getExtensionId() {
		iCheckProxy();
		return extensionId;
	}

	public void setExtensionId(String value) {
		iCheckProxy();
		String oldValue = extensionId;
		// Null becomes "", e.g. after setExtensionId(null), getExtensionId() returns "".
		extensionId = value == null ? "" : value;
		// Reports the change under property id 2 with the old and the stored value, so a null
		// argument is reported as "".
		iChanged(2, oldValue, extensionId);
	}

	public List<L_Node> getNodes() {
		iCheckProxy();
		// Builds the backing list once, bound to this owner and property id 3, and later reads
		// return that same list.
		if (nodes == null) nodes = IListCreator.createBaseList(this, iProp(3), null);
		return nodes;
	}

	public boolean hasNodes() {
		iCheckProxy();
		// Reads the field directly instead of calling getNodes, so an emptiness check never
		// creates the list.
		return nodes != null && nodes.size() > 0;
	}

	public List<D_Projection> getProjections() {
		iCheckProxy();
		// Same lazy pattern as nodes, bound to property id 4.
		if (projections == null) projections = IListCreator.createBaseList(this, iProp(4), null);
		return projections;
	}

	public boolean hasProjections() {
		iCheckProxy();
		return projections != null && projections.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// Unlike iResetIdentity, setting an identity runs performChecksBeforeSet before replacing
		// it.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		// Delegates with encrypted set to false.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects any property that is not in this object's class, including one from another
		// class that happens to share an id number.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 2 to 4 are this class's own properties as numbered in AsoIPackageImpl; any other id
		// that passed the check above is inherited and goes to the superclass.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getExtensionId();
			// A reflective read of a list property also creates the list on first access.
			case 3: return getNodes();
			case 4: return getProjections();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setExtensionId((String) value); break;
			// Lists cannot be replaced as a whole; callers modify the list returned by iGet or by
			// the getter.
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Goes through the has-methods, so the query never allocates a list.
			case 3: return hasNodes();
			case 4: return hasProjections();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, no null-to-empty mapping and no
			// iChanged event, unlike setExtensionId.
			case 2: extensionId = (String) value; break;
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indices 2 to 4 of getAllProperties(true) must line up with the ids assigned in
		// AsoIPackageImpl. D_ASO.Properties' static initializer runs this.
		List<IProperty> ps = AsoIPackage.I_INSTANCE.getD_ASOIClass().getAllProperties(true);
		D_ASO.Properties.EXTENSION_ID = ps.get(2);
		D_ASO.Properties.NODES = ps.get(3);
		D_ASO.Properties.PROJECTIONS = ps.get(4);
	}
}
