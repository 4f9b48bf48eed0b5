/*
 * Declares a Characteristic that carries a list of TxInstanceOrigin entries; getOrigins exposes
 * the list and hasOrigins says whether it has any items.
 */
package com.valmeto.metadata.common.txinstanceorigin;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.txinstanceorigin.impl.TxInstanceOriginCharacteristicImpl;
import java.util.List;

public interface TxInstanceOriginCharacteristic extends Characteristic {
	IClass ICLASS = TxinstanceoriginIPackage.I_INSTANCE.getTxInstanceOriginCharacteristicIClass();

	List<TxInstanceOrigin> getOrigins();
	boolean hasOrigins();

	public static class Properties extends Characteristic.Properties {
		public static IProperty ORIGINS = null;

		static {
			// ORIGINS stays null until this nested class is first used; this block then sets it
			// from position 0 of the class's properties.
			TxInstanceOriginCharacteristicImpl.initIProperties();
		}
	}
}
