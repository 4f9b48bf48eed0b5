/*
 * Static helpers that the mapplet evaluators use to walk the model. Containers are reached through
 * ValidationUtils.getContainer and cast to the expected type. Instances are found by scanning a
 * mapping's instance list in order and returning the first match, or null. Transformation kinds
 * are told apart by comparing meta-classes by reference, and a mapping counts as a mapplet when it
 * carries a MappletCharacteristic.
 */
package com.valmeto.metadata.common.mapping.mapplet.evaluator;

import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.MappingUtils;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.List;

public final class MappletUtils {
    
    public static final Mapping getMapping(MappletCharacteristic characteristic) {
        return (Mapping)ValidationUtils.getContainer(characteristic);
    }
    
    /**
     * Returns only the first mapplet input in list order; any later ones are ignored by callers
     * such as the characteristic evaluator.
     */
    public static final Instance getMappletInputInstance(Mapping mapping) {
        List<Instance> instances = mapping.getInstances();
        for (int i = 0; i < instances.size(); i++) {
            Instance instance = instances.get(i);
            AbstractTransformation transformation = instance.getTransformation();
            if (MappletUtils.isMappletInputTx(transformation)) {
                return instance;
            }
        }
        
        return null;
    }
    
    public static final Instance getMappletOutputInstance(Mapping mapping) {
        List<Instance> instances = mapping.getInstances();
        for (int i = 0; i < instances.size(); i++) {
            Instance instance = instances.get(i);
            AbstractTransformation transformation = instance.getTransformation();
            if (MappletUtils.isMappletOutputTx(transformation)) {
                return instance;
            }
        }
        
        return null;
    }

    // returns null if no instance refers to the mapplet tx
    public static final Instance getMappletInstance(Mapping mapping, MappletTx mappletTx) {
        List<Instance> instances = mapping.getInstances();
        for (int i = 0; i < instances.size(); i++) {
            Instance instance = instances.get(i);
            // Compares by reference, not equals, so only an instance holding this exact
            // transformation object matches.
            if (instance.getTransformation() == mappletTx) {
                return instance;
            }
        }

        return null;
    }

    public static final TransformationDataInterface getDataInterface(TransformationField field) {
        // The cast expects the field's container to be a data interface; any other container type
        // throws ClassCastException.
        return (TransformationDataInterface)ValidationUtils.getContainer(field);
    }
    
    public static final boolean isMappletInputTx(AbstractTransformation transformation) {
        // Reference equality on the meta-class means only transformations whose meta-class is
        // exactly this one match.
        return ValidationUtils.getMetaClass(transformation) == MappletInputTx.ICLASS;
    }
    
    public static final boolean isMappletOutputTx(AbstractTransformation transformation) {
        return ValidationUtils.getMetaClass(transformation) == MappletOutputTx.ICLASS;
    }
    
    public static final boolean isMappletTx(AbstractTransformation transformation) {
        return ValidationUtils.getMetaClass(transformation) == MappletTx.ICLASS;
    }

    public static final MappletCharacteristic getCharacteristic(Mapping mapping) {
        // A null mapping gives null here, which isMapplet reads as "not a mapplet".
        if (mapping == null) {
            return null;
        }
        
        return (MappletCharacteristic)MappingUtils.getCharacteristic(mapping, MappletCharacteristic.ICLASS);
    }
    
    public static final boolean isMapplet(Object object) {
        if (object == null) {
            return false;
        }
        
        // The meta-class is checked before the cast below, so non-mapping objects return false
        // instead of failing the cast.
        if (ValidationUtils.getMetaClass(object) != Mapping.ICLASS) {
            return false;
        }
        
        return MappletUtils.getCharacteristic((Mapping)object) != null;
    }
}
