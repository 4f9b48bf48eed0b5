/*
 * Static lookups shared by the data object map evaluators. They find the Mapping that contains a
 * characteristic, the input or output transformation instance that maps a given data object, a
 * mapping's data object map characteristic and its mapped data objects, and the read or write
 * mappings recorded on a data object. Lookups that find nothing return null or an empty list.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapTx;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputTx;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputTx;
import com.valmeto.metadata.common.mapping.evaluator.MappingUtils;

import java.util.Collections;
import java.util.List;

public final class DataObjectMappingUtils
{

    static Mapping getMapping(DataObjectMapCharacteristic characteristic)
    {
        return (Mapping) ValidationUtils.getContainer(characteristic);
    }

    /**
     * Returns the first instance in the mapping whose transformation has exactly the expected
     * metaclass and maps this very data object, compared by reference; returns null when none does
     * or the mapping has no instances.
     */
    static final Instance getInstance(Mapping mapping, DataObjectMapCharacteristic dataObjectMapping, CanonicalDataObject dataObject)
    {
        
        if (mapping.hasInstances())
        {
            List<Instance> instances = mapping.getInstances();
            IClass toTest;

            // A read map expects an OutputTx for each data object, and every other method expects
            // an InputTx.
            if (dataObjectMapping.getMethod() == MethodKind.read)
            {
                toTest = OutputTx.ICLASS;
            }
            else
            {
                toTest = InputTx.ICLASS;
            }
            for (int i = 0; i < instances.size(); i++)
            {
                Instance instance = instances.get(i);
                // Comparing metaclasses with == matches only that exact class, and this check runs
                // before the DataObjectMapTx cast below.
                if (ValidationUtils.getMetaClass(instance.getTransformation()) == toTest)
                {
                    if (((DataObjectMapTx) instance.getTransformation()).getMappedDataObject() == dataObject)
                    {
                        return instance;
                    }
                }
            }
        }
        return null;
    }
    
    public static final List<CanonicalDataObject> getMappedDataObjects(Mapping mapping)
    {
        DataObjectMapCharacteristic characteristic = getCharacteristic(mapping);
        if (characteristic != null && characteristic.hasMappedDataObjects())
        {
            return characteristic.getMappedDataObjects();
        }
        return Collections.emptyList();
    }
    
    public static final DataObjectMapCharacteristic getCharacteristic(Mapping mapping)
    {
        if (mapping == null) return null;
        return (DataObjectMapCharacteristic) MappingUtils.getCharacteristic(mapping, DataObjectMapCharacteristic.ICLASS);
    }

    /**
     * Only read and dataDrivenWrite select a list; any other method, or a data object without
     * mappings of that kind, gives an empty list.
     */
    public static final List<Mapping> getDataObjectMapping(CanonicalDataObject dataObject, MethodKind method)
    {
        if (method == MethodKind.read)
        {
            if (dataObject.hasReadMappings()) return dataObject.getReadMappings();
        }
        else if (method == MethodKind.dataDrivenWrite)
        {
            if (dataObject.hasWriteMappings()) return dataObject.getWriteMappings();
        }
        return Collections.emptyList();
    }

    public static final boolean isDataObjectMapping(Object object){
        if (object == null) return false;
        // Only objects whose metaclass is exactly Mapping qualify, and only if they carry a data
        // object map characteristic.
        if (ValidationUtils.getMetaClass(object) != Mapping.ICLASS) return false;
        return getCharacteristic( (Mapping)object ) != null;        
    }
    
    private DataObjectMappingUtils(){
        
    }
    
}
