package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.common.paramutils.ModelResolverFactory;
import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.datasourceoperation.util.impl.DSOUtilsImpl;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupIFactory;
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

	@Test
	void platformTypedStructureRoundTripsInBinaryAndResolvesItsParameter() throws Exception {
		ComplexType customer = TypelibraryIFactory.I_INSTANCE.createComplexType();
		customer.setName("CUSTOMER");
		customer.getFeatures().add(feature("ID", Platform.integerDT, 10, 0));
		customer.getFeatures().add(feature("NAME", Platform.stringDT, 40, 0));
		customer.getFeatures().add(feature("BALANCE", Platform.decimalDT, 12, 2));
		customer.getFeatures().add(feature("SINCE", Platform.dateDT, 29, 9));
		DataAccessGroup group = DatasourceoperationIFactory.I_INSTANCE.createDataAccessGroup();
		group.setGroupType(customer);
		ReadCapability read = DatasourceoperationIFactory.I_INSTANCE.createReadCapability();
		read.getOutGroups().add(group);
		DataSourceOperation dso = DatasourceoperationIFactory.I_INSTANCE.createDataSourceOperation();
		dso.setName("customers");
		dso.getOwnedCapabilityTypes().add(customer);
		dso.getOperations().add(read);

		StringParameterValue defaultValue = ParameterIFactory.I_INSTANCE.createStringParameterValue();
		defaultValue.setValueLiteral("/data/cache");
		UserDefinedParameter cacheDir = ParameterIFactory.I_INSTANCE.createUserDefinedParameter();
		cacheDir.setName("CacheDir");
		cacheDir.setType(Platform.stringDT);
		cacheDir.setDefaultValue(defaultValue);
		LookupHandlerConfig lookup = LookupIFactory.I_INSTANCE.createLookupHandlerConfig();
		lookup.setCacheDirectory$(cacheDir);
		RuntimeCharacteristic runtime = RuntimeIFactory.I_INSTANCE.createRuntimeCharacteristic();
		runtime.getHandlers().add(lookup);

		List<Object> written = Arrays.asList(cacheDir, dso, runtime, CodePages.utf8);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IMFBinaryOutputStream out = new IMFBinaryOutputStream(bytes);
		out.writeObjects(written);
		out.close();
		IMFBinaryInputStream in = new IMFBinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		List<Object> back = in.readObjects();
		in.close();

		assertEquals(written.size(), back.size());
		for (int i = 0; i < 3; i++) {
			ObjectComparator comparator = new ObjectComparator();
			assertNotSame(written.get(i), back.get(i));
			assertTrue(comparator.compare(written.get(i), back.get(i)), () -> comparator.getFailureDiagnostics().toString());
		}
		assertSame(CodePages.utf8, back.get(3));
		DataSourceOperation dsoBack = (DataSourceOperation) back.get(1);
		ComplexType typeBack = ((DataAccessGroup) DSOUtilsImpl.getInstance().getReadSignature(dsoBack).getOutGroups().get(0)).getGroupType();
		assertSame(dsoBack.getOwnedCapabilityTypes().get(0), typeBack);
		assertSame(Platform.decimalDT, typeBack.getFeatures().get(2).getType());

		RuntimeCharacteristic runtimeBack = (RuntimeCharacteristic) back.get(2);
		LookupHandlerConfig lookupBack = (LookupHandlerConfig) runtimeBack.getHandlers().get(0);
		assertSame(back.get(0), lookupBack.getCacheDirectory$());
		ModelResolverFactory.createInstance().resolve(runtimeBack);
		assertEquals("/data/cache", lookupBack.getCacheDirectory());
		assertNull(lookupBack.getCacheDirectory$());
	}

	@Test
	void typesConvertAcrossTypeSystemsThroughTheirPlatformTypes() {
		TypeSystem native_ = TypesystemIFactory.I_INSTANCE.createTypeSystem();
		DataType varchar = nativeType(native_, "VARCHAR", Platform.stringDT);
		DataType number = nativeType(native_, "NUMBER", Platform.decimalDT);
		DirectMapUtils maps = DirectMapUtils.INSTANCE;

		assertSame(number, maps.findBestDataType(Platform.typesystem, Platform.decimalDT, native_));
		assertSame(varchar, maps.findBestDataType(Platform.typesystem, Platform.textDT, native_));
		assertSame(Platform.stringDT, maps.findBestDataType(native_, varchar, Platform.typesystem));
		assertTrue(maps.canConvertDataType(native_, varchar, Platform.typesystem, Platform.dateDT));
		assertTrue(maps.canConvertDataType(native_, number, native_, varchar));
		assertFalse(maps.canConvertDataType(Platform.typesystem, Platform.binaryDT, native_, number));
		assertFalse(maps.canConvertDataType(Platform.typesystem, Platform.dateDT, Platform.typesystem, Platform.integerDT));

		assertEquals(5, TypeSystemUtils.INSTANCE.getMaximumScaleBasedonPrecision(Platform.decimalDT, 5));
		assertEquals(0, TypeSystemUtils.INSTANCE.getMaximumScaleBasedonPrecision(Platform.stringDT, 5));
		assertEquals(38, TypeSystemUtils.INSTANCE.getPrecisionMaximumValue(Platform.decimalDT));
	}

	private static DataType nativeType(TypeSystem typeSystem, String name, DataType platformType) {
		DataType type = TypesystemIFactory.I_INSTANCE.createDataType();
		type.setName(name);
		type.setPlatformType(platformType);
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
