/*
 * Declares the Hive column types as seeds. Each public DataType field comes from SEEDS.dataType,
 * and the static block at the end registers the seeds after every field is initialized, because
 * Java runs static initializers in the order they are written.
 */
package com.valmeto.adapter.Hive;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.seed.TypeSystemSeeds;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * Seed provider for the type system of the Hive adapter: the Hive column types with their precision
 * and scale ranges (minimum, maximum, default) and the platform types that hold their values.
 */
@SeedProvider
public class HiveTypeSystem {

	/**
	 * One upper length bound shared by stringDT and binaryDT, so the two stay equal.
	 */
	private static final int MAX_LENGTH = 104857600;
	/**
	 * Declared before every field that calls it, because static fields initialize in order and a
	 * later SEEDS would still be null in their initializers.
	 */
	private static final TypeSystemSeeds SEEDS = new TypeSystemSeeds(HiveTypeSystem.class, "Hive");

	@Seed
	public static final TypeSystem typesystem = SEEDS.getTypeSystem();

	/**
	 * The numbers after the platform type are precision minimum, maximum and default, then scale
	 * minimum, maximum and default. Fixed-width integers pin all three precision values, for
	 * example tinyint at 3, 3, 3 with scale 0, 0, 0.
	 */
	public static final DataType tinyintDT = SEEDS.dataType("tinyintDT", "tinyint", Platform.integerDT, 3, 3, 3, 0, 0, 0);
	public static final DataType smallintDT = SEEDS.dataType("smallintDT", "smallint", Platform.integerDT, 5, 5, 5, 0, 0, 0);
	public static final DataType intDT = SEEDS.dataType("intDT", "int", Platform.integerDT, 10, 10, 10, 0, 0, 0);
	public static final DataType bigintDT = SEEDS.dataType("bigintDT", "bigint", Platform.bigIntegerDT, 19, 19, 19, 0, 0, 0);
	public static final DataType booleanDT = SEEDS.dataType("booleanDT", "boolean", Platform.integerDT, 1, 1, 1, 0, 0, 0);
	public static final DataType floatDT = SEEDS.dataType("floatDT", "float", Platform.doubleDT, 7, 7, 7, 0, 0, 0);
	public static final DataType doubleDT = SEEDS.dataType("doubleDT", "double", Platform.doubleDT, 15, 15, 15, 0, 0, 0);
	/**
	 * Decimal is the only type here whose scale can vary: precision runs from 1 to 38 with default
	 * 10, and scale from 0 to 38 with default 0.
	 */
	public static final DataType decimalDT = SEEDS.dataType("decimalDT", "decimal", Platform.decimalDT, 1, 38, 10, 0, 38, 0);
	/**
	 * string and varchar both map to Platform.stringDT but have different bounds: string defaults
	 * to 4000 and goes up to MAX_LENGTH, while varchar defaults to 1 and goes up to 65535.
	 */
	public static final DataType stringDT = SEEDS.dataType("stringDT", "string", Platform.stringDT, 1, MAX_LENGTH, 4000, 0, 0, 0);
	public static final DataType varcharDT = SEEDS.dataType("varcharDT", "varchar", Platform.stringDT, 1, 65535, 1, 0, 0, 0);
	public static final DataType charDT = SEEDS.dataType("charDT", "char", Platform.stringDT, 1, 255, 1, 0, 0, 0);
	public static final DataType dateDT = SEEDS.dataType("dateDT", "date", Platform.dateDT, 10, 10, 10, 0, 0, 0);
	/**
	 * Timestamp fixes both values: precision 29 and scale 9.
	 */
	public static final DataType timestampDT = SEEDS.dataType("timestampDT", "timestamp", Platform.dateDT, 29, 29, 29, 9, 9, 9);
	public static final DataType binaryDT = SEEDS.dataType("binaryDT", "binary", Platform.binaryDT, 1, MAX_LENGTH, 1, 0, 0, 0);

	static {
		// Placed last so it runs only after all fourteen DataType fields above are assigned.
		SEEDS.register();
	}
}
