/*
 * Builds and registers the ODBC type system: sixteen data types, each mapped to one of eight
 * platform types, then registers the provider once all of them are built.
 */
package com.valmeto.metadata.seed.odbc;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.seed.TypeSystemSeeds;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * Seed provider for the type system of ODBC: its data types with their precision and scale ranges
 * (minimum, maximum, default) and the platform types that hold their values.
 */
@SeedProvider
public class ODBC {

	private static final int MAX_LENGTH = 104857600;
	/**
	 * SEEDS must stay above the data type fields, since static initializers run in text order and
	 * a later SEEDS would still be null when they call it.
	 */
	private static final TypeSystemSeeds SEEDS = new TypeSystemSeeds(ODBC.class, "ODBC");

	@Seed
	public static final TypeSystem typesystem = SEEDS.getTypeSystem();

	/**
	 * The four character types default to a precision of 1. longvarchar instead defaults to
	 * MAX_LENGTH and maps to Platform.textDT rather than stringDT.
	 */
	public static final DataType varcharDT = SEEDS.dataType("varcharDT", "varchar", Platform.stringDT, 1, MAX_LENGTH, 1, 0, 0, 0);
	public static final DataType charDT = SEEDS.dataType("charDT", "char", Platform.stringDT, 1, MAX_LENGTH, 1, 0, 0, 0);
	public static final DataType wvarcharDT = SEEDS.dataType("wvarcharDT", "wvarchar", Platform.stringDT, 1, MAX_LENGTH, 1, 0, 0, 0);
	public static final DataType wcharDT = SEEDS.dataType("wcharDT", "wchar", Platform.stringDT, 1, MAX_LENGTH, 1, 0, 0, 0);
	public static final DataType longvarcharDT = SEEDS.dataType("longvarcharDT", "longvarchar", Platform.textDT, 1, MAX_LENGTH, MAX_LENGTH, 0, 0, 0);
	public static final DataType integerDT = SEEDS.dataType("integerDT", "integer", Platform.integerDT, 10, 10, 10, 0, 0, 0);
	/**
	 * integer and smallint both map to Platform.integerDT but fix their precision at 10 and 5.
	 */
	public static final DataType smallintDT = SEEDS.dataType("smallintDT", "smallint", Platform.integerDT, 5, 5, 5, 0, 0, 0);
	public static final DataType bigintDT = SEEDS.dataType("bigintDT", "bigint", Platform.bigIntegerDT, 19, 19, 19, 0, 0, 0);
	/**
	 * decimal and numeric allow precision 1 to 28 and scale 0 to 28, defaulting to 18 and 0.
	 */
	public static final DataType decimalDT = SEEDS.dataType("decimalDT", "decimal", Platform.decimalDT, 1, 28, 18, 0, 28, 0);
	public static final DataType numericDT = SEEDS.dataType("numericDT", "numeric", Platform.decimalDT, 1, 28, 18, 0, 28, 0);
	public static final DataType doubleDT = SEEDS.dataType("doubleDT", "double", Platform.doubleDT, 15, 15, 15, 0, 0, 0);
	/**
	 * real maps to the same platform type as double, with precision fixed at 7 instead of 15.
	 */
	public static final DataType realDT = SEEDS.dataType("realDT", "real", Platform.doubleDT, 7, 7, 7, 0, 0, 0);
	public static final DataType dateDT = SEEDS.dataType("dateDT", "date", Platform.dateDT, 10, 10, 10, 0, 0, 0);
	/**
	 * timestamp lets precision run from 19 to 29 and scale from 0 to 9, defaulting to 29 and 9;
	 * date fixes precision at 10 with no scale.
	 */
	public static final DataType timestampDT = SEEDS.dataType("timestampDT", "timestamp", Platform.dateDT, 19, 29, 29, 0, 9, 9);
	public static final DataType varbinaryDT = SEEDS.dataType("varbinaryDT", "varbinary", Platform.binaryDT, 1, MAX_LENGTH, 1, 0, 0, 0);
	public static final DataType longvarbinaryDT = SEEDS.dataType("longvarbinaryDT", "longvarbinary", Platform.binaryDT, 1, MAX_LENGTH, MAX_LENGTH, 0, 0, 0);

	static {
		// Registration comes after every field initializer, so all sixteen types are present.
		SEEDS.register();
	}
}
