/*
 * Validates a read transformation by adding diagnostics to the caller's list. evaluateConstraints
 * first runs the superclass constraints. With no data object it reports only that; otherwise it
 * validates the data object, its first read mapping and the lookup condition. Each failed nested
 * validation adds a summary diagnostic rooted at the transformation. validateLookupCondition
 * splits the condition into clauses on a separator token and splits each clause at its earliest
 * comparison operator. It strips any slash-separated prefix from the left side, joins the clauses
 * with AND, and parses the result against operands built from the data object's type.
 */
package com.valmeto.metadata.common.transformation.readdataobject.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.dataobjectmap.evaluator.DataObjectMappingUtils;
import com.valmeto.metadata.common.transformation.evaluator.TransformationParserContext;
import com.valmeto.metadata.common.transformation.readdataobject.ReadTx;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.ExpressionUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.sdk.expression.IParserContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ReadTxEvaluator implements Evaluator {

    /**
     * Constraint ids let consumers identify each failure kind without parsing message text.
     */
    private static final String INVALID_MAPPING_CONSTRAINT = "INVALID_MAPPING";
    private static final String MISSING_MAPPING_CONSTRAINT = "MISSING_MAPPING";
    private static final String INVALID_LOOKUP_CONDITION_CONSTRAINT = "INVALID_LOOKUP_CONDITION";
    private static final String MISSING_DATA_OBJECT_CONSTRAINT = "MISSING_DATA_OBJECT";
    private static final String INVALID_DATA_OBJECT_CONSTRAINT = "INVALID_DATA_OBJECT";
    
    /**
     * Passed to String.split as a regex; it contains only letters and underscores, so it matches
     * literally.
     */
    public static final String READTX_LOOKUP_CONDITION_SEPARATOR = "INFA_READTX_FILTER_SEPARATOR";
    /**
     * Two-character operators come before their one-character prefixes. When several operators are
     * found at the same index, splitByComparisonOperator keeps the first one listed. For "a>=1",
     * both ">=" and ">" are found at index 1, and ">=" wins.
     */
    static private final String[] READTX_VALID_OPERATORS = new String[] { "!=", ">=", "<=", "=", ">", "<" };

    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
                                    ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        ReadTx read = (ReadTx) targetObject;
        // evaluate the superobject constraints explicitly
        validationServiceProvider.evaluateSuperObject(ReadTx.ICLASS, read, returnDiagnostics);

        CanonicalDataObject dataObject = read.getDataObject();
        if (dataObject != null) {
        	
        	//Validate the data object linked to this read tx
        	List<Diagnostic> diagnosticsFromDataObject = new ArrayList<Diagnostic>();
            // Collected in a separate list so they can be re-rooted before being merged into
            // returnDiagnostics.
            boolean isDataObjectValid = validationServiceProvider.evaluateObject(dataObject, diagnosticsFromDataObject);
            if (!isDataObjectValid) {
            	//nest the data object diagnostics under its aggregate parent, if there is one
            	Object dataObjectAggregator = ValidationUtils.getAggregateParent(dataObject);
            	if (dataObjectAggregator != null) {
            		for (Diagnostic diagnosticFromDataObject : diagnosticsFromDataObject) {
	            		diagnosticFromDataObject.setRootObject(dataObjectAggregator);
				}
				}
			returnDiagnostics.addAll(diagnosticsFromDataObject);
				// add a diagnostic to indicate that an error with the data
				// object has occurred and that validation against the data object has failed.
			Diagnostic diagnostic  = new Diagnostic();
			diagnostic.setRootObject(read);
			diagnostic.addFailureObject(read,Collections.<IProperty>singletonList(ReadTx.Properties.DATA_OBJECT));
			diagnostic.setConstraintId(INVALID_DATA_OBJECT_CONSTRAINT);
			String message = ReadtxMsg.getText(ReadtxMsg.INVALID_DATA_OBJECT, read.getName());
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
            }
         
            // Make sure there is a mapping from the data object. If there is,
            // make sure it is a valid mapping
            List<Mapping> mappings = DataObjectMappingUtils
                            .getDataObjectMapping(dataObject, MethodKind.read);
            if (!mappings.isEmpty()) {
                List<Diagnostic> subMappingDiags = new ArrayList<Diagnostic>();
                // Only the first read mapping is validated; any others are ignored.
                Mapping mapping = mappings.get(0);
                boolean valid = validationServiceProvider.evaluateObject(mapping, subMappingDiags);
                if (!valid) {
                    returnDiagnostics.addAll(subMappingDiags);

                    // add a diagnostic to indicate that an error with the mapping has occurred and that
                    // validation against the data object has failed.
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(read);
                    diagnostic.addFailureObject(read,Collections.<IProperty>singletonList(ReadTx.Properties.DATA_OBJECT));
                    diagnostic.setConstraintId(INVALID_MAPPING_CONSTRAINT);
                    String message = ReadtxMsg.getText(ReadtxMsg.INVALID_MAPPING, read.getName(), mapping.getName());
                    diagnostic.addErrorMessage(message);
                    returnDiagnostics.add(diagnostic);
                }
            } else {
                // A data object with no read mapping gets MISSING_MAPPING, and the lookup
                // condition is still checked.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(read);
                diagnostic.addFailureObject(read,Collections.<IProperty>singletonList(ReadTx.Properties.DATA_OBJECT));
                diagnostic.setConstraintId(MISSING_MAPPING_CONSTRAINT);
                String message = ReadtxMsg.getText(ReadtxMsg.MISSING_MAPPING, read.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
            // Runs whatever the mapping outcome, but only when a data object exists.
            // createParserContext depends on that, because it dereferences getDataObject().
            validateLookupCondition(read, returnDiagnostics);
        } else {
            // With no data object, this is the only diagnostic besides the superclass ones;
            // mapping and lookup checks are skipped.
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(read);
            diagnostic.addFailureObject(read,Collections.<IProperty>singletonList(ReadTx.Properties.DATA_OBJECT));
            diagnostic.setConstraintId(MISSING_DATA_OBJECT_CONSTRAINT);
            String message = ReadtxMsg.getText(ReadtxMsg.MISSING_DATA_OBJECT, read.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
       
    }

    /**
     * Requires readTx to have a data object, because the parser context is built from its type.
     */
    public static void validateLookupCondition(ReadTx readTx, List<Diagnostic> returnDiagnostics) {
        String condition = readTx.getLookupCondition();
        // An empty condition is accepted with no diagnostics. A whitespace-only one is not: it
        // trims to "", splits into one empty clause with no operator, and is reported as invalid.
        if (condition.length() == 0) {
            return;
        }
        StringBuffer newCondition = new StringBuffer();
        // Example: "T/a = 1 INFA_READTX_FILTER_SEPARATOR b>2" yields the clauses "T/a = 1 " and "
        // b>2".
        String[] andParts = condition.trim().split(READTX_LOOKUP_CONDITION_SEPARATOR);

        String lhs = null;
        String rhs = null;
        for (int i = 0; i < andParts.length; i++) {
            String andPart = andParts[i];
            String[] sides = splitByComparisonOperator(andPart);
            String operator = null;
            // sides is null when the clause has no operator after its first character.
            if (sides != null && sides.length == 3) {
                operator = sides[1];
            }

            // No comparator operator found
            if (operator == null) {
                // Reports the whole original condition and returns at the first clause with no
                // operator; clauses already rewritten are discarded.
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(readTx);
                diagnostic.addFailureObject(readTx,Collections.<IProperty>singletonList(ReadTx.Properties.LOOKUP_CONDITION));
                diagnostic.setConstraintId(INVALID_LOOKUP_CONDITION_CONSTRAINT);
                String message = ReadtxMsg.getText(ReadtxMsg.INVALID_LOOKUP_CONDITION, readTx.getName(), condition);
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
                return;
            }

            // lhs and rhs are overwritten for each clause. After the loop they hold the last
            // clause processed, or the clause that caused the break.
            lhs = sides[0].trim();
            rhs = sides[2].trim();
            // Stop at the first clause whose right side is not a constant; it is reported below
            if (!ExpressionUtils.validateExpressionIsConstant(rhs, null, true).isExpressionValid()) {
                break;
            }
            // Get rid of the portdescriptor: just keep the column name
            String[] slashSplitParts = lhs.split("/");
            String lhsFieldName = slashSplitParts[slashSplitParts.length - 1];
            newCondition.append(lhsFieldName);
            newCondition.append(" " + operator + " ");
            newCondition.append(rhs);
            // AND is placed only between clauses, so the example above becomes "a = 1 AND b > 2".
            if (i < andParts.length - 1) {
                newCondition.append(" AND ");
            }
        }

        String errorMessage = null;

        // validate that the rhs is a constant
        if (rhs != null) {
            ExpressionUtils.ExpressionValidationResult constantResult = ExpressionUtils.validateExpressionIsConstant(rhs, null, true);
            if (!constantResult.isExpressionValid()) {
                errorMessage = ReadtxMsg.getText(ReadtxMsg.RHS_NOT_CONSTANT, readTx.getName(), rhs);
            }
        }

        // validate the rewritten condition if the rhs is a constant
        if (errorMessage == null) {
            String rewrittenCondition = newCondition.toString();
            ExpressionUtils.ExpressionValidationResult result = null;
            // The parser context is built only when every right side passed the constant check.
            IParserContext parserContext = createParserContext(readTx, returnDiagnostics);
            // Parses the rewritten condition, not the original, so bare column names are resolved
            // against the operands taken from the data object's type.
            result = ExpressionUtils.validateExpression(parserContext, rewrittenCondition, Platform.integerDT, false, false, false, false);
            
            
            // The parser's message is wrapped into INVALID_LOOKUP_CONDITION text below, so this
            // path adds at most one diagnostic.
            if (!result.isExpressionValid()) {
                errorMessage = result.getErrorMessage();
            }
        }

        if (errorMessage != null) {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(readTx);
            List<IProperty>  failProps = new ArrayList<IProperty>();
            IProperty  failedProperty = ReadTx.Properties.LOOKUP_CONDITION;
            failProps.add(failedProperty);
            diagnostic.addFailureObject(readTx,failProps);
            diagnostic.setConstraintId(INVALID_LOOKUP_CONDITION_CONSTRAINT);
            String message = ReadtxMsg.getText(ReadtxMsg.INVALID_LOOKUP_CONDITION, ValidationUtils.getName(readTx), errorMessage);
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }

    }

    private static IParserContext createParserContext(ReadTx readTx, List<Diagnostic> returnDiagnostics) {
        // Dereferences the data object chain without null checks, so it relies on the data object
        // being present.
        ComplexType cdoType = readTx.getDataObject().getDataObject().getDataObjectType();
        TransformationParserContext parserContext = new TransformationParserContext(readTx);

        // With no type, the context has no operands from the data object.
        if (cdoType != null) {
            addStructuralFeaturesToParserContext(readTx, cdoType, parserContext);
        }
        return parserContext;
    }

    /**
     * Flattens nested complex types recursively, adding each nested feature under its own name
     * with no parent prefix. Features whose type is none of the three kinds handled below are
     * skipped.
     */
    private static void addStructuralFeaturesToParserContext(ReadTx readTx, ComplexType type,
                                                            TransformationParserContext parserContext) {
        for (Iterator<StructuralFeature> it = type.getFeatures().iterator(); it.hasNext();) {
            StructuralFeature feature = it.next();
            Type featureType = feature.getType();
            if (featureType instanceof DataType) {
                parserContext.addOperand(feature.getName(), (DataType) featureType, feature.getPrecision());
            } else if (featureType instanceof ComplexType) {
                addStructuralFeaturesToParserContext(readTx, (ComplexType) featureType, parserContext);
            } else if (featureType instanceof SimpleType) {
                SimpleType simpleType = (SimpleType) featureType;
                parserContext.addOperand(feature.getName(), simpleType.getDataType(), feature.getPrecision());
            }
        }
    }

    /**
     * Returns left side, operator and right side, split at the earliest operator occurrence. For
     * example, "a != 5" gives "a ", "!=" and " 5". It returns null when no operator is found after
     * index 0, so "=1" yields null.
     */
    private static String[] splitByComparisonOperator(String clause) {
        int firstOpIndex = clause.length();
        String foundOp = null;
        for (String op : READTX_VALID_OPERATORS) {
            int index = clause.indexOf(op);
            // index > 0 rules out both absence (-1) and an operator at the very start. The strict
            // < keeps the earlier-listed operator on ties.
            if (index > 0 && index < firstOpIndex) {
                firstOpIndex = index;
                foundOp = op;
            }
        }

        if (foundOp != null) {
            String[] sides = new String[3];
            sides[0] = clause.substring(0, firstOpIndex);
            sides[1] = foundOp;
            sides[2] = clause.substring(firstOpIndex + foundOp.length());
            return sides;
        }
        return null;
    }

}
