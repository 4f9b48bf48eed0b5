package com.valmeto.imf.icore;

import java.util.Collection;

/**
 * An abstract class to serve as a base class for an object change listener. This provides default implementations of all listener methods
 * and defaults to being interested in all events.  Subclasses should override {@link #isListening()} to indicate their interest
 * in a subset of events, and implement the corresponding handler methods.
 */
public abstract class IAbstractObjectChangeListener implements IMFRuntime.IObjectChangeListener
{
    /**
     *{@inheritDoc}
     * By default this returns true.
     */
    @Override
    public boolean isListening()
    {
        // Returning true means every event is delivered to the no-op handlers below, so a subclass
        // that handles only some events should override this to narrow its interest.
        return true;
    }

    /**
     * {@inheritDoc}
     * By default this does nothing.
     */
    @Override
    public void onPropertyChange(Object topLevelObject, IProperty property, Object oldValue, Object newValue)
    {
    }
    
    /**
     * {@inheritDoc}
     * By default this does nothing.
     */
    @Override
    public void onObjectBitFlagModified(Object object, int bitFlagIndex, boolean oldValue, boolean newValue)
    {
    }

    /**
     * {@inheritDoc}
     * By default this does nothing.
     */
    @Override
    public void onAddToCollection(Object topLevelObject, IProperty property, Collection collection, Object addedElement, int index)
    {
    }

    /**
     * {@inheritDoc}
     * By default this does nothing.
     */
    @Override
    public void onRemoveFromCollection(Object topLevelObject, IProperty property, Collection collection, Object removedElement, int index)
    {
    }

    /**
     * {@inheritDoc}
     * By default this does nothing.
     */
    @Override
    public void onReplaceElementInCollection(Object topLevelObject, IProperty property, Collection collection, Object existingElement,
        Object newElement, int index)
    {

    }
}
