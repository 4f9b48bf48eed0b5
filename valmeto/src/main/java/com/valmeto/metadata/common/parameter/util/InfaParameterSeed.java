/*
 * Declares six predefined parameters as public static seeds and registers this class with the
 * runtime's seed registry when the class loads. The parameter() helper builds each field: it
 * creates the object through the parameter factory, gives it an identity string made of this
 * class's name and the field id, sets the display name, and sets the string data type. Static
 * field initializers run in textual order before the static block, so all six parameters exist
 * when register is called.
 */
package com.valmeto.metadata.common.parameter.util;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.PredefinedParameter;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * Seed provider for the predefined parameters: the run id and the service's directories, which
 * common.paramutils.LegacyDTMParameters maps to the $PM...Dir values of the data integration service.
 */
@SeedProvider
public class InfaParameterSeed {

    @Seed
    public static final PredefinedParameter runId = parameter("runId", "RunId");
    @Seed
    public static final PredefinedParameter CACHE_DIR = parameter("CACHE_DIR", "CacheDir");
    @Seed
    public static final PredefinedParameter TEMP_DIR = parameter("TEMP_DIR", "TempDir");
    @Seed
    public static final PredefinedParameter SOURCE_DIR = parameter("SOURCE_DIR", "SourceDir");
    @Seed
    public static final PredefinedParameter TARGET_DIR = parameter("TARGET_DIR", "TargetDir");
    @Seed
    public static final PredefinedParameter REJECT_DIR = parameter("REJECT_DIR", "RejectDir");

    static {
        try {
            // The whole class is registered here, so each field annotated with @Seed is offered to
            // the registry together.
            IMFRuntime.getInstance().getSeedRegistry().register(InfaParameterSeed.class);
        } catch (SeedException e) {
            // A SeedException is only printed; class initialization still completes and the fields
            // stay readable.
            e.printStackTrace();
        }
    }

    private static PredefinedParameter parameter(String id, String name) {
        PredefinedParameter parameter = ParameterIFactory.I_INSTANCE.createPredefinedParameter();
        // The identity is set before the name and type. For example, runId gets
        // com.valmeto.metadata.common.parameter.util.InfaParameterSeed.runId, so each id argument
        // must differ from the others even where the names look alike.
        IMFRuntime.getInstance().getIObjectInfo(parameter).setIdentityString(InfaParameterSeed.class.getName() + "." + id);
        parameter.setName(name);
        parameter.setType(Platform.stringDT);
        return parameter;
    }
}
