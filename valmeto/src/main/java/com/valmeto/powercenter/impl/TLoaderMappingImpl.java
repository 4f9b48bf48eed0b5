/*
 * Implements the TLoaderMapping model object as plain fields: two strings, two single references
 * and two lazily created lists, each read and written through typed accessors. An instance built
 * with an identity is a proxy, and most accessors first ask resolveProxyUsingCallback to fill it,
 * throwing UnresolvedProxyException if that fails; the name accessors carry on either way. Setters
 * that change a value report the old and new values to the runtime's object change listener when
 * listeners are active. The generic iGet, iSet, iHasItems and iInverseSet route by property id,
 * handling 1 to 6 here and passing ids below 1 to the superclass, while initIProperties binds the
 * Properties constants those accessors use.
 */
package com.valmeto.powercenter.impl;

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
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TLoaderMapping;
import com.valmeto.powercenter.TMappletWidget;
import com.valmeto.powercenter.TRepTable;
import com.valmeto.powercenter.TRepWidget;
import com.valmeto.powercenter.TWidgetInstance;

import java.util.List;

/**
 * Inherits iObjInfo, the iIsProxy flag and the proxy resolution helpers from
 * TExtensibleObjectImpl, and holds the identity itself.
 */
public class TLoaderMappingImpl extends TExtensibleObjectImpl implements TLoaderMapping {
	private static final long serialVersionUID = -7880442109241466953L;

	/** Property ids **/
	private static int PROPERTY_ID;

	/**
	 * DESCRIPTION : java.lang.String.
	 */
	protected String description = "";
	/**
	 * MAPPLET_WIDGET : com.valmeto.powercenter.TMappletWidget.
	 */
	protected TMappletWidget mappletWidget;
	/**
	 * NAME : java.lang.String.
	 */
	protected String name = "";
	/**
	 * REF_WIDGET : com.valmeto.powercenter.TRepWidget.
	 */
	protected TRepWidget refWidget;
	/**
	 * WIDGET_LIST
	 */
	protected IMFAbstractList<TRepTable> widgetList;
	/**
	 * INSTANCE_LIST
	 */
	protected IMFAbstractList<TWidgetInstance> instanceList;

	/** Identity **/
	protected IIdentity iIdentity;

	/**
	 * Builds an ordinary, non-proxy object; its string fields start as "" and both lists stay null
	 * until first fetched.
	 */
	public TLoaderMappingImpl() {
		super();
		assert iObjInfo != null;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTLoaderMappingIClass());
	}

	/**
	 * Builds a proxy that only knows its identity; until resolution succeeds the guarded accessors
	 * throw, while iGetIdentity still returns the identity given here.
	 */
	public TLoaderMappingImpl(IIdentity iIdentity) {
		super();
		assert iObjInfo != null;
		this.iIsProxy = true;
		this.iIdentity = iIdentity;
		iSetIClass(PowercenterIPackage.I_INSTANCE.getTLoaderMappingIClass());
	}

	/**
	 * DESCRIPTION : java.lang.String.
	 */
	@Override
	public String getDescription() {
		// The guard skips resolution while one is already under way, so the resolving code can
		// read and write fields through these accessors; otherwise a false result from the
		// callback means the data is not there and the read is refused.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return description;
	}

	/**
	 * DESCRIPTION : java.lang.String.
	 */
	@Override
	public void setDescription(String description) {
		// Compares after the proxy check, so setting an equal value on an unresolved proxy throws
		// too. A null argument never matches, because the field is never null after this setter.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		if (this.description.equals(description)) {
			return;
		}
		// notify listeners if any
		String oldVal = this.description;
		// Null is stored as "", so later equals calls on the field never run on null; the listener
		// also receives "" as the new value.
		if (description == null) {
			description = "";
		}
		this.description = description;
		// Listeners hear only of real changes, because an equal value returned early above, so
		// setting "a" over "a" fires nothing.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TLoaderMapping.Properties.DESCRIPTION, oldVal,
							description);
		}
	}

	/**
	 * MAPPLET_WIDGET : com.valmeto.powercenter.TMappletWidget.
	 */
	@Override
	public TMappletWidget getMappletWidget() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return mappletWidget;
	}

	/**
	 * MAPPLET_WIDGET : com.valmeto.powercenter.TMappletWidget.
	 */
	@Override
	public void setMappletWidget(TMappletWidget mappletWidget) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// handle delegation if any
		TMappletWidget actualObject = mappletWidget;
		// A delegated wrapper is unwrapped so the field holds the delegatee itself; passing a
		// wrapper whose delegatee is already stored counts as no change and fires no event.
		if (mappletWidget != null
				&& mappletWidget instanceof IDelegatedObject) {
			actualObject = (TMappletWidget) ((IDelegatedObject) mappletWidget)
					.getDelegatee();
		}
		// Comparison is by identity, not equals, so a different but equal widget object replaces
		// the stored one and fires an event.
		if (this.mappletWidget == actualObject) {
			return;
		}
		// notify listeners if any
		TMappletWidget oldVal = (TMappletWidget) this.mappletWidget;
		this.mappletWidget = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TLoaderMapping.Properties.MAPPLET_WIDGET, oldVal,
							actualObject);
		}
	}

	/**
	 * NAME : java.lang.String.
	 */
	@Override
	public String getName() {
		// Unlike the other accessors, the name getter ignores a failed resolution and returns
		// whatever is stored, which is "" on a proxy from the identity constructor that was never
		// resolved.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		return name;
	}

	/**
	 * NAME : java.lang.String.
	 */
	@Override
	public void setName(String name) {
		// Same lenient resolution as getName, so a name can be written on a proxy whose resolution
		// failed.
		if (iIsProxy() && !isResolvingProxy()) {
			resolveProxyUsingCallback();
		}
		if (this.name.equals(name)) {
			return;
		}
		// notify listeners if any
		String oldVal = this.name;
		// Same null rule as setDescription: the name field always ends up non-null.
		if (name == null) {
			name = "";
		}
		this.name = name;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TLoaderMapping.Properties.NAME, oldVal, name);
		}
	}

	/**
	 * REF_WIDGET : com.valmeto.powercenter.TRepWidget.
	 */
	@Override
	public TRepWidget getRefWidget() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		return refWidget;
	}

	/**
	 * REF_WIDGET : com.valmeto.powercenter.TRepWidget.
	 */
	@Override
	public void setRefWidget(TRepWidget refWidget) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// handle delegation if any
		TRepWidget actualObject = refWidget;
		// Follows the same unwrap-then-compare-by-identity rule as setMappletWidget.
		if (refWidget != null && refWidget instanceof IDelegatedObject) {
			actualObject = (TRepWidget) ((IDelegatedObject) refWidget)
					.getDelegatee();
		}
		if (this.refWidget == actualObject) {
			return;
		}
		// notify listeners if any
		TRepWidget oldVal = (TRepWidget) this.refWidget;
		this.refWidget = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener()
					.onPropertyChange(this, TLoaderMapping.Properties.REF_WIDGET, oldVal,
							actualObject);
		}
	}

	/**
	 * WIDGET_LIST
	 */
	@Override
	public boolean hasWidgetList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Reports false without creating the list when it has never been fetched, whereas
		// getWidgetList allocates it.
		return (widgetList != null && widgetList.size() > 0);
	}

	/**
	 * WIDGET_LIST
	 */
	@Override
	public List<TRepTable> getWidgetList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		IProperty runtimeProperty = TLoaderMapping.Properties.WIDGET_LIST;
		IClass runtimeType = null;
		// The list is created once, with a null runtime type, and the same instance is returned
		// afterwards, so callers change the collection through the list they get back.
		if (widgetList == null) {
			widgetList = IListCreator.createBaseList(this, runtimeProperty,
					runtimeType);
		}
		return widgetList;
	}

	/**
	 * WIDGET_LIST
	 */
	private void setWidgetList(List<TRepTable> widgetList) {
		// Called for its side effects, the proxy check and creating the list, so the clear and
		// addAll below never run on a null field.
		getWidgetList();
		// Replaces the contents in place, keeping the list instance that earlier getWidgetList
		// callers hold.
		this.widgetList.clear();
		this.widgetList.addAll(widgetList);
	}

	/**
	 * INSTANCE_LIST
	 */
	@Override
	public boolean hasInstanceList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Like hasWidgetList, this never allocates the list, so an untouched object reports false.
		return (instanceList != null && instanceList.size() > 0);
	}

	/**
	 * INSTANCE_LIST
	 */
	@Override
	public List<TWidgetInstance> getInstanceList() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		IProperty runtimeProperty = TLoaderMapping.Properties.INSTANCE_LIST;
		IClass runtimeType = null;
		if (instanceList == null) {
			instanceList = IListCreator.createBaseList(this, runtimeProperty,
					runtimeType);
		}
		return instanceList;
	}

	/**
	 * INSTANCE_LIST
	 */
	private void setInstanceList(List<TWidgetInstance> instanceList) {
		// Same pattern as setWidgetList: the getter guarantees the list exists, then its contents
		// are replaced in place.
		getInstanceList();
		this.instanceList.clear();
		this.instanceList.addAll(instanceList);
	}

	/**
	 * No proxy check here, so a proxy's identity is readable before its data is resolved.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// Runs after the proxy check and before the identity is replaced; if it throws, the old
		// identity stays.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	/**
	 * Clears the identity after the proxy check, without the performChecksBeforeSet call that
	 * iSetIdentity makes.
	 */
	public void iResetIdentity() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		this.iIdentity = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Generic read by property: the property must belong to this class or a superclass, else
	 * IllegalArgumentException naming the qualified class. For example, a property with id 3
	 * returns getName(), and one with id 0 is answered by the superclass.
	 */
	@Override
	public Object iGet(IProperty iProperty) {
		// validates that the IProperty belongs to the IClass or the super classes of IClass
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// check if property is extension of the super class or the class itself
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		// Ids below 1 belong to properties the superclass handles.
		if (propertyId < 1) {
			return super.iGet(iProperty);
		}
		// invoking appropriate getters on property find
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 1:
			return getDescription();
		case 2:
			return getMappletWidget();
		case 3:
			return getName();
		case 4:
			return getRefWidget();
		case 5:
			return getWidgetList();
		case 6:
			return getInstanceList();
		// Reached only by an id above 6 that containsIProperty still accepted.
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()});
		}
	}

	/**
	 * Same routing as iGet; the encrypted flag is passed on only for inherited properties, and ids
	 * 1 to 6 use the plain getters.
	 */
	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
		// validates that the IProperty belongs to the IClass or the super classes of IClass
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// check if property is extension of the super class or the class itself
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 1) {
			return super.iGet(iProperty, encrypted);
		}
		// invoking appropriate getters on property find
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 1:
			return getDescription();
		case 2:
			return getMappletWidget();
		case 3:
			return getName();
		case 4:
			return getRefWidget();
		case 5:
			return getWidgetList();
		case 6:
			return getInstanceList();
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()});
		}
	}

	/**
	 * Answers whether a collection property has elements; only ids 5 and 6 are collections here,
	 * so any other property of this class is rejected as a non-collection.
	 */
	@Override
	public boolean iHasItems(IProperty iProperty) {
		// validates that the IProperty belongs to the IClass or the super classes of IClass
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// The proxy check comes before the superclass branch, so even an inherited property cannot
		// be queried on an unresolved proxy.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		// check if property is extension of the super class or the class itself
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 1) {
			return super.iHasItems(iProperty);
		}
		// invoking appropriate getters on property find
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 5:
			return hasWidgetList();
		case 6:
			return hasInstanceList();
		default:
			throw new IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()});
		}
	}

	/**
	 * Generic write: ids 1 to 4 go through the typed setters, so proxy checks, delegation
	 * unwrapping and change events all apply, and a value of the wrong type fails the cast with
	 * ClassCastException.
	 */
	@Override
	public void iSet(IProperty iProperty, Object value) {
		// validates that the IProperty belongs to the IClass or the super classes of IClass
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// check if property is extension of the super class or the class itself
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 1) {
			super.iSet(iProperty, value);
		} else {
			// invoking appropriate setter on property find
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				setDescription((String) value);
				break;
			case 2:
				setMappletWidget((TMappletWidget) value);
				break;
			case 3:
				setName((String) value);
				break;
			case 4:
				setRefWidget((TRepWidget) value);
				break;
			// Collection properties cannot be replaced as a whole; callers change them through the
			// list from getWidgetList or getInstanceList.
			case 5:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			case 6:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			}
		}

	}

	/**
	 * Same routing as the two-argument iSet; the encrypted flag only reaches the superclass.
	 */
	@Override
	public void iSet(IProperty iProperty, Object value, boolean encrypted) {
		// validates that the IProperty belongs to the IClass or the super classes of IClass
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// check if property is extension of the super class or the class itself
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 1) {
			super.iSet(iProperty, value, encrypted);
		} else {
			// invoking appropriate setter on property find
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				setDescription((String) value);
				break;
			case 2:
				setMappletWidget((TMappletWidget) value);
				break;
			case 3:
				setName((String) value);
				break;
			case 4:
				setRefWidget((TRepWidget) value);
				break;
			case 5:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			case 6:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			}
		}

	}

	/**
	 * Writes the fields directly, skipping the proxy check, the equality test, delegation
	 * unwrapping and the listener notification that the typed setters perform.
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object value) {
		// validates that the IProperty belongs to the IClass or the super classes of IClass
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		// check if property is extension of the super class or the class itself
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 1) {
			super.iInverseSet(iProperty, value);
		} else {
			// invoking appropriate setter on property find
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 1:
				// Keeps the rule that the string fields are never null, as the typed setters do.
				description = (value == null ? "" : (String) value);
				break;
			case 2:
				// No unwrapping here, so a delegated wrapper passed in is stored as it is.
				mappletWidget = (TMappletWidget) value;
				break;
			case 3:
				name = (value == null ? "" : (String) value);
				break;
			case 4:
				refWidget = (TRepWidget) value;
				break;
			case 5:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			case 6:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
			}
		}

	}

	/**
	 * Builds the text from the type name and hashCode, reading none of the property fields.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.powercenter.TLoaderMapping").append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Binds DESCRIPTION through INSTANCE_LIST to entries 1 to 6 of the list from
	 * getAllProperties(true), in the same order as switch cases 1 to 6 in iGet and iSet; entry 0
	 * is not taken here. The setters' change events and getWidgetList and getInstanceList read the
	 * constants bound here.
	 */
	public static void initIProperties() {
		// PROPERTY_ID only holds the index of the current lookup and is left at 6 afterwards.
		PROPERTY_ID = 1;
		TLoaderMapping.Properties.DESCRIPTION = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTLoaderMappingIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 2;
		TLoaderMapping.Properties.MAPPLET_WIDGET = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTLoaderMappingIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 3;
		TLoaderMapping.Properties.NAME = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTLoaderMappingIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 4;
		TLoaderMapping.Properties.REF_WIDGET = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTLoaderMappingIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 5;
		TLoaderMapping.Properties.WIDGET_LIST = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTLoaderMappingIClass().getAllProperties(true)
				.get(PROPERTY_ID);
		PROPERTY_ID = 6;
		TLoaderMapping.Properties.INSTANCE_LIST = (IProperty) PowercenterIPackage.I_INSTANCE
				.getTLoaderMappingIClass().getAllProperties(true)
				.get(PROPERTY_ID);
	}
}
