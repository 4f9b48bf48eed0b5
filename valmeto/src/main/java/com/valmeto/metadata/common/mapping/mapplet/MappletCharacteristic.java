/*
 * Marks mapplet characteristics as a Characteristic subtype with its own meta-class and no added
 * properties.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.mapping.Characteristic;

public interface MappletCharacteristic extends Characteristic {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletCharacteristicIClass();

	public static class Properties extends Characteristic.Properties {
	}
}
