/*
 * Checks one transformation field and appends any problems to the shared diagnostics list. It
 * first finds the transformation that contains the field, and does nothing if there is none.
 * Otherwise it runs the generic evaluation for the field's base class. It then rejects the any
 * data type, both on the field itself and at any depth inside a complex type. Last, it checks
 * string default values against the field type and against each structural feature's leaf type.
 */
package com.valmeto.metadata.common.transformation.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.StructuralFeatureInfo;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

/**
 *  Generic transformation field evaluator
 */
public class TransformationFieldEvaluator implements Evaluator {
    /**
     * Constraint id for every invalid default value diagnostic, whether the bad default sits on
     * the field or on one of its structural features.
     */
    private static final String TRANSFORMATION_FIELD_IN_TRANSFORMATION_INVALID_DEFAULT_VALUE_CONSTRAINT = "TRANSFORMATION_FIELD_IN_TRANSFORMATION_INVALID_DEFAULT_VALUE";
    /**
     * Constraint id for any-type diagnostics; the top-level check and the nested complex type
     * check both use it.
     */
    public static final String ANY_TYPE_NOT_SUPPORTED_CONSTRAINT = "ANY_TYPE_NOT_SUPPORTED";

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {

        // The cast throws ClassCastException if this evaluator is given anything that is not a
        // TransformationField.
        TransformationField targetTransformationField = (TransformationField) targetObject;
        AbstractTransformation transformation = TransformationEvaluatorUtils.getTransformationContainer(targetTransformationField);
        // With no containing transformation nothing is reported, not even the base class
        // evaluation. The helpers below call tx.getName() and would fail on null.
        if (transformation == null) {
            return;
        }

        // evaluate itself
        validationServiceProvider.evaluateSuperObject(TransformationField.ICLASS, targetTransformationField, returnDiagnostics);

        // validate that neither TF nor any of its structural features use type anyType()
        validateAnyType(targetTransformationField, transformation, returnDiagnostics);
        
        // Runs even if an any-type diagnostic was already added, so one field can get both kinds
        // of diagnostic.
        validateDefaultValue(targetTransformationField, transformation, returnDiagnostics);
    }

    private static void validateDefaultValue(TransformationField field, AbstractTransformation tx, List<Diagnostic> returnDiagnostics){
        Value defaultValue = field.getDefaultValue();
        // instanceof is false for null and for non-string values, so only string literals on the
        // field itself are checked.
        if(defaultValue instanceof StringValue){
            String defaultValueLiteral = ((StringValue)defaultValue).getValueLiteral();
            String errorMessage = ExpressionUtils.validateDefaultValue(defaultValueLiteral, field.getType());
            if(errorMessage != null){
                returnDiagnostics.add(createInvalidDefaultValueDiagnostic(field, tx, errorMessage));
            }            
        }
    // validate structural feature default values
    // assumption - currently we support only the 'leaf' structural features, i.e. the features that point to
    // simple types (primitive and enums). For them, the default value is set directly (i.e. they do not have
    // the 'complex defaultValue').
        List<StructuralFeatureInfo> featureInfos = field.getStructuralFeatureInfos();
        // A field with no structural feature infos only gets the top-level default check above.
        if (featureInfos == null  || featureInfos.isEmpty() ) {
            return;
        }
        for (StructuralFeatureInfo featureInfo: featureInfos){
            List<StructuralFeature> featurePath = featureInfo.getFeaturePath();
            if (featurePath == null  || featurePath.isEmpty() ) {
                // should not get here
                continue;
            }
            // The last feature in the path is the leaf, and its type is the one the default must
            // fit. For a path [address, zip], the literal is checked against zip's type.
            StructuralFeature feature = featurePath.get(featurePath.size()-1);
            Type type = feature.getType();
            // Only string feature defaults are checked; other value kinds, and null, are
            // skipped.
            Value featureDefaultValue = featureInfo.getDefaultValue();
            if (!(featureDefaultValue instanceof StringValue)) {
                continue;
            }
            String defaultValueLiteral = ((StringValue)featureDefaultValue).getValueLiteral();
            String errorMessage = ExpressionUtils.validateDefaultValue(defaultValueLiteral, type);
            if(errorMessage != null ){
                // Each failing feature adds its own diagnostic, so one field can collect several.
                // All of them are attached to the field, not to the feature.
                returnDiagnostics.add(createInvalidDefaultValueDiagnostic(field, tx, errorMessage));
            }
        }
    }
    
    private static Diagnostic createInvalidDefaultValueDiagnostic(TransformationField field, AbstractTransformation tx, String errorMessage){
        Diagnostic diagnostic = new Diagnostic();
        // The root is the containing transformation, or the field itself if there is none.
        diagnostic.setRootObject(TransformationEvaluatorUtils.getRootObject(field));
        List<IProperty> failProps = new ArrayList<IProperty>();
        // The failed property is always TYPE, even though the problem lies in a default value.
        IProperty failedProperty = DerivableField.Properties.TYPE;
        failProps.add(failedProperty);
        diagnostic.addFailureObject(field, failProps);
        diagnostic.setConstraintId(TRANSFORMATION_FIELD_IN_TRANSFORMATION_INVALID_DEFAULT_VALUE_CONSTRAINT);
        String message = TransformationMsg.getText(TransformationMsg.TRANSFORMATION_FIELD_IN_TRANSFORMATION_INVALID_DEFAULT_VALUE, field.getName(), tx.getName(), errorMessage);
        diagnostic.addErrorMessage(message);
        return diagnostic;
    }
    
    private void validateAnyType(TransformationField field, AbstractTransformation tx, List<Diagnostic> returnDiagnostics){
        Type type = field.getType();
        DataType dataType = null;
        // SimpleType gives its DataType, a DataType is used as it is, and any other type leaves
        // dataType null.
        if (type instanceof SimpleType) {
            dataType = ((SimpleType) type).getDataType();
        }
        if (type instanceof DataType) {
            dataType = (DataType) type;
        }
        
        // Complex types are searched recursively and add at most one diagnostic for the field.
        if(type instanceof ComplexType){
            ComplexType complexType = (ComplexType)type;
            Diagnostic diag = validateNoAnyTypeInComplexType(complexType, field, tx);
            if(diag != null){
                returnDiagnostics.add(diag);
            }
        } else if(((Object) Platform.anyDT).equals(dataType)){
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(TransformationEvaluatorUtils.getRootObject(field));
            List<IProperty> failProps = new ArrayList<IProperty>();
            IProperty failedProperty = DerivableField.Properties.TYPE;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(field, failProps);
            diagnostic.setConstraintId(ANY_TYPE_NOT_SUPPORTED_CONSTRAINT);
            String message = TransformationMsg.getText(TransformationMsg.ANY_TYPE_NOT_SUPPORTED, field.getName(), tx.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);            
        }        
    }
    /**
     * @param complexType
     * @return Diagnostic is returned if anytype is found in a complex type. Otherwise returns null 
     */
    private Diagnostic validateNoAnyTypeInComplexType(ComplexType complexType, TransformationField field, AbstractTransformation tx){
        // Depth-first search over the features that stops at the first any type found, so only the
        // first occurrence is reported.
        for(StructuralFeature f : complexType.getFeatures()){
            Type type = f.getType();
            DataType dataType = null;
            if (type instanceof SimpleType) {
                dataType = ((SimpleType) type).getDataType();
            }
            if (type instanceof DataType) {
                dataType = (DataType) type;
            }
    
            if(type instanceof ComplexType){
                ComplexType nestedComplexType = (ComplexType) type;
                // recursive call
                Diagnostic diag = validateNoAnyTypeInComplexType(nestedComplexType, field, tx);
                if(diag != null){
                    return diag;
                }
            } else if(((Object) Platform.anyDT).equals(dataType)){
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(TransformationEvaluatorUtils.getRootObject(field));
                List<IProperty> failProps = new ArrayList<IProperty>();
                IProperty failedProperty = DerivableField.Properties.TYPE;
                failProps.add(failedProperty);
                diagnostic.addFailureObject(field, failProps);
                diagnostic.setConstraintId(ANY_TYPE_NOT_SUPPORTED_CONSTRAINT);
                String message = TransformationMsg.getText(TransformationMsg.ANY_TYPE_NOT_SUPPORTED, field.getName(), tx.getName());
                diagnostic.addErrorMessage(message);
                return diagnostic;            
            }                    
        }
        // Reached when no feature at any depth uses the any type, which includes a complex type
        // with no features.
        return null;
    }
}
