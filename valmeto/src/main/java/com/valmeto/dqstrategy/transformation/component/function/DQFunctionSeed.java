package com.valmeto.dqstrategy.transformation.component.function;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.transformation.dqstrategy.function.Function;
import com.valmeto.metadata.common.transformation.dqstrategy.function.FunctionCategory;
import com.valmeto.metadata.common.transformation.dqstrategy.function.FunctionIFactory;

/**
 * Seed provider for the data quality function categories of the strategies of data quality
 * transformations: the labeler category, whose labeler function labels the tokens of its input by the
 * reference tables its lookups read (a labeler transformation strategy runs it).
 */
@SeedProvider
public class DQFunctionSeed {

    @Seed
    public static final FunctionCategory labelerCategory = FunctionIFactory.I_INSTANCE.createFunctionCategory();

    /**
     * Must stay below labelerCategory: static fields initialize in text order, and function adds
     * to the category's list.
     */
    public static final Function labelerFunction = function(labelerCategory, "labelerFunction", "Labeler", "labeler");

    static {
        // Runs after both fields, so the category is named and registered with its function
        // already added.
        IMFRuntime.getInstance().getIObjectInfo(labelerCategory).setIdentityString(DQFunctionSeed.class.getName() + ".labelerCategory");
        labelerCategory.setName("Labeler");
        try {
            IMFRuntime.getInstance().getSeedRegistry().register(DQFunctionSeed.class);
        } catch (SeedException e) {
            // A failed registration is only printed; class initialization still completes.
            e.printStackTrace();
        }
    }

    private static Function function(FunctionCategory category, String id, String name, String description) {
        Function function = FunctionIFactory.I_INSTANCE.createFunction();
        // E.g. id "labelerFunction" gives the full class name of DQFunctionSeed followed by
        // ".labelerFunction".
        IMFRuntime.getInstance().getIObjectInfo(function).setIdentityString(DQFunctionSeed.class.getName() + "." + id);
        function.setName(name);
        function.setDescription(description);
        category.getFunctions().add(function);
        return function;
    }
}
