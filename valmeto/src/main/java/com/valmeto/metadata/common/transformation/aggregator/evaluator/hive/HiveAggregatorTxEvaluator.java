/*
 * Adds Hive-specific checks for an aggregator transformation on top of the shared transformation
 * evaluator. The checks cover stateful variable use, pass-through fields that are not group-by,
 * and non-group-by fields whose expressions reference plain input fields. doTxSpecificValidation
 * runs them in that order; each field helper reads only the first aggregator interface and appends
 * HiveDiagnostic entries to the shared list. The static evaluateFieldExpressions runs the
 * derivable-field checks on every field and is not part of that sequence.
 */
package com.valmeto.metadata.common.transformation.aggregator.evaluator.hive;

import com.valmeto.hive.HiveDiagnostic;
import com.valmeto.hive.evaluator.HiveExprUtils;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorDataInterface;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorTx;
import com.valmeto.metadata.common.transformation.evaluator.TransformationEvaluatorUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.evaluator.hive.HiveAbstractTransformationEvaluator;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiveAggregatorTxEvaluator extends HiveAbstractTransformationEvaluator {
    /**
     * Constraint IDs set on the diagnostics produced by the two field checks.
     */
    private static final String AGGREGATOR_PASSTHROUGH_FIELD_NOT_GROUPBY_CONSTRAINT          = "AGGREGATOR_PASSTHROUGH_FIELD_NOT_GROUPBY";
    private static final String AGGREGATOR_FIELD_REFERENCES_FIELD_WITHOUT_AGG_FUNC_CONSTRAINT = "AGGREGATOR_FIELD_REFERENCES_FIELD_WITHOUT_AGG_FUNC"; 
    
    @Override
    protected void doTxSpecificValidation(AbstractTransformation tx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
        AggregatorTx aggTx = (AggregatorTx) tx;
        // One parser context is built per call and handed to both field checks.
        IParserContext parserContext = new TransformationParserContext(aggTx);
        HiveExprUtils.checkStatefulVariables(aggTx, returnDiagnostics);
        // validate pass-through fields on aggregator 
        validatePassThroughFields(aggTx, returnDiagnostics, parserContext, validationServiceProvider);
        
        // Evaluate fields which does not have aggregate function --in the expression. This should only reference
        // Group by field or output
        evaluateNonGroupedFields(aggTx, returnDiagnostics, parserContext, validationServiceProvider);
    }
    
    /**
     * Takes each name that HiveExprUtils reports as a non-grouped reference in the expression of a
     * non-group-by field, and records a diagnostic whenever the referenced field is an input field
     * that is not group-by. For example, take DEPT (input, group-by), SAL (input) and TOTAL
     * (output), where TOTAL's expression yields the reference SAL. TOTAL then gets one diagnostic
     * naming SAL, while a reference to DEPT would pass.
     */
    private void evaluateNonGroupedFields(AggregatorTx aggTx, List<Diagnostic> returnDiagnostics, IParserContext parserContext, ObjectValidator validationServiceProvider) {
        if (aggTx.hasAggregatorInterface()) {
            AggregatorDataInterface aggDI = aggTx.getAggregatorInterface().get(0);
            List<AggregatorField> aggFields = aggDI.getAggregatorFields();
            
            // create map of field name to aggregator fields
            HashMap<String,AggregatorField> str2Field = new HashMap<String, AggregatorField>();
            
            // Keys are upper-cased names, so two fields whose names differ only in case share one
            // entry and the later field wins.
            for (AggregatorField aggField : aggFields) {
                str2Field.put(aggField.getName().toUpperCase(), aggField);
            }
            for (AggregatorField aggField : aggFields) {
                // Group-by fields are never checked for references; they only serve as lookup
                // targets.
                if (aggField.isGroupBy()) {
                    continue; // skip group by, group by can only be a reference
                }
                List<String> referencedFields = HiveExprUtils.getNonGroupedFieldRef(aggField.getExpression(), aggTx);
                for (String fieldName : referencedFields) {
                    AggregatorField refAggField = str2Field.get(fieldName);
                    if ((!refAggField.isGroupBy()) && (refAggField.isInput())) {
                        // referenced fields is a non-group by field but its an input field then non-group by field 
                        // should use aggregate function.
                        Diagnostic diagnostic = new HiveDiagnostic();

                        // The diagnostic's root comes from the field, while the failure object is
                        // the field itself with its EXPRESSION property.
                        Object rootObject = TransformationEvaluatorUtils.getRootObject(aggField);
                        diagnostic.setRootObject(rootObject);

                        List<IProperty> failProps = new ArrayList<IProperty>();
                        IProperty failedProperty = DerivableField.Properties.EXPRESSION;
                        failProps.add(failedProperty);
                        diagnostic.addFailureObject(aggField, failProps);

                        String constraintId = AGGREGATOR_FIELD_REFERENCES_FIELD_WITHOUT_AGG_FUNC_CONSTRAINT;
                        
                        // Message arguments in order: the field being checked, the transformation,
                        // then the referenced field.
                        String messageValue = HiveaggregatortxMsg.getText(HiveaggregatortxMsg.NON_GROUPBY_FIELD_REFERENCE, 
                                ValidationUtils.getName(aggField),
                                ValidationUtils.getName(aggTx),
                                ValidationUtils.getName(refAggField));
                        
                        diagnostic.setConstraintId(constraintId);
                        diagnostic.addErrorMessage(messageValue);

                        returnDiagnostics.add(diagnostic);
                    }
                }
            }
        }
    }
    /**
     * Runs the Hive derivable-field checks on every field of the first aggregator interface,
     * always passing true as the flag that AggregatorTxEvaluator fills from each field's group-by
     * setting.
     */
    public static void evaluateFieldExpressions(AggregatorTx aggTx, List<Diagnostic> returnDiagnostics, IParserContext parserContext, ObjectValidator validationServiceProvider) {
        if (aggTx.hasAggregatorInterface()) {
            AggregatorDataInterface aggDI = aggTx.getAggregatorInterface().get(0);
            List<AggregatorField> aggFields = aggDI.getAggregatorFields();
            for (AggregatorField aggField : aggFields) {
                HiveExprUtils.evaluateDerivableFieldConstraints(aggField, true, aggTx, parserContext, returnDiagnostics, validationServiceProvider);
            }
        }
    }
    /**
     * Flags each pass-through field, meaning one that is both input and output, whose group-by
     * flag is off. An input-output field ID with group-by false yields one diagnostic, while the
     * same field with group-by true, or as input only, yields none.
     */
    private void validatePassThroughFields(AggregatorTx aggTx,List<Diagnostic> returnDiagnostics,IParserContext parserContext,
            ObjectValidator validationServiceProvider) {
            if (aggTx.hasAggregatorInterface()) 
            {
                    AggregatorDataInterface aggDI = aggTx.getAggregatorInterface().get(0);
                    List<AggregatorField> aggFields = aggDI.getAggregatorFields();
                    for (AggregatorField aggField : aggFields) 
                    {
                            // if aggregator field is input and output (i.e. pass-through) 
                             // and GROUP_BY is false then record a diagnostic.
                            if (aggField.isInput() && aggField.isOutput()
                                            && !aggField.isGroupBy()) 
                            {
                                    Diagnostic diagnostic = new HiveDiagnostic();
                                    
                                    Object rootObject = TransformationEvaluatorUtils.getRootObject(aggField);
                                    diagnostic.setRootObject(rootObject);

                                    List<IProperty> failProps = new ArrayList<IProperty>();
                                    // The failure is reported against the GROUP_BY property, since
                                    // that flag is the condition the check tests.
                                    IProperty failedProperty = AggregatorField.Properties.GROUP_BY;
                                    failProps.add(failedProperty);
                                    diagnostic.addFailureObject(aggField, failProps);

                                    diagnostic.setConstraintId(AGGREGATOR_PASSTHROUGH_FIELD_NOT_GROUPBY_CONSTRAINT);

                                    String message = HiveaggregatortxMsg
                                                    .getText(HiveaggregatortxMsg.AGGREGATOR_PASSTHROUGH_FIELD_NOT_GROUPBY,
                                                                    ValidationUtils.getName(aggField),
                                                                    ValidationUtils.getName(aggTx));                                            
                                    diagnostic.addErrorMessage(message);

                                    returnDiagnostics.add(diagnostic);
                                
                            }
                    }
                    
            }
    }

}
