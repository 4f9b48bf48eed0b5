package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.internal.IFactoryInternal;

/**
 * Factory that handles the creation of iCore objects as follows.
 * <ul>
 * <li>Classes involved in the creation of a model or importing a model from an external source of well formed data.</li>
 * <li>Classes handling plug-ins to provide extension data available to users of the metadata tool.</li>
 * <li>Classes performing transforms on models or performing metadata analysis.</li>
 * <li>In special use cases, where an API is required to create instances directly, using the iCore framework APIs,
 * without using generated code.</li>
 * </ul>
 * This class provides generic functionality to support creating objects which are instances of classes in iCore model.
 * It works hand in hand with {@link IClass} and {@link IObject} for invoking iCore framework APIs.
 * <p>
 * <b>Note</b>: The intent of providing these APIs is not for implementing anything application specific (like a UI or
 * metadata management, custom export formats etc). As such, the intention in these APIs is to free the client of
 * importing sub-packages for the sole reason of using the interfaces in them to work with an individual class. For
 * example the client can use &lt;IObject&gt;.iGet() method to get values for properties of IObject class without
 * importing com.valmeto.imf.icore package.
 * </p>
 */
public abstract class IFactoryImpl implements IFactoryInternal {

    /** @see Serializable */
    private static final long serialVersionUID = 6877808881857221822L;

    /**
     * Holds the reference to IPackage that owns this Factory.
     */
    protected IPackage iPackage;

    /**
     * @see com.valmeto.imf.icore.IFactory#getPackage()
     */
    @Override
    public IPackage getPackage() {
        return iPackage;
    }

    /**
     * @see com.valmeto.imf.icore.IFactory#setPackage()
     */
    @Override
    public void setPackage(IPackage iPackage) {
        // Null is refused, so the owning package stays non-null once set. The message passes the
        // null argument in the property slot.
        if (iPackage == null) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                    new Object[]{iPackage, this.getClass().getName()});
        }
        this.iPackage = iPackage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T createProxy(IClass iclass, IIdentity identity) {
        // DERIVED METHOD SHOULD BE OVERRIDDEN
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.METHOD_SHOULD_BE_OVERRIDDEN_BY_DERIVED_CLASS));
    }
}
