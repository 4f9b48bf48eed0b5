/*
 * Validates a hierarchical component and appends one Diagnostic for each rule it breaks to the
 * caller's list. It picks the schema, adds the Key and as_xml function validators, and gets an
 * XPath bridge. It then checks that at least one group and a schema exist. When a schema is
 * present it validates the schema, hands each group to HGroupValidationUtils with the shared
 * bridge, validators and customizer, and flags groups whose paths repeat.
 */
package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.function.evaluator.DtAsXmlEvaluator;
import com.valmeto.metadata.common.hierarchy.function.evaluator.InfaKeyEvaluator;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class HComponentValidationUtils {

	private static final String HCOMPONENT_MISSING_SCHEMA_CONSTRAINT = "HCOMPONENT_MISSING_SCHEMA";
	private static final String HCOMPONENT_MISSING_GROUP_CONSTRAINT = "HCOMPONENT_MISSING_GROUP";
	private static final String DUPLICATE_GROUP_XPATH_CONSTRAINT = "DUPLICATE_GROUP_XPATH";

	/**
	 * These evaluator instances are static and shared by every validation call, so each call's
	 * validator list receives the same two objects.
	 */
	private static final InfaKeyEvaluator INFA_KEY_EVALUATOR = new InfaKeyEvaluator();
	private static final DtAsXmlEvaluator DT_AS_XML_EVALUATOR = new DtAsXmlEvaluator();

	/**
	 * A non-null override wins; otherwise the component's own schema is used, which may itself be
	 * null and then triggers the missing-schema diagnostic below.
	 */
	static void validateHComponent(HComponent targetHComponent, ObjectValidator validationServiceProvider, Schema schemaOverride, SchemaImfEmfBridge.SchemaResolver schemaResolver, List<XPathFunctionValidator> functionValidators, List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) throws UnresolvableEvaluatorException {
		Schema schema;
		if(schemaOverride != null) {
			schema = schemaOverride;
		} else {
			schema = targetHComponent.getSchema();
		}
		// A null list is replaced by a new one so the two built-in evaluators can be appended; a
		// non-null list is extended in place.
		if (functionValidators == null) {
			functionValidators = new ArrayList<XPathFunctionValidator>();
		}
		functionValidators.add(INFA_KEY_EVALUATOR);
		functionValidators.add(DT_AS_XML_EVALUATOR);
		// Without a resolver the bridge is built directly from the schema; with one, the resolver
		// supplies the bridge for that schema.
		SchemaImfEmfBridge schemaImfEmfBridge = schemaResolver == null ? new SchemaImfEmfBridge(schema) : schemaResolver.getBridge(schema);
		// Minimum 1 HGroup Required
		if (targetHComponent.getGroups().size() < 1) {
			returnDiagnostics.add(createDiagnostic(targetHComponent, HComponent.Properties.GROUPS, HCOMPONENT_MISSING_GROUP_CONSTRAINT, HierarchyMsg.getText(HierarchyMsg.HCOMPONENT_MISSING_GROUP)));
		}
		// Schema Required
		if (schema == null) {
			returnDiagnostics.add(createDiagnostic(targetHComponent, HComponent.Properties.SCHEMA, HCOMPONENT_MISSING_SCHEMA_CONSTRAINT, HierarchyMsg.getText(HierarchyMsg.HCOMPONENT_MISSING_SCHEMA)));
		} else {
			// Validate Schema
			SchemaValidationUtils.validateSchema(schema, validationServiceProvider, targetHComponent, returnDiagnostics);
			// Validate HGroups
			Set<String> groupPaths = new HashSet<String>();
			// Group validation and duplicate detection run only when a schema exists, while the
			// missing-group check above runs regardless.
			for (HGroup group : targetHComponent.getGroups()) {
				HGroupValidationUtils.validateHGroup(group, schema, targetHComponent, schemaImfEmfBridge, functionValidators, returnDiagnostics, xpathCustomizer);
				XPath groupPath = group.getPath();
				if (groupPath != null) {
					String xpath = groupPath.getPath();
					// Duplicates are found by exact string match on the raw path. For example,
					// with two groups both at "/a/b", the first is recorded and the second yields
					// one diagnostic; a third would yield another.
					if(groupPaths.contains(xpath)) {
						if(xpathCustomizer != null) {
							// The customizer only rewrites the path shown in the message; the set
							// keeps the raw value.
							xpath = xpathCustomizer.getCustomizedXPath(xpath);
						}
						returnDiagnostics.add(createDiagnostic(targetHComponent, HGroup.Properties.PATH, DUPLICATE_GROUP_XPATH_CONSTRAINT, 
								MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.DUPLICATE_GROUP_XPATH), xpath)));
					} else {
						groupPaths.add(xpath);
					}
				}
			}
		}
	} // END : validateHComponent
	
	/**
	 * Creates a diagnostics
	 *
	 * @param targetHComponent
	 *            The HComponent
	 * @param failureProperty
	 *            The {@link IProperty} which is failed validation
	 * @param constraintID
	 *            The constraint ID
	 * @param errorMessage
	 *            The error message
	 *
	 * @return The {@link Diagnostic} message.
	 */
	private static Diagnostic createDiagnostic(HComponent targetHComponent, IProperty failureProperty, String constraintID, String errorMessage){
		// Root and failure object are both the component, and the single failing property is the
		// only entry in the property list.
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(targetHComponent);
		List<IProperty> toFailProps = new ArrayList<IProperty>();
		toFailProps.add(failureProperty);
		diagnostic.addFailureObject(targetHComponent, toFailProps);
		diagnostic.setConstraintId(constraintID);
		diagnostic.addErrorMessage(errorMessage);
		return diagnostic;
	} // END : createDiagnostic
	
	private HComponentValidationUtils(){}

}
