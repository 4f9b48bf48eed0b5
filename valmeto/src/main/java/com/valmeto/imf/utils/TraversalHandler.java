package com.valmeto.imf.utils;

import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;

import java.util.Iterator;
import java.util.Map;

public interface TraversalHandler {
	// Callback interface for ObjectTraverser, in the manner of a visitor: the traverser calls
	// these methods while visiting the different entities, and the implementation processes them
	void onStartTraversal(IObjectInfo rootObjInfo) throws ObjectTraversorException;
	
	/**
	 * Called once per distinct object, before its annotations and properties. Objects it
	 * references are started after its properties but before its onEndObject.
	 */
	void onStartObject(IObjectInfo objInfo) throws ObjectTraversorException;

	//process any generic annotations etc.
	void onAnnotation(IObjectInfo objInfo, String namespace, Map<String, String> annotationElements) throws ObjectTraversorException;
	
	// objInfo is the object's wrapping object. prop is the attribute property of the object
	// whose values are being iterated and attrValIterator is the iterator over its values
	void onAttributeProperty(IObjectInfo objInfo, IProperty prop, Iterator <? extends Object> attrValIterator) throws ObjectTraversorException;
	
	/**
	 * Called for a single-valued reference with null value, or for an empty collection, only when
	 * INCLUDE_NULL_VALUE or INCLUDE_EMPTY_COLLECTION is set. A null-object iterator is passed in
	 * that case.
	 */
	void onReferenceProperty(IObjectInfo parentObjInfo, IProperty prop, Iterator<IObjectInfo> refValIterator) throws ObjectTraversorException;
	
	/**
	 * Calls nest like brackets around onStartObject, except when a seeded object stops the
	 * traversal.
	 */
	void onEndObject(IObjectInfo objInfo) throws ObjectTraversorException;
	
	/**
	 * Not called if the traversal stops at a seeded object.
	 */
	void onEndTraversal() throws ObjectTraversorException; 
}
