/*
 * Declares the Teradata type system. Each DataType field is made by SEEDS.dataType from five
 * inputs: its field name, its type name, the platform type holding its values, and six numbers.
 * The numbers are read as precision minimum, maximum and default, then scale minimum, maximum and
 * default. The TypeSystem object comes from the same SEEDS, which the final static block
 * registers.
 */
package com.valmeto.adapters.typesystem.relational;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.seed.TypeSystemSeeds;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * Seed provider for the type system of Teradata: its data types with their precision and scale ranges
 * (minimum, maximum, default) and the platform types that hold their values.
 */
@SeedProvider
public class TeradataTypeSystem {

	/**
	 * The largest int, used as both the maximum and the default precision of clob and blob.
	 */
	private static final int BIG = Integer.MAX_VALUE;
	private static final TypeSystemSeeds SEEDS = new TypeSystemSeeds(TeradataTypeSystem.class, "Teradata");

	@Seed
	public static final TypeSystem typesystem = SEEDS.getTypeSystem();

	/**
	 * varchar, char and varbyte share a cap of 64000, each with default 1.
	 */
	public static final DataType varcharDT = SEEDS.dataType("varcharDT", "varchar", Platform.stringDT, 1, 64000, 1, 0, 0, 0);
	public static final DataType charDT = SEEDS.dataType("charDT", "char", Platform.stringDT, 1, 64000, 1, 0, 0, 0);
	public static final DataType clobDT = SEEDS.dataType("clobDT", "clob", Platform.textDT, 1, BIG, BIG, 0, 0, 0);
	public static final DataType integerDT = SEEDS.dataType("integerDT", "integer", Platform.integerDT, 10, 10, 10, 0, 0, 0);
	public static final DataType smallintDT = SEEDS.dataType("smallintDT", "smallint", Platform.integerDT, 5, 5, 5, 0, 0, 0);
	public static final DataType bigintDT = SEEDS.dataType("bigintDT", "bigint", Platform.bigIntegerDT, 19, 19, 19, 0, 0, 0);
	/**
	 * Precision runs from 1 to 38 with default 5, and scale from 0 to 38 with default 0, so an
	 * unset decimal gets decimal(5,0).
	 */
	public static final DataType decimalDT = SEEDS.dataType("decimalDT", "decimal", Platform.decimalDT, 1, 38, 5, 0, 38, 0);
	public static final DataType floatDT = SEEDS.dataType("floatDT", "float", Platform.doubleDT, 15, 15, 15, 0, 0, 0);
	public static final DataType dateDT = SEEDS.dataType("dateDT", "date", Platform.dateDT, 10, 10, 10, 0, 0, 0);
	/**
	 * Precision runs from 19 to 26 and scale from 0 to 6. Both default to their maximum, 26 and 6.
	 */
	public static final DataType timestampDT = SEEDS.dataType("timestampDT", "timestamp", Platform.dateDT, 19, 26, 26, 0, 6, 6);
	public static final DataType varbyteDT = SEEDS.dataType("varbyteDT", "varbyte", Platform.binaryDT, 1, 64000, 1, 0, 0, 0);
	public static final DataType blobDT = SEEDS.dataType("blobDT", "blob", Platform.binaryDT, 1, BIG, BIG, 0, 0, 0);

	static {
		// Must come after the fields: static parts run in textual order, and an earlier call would
		// register before the data types are set.
		SEEDS.register();
	}
}
