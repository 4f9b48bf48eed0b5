/*
 * Two checks on the shared model layer: a binary round trip through IMFBinaryOutputStream and
 * IMFBinaryInputStream, and the conversion and precision helpers of the type system. The round
 * trip writes a structure that refers to a platform type, plus a code page, and requires the same
 * seed objects to come back. The conversion test builds a native type system whose types point at
 * platform types and asks DirectMapUtils for matches and conversions in both directions.
 */
package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.seed.platform.CodePages;
import com.valmeto.metadata.seed.platform.Platform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class BaseModelTest {

	/** A seeded object (a platform type, a code page) is written by its identity and read back as the seed registry's instance. */
	@Test
	void platformTypedStructureReadsBackItsSeedsFromBinary() throws Exception {
		ComplexType customer = TypelibraryIFactory.I_INSTANCE.createComplexType();
		customer.setName("CUSTOMER");
		// Precision 12 and scale 2 give the feature a decimal reference that the stream must
		// restore.
		customer.getFeatures().add(feature("BALANCE", Platform.decimalDT, 12, 2));

		// A structure and a bare seed are written together, so both the nested seed reference and
		// a top-level seed are tested.
		List<Object> written = Arrays.asList(customer, CodePages.utf8);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IMFBinaryOutputStream out = new IMFBinaryOutputStream(bytes);
		out.writeObjects(written);
		out.close();
		IMFBinaryInputStream in = new IMFBinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		List<Object> back = in.readObjects();
		in.close();

		// assertSame, not equality: the code page must come back as the same instance, not as a
		// copy.
		assertSame(CodePages.utf8, back.get(1));
		assertSame(Platform.decimalDT, ((ComplexType) back.get(0)).getFeatures().get(0).getType());
	}

	@Test
	void typesConvertAcrossTypeSystemsThroughTheirPlatformTypes() {
		// The trailing underscore is needed because native is a reserved Java keyword.
		TypeSystem native_ = TypesystemIFactory.I_INSTANCE.createTypeSystem();
		DataType varchar = nativeType(native_, "VARCHAR", Platform.stringDT);
		// Each native type is tied to one platform type, and the conversions below go through
		// these ties.
		DataType number = nativeType(native_, "NUMBER", Platform.decimalDT);
		DirectMapUtils maps = DirectMapUtils.INSTANCE;

		assertSame(number, maps.findBestDataType(Platform.typesystem, Platform.decimalDT, native_));
		// textDT has no native type of its own here, yet VARCHAR, whose platform type is stringDT,
		// is returned as its best match.
		assertSame(varchar, maps.findBestDataType(Platform.typesystem, Platform.textDT, native_));
		// In the reverse direction, VARCHAR resolves to its platform type.
		assertSame(Platform.stringDT, maps.findBestDataType(native_, varchar, Platform.typesystem));
		assertTrue(maps.canConvertDataType(native_, varchar, Platform.typesystem, Platform.dateDT));
		// number to varchar converts within the same native system. The next two show binary to
		// number and date to integer being refused.
		assertTrue(maps.canConvertDataType(native_, number, native_, varchar));
		assertFalse(maps.canConvertDataType(Platform.typesystem, Platform.binaryDT, native_, number));
		assertFalse(maps.canConvertDataType(Platform.typesystem, Platform.dateDT, Platform.typesystem, Platform.integerDT));

		// For decimal the maximum scale equals the given precision (5 gives 5); for string there
		// is no scale, so it is 0.
		assertEquals(5, TypeSystemUtils.INSTANCE.getMaximumScaleBasedonPrecision(Platform.decimalDT, 5));
		assertEquals(0, TypeSystemUtils.INSTANCE.getMaximumScaleBasedonPrecision(Platform.stringDT, 5));
		assertEquals(38, TypeSystemUtils.INSTANCE.getPrecisionMaximumValue(Platform.decimalDT));
	}

	private static DataType nativeType(TypeSystem typeSystem, String name, DataType platformType) {
		DataType type = TypesystemIFactory.I_INSTANCE.createDataType();
		type.setName(name);
		type.setPlatformType(platformType);
		// The type is added to the system's data types, which the lookups above search.
		typeSystem.getDataTypes().add(type);
		return type;
	}

	private static StructuralFeature feature(String name, DataType type, int precision, int scale) {
		StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		feature.setName(name);
		feature.setType(type);
		feature.setPrecision(precision);
		feature.setScale(scale);
		return feature;
	}
}
