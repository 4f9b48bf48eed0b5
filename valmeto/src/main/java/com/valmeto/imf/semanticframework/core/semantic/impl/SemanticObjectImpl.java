package com.valmeto.imf.semanticframework.core.semantic.impl;

import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.semantic.core.SemanticObject;

/**
 * Base of the semantic adapters: holds the adapted model object. An adapter is created with its
 * no-argument constructor and then given its model object through initialize (the adapter
 * provider does this, or the adapter's own constructor). IMF reaches the model object through
 * IDelegatedObject, so an adapter can be set wherever its model object can.
 */
public abstract class SemanticObjectImpl implements SemanticObject, IDelegatedObject {

	private Object adaptee;

	public SemanticObjectImpl() {
	}

	/**
	 * Binds this adapter to its model object and registers it there as an extension, so that the
	 * adapter provider hands out this same adapter for that object afterwards.
	 */
	public void initialize(Object adaptee) {
		// If the object is not modeled, the adapter still holds it, but no extension is registered
		// on it.
		this.adaptee = adaptee;
		IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(adaptee);
		if (objectInfo != null) {
			objectInfo.addObjectExtension(this);
		}
	}

	public Object getAdaptee() {
		return adaptee;
	}

	/**
	 * The cast is unchecked. A wrong T fails with a ClassCastException where the caller uses the
	 * result.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getDelegatee() {
		return (T) adaptee;
	}
}
