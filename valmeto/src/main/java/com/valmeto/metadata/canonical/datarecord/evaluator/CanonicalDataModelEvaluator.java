/*
 * Validates a canonical data model and appends every diagnostic to the caller's list. It first has
 * the validator evaluate the model at the CanonicalDataModel class level, then checks the data
 * objects, the imported type libraries and the mappings, in that order. Data objects are validated
 * one by one, with their diagnostics re-rooted at the model, and their names must be unique
 * ignoring case. An imported library that fails its own validation gets an extra diagnostic. A
 * mapping that its first mapped data object does not list back among its read or write mappings is
 * reported as an orphan.
 */
package com.valmeto.metadata.canonical.datarecord.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataModel;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Evaluator for the CanonicalDataModel metamodel class.
 */
public final class CanonicalDataModelEvaluator implements Evaluator {

    /**
     * Constraint id set on the diagnostic added when an imported library fails validation.
     */
    private static final String IMPORTED_LIBRARY_INVALID_CONSTRAINT = "INVALID_IMPORTED_TYPE_LIBRARY";

    /**
     * Constraint id for a data object whose name repeats an earlier one, ignoring case.
     */
    private static final String NAME_NOT_UNIQUE_CONSTRAINT = "DATA_OBJECT_NAME_NOT_UNIQUE";

    /**
     * Constraint id for a mapping that its data object does not list back.
     */
    private static final String ORPHAN_MAP_CONSTRAINT = "ORPHAN_MAP";

    /**
     * Evaluate the constraints for a CanonicalDataModel.
     */
    @Override
    public void evaluateConstraints(final Object targetObject, final List<Diagnostic> returnDiagnostics,
                                    final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        final CanonicalDataModel model = (CanonicalDataModel) targetObject;

        // Runs first, so the diagnostics it adds come before those added by the checks below.
        validationServiceProvider.evaluateSuperObject(CanonicalDataModel.ICLASS, targetObject, returnDiagnostics);

        validateDataObjects(model, returnDiagnostics, validationServiceProvider);
        validateImportedLibrary(model, returnDiagnostics, validationServiceProvider);

        validateMappings(model, returnDiagnostics, validationServiceProvider);
    }

    private void validateMappings(final CanonicalDataModel model, final List<Diagnostic> returnDiagnostics,
                                  final ObjectValidator validationServiceProvider) {
        final List<Mapping> mappings = model.getMappings();
        for (final Mapping mapping : mappings) {
            // Only the first DataObjectMapCharacteristic of a mapping is used; a mapping without
            // one is skipped entirely.
            final DataObjectMapCharacteristic characterstic = getDataObjectMapCharacteristic(mapping);
            if (characterstic == null)
                continue;
            // The failing property defaults to read mappings; only dataDrivenWrite switches it to
            // write mappings, so every other method kind is treated as a read.
            IProperty property = CanonicalDataObject.Properties.READ_MAPPINGS;
            if (characterstic.getMethod() == MethodKind.dataDrivenWrite) {
                property = CanonicalDataObject.Properties.WRITE_MAPPINGS;
            }
            final List<CanonicalDataObject> mappedDataObjects = characterstic.getMappedDataObjects();
            if (mappedDataObjects == null || mappedDataObjects.isEmpty())
                continue;
            // Only the first mapped data object is checked; any others in the list are ignored.
            final CanonicalDataObject dataObject = mappedDataObjects.get(0);
            // The object's read and write lists are merged before the check, so a write mapping
            // listed under the object's read mappings still passes and is not reported.
            if (!CanonicalDataModelUtils.getDataObjectMappings(dataObject).contains(mapping)) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(model);
                diagnostic.setConstraintId(ORPHAN_MAP_CONSTRAINT);
                diagnostic.addFailureObject(mapping, Collections.singletonList(property));
                String message;
                if (characterstic.getMethod() == MethodKind.dataDrivenWrite) {
                    message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.ORPHAN_WRITE_MAP, mapping.getName(), dataObject.getName());
                } else {
                    message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.ORPHAN_READ_MAP, mapping.getName(), dataObject.getName());
                }
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

    private DataObjectMapCharacteristic getDataObjectMapCharacteristic(final Mapping mapping) {
        for (Characteristic charactistic : mapping.getCharacteristics()) {
            if (charactistic instanceof DataObjectMapCharacteristic) {
                return (DataObjectMapCharacteristic) charactistic;
            }
        }
        return null;
    }

    private void validateDataObjects(final CanonicalDataModel model, final List<Diagnostic> returnDiagnostics,
                                     final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        if (!model.hasEntities())
            return;

        final List<CanonicalDataObject> dataObjects = model.getEntities();
        // Names are upper-cased before being added, so "Order" and "ORDER" collide. The first
        // occurrence is accepted and only later duplicates are flagged.
        final Set<String> names = new HashSet<String>(dataObjects.size());
        // One scratch list is reused: it is cleared for each object so that only that object's
        // diagnostics get re-rooted before they are copied into the result.
        final List<Diagnostic> dataObjectDiagnostics = new ArrayList<Diagnostic>(10);
        for (int i = 0; i < dataObjects.size(); i++) {
            final CanonicalDataObject dataObject = dataObjects.get(i);
            dataObjectDiagnostics.clear();
            validationServiceProvider.evaluateObject(dataObject, dataObjectDiagnostics);
            for (int j = 0; j < dataObjectDiagnostics.size(); j++) {
                final Diagnostic dataObjectDiagnostic = dataObjectDiagnostics.get(j);
                // Re-rooting makes the data object's own diagnostics report against the model
                // being validated.
                dataObjectDiagnostic.setRootObject(model);
            }
            // addAll copies the references, so clearing the scratch list for the next object does
            // not remove diagnostics already returned.
            returnDiagnostics.addAll(dataObjectDiagnostics);
            if (!names.add(dataObject.getName().toUpperCase())) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(model);
                diagnostic.setConstraintId(NAME_NOT_UNIQUE_CONSTRAINT);
                diagnostic.addFailureObject(dataObject, Collections.singletonList(CanonicalDataObject.Properties.NAME));
                final String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.NAME_NOT_UNIQUE, dataObject.getName());
                diagnostic.addErrorMessage(message);
                returnDiagnostics.add(diagnostic);
            }
        }
    }

    private void validateImportedLibrary(final CanonicalDataModel model, final List<Diagnostic> updateDiagList,
                                         final ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        if (!model.hasImportedLibraries())
            return;

        final List<TypeLibrary> importedTypeLibraries = model.getImportedLibraries();
        for (int i = 0; i < importedTypeLibraries.size(); ++i) {
            final TypeLibrary typeLib = importedTypeLibraries.get(i);
            // The library is evaluated in the model's context and its diagnostics go straight into
            // the shared list; a false result adds one more diagnostic naming the model and the
            // library.
            final boolean isValid = validationServiceProvider.evaluateObject(typeLib, model, updateDiagList);
            if (!isValid) {
                final Diagnostic diagnostic = new Diagnostic();
                diagnostic.setRootObject(model);
                diagnostic.addFailureObject(typeLib, Collections.singletonList(CanonicalDataModel.Properties.IMPORTED_LIBRARIES));
                final String message = CanonicaldatarecordMsg.getText(CanonicaldatarecordMsg.IMPORTED_LIBRARY_INVALID, ValidationUtils.getName(model), ValidationUtils.getName(typeLib));
                diagnostic.setConstraintId(IMPORTED_LIBRARY_INVALID_CONSTRAINT);
                diagnostic.addErrorMessage(message);
                updateDiagList.add(diagnostic);
            }
        }
    }



}
