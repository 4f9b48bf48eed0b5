/*
 * Reads the validator registration extension point lazily, on the first lookup, keeping one
 * descriptor for each 'validator' element, and answers lookups by resource type. getInstance hands
 * out one shared instance, so the descriptor list and the initialized flag persist across calls.
 * Each descriptor creates its implClass object on first request and reuses it afterwards.
 */
package com.valmeto.metadata.common.transformation.basepatterntx.evaluator;

import com.valmeto.sdk.tx.validator.TransformationValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Handles the extension point for validator registrations. Collects the registered
 * 'validator' elements and provides the validator implementation for a resource type.
 * 
 * @see org.eclipse.core.runtime.IExtension
 *
 */
public class ExtensionManager {

	/**
	 * The ID of the extension point at which validators are registered.
	 */
	private static final String EXTENSION_POINT_ID = "com.valmeto.products.sdk.validatorRegistration";
	
	/**
	 * Only configuration elements with exactly this name (compared case-sensitively) become
	 * descriptors; other elements in an extension are skipped.
	 */
	private static final String ELEM_VALIDATOR = "validator";
	
	private static final String ATTR_RESOURCE_TYPE = "resourceType";
	/**
	 * Attribute naming the class that createExecutableExtension instantiates for a descriptor.
	 */
	private static final String ATTR_IMPL_CLASS = "implClass";
	
	
	private List<ValidatorDescriptor> validatorDescriptors = new ArrayList<ValidatorDescriptor>();

	private static ExtensionManager sINSTANCE;
	
	/**
	 * Set once initialize has run, including when the registry or the extension point is absent,
	 * so later lookups skip the scan.
	 */
	private boolean initialized = false;
	
	private ExtensionManager(){
	}
	
	public static ExtensionManager getInstance(){
		if(sINSTANCE == null){
			sINSTANCE = new ExtensionManager();
		}
		return sINSTANCE;
	}
	
	private void initialize(){
		if(initialized)
			return;
		
		IExtensionRegistry er = Platform.getExtensionRegistry();
		if(er == null){
			initialized = true;
			return;
		}
		
		IExtensionPoint ep = er.getExtensionPoint(EXTENSION_POINT_ID);
		if(ep == null){
			initialized = true;
			return;
		}
				
		IExtension[] extensions = ep.getExtensions();
		for (IExtension extension : extensions) {
			IConfigurationElement[] configElements = extension.getConfigurationElements();
			for (IConfigurationElement configElement : configElements) {
				String name = configElement.getName();
				if(name.compareTo(ELEM_VALIDATOR) == 0){
					ValidatorDescriptor validatorDescriptor = new ValidatorDescriptor(configElement);
					validatorDescriptors.add(validatorDescriptor);
				}
			}
		}
		initialized = true;
	}
	
	/**
	 * Returns the validator of the first descriptor whose resourceType equals the given type
	 * ignoring case, or null if none matches; with duplicate registrations, the one read first
	 * wins. A failure to create the implementation reaches the caller as a CoreException.
	 */
	public TransformationValidator getValidatorImplementation(String resourceType) throws CoreException{
		initialize();
		for (ValidatorDescriptor validatorDescriptor : validatorDescriptors) {
			if(validatorDescriptor.getResourceType().compareToIgnoreCase(resourceType) == 0){
				return validatorDescriptor.getValidatorInterface();
			}
		}
		return null;
	}
	
	private class ValidatorDescriptor{
		private IConfigurationElement element;
		private String resourceType;
		private TransformationValidator validatorInterface;
		private boolean fetched;
		
		public ValidatorDescriptor(IConfigurationElement element){
			this.element = element;
			this.resourceType = element.getAttribute(ATTR_RESOURCE_TYPE);
			this.fetched = false;
		}
		
		public TransformationValidator getValidatorInterface() throws CoreException{
			if(!fetched){
				try {
					validatorInterface = (TransformationValidator) element.createExecutableExtension(ATTR_IMPL_CLASS);
				} 
				catch (CoreException ce) {
					throw ce;
				}
				// fetched is set only after creation succeeds, so a failed creation is tried again
				// on the next request.
				fetched=true;
			}
			return validatorInterface;
		}
		
		public String getResourceType() {
			return resourceType;
		}
	}
}
