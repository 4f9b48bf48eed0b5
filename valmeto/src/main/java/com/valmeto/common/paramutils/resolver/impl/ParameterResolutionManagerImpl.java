package com.valmeto.common.paramutils.resolver.impl;

import com.valmeto.common.paramutils.resolver.ParameterProcessor;
import com.valmeto.common.paramutils.resolver.ParameterProcessorRegistry;
import com.valmeto.common.paramutils.resolver.ParameterResolutionException;
import com.valmeto.common.paramutils.resolver.ParameterResolutionManager;
import com.valmeto.common.paramutils.resolver.ParameterResolver;
import com.valmeto.common.paramutils.resolver.standalone.StandaloneParameterProcessorRegistry;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.semanticframework.metadata.utils.IClassUtils;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.parameter.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParameterResolutionManagerImpl implements
		ParameterResolutionManager {
    
	/**
	 * Depth-first walk from originalObject using an explicit stack. Each popped object is resolved
	 * first, and then its non-primitive properties are scanned to push further objects.
	 */
	public boolean resolveParameters(ParameterResolver resolver, Object originalObject, ParameterProcessorRegistry registry) 
			throws ParameterResolutionException {

		DefaultResolver defaultResolver = new DefaultResolver();
				
		List<Object> stackContainedObjects = new ArrayList<Object>(32);		
		
		// Tracks externally referencible objects already queued, so shared or cyclic references
		// are not walked repeatedly.
		Set<Object> visitedObjects = new HashSet<Object>(64);
		
		//mark the original object as visited before the loop starts
		visitedObjects.add(originalObject);
		
		Object object = null;
		List<IProperty> properties = null;
		
		stackContainedObjects.add(originalObject);
		
		
		boolean isExternallyReferencible = false;
		Object topLevelObject = null;
		Object lastParentObject = null;
		
		IClass metaClass = null;
		
		boolean resolved = false;
		boolean isContainment = false;
        boolean isAggregation = false;
		boolean isCollection = false;
		
		// The object is taken off the end of the list, so it behaves as a stack (last in, first
		// out).
		while(stackContainedObjects.size() > 0) {
			object = stackContainedObjects.remove(stackContainedObjects.size() - 1);
            
            // Proxies are skipped without loading them.
            if (IMFRuntime.getInstance().getIObjectInfo(object).isProxy()) continue;
			
			metaClass = ObjectUtils.getMetaClass(object);
			properties = metaClass.getAllProperties();
			
			List<IProperty> parameterizedProperties = getParameterizedProperties(object);
			if (!parameterizedProperties.isEmpty()) {
                // The processor is looked up only for objects that actually have parameterized
                // properties.
                ParameterProcessor parameterProcessor = registry != null ? registry.getParameterProcessor(object) : null;
				if (resolver != null) {
                    resolved = resolver.substituteParamValues(originalObject, object, parameterizedProperties, parameterProcessor);
                }
                else {
                    resolved = defaultResolver.substituteParamValues(originalObject, object, parameterizedProperties, parameterProcessor); 
                }
                // Stops the whole walk on the first object that fails to resolve.
                if (!resolved) {
                    return false;
                }
			}
			
			for(int i = 0; i < properties.size(); ++i) {
				IProperty property = properties.get(i);
				
				//we don't have to process primitive types
				//and enumeratives (they are not of CLASS kind)
				if (IClassUtils.isPrimitive(property) ||
				    IClassUtils.isEnumeration(property)) continue;
				
				// These flags are recomputed for each property and are also used in the collection
				// branch below.
				isContainment = IClassUtils.isContainment(property);
                isAggregation = IClassUtils.isAggregation(property);
				isCollection = IClassUtils.isCollection(property);
				
				if (!isCollection) {
					
					Object dependentObject = ObjectUtils.getPropertyValue(object, property);
					if (dependentObject == null) continue;
					
					metaClass = ObjectUtils.getMetaClass(dependentObject);
					
					// Seeded metadata is neither resolved nor traversed.
					if (IClassUtils.isSeeded(metaClass)) continue;
					
					// Owned children are always pushed; the visited set is not checked for them.
					if (isContainment || isAggregation) {
						stackContainedObjects.add(dependentObject);
					}
					
					//we will check if the object is externally referencible
					//meaning that it can be retrieved without a containing
					//object
					isExternallyReferencible = IClassUtils.isExternallyReferencible(metaClass);
					
					if (isExternallyReferencible) {
						
						//skip the object if it is the last parent object
						//or was already visited
						
						if (dependentObject != originalObject &&
						    !visitedObjects.contains(dependentObject)) {
							if (lastParentObject != dependentObject &&
							    !visitedObjects.contains(dependentObject)) {
								visitedObjects.add(dependentObject);
								
								//and process this guy further down the line
								if (!property.isContainment() &&
								    !property.isAggregation()) 
 								    stackContainedObjects.add(dependentObject);
								
								//get the top level object that contains this object
								//and check if it was visited
								topLevelObject = ObjectUtils.getTopLevelObject(dependentObject);
								if (topLevelObject != dependentObject &&
								    !visitedObjects.contains(topLevelObject)) {
									visitedObjects.add(topLevelObject);
									
									if (!property.isContainment() &&
									    !property.isAggregation()) 
	                                    stackContainedObjects.add(topLevelObject);
									
								}
							}
							
							//set the last parent object
							//to prevent re-use
							lastParentObject = dependentObject;
							
						}
					}
				}

				//check collections for parameterizability
				else {
					
					// Empty collections are skipped before the value is fetched.
					if (!ObjectUtils.hasItems(object, property)) continue;

					@SuppressWarnings("unchecked")
					Collection<Object> dependentObjectCollection = (Collection<Object>)ObjectUtils.getPropertyValue(object, property);
					
					for(Object dependentObject : dependentObjectCollection) {
						if (dependentObject == null) continue;
						
						metaClass = ObjectUtils.getMetaClass(dependentObject);
						
						if (IClassUtils.isSeeded(metaClass)) continue;
						
						// The containment and aggregation flags here come from the collection
						// property itself.
						if (isContainment || isAggregation) {
							stackContainedObjects.add(dependentObject);
						}
						
						//we will check if the object is externally referencible
						//meaning that it can be retrieved without a containing
						//object
						isExternallyReferencible = IClassUtils.isExternallyReferencible(metaClass);
						
						if (isExternallyReferencible) {
							
							//skip the object if it is the last parent object
							//or was already visited
							
							if (dependentObject != originalObject &&
							    !visitedObjects.contains(dependentObject)) {
								if (lastParentObject != dependentObject &&
								    !visitedObjects.contains(dependentObject)) {
									visitedObjects.add(dependentObject);
									
									//and process this guy further down the line
									if (!property.isContainment() &&
									    !property.isAggregation()) 
	 								    stackContainedObjects.add(dependentObject);
									
									//get the top level object that contains this object
									//and check if it was visited
									topLevelObject = ObjectUtils.getTopLevelObject(dependentObject);
									if (topLevelObject != dependentObject &&
										!visitedObjects.contains(topLevelObject)) {
										visitedObjects.add(topLevelObject);
										
										if (!property.isContainment() &&
										    !property.isAggregation()) 
		                                    stackContainedObjects.add(topLevelObject);
										
									}
								}
								
								//set the last parent object
								//to prevent re-use
								lastParentObject = dependentObject;
								
							}
						}
						
					}
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Returns the substitutable properties whose substitute type is Parameter and whose substitute
	 * slot currently holds a value.
	 */
	@SuppressWarnings("unchecked")
	private List<IProperty> getParameterizedProperties(Object object) {
	    List<IProperty> parameterized = new ArrayList<IProperty>();
	    
	    IClass metaClass = ObjectUtils.getMetaClass(object);
	    List<IProperty> properties = metaClass.getAllProperties();
	    
	    for(int i = 0; i < properties.size(); ++i) {
            IProperty property = properties.get(i);
            
            if (!property.isSubstitutable()) continue;
            
            if (property.getSubstituteType() == Parameter.ICLASS) {
                Object propertyValue = ObjectUtils.getPropertyValue(object, 
                        property.getSubstituteProperty());
                if (propertyValue != null) {
                    parameterized.add(property);
                }
            }
        }
	    
	    return parameterized;
	}


    /**
     * Uses the standalone registry singleton to choose the post-processors.
     */
    public boolean resolveParameters(ParameterResolver resolver, Object originalObject) throws ParameterResolutionException {
        return resolveParameters(resolver, originalObject, StandaloneParameterProcessorRegistry.getInstance());
    }

}
