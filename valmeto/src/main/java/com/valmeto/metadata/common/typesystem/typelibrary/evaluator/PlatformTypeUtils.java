package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility class for checking platform types.  The set of platform types is built once, on first use.
 *
 */
public final class PlatformTypeUtils {

    /**
     * Built lazily and never refreshed; types added to the type system later are not seen.
     */
    private static Set<DataType> platformTypeSet;
    
    /**
     * Check if the type is part of the platform type system.
     * 
     * @param type the type to check
     * @return true if the type is defined as being part of the platform system, otherwise false
     */
    public static boolean isPlatformType(DataType type) {
        return getPlatformTypeSet().contains(type);
    }
    
    /**
     * Check if a platform type can be converted to another platform type.
     * 
     * @param fromPlatformType the type convert from
     * @param toPlatformType the type to convert to
     * @return true if the conversion is possible, otherwise false
     */
    public static boolean canConvertDataType(DataType fromPlatformType, DataType toPlatformType) {
        return DirectMapUtils.INSTANCE.canConvertDataType(Platform.typesystem, fromPlatformType, Platform.typesystem, toPlatformType);
    }
    
    // Private constructor
    private PlatformTypeUtils() {
        
    }
    
    // Get the platform type set
    private static Set<DataType> getPlatformTypeSet() {
        // The null check is unsynchronized, so concurrent first calls may each build a set, and a
        // reader may see a set that is still being filled.
        if (platformTypeSet == null) {
            platformTypeSet = new HashSet<DataType>();
            List<Type> types = Platform.typesystem.getTypes();
            int typeCount = types.size();
            for (int i = 0; i < typeCount; i++) {
                // Assumes every type in the platform type system is a DataType; any other type
                // throws ClassCastException.
                platformTypeSet.add((DataType)types.get(i));
            }
        }
        return platformTypeSet;
    }


}
