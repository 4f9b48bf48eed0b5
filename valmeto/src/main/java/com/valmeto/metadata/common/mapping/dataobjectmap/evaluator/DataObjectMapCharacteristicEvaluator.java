/*
 * Checks a data object map characteristic against the Mapping that contains it. A characteristic
 * with no mapped data objects yields one EMPTY_DATAOBJECTMAP error. Otherwise each mapped data
 * object is checked: read maps only need their primary key linked, and every other method is
 * treated as a write, which also rejects read-only data objects. The key check finds the data
 * object's InputTx or OutputTx instance through DataObjectMappingUtils and walks each key feature
 * path down that instance's nested ports with findLink. Each failure adds one Diagnostic rooted at
 * the mapping.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DataObjectKey;
import com.valmeto.metadata.canonical.datarecord.EntityWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.FeaturePath;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.Collections;
import java.util.List;

/**
 * Evaluates constraints on data object map characteristics, for both read and write maps.
 */
public final class DataObjectMapCharacteristicEvaluator implements Evaluator {


    /**
     * Constraint ids set on the diagnostics name the broken rule, while the user-facing text comes
     * from DataobjectmapMsg.
     */
    private static final String NO_MAPPED_DATA_OBJECTS_CONSTRAINT = "EMPTY_DATAOBJECTMAP";
    private static final String WRITE_ACCESS_INVALID_CONSTRAINT = "WRITE_ACCESS_INVALID";
    private static final String KEY_ATTRIBUTES_NOT_MAPPED_CONSTRAINT = "KEY_ATTRIBUTES_NOT_MAPPED";

    public DataObjectMapCharacteristicEvaluator(){

    }
  
    @Override
    public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
        final DataObjectMapCharacteristic characteristic = (DataObjectMapCharacteristic) targetObject;
        final Mapping mapping = DataObjectMappingUtils.getMapping(characteristic);
        // Any method other than read, not only dataDrivenWrite, goes to the write checks.
        if (characteristic.hasMappedDataObjects())
        {
            if (characteristic.getMethod() == MethodKind.read)
            {
                validateReadMap(mapping, characteristic, returnDiagnostics);
            }
            else
            {
                validateWriteMap(mapping, characteristic, returnDiagnostics);
            }
        }
        else
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(mapping);
            // The failure points at the characteristic's mapped-data-objects property, and the
            // message is formatted with the mapping name.
            diagnostic.addFailureObject(mapping, Collections.singletonList(DataObjectMapCharacteristic.Properties.MAPPED_DATA_OBJECTS));
            diagnostic.setConstraintId(NO_MAPPED_DATA_OBJECTS_CONSTRAINT);
            String message = DataobjectmapMsg.getText(DataobjectmapMsg.NO_MAPPED_DATA_OBJECTS, mapping.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }

    private void validateReadMap(Mapping mapping, DataObjectMapCharacteristic characteristic, List<Diagnostic> returnDiagnostics)
    {
        List<CanonicalDataObject> dataObjects = characteristic.getMappedDataObjects();
        for (int i = 0; i < dataObjects.size(); i++)
        {
            validateDataObjectInReadMap(mapping, characteristic, dataObjects.get(i), returnDiagnostics);
        }
    }
    
    /**
     * Returns true when every non-empty feature path of the data object's primary key can be
     * followed through the nested ports of its map instance. For example, a key with paths [id]
     * and [address, zip] needs a top-level child port for id, and a port for address whose
     * children include a port for zip.
     */
    private boolean isPrimaryKeyLinked(Mapping mapping, DataObjectMapCharacteristic characteristic, CanonicalDataObject dataObject, List<Diagnostic> returnDiagnostics)
    {
        Instance instance = DataObjectMappingUtils.getInstance(mapping, characteristic, dataObject);
        // No InputTx or OutputTx instance maps this data object, so the key counts as unlinked.
        if (instance == null) return false;
        DataObjectKey key = dataObject.getDataObject().getPrimaryKey();
        // A data object without a primary key, or with a key that has no feature paths, has
        // nothing to link and passes.
        if (key == null || !key.hasFeaturePath()) return true;
        if(!instance.hasPorts()) return false;
        
        // Only the first port of the instance is searched, and it must be a
        // TransformationFieldPort or the cast fails.
        TransformationFieldPort port = (TransformationFieldPort) instance.getPorts().get(0);
        List<NestedPort> topLevelChild = port.getChildren();
        List<FeaturePath> paths = key.getFeaturePath();
        for (int i = 0; i < paths.size(); i++)
        {
            FeaturePath path = paths.get(i);
            // Paths without features are skipped rather than failed, which also keeps findLink
            // from reading index 0 of an empty list.
            if (path.hasFeatures())
            {
                List<StructuralFeature> features = path.getFeatures();
                if (findLink(topLevelChild, features, 0) == false)
                {
                    return false;
                }
            }
        }
        return true;
    }
    
    private void validateDataObjectInReadMap(Mapping mapping, DataObjectMapCharacteristic characteristic, CanonicalDataObject dataObject, List<Diagnostic> returnDiagnostics)
    {
        if (!isPrimaryKeyLinked(mapping, characteristic, dataObject, returnDiagnostics))
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(mapping);
            diagnostic.addFailureObject(mapping, Collections.singletonList(Instance.Properties.PORTS));
            diagnostic.setConstraintId(KEY_ATTRIBUTES_NOT_MAPPED_CONSTRAINT);
            String message = DataobjectmapMsg.getText(DataobjectmapMsg.KEY_ATTRIBUTES_NOT_MAPPED, mapping.getName(), dataObject.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }

    /**
     * Follows the features from position index onward, matching each one by reference against the
     * structural feature of a port at the current level, then descending into that port's
     * children. Tracing features [A, B] from index 0: a port for A is found; A is not last and the
     * port has children, so the search repeats for B at index 1 among those children. Finding B
     * there, at the last index, returns true.
     */
    private boolean findLink(List<NestedPort> ports, List<StructuralFeature> features, int index)
    {
        StructuralFeature feature = features.get(index);
        for (int i = 0; i < ports.size(); i++)
        {
            NestedPort child = ports.get(i);
            // The first port carrying this feature decides the result; later ports at the same
            // level with the same feature are never tried.
            if (child.getStructuralFeature() == feature)
            {
                if (index == features.size() - 1)
                {
                    return true;
                }
                else if (child.hasChildren())
                {
                    return findLink(child.getChildren(), features, index + 1);
                }
                else
                {
                    // A matching port with no children cannot carry the rest of the path.
                    return false;
                }
            }
        }
        return false;
    }

    private void validateWriteMap(Mapping mapping, DataObjectMapCharacteristic characteristic, List<Diagnostic> returnDiagnostics)
    {
        List<CanonicalDataObject> dataObjects = characteristic.getMappedDataObjects();
        for (int i = 0; i < dataObjects.size(); i++)
        {
            validateDataObjectInWriteMap(mapping, characteristic, dataObjects.get(i), returnDiagnostics);
        }
    }
    
    private void validateDataObjectInWriteMap(Mapping mapping, DataObjectMapCharacteristic characteristic, CanonicalDataObject dataObject, List<Diagnostic> returnDiagnostics)
    {

        // A read-only data object is reported, but the key check below still runs, so one data
        // object can add two diagnostics.
        if (dataObject.getDataObject().getWriteAccess() == EntityWriteAccessKind.readOnly)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(mapping);
            diagnostic.addFailureObject(mapping, Collections.singletonList(DataObjectMapCharacteristic.Properties.MAPPED_DATA_OBJECTS));
            diagnostic.setConstraintId(WRITE_ACCESS_INVALID_CONSTRAINT);
            String message = DataobjectmapMsg.getText(DataobjectmapMsg.WRITE_ACCESS_INVALID, mapping.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
        
        if (!isPrimaryKeyLinked(mapping, characteristic, dataObject, returnDiagnostics))
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(mapping);
            diagnostic.addFailureObject(mapping, Collections.singletonList(Instance.Properties.PORTS));
            diagnostic.setConstraintId(KEY_ATTRIBUTES_NOT_MAPPED_CONSTRAINT);
            String message = DataobjectmapMsg.getText(DataobjectmapMsg.KEY_ATTRIBUTES_NOT_MAPPED, mapping.getName(), dataObject.getName());
            diagnostic.addErrorMessage(message);
            returnDiagnostics.add(diagnostic);
        }
    }    

}
