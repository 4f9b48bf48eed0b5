/*
 * Builds the Oracle type system from static fields. SEEDS.dataType makes each DataType from five
 * inputs: its field name, its type name, the platform type holding its values, and six numbers.
 * The numbers are read as precision minimum, maximum and default, then scale minimum, maximum and
 * default. The TypeSystem object comes from the same SEEDS, which the closing static block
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
 * Seed provider for the type system of Oracle: its data types with their precision and scale ranges
 * (minimum, maximum, default) and the platform types that hold their values.
 */
@SeedProvider
public class OracleTypeSystem {

	/**
	 * The largest int, used as the maximum and the default precision of clob and blob.
	 */
	private static final int BIG = Integer.MAX_VALUE;
	private static final TypeSystemSeeds SEEDS = new TypeSystemSeeds(OracleTypeSystem.class, "Oracle");

	@Seed
	public static final TypeSystem typesystem = SEEDS.getTypeSystem();

	public static final DataType varchar2DT = SEEDS.dataType("varchar2DT", "varchar2", Platform.stringDT, 1, 4000, 1, 0, 0, 0);
	public static final DataType varcharDT = SEEDS.dataType("varcharDT", "varchar", Platform.stringDT, 1, 4000, 1, 0, 0, 0);
	public static final DataType charDT = SEEDS.dataType("charDT", "char", Platform.stringDT, 1, 2000, 1, 0, 0, 0);
	/**
	 * nvarchar2 caps at 2000 and nchar at 1000, half of the caps of varchar2 and char.
	 */
	public static final DataType nvarchar2DT = SEEDS.dataType("nvarchar2DT", "nvarchar2", Platform.stringDT, 1, 2000, 1, 0, 0, 0);
	public static final DataType ncharDT = SEEDS.dataType("ncharDT", "nchar", Platform.stringDT, 1, 1000, 1, 0, 0, 0);
	public static final DataType clobDT = SEEDS.dataType("clobDT", "clob", Platform.textDT, 1, BIG, BIG, 0, 0, 0);
	/**
	 * Precision and scale both range up to 38, and precision defaults to 38, so a number with no
	 * settings gets number(38,0).
	 */
	public static final DataType numberDT = SEEDS.dataType("numberDT", "number", Platform.decimalDT, 1, 38, 38, 0, 38, 0);
	/**
	 * integer is held by Platform.decimalDT, not Platform.integerDT. Its precision is fixed at 38
	 * digits, more than a Java long can hold.
	 */
	public static final DataType integerDT = SEEDS.dataType("integerDT", "integer", Platform.decimalDT, 38, 38, 38, 0, 0, 0);
	public static final DataType floatDT = SEEDS.dataType("floatDT", "float", Platform.doubleDT, 1, 126, 126, 0, 0, 0);
	/**
	 * Precision is fixed at 19 here, where the date types of the other relational type systems in
	 * this package use 10.
	 */
	public static final DataType dateDT = SEEDS.dataType("dateDT", "date", Platform.dateDT, 19, 19, 19, 0, 0, 0);
	/**
	 * Precision runs from 19 to 29 with default 26, and scale from 0 to 9 with default 6. Both
	 * defaults fall inside their ranges rather than at an end.
	 */
	public static final DataType timestampDT = SEEDS.dataType("timestampDT", "timestamp", Platform.dateDT, 19, 29, 26, 0, 9, 6);
	public static final DataType rawDT = SEEDS.dataType("rawDT", "raw", Platform.binaryDT, 1, 2000, 1, 0, 0, 0);
	public static final DataType blobDT = SEEDS.dataType("blobDT", "blob", Platform.binaryDT, 1, BIG, BIG, 0, 0, 0);

	static {
		// Static initialization follows textual order, so this call sees every DataType above.
		// Moving it higher would register the type system without them.
		SEEDS.register();
	}
}
