/*
 * Represents a joiner instance that holds a lazily created list of left joiners and a single right
 * joiner. The typed getters and setters first ensure that a proxy object is resolved. The
 * reflective accessors route by property id: ids below 7 go to TWidgetInstanceImpl, while 7 (left
 * joiners) and 8 (right joiner) are handled here, and anything else throws. initIProperties fills
 * the static LEFT_JOINERS and RIGHT_JOINER handles from positions 7 and 8 of the class's full
 * property list, matching those case labels. getLeftJoiners passes LEFT_JOINERS when it creates
 * the list. Setting the right joiner unwraps delegated objects and reports the change to the
 * runtime listener when one is active.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TJoinerInstance;

import java.util.List;

/**
 * <b>Implementation for TJoinerInstance</b><br/>
 * Holds the left joiners list (property 7) and the right joiner (property 8).
 */
public class TJoinerInstanceImpl extends TWidgetInstanceImpl
		implements TJoinerInstance {

	/**
	 * Serialization version for this concrete class.
	 */
	private static final long serialVersionUID = 8527204088146739395L;

	public TJoinerInstanceImpl() {
		super();
        // The assert relies on the super constructor having already created iObjInfo.
        assert (this.iObjInfo != null);
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTJoinerInstanceIClass());

	}

	/**
	 * Creates a proxy object for the given identity.
	 */
	public TJoinerInstanceImpl(IIdentity iIdentity) {
		// Builds a proxy that holds only its identity. Later getters and setters must resolve it
		// through the callback before they touch fields.
		super();
		assert (this.iObjInfo != null);
        this.iIsProxy = true;
		this.iIdentity = iIdentity;
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTJoinerInstanceIClass());
	}

	/**
	 * Stays null until getLeftJoiners first runs. hasLeftJoiners treats null as empty without
	 * creating the list.
	 */
	protected IMFAbstractList<TJoinerInstance> leftJoiners;
	/**
	 * Holds the unwrapped object once set through setRightJoiner, so delegated wrappers are not
	 * stored through that path.
	 */
	protected TJoinerInstance rightJoiner;

	// ***** Property getter methods ************

	public boolean hasLeftJoiners() {
        if ( this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback() ) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Never creates the list, so calling this has no side effect on leftJoiners.
        return leftJoiners != null && leftJoiners.size() > 0;
	}

	public List<TJoinerInstance> getLeftJoiners() {
        if ( this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback() ) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        IProperty runtimeProperty = TJoinerInstance.Properties.LEFT_JOINERS;
        // A null runtime type is passed to createBaseList along with this owner and the
        // LEFT_JOINERS property.
        IClass runtimeType = null;
		// Creates the list once and keeps it, so callers receive the object's live list and their
		// changes apply to it directly.
		if (leftJoiners == null) {
            leftJoiners = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
        }
		return leftJoiners;
	}

	// Replaces the contents of the left joiners list with the given elements.
	private void setLeftJoiners(List<TJoinerInstance> leftJoiners) {
		// Called for its side effects: the proxy check runs and the list is created if it is still
		// null, so the clear below has a list to work on.
		this.getLeftJoiners();
		this.leftJoiners.clear();
		this.leftJoiners.addAll(leftJoiners);
	}

	public TJoinerInstance getRightJoiner() {
        if ( this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback() ) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return rightJoiner;
	}

	public void setRightJoiner(TJoinerInstance rightJoiner) {
        if ( this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback() ) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        TJoinerInstance value = rightJoiner;
        // If the argument is a delegated wrapper, the underlying delegatee is stored instead. Both
        // the identity comparison and the listener event then use that unwrapped value.
        if (rightJoiner != null && rightJoiner instanceof IDelegatedObject) {
            value = (TJoinerInstance) ((IDelegatedObject) rightJoiner).getDelegatee();
        }
        // Uses an identity comparison, so setting the same object again, or null when the field is
        // already null, returns early without firing an event.
        if (this.rightJoiner == value)
            return;
        TJoinerInstance attribute_oldVal = this.rightJoiner;
        this.rightJoiner = value;
        // An event fires only when the runtime listener is active. It carries the previous field
        // value and the new unwrapped value.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TJoinerInstance.Properties.RIGHT_JOINER,
                    attribute_oldVal, value);
        }
	}

	// ***** End Property getter methods ********

	public Object iGet(IProperty property) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());

        }
        int ppt = ((IPropertyInternal) property).getPropertyId();

        // Ids 0 to 6 belong to the super types. For example, id 3 goes to super.iGet, 7 returns
        // the left joiners list, 8 returns the right joiner, and 9 or above throws.
        if ( ppt < 7 ) {//delegate to super
            return super.iGet(property);
        }
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7 : {
				// Id 7 never yields null here, because the list is created on first access if
				// needed.
				return this.getLeftJoiners();
			}
			case 8 : {
				return this.getRightJoiner();
			}
			
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class ,
                property.getName(), this.iGetIClass());
		}
	}

    /**
     * The encrypted flag only matters for ids below 7, where it is forwarded. Ids 7 and 8 ignore
     * it.
     */
    public Object iGet(IProperty property, boolean encrypted) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());

        }
        int ppt = ((IPropertyInternal) property).getPropertyId();
        if ( ppt < 7 ) {//delegate to super
            return super.iGet(property, encrypted);
        }

        switch (((IPropertyInternal) property).getPropertyId()) {

            case 7 : {
                return this.getLeftJoiners();
            }
            case 8 :
                return this.getRightJoiner();

        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), this.iGetIClass());
        }
    }

    public boolean iHasItems(IProperty property) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());

        }

        // An unresolved proxy that cannot be resolved through the callback fails here, before any
        // id routing.
        if ( this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback() ) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }


        int ppt = ((IPropertyInternal) property).getPropertyId();
        if ( ppt < 7 ) {//delegate to super
            return super.iHasItems(property);
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
            case 7: {
                // Id 7 is the only collection handled here. Id 8 falls to the default branch and
                // throws the non-collection message.
                return hasLeftJoiners();
            }
        default:
            throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                property.getName(), this.iGetIClass());
        }
    }

	public void iSet(IProperty property, Object value) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());
        }
        int ppt = ((IPropertyInternal) property).getPropertyId();

        if (ppt < 7) { // delegate to super
            super.iSet(property, value);
            return;
        }

        switch (((IPropertyInternal) property).getPropertyId()) {
            // The left joiners list cannot be replaced through iSet. Callers change it through the
            // list returned by getLeftJoiners or iGet.
            case 7 : {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    property.getName(), this.iGetIClass());
            }
            case 8 : {
                // A value that is not a TJoinerInstance fails the cast with ClassCastException,
                // while null is accepted. This goes through setRightJoiner, so unwrapping, the
                // proxy check and the listener event all apply.
                this.setRightJoiner((TJoinerInstance) value);
                break;
            }
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),
                    this.iGetIClass());
        }
	}

    public void iSet(IProperty property, Object value, boolean encrypted) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());
        }
        int ppt = ((IPropertyInternal) property).getPropertyId();

        // Has the same routing as iSet(IProperty, Object), with the encrypted flag passed only for
        // ids below 7.
        if (ppt < 7) { // delegate to super
            super.iSet(property, value, encrypted);
            return;
        }

        switch (((IPropertyInternal) property).getPropertyId()) {
            case 7 : {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    property.getName(), this.iGetIClass());
            }
            case 8 : {
                this.setRightJoiner((TJoinerInstance) value);
                break;
            }
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),
                    this.iGetIClass());
        }
    }

    public void iInverseSet(IProperty property, Object value) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());
        }
        int ppt = ((IPropertyInternal) property).getPropertyId();

        if (ppt < 7) { // delegate to super
            super.iInverseSet(property, value);
            return;
        }

        switch (((IPropertyInternal) property).getPropertyId()) {
            case 7 : {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                    property.getName(), this.iGetIClass());
            }
            case 8 : {
                // Writes the field directly: there is no proxy check, no unwrapping of delegated
                // objects, no equality shortcut and no listener event.
                this.rightJoiner = (TJoinerInstance) value;
                break;
            }
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),
                    this.iGetIClass());
        }
    }

    /**
     * Override toString to add the object's interface name and hash code.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Yields text such as "com.valmeto.powercenter.TJoinerInstance[12345]".
        sb.append(TJoinerInstance.class.getName()).append('[');
        sb.append(this.hashCode());
        sb.append(']');

        return sb.toString();
    }

    /**
	 * Internal Method.
	 * 
	 */
	public static void initIProperties() {

		// Position 7 of the full property list (including inherited properties) becomes
		// LEFT_JOINERS and position 8 becomes RIGHT_JOINER, matching the switch labels above. This
		// must run before getLeftJoiners, which uses LEFT_JOINERS.
		PROPERTY_ID = 7;
		
		TJoinerInstance.Properties.LEFT_JOINERS = (IProperty)PowercenterIPackage.I_INSTANCE.getTJoinerInstanceIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID ++;
		
		TJoinerInstance.Properties.RIGHT_JOINER = (IProperty)PowercenterIPackage.I_INSTANCE.getTJoinerInstanceIClass().getAllProperties(true).get(PROPERTY_ID);
		
	}
	/**
	 * A static counter used only while initIProperties walks positions 7 and 8.
	 */
	private static int PROPERTY_ID;


    

}
