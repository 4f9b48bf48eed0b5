/*
 * Validates one group of a component: it must have at least one port, and its path is checked
 * against the schema. Each port is then passed to HPortValidationUtils with the group's resolved
 * node as context. Problems are appended as diagnostics rooted at the owning component. Port paths
 * are checked for exact duplicates within this group only, so the same path in two groups is not
 * flagged here.
 */
package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.utils.xpath.NamespaceContext;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class HGroupValidationUtils {

	private static final String GROUP_MISSING_XPATH_CONSTRAINT = "GROUP_MISSING_XPATH";
	private static final String GROUP_MISSING_FIELD_CONSTRAINT = "GROUP_MISSING_FIELD";
	private static final String DUPLICATE_FIELD_XPATH_CONSTRAINT = "DUPLICATE_FIELD_XPATH";

	static void validateHGroup(HGroup hGroup, Schema schema, HComponent hComponent,
			SchemaImfEmfBridge schemaImfEmfBridge, List<XPathFunctionValidator> functionValidators,
			List<Diagnostic> returnDiagnostics, XPathCustomizer xpathCustomizer) {
		// The namespace context is built from the schema and is null when the schema is, which
		// matches the skipped XPath check below.
		SchemaNamespaceContext context = (schema == null ? null : new SchemaNamespaceContext(schema));
		// Messages about this group use the name of its port.
		String groupName = ValidationUtils.getName(hGroup.getPort());
		// At least one field is required
		if (!hGroup.hasPorts()) {
			returnDiagnostics.add(createDiagnostic(hComponent, HGroup.Properties.PORTS, GROUP_MISSING_FIELD_CONSTRAINT, 
					MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.GROUP_MISSING_FIELD), groupName)));
		}
		// Stays null when there is no schema or validateXPath returns null; ports then receive a
		// null group node, which makes validateHPort skip its type check.
		XPathNode groupNode = null;
		// The group path is validated with the false flag and with no group node, injection nodes,
		// function validators or feature, unlike port paths.
		if(schema != null) {
			// Validate XPath
			groupNode = XPathValidationUtils.validateXPath(hGroup.getPath(), schema, schemaImfEmfBridge, false, (NamespaceContext) context, null, 
					null, null, null, returnDiagnostics, hComponent,
					hComponent, GROUP_MISSING_XPATH_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.GROUP_MISSING_XPATH_MESSAGE), groupName), 
					HGroup.Properties.PATH, xpathCustomizer);
		}
		// Validate HPorts (all must be unique)
		Set<String> portPaths = new HashSet<String>();
		// Ports are validated even without a schema; in that case only the presence of their
		// feature is checked.
		for (HPort port : hGroup.getPorts()) {
			HPortValidationUtils.validateHPort(port, schema, hComponent, schemaImfEmfBridge, (NamespaceContext) context, groupNode, 
					functionValidators, returnDiagnostics, xpathCustomizer);
			XPath portPath = port.getPath();
			if (portPath != null) {
				String xpath = portPath.getPath();
				// Exact raw-string match: a second port at "/a/b" in this group adds one
				// diagnostic, and the customized path is used only in the message.
				if(portPaths.contains(xpath)) {
					if(xpathCustomizer != null) {
						xpath = xpathCustomizer.getCustomizedXPath(xpath);
					}
					returnDiagnostics.add(createDiagnostic(hComponent, HPort.Properties.PATH, DUPLICATE_FIELD_XPATH_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.DUPLICATE_FIELD_XPATH), xpath)));
				} else {
					portPaths.add(xpath);
				}
			}
		}
	} // END : validateHGroup
	
	/**
	 * Creates a diagnostics
	 *
	 * @param hComponent
	 *            The H Component
	 * @param failureProperty
	 *            The {@link IProperty} which is failed validation
	 * @param constraintID
	 *            The constraint ID
	 * @param errorMessage
	 *            The error message
	 *
	 * @return The {@link Diagnostic} message.
	 */
	private static Diagnostic createDiagnostic(HComponent hComponent, IProperty failureProperty, String constraintID, String errorMessage){
		Diagnostic diagnostic = new Diagnostic();
		diagnostic.setRootObject(hComponent);
		List<IProperty> toFailProps = new ArrayList<IProperty>();
		toFailProps.add(failureProperty);
		diagnostic.addFailureObject(hComponent, toFailProps);
		diagnostic.setConstraintId(constraintID);
		diagnostic.addErrorMessage(errorMessage);
		return diagnostic;
	} // END : createDiagnostic

	private HGroupValidationUtils(){}

}
