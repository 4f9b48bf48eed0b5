package com.valmeto.powercenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.junit.jupiter.api.Test;

class PowercenterRulesTest {

	private static final IMFRuntime RT = IMFRuntime.getInstance();
	private static final PowercenterIPackage PKG = PowercenterIPackage.I_INSTANCE;
	private static final PowercenterIFactory F = PowercenterIFactory.I_INSTANCE;

	@Test
	void factoryRejectsForeignAbstractAndUnreferableClassesAndUnknownLiterals() {
		IClass foreign = (IClass) IcoreIPackage.I_INSTANCE.getTypes().stream().filter(t -> t instanceof IClass).findFirst().get();
		assertThrows(IllegalArgumentException.class, () -> F.create(foreign));
		assertThrows(IllegalArgumentException.class, () -> F.create(PKG.getTRepTableIClass()));
		IIdentity identity = RT.assignUUID(F.createTRepSource());
		assertThrows(InstantiationException.class, () -> F.createProxy(PKG.getTMacroArgumentIClass(), identity));
		assertThrows(InstantiationException.class, () -> F.createProxy(PKG.getTRepTableIClass(), identity));
		assertThrows(IllegalArgumentException.class, () -> F.createProxy(PKG.getTRepSourceIClass(), null));
		IDatatype objectType = (IDatatype) PKG.getPMObjectTypeIClass();
		assertThrows(RuntimeException.class, () -> F.datatypeFromString(objectType, "PM_LEVEL_OBJECT"));
		assertThrows(IllegalArgumentException.class, () -> F.datatypeToString((IDatatype) IcoreIPackage.I_INSTANCE.getTypes().stream()
				.filter(t -> t instanceof IEnumeration).findFirst().get(), null));
	}

	@Test
	void enumValuesFollowTheRepositoryNumbering() {
		assertEquals(32, PMObjectType.PPM_LEVEL_OBJECT.getOrdinalValue());
		assertSame(PMObjectType.PM_USER_OBJECT, PMObjectType.get(86));
		assertNull(PMObjectType.get(85));
		assertSame(PMObjectType.PM_MAX_WIDGET, PMObjectType.get(105));
		assertEquals(105, PMObjectType.PM_MAX_OBJECT_TYPE.getOrdinalValue());
		int input = PMPortType.PM_FIELD_INPUT.getOrdinalValue(), output = PMPortType.PM_FIELD_OUTPUT.getOrdinalValue();
		assertSame(PMPortType.PM_FIELD_BOTH, PMPortType.get(input | output));
		assertSame(PMPortType.PM_FIELD_RETURN, PMPortType.get(PMPortType.PM_FIELD_RETURN_ONLY.getOrdinalValue() | output));
		assertNull(PMPortType.get(input | PMPortType.PM_FIELD_LOOKUP.getOrdinalValue()));
	}

	@Test
	void proxiesRefuseReadsUntilResolvedAndThenCarryThePrototypeValues() {
		TRepDBD prototype = F.createTRepDBD();
		prototype.setName("SALES");
		prototype.setDbType(TRepDBType.DBTYP_DB2);
		TRepDBD proxy = F.createProxy(TRepDBD.ICLASS, RT.assignUUID(prototype));
		assertTrue(RT.getIObjectInfo(proxy).isProxy());
		assertThrows(UnresolvedProxyException.class, proxy::getDbType);
		assertThrows(UnresolvedProxyException.class, () -> proxy.setSrcType(2));
		RT.registerProxyResolver(object -> {
			RT.getIObjectInfo(object).resolveProxy(prototype);
			return true;
		});
		try {
			assertSame(TRepDBType.DBTYP_DB2, proxy.getDbType());
			assertEquals("SALES", proxy.getName());
		} finally {
			RT.registerProxyResolver(null);
		}
	}

	@Test
	void everyPropertyIsReachedByItsPositionRejectsForeignOnesAndReportsEachChangeOnce() {
		List<Object[]> events = new ArrayList<>();
		RT.registerObjectChangeListener(new Recorder(events));
		try {
			for (Object type : PKG.getTypes()) {
				if (!(type instanceof IClass) || ((IClass) type).isAbstract()) {
					continue;
				}
				IClass iClass = (IClass) type;
				Object object = F.create(iClass);
				IObjectInfo info = RT.getIObjectInfo(object);
				for (IProperty property : iClass.getAllProperties(true)) {
					String name = iClass.getName() + "." + property.getName();
					Object value = sample(property);
					events.clear();
					if (property.isCollection()) {
						assertTrue(((List<?>) info.get(property)).isEmpty(), name);
						@SuppressWarnings("unchecked")
						List<Object> list = (List<Object>) info.get(property);
						list.add(value);
						assertTrue(info.hasItems(property), name);
						assertEquals(property.isContainment(), RT.getIObjectInfo(value).getContainer() == object, name);
					} else {
						assertTrue(Objects.equals(property.getDefaultValue(), info.get(property)) || property.getDefaultValue() == null, name);
						info.set(property, value);
						assertSame(value, info.get(property), name);
						info.set(property, value);
						assertThrows(IllegalArgumentException.class, () -> info.hasItems(property), name);
					}
					assertEquals(1, events.size(), name);
					assertSame(property, events.get(0)[1], name);
					assertSame(value, events.get(0)[2], name);
				}
				IProperty foreign = PKG.getTWidgetFieldDepIClass() == iClass ? TRepDBD.Properties.NAME : TWidgetFieldDep.Properties.IN_FIELD;
				assertThrows(IllegalArgumentException.class, () -> info.get(foreign), iClass.getName());
				assertThrows(IllegalArgumentException.class, () -> info.set(foreign, null), iClass.getName());
			}
		} finally {
			RT.registerObjectChangeListener(null);
		}
	}

	private static Object sample(IProperty property) {
		Object type = property.getType();
		if (type instanceof IEnumeration) {
			List<IEnumerationLiteral> literals = ((IEnumeration) type).getLiterals();
			return F.datatypeFromString((IDatatype) type, literals.get(literals.size() - 1).getName());
		}
		if (!(type instanceof IClass)) {
			return property.getDefaultValue() instanceof String ? "text" : Integer.valueOf(7);
		}
		IClass iClass = (IClass) type;
		for (Object candidate : PKG.getTypes()) {
			if (candidate instanceof IClass && !((IClass) candidate).isAbstract() && ((IClass) candidate).isTypeOf(iClass)) {
				return F.create((IClass) candidate);
			}
		}
		throw new AssertionError(iClass.getName());
	}

	private static final class Recorder implements IMFRuntime.IObjectChangeListener {
		private final List<Object[]> events;

		Recorder(List<Object[]> events) {
			this.events = events;
		}

		public void onPropertyChange(Object object, IProperty property, Object oldValue, Object newValue) {
			events.add(new Object[] { object, property, newValue });
		}

		public void onAddToCollection(Object object, IProperty property, Collection collection, Object newItem, int index) {
			events.add(new Object[] { object, property, newItem });
		}

		public void onRemoveFromCollection(Object object, IProperty property, Collection collection, Object oldItem, int index) {
		}

		public void onReplaceElementInCollection(Object object, IProperty property, Collection collection, Object oldItem, Object newItem, int index) {
		}

		public void onObjectBitFlagModified(Object object, int bitFlagType, boolean oldFlag, boolean newFlag) {
		}

		public boolean isListening() {
			return true;
		}
	}
}
