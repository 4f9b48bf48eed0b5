/*
 * Model object for a data-source-qualifier widget instance that adds one list-valued property, its
 * sources, to the fields inherited from TWidgetInstanceImpl. hasSources and getSources first
 * resolve a proxy through its callback, then read a list that is created on first use. The
 * reflective accessors iGet, iHasItems, iSet and iInverseSet check that the property belongs to
 * this class, then route by property id: ids below 7 go to the superclass, id 7 means sources, and
 * any other id throws. initIProperties must run before any code reads
 * TDataSrcQualInstance.Properties.SOURCES, because it fills that static handle.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TDataSrcQualInstance;
import com.valmeto.powercenter.TWidgetInstance;

import java.util.List;

public class TDataSrcQualInstanceImpl
    extends TWidgetInstanceImpl
    implements TDataSrcQualInstance
{
    private static final long serialVersionUID = -7403223665243266698L;

    /**
     * Index of the sources property in the class's full property list; initIProperties sets it to
     * 7, the same id the switch statements below test for.
     */
    private static int PROPERTY_ID;

    /**
     * Stays null until getSources first runs; hasSources treats null the same as an empty list.
     */
    protected IMFAbstractList<TWidgetInstance> sources;

    /**
     * Builds a full (non-proxy) object and binds it to its class metadata.
     */
    public TDataSrcQualInstanceImpl() {
        assert iObjInfo != null;
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTDataSrcQualInstanceIClass());
    }

    /**
     * Builds a proxy that holds only an identity; the accessors resolve it through the callback
     * before they read any field.
     */
    public TDataSrcQualInstanceImpl(IIdentity identity) {
        assert iObjInfo != null;
        iIsProxy = true;
        iIdentity = identity;
        iSetIClass(PowercenterIPackage.I_INSTANCE.getTDataSrcQualInstanceIClass());
    }

    /**
     * Returns <code>true</code> if and only if this instance has any associated {@link TWidgetInstance TWidgetInstance} sources.
     *
     * @return  <code>true</code> if and only if this instance has any associated {@link TWidgetInstance TWidgetInstance} sources.
     */
    @Override
    public boolean hasSources() {
        // The check is skipped while isResolvingProxy() is true, so calls made during resolution
        // read the field directly instead of starting resolution again.
        if (iIsProxy() && ! isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // Does not create the list, so calling this leaves sources null; a null list and an empty
        // list both give false.
        return ((this.sources != null) && (this.sources.size() > 0));
    }

    @Override
    public List<TWidgetInstance> getSources() {
        if (iIsProxy() && ! isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        final IProperty iProperty = TDataSrcQualInstance.Properties.SOURCES;
        final IClass iClass = null;
        // The list is created lazily, owned by this object and tied to the SOURCES property, so
        // later calls return the same instance.
        if(this.sources==null) sources = IListCreator.createBaseList(this, iProperty, iClass);
        return this.sources;
    }

    private void setSources(final List<TWidgetInstance> sources) {
        // getSources resolves a proxy and makes sure the list exists before clear() runs; clear
        // followed by addAll replaces the whole contents.
        getSources();
        this.sources.clear();
        this.sources.addAll(sources);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object iGet(IProperty iProperty) {
        // Validation comes first, so a property from another class is rejected even when its id is
        // below 7.
        if (!iGetIClass().containsIProperty(iProperty)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
        final int id = ((IPropertyInternal) iProperty).getPropertyId();
        // Ids 0 to 6 belong to inherited properties; for example, id 3 goes to super.iGet, and id
        // 7 returns the live list from getSources.
        if (id < 7) return super.iGet(iProperty);
        Object retval;
        final IProperty tmpProperty = (IProperty) iProperty;
        switch (((IPropertyInternal) tmpProperty).getPropertyId()) {
            case 7:  
                retval = getSources(); 
                break;
            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
        }
        return retval;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
        final int id = ((IPropertyInternal) iProperty).getPropertyId();
        // The encrypted flag is passed only to the superclass; the sources list is returned the
        // same way with or without it.
        if (id < 7) return super.iGet(iProperty, encrypted);
        Object retval;
        final IProperty tmpProperty = (IProperty) iProperty;
        switch (((IPropertyInternal) tmpProperty).getPropertyId()) {
            case 7:  
                retval = getSources(); 
                break;
            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
        }
        return retval;
    }

    @Override
    public boolean iHasItems(final IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
        // Unlike iGet, this method resolves the proxy itself before it delegates, so inherited ids
        // also see a resolved object.
        if (iIsProxy() && ! isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        boolean retval = false;
        final int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 7) return super.iHasItems(iProperty);
        final IProperty tmpProperty = (IProperty) iProperty;
        switch (((IPropertyInternal) tmpProperty).getPropertyId()) {
            case 7: retval = hasSources(); break;

            // Any id above 7 is reported as a hasItems call on a non-collection property.
            default: throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
        }

        return retval;
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
        final int id = ((IPropertyInternal) iProperty).getPropertyId();
        // Inherited ids are handed to the superclass setter, which returns at once and skips the
        // checks for this class.
        if (id < 7) { super.iSet(iProperty, newValue); return; }
        final IProperty tmpProperty = (IProperty) iProperty;
        switch (((IPropertyInternal) tmpProperty).getPropertyId()) {
            case 7:  
                // The sources collection cannot be replaced as a whole; callers change its
                // contents through the list from getSources or iGet.
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
        final int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 7) { super.iSet(iProperty, newValue, encrypted); return; }
        final IProperty tmpProperty = (IProperty) iProperty;
        switch (((IPropertyInternal) tmpProperty).getPropertyId()) {
            case 7:  
                // Same rule as iSet: id 7 is always refused, even with the encrypted flag.
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
        final int id = ((IPropertyInternal) iProperty).getPropertyId();
        // Inverse updates for inherited properties go to the superclass; for sources they are
        // refused like a plain set.
        if (id < 7) { super.iInverseSet(iProperty, newValue); return; }
        final IProperty tmpProperty = (IProperty) iProperty;
        switch (((IPropertyInternal) tmpProperty).getPropertyId()) {
            // Throws the same collection error as iSet, so sources has no inverse setter.
            case 7:  
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {tmpProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Uses only the fixed type name and hashCode(), and reads no property, so printing a proxy
        // does not trigger resolution.
        sb.append("com.valmeto.powercenter.TDataSrcQualInstance");
        sb.append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    public static void initIProperties() {
        // Must run before SOURCES is used; the index stored here has to match the id 7 tested in
        // the accessors.
        PROPERTY_ID = 7;
        // Looks up entry 7 of getAllProperties(true) for this class and stores it as the shared
        // static SOURCES handle.
        TDataSrcQualInstance.Properties.SOURCES = (IProperty) PowercenterIPackage.I_INSTANCE.getTDataSrcQualInstanceIClass().getAllProperties(true).get(PROPERTY_ID);
     }
}
