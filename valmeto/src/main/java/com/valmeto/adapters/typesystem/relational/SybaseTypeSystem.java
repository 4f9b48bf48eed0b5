/*
 * Defines the Sybase type system. Each static DataType comes from SEEDS.dataType, which takes the
 * field's name, the type name, the platform type holding its values, and six numbers. The numbers
 * are read as precision minimum, maximum and default, then scale minimum, maximum and default. The
 * TypeSystem comes from the same SEEDS, and the static block registers it once every field is
 * built.
 */
package com.valmeto.adapters.typesystem.relational;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.seed.TypeSystemSeeds;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * Seed provider for the type system of Sybase ASE: its data types with their precision and scale ranges
 * (minimum, maximum, default) and the platform types that hold their values.
 */
@SeedProvider
public class SybaseTypeSystem {

	/**
	 * The largest int; text and image use it as both their maximum and their default precision.
	 */
	private static final int BIG = Integer.MAX_VALUE;
	private static final TypeSystemSeeds SEEDS = new TypeSystemSeeds(SybaseTypeSystem.class, "Sybase");

	@Seed
	public static final TypeSystem typesystem = SEEDS.getTypeSystem();

	/**
	 * varchar, char and varbinary share one cap of 16384, each with default 1.
	 */
	public static final DataType varcharDT = SEEDS.dataType("varcharDT", "varchar", Platform.stringDT, 1, 16384, 1, 0, 0, 0);
	public static final DataType charDT = SEEDS.dataType("charDT", "char", Platform.stringDT, 1, 16384, 1, 0, 0, 0);
	public static final DataType textDT = SEEDS.dataType("textDT", "text", Platform.textDT, 1, BIG, BIG, 0, 0, 0);
	public static final DataType intDT = SEEDS.dataType("intDT", "int", Platform.integerDT, 10, 10, 10, 0, 0, 0);
	public static final DataType smallintDT = SEEDS.dataType("smallintDT", "smallint", Platform.integerDT, 5, 5, 5, 0, 0, 0);
	public static final DataType bigintDT = SEEDS.dataType("bigintDT", "bigint", Platform.bigIntegerDT, 19, 19, 19, 0, 0, 0);
	/**
	 * decimal and numeric share one range. Precision runs from 1 to 38 with default 18, and scale
	 * from 0 to 38 with default 0, which gives decimal(18,0) when unset.
	 */
	public static final DataType decimalDT = SEEDS.dataType("decimalDT", "decimal", Platform.decimalDT, 1, 38, 18, 0, 38, 0);
	public static final DataType numericDT = SEEDS.dataType("numericDT", "numeric", Platform.decimalDT, 1, 38, 18, 0, 38, 0);
	public static final DataType floatDT = SEEDS.dataType("floatDT", "float", Platform.doubleDT, 15, 15, 15, 0, 0, 0);
	/**
	 * Fixed at precision 23 and scale 3 by equal minimum, maximum and default. It is the only type
	 * here held by Platform.dateDT.
	 */
	public static final DataType datetimeDT = SEEDS.dataType("datetimeDT", "datetime", Platform.dateDT, 23, 23, 23, 3, 3, 3);
	public static final DataType varbinaryDT = SEEDS.dataType("varbinaryDT", "varbinary", Platform.binaryDT, 1, 16384, 1, 0, 0, 0);
	public static final DataType imageDT = SEEDS.dataType("imageDT", "image", Platform.binaryDT, 1, BIG, BIG, 0, 0, 0);

	static {
		// Static initializers run top to bottom, so this block must follow the fields; earlier, it
		// would register the type system before its data types exist.
		SEEDS.register();
	}
}
