/*
 * Supplies empty bodies for every TraversalHandler callback, so a subclass overrides only the
 * events it needs and inherits silent no-ops for the rest.
 */
package com.valmeto.imf.utils;

import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;

import java.util.Iterator;
import java.util.Map;

/**
 * DefaultTraversalHandler provides default/empty implementations for all the
 * methods of TraversalHandler. 
 * 
 */
public class DefaultTraversalHandler implements TraversalHandler {

	@Override
	public void onStartTraversal(IObjectInfo rootObjInfo) throws ObjectTraversorException {
	}

	@Override
	public void onStartObject(IObjectInfo objInfo) throws ObjectTraversorException {
	}

	/**
	 * The annotations iterator is left unconsumed here, so an override that wants the annotation
	 * objects must walk it itself.
	 */
	public void onModeledAnnotation(IObjectInfo objInfo, Iterator<IObjectInfo> annotations) throws ObjectTraversorException {
	}
	
	@Override
	public void onAnnotation(IObjectInfo objInfo, String namespace, Map<String, String> annotationElements) throws ObjectTraversorException {
	}

	@Override
	public void onAttributeProperty(IObjectInfo objInfo, IProperty attributeProperty, Iterator<? extends Object> values) throws ObjectTraversorException {
	}

	@Override
	public void onReferenceProperty(IObjectInfo objInfo, IProperty referenceProperty, 
                                    Iterator<IObjectInfo> referenceObjs) throws ObjectTraversorException {
	}

	/**
	 * Unlike the other callbacks, this one declares no ObjectTraversorException, so an override
	 * cannot throw that checked exception.
	 */
	@Override
	public void onEndObject(IObjectInfo objInfo) {
	}

	@Override
	public void onEndTraversal() throws ObjectTraversorException {
	}

}
