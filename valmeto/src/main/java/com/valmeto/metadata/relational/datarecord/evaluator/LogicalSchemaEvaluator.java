/*
 * Checks a logical schema's physical name against the standard naming rules, both for the whole
 * object and for one proposed property value. A null or empty physical name is not checked.
 * StandardNameUtils returns null for a valid name, or an ErrorInfo whose constraint id and message
 * go straight into the Diagnostic. This evaluator does not call evaluateSuperObject.
 */
package com.valmeto.metadata.relational.datarecord.evaluator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.PropertyEvaluator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.core.evaluator.StandardNameUtils;
import com.valmeto.metadata.common.core.evaluator.StringPropertyValidationUtils;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;

import java.util.Collections;
import java.util.List;

/**
 * Validator evaluator definition for {@link LogicalSchema} IClass
 * to check for the physicalName on Logical Schema
 */
public final class LogicalSchemaEvaluator implements Evaluator, PropertyEvaluator {


    @Override
    public void evaluateConstraints(Object targetObject,
                                    List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        LogicalSchema targetLogicalSchema = (LogicalSchema) targetObject;
        // Null and empty physical names are skipped, so a missing name yields no diagnostic here.
        if(targetLogicalSchema.getPhysicalName() != null && !targetLogicalSchema.getPhysicalName().isEmpty(  )) {
            // The property is looked up from the runtime class metadata, so the same IProperty
            // drives the name rules and is named as the failure property.
            IProperty physicalNameProperty = IMFRuntime.getInstance()
                    .getIClass(targetLogicalSchema)
                    .getProperty(LogicalSchema.Properties.PHYSICAL_NAME.getName());
            StringPropertyValidationUtils.ErrorInfo errorInfo = StandardNameUtils.validateNameProperty(physicalNameProperty,
                    targetLogicalSchema.getPhysicalName());
            if (errorInfo != null) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetLogicalSchema);
                diagnostic.addFailureObject(targetLogicalSchema, Collections.singletonList(physicalNameProperty));
                diagnostic.setConstraintId(errorInfo.getConstraintId());
                diagnostic.addErrorMessage(errorInfo.getErrorMessage());
                returnDiagnostics.add(diagnostic);
            }
        }

    }

    /**
     * Checks one proposed value, and only for the PHYSICAL_NAME property with a String value. The
     * non-empty test is on the schema's stored name, not on propertyValue: with a stored name of
     * null, any proposed value passes without a check.
     */
    @Override
    public void evaluatePropertyValue(Object targetObject, IProperty property, Object propertyValue,
                                      List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
            throws UnresolvableEvaluatorException {
        LogicalSchema targetLogicalSchema = (LogicalSchema) targetObject;
        if(property.getName().equals(LogicalSchema.Properties.PHYSICAL_NAME.getName()) &&
        		propertyValue instanceof String && targetLogicalSchema.getPhysicalName() != null && ! targetLogicalSchema.getPhysicalName().isEmpty()) {
            // The proposed value is checked, not the stored name, so this can reject a change
            // before it is applied.
            StringPropertyValidationUtils.ErrorInfo errorInfo = StandardNameUtils.validateNameProperty(property, (String)propertyValue);
            if (errorInfo != null) {
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(targetLogicalSchema);
                diagnostic.addFailureObject(targetLogicalSchema, Collections.singletonList(property));
                diagnostic.setConstraintId(errorInfo.getConstraintId());
                diagnostic.addErrorMessage(errorInfo.getErrorMessage());
                returnDiagnostics.add(diagnostic);
            }
        }

    }
}
