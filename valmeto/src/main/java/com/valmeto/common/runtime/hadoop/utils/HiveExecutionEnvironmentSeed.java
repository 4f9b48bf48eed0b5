package com.valmeto.common.runtime.hadoop.utils;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.runtime.ExecutionEnvironmentType;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;
import com.valmeto.metadata.common.runtime.hadoop.HiveExecutionEnvironment;

/**
 * Seed provider for the Hive execution environment: the execution environment type named "Hive",
 * whose model class is HiveExecutionEnvironment. Loading the class registers it with the seed registry.
 */
@SeedProvider
public class HiveExecutionEnvironmentSeed {

    @Seed
    public static final ExecutionEnvironmentType hiveEnvironment = RuntimeIFactory.I_INSTANCE.createExecutionEnvironmentType();

    static {
        // The identity string is the class name plus ".hiveEnvironment", the field's name.
        IMFRuntime.getInstance().getIObjectInfo(hiveEnvironment).setIdentityString(HiveExecutionEnvironmentSeed.class.getName() + ".hiveEnvironment");
        hiveEnvironment.setName("Hive");
        hiveEnvironment.setExecutionEnvironmentClassName(HiveExecutionEnvironment.ICLASS.getQualifiedName());
        try {
            // Comes after the name and class name are set, so the registered seed is complete.
            IMFRuntime.getInstance().getSeedRegistry().register(HiveExecutionEnvironmentSeed.class);
        } catch (SeedException e) {
            // A failed registration is only printed; class initialization still completes with the
            // seed unregistered.
            e.printStackTrace();
        }
    }
}
