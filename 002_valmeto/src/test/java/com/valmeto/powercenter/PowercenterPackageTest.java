package com.valmeto.powercenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IEnumInternal;
import com.valmeto.powercenter.impl.PowercenterIPackageImpl;

import org.junit.jupiter.api.Test;

class PowercenterPackageTest {

	private static final IMFRuntime RT = IMFRuntime.getInstance();

	@Test
	void packageRegistersValidatesAndItsFactoryCreatesEveryKindAndConvertsEveryLiteral() throws Exception {
		PowercenterIPackage pkg = PowercenterIPackage.I_INSTANCE;
		assertSame(pkg, RT.getIPackageForName("com.valmeto.powercenter"));
		assertSame(pkg, PowercenterIPackageImpl.init());
		((IPackageImpl) pkg).validate();
		assertEquals("com.valmeto.powercenter", pkg.getQualifiedName());

		PowercenterIFactory factory = PowercenterIFactory.I_INSTANCE;
		int classes = 0, created = 0, literals = 0;
		for (Object type : pkg.getTypes()) {
			if (type instanceof IEnumeration) {
				IEnumeration enumeration = (IEnumeration) type;
				for (IEnumerationLiteral literal : enumeration.getLiterals()) {
					Object value = factory.datatypeFromString((IDatatype) enumeration, literal.getName());
					assertEquals(literal.getName(), factory.datatypeToString((IDatatype) enumeration, value));
					assertEquals(literal.getOrdinalValue(), ((IEnumInternal) value).getOrdinalValue(), literal.getName());
					literals++;
				}
				continue;
			}
			IClass iClass = (IClass) type;
			classes++;
			if (!iClass.isAbstract()) {
				assertSame(iClass, RT.getIClass(factory.create(iClass)), iClass.getName());
				created++;
			}
		}
		assertEquals(31, classes);
		assertEquals(24, created);
		assertEquals(327, literals);
		assertSame(PMObjectType.PM_SESSIONINST_OBJECT, factory.datatypeFromString((IDatatype) pkg.getPMObjectTypeIClass(), "PM_SESSIONINST_OBJECT"));
		assertEquals("PM_FIELD_GENERATED", factory.datatypeToString((IDatatype) pkg.getPMPortTypeIClass(), PMPortType.PM_FIELD_GENERATED));
		assertTrue(TRepDBD.ICLASS.isFirstClass());
	}
}
