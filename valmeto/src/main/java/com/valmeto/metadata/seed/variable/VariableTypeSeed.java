/*
 * Builds and registers a type system of four named data types (boolean, date, integer and string)
 * with no precision, scale or storage semantic.
 */
package com.valmeto.metadata.seed.variable;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;

/**
 * Seed provider for the type system of workflow variables and task bindings.
 */
@SeedProvider
public class VariableTypeSeed {

    /**
     * Must precede the data type fields, because dataType adds each new type to it while the class
     * initializes.
     */
    @Seed
    public static final TypeSystem typesystem = TypesystemIFactory.I_INSTANCE.createTypeSystem();

    public static final DataType booleanDT = dataType("booleanDT", "boolean");
    public static final DataType dateDT = dataType("dateDT", "date");
    public static final DataType integerDT = dataType("integerDT", "integer");
    public static final DataType stringDT = dataType("stringDT", "string");

    static {
        // Runs after the four fields above, so registration finds all of them in the system.
        IMFRuntime.getInstance().getIObjectInfo(typesystem).setIdentityString(VariableTypeSeed.class.getName() + ".typesystem");
        typesystem.setName("variable");
        try {
            IMFRuntime.getInstance().getSeedRegistry().register(VariableTypeSeed.class);
        } catch (SeedException e) {
            e.printStackTrace();
        }
    }

    private static DataType dataType(String id, String name) {
        DataType dataType = TypesystemIFactory.I_INSTANCE.createDataType();
        // The identity is the class name plus the id; for example, the string type gets the suffix
        // stringDT.
        IMFRuntime.getInstance().getIObjectInfo(dataType).setIdentityString(VariableTypeSeed.class.getName() + "." + id);
        dataType.setName(name);
        typesystem.getDataTypes().add(dataType);
        return dataType;
    }
}
