package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.DefaultSchemaResolver;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;

import java.util.List;

/**
 * Evaluates a {@link HComponent} object and generates any validation
 * {@link Diagnostic}.
 */
public class HComponentEvaluator implements Evaluator {

	/**
	 * @param targetObject The object to validate.
	 * @param returnDiagnostics Collector for any errors.
	 * @param validationServiceProvider Used for the super object validation
	 *            and the schema validation.
	 *
	 * @throws UnresolvableEvaluatorException Invalid evaluator.
	 * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object, java.util.List, com.valmeto.imf.validation.ObjectValidator)
	 */
	public void evaluateConstraints(
			Object targetObject,
            List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider
            ) throws UnresolvableEvaluatorException{
		
		// Call to super class validations
		validationServiceProvider.evaluateSuperObject(HComponent.ICLASS, targetObject, returnDiagnostics);
		
		// The cast assumes only HComponent targets are routed here; any other type throws
		// ClassCastException after the super validation has run.
		HComponent targetHComponent = (HComponent) targetObject;
		
		// One resolver instance is shared by the schema lookup and the validation, so an override
		// sees the same resolver in both places.
		SchemaImfEmfBridge.SchemaResolver schemaResolver = createSchemaResolver();
		
		HComponentValidationUtils.validateHComponent(targetHComponent, 
				validationServiceProvider, 
				getSchema(targetHComponent, schemaResolver), 
				schemaResolver,
				getFunctionValidators(), 
				returnDiagnostics, 
				getXPathCustomizer());
		
	} // END : evaluateConstraints
	
	 
	
	/**
	 * Creates a {@link SchemaImfEmfBridge.SchemaResolver} which will be used for XPath evaluation.
	 *
	 * @return The {@link SchemaImfEmfBridge.SchemaResolver}
	 */
	protected SchemaImfEmfBridge.SchemaResolver createSchemaResolver() {
		// Subclasses may override this to supply their own resolver; this default is used
		// otherwise.
		return new DefaultSchemaResolver();
	}

	/**
	 * Gets the {@link Schema} which will be used for XPath evaluation.
	 *
	 * @param targetHComponent the target object.
	 * @param schemaResolver the schema resolver.
	 *
	 * @return The {@link Schema}.
	 */
	protected Schema getSchema(HComponent targetHComponent, SchemaImfEmfBridge.SchemaResolver schemaResolver) {
		// The resolver parameter is unused here; subclasses can use it to derive a different
		// schema. A null result makes validation fall back to the component's own schema.
		return targetHComponent.getSchema();
	}

	/**
	 * Gets the {@link XPathCustomizer} to customize XPaths in returned error messages.
	 *
	 * @return The {@link XPathCustomizer}.
	 */
	protected XPathCustomizer getXPathCustomizer() {
		// A null customizer means error messages show the raw XPath text.
		return null;
	}

	/**
	 * Gets a list of {@link XPathFunctionValidator} to evaluate XPath-style
	 * functions.
	 *
	 * @return The list of {@link XPathFunctionValidator} objects.
	 */
	protected List<XPathFunctionValidator> getFunctionValidators() {
		// A null list is replaced by a new list in the validation utilities, so returning null
		// still enables the built-in Key and as_xml validators.
		return null;
	}

}
