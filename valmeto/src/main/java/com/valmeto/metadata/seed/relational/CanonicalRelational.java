/*
 * Builds two relational data adapters, one for read operations and one for write operations, and
 * registers this class with the runtime's seed registry. Each adapter comes from the same builder
 * chain on the shared utility singleton and names this class, a version and the relational runtime
 * config class. It then gets one supported operation type, one capability and five native library
 * entries keyed by OS kind, with Linux and Solaris given the same .so name. Static field
 * initializers run in source order before the static block, so both adapters are already built
 * when registration happens.
 */
package com.valmeto.metadata.seed.relational;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.adapter.DataAdapter;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.platform.component.dtm.DTMComponent;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;
import com.valmeto.metadata.sdk.utils.UtilsSingleton;

/**
 * All members are static, so the adapters are built and registered once, when the class is first
 * initialized.
 */
@SeedProvider
@SuppressWarnings("unused")
public class CanonicalRelational {

    
    /**
     * Must stay above the two adapter fields, because their initializers read it by simple name
     * while the class is initializing, and Java rejects that read if the declaration comes later.
     */
    private static final UtilsSingleton utilsSingleton = UtilsSingleton.INSTANCE;

    /* DataAdapters are specified for READ and for WRITE operations */

    /**
     * DataAdapter for the relational reader
     */
    @Seed
    public static final DataAdapter relationalReaderDataAdapter = utilsSingleton.getDataAdapterUtils().createDataAdapter(CanonicalRelational.class.getCanonicalName(),
                                                                                 "relationalReaderDataAdapter", "1.0.0",
                                                                                 RelationalDSORuntimeConfig.class.getCanonicalName())
                                                                       .addSupportedDSOType(ReadRelationalDataSourceOperation.class.getCanonicalName())
                                                                       .addImplementedCapability(DTMComponent.readInterface)
                                                                       .addLibrary(DTMComponent.readInterface, "pmrelrdr.dll", "", OSSupportKind.NT)
                                                                       .addLibrary(DTMComponent.readInterface, "libpmrelrdr.so", "", OSSupportKind.LINUX_)
                                                                       .addLibrary(DTMComponent.readInterface, "libpmrelrdr.a", "", OSSupportKind.AIX_)
                                                                       .addLibrary(DTMComponent.readInterface, "libpmrelrdr.so", "", OSSupportKind.SOLARIS)
                                                                       .addLibrary(DTMComponent.readInterface, "libpmrelrdr.sl", "", OSSupportKind.HPUX).create();

    /**
     * DataAdapter for the relational writer
     */
    @Seed
    public static final DataAdapter relationalWriterDataAdapter = utilsSingleton.getDataAdapterUtils().createDataAdapter(CanonicalRelational.class.getCanonicalName(),
                                                                                 "relationalWriterDataAdapter", "1.0.0",
                                                                                 RelationalDSORuntimeConfig.class.getCanonicalName())
                                                                       .addSupportedDSOType(WriteRelationalDataSourceOperation.class.getCanonicalName())
                                                                       .addImplementedCapability(DTMComponent.writeInterface)
                                                                       .addLibrary(DTMComponent.writeInterface, "pmwrtrel.dll", "", OSSupportKind.NT)
                                                                       .addLibrary(DTMComponent.writeInterface, "libpmwrtrel.so", "", OSSupportKind.LINUX_)
                                                                       .addLibrary(DTMComponent.writeInterface, "libpmwrtrel.a", "", OSSupportKind.AIX_)
                                                                       .addLibrary(DTMComponent.writeInterface, "libpmwrtrel.so", "", OSSupportKind.SOLARIS)
                                                                       .addLibrary(DTMComponent.writeInterface, "libpmwrtrel.sl", "", OSSupportKind.HPUX).create();



    static {
        try {
            // Reached only after both adapter field initializers have finished, so the registry is
            // handed a class whose seed fields are already set.
            IMFRuntime.getInstance().getSeedRegistry().register(CanonicalRelational.class);
        } catch (SeedException e) {
            // The SeedException is printed to standard error and not rethrown, so class
            // initialization still completes and both adapter fields stay readable even when
            // registration fails.
            e.printStackTrace();
        }
    }

}
