/*
 * Walks an object graph with ObjectTraverser, acting as its own traversal callback, and rewrites
 * properties in place. For each attribute or reference property it can replace a bound Parameter
 * with a provided, type-converted value, and it can fill a name reference's receiving property
 * from the name-reference provider. Objects that got at least one value are remembered. When the
 * traverser ends such an object, it is handed, together with the root, to a post-resolution
 * handler looked up by its meta class. The skip set, the resolved-object set and the root are kept
 * on the instance and are not cleared between resolve calls.
 */
package com.valmeto.common.paramutils;

import com.valmeto.common.paramutils.resolver.CoreMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.utils.ObjectTraverser;
import com.valmeto.imf.utils.ObjectTraversorException;
import com.valmeto.imf.utils.TraversalHandler;
import com.valmeto.metadata.common.annotation.NameReference;
import com.valmeto.metadata.common.parameter.Parameter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is the class which implements the parameter resolution model.
 *
 */
final class ModelResolverImpl implements ModelResolver, TraversalHandler {
	private static final int TRAVERSER_OPTIONS = 120;

	private ParameterValueProvider parameterValueProvider;
	private NameReferenceValueProvider nameReferenceHandler;
	private ParameterValueConverter paramValueConverter;
	/**
	 * Properties already found to need no per-object handling, keyed by property and shared across
	 * every object visited.
	 */
	private final Set<IProperty> propertiesToSkip;
	/**
	 * Objects that had at least one property value written; onEndObject uses this set to decide on
	 * post-resolution processing.
	 */
	private final Set<IObjectInfo> resolvedObjects;

	private Object rootObject = null;
	private final PostResolutionResolverRegistry postResolutionResolverRegistry; 

	ModelResolverImpl() {
		this(null);
	}

	/**
	 * The converter starts as the default one. Both providers start null, so parameters and name
	 * references are only handled once they are set. A null registry selects the shared default
	 * registry.
	 */
	ModelResolverImpl(PostResolutionResolverRegistry postResolutionResolverRegistry) {
		this.propertiesToSkip = new HashSet<IProperty>();
		this.nameReferenceHandler = null;
		this.resolvedObjects = new HashSet<IObjectInfo>();
		this.parameterValueProvider = null;
		this.paramValueConverter = DefaultParameterValueConverter.getInstance();
		if (postResolutionResolverRegistry == null)
		    this.postResolutionResolverRegistry = PostResolutionResolverRegistryImpl.getInstance();
		else
		    this.postResolutionResolverRegistry = postResolutionResolverRegistry;
	}
	
	public void resolve(Object object) throws ModelResolverException {
		this.rootObject = object;
		ObjectTraverser traverser = new ObjectTraverser();
		try {
			traverser.traverse(object, TRAVERSER_OPTIONS, this);
		} catch(ObjectTraversorException eo) {
			// Traversal callbacks can only throw ObjectTraversorException, so they wrap
			// ModelResolverException. Unwrapping the cause here gives callers the original error,
			// while any other traversal failure is reported with a generic message.
			if(eo.getCause() instanceof ModelResolverException) { 
				throw (ModelResolverException) eo.getCause();
			}
			throw new ModelResolverException(eo , CoreMsg.message ,eo.getLocalizedMessage());
		}
	}
	
	public void setParameterValueConverter(ParameterValueConverter paramValueConverter) {
		this.paramValueConverter = paramValueConverter;
	}
	
	public void setParameterValueProvider(ParameterValueProvider paramValueProvider) {
		this.parameterValueProvider = paramValueProvider;
	}
	
	public void setNameReferenceValueProvider(NameReferenceValueProvider nameReferenceHandler) {
		this.nameReferenceHandler = nameReferenceHandler;
	}
	
	public final void onStartTraversal(IObjectInfo rootObjInfo) throws ObjectTraversorException {
	}

	/**
	 * Lets the name-reference provider finish once the whole graph has been visited; its errors
	 * are wrapped for the traverser.
	 */
	public final void onEndTraversal() throws ObjectTraversorException {
		if(this.nameReferenceHandler != null) {
			try {
				this.nameReferenceHandler.onEndTraversal();
			}catch(ModelResolverException e) {
				throw new ObjectTraversorException(e);
			}
		}		
	}

	public final void onStartObject(IObjectInfo objInfo) throws ObjectTraversorException {
	}

	public final void onAnnotation(IObjectInfo objInfo, String namespace,
			Map<String, String> annotationElements) throws ObjectTraversorException {
	}

	public final void onEndObject(IObjectInfo objInfo) throws ObjectTraversorException {
		// OK, now that the object and its children have been resolved,
		// are we interested in this object to do more stuff?
		if (this.resolvedObjects.contains(objInfo)) {
			// yes, we have handled parameters/name-references for at least one property
			// on this object.  Next, find a PostResolution handler and let them further
			// process the object, as appropriate.  
			try {
				// The registry returns null when neither the object's meta class nor any of its
				// superclasses has a registered handler.
				PostResolutionObjectHandler handler = this.postResolutionResolverRegistry.getPostResolutionObjectHandler(objInfo.getIClass());
				if (handler != null)
				    handler.process(this.rootObject, objInfo);
			} catch(ModelResolverException e) {
				throw new ObjectTraversorException(e);
			}
		}
	}

	/**
	 * The iterated values are not used here; handleProperty reads and writes the property through
	 * objInfo.
	 */
	public final void onAttributeProperty(IObjectInfo objInfo, IProperty attributeProperty,
			Iterator<? extends Object> values) throws ObjectTraversorException {
		handleProperty(objInfo, attributeProperty);
	}

	public final void onReferenceProperty(IObjectInfo objInfo, IProperty referenceProperty,
			Iterator<IObjectInfo> referenceObjs) throws ObjectTraversorException {
		handleProperty(objInfo, referenceProperty);
	}

	/**
	 * Returns true only when a value was written. It returns false, leaving the property and its
	 * bound parameter untouched, when no parameter is bound, no provider is set, or the provider
	 * returns null.
	 */
	private boolean handleParameter(IObjectInfo objInfo, IProperty property) throws ModelResolverException {
		//is parameter referenced?
		IProperty substituteProperty = property.getSubstituteProperty();
		Parameter parameter = (Parameter) objInfo.get(substituteProperty);
		if(parameter == null) {
			return false;
		}
		Object value = null;
		if(this.parameterValueProvider != null) {
			value = this.parameterValueProvider.getParameterValue(objInfo, property, parameter);
		}
		if(value == null) {
			return false;
		}
		Object convertedValue = this.paramValueConverter.convertValue(property.getType(), value, parameter.getName());

	    //-- set the resolved value and clear the substitute parameter (now no-longer in play)
		objInfo.set(property, convertedValue);
		// The resolved value is written before the substitute is cleared, so the bound parameter
		// no longer applies to the property.
		objInfo.set(substituteProperty, null);
		return true;
	}
	
	/**
	 * Fills the property named by the annotation's receiving-property name rather than the
	 * annotated property. Returns true only when the provider gives a non-null value.
	 */
	private boolean handleNameReference(IObjectInfo objInfo, IProperty property, NameReference nameReference)
	throws ModelResolverException {
		if(this.nameReferenceHandler == null) {
			return false;
		}
		
		IClass clazz = objInfo.getIClass();
		IProperty tgtProperty = clazz.getProperty(nameReference.getReceivingPropertyName());
		// This check runs before the provider is asked, so a bad receiving-property name fails
		// even when no value would be found.
		if(tgtProperty == null) {
			//-- property not found -- model error
			throw new ModelResolverException(CoreMsg.
					MISSING_PROPERTY_property_class_target, 
					property.getQualifiedName(), 
					clazz.getQualifiedName(),
					nameReference.getReceivingPropertyName());
		}
		Object value = this.nameReferenceHandler.getNameReferenceValue(objInfo, property, nameReference);
        if (value != null) {
            objInfo.set(tgtProperty, value);
            return true;
        } else {
            return false;
        }
	}

	private void handleProperty(IObjectInfo objInfo, IProperty property) throws ObjectTraversorException {
		// The skip set is keyed only by property, so one negative check covers that property on
		// every later object.
		if(this.propertiesToSkip.contains(property)) {
			return;//--we've seen this property before - skip this one!
		}
		
		// Cleared as soon as the property is parameter-substitutable or carries a NameReference,
		// because those properties need handling on each object.
		boolean canSkip = true;		//-- can we skip processing this property for subsequent objects?
		try {
			boolean isResolved = false;
			if(property.isSubstitutable()) {
				if(property.getSubstituteType() == Parameter.ICLASS) {
					canSkip = false;
					// The handle call comes first in the || so short-circuiting never skips it;
					// the same holds for the name-reference call below.
					isResolved = handleParameter(objInfo, property) || isResolved;
				}
			}
			if(this.nameReferenceHandler != null) {
				//is name reference 
				NameReference nameReference = null;
				// Only the first NameReference annotation found is used.
				for (Object annotation : property.getDeclaredAnnotations()) {
					if(annotation instanceof NameReference) {
						nameReference = (NameReference) annotation;
						break;
					}
				}
				if(nameReference != null) {
					canSkip = false;
					isResolved = handleNameReference(objInfo, property, nameReference) || isResolved;
				}
			}
			// An object is recorded only when a value was actually written, so objects left
			// unresolved get no post-resolution handler.
			if (isResolved) {
				this.resolvedObjects.add(objInfo);
			}
		} catch(ModelResolverException e) {
			throw new ObjectTraversorException(e);
		}
		// Not reached when an exception is thrown, so a property that failed is never cached as
		// skippable.
		if (canSkip) {
			this.propertiesToSkip.add(property);
		}
	}
	
}
