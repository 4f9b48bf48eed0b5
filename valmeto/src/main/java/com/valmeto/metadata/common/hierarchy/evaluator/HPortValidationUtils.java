/*
 * Checks a hierarchy port: its structural feature must exist, its path must resolve in the schema,
 * and the schema type at that path must fit the feature's type. validateHPort resolves the path
 * relative to a group node. validateRHPort instead passes optional injection nodes and returns the
 * resolved node to the caller. Both delegate path checks to XPathValidationUtils, share
 * validateFieldType, and add diagnostics to the caller's list.
 */
package com.valmeto.metadata.common.hierarchy.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.XPath;
import com.valmeto.metadata.common.hierarchy.function.evaluator.XPathFunctionValidator;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.common.xsd.util.XSDTypeUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.utils.xpath.NamespaceContext;
import com.valmeto.utils.xpath.XPathNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class HPortValidationUtils {

	private static final String PORT_MISSING_XPATH_CONSTRAINT = "PORT_MISSING_XPATH";
	private static final String TYPE_MISMATCH_CONSTRAINT = "TYPE_MISMATCH";
	private static final String PORT_MISSING_STRUCTURAL_FEATURE_CONSTRAINT = "PORT_MISSING_STRUCTURAL_FEATURE";

	static void validateHPort(HPort port, Schema schema, Object hComponent,
			SchemaImfEmfBridge schemaImfEmfBridge, NamespaceContext namespaceContext, XPathNode groupNode, 
			List<XPathFunctionValidator> functionValidators, List<Diagnostic> returnDiagnostics, 
			XPathCustomizer xpathCustomizer) {

		// The feature must be defined
		if (port.getFeature() == null) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(hComponent);
			List<IProperty> toFailProps = new ArrayList<IProperty>();
			toFailProps.add(HPort.Properties.FEATURE);
			diagnostic.addFailureObject(hComponent, toFailProps);
			diagnostic.setConstraintId(PORT_MISSING_STRUCTURAL_FEATURE_CONSTRAINT);

			String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.PORT_MISSING_STRUCTURAL_FEATURE), ValidationUtils.getName(port.getFeature()));
			diagnostic.addErrorMessage(errorMessage);
			returnDiagnostics.add(diagnostic);
		}
		// The path check still runs when the feature is missing, so one port can yield both
		// diagnostics.
		String portName = ValidationUtils.getName(port.getFeature());
		if(schema != null) {
			// The true flag, the group node and the port's feature distinguish this call from the
			// group path check.
			XPathNode fieldNode = XPathValidationUtils.validateXPath(port.getPath(), schema, schemaImfEmfBridge, true, 
					namespaceContext, groupNode, null, functionValidators, port.getFeature(), returnDiagnostics, hComponent,
					hComponent, PORT_MISSING_XPATH_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.PORT_MISSING_XPATH_MESSAGE), portName),
					HPort.Properties.PATH, xpathCustomizer);
			// The type comparison needs a resolved field, a resolved group and a feature; if any
			// is missing the type is not checked, so validateFieldType never sees a null feature
			// from here.
			if (fieldNode != null && groupNode != null && port.getFeature() != null) {
				validateFieldType(port, fieldNode, hComponent, hComponent, returnDiagnostics);
			}
		}
	} // END : validateHPort

	static XPathNode validateRHPort(HPort port, Schema schema, Object hComponent,
			SchemaImfEmfBridge schemaImfEmfBridge, NamespaceContext namespaceContext, List<XPathNode> injectionNodes,
			Set<StructuralFeature> pkFeatures, Set<StructuralFeature> fkFeatures, List<XPathFunctionValidator> functionValidators, List<Diagnostic> returnDiagnostics,
			XPathCustomizer xpathCustomizer) {
		// Unlike validateHPort, a missing feature gets no diagnostic here. pkFeatures and
		// fkFeatures are read without null checks, so both must be non-null whenever a schema is
		// given.
		String portName = ValidationUtils.getName(port.getFeature());
		StructuralFeature feature = port.getFeature();
		if(schema != null) {
			// Key features are validated without the injection nodes
			if (pkFeatures.contains(feature) || fkFeatures.contains(feature)) {
				// Reassigning the parameter affects only this call; the caller's list is
				// untouched.
				injectionNodes = null;
			}
			// No group node is passed here; the injection nodes, when kept, are passed in its
			// place.
			XPathNode fieldNode = XPathValidationUtils.validateXPath(port.getPath(), schema, schemaImfEmfBridge, 
					true, namespaceContext, null, injectionNodes, functionValidators, port.getFeature(), returnDiagnostics, hComponent,
					hComponent, PORT_MISSING_XPATH_CONSTRAINT, MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.PORT_MISSING_XPATH_MESSAGE), portName),
					HPort.Properties.PATH, xpathCustomizer);
			// The resolved node is returned even when the feature is null and the type check is
			// skipped; a null result means there was no schema or validateXPath returned null.
			if(fieldNode != null) {
				if (feature != null) {
					validateFieldType(port, fieldNode, hComponent, hComponent, returnDiagnostics);
				}
				return fieldNode;
			}
		}
		return null;
	} // END : validateRHPort

	/**
	 * Validates the HPort field (XPath) type with the Structural Feature type.
	 *
	 * @param port The HPort
	 * @param fieldNode The HPort field node
	 * @param rootObject The root object
	 * @param failureObject The failure object
	 * @param returnDiagnostics Collector for any errors.
	 */
	private static void validateFieldType(HPort port, XPathNode fieldNode, Object rootObject, 
			Object failureObject, List<Diagnostic> returnDiagnostics) {
		// Precondition: the port's feature is non-null, which both callers check before calling.
		Type portType = port.getFeature().getType();
		DataType fieldType = XSDTypeUtils.getPlatformDataType(fieldNode);
		boolean valid = false;
		// Binary field type
		if((fieldType != null && fieldType.equals(Platform.binaryDT))) {
			if(portType.equals(Platform.binaryDT)) {
				valid = true;
			}
		} else {
			// For any non-binary field, string and text ports pass, even when the field type is
			// unknown.
			if(portType.equals(Platform.stringDT) || portType.equals(Platform.textDT)) {
				valid = true;
			} else {
				// An unknown field type fails every port type other than string and text.
				if (fieldType == null) {
					valid = false;
				} else {
					// Otherwise the types must be equal. A differing type still passes if the port
					// type is a DataType and DirectMapUtils reports the field type as convertible
					// to it within the platform type system.
					valid = portType.equals(fieldType);
					if(!valid) {
                                            if(portType instanceof DataType) {
						if (DirectMapUtils.INSTANCE.canConvertDataType(Platform.typesystem, fieldType, Platform.typesystem, (DataType)portType)) {
							valid = true;

						}
                                            }
					}
				}
			}
		}
		if(!valid) {
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(rootObject);
			List<IProperty> toFailProps = new ArrayList<IProperty>();
			// The failing property is the XPath path on the failure object, and the message names
			// the port's feature.
			toFailProps.add(XPath.Properties.PATH);
			diagnostic.addFailureObject(failureObject, toFailProps);
			diagnostic.setConstraintId(TYPE_MISMATCH_CONSTRAINT);
			String errorMessage = MessageFormat.format(HierarchyMsg.getText(HierarchyMsg.TYPE_MISMATCH_MESSAGE), port.getFeature().getName());
			diagnostic.addErrorMessage(errorMessage);
			returnDiagnostics.add(diagnostic);
		}
	} // END : validateFieldType

	private HPortValidationUtils(){}

}
