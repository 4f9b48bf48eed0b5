/*
 * Checks the rules of PowercenterIFactory and of proxies managed by the IMFRuntime singleton. The
 * first test passes the factory classes from the icore package, classes it will not create, a null
 * identity and a bad literal, and expects each to fail. The second test creates a proxy tied to
 * the UUID of a prototype TRepDBD and expects every get and set to throw until a resolver is
 * registered on the runtime. The resolver is global state, so it is cleared in a finally block.
 */
package com.valmeto.powercenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;

import org.junit.jupiter.api.Test;

class PowercenterRulesTest {

	private static final IMFRuntime RT = IMFRuntime.getInstance();
	private static final PowercenterIPackage PKG = PowercenterIPackage.I_INSTANCE;
	private static final PowercenterIFactory F = PowercenterIFactory.I_INSTANCE;

	@Test
	void factoryRejectsForeignAbstractAndUnreferableClassesAndUnknownLiterals() {
		// The first IClass of the icore package, which this factory does not own.
		IClass foreign = (IClass) IcoreIPackage.I_INSTANCE.getTypes().stream().filter(t -> t instanceof IClass).findFirst().get();
		assertThrows(IllegalArgumentException.class, () -> F.create(foreign));
		assertThrows(IllegalArgumentException.class, () -> F.create(PKG.getTRepTableIClass()));
		// An identity taken from a TRepSource is reused to ask for proxies of other classes, and
		// those requests throw InstantiationException.
		IIdentity identity = RT.assignUUID(F.createTRepSource());
		assertThrows(InstantiationException.class, () -> F.createProxy(PKG.getTMacroArgumentIClass(), identity));
		assertThrows(InstantiationException.class, () -> F.createProxy(PKG.getTRepTableIClass(), identity));
		// A null identity fails argument checking before any instantiation is tried.
		assertThrows(IllegalArgumentException.class, () -> F.createProxy(PKG.getTRepSourceIClass(), null));
		IDatatype objectType = (IDatatype) PKG.getPMObjectTypeIClass();
		// PMObjectType is used as a datatype here, and this literal must not convert to a value of
		// it.
		assertThrows(RuntimeException.class, () -> F.datatypeFromString(objectType, "PM_LEVEL_OBJECT"));
		assertThrows(IllegalArgumentException.class, () -> F.datatypeToString((IDatatype) IcoreIPackage.I_INSTANCE.getTypes().stream()
				.filter(t -> t instanceof IEnumeration).findFirst().get(), null));
	}

	@Test
	void proxiesRefuseReadsUntilResolvedAndThenCarryThePrototypeValues() {
		TRepDBD prototype = F.createTRepDBD();
		prototype.setName("SALES");
		prototype.setDbType(TRepDBType.DBTYP_DB2);
		prototype.setSrcType(5);
		// Only this identity links the proxy to the prototype, and only through the resolver
		// registered below.
		IIdentity identity = RT.assignUUID(prototype);
		TRepDBD proxy = F.createProxy(TRepDBD.ICLASS, identity);
		assertTrue(RT.getIObjectInfo(proxy).isProxy());
		// Reads and writes on an unresolved proxy both throw.
		assertThrows(UnresolvedProxyException.class, proxy::getDbType);
		assertThrows(UnresolvedProxyException.class, () -> proxy.setSrcType(2));
		// The resolver answers every proxy with the prototype and reports success, so the getters
		// below see DBTYP_DB2 and SALES.
		RT.registerProxyResolver(object -> {
			RT.getIObjectInfo(object).resolveProxy(prototype);
			return true;
		});
		try {
			assertSame(TRepDBType.DBTYP_DB2, proxy.getDbType());
			assertEquals("SALES", proxy.getName());
			// A second proxy with the same identity is resolved on its first call. Here that call
			// is a set, and the value read back is the 0 just written, not the prototype's 5.
			TRepDBD other = F.createProxy(TRepDBD.ICLASS, identity);
			other.setSrcType(0);
			assertEquals(0, other.getSrcType());
		} finally {
			// Registering null removes the resolver from the shared runtime, so other tests see no
			// resolver even when an assertion fails.
			RT.registerProxyResolver(null);
		}
	}
}
