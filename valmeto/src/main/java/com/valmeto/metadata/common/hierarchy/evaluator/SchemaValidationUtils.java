package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.XSDContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Model and content checks for a Schema; every problem is appended to the diagnostics list.
 */
public class SchemaValidationUtils {
	// constraint for failing if no namespace is specified
	private static final String SCHEMA_MISSING_NAMESPACE_CONSTRAINT = "SCHEMA_MISSING_NAMESPACE";
	// constraint for failing if namespace contents are missing
	private static final String NAMESPACE_MISSING_XSDCONTENT_CONSTRAINT = "NAMESPACE_MISSING_XSDCONTENT";
	// constraint for failing if the main content key element field is not specified
	private static final String SCHEMA_MISSING_MAINCONTENT_CONSTRAINT = "SCHEMA_MISSING_MAINCONTENT";

	/**
	 * Exposed static utility method to ensure a Schema is valid in terms of model
	 * 
	 * @param schema Schema to validate
	 * @param validationServiceProvider for invoking model functionality
	 * @param targetHComponent component being evaluated
	 * @param returnDiagnostics Diagnostics to return with any errors
	 * @throws UnresolvableEvaluatorException if model validation fails
	 */
	public static void validateSchema( Schema schema, ObjectValidator validationServiceProvider, Object targetHComponent, List<Diagnostic> returnDiagnostics ) throws UnresolvableEvaluatorException {
		// first invoke model evaluation
		validationServiceProvider.evaluateObject(schema, returnDiagnostics);

		// should not allow a hierarchy service to have no namespaces specified
		// if there is no namespace, then there is no schema document to specify
		if( schema.getNamespaceContents().size() < 1 ) {
			// With no namespaces there is no schema document, so the per-namespace content check
			// below is skipped.
			returnDiagnostics.add(createDiagnostic(targetHComponent, Schema.Properties.NAMESPACE_CONTENTS, SCHEMA_MISSING_NAMESPACE_CONSTRAINT, HierarchyMsg.getText(HierarchyMsg.SCHEMA_MISSING_NAMESPACE)));
		} else {
			// iterate through the NamespaceContents for the Schema to make sure that there is some non-empty XSDContent
			for( NamespaceContent ns : schema.getNamespaceContents() ) {
				// A namespace passes if at least one of its XSD contents is non-empty; a namespace
				// with no contents at all fails.
				boolean hasNonEmptyXSDContent = false;
				
				for( XSDContent xsd : ns.getXsdContents() ) {
					if( !xsd.getContents().equals( "" ) ) {
						hasNonEmptyXSDContent = true;
						break;
					}
				}
				
				// add diagnostic if missing XSDContent from the Namespace
				if( !hasNonEmptyXSDContent ) {
					returnDiagnostics.add(createDiagnostic(targetHComponent, NamespaceContent.Properties.XSD_CONTENTS, NAMESPACE_MISSING_XSDCONTENT_CONSTRAINT, HierarchyMsg.getText(HierarchyMsg.NAMESPACE_MISSING_XSDCONTENT)));
				}
			}
		}
		
		// schema must have a main element
		if( schema.getMainContent() == null ) {
			returnDiagnostics.add(createDiagnostic(targetHComponent, Schema.Properties.MAIN_CONTENT, SCHEMA_MISSING_MAINCONTENT_CONSTRAINT, HierarchyMsg.getText(HierarchyMsg.SCHEMA_MISSING_MAINCONTENT)));
		}
	}
	
	private static Diagnostic createDiagnostic(Object target, IProperty failureProperty, String constraintID, String errorMessage) {
		Diagnostic diagnostic = new Diagnostic();

		diagnostic.setRootObject(target);
		
		List<IProperty> toFailProps = new ArrayList<IProperty>();
					
		toFailProps.add(failureProperty);
		
		diagnostic.addFailureObject(target, toFailProps);
		diagnostic.setConstraintId( constraintID );
		diagnostic.addErrorMessage( errorMessage );

		return diagnostic;
	}
}
