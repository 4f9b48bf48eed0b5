/*
 * Builds and registers the flat file type system: seven data types, each tied to a platform type,
 * plus the type system that holds them.
 */
package com.valmeto.metadata.seed.flatbyte;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.seed.TypeSystemSeeds;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * Seed provider for the type system of flat files: its data types with their precision and scale ranges
 * (minimum, maximum, default) and the platform types that hold their values.
 */
@SeedProvider
public class FlatFileTypeSystem {

	private static final int MAX_LENGTH = 104857600;
	/**
	 * Static fields initialize in text order, so SEEDS must stay above the fields that call it.
	 */
	private static final TypeSystemSeeds SEEDS = new TypeSystemSeeds(FlatFileTypeSystem.class, "Flat file");

	@Seed
	public static final TypeSystem typesystem = SEEDS.getTypeSystem();

	/**
	 * Reading Platform.stringDT first initializes Platform, so the platform types exist here.
	 * string and nstring share the same platform type and range: 1 to MAX_LENGTH, default 256.
	 */
	public static final DataType stringDT = SEEDS.dataType("stringDT", "string", Platform.stringDT, 1, MAX_LENGTH, 256, 0, 0, 0);
	public static final DataType nstringDT = SEEDS.dataType("nstringDT", "nstring", Platform.stringDT, 1, MAX_LENGTH, 256, 0, 0, 0);
	public static final DataType numberDT = SEEDS.dataType("numberDT", "number", Platform.decimalDT, 1, 28, 10, 0, 28, 0);
	public static final DataType intDT = SEEDS.dataType("intDT", "int", Platform.integerDT, 10, 10, 10, 0, 0, 0);
	public static final DataType bigIntegerDT = SEEDS.dataType("bigIntegerDT", "bigint", Platform.bigIntegerDT, 19, 19, 19, 0, 0, 0);
	public static final DataType doubleDT = SEEDS.dataType("doubleDT", "double", Platform.doubleDT, 15, 15, 15, 0, 0, 0);
	public static final DataType datetimeDT = SEEDS.dataType("datetimeDT", "datetime", Platform.dateDT, 29, 29, 29, 9, 9, 9);

	static {
		// Runs after every field initializer above, so all seven data types are in the type system
		// when the provider registers.
		SEEDS.register();
	}
}
