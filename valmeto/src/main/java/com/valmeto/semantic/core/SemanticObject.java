package com.valmeto.semantic.core;

/**
 * A semantic view of a model object: it answers the model interface by forwarding to the object
 * it adapts, and adds the semantic answers of its own interface.
 */
public interface SemanticObject {

	/**
	 * @return the model object this view adapts
	 */
	public Object getAdaptee();
}
