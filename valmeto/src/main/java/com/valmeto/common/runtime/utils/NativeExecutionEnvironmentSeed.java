package com.valmeto.common.runtime.utils;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.runtime.ExecutionEnvironmentType;
import com.valmeto.metadata.common.runtime.NativeExecutionEnvironment;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;

/**
 * Seed provider for the native execution environment: the execution environment type named "Native",
 * whose model class is NativeExecutionEnvironment. Loading the class registers it with the seed registry.
 */
@SeedProvider
public class NativeExecutionEnvironmentSeed {

    @Seed
    public static final ExecutionEnvironmentType nativeEnvironment = RuntimeIFactory.I_INSTANCE.createExecutionEnvironmentType();

    static {
        // Identity string: the class's full name followed by ".nativeEnvironment", the name of the
        // field.
        IMFRuntime.getInstance().getIObjectInfo(nativeEnvironment).setIdentityString(NativeExecutionEnvironmentSeed.class.getName() + ".nativeEnvironment");
        nativeEnvironment.setName("Native");
        nativeEnvironment.setExecutionEnvironmentClassName(NativeExecutionEnvironment.ICLASS.getQualifiedName());
        try {
            // Runs only after the field initializer and both setters, as static code runs in
            // textual order.
            IMFRuntime.getInstance().getSeedRegistry().register(NativeExecutionEnvironmentSeed.class);
        } catch (SeedException e) {
            // A SeedException is printed and swallowed, so the class still loads with the seed
            // unregistered.
            e.printStackTrace();
        }
    }
}
