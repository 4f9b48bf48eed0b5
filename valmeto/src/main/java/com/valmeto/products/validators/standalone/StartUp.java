/*
 * Runs three setup calls once, in this fixed order, when StartUp is first initialized.
 */
package com.valmeto.products.validators.standalone;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;

public class StartUp {

    static{
        AdapterUtils.initailizeAdapaterUtilsDelegate();
        ExecutionEnvironmentStartup.loadExecutionEnvironemntSeeds();
        AdapterUtilsHelper.initailizeAdapaterUtilsNonOsgiDelegate();
    }
    
    /**
     * Creating an instance triggers the static block if it has not run yet.
     */
    public StartUp(){
    }
}
