package com.valmeto.common.paramutils;

import com.valmeto.metadata.common.parameter.PredefinedParameter;
import com.valmeto.metadata.common.parameter.util.InfaParameterSeed;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 
 * Map of environment variables for the server
 */

public final class LegacyDTMParameters {
	public static final String PM_TEMP_DIR = "$PMTempDir";
	public static final String PM_SRC_FILE_DIR = "$PMSourceFileDir";
	public static final String PM_TGT_FILE_DIR = "$PMTargetFileDir";
	public static final String PM_CACHE_DIR = "$PMCacheDir";
	public static final String PM_BAD_FILE_DIR = "$PMBadFileDir";
	
    /**
     * Filled once during class initialisation and only read afterwards, so concurrent lookups need
     * no locking.
     */
    private static final Map<PredefinedParameter, String> SEED_TO_VALUE_MAP = new HashMap<PredefinedParameter, String>();
    
    static {
    	// runId maps to an empty string, which is a non-null value. The provider therefore accepts
    	// it instead of reporting the parameter as missing.
    	SEED_TO_VALUE_MAP.put(InfaParameterSeed.runId, "");
    	SEED_TO_VALUE_MAP.put(InfaParameterSeed.CACHE_DIR, PM_CACHE_DIR);     
    	SEED_TO_VALUE_MAP.put(InfaParameterSeed.TEMP_DIR,  PM_TEMP_DIR);
    	SEED_TO_VALUE_MAP.put(InfaParameterSeed.SOURCE_DIR,  PM_SRC_FILE_DIR);
    	SEED_TO_VALUE_MAP.put(InfaParameterSeed.TARGET_DIR,  PM_TGT_FILE_DIR);
    	SEED_TO_VALUE_MAP.put(InfaParameterSeed.REJECT_DIR,  PM_BAD_FILE_DIR);
    }
    
    /**
     * Gets the value for a predefined seed parameter.
     *
     * @param seed the seed to get the value for
     * @return The mapped value, or null if the seed is not mapped
     */
    public static String getDTMParameter(PredefinedParameter seed) {
    	// Returns null for a seed that has no mapping.
    	return SEED_TO_VALUE_MAP.get(seed);
    }
    

    
}
