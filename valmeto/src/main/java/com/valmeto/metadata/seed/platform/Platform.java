/*
 * Builds the platform type system: nine data types, each with its own storage semantic except
 * anyDT, and the directed conversion lists between them. The data type fields are created first
 * through dataType, which adds each one to typesystem. The static block then names the system,
 * fills the direct maps and registers the provider. Other type systems take their platform types
 * from these fields.
 */
package com.valmeto.metadata.seed.platform;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.StorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;

import java.util.Arrays;

/**
 * Seed provider for the platform type system: the data types of transformation ports, to and from which
 * every other type system maps its types.
 */
@SeedProvider
public class Platform {

    /**
     * Declared before the data type fields, since dataType adds to it and static fields initialize
     * in text order.
     */
    @Seed
    public static final TypeSystem typesystem = TypesystemIFactory.I_INSTANCE.createTypeSystem();

    /**
     * SEMANTICS is not a compile-time constant, so it too must come before the fields that call
     * its create methods; MAX_LENGTH is a constant and works from any position.
     */
    private static final StoragesemanticsIFactory SEMANTICS = StoragesemanticsIFactory.I_INSTANCE;
    private static final int MAX_LENGTH = 104857600;

    public static final DataType integerDT = dataType("integerDT", "integer", SEMANTICS.createIntegerStorageSemantic(), 10, 10, 10, 0, 0, 0);
    public static final DataType bigIntegerDT = dataType("bigIntegerDT", "bigint", SEMANTICS.createIntegerStorageSemantic(), 19, 19, 19, 0, 0, 0);
    public static final DataType decimalDT = dataType("decimalDT", "decimal", SEMANTICS.createDecimalStorageSemantic(), 1, 38, 10, 0, 38, 0);
    /**
     * doubleDT is created with the decimal storage semantic, like decimalDT.
     */
    public static final DataType doubleDT = dataType("doubleDT", "double", SEMANTICS.createDecimalStorageSemantic(), 15, 15, 15, 0, 0, 0);
    public static final DataType stringDT = dataType("stringDT", "string", SEMANTICS.createStringStorageSemantic(), 1, MAX_LENGTH, 100, 0, 0, 0);
    public static final DataType textDT = dataType("textDT", "text", SEMANTICS.createStringStorageSemantic(), 1, MAX_LENGTH, 100, 0, 0, 0);
    public static final DataType dateDT = dataType("dateDT", "date/time", SEMANTICS.createDateStorageSemantic(), 29, 29, 29, 9, 9, 9);
    public static final DataType binaryDT = dataType("binaryDT", "binary", SEMANTICS.createBinaryStorageSemantic(), 1, MAX_LENGTH, 100, 0, 0, 0);
    /**
     * anyDT has no semantic and a precision of 0 to MAX_LENGTH. A type mapped to it through
     * TypeSystemSeeds.dataType gets no semantic copy, since only a non-null one is copied.
     */
    public static final DataType anyDT = dataType("anyDT", "any", null, 0, MAX_LENGTH, 0, 0, 38, 0);

    static {
        IMFRuntime.getInstance().getIObjectInfo(typesystem).setIdentityString(Platform.class.getName() + ".typesystem");
        typesystem.setName("platform");
        // the conversions between platform types
        directMaps(integerDT, bigIntegerDT, decimalDT, doubleDT, stringDT, textDT, anyDT);
        directMaps(bigIntegerDT, integerDT, decimalDT, doubleDT, stringDT, textDT, anyDT);
        directMaps(decimalDT, integerDT, bigIntegerDT, doubleDT, stringDT, textDT, anyDT);
        directMaps(doubleDT, integerDT, bigIntegerDT, decimalDT, stringDT, textDT, anyDT);
        directMaps(stringDT, integerDT, bigIntegerDT, decimalDT, doubleDT, textDT, dateDT, anyDT);
        directMaps(textDT, integerDT, bigIntegerDT, decimalDT, doubleDT, stringDT, dateDT, anyDT);
        directMaps(dateDT, stringDT, textDT, anyDT);
        directMaps(binaryDT, anyDT);
        directMaps(anyDT, integerDT, bigIntegerDT, decimalDT, doubleDT, stringDT, textDT, dateDT, binaryDT);
        try {
            IMFRuntime.getInstance().getSeedRegistry().register(Platform.class);
        } catch (SeedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a fresh DataType, gives it an identity of the Platform class name plus the
     * id, and appends it to typesystem in call order.
     */
    private static DataType dataType(String id, String name, StorageSemantic semantic, int precisionMinimum,
            int precisionMaximum, int precisionDefault, int scaleMinimum, int scaleMaximum, int scaleDefault) {
        DataType dataType = TypesystemIFactory.I_INSTANCE.createDataType();
        IMFRuntime.getInstance().getIObjectInfo(dataType).setIdentityString(Platform.class.getName() + "." + id);
        dataType.setName(name);
        dataType.setSemantic(semantic);
        dataType.setPrecisionMinimum(precisionMinimum);
        dataType.setPrecisionMaximum(precisionMaximum);
        dataType.setPrecisionDefault(precisionDefault);
        dataType.setScaleMinimum(scaleMinimum);
        dataType.setScaleMaximum(scaleMaximum);
        dataType.setScaleDefault(scaleDefault);
        typesystem.getDataTypes().add(dataType);
        return dataType;
    }

    /**
     * Appends the targets, in the order given, to the source type's direct map list.
     */
    private static void directMaps(DataType from, DataType... to) {
        from.getDirectMaps().addAll(Arrays.asList(to));
    }
}
