package com.valmeto.sdk.metadata.profiling;

import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.flatbyte.datasourceoperation.ColumnFeature;

/**
 * A column a data source operation reads, with the feature of its read capability that carries the column's
 * values. A flat file column comes with its column feature (the column and its feature); any other column
 * (relational and the like) with its feature and the physical name of the column.
 */
public final class ColFeature {

	private final StructuralFeature structuralFeature;
	private final ColumnFeature columnFeature;
	private final String physicalName;

	/** A relational (or other non flat file) column: its feature and the name of the column it reads. */
	public ColFeature(StructuralFeature structuralFeature, String physicalName) {
		this.structuralFeature = structuralFeature;
		this.columnFeature = null;
		this.physicalName = physicalName;
	}

	/** A flat file column. */
	public ColFeature(ColumnFeature columnFeature) {
		// The column feature must not be null; the feature and the column name both come from it.
		this.structuralFeature = columnFeature.getFeature();
		this.columnFeature = columnFeature;
		// With no column, the feature's name stands in as the physical name.
		this.physicalName = columnFeature.getColumn() != null ? columnFeature.getColumn().getName()
				: structuralFeature.getName();
	}

	public boolean isRelational() {
		// True for every column built from a feature and a name, SAP and data object columns
		// included, not only database ones.
		return columnFeature == null;
	}

	public StructuralFeature getStructuralFeature() {
		return structuralFeature;
	}

	/** The flat file column and its feature; null for a relational column. */
	public ColumnFeature getColumnFeature() {
		return columnFeature;
	}

	/** The name of the column in the source (for a source reading several records, unprefixed). */
	public String getPhysicalName() {
		return physicalName;
	}
}
