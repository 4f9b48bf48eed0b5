/*
 * Builds the type system of SAP tables from static seed fields. Each DataType comes from
 * SEEDS.dataType, which takes the field's name, the upper-case type name, the platform type
 * holding its values, and six numbers. The numbers are read as precision minimum, maximum and
 * default, then scale minimum, maximum and default. Unlike the relational type systems, no type
 * here is given the largest int; every bound is a finite number. The static block at the end
 * registers the TypeSystem from the same SEEDS.
 */
package com.valmeto.adapters.typesystem.sap;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.seed.TypeSystemSeeds;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * Seed provider for the type system of SAP tables (the data types of the ABAP dictionary): their precision and
 * scale ranges (minimum, maximum, default) and the platform types that hold their values.
 */
@SeedProvider
public class SAPTableTypeSystem {

	/**
	 * Source of the TypeSystem and every DataType below; it must be initialized first.
	 */
	private static final TypeSystemSeeds SEEDS = new TypeSystemSeeds(SAPTableTypeSystem.class, "SAP table");

	@Seed
	public static final TypeSystem typesystem = SEEDS.getTypeSystem();

	/**
	 * ACCP, CLNT, CUKY, LANG and PREC have equal minimum, maximum and default, which fixes their
	 * length at 6, 3, 5, 1 and 2.
	 */
	public static final DataType accpDT = SEEDS.dataType("accpDT", "ACCP", Platform.stringDT, 6, 6, 6, 0, 0, 0);
	public static final DataType charDT = SEEDS.dataType("charDT", "CHAR", Platform.stringDT, 1, 255, 1, 0, 0, 0);
	public static final DataType clntDT = SEEDS.dataType("clntDT", "CLNT", Platform.stringDT, 3, 3, 3, 0, 0, 0);
	public static final DataType cukyDT = SEEDS.dataType("cukyDT", "CUKY", Platform.stringDT, 5, 5, 5, 0, 0, 0);
	/**
	 * CURR and QUAN share precision 1 to 31 with default 13, and scale up to 14. They differ only
	 * in default scale, 2 here and 3 for QUAN, so an unset CURR gets precision 13 with scale 2.
	 */
	public static final DataType currDT = SEEDS.dataType("currDT", "CURR", Platform.decimalDT, 1, 31, 13, 0, 14, 2);
	/**
	 * DATS and TIMS are held by Platform.dateDT with fixed lengths of 8 and 6.
	 */
	public static final DataType datsDT = SEEDS.dataType("datsDT", "DATS", Platform.dateDT, 8, 8, 8, 0, 0, 0);
	/**
	 * Default precision 15 and scale 0, with scale capped at 14 as for CURR and QUAN.
	 */
	public static final DataType decDT = SEEDS.dataType("decDT", "DEC", Platform.decimalDT, 1, 31, 15, 0, 14, 0);
	/**
	 * Fixed at 16, where the double-held types of the relational type systems use 15.
	 */
	public static final DataType fltpDT = SEEDS.dataType("fltpDT", "FLTP", Platform.doubleDT, 16, 16, 16, 0, 0, 0);
	public static final DataType int1DT = SEEDS.dataType("int1DT", "INT1", Platform.integerDT, 3, 3, 3, 0, 0, 0);
	public static final DataType int2DT = SEEDS.dataType("int2DT", "INT2", Platform.integerDT, 5, 5, 5, 0, 0, 0);
	public static final DataType int4DT = SEEDS.dataType("int4DT", "INT4", Platform.integerDT, 10, 10, 10, 0, 0, 0);
	public static final DataType langDT = SEEDS.dataType("langDT", "LANG", Platform.stringDT, 1, 1, 1, 0, 0, 0);
	/**
	 * LCHR and LRAW both start at 256, which is also their default, and reach 32000.
	 */
	public static final DataType lchrDT = SEEDS.dataType("lchrDT", "LCHR", Platform.stringDT, 256, 32000, 256, 0, 0, 0);
	public static final DataType lrawDT = SEEDS.dataType("lrawDT", "LRAW", Platform.binaryDT, 256, 32000, 256, 0, 0, 0);
	/**
	 * NUMC is held by Platform.stringDT, not a numeric platform type, with the same 1 to 255 range
	 * as CHAR.
	 */
	public static final DataType numcDT = SEEDS.dataType("numcDT", "NUMC", Platform.stringDT, 1, 255, 1, 0, 0, 0);
	public static final DataType precDT = SEEDS.dataType("precDT", "PREC", Platform.integerDT, 2, 2, 2, 0, 0, 0);
	public static final DataType quanDT = SEEDS.dataType("quanDT", "QUAN", Platform.decimalDT, 1, 31, 13, 0, 14, 3);
	public static final DataType rawDT = SEEDS.dataType("rawDT", "RAW", Platform.binaryDT, 1, 255, 1, 0, 0, 0);
	/**
	 * This field is also named stringDT. That causes no clash because every platform type in this
	 * class is written as Platform.stringDT. Its 104857600 cap is the largest bound in this class.
	 */
	public static final DataType stringDT = SEEDS.dataType("stringDT", "STRING", Platform.textDT, 1, 104857600, 256, 0, 0, 0);
	public static final DataType timsDT = SEEDS.dataType("timsDT", "TIMS", Platform.dateDT, 6, 6, 6, 0, 0, 0);
	/**
	 * UNIT is the only type here whose minimum, 2, differs from its maximum, 3, without being a
	 * range starting at 1. It defaults to 3.
	 */
	public static final DataType unitDT = SEEDS.dataType("unitDT", "UNIT", Platform.stringDT, 2, 3, 3, 0, 0, 0);

	static {
		// Static initialization runs in textual order, so this call sees every field above; placed
		// earlier, it would register before the data types exist.
		SEEDS.register();
	}
}
