package com.valmeto.imf.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.iterator.MultiValuedIterator;
import com.valmeto.imf.icore.iterator.NullAttributeValueIterator;
import com.valmeto.imf.icore.iterator.NullReferenceObjectIterator;
import com.valmeto.imf.icore.iterator.SingleValuedAttributeIterator;
import com.valmeto.imf.icore.iterator.SingleValuedIterator;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

//Traverses an object graph through the Java API, starting from a root object, and reports annotations,
//attribute properties and reference properties of each visited object to a TraversalHandler.
//The traversal is controlled by the bit options declared below.
public class ObjectTraverser {
	/**
	 * Options are bit flags combined with OR. SKIP_* flags turn off something done by default, and
	 * INCLUDE_* flags turn on something skipped by default.
	 */
	public static final int	SKIP_ANNOTATIONS					= 1;

	public static final int	SKIP_REFERENCE						= 2;

	/**
	 * Checked two ways. A reference whose declared type is seeded is not followed, and a visited
	 * object of a seeded class ends the whole traversal.
	 */
	public static final int	SKIP_SEEDED_OBJECT				= 4;

	public static final int	INCLUDE_DEFAULT_VALUE			= 8;
	
	public static final int	INCLUDE_NULL_VALUE				= 16;
	
	public static final int	INCLUDE_EMPTY_COLLECTION	= 32;

	/**
	 * Only asks the runtime's resolver, if one is registered. An object that is still a proxy
	 * afterwards gets no property callbacks.
	 */
	public static final int	RESOLVE_PROXY_OBJECTS			= 64;

	/**
	 * This state is shared by all calls, so one instance must not run two traversals at the same
	 * time.
	 */
	private int							traversalOptions			= 0;

	private TraversalHandler					traversalHandler			= null;

	/**
	 * Objects already pushed once. Any object is started at most once per traversal, even when
	 * several paths or a cycle reach it.
	 */
	private HashSet<IObjectInfo>	visitedObjects				= null;

	/**
	 * Objects whose properties have been reported. Only these may be popped and ended.
	 */
	private HashSet<IObjectInfo>	traversedObjects			= null;

	private Stack<IObjectInfo>		visitingObjectStack		= null;
	
	
	public void traverse(Object rootObj, TraversalHandler handler) throws ObjectTraversorException {
		initialize(0, handler);
		traverse(rootObj);
	}

	public void traverse(Object rootObj, int traversalOptions, TraversalHandler handler) throws ObjectTraversorException {
		initialize(traversalOptions, handler);
		traverse(rootObj);
	}

	/**
	 * Reuses the sets from an earlier run but clears them, so no state carries over between
	 * traversals.
	 */
	private void initialize(int bitOptions, TraversalHandler handler) {
		traversalHandler = handler;
		traversalOptions = bitOptions;

		if (visitedObjects == null) {
			visitedObjects	=	new HashSet<IObjectInfo>();
		} else {
			visitedObjects.clear();
		}
		
		if(traversedObjects == null) {
			traversedObjects = new HashSet<IObjectInfo>();
		} else {
			traversedObjects.clear();
		}
		
		if(visitingObjectStack == null) {
			visitingObjectStack	= new Stack<IObjectInfo>();
		} else {
			visitingObjectStack.clear();
		}
		
	}

	private boolean skipSeededObject() {
		if ((traversalOptions & SKIP_SEEDED_OBJECT) != 0)
			return true;
		return false;
	}

	private boolean skipNonContainedNonAggregatedReferences() {
		if ((traversalOptions & SKIP_REFERENCE) != 0)
			return true;
		return false;
	}

	private boolean skipAnnotations() {
		if ((traversalOptions & SKIP_ANNOTATIONS) != 0)
			return true;
		return false;
	}

	private boolean skipPropertyWithDefaultValue() {
		if ((traversalOptions & INCLUDE_DEFAULT_VALUE) != 0)
			return false;
		return true;
	}

	private boolean skipPropertyWithNullValue() {
		if ((traversalOptions & INCLUDE_NULL_VALUE) != 0)
			return false;
		return true;
	}

	private boolean skipPropertyWithEmptyCollection() {
		if ((traversalOptions & INCLUDE_EMPTY_COLLECTION) != 0)
			return false;
		return true;
	}
	
	/**
	 * Depth-first walk with an explicit stack, so deep graphs do not grow the call stack.
	 */
	private void traverse(Object rootObj) throws ObjectTraversorException {
		// Create and push the wrapped root object on stack

		IObjectInfo rootObjInfo	=	IMFRuntime.getInstance().getIObjectInfo(rootObj);
		traversalHandler.onStartTraversal(rootObjInfo);
		
		visitedObjects.add(rootObjInfo);
		visitingObjectStack.push(rootObjInfo);
		
		while (!visitingObjectStack.isEmpty()) {
			// Peek, not pop. The object stays below any children pushed while its properties are
			// reported, so it is ended only after all of them.
			IObjectInfo visitingObjInfo = visitingObjectStack.peek();
			
			traversalHandler.onStartObject(visitingObjInfo);

			// Leaving here skips onEndTraversal, and objects still on the stack get no
			// onEndObject.
			if (visitingObjInfo.getIClass().isSeeded() && skipSeededObject()) {
				// return from here. Don't traverse seeded objects if SKIP_SEEDED_OBJECT is
				// set. The whole traversal stops here.
				traversalHandler.onEndObject(visitingObjInfo);
				return;
			}
			
			// Report annotations and attribute properties of the current object to the handler.
			// Objects referenced by the current object are pushed on the stack, so they are
			// visited before the current object is ended.

			iterateGenericAnnotations(visitingObjInfo);

			if (visitingObjInfo.isProxy() && (traversalOptions & RESOLVE_PROXY_OBJECTS) != 0) {
				IMFRuntime.IProxyResolver pr = IMFRuntime.getInstance().getProxyResolver();
				if (pr != null){
					pr.resolveProxy(visitingObjInfo.getAssociatedObject());
				}
			}

			// Checked again after resolving, because resolution may or may not change the
			// wrapper's state.
			if (!visitingObjInfo.isProxy()) {
				List<IProperty> properties = visitingObjInfo.getIClass().getAllProperties();
				for (IProperty prop : properties) {
					if (prop.isAttribute()) {
						Iterator<? extends Object> attributeValueIterator	=	null;

						if (prop.isSingleValued()) {
							Object value = visitingObjInfo.get(prop);
							if (value != null) {
								// The default-value check applies only to non-null single values.
								// Null and empty collections have their own flags.
								if (value.equals(prop.getDefaultValue()) && skipPropertyWithDefaultValue()) {
									continue;
								}
								attributeValueIterator	=	new SingleValuedAttributeIterator(value);
							} else {
								if (skipPropertyWithNullValue()) {
									continue;
								}
								attributeValueIterator	=	NullAttributeValueIterator.getInstance();
							}
						} else {//multi-valued attribute property
							if (visitingObjInfo.hasItems(prop)) {
								// hasItems is true here, so the cast collection is taken to be
								// non-empty.
								attributeValueIterator	=	((Collection<?>) visitingObjInfo.get(prop)).iterator();
							} else {
								if (skipPropertyWithEmptyCollection()) {
									continue;
								}
								attributeValueIterator	=	NullAttributeValueIterator.getInstance();
							}
						}
						
						traversalHandler.onAttributeProperty(visitingObjInfo, prop, attributeValueIterator);
					} else {
						if (prop.getType().isClass()) {
							if (prop.isSingleValued()) {
								iterateSingleValReference(visitingObjInfo, prop);
							} else {//multi-valued property
								iterateMultiValReference(visitingObjInfo, prop);
							}
						} else {// should not reach here
							// Non-attribute properties are expected to be typed by a class.
							assert (false);
						}

					}
				}
			}
			
			// Marked before the pop loop so that an object with no newly pushed children is ended
			// right away.
			traversedObjects.add(visitingObjInfo);
			
			//if top of the stack indicates an object already iterated, then pop it from the stack and call the onEndObject callback
			//otherwise, it itself will get into the stack so the iteration continues for the top of the stack
			while(!visitingObjectStack.isEmpty() && traversedObjects.contains(visitingObjectStack.peek())) {
				IObjectInfo visitedObjInfo	=	visitingObjectStack.pop();
				traversalHandler.onEndObject(visitedObjInfo);
			}
		}
		
		//finished iteration
		traversalHandler.onEndTraversal();
	}

	/**
	 * Reports only namespaces that currently hold an annotation.
	 */
	private void iterateGenericAnnotations(IObjectInfo visitingObjectInfo) throws ObjectTraversorException {
		//return if annotation processing is disabled
		if(skipAnnotations()) {
			return;
		}
		List<String> namespacesList = visitingObjectInfo.getAllAnnotationNamespaces();

		for (String namespace : namespacesList) {
			if (visitingObjectInfo.hasAnnotation(namespace)) {
				Map<String, String>	annotationElements	=	visitingObjectInfo.getAnnotations(namespace);
				traversalHandler.onAnnotation(visitingObjectInfo, namespace,annotationElements);
			}
		}
	}

	private void iterateSingleValReference(IObjectInfo parentObjInfo, IProperty prop) throws ObjectTraversorException {
		assert (prop.getType() instanceof IClass); 

		Iterator<IObjectInfo>	referenceIterator	=	null;
		Object value	=	parentObjInfo.get(prop);
		if (value != null) {
			referenceIterator	=	new SingleValuedIterator(value);
			// The child is pushed before the reference callback runs, but it is started only after
			// this object's remaining properties are reported.
			pushObjectOnStack(parentObjInfo, prop, value);
		} else {
			if (skipPropertyWithNullValue()) {
				return;
			}
			referenceIterator	=	NullReferenceObjectIterator.getInstance();
		}
		
		// The iterator is passed even when the referenced object was not pushed (seeded, filtered
		// or already visited), so the handler still sees the reference.
		traversalHandler.onReferenceProperty(parentObjInfo, prop, referenceIterator);
	}

	private void iterateMultiValReference(IObjectInfo parentObjInfo, IProperty prop) throws ObjectTraversorException {
		assert (prop.getType() instanceof IClass);

		Iterator<IObjectInfo>	referenceIterator	=	null;
		if (parentObjInfo.hasItems(prop)) {
			Collection<?>	values	=	(Collection<?>) parentObjInfo.get(prop);
			referenceIterator	=	new MultiValuedIterator(values.iterator());
			// Elements are pushed in collection order, so the last element is visited first.
			for (Object value : values) {
				pushObjectOnStack(parentObjInfo, prop, value);
			}
		} else {
			if (skipPropertyWithEmptyCollection()) {
				return;
			}
			referenceIterator	=	NullReferenceObjectIterator.getInstance();
		}
		
		traversalHandler.onReferenceProperty(parentObjInfo, prop, referenceIterator);
	}

	private void pushObjectOnStack(IObjectInfo parentObjInfo, IProperty prop, Object obj) {
		assert (obj!=null);
		
		// Uses the property's declared type, not the referenced object's actual class.
		if (((IClass) prop.getType()).isSeeded() && skipSeededObject()) {
			return;
		}

		// Only containment and aggregation references are followed when SKIP_REFERENCE is set.
		if ((!prop.isContainment() && !prop.isAggregation()) && skipNonContainedNonAggregatedReferences()) {
			// skip those objects if only containment and aggregation references need to be traversed
			return;
		}

		IObjectInfo objInfo = IMFRuntime.getInstance().getIObjectInfo(obj);
		
		// Besides avoiding repeats, this stops cycles from looping forever.
		if (visitedObjects.contains(objInfo))
			// already visited. So, skip it.
			return;
		
		visitedObjects.add(objInfo);
		visitingObjectStack.push(objInfo);
	}
}
