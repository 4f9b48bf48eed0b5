package com.valmeto.metadata.common.typesystem.directmaps.util;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;

import java.util.List;

/**
 * Conversions between the data types of type systems. Every data type that is not a platform type names
 * the platform type it maps to (DataType.platformType); the platform types list the platform types they
 * convert to (DataType.directMaps). A conversion between two type systems goes through the platform
 * types.
 */
public final class DirectMapUtils {
	public static final DirectMapUtils INSTANCE = new DirectMapUtils();

	private DirectMapUtils() {
	}

	/**
	 * The type of the target type system that best holds values of the given type: the same type within
	 * one type system; else the first type of the target that maps to the same platform type, and failing
	 * that the first one its platform type converts to. Null if there is none.
	 */
	public DataType findBestDataType(TypeSystem fromTypeSystem, DataType fromType, TypeSystem toTypeSystem) {
		// This is reference identity, so equal but distinct type systems take the platform-type
		// path.
		if (fromTypeSystem == toTypeSystem) {
			return fromType;
		}
		// A type with no platform type counts as its own platform type.
		DataType platformType = getPlatformType(fromType);
		List<DataType> candidates = toTypeSystem.getDataTypes();
		// An exact platform match anywhere in the list wins over a conversion, even one listed
		// earlier. Within a pass, list order decides.
		for (DataType candidate : candidates) {
			if (getPlatformType(candidate) == platformType) {
				return candidate;
			}
		}
		for (DataType candidate : candidates) {
			// Only the direct list is searched: if P lists Q and Q lists R, a type mapping to P
			// still finds no type mapping to R.
			if (platformType.getDirectMaps().contains(getPlatformType(candidate))) {
				return candidate;
			}
		}
		return null;
	}

	/**
	 * Whether values of one type can be converted to the other: a type converts to itself, and otherwise
	 * when its platform type is or converts to the other's platform type.
	 */
	public boolean canConvertDataType(TypeSystem fromTypeSystem, DataType fromType, TypeSystem toTypeSystem, DataType toType) {
		if (fromTypeSystem == toTypeSystem && fromType == toType) {
			return true;
		}
		DataType from = getPlatformType(fromType);
		DataType to = getPlatformType(toType);
		// This goes one direction only: the from side's directMaps must hold the to side's
		// platform type, and the reverse listing does not count.
		return from == to || from.getDirectMaps().contains(to);
	}

	private static DataType getPlatformType(DataType dataType) {
		return dataType.getPlatformType() != null ? dataType.getPlatformType() : dataType;
	}
}
