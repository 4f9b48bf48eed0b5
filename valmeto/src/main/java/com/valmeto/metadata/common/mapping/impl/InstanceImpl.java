/*
 * Model object for one instance in a mapping: it points at one transformation and holds three
 * lazily created lists of ports and outline links. The typed getters and setters are the real
 * storage path, and the reflective iGet, iSet, iHasItems and iInverseSet map a property's numeric
 * id onto them, handing unknown ids to NamedElementImpl. A second constructor builds a proxy that
 * carries only an identity. Every typed accessor first runs iCheckProxy, so an unresolved proxy's
 * fields are never read or written.
 */
package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import java.util.List;

public class InstanceImpl extends NamedElementImpl implements Instance {
	private static final long serialVersionUID = 1L;

	protected AbstractTransformation transformation;
	protected IMFAbstractList<TransformationFieldPort> ports;
	protected IMFAbstractList<OutlineLink> toOutlineLinks;
	protected IMFAbstractList<OutlineLink> fromOutlineLinks;
	/**
	 * A proxy carries this identity before it is resolved, and iGetIdentity reads it without a
	 * proxy check so it stays readable on an unresolved proxy.
	 */
	protected IIdentity iIdentity;

	public InstanceImpl() {
		iSetIClass(MappingIPackage.I_INSTANCE.getInstanceIClass());
	}

	/**
	 * MappingIFactoryImpl.createProxy calls this for type id 2; with the proxy flag set, typed
	 * accessors run the proxy check before touching any field.
	 */
	public InstanceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public AbstractTransformation getTransformation() {
		iCheckProxy();
		return transformation;
	}

	public void setTransformation(AbstractTransformation value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field holds the underlying
		// object; iChanged then gets id 2, the same id iGet maps to this property.
		AbstractTransformation newValue = value instanceof IDelegatedObject ? (AbstractTransformation) ((IDelegatedObject) value).getDelegatee() : value;
		AbstractTransformation oldValue = transformation;
		transformation = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<TransformationFieldPort> getPorts() {
		iCheckProxy();
		// The list is created on first read, with this object and property 3; hasPorts never
		// creates it, so an empty check on a fresh instance allocates nothing.
		if (ports == null) ports = IListCreator.createBaseList(this, iProp(3), null);
		return ports;
	}

	public boolean hasPorts() {
		iCheckProxy();
		return ports != null && ports.size() > 0;
	}

	public List<OutlineLink> getToOutlineLinks() {
		iCheckProxy();
		if (toOutlineLinks == null) toOutlineLinks = IListCreator.createBaseList(this, iProp(4), null);
		return toOutlineLinks;
	}

	public boolean hasToOutlineLinks() {
		iCheckProxy();
		return toOutlineLinks != null && toOutlineLinks.size() > 0;
	}

	public List<OutlineLink> getFromOutlineLinks() {
		iCheckProxy();
		if (fromOutlineLinks == null) fromOutlineLinks = IListCreator.createBaseList(this, iProp(5), null);
		return fromOutlineLinks;
	}

	public boolean hasFromOutlineLinks() {
		iCheckProxy();
		return fromOutlineLinks != null && fromOutlineLinks.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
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
		// Properties the Instance class does not contain are rejected before the cast to
		// IPropertyInternal and the id switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getTransformation();
			case 3: return getPorts();
			case 4: return getToOutlineLinks();
			case 5: return getFromOutlineLinks();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setTransformation((AbstractTransformation) value); break;
			// Collection properties cannot be replaced wholesale; callers edit the list returned
			// by the getter instead.
			case 3: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// There is no case for id 2, so asking about the single-valued transformation goes to the
		// superclass.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasPorts();
			case 4: return hasToOutlineLinks();
			case 5: return hasFromOutlineLinks();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Unlike setTransformation, this writes the field directly, with no proxy check, no
			// delegatee unwrapping and no iChanged call.
			case 2: transformation = (AbstractTransformation) value; break;
			case 3: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// List positions equal the property ids used in the switches, for example index 2 is
		// transformation, matching the ids createPackageContents assigns to Instance.
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getInstanceIClass().getAllProperties(true);
		Instance.Properties.TRANSFORMATION = ps.get(2);
		Instance.Properties.PORTS = ps.get(3);
		Instance.Properties.TO_OUTLINE_LINKS = ps.get(4);
		Instance.Properties.FROM_OUTLINE_LINKS = ps.get(5);
	}
}
