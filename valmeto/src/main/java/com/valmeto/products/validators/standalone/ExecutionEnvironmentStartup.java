/*
 * Forces the native and Hive execution-environment seed classes to load and initialize, so their
 * static initializers run before later code depends on them.
 */
package com.valmeto.products.validators.standalone;

import com.valmeto.common.runtime.hadoop.utils.HiveExecutionEnvironmentSeed;
import com.valmeto.common.runtime.utils.NativeExecutionEnvironmentSeed;

public class ExecutionEnvironmentStartup {
    
    public static void loadExecutionEnvironemntSeeds(){
        try {
            // Initialize the seed classes so their static initializers run
            Class.forName(NativeExecutionEnvironmentSeed.class.getName(), true,
                    NativeExecutionEnvironmentSeed.class.getClassLoader());
            // This line shares one try block with the native seed call, so an Exception from that
            // call skips it.
            Class.forName(HiveExecutionEnvironmentSeed.class.getName(), true,
                    HiveExecutionEnvironmentSeed.class.getClassLoader());
        } catch (Exception e) {
        }
    }

}
