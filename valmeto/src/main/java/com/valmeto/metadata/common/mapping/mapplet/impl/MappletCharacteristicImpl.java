/*
 * Concrete mapplet characteristic that reuses all of CharacteristicImpl's behavior and only binds
 * itself to the mapplet characteristic meta-class. It defines no properties, so initIProperties
 * has nothing to publish.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;

public class MappletCharacteristicImpl extends CharacteristicImpl implements MappletCharacteristic {
	private static final long serialVersionUID = 1L;

	public MappletCharacteristicImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletCharacteristicIClass());
	}

	public static void initIProperties() {
	}
}
