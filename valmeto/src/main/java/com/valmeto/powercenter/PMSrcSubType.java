/*
 * Maps the integer source subtype codes 0 to 12 onto named enum constants and back:
 * getOrdinalValue turns a constant into its code, and get turns a code into its constant. Each
 * constant stores its code in ordinalValue when it is constructed. In these declarations the code
 * matches the constant's position, so PM_SRC_SAP_TREE is at position 5 and has code 5. toString
 * gives the declared identifier.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration PMSrcSubType
 */
public enum PMSrcSubType implements IEnumInternal {
	
	PM_SRC_NONE(0), 
	PM_SRC_PSFT_RECORD(1), 
	PM_SRC_PSFT_PANEL(2), 
	PM_SRC_PSFT_TREE(3), 
	PM_SRC_PSFT_WINTER_TREE(4), 
	PM_SRC_SAP_TREE(5), 
	PM_SRC_SAP_TABLE_TRANSP(6), 
	PM_SRC_SAP_TABLE_CLUST(7), 
	PM_SRC_SAP_TABLE_POOL(8), 
	PM_SRC_PSFT_VERTICAL_TREE(9), 
	PM_SRC_SIEBEL_TABLE(10), 
	PM_SRC_SIEBEL_BUSCOMP(11), 
	PM_SRC_SAP_IDOC_TYPE(12);

	private static final long serialVersionUID = 4147437787278418536L;

	private int ordinalValue;

	private PMSrcSubType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Compares the code with each constant's stored value in declaration order and returns the
	 * first match, e.g. 9 gives PM_SRC_PSFT_VERTICAL_TREE. A code with no constant, such as -1 or
	 * 13, falls through to null, so callers must handle null. A new constant also needs its own
	 * branch here, or get never returns it.
	 */
	public static PMSrcSubType get(int ordinalValue) {
		if (ordinalValue == PM_SRC_NONE.ordinalValue) {
			return PM_SRC_NONE;
		} else if (ordinalValue == PM_SRC_PSFT_RECORD.ordinalValue) {
			return PM_SRC_PSFT_RECORD;
		} else if (ordinalValue == PM_SRC_PSFT_PANEL.ordinalValue) {
			return PM_SRC_PSFT_PANEL;
		} else if (ordinalValue == PM_SRC_PSFT_TREE.ordinalValue) {
			return PM_SRC_PSFT_TREE;
		} else if (ordinalValue == PM_SRC_PSFT_WINTER_TREE.ordinalValue) {
			return PM_SRC_PSFT_WINTER_TREE;
		} else if (ordinalValue == PM_SRC_SAP_TREE.ordinalValue) {
			return PM_SRC_SAP_TREE;
		} else if (ordinalValue == PM_SRC_SAP_TABLE_TRANSP.ordinalValue) {
			return PM_SRC_SAP_TABLE_TRANSP;
		} else if (ordinalValue == PM_SRC_SAP_TABLE_CLUST.ordinalValue) {
			return PM_SRC_SAP_TABLE_CLUST;
		} else if (ordinalValue == PM_SRC_SAP_TABLE_POOL.ordinalValue) {
			return PM_SRC_SAP_TABLE_POOL;
		} else if (ordinalValue == PM_SRC_PSFT_VERTICAL_TREE.ordinalValue) {
			return PM_SRC_PSFT_VERTICAL_TREE;
		} else if (ordinalValue == PM_SRC_SIEBEL_TABLE.ordinalValue) {
			return PM_SRC_SIEBEL_TABLE;
		} else if (ordinalValue == PM_SRC_SIEBEL_BUSCOMP.ordinalValue) {
			return PM_SRC_SIEBEL_BUSCOMP;
		} else if (ordinalValue == PM_SRC_SAP_IDOC_TYPE.ordinalValue) {
			return PM_SRC_SAP_IDOC_TYPE;
		}
		return null;
	}

	@Override
	public String toString() {
		return this.name();
	}

}
