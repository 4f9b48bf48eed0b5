/*
 * Validates a transformation field's default values for Hive. The field's own default is checked
 * first, then the default of each structural feature info, and only string values are examined.
 * For input fields, and for fields flagged neither input nor output, the literal is parsed with
 * HiveExprUtils against a TransformationParserContext built from the field's transformation. For
 * output-only fields the literal must be empty, except for ERROR( calls and the literal null. Each
 * failure adds a HiveDiagnostic to returnDiagnostics.
 */
package com.valmeto.metadata.common.transformation.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.evaluator.HiveExprUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.StructuralFeatureInfo;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.List;

public class HiveTransformationFieldEvaluator implements Evaluator {
	
	public static final String BINARY_TYPE_NOT_SUPPORTED_CONSTRAINT = "BINARY_TYPE_NOT_SUPPORTED";
	/**
	 * These ids are set on the diagnostics raised for an output-only default and for an unparsable
	 * default.
	 */
	public static final String USER_DEFINED_OUTPUT_DEFAULT_VALUE_CONSTRAINT = "USER_DEFINED_OUTPUT_DEFAULT_VALUE";
	public static final String DEFAULT_VALUE_INVALID_EXPRESSION_CONSTRAINT = "DEFAULT_VALUE_INVALID_EXPRESSION";

	@Override
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {
		TransformationField field = (TransformationField)targetObject;
		// The containing transformation supplies both the parser context and the transformation
		// name used in messages.
		AbstractTransformation tx = TransformationEvaluatorUtils.getTransformationContainer(field);
		
		// Field-level diagnostics come before those of the structural features.
		validateDefaultValue(field, tx, returnDiagnostics);
		validateStructuralFeatureInfos(field, tx, returnDiagnostics);
	}

	private void validateStructuralFeatureInfos(TransformationField field, AbstractTransformation tx, List<Diagnostic> returnDiagnostics) {
		List<StructuralFeatureInfo> structuralFeatureInfos = field.getStructuralFeatureInfos();
		// A null or empty list adds nothing.
		if (structuralFeatureInfos == null || structuralFeatureInfos.isEmpty()) {
			return;
		}
		
		for ( StructuralFeatureInfo structuralFeatureInfo : structuralFeatureInfos) {
			validateDefaultValue(field, tx, returnDiagnostics, structuralFeatureInfo);
		}
	}

	/**
	 * validate field's default value
	 * @param tx
	 * @param field
	 * @param returnDiagnostics
	 */
	private void validateDefaultValue(TransformationField field, AbstractTransformation tx, List<Diagnostic> returnDiagnostics) {
		// A null StructuralFeatureInfo selects the field's own default value and name.
		validateDefaultValue(field, tx, returnDiagnostics, null);
	}
	
	private void validateDefaultValue(TransformationField field, AbstractTransformation tx, List<Diagnostic> returnDiagnostics, StructuralFeatureInfo sfInfo) {
		Value value = null;
		String name = null;
		if(sfInfo == null) {
			value = field.getDefaultValue();
			name = ValidationUtils.getName(field);
		} else {
			value = sfInfo.getDefaultValue();
			List<StructuralFeature> featurePath = sfInfo.getFeaturePath();
			// Uses the name of the last feature in the path. For example, a path address then city
			// reports "city". The path must not be empty.
			name = featurePath.get(featurePath.size()-1).getName();
		}
		
		if(value == null) {
			return;
		}
		// Non-string values are skipped, and so is a missing value.
		if(!(value instanceof StringValue)) {
			return;
		}
		String defaultValue = ((StringValue)value).getValueLiteral();
		// True for input fields, including fields that are both input and output, and for fields
		// with neither flag. Only an output-only field goes to the else branch.
		if(field.isInput() || !(field.isOutput())) {
			// validate the default value expression for all fields except output-only ones
			IParserContext parserContext = new TransformationParserContext(tx);
			//parse expression
			String error = HiveExprUtils.validateExpression(defaultValue, parserContext);
			// A non-null result is the parser's error text, and it is passed into the diagnostic
			// message. A new parser context is built on each call, so operand caches are not
			// shared between fields.
			if(error != null) {
				//validation failed
				//add diagnostic
				Diagnostic diagnostic = new HiveDiagnostic();
				Object rootObject = TransformationEvaluatorUtils.getRootObject(field);
				diagnostic.setRootObject(rootObject);
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = TransformationField.Properties.DEFAULT_VALUE;
				failProps.add(failedProperty);
				// The failure object is the Value itself, whether it came from the field or from a
				// structural feature info.
				diagnostic.addFailureObject(value, failProps);
				String constraintId = DEFAULT_VALUE_INVALID_EXPRESSION_CONSTRAINT;
				// The message arguments are the feature or field name, the transformation name,
				// the literal and the parser error.
				String messageValue = HivetransformationMsg.getText(HivetransformationMsg.DEFAULT_VALUE_INVALID_EXPRESSION, name, ValidationUtils.getName(tx), defaultValue, error);
				diagnostic.setConstraintId(constraintId);
				diagnostic.addErrorMessage(messageValue);
				returnDiagnostics.add(diagnostic);
			}
		}
		else {
			// default value of a non-input field in transformation should be empty
			if(defaultValue != null && !defaultValue.isEmpty()) {
				// Uppercases with the default locale, so a literal such as "Error('x')" is also
				// skipped.
				if(defaultValue.toUpperCase().startsWith("ERROR(")) {
					// If starts with ERROR function skip - no validation is needed
					return;
				}
				// Matches "null" in any letter case.
				if(defaultValue.equalsIgnoreCase("null")) { 
					return;
				}
				//validation failed
				//add diagnostic
				Diagnostic diagnostic = new HiveDiagnostic();
				// The root object comes from TransformationEvaluatorUtils, in the same way as in
				// the expression branch.
				diagnostic.setRootObject(TransformationEvaluatorUtils.getRootObject(field));
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = TransformationField.Properties.DEFAULT_VALUE;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(value, failProps);
				String constraintId = USER_DEFINED_OUTPUT_DEFAULT_VALUE_CONSTRAINT;
				// The message arguments are the name, the transformation name and the rejected
				// literal. No parser error exists in this branch.
				String messageValue = HivetransformationMsg.getText(HivetransformationMsg.USER_DEFINED_OUTPUT_DEFAULT_VALUE, name, tx.getName(), defaultValue);
				diagnostic.setConstraintId(constraintId);			
				diagnostic.addErrorMessage(messageValue); 
				returnDiagnostics.add(diagnostic); 
			}
		}

	}

	
	private void validateBinaryType(TransformationField field, AbstractTransformation tx, List<Diagnostic> returnDiagnostics) {
		Type type = field.getType();
		DataType dataType = null;
		if(type instanceof SimpleType) {
			dataType = ((SimpleType) type).getDataType();
		}
		if(type instanceof DataType) {
			dataType = (DataType) type;
		}
		if(type instanceof ComplexType) {
			ComplexType complexType = (ComplexType) type;
			validateBinaryTypeInComplexType( complexType, tx, returnDiagnostics);
		}			
	}
	
	private void validateBinaryTypeInComplexType(ComplexType complexType, AbstractTransformation tx, List<Diagnostic> returnDiagnostics) {
		Type type; 	
		for(StructuralFeature f : complexType.getFeatures()) {
			type = f.getType();
			DataType dataType  = null;
			if(type instanceof SimpleType) {
				dataType = ((SimpleType) type).getDataType();
			}
			if(type instanceof DataType) {
				dataType = (DataType) type;
			}
			if(type instanceof ComplexType) {
				ComplexType nestedComplexType = (ComplexType) type;
				validateBinaryTypeInComplexType(nestedComplexType, tx, returnDiagnostics);
			} else {
				if(Platform.binaryDT.equals(dataType)) {
					//validation failed
					//add diagnostic
					Diagnostic diagnostic = new HiveDiagnostic();
					diagnostic.setRootObject(tx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = StructuralFeature.Properties.TYPE;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(complexType, failProps);
					diagnostic.setConstraintId(BINARY_TYPE_NOT_SUPPORTED_CONSTRAINT);			
					String messageValue = HivetransformationMsg.getText(HivetransformationMsg.BINARY_TYPE_NOT_SUPPORTED, f.getName(), tx.getName());
					diagnostic.addErrorMessage(messageValue); 
					returnDiagnostics.add(diagnostic); 
				}
			}
		}
		
	}


}
