/*
 * Checks a complex type definition for the validation service and appends any problems it finds to
 * the caller's list of diagnostics. It first runs the inherited checks and then rejects a
 * super-type chain that loops back on itself. Next it checks each structural feature in turn: its
 * data type's precision and scale, its upper bound, any anonymous type it carries, its string
 * default and fixed values, and whether its name is unique without regard to case across this type
 * and its super types. The cycle check must pass before the super-type names are gathered, because
 * that walk assumes the chain ends.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * ComplexTypeEvaluator is used by the Validation service to check a complex type instance.
 */
public final class ComplexTypeEvaluator implements Evaluator {
    
	private static final String NAME_NOT_UNIQUE_CONSTRAINT = "ATTRIBUTE_NAME_NOT_UNIQUE";
	
	private static final String INVALID_SUPER_TYPE_UNIQUE_CONSTRAINT = "INVALID_SUPER_TYPE_UNIQUE";
    
    private static final String INVALID_UPPER = "INVALID_UPPER";
    
    private static final String INVALID_DEFAULT_VALUE = "INVALID_DEFAULT_VALUE";
    
    private static final String INVALID_FIXED_VALUE = "INVALID_FIXED_VALUE";
    
    /**
     * Validates a complex type instance.
     * 
     * @param targetObject object to validate as a ComplexType
     * @param returnDiagnostics list of diagnostics found during validation
     * @param validationServiceProvider provides utility methods for validation
     * 
     * @throw UnresolvableEvaluatorException
     */
	public void evaluateConstraints(Object targetObject,
			                        List<Diagnostic> returnDiagnostics,
			                        ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		// The target must be a ComplexType; any other object fails this cast with
		// ClassCastException.
		ComplexType type = (ComplexType)targetObject;

        // evaluate via super object
        validationServiceProvider.evaluateSuperObject(ComplexType.ICLASS, targetObject, returnDiagnostics);

        // validate the inheritance hierarchy
        if (!validateSuperType(type, returnDiagnostics, validationServiceProvider)) {
            // When the chain has a cycle, the feature checks are skipped entirely, because
            // addSuperTypeNames follows the same chain and its loop would never end on a cycle.
            return;
        }

		// A type without features gets only the inherited and super-type checks.
		if (type.hasFeatures()) {
		    // set to contain all names for this type and the super types
		    Set<String> names = new HashSet<String>(type.getFeatures().size());
	
		    // The set is filled with the feature names of the super types before this type's own
		    // features are checked, so a feature that reuses an inherited name is reported as a
		    // duplicate.
		    addSuperTypeNames(type.getSuperType(), names);
		    
			List<StructuralFeature> features = type.getFeatures();
			for (int i = 0; i < features.size(); i++) {
				StructuralFeature feature = features.get(i);

                // evaluate via super object
                validationServiceProvider.evaluateSuperObject(StructuralFeature.ICLASS, feature, returnDiagnostics);

                // validate the type
                Type featureType = feature.getType();
                if (featureType instanceof DataType) {
                    // This checks the feature's precision and scale against its data type; the
                    // helper receives the diagnostic list itself.
                    if (!TypeValidationUtils.validateDataType((DataType)featureType, feature.getPrecision(), feature.getScale(),
                                                              type, feature, StructuralFeature.Properties.PRECISION,
                                                              StructuralFeature.Properties.SCALE, returnDiagnostics)) {
                        // A data type failure ends the whole evaluation, so later features and the
                        // remaining checks for this feature are not examined.
                        return;
                    }
                } 

                String error = TypeValidationUtils.validateUpperValue(feature, feature.getUpper());
                if (error != null) {
                    returnDiagnostics.add(createDiagnostic(type, feature, StructuralFeature.Properties.UPPER, error, INVALID_UPPER));
                }
                
                if (feature.getAnonymousType() != null) {
                    DerivedType  anonymousType = feature.getAnonymousType();
                    
                    // Anonymous type errors go into a separate list first so that their root
                    // object can be reset before they join the main list.
                    List<Diagnostic> anonymousTypeErrors = new ArrayList<Diagnostic>();
                    // A complex anonymous type is checked by calling this same method recursively;
                    // an anonymous type that is neither complex nor simple adds no diagnostics.
                    if (TypeUtils.isComplexType(anonymousType)) {
                        // Evaluates anonymous complex type constraints
                        evaluateConstraints(anonymousType, anonymousTypeErrors, validationServiceProvider);
                    } else if (TypeUtils.isSimpleType(anonymousType)) {
                        // Evaluate anonymous simple type constraints
                        SimpleTypeEvaluator.evaluateSimpleTypeConstraints((SimpleType)anonymousType, anonymousTypeErrors, validationServiceProvider);
                    }
                    
                    // Set the root object for the anonymous type errors
                    for (int j = 0; j < anonymousTypeErrors.size(); j++) {
                        Diagnostic d = anonymousTypeErrors.get(j);
                        // The errors are rooted at the enclosing named type instead of the
                        // anonymous one, so they are reported against the type being validated.
                        d.setRootObject(type);
                        returnDiagnostics.add(d);
                    }
                }

                if (feature.isNullable()) {
                }
                
                if (feature.getDefaultValue() instanceof StringValue) {
                    // Only string default values are checked; other value kinds are skipped.
                    error = TypeValidationUtils.validateDefaultValue(feature, ((StringValue)feature.getDefaultValue()).getValueLiteral());
                    if (error != null) {
                        returnDiagnostics.add(createDiagnostic(type, feature, StructuralFeature.Properties.DEFAULT_VALUE, error, INVALID_DEFAULT_VALUE));
                    }
                }
                
                if (feature.getFixedValue() instanceof StringValue) {
                    // The fixed value literal goes through the same check as the default value,
                    // but a failure is reported against the FIXED_VALUE property under its own
                    // constraint id.
                    error = TypeValidationUtils.validateDefaultValue(feature, ((StringValue)feature.getFixedValue()).getValueLiteral());
                    if (error != null) {
                        returnDiagnostics.add(createDiagnostic(type, feature, StructuralFeature.Properties.FIXED_VALUE, error, INVALID_FIXED_VALUE));
                    }
                }

                // For example, features named "Amount" and "AMOUNT" both become "AMOUNT"; the
                // second add returns false and is reported. The fixed English locale keeps the
                // upper-casing the same on every default locale.
                String nameToCheck = feature.getName().toUpperCase(Locale.ENGLISH); // need upper case for case insensitive processing
                // Because each name stays in the set after it is added, a name repeated among this
                // type's own features is caught here as well as one taken from a super type.
                if (!names.add(nameToCheck)) {
                    // name already used by this type or a super type
                    Diagnostic diagnostic = new Diagnostic();
                    diagnostic.setRootObject(type);
                    diagnostic.setConstraintId(NAME_NOT_UNIQUE_CONSTRAINT);
                    diagnostic.addFailureObject(feature, Collections.singletonList(StructuralFeature.Properties.NAME));
 
                    String message = TypelibraryMsg.getText(TypelibraryMsg.NAME_NOT_UNIQUE, feature.getName());                              
                    diagnostic.addErrorMessage(message);

                    returnDiagnostics.add(diagnostic);
                }
			}
		}
	}

    /**
     * Builds a diagnostic rooted at the complex type that names the one failing feature property,
     * the message and the constraint id.
     */
    private Diagnostic createDiagnostic(ComplexType type, StructuralFeature feature, IProperty property, String error, String id) {
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.setRootObject(type);
        diagnostic.addFailureObject(feature, Collections.singletonList(property));
        diagnostic.addErrorMessage(error);
        diagnostic.setConstraintId(id);
        return diagnostic;
    }

    /**
     * Walks the super-type links starting from the type itself and returns false at the first type
     * seen twice. For example, for C -> A -> B -> A the set holds C, A and B; the second A fails
     * to add, so the diagnostic is rooted at A rather than at C. An acyclic chain ends at a null
     * super type and returns true.
     */
    private boolean validateSuperType(ComplexType type, List<Diagnostic> returnDiagnostics,
            ObjectValidator validationServiceProvider) {
        Set<ComplexType> set = new HashSet<ComplexType>();
        while (type != null) {
            if (!set.add(type)) {
                // came back to the same type, so system of super type is not unique
                Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(type);
                diagnostic.setConstraintId(INVALID_SUPER_TYPE_UNIQUE_CONSTRAINT);
                diagnostic.addFailureObject(type, Collections.singletonList(ComplexType.Properties.SUPER_TYPE));
 
                String message = TypelibraryMsg.getText(TypelibraryMsg.INVALID_SUPER_TYPE_UNIQUE, type.getName());                              
                diagnostic.addErrorMessage(message);

                returnDiagnostics.add(diagnostic);
                return false;
            }
            type = type.getSuperType();
        }
        return true;
    }

    /**
     * Gathers the whole super-type chain into a set first and then adds each type's feature names
     * in upper case. The order of the set does not matter, because only membership is used
     * afterward.
     */
    private void addSuperTypeNames(ComplexType type, Set<String> names) {
        Set<ComplexType> set = new HashSet<ComplexType>();
        while (type != null) {
            // The return value of add is ignored here, so this loop ends only on an acyclic chain,
            // which validateSuperType has already confirmed.
            set.add(type);
            type = type.getSuperType();
        }
        Iterator<ComplexType> types = set.iterator();
        while (types.hasNext()) {
            ComplexType superType = types.next();
            if (superType.hasFeatures()) {
                List<StructuralFeature> features = superType.getFeatures();
                for (int i = 0; i < features.size(); i++) {
                    names.add(features.get(i).getName().toUpperCase(Locale.ENGLISH));
                }
            }
        }
    }
}
